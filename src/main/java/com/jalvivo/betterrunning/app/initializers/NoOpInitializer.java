/*
 * Acts as an app initializer that does nothing at all and accepts any Application, null included,
 * without effect.
 */
package com.jalvivo.betterrunning.app.initializers;

import android.app.Application;

import com.jalvivo.betterrunning.init.AppInitializer;

public final class NoOpInitializer implements AppInitializer {
  public NoOpInitializer() {
  }

  @Override
  public void initialize(Application application) {
  }
}
