/*
 * At startup, installs a new SchedulerProvider as the provider behind the shared Schedulers
 * holder, after rejecting a null Application.
 */
package com.jalvivo.betterrunning.app.initializers;

import android.app.Application;

import com.jalvivo.betterrunning.domain.schedulers.Schedulers;
import com.jalvivo.betterrunning.init.AppInitializer;
import com.jalvivo.betterrunning.platform.schedulers.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceRegistrationInitializer implements AppInitializer {
  public ServiceRegistrationInitializer() {
  }

  @Override
  public void initialize(Application application) {
    Intrinsics.checkParameterIsNotNull(application, "application");
    // Anything that reads Schedulers.shared before this runs does not get this provider.
    Schedulers.shared.setProvider(new SchedulerProvider());
  }
}
