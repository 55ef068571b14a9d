/*
 * Callbacks reporting setup completion with an int response code, and service disconnection.
 */
package app.referrer;

public interface ReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
