/*
 * Draws an endless progress bar as a filled segment a third of the view's width. start() runs a
 * ValueAnimator that repeats 0 to 1 every 1200 ms, stores the value in fraction and redraws, and
 * onDraw turns fraction into the segment's position. stop() and detaching cancel the animation and
 * reset fraction. Colour and bar height come from the InfiniteLinearProgressBar attributes, with
 * height defaulting to 4 dp converted to pixels.
 */
package com.pritelor.huafei.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.drarorix.transprj.trans_project.R

/** An endless horizontal progress bar: a segment runs from left to right while started. */
class LinearProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progressHeight: Float
    private var fraction = 0f
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.InfiniteLinearProgressBar)
        paint.color = a.getColor(R.styleable.InfiniteLinearProgressBar_progressColor, Color.parseColor("#3F7BFF"))
        progressHeight = a.getDimension(R.styleable.InfiniteLinearProgressBar_progressHeight, 4 * resources.displayMetrics.density)
        a.recycle()
    }

    fun start() {
        // Stopping first keeps a repeated start() from leaving a second animator running.
        stop()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1200
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        fraction = 0f
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's spec. Height wraps to progressHeight unless the parent
        // imposes one.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(progressHeight.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val segment = w / 3
        // The segment travels from fully off the left edge to fully off the right edge. With w 300
        // the segment is 100, so fraction 0 gives left -100 and fraction 1 gives left 300.
        val left = fraction * (w + segment) - segment
        canvas.drawRect(left, 0f, left + segment, height.toFloat(), paint)
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops the animator from invalidating a view that is no longer attached.
        stop()
        super.onDetachedFromWindow()
    }
}
