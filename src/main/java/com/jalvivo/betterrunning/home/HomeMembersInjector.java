/*
 * Sets a HomeFragment's viewModelProvider field directly to the given Provider of HomeViewModel.
 */
package com.jalvivo.betterrunning.home;

public final class HomeMembersInjector {
    public static void injectViewModelProvider(HomeFragment homeFragment, javax.inject.Provider<HomeViewModel> viewModelProvider) {
        homeFragment.viewModelProvider = viewModelProvider;
    }
}
