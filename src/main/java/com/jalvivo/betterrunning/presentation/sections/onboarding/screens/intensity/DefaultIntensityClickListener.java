/*
 * Provides a shared one-argument function that accepts an Intensity, does nothing but reject null,
 * and returns Unit. IntensityAdapter's mask constructor uses it as its default listener.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultIntensityClickListener extends Lambda<Unit> implements Function1<Intensity, Unit> {

    public static final DefaultIntensityClickListener INSTANCE = new DefaultIntensityClickListener();

    DefaultIntensityClickListener() {
        // Arity 1 matches the Function1 interface.
        super(1);
    }

    public final void onLevelClicked(Intensity it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
    }

    @Override
    public Unit invoke(Intensity p1) {
        onLevelClicked(p1);
        return Unit.INSTANCE;
    }
}
