/*
 * Holds the user shown on the profile screen and saves each edit to it. loadUser records a screen
 * view, fetches the user into a LiveData, then observes that LiveData past its first value, so
 * each later change is mapped by UserMapper and saved through SaveUserUseCase. The set methods
 * report the new value to ProfileEditTracker and replace the held user with an updated copy, and
 * that replacement is what triggers the save; the on...Clicked methods only report taps. Load and
 * save subscriptions collect in one CompositeDisposable that is cleared with the ViewModel.
 */
package com.jalvivo.betterrunning.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.jalvivo.betterrunning.animation.LiveDataSkipKt;
import com.jalvivo.betterrunning.distance.DistanceValue;
import com.jalvivo.betterrunning.domain.usecase.SilentCompletableObserver;
import com.jalvivo.betterrunning.domain.usecase.SilentSingleObserver;
import com.jalvivo.betterrunning.domain.usecase2.GetUserIfAgreedUseCase;
import com.jalvivo.betterrunning.domain.usecase2.SaveUserUseCase;
import com.jalvivo.betterrunning.model.User;
import com.jalvivo.betterrunning.profileedit.mapping.UserMapper;

import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel extends ViewModel {

    /**
     * Single store of the profile state; liveState is the same object typed as read-only LiveData,
     * so views can observe it but only this class writes it.
     */
    private final MutableLiveData<User> state;
    private final LiveData<User> liveState;
    private final GetUserIfAgreedUseCase getUserUseCase;
    private final ProfileEditTracker analytics;
    private final SaveUserUseCase updateUserUseCase;
    private final UserMapper mapper;
    /**
     * Collects the load and save observers so onCleared can stop any that are still running when
     * the ViewModel is cleared.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public ProfileViewModel(ProfileEditTracker analytics,
                            GetUserIfAgreedUseCase getUserUseCase,
                            SaveUserUseCase updateUserUseCase,
                            UserMapper mapper) {
        super();
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(getUserUseCase, "getUserUseCase");
        Intrinsics.checkParameterIsNotNull(updateUserUseCase, "updateUserUseCase");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        this.analytics = analytics;
        this.getUserUseCase = getUserUseCase;
        this.updateUserUseCase = updateUserUseCase;
        this.mapper = mapper;

        this.state = new MutableLiveData();
        this.liveState = state;
    }

    @Override
    protected void onCleared() {
        // clear disposes every subscription added so far and leaves the CompositeDisposable
        // usable.
        disposables.clear();
    }

    public final LiveData<User> getUserData() {
        return liveState;
    }

    public final void loadUser() {
        // Reported before the fetch starts, so the view is counted even when loading fails.
        analytics.trackScreenViewed();

        io.reactivex.Single<User> userSingle = getUserUseCase.prepareSingle()
                .doOnSuccess(new Consumer<User>() {
                    @Override
                    public final void accept(User user) {
                        // This first value is the one the skip(1) observer below ignores, so
                        // loading the user does not save it back.
                        state.setValue(user);
                    }
                }).doOnError(e -> timber.log.Timber.e(e, "Could not load user data"));
        // Errors are already logged by doOnError; the observer is kept in disposables so the load
        // is disposed in onCleared.
        SilentSingleObserver<User> userObserver = new SilentSingleObserver<>();
        userSingle.subscribeWith(userObserver);
        disposables.add(userObserver);

        // Every change after the initially loaded user is saved
        LiveDataSkipKt.skip(liveState, 1)
                .observeForever(new Observer<User>() {
                    @Override
                    public final void onChanged(User user) {
                        // The mapped request is stored on the use case first, then a new
                        // completable is prepared and subscribed, so each change starts its own
                        // save with the latest user.
                        updateUserUseCase.setRequest(mapper.map(user));

                        SilentCompletableObserver saveObserver = new SilentCompletableObserver();
                        updateUserUseCase.prepareCompletable().subscribeWith(saveObserver);
                        disposables.add(saveObserver);
                    }
                });
    }

    public final void onCurrentWeightClicked() {
        analytics.trackCurrentWeightTapped();
    }

    public final void setDistanceGoal(DistanceValue distanceGoal) {
        Intrinsics.checkParameterIsNotNull(distanceGoal, "distanceGoal");

        User newValue = null;
        // Example: a goal whose getDistanceKm is 10.0 is reported as key target with text "10.0",
        // and the same 10.0 is passed into the copy.
        analytics.trackTargetSaved(distanceGoal.getDistanceKm());
        MutableLiveData<User> state = this.state;
        User user = this.liveState.getValue();
        // If no user has loaded yet, newValue stays null and the state is set to null.
        if (user != null) {
            newValue = User.copyWithDefaults(user, 0, 0, 0.0D, 0.0D, null, null, distanceGoal.getDistanceKm(), false, 191, null);
        }
        state.setValue(newValue);
    }

    public final void onDistanceGoalClicked() {
        analytics.trackTargetTapped();
    }

    public final void setGoals(List<Integer> goals) {
        Intrinsics.checkParameterIsNotNull(goals, "goals");

        User newValue = null;
        // The same list is reported as comma separated ids, for example [1, 3] becomes "1, 3", and
        // then passed unchanged into the copy.
        analytics.trackGoalsSaved(goals);
        MutableLiveData<User> state = this.state;
        User user = this.liveState.getValue();
        if (user != null) {
            newValue = User.copyWithDefaults(user, 0, 0, 0.0D, 0.0D, null, goals, 0.0D, false, 223, null);
        }
        state.setValue(newValue);
    }

    public final void onGoalsClicked() {
        analytics.trackGoalsTapped();
    }

    public final void setHeight(double height) {

        User newValue = null;
        analytics.trackHeightSaved(height);
        MutableLiveData<User> state = this.state;
        User user = liveState.getValue();
        if (user != null) {
            // Example: setHeight(180.0) reports height "180.0", passes 180.0 into the copy, and
            // the resulting state change is saved by the observer registered in loadUser.
            newValue = User.copyWithDefaults(user, 0, height, 0.0D, 0.0D, null, null, 0.0D, false, 253, null);
        }
        state.setValue(newValue);
    }

    public final void onHeightClicked() {
        analytics.trackHeightTapped();
    }

    public final void setLevel(Integer level) {

        User newValue = null;
        // level may be null; String.valueOf then reports it as the text "null".
        analytics.trackLevelSaved(level);
        MutableLiveData<User> state = this.state;
        User user = liveState.getValue();
        if (user != null) {
            newValue = User.copyWithDefaults(user, 0, 0, 0.0D, 0.0D, level, null, 0.0D, false, 239, null);
        }
        state.setValue(newValue);
    }

    public final void onLevelClicked() {
        analytics.trackLevelTapped();
    }

    public final void setTargetWeight(double targetWeight) {

        User newValue = null;
        analytics.trackTargetWeightSaved(targetWeight);
        MutableLiveData<User> state = this.state;
        User user = liveState.getValue();
        if (user != null) {
            // Only targetWeight is passed into the copy; the other value arguments are zero or
            // null defaults.
            newValue = User.copyWithDefaults(user, 0, 0, 0.0D, targetWeight, null, null, 0.0D, false, 247, null);
        }
        state.setValue(newValue);
    }

    public final void onTargetWeightClicked() {
        analytics.trackTargetWeightTapped();
    }

    public final void setCurrentWeight(double currentWeight) {

        User newValue = null;
        analytics.trackCurrentWeightSaved(currentWeight);
        MutableLiveData<User> state = this.state;
        User user = liveState.getValue();
        if (user != null) {
            // Same pattern as the other setters: track, copy the current user with the new value,
            // then publish it, which causes a save.
            newValue = User.copyWithDefaults(user, 0, 0, currentWeight, 0.0D, null, null, 0.0D, false, 251, null);
        }
        state.setValue(newValue);
    }
}
