package com.jalvivo.betterrunning.di2;

import android.content.Context;
import android.content.res.Resources;

import h.a.d;
import l.a.a;

/**
 * Provider that resolves resources from the app module using the injected context.
 */
public final class ResourcesFactory implements h.a.b<Resources> {
    private final AppModule module;
    private final a<Context> context;

    public ResourcesFactory(AppModule module, a<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static ResourcesFactory create(AppModule module, a<Context> context) {
        return new ResourcesFactory(module, context);
    }

    public static Resources provideResources(AppModule module, Context context) {
        Resources resources = module.provideResources(context);
        // Fails fast with this message if the module returns null, because the binding is declared
        // non-null.
        d.c(resources, "Cannot return null from a non-@Nullable @Provides method");
        return resources;
    }

    @Override
    public Resources get() {
        // The context is looked up again on every get, so nothing is cached here.
        return provideResources(module, context.get());
    }
}
