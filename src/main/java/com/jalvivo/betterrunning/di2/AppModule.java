/*
 * Builds the application-wide objects handed out by the factory classes in this package, all from
 * the single Application given at construction. The Application serves as the Context, and the
 * Context-based providers wrap it in concrete connectivity, device-info and preference classes.
 * Resources taken from that Context feed the platform locale provider, which in turn feeds
 * DefaultLocaleProvider. The remaining providers take no inputs and create a new clock, timer,
 * workout session or policy-link set on each call. Every object parameter, constructor included,
 * is checked with Kotlin Intrinsics, so a null throws before anything is built.
 */
package com.jalvivo.betterrunning.di2;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import com.jalvivo.betterrunning.init.CompositeAppInitializer;
import com.jalvivo.betterrunning.workout.session.WorkoutManager;
import com.jalvivo.betterrunning.workout.session.WorkoutSession;
import com.jalvivo.betterrunning.app.initializers.TermsObserverInitializer;
import com.jalvivo.betterrunning.app.initializers.ServiceRegistrationInitializer;
import com.jalvivo.betterrunning.app.initializers.ApplicationGuardInitializer;
import com.jalvivo.betterrunning.app.initializers.ApplicationNullCheckInitializer;
import com.jalvivo.betterrunning.app.initializers.TimberInitializer;
import com.jalvivo.betterrunning.animation.MeasurementPreferences;
import com.jalvivo.betterrunning.animation.PoliciesLinks;
import com.jalvivo.betterrunning.network.connectivity.ConnectivityNetworkStatus;
import com.jalvivo.betterrunning.device.AndroidDeviceInfo;
import com.jalvivo.betterrunning.locale.DefaultLocaleProvider;
import com.jalvivo.betterrunning.locale.LocaleProvider;
import com.jalvivo.betterrunning.domain.storage.PreferenceStore;
import com.jalvivo.betterrunning.domain.storage.connectivity.ConnectivityChecker;
import com.jalvivo.betterrunning.domain.storage.local.device.DeviceInfo;
import com.jalvivo.betterrunning.domain.clock.Clock;
import com.jalvivo.betterrunning.domain.clock.SystemClock;
import com.jalvivo.betterrunning.workout.timer.TimerSource;
import com.jalvivo.betterrunning.workout.timer.WorkoutTimer;

public final class AppModule {
  /**
   * The module's only state; getContext returns it unchanged, so every Context-based provider here
   * receives the Application itself rather than a shorter-lived Context.
   */
  private final Application application;

  public AppModule(Application application) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(application, "application");
    this.application = application;
  }

  public final Context getContext() {
    return this.application;
  }

  public final CompositeAppInitializer provideAppInitializer(ServiceRegistrationInitializer appSchedulersInitializer, ApplicationGuardInitializer fabricInitializer, ApplicationNullCheckInitializer stethoInitializer, TimberInitializer timberInitializer, TermsObserverInitializer appLifecycleObserversInitializer) {
    // Each initializer is checked in turn, so the first null argument throws before the composite
    // is constructed, and the five are then passed on in the order received.
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(appSchedulersInitializer, "appSchedulersInitializer");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fabricInitializer, "fabricInitializer");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(stethoInitializer, "stethoInitializer");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(timberInitializer, "timberInitializer");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(appLifecycleObserversInitializer, "appLifecycleObserversInitializer");
    return new CompositeAppInitializer(appSchedulersInitializer, fabricInitializer, stethoInitializer, timberInitializer, appLifecycleObserversInitializer);
  }

  /**
   * Callers get the ConnectivityChecker interface, with ConnectivityNetworkStatus chosen here; a
   * new instance is built on each call.
   */
  public final ConnectivityChecker provideConnectivityChecker(Context context) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
    return new ConnectivityNetworkStatus(context);
  }

  /**
   * Callers see only the DeviceInfo interface, backed by a new AndroidDeviceInfo over the same
   * Application Context.
   */
  public final DeviceInfo provideDeviceInfo(Context context) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
    return new AndroidDeviceInfo(context);
  }

  /**
   * Two types share the simple name LocaleProvider: this method returns the domain.storage.locale
   * interface, built as the platform.locale class from Resources, while provideLocaleRepository
   * returns the imported locale.LocaleProvider.
   */
  public final com.jalvivo.betterrunning.domain.storage.locale.LocaleProvider provideLocaleProvider(Resources resources) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(resources, "resources");
    return new com.jalvivo.betterrunning.platform.locale.LocaleProvider(resources);
  }

  /**
   * Creates a fresh PoliciesLinks on each call, holding three file URLs into the app's bundled
   * asset pages for terms, billing terms and privacy policy, in that constructor order.
   */
  public final PoliciesLinks provideTermsUrls() {
    PoliciesLinks pages = new PoliciesLinks("file:///android_asset/pages/terms.html", "file:///android_asset/pages/billing-terms-android.html", "file:///android_asset/pages/privacy-policy.html");
    return pages;
  }

  /**
   * Preference storage is backed by a new MeasurementPreferences built on the Context.
   */
  public final PreferenceStore providePreferenceStore(Context context) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
    return new MeasurementPreferences(context);
  }

  /**
   * The result of getResources is checked for null as well, so a missing Resources fails here
   * rather than in platform.locale.LocaleProvider.
   */
  public final Resources provideResources(Context context) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
    Resources resources = context.getResources();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
    return resources;
  }

  /**
   * Wraps the domain-level provider from provideLocaleProvider in DefaultLocaleProvider, giving
   * the chain Context to Resources to platform provider to this one.
   */
  public final LocaleProvider provideLocaleRepository(com.jalvivo.betterrunning.domain.storage.locale.LocaleProvider localeProvider) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(localeProvider, "localeProvider");
    return new DefaultLocaleProvider(localeProvider);
  }

  /**
   * Consumers depend only on the Clock interface; the concrete SystemClock is chosen here.
   */
  public final Clock provideClock() {
    return new SystemClock();
  }

  /**
   * A new WorkoutTimer on each call, exposed as TimerSource.
   */
  public final TimerSource provideTimerSource() {
    return new WorkoutTimer();
  }

  /**
   * Returns a new WorkoutManager on every call, so whether consumers share one session depends on
   * how the caller scopes this binding, not on this method.
   */
  public final WorkoutSession provideWorkoutSession() {
    return new WorkoutManager();
  }
}
