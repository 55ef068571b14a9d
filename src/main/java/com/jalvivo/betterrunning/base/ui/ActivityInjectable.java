package com.jalvivo.betterrunning.base.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Injects dependencies into activities of type {@code T}.
 *
 * @param <T> activity type, a subclass of {@link AppCompatActivity}
 */
public interface ActivityInjectable <T extends AppCompatActivity> {
    /**
     * Supplies the activity's dependencies; called from onCreate in the shown subclasses.
     */
    void inject(T t);
}
