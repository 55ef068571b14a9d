/*
 * Returns the levels in display order: beginner, intermediate, experienced. Each call builds a new
 * list of the same shared objects, so selection carries over.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Factory to get level options.
 */
public final class IntensityOptions {

    public final List<Intensity> getLevels() {
        return CollectionsKt.listOf(
                Intensity.BeginnerIntensity.INSTANCE,
                Intensity.IntermediateIntensity.INSTANCE,
                Intensity.ExperiencedIntensity.INSTANCE
        );
    }
}
