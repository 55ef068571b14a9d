package com.jalvivo.betterrunning.base.ui;

/**
 * @param <T> type of injectable target this attacher works with
 */
public interface ViewAttacher<T extends ActivityInjectable<?>> {

    /**
     * Called once per target to wire its views or dependencies.
     */
    void attach(T activity);
}
