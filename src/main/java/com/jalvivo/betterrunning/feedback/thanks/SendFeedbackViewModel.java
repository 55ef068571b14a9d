/*
 * Drives the thank-you form. Closing or skipping records an event and goes back. Sending passes a
 * request to the status use case, runs the completable it returns, and opens the Play Store
 * afterwards. The subscription from sendFeedback is kept in a field so onCleared can dispose of it
 * when the view model is cleared.
 */
package com.jalvivo.betterrunning.feedback.thanks;

import androidx.lifecycle.ViewModel;

import com.jalvivo.betterrunning.feedback.model.SendFeedbackRequest;
import com.jalvivo.betterrunning.feedback.usecase.FeedbackStatusUseCase;
import com.jalvivo.betterrunning.ui.features.settings.feedback.FeedbackTracker;
import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackCoordinator;

import io.reactivex.functions.Consumer;

public final class SendFeedbackViewModel extends ViewModel {
    private final FeedbackCoordinator coordinator;
    private final FeedbackTracker analytics;
    private final FeedbackStatusUseCase sendFeedbackUseCase;
    /**
     * Null until sendFeedback is first called. A second call overwrites it, so onCleared disposes
     * of only the newest subscription.
     */
    private io.reactivex.disposables.Disposable disposable;

    public SendFeedbackViewModel(
            FeedbackCoordinator feedbackCoordinator,
            FeedbackTracker analytics,
            FeedbackStatusUseCase sendFeedbackUseCase
                                ) {
        this.coordinator = feedbackCoordinator;
        this.analytics = analytics;
        this.sendFeedbackUseCase = sendFeedbackUseCase;

    }

    // Disposes the pending feedback request when the view model is cleared
    @Override
    protected void onCleared() {
        io.reactivex.disposables.Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        super.onCleared();
    }

    public final FeedbackCoordinator getCoordinator() {
        return coordinator;
    }

    public final void onCloseClicked() {
        analytics.trackCloseForm();
        coordinator.goBack();
    }

    public final void onSkipped() {
        analytics.trackNegativeForm();
        coordinator.goBack();
    }

    public final void onDialogShown() {
        analytics.trackFormShown();
    }

    /**
     * Puts the request, built from true, on the use case before asking the use case for its
     * completable.
     */
    public final void sendFeedback() {
        SendFeedbackRequest.constructorImpl(true);
        sendFeedbackUseCase.setCurrentRequest(SendFeedbackRequest.boxImpl(true));

        // The positive-form event fires as soon as the completable is subscribed, before any work
        // runs. The Play Store opens on success and also on error through doOnError. ErrorLogger
        // still receives the error, so a failure is logged and does not reach RxJava's global
        // error handler.
        disposable = sendFeedbackUseCase
                .prepareCompletable()
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public final void accept(io.reactivex.disposables.Disposable subscription) {
                        analytics.trackPositiveForm();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        coordinator.openPlayStore();
                    }
                })
                .subscribe(new io.reactivex.functions.Action() {
                    @Override
                    public final void run() {
                        coordinator.openPlayStore();
                    }
                }, ErrorLogger.INSTANCE);
    }
}
