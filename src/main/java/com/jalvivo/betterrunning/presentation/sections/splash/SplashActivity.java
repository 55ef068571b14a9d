/*
 * Decides the first screen at launch. onCreate injects the navigator, coordinator and use case,
 * gives the navigator this activity, attaches it to the coordinator, and then runs the use case.
 * Its single result is reduced to whether onboarding has passed and handed to the coordinator,
 * which picks the next screen.
 */
package com.jalvivo.betterrunning.presentation.sections.splash;

import android.os.Bundle;

import com.jalvivo.betterrunning.base.ui.BaseActivity;
import com.jalvivo.betterrunning.domain.usecase2.GetUserIfAgreedUseCase;
import com.jalvivo.betterrunning.model.User;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * The launcher: finds out whether onboarding has passed and hands over to the next screen.
 */
public final class SplashActivity extends BaseActivity {

  public SplashNavigator navigator;

  public SplashCoordinator coordinator;

  public GetUserIfAgreedUseCase getUserIfAgreedUseCase;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    appComponent().activitiesComponent().inject(this);
    navigator.inject(this);
    // Attaching before execute ensures the navigator is already in place when the result arrives.
    coordinator.attach(navigator);
    // The use case fails with AgreementNotAcceptedException on a first run, and when no user
    // was saved yet; either way onboarding has not passed.
    getUserIfAgreedUseCase.execute(new DisposableSingleObserver<User>() {
      @Override
      public void onSuccess(User user) {
        coordinator.onUserChecked(user.isOnboardingPassed());
      }

      @Override
      public void onError(Throwable e) {
        // Any error is treated as onboarding not passed.
        coordinator.onUserChecked(false);
      }
    });
  }

  @Override
  protected void onDestroy() {
    navigator.inject(null);
    super.onDestroy();
  }
}
