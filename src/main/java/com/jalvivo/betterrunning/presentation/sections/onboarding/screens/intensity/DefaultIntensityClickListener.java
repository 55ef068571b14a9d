package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.intensity;

import m.s;
import m.y.c.l_2;
import m.y.d.m_2;

final class DefaultIntensityClickListener extends m_2 implements l_2<Intensity, s> {

    public static final DefaultIntensityClickListener INSTANCE = new DefaultIntensityClickListener();

    DefaultIntensityClickListener() {
        // The argument is the function's arity; one parameter, the clicked level.
        super(1);
    }

    public final void onLevelClicked(Intensity it) {
        m.y.d.l_2.c(it, "it");
    }

    @Override
    public s invoke(Intensity p1) {
        onLevelClicked(p1);
        // Always returns the unit value; the click has no other effect.
        return s.a;
    }
}
