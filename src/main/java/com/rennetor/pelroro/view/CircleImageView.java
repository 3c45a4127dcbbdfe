/*
 * Rounded image view that makes itself square when its width is fixed and its height is not, and
 * leaves every other measure to the parent class.
 */
package com.rennetor.pelroro.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class CircleImageView extends RoundedImageView {

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width, height, widthMode, heightMode;
		widthMode = MeasureSpec.getMode(widthMeasureSpec);
		heightMode = MeasureSpec.getMode(heightMeasureSpec);
		// For example, width EXACTLY 200 with height UNSPECIFIED gives 200x200, and with height
		// AT_MOST 150 it gives 200x150.
		if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
			width = MeasureSpec.getSize(widthMeasureSpec);
			height = width;
			if(heightMode == MeasureSpec.AT_MOST) {
				height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
			}
		}
		else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		setMeasuredDimension(width, height);
	}
}
