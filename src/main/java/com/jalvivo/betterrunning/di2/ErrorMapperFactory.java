/*
 * Supplies a HomeReducer that MainModule.provideErrorMapper builds from an ErrorTypeMapper: get()
 * pulls the mapper from errorHandlerProvider and hands both to the static provideErrorMapper,
 * which null-checks the module's result. Building the reducer therefore needs an ErrorTypeMapper
 * to be available.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.home.state.HomeReducer;
import com.jalvivo.betterrunning.presentation.base.error.ErrorTypeMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErrorMapperFactory implements Factory<HomeReducer> {
    private final MainModule module;
    private final Provider<ErrorTypeMapper> errorHandlerProvider;

    public ErrorMapperFactory(MainModule module, Provider<ErrorTypeMapper> errorHandlerProvider) {
        this.module = module;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static ErrorMapperFactory create(MainModule module, Provider<ErrorTypeMapper> errorHandlerProvider) {
        return new ErrorMapperFactory(module, errorHandlerProvider);
    }

    /**
     * Callable without a factory instance; a null from the module raises NullPointerException with
     * the fixed message, so this method never returns null.
     */
    public static HomeReducer provideErrorMapper(MainModule instance, ErrorTypeMapper errorTypeMapper) {
        return Preconditions.checkNotNull(instance.provideErrorMapper(errorTypeMapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeReducer get() {
        // The ErrorTypeMapper is fetched anew on each get(), so the HomeReducer gets whatever that
        // provider currently returns.
        return provideErrorMapper(module, errorHandlerProvider.get());
    }
}
