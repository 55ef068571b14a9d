/*
 * Each constant bundles four integer bounds for a height or weight measure, given in the order min
 * main, max main, min aux, max aux; for example IMPERIAL_HEIGHT allows main 4 to 6 and aux 0 to
 * 11.
 */
package com.jalvivo.betterrunning.animation;

public enum MeasureRange {
    IMPERIAL_HEIGHT(4, 6, 0, 11),
    METRIC_HEIGHT(120, 210, 0, 9),
    IMPERIAL_WEIGHT(88, 440, 0, 9),
    METRIC_WEIGHT(40, 200, 0, 9);

    public final int getMaxAux() {
        return this.maxAuxValue;
    }

    public final int getMaxMain() {
        return this.maxMainValue;
    }

    public final int getMinAux() {
        return this.minAuxValue;
    }

    public final int getMinMain() {
        return this.minMainValue;
    }

    private MeasureRange(int minMain, int maxMain, int minAux, int maxAux) {
        this.minMainValue = minMain;
        this.maxMainValue = maxMain;
        this.minAuxValue = minAux;
        this.maxAuxValue = maxAux;
    }

    private final int minMainValue;
    private final int maxMainValue;
    private final int minAuxValue;
    private final int maxAuxValue;

}
