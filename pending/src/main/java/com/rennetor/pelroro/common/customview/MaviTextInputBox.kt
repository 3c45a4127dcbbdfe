/*
 * Wraps a bound text input in a frame and reports its text to a callback. Reports come either on
 * every change or, in instant-search mode, after a delay with surrounding whitespace trimmed. The
 * internal watcher is registered only when onTextChanged is assigned, and delivery runs inside
 * lifecycleScope, so both must be set before any callback fires.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.FrameInputBinding
import viewutil.PhoneNumberFormatter
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MaviTextInputBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this frame on first access; the etSearch initializer reads it, so
     * inflation already happens during construction.
     */
    private val binding by lazy {
        FrameInputBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var instantSearchEnabled = false
    private var delayInMillis = 500L
    var onTextChanged: ((String) -> Unit)? = null
        set(value) {
            // Removing before adding keeps a single copy of the watcher registered however often
            // the callback is reassigned, so each edit is reported once.
            field = value
            binding.input.removeTextChangedListener(textWatcher)
            binding.input.addTextChangedListener(textWatcher)
        }

    var text: String = ""
        get() = binding.input.text.toString()
        set(value) {
            // The backing field is written, but reads go to the input, so the getter returns what
            // is on screen, including the user's own edits.
            field = value
            val text = binding.input
            text.setText(field)
            text.setSelection(text.length())
        }

    var etSearch: TextInputEditText = binding.input
    var shouldInvokeText = true
    var lifecycleScope: CoroutineScope? = null

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val newText = s?.toString()
            // Each change launches its own coroutine. With a 500 ms delay, typing "ab " reports
            // "a", then "ab", then "ab" again, each 500 ms after its keystroke. A report is
            // skipped if shouldInvokeText is false by then.
            if (instantSearchEnabled) {
                // Report the trimmed text once the configured delay has passed
                lifecycleScope?.launch {
                    if (newText == null) return@launch
                    delay(delayInMillis)
                    if (shouldInvokeText) {
                        this@MaviTextInputBox.onTextChanged?.invoke(newText.trim())
                    }
                }
            } else {
                // Reported without delay or trimming; a null sequence arrives as an empty string.
                lifecycleScope?.launch {
                    this@MaviTextInputBox.onTextChanged?.invoke(newText ?: "")
                }
            }
        }
    }

    fun setHint(hint: String) {
        binding.input.hint = hint
    }

    fun setInstantSearchEnabled(instantSearchEnabled: Boolean, delayInMillis: Long = 500L) {
        this.instantSearchEnabled = instantSearchEnabled
        this.delayInMillis = delayInMillis
    }

    fun setIsPhoneNumber(isPhoneNumber: Boolean) {
        // Passing false leaves the current input type and any earlier formatter as they are.
        if (isPhoneNumber) {
            binding.input.inputType = InputType.TYPE_CLASS_PHONE
            PhoneNumberFormatter.attach(binding.input)
        }
    }

}
