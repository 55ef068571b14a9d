/*
 * Dagger factory for DebugViewModel that holds one Provider per constructor dependency. Each call
 * to get asks every provider for a value and builds a new view model from them. newInstance is the
 * shared construction path, and create is the static entry point for wiring the providers.
 */
package com.jalvivo.betterrunning.presentation.sections.settings.debug;

import com.jalvivo.betterrunning.LoadUserState;
import com.jalvivo.betterrunning.domain.usecase2.RemoveUserUseCase;
import com.jalvivo.betterrunning.subscription.usecase.SyncSubscriptionUseCase;

public final class DebugViewModel_Factory implements dagger.internal.Factory<DebugViewModel> {

    private final javax.inject.Provider<RemoveUserUseCase> removeUserUseCaseProvider;

    private final javax.inject.Provider<LoadUserState> getDebugInfoUseCaseProvider;

    private final javax.inject.Provider<SyncSubscriptionUseCase> consumeProductsUseCaseProvider;

    public DebugViewModel_Factory(javax.inject.Provider<RemoveUserUseCase> removeUserUseCaseProvider, javax.inject.Provider<LoadUserState> getDebugInfoUseCaseProvider, javax.inject.Provider<SyncSubscriptionUseCase> consumeProductsUseCaseProvider) {
        this.removeUserUseCaseProvider = removeUserUseCaseProvider;
        this.getDebugInfoUseCaseProvider = getDebugInfoUseCaseProvider;
        this.consumeProductsUseCaseProvider = consumeProductsUseCaseProvider;
    }

    public static DebugViewModel_Factory create(javax.inject.Provider<RemoveUserUseCase> removeUserUseCaseProvider, javax.inject.Provider<LoadUserState> getDebugInfoUseCaseProvider, javax.inject.Provider<SyncSubscriptionUseCase> consumeProductsUseCaseProvider) {
        return new DebugViewModel_Factory(removeUserUseCaseProvider, getDebugInfoUseCaseProvider, consumeProductsUseCaseProvider);
    }

    /**
     * Passes the arguments straight to the constructor, which rejects any null dependency through
     * Intrinsics checks.
     */
    public static DebugViewModel newInstance(RemoveUserUseCase removeUserUseCase, LoadUserState loadUserState, SyncSubscriptionUseCase syncSubscriptionUseCase) {
        return new DebugViewModel(removeUserUseCase, loadUserState, syncSubscriptionUseCase);
    }

    @Override
    public DebugViewModel get() {
        // Provider order must match the constructor: remove-user, then debug-info, then
        // consume-products. The three types differ, so a swap would not compile.
        return newInstance(this.removeUserUseCaseProvider.get(), this.getDebugInfoUseCaseProvider.get(), this.consumeProductsUseCaseProvider.get());
    }
}
