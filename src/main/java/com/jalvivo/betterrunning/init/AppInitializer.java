/*
 * Declares one step of app start-up, which acts on the given Application.
 */
package com.jalvivo.betterrunning.init;

import android.app.Application;

public interface AppInitializer {

    void initialize(Application application);
}
