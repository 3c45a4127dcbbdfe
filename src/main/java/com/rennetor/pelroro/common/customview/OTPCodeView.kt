/*
 * Builds a six-field one-time-code entry from an inflated layout and chains the fields together.
 * The constructor looks up all six EditTexts and throws with the first missing ID. It then gives
 * each field a text watcher that holds the next field (or, for the last field, a completion
 * action) and gives fields two to six a key listener that holds the previous field. getOtpCode
 * reads the fields back. resetFields and setError clear the fields or mark them as failed, and
 * after a reset only the first field is enabled and refocused.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.review.ui.ClickDispatcher
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.DrawableResIds
import app.res.LayoutIds
import app.res.ResourceIds
import app.ui.clicks.ActionSupplier
import app.ui3.OtpBackspaceListener
import app.ui3.OtpTextWatcher
import app.util2.ViewFinder

class OTPCodeView : ConstraintLayout {
    /**
     * Only digit1 is exposed as a public field; the other five are private and are reached through
     * the methods below.
     */
    @JvmField val digit1: EditText
    private val digit2: EditText
    private val digit3: EditText
    private val digit4: EditText
    private val digit5: EditText
    private val digit6: EditText
    /**
     * The inflated layout root after its cast to FrameLayout; the ClickDispatcher is set on it as
     * its click listener.
     */
    internal val root: FrameLayout

    /**
     * Only these two constructors exist, so creating this view always needs an AttributeSet.
     */
    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        // Inflated with attachToRoot false, so nothing is added to this view until every field has
        // been found; addView runs only on the success path.
        val root = LayoutInflater.from(context).inflate(LayoutIds.otp_code_item, this, false)
        // Tracks the view being looked up so a missing one can be reported
        var missingId = ResourceIds.edt_otp_1
        // Each lookup is nested inside the previous one's null check, so the first absent ID ends
        // the chain while missingId still names it.
        val findViewById = ViewFinder.findChildViewById(missingId, root) as EditText?
        if (findViewById != null) {
            missingId = ResourceIds.edt_otp_2
            val findViewById2 = ViewFinder.findChildViewById(missingId, root) as EditText?
            if (findViewById2 != null) {
                missingId = ResourceIds.edt_otp_3
                val findViewById3 = ViewFinder.findChildViewById(missingId, root) as EditText?
                if (findViewById3 != null) {
                    missingId = ResourceIds.edt_otp_4
                    val findViewById4 = ViewFinder.findChildViewById(missingId, root) as EditText?
                    if (findViewById4 != null) {
                        missingId = ResourceIds.edt_otp_5
                        val findViewById5 = ViewFinder.findChildViewById(missingId, root) as EditText?
                        if (findViewById5 != null) {
                            missingId = ResourceIds.edt_otp_6
                            val findViewById6 = ViewFinder.findChildViewById(missingId, root) as EditText?
                            if (findViewById6 != null) {
                                // This cast throws ClassCastException if the layout root is not a
                                // FrameLayout.
                                val root2 = root as FrameLayout
                                this.root = root2
                                digit1 = findViewById
                                digit2 = findViewById2
                                digit3 = findViewById3
                                digit4 = findViewById4
                                digit5 = findViewById5
                                digit6 = findViewById6
                                addView(root2)
                                // Only the first field is enabled here. The 500 ms postDelayed
                                // makes the focus request run later on the UI thread rather than
                                // during construction.
                                digit1.setEnabled(true)
                                digit1.postDelayed({ digit1.requestFocus() }, 500L)
                                root2.setOnClickListener(ClickDispatcher(15, this))
                                // Each watcher gets the field it watches and the field after it;
                                // for example, digit3's watcher holds digit4.
                                setupFocusChain(this, digit1, digit2)
                                setupFocusChain(this, digit2, digit3)
                                setupFocusChain(this, digit3, digit4)
                                setupFocusChain(this, digit4, digit5)
                                setupFocusChain(this, digit5, digit6)
                                // The last field has no next field, so its watcher gets
                                // ActionSupplier(8, this) as onLastComplete instead.
                                setupFocusChain(
                                    this,
                                    digit6,
                                    onLastComplete = ActionSupplier(8, this)
                                )
                                // Each key listener pairs a field with its predecessor; digit1
                                // gets none because no field comes before it.
                                digit2.setOnKeyListener(OtpBackspaceListener(digit2, this, digit1))
                                digit3.setOnKeyListener(OtpBackspaceListener(digit3, this, digit2))
                                digit4.setOnKeyListener(OtpBackspaceListener(digit4, this, digit3))
                                digit5.setOnKeyListener(OtpBackspaceListener(digit5, this, digit4))
                                digit6.setOnKeyListener(OtpBackspaceListener(digit6, this, digit5))
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message turns missingId into its resource
        // name.
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
    }

    /**
     * Concatenates the trimmed field texts, so blank fields add nothing. For example, fields 1, 2,
     * empty, 4, 5, 6 give "12456", which is five characters, so callers that need a full code must
     * check the length.
     */
    fun getOtpCode(): String {
        return digit1.text.toString().trim() +
                digit2.text.toString().trim() +
                digit3.text.toString().trim() +
                digit4.text.toString().trim() +
                digit5.text.toString().trim() +
                digit6.text.toString().trim()
    }

    /** getOtpCode as the Pelroro point code dialog reads it. */
    val otp: String get() = getOtpCode()

    /**
     * Disables all six fields, clears them, then re-enables only digit1, so digits two to six stay
     * disabled after a reset.
     */
    fun resetFields() {
        digit1.setEnabled(false)
        digit2.setEnabled(false)
        digit3.setEnabled(false)
        digit4.setEnabled(false)
        digit5.setEnabled(false)
        digit6.setEnabled(false)
        digit1.setText("")
        digit2.setText("")
        digit3.setText("")
        digit4.setText("")
        digit5.setText("")
        digit6.setText("")
        digit1.setEnabled(true)
        digit1.postDelayed({ digit1.requestFocus() }, 500L)
    }

    /**
     * When isError is true, all six backgrounds switch to the error drawable and digit6 is
     * enabled. Otherwise the fields are cleared through resetFields, which sets no backgrounds.
     */
    fun setError(isError: Boolean) {
        if (isError) {
            digit1.setBackgroundResource(DrawableResIds.bg_otp_edittext_error)
            digit2.setBackgroundResource(DrawableResIds.bg_otp_edittext_error)
            digit3.setBackgroundResource(DrawableResIds.bg_otp_edittext_error)
            digit4.setBackgroundResource(DrawableResIds.bg_otp_edittext_error)
            digit5.setBackgroundResource(DrawableResIds.bg_otp_edittext_error)
            digit6.setBackgroundResource(DrawableResIds.bg_otp_edittext_error)
            digit6.setEnabled(true)
            return
        }
        resetFields()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        /**
         * Builds one OtpTextWatcher per call and adds it to current, so calling this twice for the
         * same field stacks two watchers on it.
         */
        fun setupFocusChain(
            otpCodeView: OTPCodeView,
            current: EditText,
            next: EditText? = null,
            onLastComplete: ActionSupplier? = null
        ) {
            val watcher = OtpTextWatcher(next, otpCodeView, current, onLastComplete)
            current.addTextChangedListener(watcher)
        }
    }
}
