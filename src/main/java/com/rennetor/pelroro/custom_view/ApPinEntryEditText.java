package com.rennetor.pelroro.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import com.alimuzaffar.lib.pin.PinEntryEditText;

/**
 * One-time-code field drawn as a row of pin boxes; the pin* attributes of its ApPinEntryEditText
 * styleable are those of the PinEntryEditText widget, which draws and animates the pins.
 */
public class ApPinEntryEditText extends PinEntryEditText {

    public ApPinEntryEditText(Context context) {
        super(context);
    }

    public ApPinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ApPinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
