/*
 * Static setters that assign MainActivity's public navigator and viewModelProvider fields, which
 * onCreate and the lazy view-model initializer read.
 */
package com.jalvivo.betterrunning.presentation.sections.main;

import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainView;

public final class MainActivityInjector {
   public static void setNavigator(MainActivity activity, MainView navigator) {
      activity.navigator = navigator;
   }

   public static void setViewModelProvider(MainActivity activity, javax.inject.Provider<MainViewModel> viewModelProvider) {
      activity.viewModelProvider = viewModelProvider;
   }
}
