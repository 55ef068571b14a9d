package com.jalvivo.betterrunning.animation;

import android.animation.Animator;

import m.y.d.l_2;

/**
 * Leaves only onAnimationEnd abstract for subclasses to implement.
 */
public abstract class AnimatorEndAdapter implements Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(Animator animator) {
        l_2.c(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        l_2.c(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        l_2.c(animator, "animator");
    }
}
