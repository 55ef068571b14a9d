/*
 * Sets the thank-you dialog's viewModelProvider field, so the dialog can get its view model from
 * it later.
 */
package com.jalvivo.betterrunning.feedback.thanks;

public final class SendFeedbackViewModelInjector {
    public static void injectViewModelProvider(ThankYouDialog target, javax.inject.Provider<SendFeedbackViewModel> provider) {
        target.viewModelProvider = provider;
    }
}
