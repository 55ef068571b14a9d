/*
 * Sends the app's Timber log calls to logcat by planting a debug tree at startup.
 */
package com.jalvivo.betterrunning.app.initializers;

import android.app.Application;

import com.jalvivo.betterrunning.init.AppInitializer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Plants the debug tree, so the app's Timber calls reach logcat.
 */
public final class TimberInitializer implements AppInitializer {
  @Override
  public void initialize(Application application) {
    // A null application throws at once, before any tree is planted.
    Intrinsics.checkParameterIsNotNull(application, "application");
    Timber.plant(new Timber.DebugTree());
  }
}
