/*
 * A labelled text field built from an inflated layout whose EditText and title TextView are
 * required and held in a MultiLayoutBinding. When XML attributes are present, init applies the
 * title, hint, optional text colour, line count, length limit, editability, font and input type;
 * without them the layout's own settings remain. The properties and setters read and write the
 * bound views directly.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.rennetor.pelroro.R
import app.binding.MultiLayoutBinding
import fonts.FontLoader
import app.util2.ViewFinder

class MaviEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle, 0) {

    private var binding: MultiLayoutBinding

    val editText: EditText get() = binding.secondView as AppCompatEditText
    val text: String get() = (binding.secondView as AppCompatEditText).text.toString()
    val titleText: String get() = (binding.firstView as AppCompatTextView).text.toString()

    init {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_mavi_edit_text, this, false)
        addView(view)
        val etMavi = ViewFinder.findChildViewById<AppCompatEditText>(R.id.etMavi, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.etMavi))
        val root = view as LinearLayout
        val tvMaviEt = ViewFinder.findChildViewById<AppCompatTextView>(R.id.tvMaviEt, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvMaviEt))
        binding = MultiLayoutBinding(root, etMavi, tvMaviEt, 12)

        if (attrs !== null) {

            val attributes = context.obtainStyledAttributes(attrs, R.styleable.MaviEditText, 0, 0)
            val tvMaviEtText = attributes.getString(R.styleable.MaviEditText_titleText)
            val editTextHint = attributes.getString(R.styleable.MaviEditText_hint)
            val editTextInputType =
                attributes.getInt(R.styleable.MaviEditText_android_inputType, InputType.TYPE_NULL)
            val editTextLines = attributes.getInt(R.styleable.MaviEditText_maxLines, 1)
            val editTextMaxLength = attributes.getInt(R.styleable.MaviEditText_maxLength, 101)
            // -1001 serves as the not-set marker: the colour is applied only when the attribute
            // supplies another value.
            val editTextColor =
                attributes.getInt(R.styleable.MaviEditText_editTextInputColor, -1001)
            val editIsEnabled = attributes.getBoolean(R.styleable.MaviEditText_edittable, true)

            tvMaviEt.text = tvMaviEtText
            tvMaviEt.setTextColor(context.getColor(R.color.steel))
            tvMaviEt.textSize = 12f

            // With edittable false the field can be neither clicked nor focused, so it cannot be
            // typed into.
            etMavi.isClickable = editIsEnabled
            etMavi.isFocusable = editIsEnabled
            etMavi.hint = editTextHint
            if (editTextColor != -1001)
                etMavi.setTextColor(editTextColor)
            etMavi.setLines(editTextLines)
            // Replaces any filters from the layout with a single length limit, 101 characters when
            // the attribute is absent.
            etMavi.filters = arrayOf(InputFilter.LengthFilter(editTextMaxLength))

            // Default input type, kept only when android:inputType is not given; the TYPE_NULL
            // default above marks it as absent.
            etMavi.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

            etMavi.setTypeface(Typeface.create(FontLoader.getFont(context, R.font.poppins_semi_bold), Typeface.NORMAL));

            if (editTextInputType != InputType.TYPE_NULL) {
                etMavi.inputType = editTextInputType
                // Runs after setLines(editTextLines), so for this input type four lines win over
                // the maxLines attribute.
                if (editTextInputType == 131073)
                    etMavi.setLines(4)
            }

            attributes.recycle()
        }
    }

    /**
     * Exceptions from the cast or assignment are swallowed, leaving the previous input type in
     * place.
     */
    fun setInputType(inputType: Int) {
        try {
            (binding.secondView as AppCompatEditText).inputType = inputType
        } catch (ignored: Exception) {
            ignored.message
        }
    }

    fun setText(value: String) {
        (binding.secondView as AppCompatEditText).setText(value)
    }

    fun setTitleText(value: String) {
        (binding.firstView as AppCompatTextView).text = value
    }

}
