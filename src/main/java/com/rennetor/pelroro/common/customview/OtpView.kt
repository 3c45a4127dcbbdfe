/*
 * Presents up to six single-digit fields from an inflated layout, with otpLength deciding how many
 * are shown and active. Setup finds all six AppCompatEditTexts and throws with the resource name
 * of the first missing one. It hides fields at index otpLength or above and gives the rest numeric
 * one-character input, a per-index text watcher and a key listener. getCode and
 * notifyOnCodeChanged join the active fields' texts, setCode and clearAll write them with
 * suppressListener raised, and focus work is posted through requestFocusLater.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import app.res.DrawableResIds
import app.res.LayoutIds
import app.res.ResourceIds
import app.ui3.Config
import app.ui3.OtpKeyListener
import app.ui3.OtpViewTextWatcher
import app.util2.ViewFinder
import functions.UnaryFunction

/**
 * otpLength works both as a count and as an index bound. setCode and setError index editTexts
 * directly, so a value above 6 reaches past the six fields.
 */
class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @JvmField val otpLength: Int = 6
) : LinearLayout(context, attrs) {

    /**
     * Holds all six fields in layout order, hidden ones included; getActiveEditTexts takes the
     * first otpLength of them.
     */
    @JvmField
    internal val editTexts = ArrayList<EditText>()
    /**
     * Receives the joined code of the active fields from notifyOnCodeChanged; when it is null,
     * nothing is called.
     */
    var onCodeChanged: UnaryFunction? = null
    /**
     * This is true only while clearAll or setCode is calling setText, and it goes back to false
     * right after.
     */
    @JvmField
    internal var suppressListener = false

    init {
        orientation = HORIZONTAL
        // The inflated view is added before the lookups run, so it is already a child of this
        // layout even if a lookup throws.
        val view = LayoutInflater.from(context).inflate(LayoutIds.view_otp, this, false)
        addView(view)

        // Tracks the view being looked up so a missing one can be reported
        var missingId = ResourceIds.editText1
        // The labelled run lets the success path leave through return@lookup and skip the throw at
        // the end of the block.
        run lookup@{
            val edt1 = ViewFinder.findChildViewById(missingId, view) as AppCompatEditText?
            if (edt1 != null) {
                missingId = ResourceIds.editText2
                val edt2 = ViewFinder.findChildViewById(missingId, view) as AppCompatEditText?
                if (edt2 != null) {
                    missingId = ResourceIds.editText3
                    val edt3 = ViewFinder.findChildViewById(missingId, view) as AppCompatEditText?
                    if (edt3 != null) {
                        missingId = ResourceIds.editText4
                        val edt4 = ViewFinder.findChildViewById(missingId, view) as AppCompatEditText?
                        if (edt4 != null) {
                            missingId = ResourceIds.editText5
                            val edt5 = ViewFinder.findChildViewById(missingId, view) as AppCompatEditText?
                            if (edt5 != null) {
                                missingId = ResourceIds.editText6
                                val edt6 = ViewFinder.findChildViewById(missingId, view) as AppCompatEditText?
                                if (edt6 != null) {
                                    val spacings = listOf(edt1, edt2, edt3, edt4, edt5, edt6)
                                    editTexts.addAll(spacings)

                                    // This pass sets visibility; with otpLength 4, fields 0 to 3
                                    // become VISIBLE and fields 4 and 5 become GONE.
                                    spacings.forEachIndexed { i, editText ->
                                        if (i < otpLength) {
                                            editText.visibility = VISIBLE
                                        } else {
                                            editText.visibility = GONE
                                        }
                                    }

                                    // Numeric, single-character input with listeners for the active fields
                                    spacings.forEachIndexed { i, editText ->
                                        if (i < otpLength) {
                                            editText.inputType = InputType.TYPE_CLASS_NUMBER
                                            editText.filters = arrayOf(InputFilter.LengthFilter(1))
                                            // Each watcher and key listener receives the field's
                                            // position i.
                                            editText.addTextChangedListener(OtpViewTextWatcher(this, i))
                                            editText.setOnKeyListener(OtpKeyListener(editText, i, this))
                                        }
                                    }

                                    // This always targets field 0, even when otpLength is 0. The
                                    // first active field also gets Config(active, 2) posted with a
                                    // 500 ms delay.
                                    requestFocusLater(editTexts[0])
                                    getActiveEditTexts().firstOrNull()?.let { active ->
                                        active.postDelayed(Config(active, 2), 500L)
                                    }
                                    return@lookup
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }
    }

    /**
     * take stops at the list size, so an otpLength above 6 still yields at most six fields.
     */
    private fun getActiveEditTexts(): List<EditText> {
        return editTexts.take(otpLength)
    }

    /**
     * Clears the active fields with suppressListener raised for the whole loop, then posts focus
     * work to field 0.
     */
    fun clearAll() {
        suppressListener = true
        getActiveEditTexts().forEach { it.setText("") }
        suppressListener = false
        requestFocusLater(editTexts[0])
    }

    fun resetBackgrounds() {
        getActiveEditTexts().forEach { it.setBackgroundResource(DrawableResIds.bg_otp_edittext) }
    }

    /**
     * Texts are joined without trimming, so an empty field just shortens the result.
     */
    fun getCode(): String {
        return getActiveEditTexts().joinToString("") { it.text.toString() }
    }

    /**
     * Writes one character per field up to otpLength; fields past the code's length keep their old
     * text. The flag is raised and lowered around each setText.
     */
    fun setCode(code: String) {
        for (i in 0 until minOf(code.length, otpLength)) {
            suppressListener = true
            editTexts[i].setText(code[i].toString())
            suppressListener = false
        }
        // The focus index is the code length, capped at otpLength - 1 and floored at 0. With
        // otpLength 6, "12" gives 2, "1234567" gives 5 and an empty code gives 0.
        requestFocusLater(editTexts[minOf(code.length, otpLength - 1).coerceAtLeast(INITIAL_INDEX)])
    }

    fun setError() {
        // Posts Config(field, 1) to every active field, then sends focus work to the last active
        // field at index otpLength - 1, which is 5 by default.
        getActiveEditTexts().forEach { it.post(Config(it, 1)) }
        requestFocusLater(editTexts[(otpLength - 1).coerceAtLeast(INITIAL_INDEX)])
    }

    companion object {
        const val INITIAL_INDEX: Int = 0

        private fun setErrorBackground(editText: EditText) {
            editText.setBackgroundResource(DrawableResIds.bg_otp_edittext_error)
        }

        @JvmStatic
        fun requestFocusLater(editText: EditText) {
            // post queues the Config on the field's UI thread, so it runs after the current call
            // returns.
            editText.post(Config(editText, INITIAL_INDEX))
        }

        @JvmStatic
        fun notifyOnCodeChanged(otpView: OtpView) {
            // Builds the same string as getCode and passes it to onCodeChanged if a listener is
            // set.
            val code = otpView.getActiveEditTexts().joinToString("") { it.text.toString() }
            otpView.onCodeChanged?.invoke(code)
        }

        @JvmStatic
        fun resetBg(view: EditText) { setErrorBackground(view) }
    }
}
