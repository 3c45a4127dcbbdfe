/*
 * A titled MasterPassEditText built from a separate layout, with its children bound by id and
 * styled from XML attributes on every construction. The hint and title come from attributes, and
 * the title is drawn in the steel color at size 12. Line count and length limit default to 1 and
 * 100. The accessors read the views back through the binding's firstView and secondView.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.MultiLayoutBinding
import app.res.ColorResIds
import app.res.FontResIds
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StyleableAttrs
import app.util2.ViewFinder
import cardtek.masterpass.attributes.MasterPassEditText
import fonts.FontLoader

class MaviMasterPassCVV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, 0) {
    private val binding: MultiLayoutBinding

    init {
        // Inflated detached and then added, so the layout root becomes a child of this view.
        val view = LayoutInflater.from(context).inflate(LayoutIds.item_mavi_master_pass_edit_text_cvv, this, false)
        addView(view)
        // Bind the child views, failing with the id of the first one that is missing
        var missingId = ResourceIds.etMavi
        val etMavi = ViewFinder.findChildViewById(missingId, view) as MasterPassEditText?
        var tvTitle: TextView? = null
        if (etMavi != null) {
            missingId = ResourceIds.tvMaviEt
            tvTitle = ViewFinder.findChildViewById(missingId, view) as TextView?
        }
        // The title is looked up only after the edit text is found, so missingId names the first
        // absent view, and getResourceName turns it into a readable name for the message.
        if (etMavi == null || tvTitle == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast throws a ClassCastException if the layout root is not a RelativeLayout.
        binding = MultiLayoutBinding(view as RelativeLayout, etMavi, tvTitle, 13)

        val filterArray = arrayOfNulls<InputFilter.LengthFilter>(1)
        // Attributes are read even when attrs is null; every lookup then falls back to its
        // default, and title and hint become null.
        val a = context.obtainStyledAttributes(
            attrs, StyleableAttrs.MaviMasterPass, 0, 0
        )

        val title = a.getString(StyleableAttrs.MaviMasterPass_titleTextMP)

        val hint = a.getString(StyleableAttrs.MaviMasterPass_hintMP)

        a.getInt(
            StyleableAttrs.MaviEditText_android_inputType,
            0
        )
        val maxLines = a.getInt(
            StyleableAttrs.MaviMasterPass_maxLinesMP,
            1
        )
        val maxLength = a.getInt(
            StyleableAttrs.MaviMasterPass_maxLengthMP,
            100
        )

        tvTitle.text = title
        tvTitle.setTextColor(context.getColor(ColorResIds.steel))
        // Setting textSize with a float uses scaled pixels, so the title follows the user's font
        // size setting.
        tvTitle.textSize = 12f

        etMavi.hint = hint
        etMavi.setLines(maxLines)

        filterArray[0] = InputFilter.LengthFilter(maxLength)

        etMavi.filters = filterArray

        val font = FontLoader.getFont(context, FontResIds.poppins_semi_bold)
        etMavi.typeface = Typeface.create(font, Typeface.NORMAL)
        a.recycle()
    }

    fun getTitleText(): String {
        return (binding.firstView as TextView).text.toString()
    }

    fun setTitleText(titleText: String) {
        (binding.firstView as TextView).text = titleText
    }

    fun getEditText(): MasterPassEditText {
        return binding.secondView as MasterPassEditText
    }

    fun setInputType(inputType: Int) {
        // Any exception from the cast or the assignment is caught and dropped, which leaves the
        // input type as it was.
        try {
            (binding.secondView as MasterPassEditText).inputType = inputType
        } catch (ex: Exception) {
            ex.message
        }
    }

}
