/*
 * Drives the send-feedback screen. onMessageChanged turns the typed text into the sendEnabled
 * flag. sendFeedback marks the current request on the use case, runs its completable and then asks
 * the coordinator to e-mail the text. closeFeedback tracks the tap and navigates back. The tracker
 * also receives the screen-shown and send events, and the send subscription is kept so that
 * onCleared can dispose it.
 */
package com.jalvivo.betterrunning.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvivo.betterrunning.feedback.model.SendFeedbackRequest;
import com.jalvivo.betterrunning.feedback.usecase.FeedbackStatusUseCase;
import com.jalvivo.betterrunning.ui.features.settings.feedback.FeedbackTracker;
import com.jalvivo.betterrunning.ui.screens.profile.feedback.navigation.FeedbackCoordinator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackViewModel extends ViewModel {
    /**
     * Holds the subscription from the latest non-empty sendFeedback call, and stays null until the
     * first one.
     */
    private Disposable disposable;
    private final FeedbackCoordinator feedbackCoordinator;
    private final FeedbackTracker analytics;
    private final FeedbackStatusUseCase sendFeedbackUseCase;
    /**
     * Has no value until onMessageChanged or an empty sendFeedback sets one, so observers receive
     * nothing before the first edit.
     */
    private final MutableLiveData<Boolean> sendEnabled;

    public FeedbackViewModel(FeedbackCoordinator feedbackCoordinator,
                             FeedbackTracker analytics,
                             FeedbackStatusUseCase sendFeedbackUseCase){
        Intrinsics.checkParameterIsNotNull(feedbackCoordinator, "feedbackCoordinator");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(sendFeedbackUseCase, "sendFeedbackUseCase");
        this.feedbackCoordinator = feedbackCoordinator;
        this.analytics = analytics;
        this.sendFeedbackUseCase = sendFeedbackUseCase;
        this.sendEnabled = new MutableLiveData<>();
    }

    /**
     * Static access to the tracker from outside an instance; it returns the same object that the
     * methods below use.
     */
    public static final FeedbackTracker getAnalytics(FeedbackViewModel viewModel) {
        return viewModel.analytics;
    }

    @Override
    protected void onCleared() {
        // Disposing here stops a pending completable from reaching the coordinator after the view
        // model is cleared.
        Disposable current = this.disposable;
        if(current != null) {
            current.dispose();
        }

        super.onCleared();
    }

    public final FeedbackCoordinator getFeedbackCoordinator() {
        return this.feedbackCoordinator;
    }

    public final LiveData<Boolean> getSendEnabled() {
        return this.sendEnabled;
    }

    public final void closeFeedback() {
        this.analytics.trackCloseScreen();
        this.feedbackCoordinator.goBack();
    }

    public final void trackScreenShown() {
        this.analytics.trackFeedbackShown();
    }

    /**
     * An empty text only disables sending and starts nothing. Otherwise the use case first gets a
     * boxed request of true, and then its completable is subscribed. doOnSubscribe tracks the send
     * at subscription time, so the event is logged even when saving fails. On error, doOnError
     * sends the e-mail and SaveErrorLogger then logs the throwable.
     */
    public final void sendFeedback(final String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        if(text.length() == 0) {
            // setValue sets the value at once; active observers see it before this call returns.
            this.sendEnabled.setValue(false);
        } else {
            FeedbackStatusUseCase useCase = this.sendFeedbackUseCase;
            SendFeedbackRequest.constructorImpl(true);
            useCase.setCurrentRequest(SendFeedbackRequest.boxImpl(true));
            // The e-mail is sent whether saving the feedback status succeeds or fails
            this.disposable = this.sendFeedbackUseCase.prepareCompletable().doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public final void accept(Disposable it) {
                    analytics.trackSend();
                }
            }).doOnError(new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable it) {
                    feedbackCoordinator.sendEmail(text);
                }
            }).subscribe(new Action() {
                @Override
                public final void run() {
                    feedbackCoordinator.sendEmail(text);
                }
            }, SaveErrorLogger.INSTANCE);
        }
    }

    /**
     * Only the length is checked and whitespace is not trimmed, so "" gives false and " " gives
     * true.
     */
    public final void onMessageChanged(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        boolean isEnabled = message.length() > 0;
        this.sendEnabled.setValue(isEnabled);
    }
}
