/*
 * ImageView that keeps a 128:192 (2:3) width-to-height ratio when its width is fixed and its
 * height is free or capped; other measure specs go to ImageView unchanged.
 */
package com.rennetor.pelroro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CollectionGridImage extends ImageView {

	private final int aspectWidth = 128;
	private final int aspectHeight = 192;

	public CollectionGridImage(Context context) 
	{
		super(context);
	}
	public CollectionGridImage(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	public CollectionGridImage(Context context, AttributeSet attrs, int style)
	{
		super(context, attrs, style);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width, height, widthMode, heightMode;
		widthMode = MeasureSpec.getMode(widthMeasureSpec);
		heightMode = MeasureSpec.getMode(heightMeasureSpec);

		if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY)
		{
			width = MeasureSpec.getSize(widthMeasureSpec);
			// Integer math truncates: width 100 gives 100*192/128 = 150 and width 101 gives 151,
			// and an AT_MOST height below that caps it and breaks the ratio.
			height = width * aspectHeight / aspectWidth;
			if(heightMode == MeasureSpec.AT_MOST)
			{
				height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
			}
		}
		else
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		setMeasuredDimension(width, height);
	}
}
