/*
 * A Dagger factory that builds a MainViewModel from four providers. get() asks every provider for
 * an instance on each call and passes the results to newInstance, so each call yields a new view
 * model. Whether the dependencies themselves are shared depends on the providers' scopes.
 */
package com.jalvivo.betterrunning.presentation.sections.main;

import com.jalvivo.betterrunning.presentation.sections.main.mvi.MainReducer;
import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainCoordinator;
import com.jalvivo.betterrunning.subscription.usecase.DistinctSubscriptionStateUseCase;
import com.jalvivo.betterrunning.domain.usecase2.SyncUserUseCase;

public final class MainViewModelFactory implements dagger.internal.Factory<MainViewModel> {
    private final javax.inject.Provider<MainCoordinator> coordinatorProvider;
    private final javax.inject.Provider<SyncUserUseCase> syncUserUseCaseProvider;
    private final javax.inject.Provider<DistinctSubscriptionStateUseCase> observeSubscriptionStateUseCaseProvider;
    private final javax.inject.Provider<MainReducer> stateReducerProvider;

    public MainViewModelFactory(javax.inject.Provider<MainCoordinator> coordinatorProvider, javax.inject.Provider<SyncUserUseCase> syncUserUseCaseProvider, javax.inject.Provider<DistinctSubscriptionStateUseCase> observeSubscriptionStateUseCaseProvider, javax.inject.Provider<MainReducer> stateReducerProvider) {
        this.coordinatorProvider = coordinatorProvider;
        this.syncUserUseCaseProvider = syncUserUseCaseProvider;
        this.observeSubscriptionStateUseCaseProvider = observeSubscriptionStateUseCaseProvider;
        this.stateReducerProvider = stateReducerProvider;
    }

    /**
     * Static entry point used in place of the constructor; it only stores the providers and calls
     * none of them.
     */
    public static MainViewModelFactory create(javax.inject.Provider<MainCoordinator> coordinatorProvider, javax.inject.Provider<SyncUserUseCase> syncUserUseCaseProvider, javax.inject.Provider<DistinctSubscriptionStateUseCase> observeSubscriptionStateUseCaseProvider, javax.inject.Provider<MainReducer> stateReducerProvider) {
        return new MainViewModelFactory(coordinatorProvider, syncUserUseCaseProvider, observeSubscriptionStateUseCaseProvider, stateReducerProvider);
    }

    /**
     * Builds a view model directly from ready instances, bypassing the providers; get() also
     * funnels through here, so construction happens in one place.
     */
    public static MainViewModel newInstance(MainCoordinator coordinator, SyncUserUseCase syncUserUseCase, DistinctSubscriptionStateUseCase observeSubscriptionStateUseCase, MainReducer stateReducer) {
        return new MainViewModel(coordinator, syncUserUseCase, observeSubscriptionStateUseCase, stateReducer);
    }


    @Override
    public MainViewModel get() {
        // Providers are read in constructor-parameter order. A provider returning null makes the
        // MainViewModel constructor throw on its argument check.
        return newInstance(coordinatorProvider.get(), syncUserUseCaseProvider.get(), observeSubscriptionStateUseCaseProvider.get(), stateReducerProvider.get());
    }
}
