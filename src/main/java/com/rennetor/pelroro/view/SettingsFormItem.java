/*
 * Settings row that inflates a title plus, by layout type, a full-width title, a value text, a
 * switch or an arrow, all chosen from XML attributes. Row clicks and switch changes are forwarded
 * to an optional SettingsItemListener with this view's id.
 */
package com.rennetor.pelroro.view;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.AppResources.Styleable;
import com.rennetor.pelroro.listener.SettingsItemListener;

public class SettingsFormItem extends LinearLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	private SettingsItemListener listener;

	/**
	 * These match the integer layout attribute, and any other value leaves the inflated row
	 * unchanged.
	 */
	private final int LAYOUT_FULL_WIDTH = 0, LAYOUT_VALUE = 1, LAYOUT_SWITCH = 2, LAYOUT_ARROW = 3;
	private int layoutType, infoColor;
	private String title, value;
	private boolean clickable;
	private TextView infoView;
	private SwitchCompat switchView;

	public SettingsFormItem(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray attrArray = context.obtainStyledAttributes(attrs, Styleable.SettingsFormItem, 0, 0);

		layoutType = attrArray.getInt(1, 0);
		clickable = attrArray.getBoolean(0, false);
		// -1 stands for no colour and keeps the layout's text colour.
		infoColor = attrArray.getColor(2, -1);
		title = attrArray.getString(3);
		value = attrArray.getString(4);

		attrArray.recycle();

		inflate(context, R.layout.inner_settings_row, this);

		infoView = (TextView) findViewById(R.id.rowInfoText);
		infoView.setText(title);
		if(infoColor != -1) {
			infoView.setTextColor(infoColor);
		}

		if(clickable) {
			// Without the clickable attribute, onClick is never reached.
			setOnClickListener(this);
		}

		switch(layoutType) {
			case LAYOUT_FULL_WIDTH:
				// The cast requires the title's parent in the inflated layout to be a
				// RelativeLayout.
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) infoView.getLayoutParams();
				params.width = LayoutParams.MATCH_PARENT;
				infoView.setLayoutParams(params);
				break;
			case LAYOUT_VALUE:
				// The value text stays hidden when the attribute is absent or empty.
				if(!TextUtils.isEmpty(value)) {
					TextView valueText = (TextView) findViewById(R.id.rowValueText);
					valueText.setText(value);
					valueText.setVisibility(VISIBLE);
				}
				break;
			case LAYOUT_SWITCH:
				// switchView is only assigned here, so setSwitch works only on switch rows.
				switchView = (SwitchCompat) findViewById(R.id.rowSwitch);
				switchView.setOnCheckedChangeListener(this);
				switchView.setVisibility(VISIBLE);
				break;
			case LAYOUT_ARROW:
				findViewById((R.id.rowArrow)).setVisibility(VISIBLE);
				break;
		}
	}

	public void setListener(SettingsItemListener listener) {
		this.listener = listener;
	}

	public void setInfoText(String text) {
		infoView.setText(text);
	}

	/**
	 * A change of state fires onCheckedChanged, so the listener also hears changes made through
	 * this method.
	 */
	public void setSwitch(boolean value) {
		switchView.setChecked(value);
	}

	@Override
	public void onClick(View v) {
		if(listener != null) {
			listener.onItemClick(getId());
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(listener != null) {
			listener.onSwitchChanged(getId(), isChecked);
		}
	}
}
