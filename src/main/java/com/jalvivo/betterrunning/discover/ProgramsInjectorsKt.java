/*
 * Assigns the given view-model provider to the fragment's viewModelProvider field.
 */
package com.jalvivo.betterrunning.discover;

public final class ProgramsInjectorsKt {
  public static void injectCallback(DiscoverFragment discoverFragment,
      javax.inject.Provider<ProgramsViewModel> viewModelProvider) {
    discoverFragment.viewModelProvider = viewModelProvider;
  }
}
