package com.rennetor.pelroro.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.sign

/**
 * A layout that lets its scrollable child keep touch events from the enclosing [ViewPager2]
 * while the child can still scroll in the pager's orientation.
 */
class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Minimum movement in pixels, scaled for screen density, before a drag counts as a scroll.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val parentViewPager: ViewPager2?
        get() {
            // Walks up the ancestors to the nearest ViewPager2. If there is none, default
            // interception is used.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    /**
     * Only the first child is checked for scrollability.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Direction is the opposite sign of delta. A finger moving right by 12f gives -1, that is,
        // asking whether content can scroll back left. A delta of 0 gives 0.
        val direction = -(delta).sign.toInt()
        return when (orientation) {
            // 0 and 1 are ViewPager2's horizontal and vertical orientations.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private var lastTouchX = 0f
    private var lastTouchY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val parentViewPager = parentViewPager ?: return super.onInterceptTouchEvent(ev)

        val orientation = parentViewPager.orientation

        // If the child cannot scroll either way, nothing is claimed and the pager handles the
        // touch.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f))
            return super.onInterceptTouchEvent(ev)

        // This view never intercepts by itself. It only changes whether ancestors may.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Recorded only on DOWN, so dx and dy are measured from the gesture start, not
                // from the previous move.
                lastTouchX = ev.x
                lastTouchY = ev.y

                // Keep the parent from intercepting touch
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - lastTouchX
                val dy = ev.y - lastTouchY

                val isScrollingHorizontally = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // Thresholds to determine scrolling direction
                val scaleX = if (isScrollingHorizontally) 0.5f else 1f
                val scaleY = if (isScrollingHorizontally) 1f else 0.5f

                // Movement along the pager axis is halved. In a horizontal pager, dx=20 and dy=15
                // give 10 and 15, so the drag counts as perpendicular.
                val scrolledX = kotlin.math.abs(dx) * scaleX
                val scrolledY = kotlin.math.abs(dy) * scaleY

                if (scrolledX > touchSlop || scrolledY > touchSlop) {
                    // True when the dominant movement is across the pager's orientation.
                    if (isScrollingHorizontally == (scrolledY > scrolledX)) {
                        // Allow parent to handle the touch if scrolling is perpendicular to ViewPager2 orientation
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Determine if the child can scroll in the current direction
                        val deltaToCheck = if (isScrollingHorizontally) dx else dy
                        if (canChildScroll(orientation, deltaToCheck)) {
                            // Do not allow parent to intercept the event; child should handle it
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Allow parent to handle the touch if child cannot scroll
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }

        // Proceed with default behavior
        return super.onInterceptTouchEvent(ev)
    }
}
