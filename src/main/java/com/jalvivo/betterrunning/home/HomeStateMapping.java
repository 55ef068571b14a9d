/*
 * Maps HomeStatus ordinals to the case numbers 1 to 4; the array is sized by
 * HomeStatus.values().length so every ordinal has a slot.
 */
package com.jalvivo.betterrunning.home;

import com.jalvivo.betterrunning.home.state.HomeStatus;

// Ordinal lookup table for switching on HomeStatus.
public final class HomeStateMapping {
    public static final int[] $SwitchMap$com$gen$betterrunning$features$main$home$state$HomeStatus = new int[HomeStatus.values().length];

    static {
        $SwitchMap$com$gen$betterrunning$features$main$home$state$HomeStatus[HomeStatus.RUNNING_GOAL_LOADED.ordinal()] = 1;
        $SwitchMap$com$gen$betterrunning$features$main$home$state$HomeStatus[HomeStatus.SUCCESS.ordinal()] = 2;
        $SwitchMap$com$gen$betterrunning$features$main$home$state$HomeStatus[HomeStatus.LOADING.ordinal()] = 3;
        // Any HomeStatus constant not listed here keeps the int default 0.
        $SwitchMap$com$gen$betterrunning$features$main$home$state$HomeStatus[HomeStatus.ERROR.ordinal()] = 4;
    }
}
