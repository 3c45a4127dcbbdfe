/*
 * Edit text that applies three extra XML attributes after the normal EditText setup: a hint, a
 * maximum length and a maximum line count. Each one is applied only when the layout sets it, so an
 * absent attribute leaves the EditText value as it was.
 */
package com.rennetor.pelroro.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.rennetor.pelroro.R;

/**
 * The app's edit text. Besides the EditText attributes it reads the ApEditText ones: hintAp,
 * maxLengthAp (a length filter) and maxLinesAp.
 */
public class ApEditText extends AppCompatEditText {

    /**
     * Built from code, there are no attributes to read, so only the plain EditText defaults apply.
     */
    public ApEditText(Context context) {
        super(context);
    }

    public ApEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public ApEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ApEditText);
        if (a.hasValue(R.styleable.ApEditText_hintAp)) {
            setHint(a.getString(R.styleable.ApEditText_hintAp));
        }
        if (a.hasValue(R.styleable.ApEditText_maxLengthAp)) {
            // Replaces the whole filter list, so filters set earlier are dropped, including the
            // length filter from android:maxLength. For example, maxLengthAp=10 stops input at ten
            // characters.
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(a.getInt(R.styleable.ApEditText_maxLengthAp, 0))});
        }
        if (a.hasValue(R.styleable.ApEditText_maxLinesAp)) {
            // The fallback of 1 is never used, because hasValue has already confirmed that the
            // attribute is present.
            setMaxLines(a.getInt(R.styleable.ApEditText_maxLinesAp, 1));
        }
        // Returns the TypedArray to the pool, so it must come after the last read.
        a.recycle();
    }
}
