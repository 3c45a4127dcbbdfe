/*
 * Compound row for a landing screen that inflates an icon, title, description, badge and divider
 * layout into itself and fills it from XML attributes. After construction, the chainable setters
 * replace the icon, title, description or badge at runtime.
 */
package com.rennetor.pelroro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.AppResources.Styleable;

public class LandingSegment extends RelativeLayout {

	private ImageView iconView;
	private TextView titleView, descriptionView, badgeView;
	private int iconResId;
	private String titleText, descriptionText;
	private boolean hideDivider;

	public LandingSegment(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Attributes are read by index, so 0 to 3 must stay in the order of the LandingSegment
		// styleable: icon, title, description, hide-divider.
		TypedArray attrArray = context.obtainStyledAttributes(attrs, Styleable.LandingSegment, 0, 0);
		iconResId = attrArray.getResourceId(0, -1);
		titleText = attrArray.getString(1);
		descriptionText = attrArray.getString(2);
		hideDivider = attrArray.getBoolean(3, false);
		attrArray.recycle();

		// Inflation attaches the children to this view, so the findViewById calls below only work
		// after it.
		inflate(context, R.layout.inner_landing_segment, this);

		iconView = (ImageView) findViewById(R.id.segmentIcon);
		iconView.setImageResource(iconResId);
		titleView = (TextView) findViewById(R.id.segmentTitle);
		titleView.setText(titleText);
		descriptionView = (TextView) findViewById(R.id.segmentDescription);
		descriptionView.setText(descriptionText);
		badgeView = (TextView) findViewById(R.id.segmentBadge);

		if(hideDivider) {
			findViewById(R.id.segmentDivider).setVisibility(View.GONE);
		}
	}

	public final LandingSegment setIcon(final int resId) {
		iconView.setImageResource(resId);
		return this;
	}

	public final LandingSegment setTitle(final int resId) {
		titleView.setText(getContext().getString(resId));
		return this;
	}

	public final LandingSegment setDescription(final int resId) {
		descriptionView.setText(getContext().getString(resId));
		return this;
	}

	/**
	 * Zero hides the badge; any other count, negative ones included, is shown as its decimal text,
	 * so 3 shows "3".
	 */
	public final LandingSegment setBadge(final int badgeCount) {
		if(badgeCount == 0) {
			badgeView.setVisibility(View.GONE);
		}
		else {
			badgeView.setText(String.valueOf(badgeCount));
			badgeView.setVisibility(View.VISIBLE);
		}
		return this;
	}
}
