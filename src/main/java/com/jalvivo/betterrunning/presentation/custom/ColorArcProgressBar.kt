/*
 * Draws a circular gauge: a faint 270-degree base arc that is open at the bottom, a gradient
 * progress arc over it, a dot at the end of that arc and a line of centred text. Construction
 * reads styled attributes and then builds paints and geometry from the screen width, so the gauge
 * size follows the display, not the parent layout. Callers drive it through setProgress, which
 * turns progress into degrees and either animates the sweep forward or jumps back at once. They
 * also drive it through pause and resume, which switch the text opacity and the progress stroke
 * width. Every change ends in invalidate, and onDraw draws only from shared fields such as
 * sweepAngle, displayText and the paints.
 */
package com.jalvivo.betterrunning.presentation.custom

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.content.res.ResourcesCompat
import com.jalvivo.betterrunning.R
import com.jalvivo.betterrunning.animation.AnimatorEndAdapter
import ui.view.dipToPx
import kotlin.math.cos
import kotlin.math.sin

class ColorArcProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs, 0) {

    /**
     * Canvas arc angles run clockwise from 3 o'clock. The arc therefore starts at lower left
     * (135°) and ends at lower right (405°, which is 45°), leaving a 90° gap at the bottom.
     */
    companion object {
        private const val ACTIVE_TEXT_ALPHA = 255
        private const val PAUSED_TEXT_ALPHA = 102
        private const val MAX_VALUE = 100
        private const val START_ANGLE = 135f
        private const val SWEEP_ANGLE = 270f
        private const val DURATION: Long = 1000
    }

    private val interpolator = LinearInterpolator()
    private var animator: ValueAnimator? = null

    private lateinit var bgRect: RectF
    private lateinit var textPaint: Paint
    private lateinit var baseArcPaint: Paint
    private lateinit var progressArcPaint: Paint
    private lateinit var circlePaint: Paint

    private var textSize: Float = 0f
    private var circleRadius: Float = 0f
    private var padding: Float = 0f
    private var baseArcWidth: Float = 0f
    private var progressWidth: Float = 0f
    private var offset: Float = 0f
    private var activeWidth: Float = 0f
    private var pausedWidth: Float = 0f
    private var centerX: Float = 0f
    private var centerY: Float = 0f
    /**
     * sweepAngle is the arc length drawn now, written by the animator and read by onDraw.
     * targetAngle is where the latest setProgress wants the arc to end.
     */
    private var sweepAngle: Float = 0f
    private var targetAngle: Float = 0f
    /**
     * progressValue keeps the last raw progress and decides whether the next call animates forward
     * or jumps back.
     */
    private var progressValue: Float = 0f
    private var startProgress: Float = 0f
    /**
     * initPaints overwrites both diameter and radius from the screen width.
     */
    private var diameter = 500f
    private var radius = diameter / 2
    private val startAngle = START_ANGLE
    private val sweepRange = SWEEP_ANGLE
    private val maxProgress = MAX_VALUE
    private val animDuration = DURATION
    /**
     * 270 degrees over 100 units gives 2.7 degrees per unit, so progress 50 maps to a 135° sweep.
     */
    private var degreesPerUnit = sweepRange / maxProgress

    private var displayText = ""
    /**
     * timeText holds the newest text from setProgress. displayText is what onDraw shows, and it
     * catches up only when an animation ends or a backward jump is applied.
     */
    private var timeText = ""

    private val activeAlpha = ACTIVE_TEXT_ALPHA
    private val pausedAlpha = PAUSED_TEXT_ALPHA
    /**
     * This starts as true, so the first resume takes effect and a pause before any resume returns
     * early.
     */
    private var paused = true

    private var textColor: Int = Color.BLACK
    private var baseColor: Int = Color.WHITE
    private var progressColor: Int = Color.WHITE
    private var gradientColors: IntArray = intArrayOf(Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE)

    private lateinit var drawFilter: PaintFlagsDrawFilter
    private lateinit var sweepGradient: SweepGradient
    private lateinit var rotateMatrix: Matrix

    init {
        // Attributes must be read first because initPaints builds the geometry and paints from the
        // widths, colours and text size they set.
        readAttributes(context, attrs)
        initPaints()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorArcProgressBar)

        val startColor = typedArray.getColor(5, Color.WHITE)
        // The middle and end colours fall back to the start colour, so setting only the start
        // colour gives a single-colour arc.
        val middleColor = typedArray.getColor(6, startColor)
        val endColor = typedArray.getColor(7, startColor)

        gradientColors = intArrayOf(startColor, middleColor, endColor, endColor)

        progressWidth = typedArray.getDimension(
            8,
            context.dipToPx(14F).toFloat()
        )

        textColor = typedArray.getColor(
            12,
            textColor
        )

        baseColor = typedArray.getColor(
            0,
            baseColor
        )

        progressColor = typedArray.getColor(
            10,
            progressColor
        )

        padding = typedArray.getDimension(
            9,
            context.dipToPx(13F).toFloat()
        )

        offset = typedArray.getDimension(
            4,
            context.dipToPx(8F).toFloat()
        )

        baseArcWidth = typedArray.getDimension(
            1,
            context.dipToPx(4F).toFloat()
        )

        textSize = typedArray.getDimension(
            13,
            context.dipToPx(60F).toFloat()
        )

        circleRadius = typedArray.getDimension(
            3,
            context.dipToPx(5F).toFloat()
        )

        // The active and paused stroke widths come from dimension resources, and they replace
        // progressWidth in resume and pause.
        activeWidth = resources.getDimension(R.dimen.progress_width_active)
        pausedWidth = resources.getDimension(R.dimen.progress_width_paused)

        // This runs with targetAngle and progressValue both still 0, so it takes the forward
        // branch and starts a sweep from 0 to 0 with empty text.
        setProgress(targetAngle, "")

        typedArray.recycle()
    }

    private fun initPaints() {
        // For example, a screen 1080 px wide gives a diameter of 820.8 and a radius of 410.4.
        diameter = getScreenWidth() * 3.8f / 5
        radius = diameter / 2
        centerX = (padding * 2 + progressWidth + diameter + offset * 2) / 2
        centerY = (padding * 2 + progressWidth + diameter + offset * 2) / 2
        // Strokes are centred on the oval edge, so insetting by half the stroke width keeps the
        // thick progress stroke inside the padding.
        bgRect = RectF(
            padding + progressWidth / 2 + offset,
            padding + progressWidth / 2 + offset,
            padding + progressWidth / 2 + offset + diameter,
            padding + progressWidth / 2 + offset + diameter
        )

        baseArcPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = baseArcWidth
            color = baseColor
            // The base arc reuses the paused alpha, 102 of 255, so it is drawn at about 40%
            // opacity.
            alpha = PAUSED_TEXT_ALPHA
            strokeCap = Paint.Cap.ROUND
        }

        progressArcPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = progressWidth
            color = progressColor
        }

        circlePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = progressWidth
            color = progressColor
        }

        textPaint = Paint().apply {
            typeface = ResourcesCompat.getFont(context, R.font.nunito_black)
            textSize = this@ColorArcProgressBar.textSize
            color = textColor
            textAlign = Paint.Align.CENTER
        }

        drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // With null positions, the four colours are spread evenly around a full circle centred on
        // the gauge.
        sweepGradient = SweepGradient(centerX, centerY, gradientColors, null /* stops */)
        rotateMatrix = Matrix()
    }

    /**
     * This jumps straight to the target and shows the latest text at once. The progressValue reset
     * here is overwritten by setProgress right after.
     */
    private fun applyProgress(targetProgress: Float) {
        sweepAngle = targetProgress
        startProgress = targetProgress
        progressValue = 0f
        displayText = timeText
        invalidate()
    }

    /**
     * Animates sweepAngle linearly over animDuration. When the end callback fires, including after
     * an early end() from the next setProgress, it snaps to the target and only then shows
     * timeText.
     */
    private fun animateSweep(startAngle: Float, targetAngle: Float) {
        animator = ValueAnimator.ofFloat(startAngle, targetAngle).apply {
            duration = animDuration
            setTarget(sweepAngle)
            interpolator = this@ColorArcProgressBar.interpolator
            addUpdateListener {
                sweepAngle = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorEndAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    displayText = timeText
                    sweepAngle = targetAngle
                    invalidate()
                }
            })
            start()
        }
    }

    /**
     * Uses the full default display width in pixels, whatever space the parent gives the view.
     */
    private fun getScreenWidth(): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    /**
     * Dims the text, switches to the paused stroke width and pauses any running sweep. Repeat
     * calls return early through the paused flag.
     */
    fun pause() {
        if (paused) return
        textPaint.alpha = PAUSED_TEXT_ALPHA
        progressWidth = pausedWidth
        progressArcPaint.strokeWidth = progressWidth
        animator?.pause()
        paused = true
        invalidate()
    }

    fun resume() {
        if (!paused) return
        textPaint.alpha = ACTIVE_TEXT_ALPHA
        progressWidth = activeWidth
        progressArcPaint.strokeWidth = progressWidth
        paused = false
        invalidate()
    }

    /**
     * A value below the previous one cancels any animation and jumps. Otherwise the running
     * animation is ended first, then a new one runs from the angle captured before ending it. For
     * example, going from 20 to 50 animates from the current angle up to 135°.
     */
    fun setProgress(progress: Float, timePassed: String) {
        targetAngle = degreesPerUnit * progress
        startProgress = sweepAngle
        if (progressValue > progress) {
            animator?.cancel()
            timeText = timePassed
            applyProgress(targetAngle)
        } else {
            animator?.end()
            timeText = timePassed
            animateSweep(startProgress, targetAngle)
        }
        progressValue = progress
    }

    override fun onDraw(canvas: Canvas) {

        canvas.drawFilter = drawFilter
        canvas.drawArc(bgRect, startAngle, sweepRange, false, baseArcPaint)
        // Rotating the gradient 130° puts its first colour just before the arc's 135° start. The
        // arc then spans about 1.4% to 76% of the circle, so the repeated end colour fills the
        // last stretch.
        rotateMatrix.setRotate(130f, centerX, centerY)
        sweepGradient.setLocalMatrix(rotateMatrix)
        progressArcPaint.shader = sweepGradient
        canvas.drawArc(bgRect, startAngle, sweepAngle, false, progressArcPaint)

        // indicator circle sits at the end of the progress arc
        val x = centerX + radius * cos(Math.toRadians((startAngle + sweepAngle).toDouble()))
        val y = centerY + radius * sin(Math.toRadians((startAngle + sweepAngle).toDouble()))

        // On the canvas y grows downward, so cos and sin of the clockwise angle at the radius land
        // the dot on the centre line of the arc's end.
        canvas.drawCircle(x.toFloat(), y.toFloat(), circleRadius, circlePaint)

        // Adding a third of the text size lowers the baseline so the glyphs sit roughly centred on
        // the gauge.
        canvas.drawText(displayText, centerX, centerY + textSize / 3, textPaint)
    }

    /**
     * Both measure specs are ignored. The width covers padding, offset and stroke around the
     * diameter, while the height is the diameter alone.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val finalWidth = padding * 2 + progressWidth + diameter + offset * 2
        val finalHeight = diameter

        setMeasuredDimension(finalWidth.toInt(), finalHeight.toInt())
    }
}
