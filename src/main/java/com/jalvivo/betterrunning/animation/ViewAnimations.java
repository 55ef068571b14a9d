/*
 * Runs ViewPropertyAnimator effects: a 500 ms decelerating scale, a 500 ms slide-down fade-out and
 * a 300 ms fade-in with optional delay. The two fades set translation and alpha before starting
 * and again when the animation ends, then run an optional callback through an AnimatorEndAdapter.
 */
package com.jalvivo.betterrunning.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAnimations {

    public static final void animateScale(final View $this$animateScale, float scale) {
        Intrinsics.checkParameterIsNotNull($this$animateScale, "$this$animateScale");
        // Scales both axes to the same factor, starting from the view's current scale.
        ViewPropertyAnimator animation = $this$animateScale.animate().scaleX(scale).scaleY(scale);
        final ViewPropertyAnimator scaleAnimation = animation;
        Intrinsics.checkExpressionValueIsNotNull(animation, "scaleAnimation");
        scaleAnimation.setDuration(500L);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        scaleAnimation.start();
    }

    public static final void slideDownFadeOut(final View $this$slideDownFadeOut, float yTranslation,
                                              final kotlin.jvm.functions.Function0<Unit> block) {
        Intrinsics.checkParameterIsNotNull($this$slideDownFadeOut, "$this$slideDownFadeOut");
        // Resetting first makes each run start from an unshifted, fully visible view, even if an
        // earlier run left it faded.
        $this$slideDownFadeOut.setTranslationY(0.0F);
        $this$slideDownFadeOut.setAlpha(1.0F);
        // AnticipateInterpolator first moves briefly against yTranslation before travelling toward
        // it.
        ViewPropertyAnimator slideAnimation = $this$slideDownFadeOut.animate().translationY(yTranslation)
                .setInterpolator(new AnticipateInterpolator()).alpha(0.0F).setDuration(500L);
        final ViewPropertyAnimator animator = slideAnimation;
        animator.setListener(new AnimatorEndAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // view.animate() hands back the same animator each time and it keeps its listener,
                // so clearing it stops later animations on this view from rerunning this end
                // handler.
                animator.setListener(null);
                $this$slideDownFadeOut.setTranslationY(0.0F);
                // The view ends back at its original position but still invisible at alpha 0.
                $this$slideDownFadeOut.setAlpha(0.0F);
                kotlin.jvm.functions.Function0 callback = block;
                if (callback != null) {
                    Unit result = (Unit) callback.invoke();
                }

            }
        });
        animator.start();
    }

    public static final void fadeIn(final View $this$fadeIn, long startDelay,
                                    final kotlin.jvm.functions.Function0<Unit> block) {
        Intrinsics.checkParameterIsNotNull($this$fadeIn, "$this$fadeIn");
        $this$fadeIn.setTranslationY(0.0F);
        $this$fadeIn.setAlpha(0.0F);
        $this$fadeIn.animate()
                .alpha(1.0F)
                .setStartDelay(startDelay)
                .setDuration(300L)
                .setListener(new AnimatorEndAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        $this$fadeIn.setTranslationY(0.0F);
                        // onAnimationEnd also fires after a cancel, so a cancelled fade still ends
                        // fully visible.
                        $this$fadeIn.setAlpha(1.0F);
                        kotlin.jvm.functions.Function0 callback = block;
                        if (callback != null) {
                            Unit result = (Unit) callback.invoke();
                        }

                    }
                }).start();
    }

    /**
     * Bridge for default arguments: mask bit 1 replaces startDelay with 0 and bit 2 replaces block
     * with null before delegating, e.g. mask 3 gives an immediate fade with no callback.
     */
    public static void fadeIn$default(View view, long startDelay, kotlin.jvm.functions.Function0 block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            startDelay = 0L;
        }

        if ((mask & 2) != 0) {
            block = null;
        }

        fadeIn(view, startDelay, block);
    }
}
