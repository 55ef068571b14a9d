/*
 * Runs a fixed list of AppInitializer steps as a single initializer, in the order they were given
 * to the constructor.
 */
package com.jalvivo.betterrunning.init;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeAppInitializer implements AppInitializer {

    private final AppInitializer[] initializers;

    public CompositeAppInitializer(AppInitializer... appInitializers) {
        Intrinsics.checkParameterIsNotNull(appInitializers, "appInitializers");
        // The varargs array is stored without a copy, so if a caller passes its own array and
        // later changes it, the steps that run change too.
        this.initializers = appInitializers;
    }

    @Override
    public void initialize(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        // An exception from one initializer ends the loop, so the later ones do not run. An empty
        // list does nothing.
        for (AppInitializer initializer : initializers) {
            initializer.initialize(application);
        }
    }
}
