/*
 * Gives animator listeners a base where only onAnimationEnd must be written; the cancel, repeat
 * and start callbacks only check that the animator argument is non-null.
 */
package com.jalvivo.betterrunning.animation;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnimatorEndAdapter implements Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }
}
