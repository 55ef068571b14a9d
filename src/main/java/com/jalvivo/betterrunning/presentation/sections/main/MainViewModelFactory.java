package com.jalvivo.betterrunning.presentation.sections.main;

import com.jalvivo.betterrunning.presentation.sections.main.mvi.MainReducer;
import com.jalvivo.betterrunning.presentation.sections.main.navigation.MainCoordinator;
import com.jalvivo.betterrunning.subscription.usecase.DistinctSubscriptionStateUseCase;
import com.jalvivo.betterrunning.domain.usecase2.SyncUserUseCase;

/**
 * Each provider is read once per get() call, so every call builds a new MainViewModel from fresh
 * provider results.
 */
public final class MainViewModelFactory implements h.a.b<MainViewModel> {
    private final l.a.a<MainCoordinator> coordinatorProvider;
    private final l.a.a<SyncUserUseCase> syncUserUseCaseProvider;
    private final l.a.a<DistinctSubscriptionStateUseCase> observeSubscriptionStateUseCaseProvider;
    private final l.a.a<MainReducer> stateReducerProvider;

    public MainViewModelFactory(l.a.a<MainCoordinator> coordinatorProvider, l.a.a<SyncUserUseCase> syncUserUseCaseProvider, l.a.a<DistinctSubscriptionStateUseCase> observeSubscriptionStateUseCaseProvider, l.a.a<MainReducer> stateReducerProvider) {
        this.coordinatorProvider = coordinatorProvider;
        this.syncUserUseCaseProvider = syncUserUseCaseProvider;
        this.observeSubscriptionStateUseCaseProvider = observeSubscriptionStateUseCaseProvider;
        this.stateReducerProvider = stateReducerProvider;
    }

    /**
     * Static creation entry points mirror the constructor. newInstance skips the providers
     * entirely.
     */
    public static MainViewModelFactory create(l.a.a<MainCoordinator> coordinatorProvider, l.a.a<SyncUserUseCase> syncUserUseCaseProvider, l.a.a<DistinctSubscriptionStateUseCase> observeSubscriptionStateUseCaseProvider, l.a.a<MainReducer> stateReducerProvider) {
        return new MainViewModelFactory(coordinatorProvider, syncUserUseCaseProvider, observeSubscriptionStateUseCaseProvider, stateReducerProvider);
    }

    public static MainViewModel newInstance(MainCoordinator coordinator, SyncUserUseCase syncUserUseCase, DistinctSubscriptionStateUseCase observeSubscriptionStateUseCase, MainReducer stateReducer) {
        return new MainViewModel(coordinator, syncUserUseCase, observeSubscriptionStateUseCase, stateReducer);
    }


    @Override
    public MainViewModel get() {
        return newInstance(coordinatorProvider.get(), syncUserUseCaseProvider.get(), observeSubscriptionStateUseCaseProvider.get(), stateReducerProvider.get());
    }
}
