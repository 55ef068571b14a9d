/*
 * Acts as an app initializer that does nothing beyond rejecting a null Application, failing on the
 * spot with the parameter name.
 */
package com.jalvivo.betterrunning.app.initializers;

import android.app.Application;

import com.jalvivo.betterrunning.init.AppInitializer;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationNullCheckInitializer implements AppInitializer {
  public ApplicationNullCheckInitializer() {
  }

  @Override
  public void initialize(Application application) {
    Intrinsics.checkParameterIsNotNull(application, "application");
  }
}
