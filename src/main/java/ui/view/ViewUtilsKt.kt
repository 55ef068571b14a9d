/*
 * Small helpers for views and contexts: relative margins, tinting a Lottie animation, reading the
 * system animator scale and converting dp to pixels.
 */
@file:JvmName("ViewUtilsKt")

package ui.view

import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/**
 * Usage:
 * ```
 * [MyView].setMarginsRelative(bottom = context.dipToPx(10f))
 * ```
 */
fun View.setMarginsRelative(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) {
    // A zero argument keeps the current margin, so this cannot set a margin to 0. The cast throws
    // if the view's layout params are not MarginLayoutParams.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = if (top == 0) params.topMargin else top
    params.marginEnd = if (end == 0) params.marginEnd else end
    params.marginStart = if (start == 0) params.marginStart else start
    params.bottomMargin = if (bottom == 0) params.bottomMargin else bottom
    layoutParams = params
}

fun LottieAnimationView.setLottieColorFilter(color: Int) {
    // The "**" key path matches every layer, so the whole animation takes the color.
    addValueCallback(
        KeyPath("**"),
        LottieProperty.COLOR_FILTER,
        LottieValueCallback(SimpleColorFilter(color))
    )
}

fun Context.checkSystemAnimationsEnabled(): Boolean {
    return Settings.Global.getFloat(
        contentResolver,
        Settings.Global.ANIMATOR_DURATION_SCALE,
        0.0f
    ) != 0.0f
}

fun Context.dipToPx(dp: Float): Int {
    val density = this.resources.displayMetrics.density
    val sign = if (dp >= 0) 1 else -1
    // toInt truncates toward zero, so adding a half with dp's sign rounds away from zero. With
    // density 2.75, 10 dp gives 28 and -10 dp gives -28.
    return (density * dp + sign * 0.5f).toInt()
}
