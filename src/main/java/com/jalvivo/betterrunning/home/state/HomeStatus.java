/*
 * Lists the overall phases of the home screen: INITIAL is the default, and HomeReducer moves to
 * the other four.
 */
package com.jalvivo.betterrunning.home.state;

public enum HomeStatus {
    INITIAL,
    LOADING,
    ERROR,
    SUCCESS,
    RUNNING_GOAL_LOADED
}
