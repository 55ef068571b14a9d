package com.jalvivo.betterrunning.discover;

public final class ProgramsInjectorsKt {
  public static void injectCallback(DiscoverFragment discoverFragment,
      l.a.a<ProgramsViewModel> viewModelProvider) {
    discoverFragment.viewModelProvider = viewModelProvider;
  }
}
