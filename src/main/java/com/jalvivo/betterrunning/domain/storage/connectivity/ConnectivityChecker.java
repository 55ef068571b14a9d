package com.jalvivo.betterrunning.domain.storage.connectivity;

/**
 * Lets callers decide whether to try the network.
 */
public interface ConnectivityChecker {
    /**
     * Checks current connectivity status.
     */
    boolean isConnected();
}
