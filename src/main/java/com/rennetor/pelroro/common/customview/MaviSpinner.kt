/*
 * A titled spinner built from a fixed layout whose arrow image, spinner and title are bound by id
 * when the view is created. Construction stops with a NullPointerException naming the first child
 * the layout lacks. The title comes from an XML attribute only when attributes are passed. Callers
 * reach the arrow and the spinner through two getters.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import app.binding.MultiLayoutBinding
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StyleableAttrs
import app.util2.ViewFinder

class MaviSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, 0) {
    private val binding: MultiLayoutBinding

    init {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view =
            li.inflate(LayoutIds.item_mavi_spinner, this, false)
        addView(view)
        // Bind the child views, failing with the id of the first one that is missing
        var missingId = ResourceIds.imgDownArrow
        val imgDownArrow = ViewFinder.findChildViewById(missingId, view) as ImageView?
        var spinner: AppCompatSpinner? = null
        var tvTitle: TextView? = null
        if (imgDownArrow != null) {
            missingId = ResourceIds.spnMavi
            spinner = ViewFinder.findChildViewById(missingId, view) as AppCompatSpinner?
            if (spinner != null) {
                missingId = ResourceIds.tvInstallmentTitle
                tvTitle = ViewFinder.findChildViewById(missingId, view) as TextView?
            }
        }
        if (imgDownArrow == null || spinner == null || tvTitle == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Here the layout root must be a LinearLayout, or the cast throws.
        binding = MultiLayoutBinding(view as LinearLayout, imgDownArrow, spinner, tvTitle)
        // When built from code without attributes, the title is left untouched.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableAttrs.MaviSpinner)
            val title = a.getString(StyleableAttrs.MaviSpinner_titleTextSpn)
            tvTitle.text = title
            a.recycle()
        }
    }

    fun getImgDownArrow(): ImageView {
        return binding.firstView as ImageView
    }

    fun getSpinner(): Spinner {
        // The declared return type is the plain Spinner, so callers need to cast back to reach
        // AppCompat-specific members.
        return binding.secondView as AppCompatSpinner
    }
}
