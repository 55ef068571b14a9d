/*
 * Draws a horizontal bar: a faint rounded track, inset from top and bottom, under a full-height
 * rounded white fill whose width is the progress as a percentage of the view width. setProgress
 * checks that the value lies between 0 and 100. It then either sets the shared progress field at
 * once or animates it, with each frame writing the field and onDraw reading it.
 */
package com.jalvivo.betterrunning.presentation.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.jalvivo.betterrunning.R

class StepProgressBar(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val progressPaint: Paint
    private val trackPaint: Paint

    private var animator: ValueAnimator? = null
    private var progress: Float = 0f

    private val smallDividerSize = resources.getDimension(R.dimen.progress_steps_divider_size_small)
    private val largeDividerSize = resources.getDimension(R.dimen.progress_steps_divider_size_large)

    private val color = Color.WHITE
    /**
     * An alpha of 102 out of 255 draws the track at about 40% opacity behind the fill.
     */
    private val trackAlpha = 102

    init {
        progressPaint = Paint().apply {
            color = this@StepProgressBar.color
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        trackPaint = Paint().apply {
            color = this@StepProgressBar.color
            isAntiAlias = true
            style = Paint.Style.FILL
            alpha = this@StepProgressBar.trackAlpha
        }
    }

    private val progressRect = RectF()
    private val trackRect = RectF()

    private val interpolator = LinearInterpolator()

    private fun animateProgress(start: Float, current: Float, animDuration: Long) {
        animator = ValueAnimator.ofFloat(start, current).apply {
            duration = animDuration
            interpolator = this@StepProgressBar.interpolator
            addUpdateListener { progress = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    /**
     * When animate is true, any running animation is cancelled and the value is applied at once.
     * Otherwise the bar animates from the drawn value: to exactly current over 400 ms if skipAnim
     * is true, or to current + 1 over 1000 ms if it is false. For example, going from 40 to 60
     * without skipAnim runs from 40 to 61.
     */
    fun setProgress(current: Float, skipAnim: Boolean = false, animate: Boolean = false) {

        if (current > 100 || current < 0) {
            throw IllegalArgumentException("progress should be between 0 and 100")
        }

        // This compares with the value drawn now, which is an in-between value during an
        // animation.
        if (progress == current) return

        if (animate) {
            animator?.cancel()
            progress = current
            invalidate()
        } else {
            val updCurrent = if (skipAnim) current else current + 1
            animateProgress(progress, updCurrent, if (skipAnim) 400L else 1000L)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The track is inset by the small divider size at top and bottom, so the full-height fill
        // overhangs it.
        val trackTop = smallDividerSize - 0 + 0f
        val trackBottom = measuredHeight - smallDividerSize
        trackRect.set(
            0f,
            trackTop,
            measuredWidth.toFloat(),
            trackBottom
        )

        // For example, progress 25 on a view 400 px wide puts the fill's right edge at 100 px.
        val progressRight = (progress / 100) * measuredWidth
        progressRect.set(0f, 0f, progressRight, measuredHeight.toFloat())

        // The track is drawn first so the fill paints over it.
        canvas.drawRoundRect(trackRect, smallDividerSize, smallDividerSize, trackPaint)
        canvas.drawRoundRect(progressRect, largeDividerSize, largeDividerSize, progressPaint)
    }
}
