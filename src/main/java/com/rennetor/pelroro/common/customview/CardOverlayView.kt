/*
 * Draws a dim layer over the whole view with a rounded, card-shaped transparent hole and a border
 * around that hole. All drawing happens in onDraw on an offscreen layer. setBorderBlue and
 * setBorderGray change only the border colour and request a redraw.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CardOverlayView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    // Card-shaped cut-out centred in the view, 80% of its width
    private val overlayRect: RectF by lazy {
        // This is computed once, on first draw, from the size at that moment, and it is never
        // recomputed. For example, width 1000 and height 2000 give an 800 by about 504.4 rectangle
        // with left 100 and top about 747.8.
        val scale = .8f
        val rectWidth = width * scale
        val rectHeight = rectWidth / 1.586f
        val padding = (width - rectWidth) / 2f
        val top = (height - rectHeight) / 2
        val left = padding
        RectF(left, top, left + rectWidth, top + rectHeight)
    }

    private val borderPaint by lazy {
        Paint().apply {
            color = Color.GRAY
            style = Paint.Style.STROKE
            strokeWidth = 6f
            isAntiAlias = true
        }
    }

    private val overlayPaint by lazy {
        Paint().apply {
            color = Color.parseColor("#60000000")
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    private val holePaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        isAntiAlias = true
    }

    private val borderPath = Path()

    private val cornerRadius = 32f

    fun setBorderBlue() {
        borderPaint.color = Color.parseColor("#007AFF")
        invalidate()
    }

    fun setBorderGray() {
        borderPaint.color = Color.GRAY
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The offscreen layer confines the CLEAR hole to the dim fill instead of erasing whatever
        // is drawn beneath this view.
        val layer = canvas.saveLayer(null, null)

        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)

        canvas.drawRoundRect(
            overlayRect,
            cornerRadius,
            cornerRadius,
            holePaint
        )

        // The path is reset on each draw so the rounded rectangle is not added on top of earlier
        // ones.
        borderPath.reset()
        borderPath.addRoundRect(overlayRect, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.drawPath(borderPath, borderPaint)

        canvas.restoreToCount(layer)
    }
}
