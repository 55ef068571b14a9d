package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity;

import java.util.List;

import m.t.l_2;

/**
 * Factory to get level options.
 */
public final class IntensityOptions {

    /**
     * Always the same three singletons in order: beginner, intermediate, experienced.
     */
    public final List<Intensity> getLevels() {
        return l_2.h(
                Intensity.BeginnerIntensity.INSTANCE,
                Intensity.IntermediateIntensity.INSTANCE,
                Intensity.ExperiencedIntensity.INSTANCE
        );
    }
}
