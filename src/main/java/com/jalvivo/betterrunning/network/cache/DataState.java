package com.jalvivo.betterrunning.network.cache;

/**
 * Data state marker.
 *
 * FRESH means the content was retrieved from the server successfully.
 * NOT_MODIFIED means that the content is not modified and the result can be retrieved from the local cache.
 */
public enum DataState {
    /**
     * Set by ResponseRetriever when the response code is 200.
     */
    FRESH,
    /**
     * Set by ResponseRetriever when the response code is 304; the caller supplies the data to
     * return.
     */
    NOT_MODIFIED,
}
