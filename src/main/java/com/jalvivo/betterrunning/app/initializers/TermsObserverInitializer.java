/*
 * Hooks a TermsObserver, received through the constructor, into the process-wide lifecycle when
 * the app initializes, so the observer gets lifecycle events for the app as a whole rather than
 * for one screen. The null checks throw at once instead of letting a null reach addObserver.
 */
package com.jalvivo.betterrunning.app.initializers;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.jalvivo.betterrunning.init.AppInitializer;
import com.jalvivo.betterrunning.presentation.gdpr.lifecycle.TermsObserver;

import kotlin.jvm.internal.Intrinsics;

public final class TermsObserverInitializer implements AppInitializer {
  private final TermsObserver termsObserver;

  public TermsObserverInitializer(TermsObserver termsObserver) {
    Intrinsics.checkParameterIsNotNull(termsObserver, "termsObserver");
    this.termsObserver = termsObserver;
  }

  @Override
  public void initialize(Application application) {
    Intrinsics.checkParameterIsNotNull(application, "application");
    LifecycleOwner owner = ProcessLifecycleOwner.get();
    Intrinsics.checkExpressionValueIsNotNull(owner, "ProcessLifecycleOwner.get()");
    Lifecycle lifecycle = owner.getLifecycle();
    Intrinsics.checkExpressionValueIsNotNull(lifecycle, "ProcessLifecycleOwner.get().lifecycle");
    // A newly added observer is first brought up to the lifecycle's current state before it
    // receives later events.
    lifecycle.addObserver(this.termsObserver);
  }
}
