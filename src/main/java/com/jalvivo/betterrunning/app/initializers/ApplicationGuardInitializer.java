/*
 * Serves as an app initializer whose only work is to fail fast when the Application passed in is
 * null.
 */
package com.jalvivo.betterrunning.app.initializers;

import android.app.Application;

import com.jalvivo.betterrunning.init.AppInitializer;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationGuardInitializer implements AppInitializer {
  @Override
  public void initialize(Application application) {
    Intrinsics.checkParameterIsNotNull(application, "application");
  }
}
