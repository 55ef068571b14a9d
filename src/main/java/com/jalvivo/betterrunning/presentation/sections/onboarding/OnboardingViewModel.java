/*
 * Connects onboarding screens to the state machine: each UI callback becomes one dispatched
 * action, and observers see the published states through LiveData. The constructor subscribes at
 * once, moving emissions to Schedulers.mainThread() before storing them in a MutableLiveData that
 * is handed out only as LiveData. onCleared disposes that subscription. Value setters attach the
 * stored measurement preference, and distance-goal choices turn a list index into a DistanceValue
 * before dispatch.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.jalvivo.betterrunning.purchase.model.ProductSku;
import com.jalvivo.betterrunning.domain.storage.PreferenceStore;
import com.jalvivo.betterrunning.domain.schedulers.Schedulers;
import com.jalvivo.betterrunning.domain.clock.Clock;
import com.jalvivo.betterrunning.distance.DistanceGoals;
import com.jalvivo.betterrunning.distance.DistanceValue;
import com.jalvivo.betterrunning.presentation.sections.onboarding.model.OnboardingScreen;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.goals.Goal;
import com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity.Intensity;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingViewModel extends ViewModel {
    private final MutableLiveData<OnboardingState> state;
    private final LiveData<OnboardingState> stateLiveData;
    private final OnboardingStateMachine stateMachine;
    /**
     * Kept so that onCleared can end the subscription, after which no new state reaches the
     * LiveData.
     */
    private io.reactivex.disposables.Disposable disposable;
    private final PreferenceStore preferences;
    private final Clock timeProvider;

    public OnboardingViewModel(OnboardingStateMachine stateMachine, Clock timeProvider, PreferenceStore preferences) {
        super();
        Intrinsics.checkParameterIsNotNull(stateMachine, "stateMachine");
        Intrinsics.checkParameterIsNotNull(timeProvider, "timeProvider");
        Intrinsics.checkParameterIsNotNull(preferences, "preferences");
        this.stateMachine = stateMachine;
        this.timeProvider = timeProvider;
        this.preferences = preferences;
        MutableLiveData<OnboardingState> liveData = new MutableLiveData<>();
        // Both fields hold this one MutableLiveData. The subscription writes through state, while
        // getState() returns stateLiveData typed as LiveData, which gives callers no public
        // setter.
        this.stateLiveData = liveData;
        this.state = liveData;
        // Subscribing during construction means states emitted from then on reach the LiveData.
        // setValue must run on the main thread, so delivery is first moved with observeOn.
        this.disposable = stateMachine.getState().observeOn(Schedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<OnboardingState>() {
            @Override  // io.reactivex.functions.Consumer
            public final void accept(OnboardingState newState) {
                state.setValue(newState);
            }
        });
    }

    public final void setHeight(double value) {
        // preferences.isEnabled() is read at each call and sent as the action's imperial flag. The
        // reducer stores that flag in the params together with the new value.
        stateMachine.dispatch(new OnboardingAction.UpdateHeightAction(value, preferences.isEnabled()));
    }

    public final void setTargetWeight(double value) {
        stateMachine.dispatch(new OnboardingAction.UpdateTargetWeightAction(value, preferences.isEnabled()));
    }

    public final void setCurrentWeight(double value) {
        stateMachine.dispatch(new OnboardingAction.UpdateWeightAction(value, preferences.isEnabled()));
    }

    /**
     * Takes the entry at index from the distance list for the chosen unit system, then resolves it
     * with findByMiles or findByKm to match. index must be a valid position in that list.
     */
    private final DistanceValue distanceGoalFor(int index, boolean isImperialMode) {
        DistanceValue distanceGoal;
        double value = ((Number)DistanceGoals.Companion.getDistanceGoals(isImperialMode).get(index)).doubleValue();
        DistanceGoals.Companion companion = DistanceGoals.Companion;
        if(isImperialMode) {
            distanceGoal = companion.findByMiles(value);
        }
        else {
            distanceGoal = companion.findByKm(value);
        }
        return distanceGoal;
    }

    public final void onBack() {
        this.stateMachine.dispatch(OnboardingAction.LoadedAction.INSTANCE);
    }

    public final void onContinueClicked() {
        this.stateMachine.dispatch(OnboardingAction.StartOnboardingAction.INSTANCE);
    }

    public final void onPaywallDismissed() {
        this.stateMachine.dispatch(OnboardingAction.BackAction.INSTANCE);
    }

    public final LiveData<OnboardingState> getState() {
        return this.stateLiveData;
    }

    /**
     * Unlike previewDistanceGoal, this sends FinishOnboardingAction. The reducer turns it into the
     * chosen goal plus true in the ninth params slot.
     */
    public final void selectDistanceGoal(int index, boolean isImperialMode) {
        DistanceValue value = this.distanceGoalFor(index, isImperialMode);
        this.stateMachine.dispatch(new OnboardingAction.FinishOnboardingAction(value));
    }

    public final void setUseImperial(boolean isImperial) {
        // The preference (true means imperial) is stored before the dispatch, so later value
        // actions already read the new setting.
        this.preferences.setEnabled(isImperial);
        this.stateMachine.dispatch(new OnboardingAction.ChangeMeasurementSystem(isImperial));
    }

    public final void previewDistanceGoal(int index, boolean isImperialMode) {
        DistanceValue value = this.distanceGoalFor(index, isImperialMode);
        this.stateMachine.dispatch(new OnboardingAction.SelectDistanceGoalAction(value));
    }

    @Override  // androidx.lifecycle.ViewModel
    protected void onCleared() {
        super.onCleared();
        // Disposing keeps states emitted after clearing from being written into the LiveData.
        if(this.disposable != null) {
            this.disposable.dispose();
        }
    }

    public final void onStarted() {
        // The agreement action carries the moment of acceptance, read from the injected Clock.
        this.stateMachine.dispatch(new OnboardingAction.AcceptedAgreementAction(this.timeProvider.getCurrentTime()));
    }

    public final void onPaywallCloseClicked() {
        this.stateMachine.dispatch(OnboardingAction.CloseAction.INSTANCE);
    }

    public final void onPurchaseStarted() {
        this.stateMachine.dispatch(OnboardingAction.NextStepAction.INSTANCE);
    }

    public final void onFinished() {
        this.stateMachine.dispatch(OnboardingAction.ResumeAction.INSTANCE);
    }

    public final void selectGoal(Goal goal) {
        Intrinsics.checkParameterIsNotNull(goal, "goal");
        this.stateMachine.dispatch(new OnboardingAction.SelectGoalAction(goal));
    }

    public final void deselectGoal(Goal goal) {
        Intrinsics.checkParameterIsNotNull(goal, "goal");
        this.stateMachine.dispatch(new OnboardingAction.DeselectGoalAction(goal));
    }

    public final void selectIntensityLevel(Intensity intensity) {
        this.stateMachine.dispatch(new OnboardingAction.SelectPhysicalActivityAction(intensity));
    }

    public final void deselectIntensityLevel() {
        // Sends SkipAction, which the reducer turns into a null intensity.
        this.stateMachine.dispatch(OnboardingAction.SkipAction.INSTANCE);
    }

    public final void onScreenChanged(OnboardingScreen screen) {
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        // For the physical activity screen, RestoreAction is dispatched before ScreenOpenedAction.
        // The machine therefore receives it first, and the screen-opened action is the later of
        // the two.
        if(Intrinsics.areEqual(screen, OnboardingScreen.PhysicalActivity.INSTANCE)) {
            this.stateMachine.dispatch(OnboardingAction.RestoreAction.INSTANCE);
        }
        this.stateMachine.dispatch(new OnboardingAction.ScreenOpenedAction(screen));
    }

    public final void onPurchaseCompleted(String skuItemId) {
        Intrinsics.checkParameterIsNotNull(skuItemId, "skuItemId");
        this.stateMachine.dispatch(new OnboardingAction.UserSubscribedAction(skuItemId));
    }

    public final void selectSkuItem(ProductSku skuItem) {
        Intrinsics.checkParameterIsNotNull(skuItem, "skuItem");
        this.stateMachine.dispatch(new OnboardingAction.SubscriptionPlanSelectedAction(skuItem));
    }

    public final void onError(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.stateMachine.dispatch(new OnboardingAction.PurchaseError(error));
    }

    public final void onDialogOpened(String dialogTag) {
        Intrinsics.checkParameterIsNotNull(dialogTag, "dialogTag");
        this.stateMachine.dispatch(new OnboardingAction.OpenDialogAction(dialogTag));
    }
}
