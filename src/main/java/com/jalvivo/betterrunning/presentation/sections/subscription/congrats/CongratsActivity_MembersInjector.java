/*
 * Static setters that write injected dependencies straight into a CongratsActivity's fields, one
 * field per call, without any null check.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription.congrats;

import com.jalvivo.betterrunning.ui.screens.profile.subscription.SubscriptionPerksAdapter;

import javax.inject.Provider;

public final class CongratsActivity_MembersInjector {
  public static void injectNavigator(CongratsActivity instance, CongratsNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The value passed as presenter ends up in the activity's perksAdapter field.
   */
  public static void injectPresenter(CongratsActivity instance,
      SubscriptionPerksAdapter presenter) {
    instance.perksAdapter = presenter;
  }

  public static void injectViewModelProvider(CongratsActivity instance,
      Provider<CongratsViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
