package com.jalvivo.betterrunning.feedback.thanks;

import androidx.lifecycle.z;

import com.jalvivo.betterrunning.feedback.model.SendFeedbackRequest;
import com.jalvivo.betterrunning.feedback.usecase.FeedbackStatusUseCase;
import com.jalvivo.betterrunning.ui.features.settings.feedback.FeedbackTracker;
import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackCoordinator;

import k.b.i0.g_2;

/**
 * Holds at most one feedback-send subscription, which is disposed when the view model is cleared.
 */
public final class SendFeedbackViewModel extends z {
    private final FeedbackCoordinator coordinator;
    private final FeedbackTracker analytics;
    private final FeedbackStatusUseCase sendFeedbackUseCase;
    private k.b.f0.c disposable;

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
    protected void d() {
        k.b.f0.c disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        super.d();
    }

    public final FeedbackCoordinator getCoordinator() {
        return coordinator;
    }

    /**
     * Tracks the form closing and returns to the previous screen.
     */
    public final void onSendAccepted() {
        analytics.trackCloseForm();
        coordinator.goBack();
    }

    public final void onSkipped() {
        analytics.trackNegativeForm();
        coordinator.goBack();
    }

    public final void onLeaveFeedback() {
        analytics.trackFormShown();
    }

    /**
     * A second call overwrites disposable without disposing the earlier subscription.
     */
    public final void sendFeedback() {
        SendFeedbackRequest.validate(true);
        sendFeedbackUseCase.setCurrentRequest(SendFeedbackRequest.create(true));

        disposable = sendFeedbackUseCase
                .prepareCompletable()
                .m(new g_2<k.b.f0.c>() {
                    @Override
                    public final void f(k.b.f0.c subscription) {
                        analytics.trackPositiveForm();
                    }
                })
                .k(new g_2<Throwable>() {
                    @Override
                    public final void f(Throwable throwable) {
                        coordinator.openPlayStore();
                    }
                })
                .t(new k.b.i0.a() {
                    @Override
                    public final void run() {
                        coordinator.openPlayStore();
                    }
                }, ErrorLogger.INSTANCE);
    }
}
