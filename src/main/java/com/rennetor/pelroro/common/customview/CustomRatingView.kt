/*
 * Builds a rating bar widget from one inflated layout. The constructor inflates it, looks up each
 * required child, packs the children into a binding, then applies the styled XML attributes: the
 * title, the three texts under the bar, padding, margins, backgrounds and an optional bar height.
 * When a bar height is given, the dot is resized to match it. The later setters read views only
 * through the binding. setRating does not touch views directly; it defers its work by posting a
 * task on the bar view.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import app.binding.TaggedLayoutBinding
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StyleableAttrs
import app.tasks.PostedTask
import app.util2.ViewFinder

public class CustomRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in initView. setBarHeight, setRatingBarMarginTop and setRating all read it, so
     * they may only run after construction.
     */
    private lateinit var binding: TaggedLayoutBinding

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // Inflated with attachToRoot false and then added by hand, so the child becomes the single
        // child of this LinearLayout with layout params built by this parent.
        val inflatedView = LayoutInflater.from(context).inflate(LayoutIds.custom_rating_view, this, false)
        addView(inflatedView)

        // Every child view is required; the first missing one is reported by its resource name.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + inflatedView.resources.getResourceName(id)
        )

        val fillBar = ViewFinder.findChildView<View>(ResourceIds.layoutFillBar, inflatedView)
            ?: missingView(ResourceIds.layoutFillBar)
        val rootLayout = inflatedView as LinearLayout
        val emptyBar = ViewFinder.findChildView(ResourceIds.rLayoutEmptyBar, inflatedView) as RelativeLayout?
            ?: missingView(ResourceIds.rLayoutEmptyBar)
        val ratingTextLayout = ViewFinder.findChildView(ResourceIds.rlRatingText, inflatedView) as RelativeLayout?
            ?: missingView(ResourceIds.rlRatingText)
        val maxTextView = ViewFinder.findChildView(ResourceIds.tvMax, inflatedView) as TextView?
            ?: missingView(ResourceIds.tvMax)
        val midTextView = ViewFinder.findChildView(ResourceIds.tvMid, inflatedView) as TextView?
            ?: missingView(ResourceIds.tvMid)
        val minTextView = ViewFinder.findChildView(ResourceIds.tvMin, inflatedView) as TextView?
            ?: missingView(ResourceIds.tvMin)
        val titleTextView = ViewFinder.findChildView(ResourceIds.tvTitle, inflatedView) as TextView?
            ?: missingView(ResourceIds.tvTitle)
        val dotView = ViewFinder.findChildView<View>(ResourceIds.viewDot, inflatedView)
            ?: missingView(ResourceIds.viewDot)
        binding = TaggedLayoutBinding(
            rootLayout, fillBar, rootLayout, emptyBar, ratingTextLayout,
            maxTextView, midTextView, minTextView, titleTextView, dotView
        )

        // attrs is null when the view is built in code; then every lookup below returns its
        // default and only the fixed setters run.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.CustomRatingView)
        try {
            val minRatingText = typedArray.getString(StyleableAttrs.CustomRatingView_ratingMinText)
            val midRatingText = typedArray.getString(StyleableAttrs.CustomRatingView_ratingMidText)
            val maxRatingText = typedArray.getString(StyleableAttrs.CustomRatingView_ratingMaxText)
            val ratingBarTitle = typedArray.getString(StyleableAttrs.CustomRatingView_ratingBarTitle)
            val marginHorizontal =
                typedArray.getDimensionPixelSize(StyleableAttrs.CustomRatingView_mainPaddingHorizontal, 0)
            val marginVertical =
                typedArray.getDimensionPixelSize(StyleableAttrs.CustomRatingView_mainPaddingVertical, 0)
            val titleTextMarginTop =
                typedArray.getDimensionPixelSize(StyleableAttrs.CustomRatingView_titleTextMarginTop, 0)
            val ratingBarMarginTop =
                typedArray.getDimensionPixelSize(StyleableAttrs.CustomRatingView_ratingBarMarginTop, 0)
            val ratingTextsMarginTop =
                typedArray.getDimensionPixelSize(StyleableAttrs.CustomRatingView_ratingTextMarginTop, 0)
            val ratingTextsMarginBottom =
                typedArray.getDimensionPixelSize(StyleableAttrs.CustomRatingView_ratingTextMarginBottom, 0)
            // -1 means the attribute was not set, so the bar keeps its layout height unless a
            // dimension is given. For example, 8dp at density 2 gives 16 px.
            val barHeight =
                typedArray.getDimensionPixelSize(StyleableAttrs.CustomRatingView_barHeight, -1)

            if (barHeight != -1) {
                setBarHeight(barHeight)
            }
            // Each background attribute is applied only when present. getResourceId returns -1
            // when absent, takeIf turns that into null, and also is then skipped.
            typedArray.getResourceId(StyleableAttrs.CustomRatingView_customBackground, -1)
                .takeIf {
                    it != -1
                }?.also {
                    setBackgroundResource(it)
                }

            typedArray.getResourceId(StyleableAttrs.CustomRatingView_emptyBackground, -1)
                .takeIf {
                    it != -1
                }?.also {
                    emptyBar.setBackgroundResource(it)
                }

            typedArray.getResourceId(StyleableAttrs.CustomRatingView_barBackground, -1)
                .takeIf {
                    it != -1
                }?.also {
                    fillBar.setBackgroundResource(it)
                }

            // This pads the outer container, not the inflated child. The horizontal value goes on
            // left and right and the vertical one on top and bottom, both 0 by default.
            setPadding(marginHorizontal, marginVertical, marginHorizontal, marginVertical)

            titleTextView.text = ratingBarTitle

            // If the title's params are not margin params, fresh wrap-content margin params are
            // built so the top margin can still be set, and they replace the old params below.
            val titleParams = titleTextView.layoutParams as? ViewGroup.MarginLayoutParams
                ?: ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            titleParams.topMargin = titleTextMarginTop
            titleTextView.layoutParams = titleParams

            val ratingTextParams = ratingTextLayout.layoutParams as? ViewGroup.MarginLayoutParams
                ?: ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            ratingTextParams.topMargin = ratingTextsMarginTop
            ratingTextParams.bottomMargin = ratingTextsMarginBottom
            ratingTextLayout.layoutParams = ratingTextParams
            setRatingBarMarginTop(ratingBarMarginTop)

            maxTextView.text = maxRatingText
            midTextView.text = midRatingText
            minTextView.text = minRatingText
        } finally {
            // In finally, so the TypedArray is released even when a setter above throws.
            typedArray.recycle()
        }
    }

    private fun setBarHeight(height: Int) {
        val sizeInPixels = height
        // The height goes straight into primaryView's params. updateLayoutParams writes the params
        // back, which asks for a new layout.
        binding.primaryView.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = sizeInPixels
        }

        // The dot is a square 1.83 times the bar height in pixels. For example, height
        // 10 gives 18.3, truncated to 18.
        val fourthViewSize = (1.83f * height.toFloat()).toInt()
        binding.fourthView.updateLayoutParams<ViewGroup.LayoutParams> {
            this.width = fourthViewSize
            this.height = fourthViewSize
        }

    }

    /**
     * Same fallback as the title: non-margin params are swapped for wrap-content margin params
     * before the top margin is applied to thirdView.
     */
    private fun setRatingBarMarginTop(margin: Int) {
        val params = binding.thirdView.layoutParams as? ViewGroup.MarginLayoutParams
            ?: ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        params.topMargin = margin
        binding.thirdView.layoutParams = params
    }

    /**
     * The rating, which may be null, is wrapped in PostedTask and posted on primaryView. It
     * therefore runs later on the UI thread, and not before that view is attached, rather than
     * during this call.
     */
    fun setRating(rating: Double?) {
        binding.primaryView.post(PostedTask(1, this, rating))
    }
}
