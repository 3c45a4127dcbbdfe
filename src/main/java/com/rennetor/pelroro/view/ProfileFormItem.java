/*
 * Profile form row that inflates a label, an editable field, a read-only value and a social
 * button, and picks which of them show from XML attributes. A social type swaps the field for a
 * button, and value-only mode swaps it for plain text and makes the row clickable; clicks go to an
 * optional ProfileItemListener. Callers seed the row with setDefaultText and later compare
 * getCurrentText with getDefaultTextValue.
 */
package com.rennetor.pelroro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.AppResources.Styleable;
import com.rennetor.pelroro.constants.SocialServiceKeys;
import com.rennetor.pelroro.listener.ProfileItemListener;

public class ProfileFormItem extends LinearLayout implements View.OnClickListener {

	private boolean enabled = true, valueOnly, connected = false;
	private int inputType, socialType;
	private String label, defaultText = "", serviceParameter;
	private TextView valueText, infoText;
	private EditText valueEditText;
	private Button socialButton;
	private ProfileItemListener listener;
	private Drawable tickDrawable;

	public ProfileFormItem(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray attrArray = context.obtainStyledAttributes(attrs, Styleable.ProfileFormItem, 0, 0);
		// Attribute indices 0 to 5 must match the ProfileFormItem styleable; inputType goes
		// straight to the EditText, and a socialType of -1 means no social button.
		inputType = attrArray.getInt(0, 0);
		valueOnly = attrArray.getBoolean(1, false);
		enabled = attrArray.getBoolean(3, true);
		socialType = attrArray.getInt(5, -1);
		label = attrArray.getString(2);
		int serviceParameterIndex = attrArray.getInt(4, -1);
		if(serviceParameterIndex != -1) {
			// The attribute is an index into SocialServiceKeys.keys, so a value outside that array
			// throws during construction.
			serviceParameter = SocialServiceKeys.keys[serviceParameterIndex];
		}

		attrArray.recycle();

		inflate(context, R.layout.inner_profile_row, this);

		socialButton = (Button) findViewById(R.id.rowSocialButton);
		valueText = (TextView) findViewById(R.id.rowValueText);
		valueEditText = (EditText) findViewById(R.id.rowValueEditText);
		valueEditText.setInputType(inputType);
		valueEditText.setEnabled(enabled);
		infoText = (TextView) findViewById(R.id.rowInfoText);

		if(!TextUtils.isEmpty(label)) {
			infoText.setText(label);
		}

		if(socialType != -1) {
			valueEditText.setVisibility(GONE);
			socialButton.setVisibility(VISIBLE);

			socialButton.setOnClickListener(this);

			// Values 0, 1 and 2 pick one of three button backgrounds, and any other value keeps
			// the layout's default background.
			switch(socialType) {
				case 0:
					socialButton.setBackgroundResource(R.drawable.btn_selector_facebook);
					break;
				case 1:
					socialButton.setBackgroundResource(R.drawable.btn_selector_twitter);
					break;
				case 2:
					socialButton.setBackgroundResource(R.drawable.btn_selector_foursquare);
					break;
			}
		}

		if(valueOnly) {
			valueEditText.setVisibility(GONE);
			valueText.setVisibility(VISIBLE);

			setOnClickListener(this);
		}
	}

	public String getServiceParameter() {
		return serviceParameter;
	}

	/**
	 * Null or empty becomes "", so getDefaultTextValue never returns null, and the same text is
	 * shown at once.
	 */
	public final void setDefaultText(String defaultText) {
		if(TextUtils.isEmpty(defaultText)) {
			defaultText = "";
		}
		this.defaultText = defaultText;
		setText(defaultText);
	}

	/**
	 * Writes to whichever view valueOnly made visible, which is the same one getCurrentText reads.
	 */
	public void setText(String text) {
		if(TextUtils.isEmpty(text)) {
			text = "";
		}
		if(valueOnly) {
			valueText.setText(text);
		}
		else {
			valueEditText.setText(text);
		}
	}

	public String getCurrentText() {
		if(valueOnly) {
			return valueText.getText().toString();
		}
		return valueEditText.getText().toString();
	}

	public String getDefaultTextValue() {
		return defaultText;
	}

	public void setListener(ProfileItemListener listener) {
		this.listener = listener;
	}

	public void setConnected(final boolean connected) {
		this.connected = connected;
		if(this.connected) {
			socialButton.setText(R.string.btn_connected);
			// setCompoundDrawables draws using the drawable's own bounds, which getTickDrawable
			// sets when it first loads the icon and then reuses.
			socialButton.setCompoundDrawables(getTickDrawable(), null, null, null);
		}
		else {
			socialButton.setText(R.string.btn_connect);
			socialButton.setCompoundDrawables(null, null, null, null);
		}
	}

	public boolean getConnected() {
		return this.connected;
	}

	private Drawable getTickDrawable() {
		if(tickDrawable == null) {
			tickDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_tick);
			tickDrawable.setBounds(0, 0, tickDrawable.getIntrinsicWidth(), tickDrawable.getIntrinsicHeight());
		}
		return tickDrawable;
	}

	@Override
	public void onClick(View v) {
		if(listener != null) {
			// A click on the row itself, which is only wired in value-only mode, reports the view
			// id; the only other source is the social button, which reports socialType. Without a
			// listener, clicks are ignored.
			if(v.equals(this)) {
				listener.onItemClicked(getId());
			}
			else {
				listener.onSocialButtonClicked(socialType);
			}
		}
	}
}
