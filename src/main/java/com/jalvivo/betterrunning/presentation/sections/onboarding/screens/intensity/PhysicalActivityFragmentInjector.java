/*
 * Assigns the given IntensityOptions to a PhysicalActivityFragment's factory field.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity;

public final class PhysicalActivityFragmentInjector {

    public static void injectIntensityOptions(PhysicalActivityFragment instance, IntensityOptions factory) {
        instance.factory = factory;
    }

}
