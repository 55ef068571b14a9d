/*
 * Hands out AgreementMapper instances through dagger's Factory interface by delegating to
 * DataModule.provideAgreementMapper. Each get() asks the module again, and the module builds a new
 * AgreementMapperImpl, so nothing is cached here.
 */
package com.jalvivo.betterrunning.di4;

import com.jalvivo.betterrunning.domain.mapper.AgreementMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgreementMapperFactory implements Factory<AgreementMapper> {
    private final DataModule module;

    public AgreementMapperFactory(DataModule module) {
        this.module = module;
    }

    public static AgreementMapperFactory create(DataModule module) {
        return new AgreementMapperFactory(module);
    }

    public static AgreementMapper provideAgreementMapper(DataModule instance) {
        AgreementMapper result = instance.provideAgreementMapper();
        // A null from the module becomes a NullPointerException carrying this message instead of
        // being passed on.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public AgreementMapper get() {
        return provideAgreementMapper(this.module);
    }
}
