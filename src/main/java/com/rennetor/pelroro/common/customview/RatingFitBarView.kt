/*
 * Wraps a five-step rating slider with a title and three labels read from styled attributes. The
 * constructor finds the layout's views and throws with the first missing ID. It then fills the
 * texts and gives the SeekBar a progress range of 0 to 4, so that value n maps to progress n - 1.
 * Values come in through setValue, applyValue and resetToInitial and are mirrored onto the SeekBar
 * and the content description. setValueInternal is the only path that calls onValueChanged, and
 * only when the value changes, while getValueOrNull hides the value until valueActive is true.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.TaggedViewBinding
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringResources
import app.res.StyleableAttrs
import app.ui3.RatingSeekBarListener
import app.util2.RangeUtils
import app.util2.ViewFinder
import functions.UnaryFunction

class RatingFitBarView : LinearLayout {
    /**
     * Holds the root, the SeekBar and four TextViews; the code below reads binding.secondView as
     * the SeekBar.
     */
    private val binding: TaggedViewBinding
    /**
     * The value that resetToInitial restores; the constructor sets it to 3.
     */
    var initial: Int = 0
    var onValueChanged: UnaryFunction? = null
    /**
     * A rating from 1 to 5 when set through setValue; it can be written only inside this class.
     */
    var value: Int = 0
        private set
    /**
     * This gates getValueOrNull only; resetToInitial sets it to false, and nothing in this class
     * sets it to true.
     */
    var valueActive: Boolean = false

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The inflated view is added at once, so it stays a child of this view even when a lookup
        // below throws.
        val root = LayoutInflater.from(context).inflate(LayoutIds.view_size_scale, this, false)
        addView(root)
        // Tracks the view being looked up so a missing one can be reported
        var missingId = ResourceIds.capLeft
        val findViewById = ViewFinder.findChildViewById<View>(missingId, root)
        if (findViewById != null) {
            missingId = ResourceIds.capRight
            val findViewById2 = ViewFinder.findChildViewById<View>(missingId, root)
            if (findViewById2 != null) {
                missingId = ResourceIds.sizeSeek
                val findViewById3 = ViewFinder.findChildViewById(missingId, root) as SeekBar?
                if (findViewById3 != null) {
                    missingId = ResourceIds.trackLine
                    // trackLine is only checked for presence and is not passed to the binding.
                    if (ViewFinder.findChildViewById<View>(missingId, root) != null) {
                        missingId = ResourceIds.tvLarge
                        val findViewById4 = ViewFinder.findChildViewById(missingId, root) as TextView?
                        if (findViewById4 != null) {
                            missingId = ResourceIds.tvSmall
                            val findViewById5 = ViewFinder.findChildViewById(missingId, root) as TextView?
                            if (findViewById5 != null) {
                                missingId = ResourceIds.tvTitle
                                val findViewById6 = ViewFinder.findChildViewById(missingId, root) as TextView?
                                if (findViewById6 != null) {
                                    missingId = ResourceIds.tvTrueToSize
                                    val findViewById7 =
                                        ViewFinder.findChildViewById(missingId, root) as TextView?
                                    if (findViewById7 != null) {
                                        // The root cast throws ClassCastException if the layout
                                        // root is not a ConstraintLayout.
                                        binding = TaggedViewBinding(
                                            root as ConstraintLayout,
                                            findViewById3,
                                            findViewById4,
                                            findViewById5,
                                            findViewById6,
                                            findViewById7
                                        )
                                        // The TypedArray from obtainStyledAttributes must be
                                        // recycled, hence the try/finally; an attribute that is
                                        // not set yields null text.
                                        val obtainStyledAttributes =
                                            context.obtainStyledAttributes(
                                                attrs,
                                                StyleableAttrs.CustomFitRatingView
                                            )
                                        try {
                                            val minText = obtainStyledAttributes.getString(
                                                StyleableAttrs.CustomFitRatingView_ratingMinText1
                                            )
                                            val midText = obtainStyledAttributes.getString(
                                                StyleableAttrs.CustomFitRatingView_ratingMidText1
                                            )
                                            val maxText = obtainStyledAttributes.getString(
                                                StyleableAttrs.CustomFitRatingView_ratingMaxText1
                                            )
                                            findViewById6.setText(
                                                obtainStyledAttributes.getString(
                                                    StyleableAttrs.CustomFitRatingView_ratingBarTitle1
                                                )
                                            )
                                            // tvLarge shows the max text, tvTrueToSize shows the
                                            // mid text and tvSmall shows the min text.
                                            findViewById4.setText(maxText)
                                            findViewById7.setText(midText)
                                            findViewById5.setText(minText)
                                        } finally {
                                            obtainStyledAttributes.recycle()
                                        }
                                        // value and initial both start at 3, so
                                        // setValueInternal(3) below only syncs the SeekBar to
                                        // progress 2. It does not call onValueChanged or set a
                                        // content description.
                                        this.value = 3
                                        this.initial = 3
                                        val seekBar = findViewById3
                                        // A max of 4 gives five positions, 0 to 4, one for each
                                        // rating from 1 to 5.
                                        seekBar.setMax(4)
                                        // Turns off splitting of the track around the thumb.
                                        findViewById3.setSplitTrack(false)
                                        findViewById3.setOnSeekBarChangeListener(
                                            RatingSeekBarListener(this)
                                        )
                                        setValueInternal(this.initial)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
    }

    /**
     * An equal value only resyncs the SeekBar. A new value is stored first, then the SeekBar,
     * content description and listener are updated. Because value is stored before setProgress, a
     * re-entrant call with the same value takes the first branch and does not notify again. The
     * input is not bounded here, so applyValue callers must pass 1 to 5.
     */
    private fun setValueInternal(value: Int) {
        if (this.value == value) {
            val currentProgress = (binding.secondView as SeekBar).getProgress()
            val progress2 = value - 1
            if (currentProgress != progress2) {
                (binding.secondView as SeekBar).setProgress(progress2)
            }
        } else {
            this.value = value
            val currentProgress = (binding.secondView as SeekBar).getProgress()
            val progress2 = value - 1
            if (currentProgress != progress2) {
                (binding.secondView as SeekBar).setProgress(progress2)
            }
            updateContentDescription()
            val onValueChangedListener = this.onValueChanged
            if (onValueChangedListener != null) {
                onValueChangedListener.invoke(value)
            }
        }
    }

    fun updateContentDescription() {
        // Any value outside 1 to 5 gives an empty description.
        val desc = when (value) {
            1 -> context.getString(StringResources.content_desc_fit_size_1)
            2 -> context.getString(StringResources.content_desc_fit_size_2)
            3 -> context.getString(StringResources.content_desc_fit_size_3)
            4 -> context.getString(StringResources.content_desc_fit_size_4)
            5 -> context.getString(StringResources.content_desc_fit_size_5)
            else -> ""
        }
        // The description is set on this view and then copied to the SeekBar, so both carry the
        // same text.
        contentDescription = desc
        (binding.secondView as SeekBar).setContentDescription(getContentDescription())
    }

    /**
     * Returns null until valueActive is true, even though value always holds a number.
     */
    fun getValueOrNull(): Int? {
        return if (valueActive) value else null
    }

    fun setValue(value: Int, notify: Boolean = true) {
        // The bounds 1 and 5 match the five SeekBar positions, and the progress becomes
        // targetValue - 1; for example, 4 gives progress 3.
        val targetValue = RangeUtils.clamp(value, 1, 5)
        // With notify set to false, the value, progress and description still change, but
        // onValueChanged is skipped even when the value differs.
        if (notify) {
            setValueInternal(targetValue)
        } else {
            this.value = targetValue
            (binding.secondView as SeekBar).setProgress(targetValue - 1)
            updateContentDescription()
        }
    }

    companion object {
        @JvmStatic
        fun applyValue(view: RatingFitBarView, value: Int) {
            // Calls setValueInternal directly and so skips setValue's bounds.
            view.setValueInternal(value)
        }

        @JvmStatic
        fun resetToInitial(view: RatingFitBarView) {
            // Also deactivates the SeekBar and restores initial with notify set to false, so
            // onValueChanged does not fire for a reset.
            view.valueActive = false
            (view.binding.secondView as SeekBar).setActivated(false)
            view.setValue(view.initial, false)
        }

        /** resetToInitial under the name the review form's state handler calls it by. */
        @JvmStatic
        fun reset(view: RatingFitBarView) = resetToInitial(view)
    }
}
