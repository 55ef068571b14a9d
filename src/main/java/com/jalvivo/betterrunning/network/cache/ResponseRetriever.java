package com.jalvivo.betterrunning.network.cache;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Utility class for retrieving data from Retrofit Response with cache support.
 *
 * Status 200 gives FRESH, status 304 gives NOT_MODIFIED, any other status throws an HttpException.
 */
public final class ResponseRetriever {
    /**
     * The given data is wrapped as it is, whatever the code; for a 304 the caller must pass the
     * cached value, since this method never reads the response body.
     */
    public static <T> DataContainer<T> retrieve(Response<?> $this, T data) {
        okhttp3.Response networkResponse = $this.raw().networkResponse();
        if (networkResponse == null) {
            // Served straight from the cache without a network call.
            return new DataContainer<>(data, DataState.NOT_MODIFIED);
        }
        if (networkResponse.code() == 200) {
            return new DataContainer<>(data, DataState.FRESH);
        } else if (networkResponse.code() == 304) {
            return new DataContainer<>(data, DataState.NOT_MODIFIED);
        } else {
            // Every code other than 200 and 304, including other 2xx codes, ends here, so callers
            // must handle HttpException.
            throw new HttpException($this);
        }
    }
}
