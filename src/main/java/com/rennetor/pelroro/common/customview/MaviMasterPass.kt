/*
 * A titled field that inflates a fixed layout into itself. When XML attributes are given, it
 * applies a line count, a maximum length and a semibold font to the inner MasterPassEditText.
 * Callers read and set the title and reach the edit text through the exposed members.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import app.res.FontResIds
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StyleableAttrs
import cardtek.masterpass.attributes.MasterPassEditText
import kotlin.text.Regex
import fonts.FontLoader

class MaviMasterPass @JvmOverloads constructor

    (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :

    RelativeLayout(context, attrs, defStyleAttr, 0) {
    private val masterPassEt: MasterPassEditText
    private val tvTitle: TextView

    init {
        LayoutInflater.from(context).inflate(LayoutIds.item_mavi_master_pass_edit_text, this, true)
        val rlMaviMasterPass = findViewById<RelativeLayout>(ResourceIds.rlMaviEditText)
        // The non-null assertions make construction fail if the layout lacks either view.
        tvTitle = findViewById<TextView>(ResourceIds.tvMaviEt)!!
        masterPassEt = findViewById<MasterPassEditText>(ResourceIds.etMavi)!!

        // Without attributes, as when built from code, no line count, length limit or font is
        // applied.
        if (attrs != null) {
            val filterArray = arrayOfNulls<InputFilter.LengthFilter>(1)
            val a = context.obtainStyledAttributes(attrs, StyleableAttrs.MaviMasterPass)

            val maxLines = a.getInt(
                StyleableAttrs.MaviMasterPass_maxLinesMP,
                1
            )
            val maxLength = a.getInt(
                StyleableAttrs.MaviMasterPass_maxLengthMP,
                100
            )

            masterPassEt.setLines(maxLines)

            // The limit defaults to 100 characters when the attribute is absent, and this single
            // filter replaces any filters already on the field.
            filterArray[0] = InputFilter.LengthFilter(maxLength)

            masterPassEt.filters = filterArray

            val font = FontLoader.getFont(context, FontResIds.poppins_semi_bold)
            masterPassEt.typeface = Typeface.create(font, Typeface.NORMAL)
            a.recycle()
        }
    }

    fun getTitleText(): String = tvTitle.text.toString()
    fun setTitleText(titleText: String) {
        tvTitle.text = titleText
    }

    val editText: MasterPassEditText get() = masterPassEt

    val editTextLength: Int
        get() {
            val text = masterPassEt.editableText
            // Counts characters after deleting every whitespace run, so "1234 5678" gives 8.
            val noSpaceStr = Regex("\\s+").replace(text, "")
            return noSpaceStr.length
        }
}
