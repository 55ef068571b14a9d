/*
 * Two identical lookup tables indexed by TempChangeType ordinal map INCREASE to 1, SAME to 2 and
 * DECREASE to 3. Any other ordinal keeps the default 0. Both tables are filled once, in the static
 * initializer.
 */
package com.jalvivo.betterrunning.workout.action;

public final class ChangeTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;


    public static final int[] $EnumSwitchMapping$1;


    static {
        $EnumSwitchMapping$0 = new int[TempChangeType.values().length];
        $EnumSwitchMapping$0[TempChangeType.INCREASE.ordinal()] = 1;
        $EnumSwitchMapping$0[TempChangeType.SAME.ordinal()] = 2;
        $EnumSwitchMapping$0[TempChangeType.DECREASE.ordinal()] = 3;
        $EnumSwitchMapping$1 = new int[TempChangeType.values().length];
        $EnumSwitchMapping$1[TempChangeType.INCREASE.ordinal()] = 1;
        $EnumSwitchMapping$1[TempChangeType.SAME.ordinal()] = 2;
        $EnumSwitchMapping$1[TempChangeType.DECREASE.ordinal()] = 3;
    }
}
