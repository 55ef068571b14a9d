package com.jalvivo.betterrunning.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

/**
 * The unchecked cast in create is accepted because the provider, not the requested class, fixes
 * the result type.
 */
@SuppressWarnings("unchecked")
public final class ViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {

    private final Provider<T> provider;

    public ViewModelFactory(Provider<T> provider) {
        this.provider = provider;
    }

    // The injected provider decides the view model; the requested class is not checked.
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A mismatched request fails only when the caller uses the result as the class it asked
        // for.
        return (T) provider.get();
    }
}
