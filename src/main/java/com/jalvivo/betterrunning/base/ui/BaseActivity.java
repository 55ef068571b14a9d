package com.jalvivo.betterrunning.base.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivo.betterrunning.RunningApp;
import com.jalvivo.betterrunning.di.component.AppComponent;

/**
 * Base activity class for activities that use dependency injection
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Every caller shares the one component held by the application, so injected singletons are
     * the same across activities.
     */
    public final AppComponent appComponent() {
        return RunningApp.Companion.getAppComponent();
    }
}
