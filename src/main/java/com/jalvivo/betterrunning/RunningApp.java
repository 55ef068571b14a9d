/*
 * Application entry point. On creation it installs a global uncaught-exception handler, builds the
 * Dagger AppComponent from three modules, stores it in a static field, injects itself, and then
 * runs the injected composite initializer. Other code reaches the component through
 * Companion.getAppComponent, which throws if onCreate has not stored it yet. peekAppComponent
 * returns null in that case instead.
 */
package com.jalvivo.betterrunning;

import android.app.Application;

import com.jalvivo.betterrunning.analytics.di.AnalyticsModule;
import com.jalvivo.betterrunning.di.component.AppComponent;
import com.jalvivo.betterrunning.di.component.DaggerAppComponent;
import com.jalvivo.betterrunning.di2.AppModule;
import com.jalvivo.betterrunning.init.CompositeAppInitializer;
import com.jalvivo.betterrunning.purchase.di.PurchaseModule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.CustomizedExceptionHandler;

public final class RunningApp extends Application {
    public static AppComponent appComponent;
    public static final Companion Companion = new Companion(null);

    public CompositeAppInitializer appInitializers;

    // Returns the component without checking that it has been set.
    public static final AppComponent peekAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        // The handler is installed before super.onCreate, so failures during the rest of startup
        // already reach it.
        Thread.setDefaultUncaughtExceptionHandler(
                new CustomizedExceptionHandler("/storage/emulated/0/")
        );
        super.onCreate();

        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appModule(new AppModule(this));
        builder.purchaseModule(new PurchaseModule(this));
        builder.analyticsModule(new AnalyticsModule(this));
        AppComponent component = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(component, "DaggerAppComponent\n     \u2026\n                .build()");
        // The component is stored before injection and initialization, so
        // Companion.getAppComponent succeeds for code run from the initializers.
        appComponent = component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appComponent");
            throw null;
        }
        // Injection is what sets appInitializers through RunningAppInjector; the check below
        // throws if it was left null.
        component.inject(this);
        CompositeAppInitializer initializers = this.appInitializers;
        if (initializers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appInitializers");
            throw null;
        }
        // Runs last, after the component and every injected field are in place.
        initializers.initialize(this);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Throws UninitializedPropertyAccessException when called before onCreate has assigned the
         * component.
         */
        public final AppComponent getAppComponent() {
            AppComponent component = RunningApp.peekAppComponent();
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appComponent");
                throw null;
            }
            return component;
        }
    }
}
