/*
 * Text view that takes its font, style, strikethrough and underline from extra XML attributes
 * after the normal TextView setup. The typeface changes only when textfont or textStyle is given.
 * The paint flags keep their current bits and gain only the requested ones.
 */
package com.rennetor.pelroro.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.rennetor.pelroro.R;

/**
 * The app's text view. Besides the TextView attributes it reads the ApTextView ones: textfont (a
 * font resource), textStyle (normal, bold, italic, bold_italic), isStrikethrough and underline.
 */
public class ApTextView extends AppCompatTextView {

    public ApTextView(Context context) {
        super(context);
    }

    public ApTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public ApTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ApTextView);
        int fontRes = a.getResourceId(R.styleable.ApTextView_textfont, 0);
        // With no textfont, the typeface already set by the TextView attributes becomes the base.
        Typeface typeface = fontRes != 0 ? ResourcesCompat.getFont(context, fontRes) : getTypeface();
        if (a.hasValue(R.styleable.ApTextView_textStyle)) {
            // A textStyle applies even without a font, on the current typeface. TextView draws a
            // fake bold or slant when the typeface lacks that face.
            setTypeface(typeface, a.getInt(R.styleable.ApTextView_textStyle, Typeface.NORMAL));
        } else if (fontRes != 0) {
            // With a font but no style, the font is set as it is.
            setTypeface(typeface);
        }
        // Starts from the current flags so that bits already set, such as anti-aliasing, stay.
        // With isStrikethrough and underline both true, both bits are added.
        int flags = getPaintFlags();
        if (a.getBoolean(R.styleable.ApTextView_isStrikethrough, false)) {
            flags |= Paint.STRIKE_THRU_TEXT_FLAG;
        }
        if (a.getBoolean(R.styleable.ApTextView_underline, false)) {
            flags |= Paint.UNDERLINE_TEXT_FLAG;
        }
        setPaintFlags(flags);
        a.recycle();
    }
}
