/*
 * Sets the first feedback dialog's viewModelProvider field, so the dialog can get its view model
 * from it later.
 */
package com.jalvivo.betterrunning.feedback.first;

public final class FeedbackViewModelInjector {
    public static void injectViewModelProvider(FirstFeedbackDialog target, javax.inject.Provider<FeedbackViewModel> provider) {
        target.viewModelProvider = provider;
    }
}
