package com.jalvivo.betterrunning.feedback;

import javax.inject.Provider;

/**
 * Class for fragment dependencies injection
 */
public final class FeedbackViewModelInjector {

    /**
     * Injects the given fragment with dependencies
     *
     * @param fragment target fragment for injection
     */
    public static void injectViewModelProvider(FeedbackDialogFragment fragment,
                                               Provider<FeedbackViewModel> viewModelProvider){
        // Direct field assignment, so viewModelProvider must stay non-private in the fragment.
        fragment.viewModelProvider = viewModelProvider;
    }
}
