/*
 * Factory that produces Android Resources through AppModule. It resolves the Context from its
 * provider on every get() and rejects a null result.
 */
package com.jalvivo.betterrunning.di2;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements dagger.internal.Factory<Resources> {
    private final AppModule module;
    private final Provider<Context> context;

    public ResourcesFactory(AppModule module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static ResourcesFactory create(AppModule module, Provider<Context> context) {
        return new ResourcesFactory(module, context);
    }

    /**
     * The module derives the Resources from the Context it is given; a null result throws
     * NullPointerException with the fixed message.
     */
    public static Resources provideResources(AppModule module, Context context) {
        Resources resources = module.provideResources(context);
        Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable @Provides method");
        return resources;
    }

    @Override
    public Resources get() {
        // The Context is looked up on each call rather than stored in a field.
        return provideResources(module, context.get());
    }
}
