/*
 * Supplies the AuthDataValidator through dagger's Factory interface by calling
 * DataModule.provideAuthDataValidator. Each get() goes back to the module, which returns a new
 * DeviceAuthDataValidator, so no instance is kept.
 */
package com.jalvivo.betterrunning.di4;

import com.jalvivo.betterrunning.authorization.AuthDataValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthDataValidatorFactory implements Factory<AuthDataValidator> {
    private final DataModule module;

    public AuthDataValidatorFactory(DataModule module) {
        this.module = module;
    }

    public static AuthDataValidatorFactory create(DataModule module) {
        return new AuthDataValidatorFactory(module);
    }

    public static AuthDataValidator provideAuthDataValidator(DataModule instance) {
        AuthDataValidator result = instance.provideAuthDataValidator();
        // A null from the module becomes a NullPointerException with this message.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public AuthDataValidator get() {
        return provideAuthDataValidator(this.module);
    }
}
