/*
 * Numpad key that inflates a text label into itself and carries the string from its XML attribute
 * as the key's value, which callers read through getValue.
 */
package com.rennetor.pelroro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.AppResources.Styleable;

public class NumpadButton extends FrameLayout {

	private String value;
	private TextView textView;

	public NumpadButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray attrArray = context.obtainStyledAttributes(attrs, Styleable.NumpadButton, 0, 0);

		// This is null when the attribute is absent, and the label is only set when it is
		// non-empty, so otherwise the layout's own text stays.
		value = attrArray.getString(0);
		attrArray.recycle();

		inflate(getContext(), R.layout.numpad_textview, this);

		textView = (TextView) findViewById(R.id.numpadText);

		// Inside an AppCompatActivity context the label uses the default_text colour; any other context gets
		// white.
		if(getContext() instanceof AppCompatActivity) {
			textView.setTextColor(ContextCompat.getColor(getContext(), R.color.default_text));
		}
		else {
			textView.setTextColor(Color.WHITE);
		}

		if(!TextUtils.isEmpty(value)) {
			textView.setText(value);
		}
	}

	/**
	 * Returns the attribute string, not the label text, and may be null.
	 */
	public String getValue() {
		return value;
	}
}
