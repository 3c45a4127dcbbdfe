package com.rennetor.pelroro.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The banner slider's pager (slider_view's vpBanner); SliderView drives its pages.
 */
public class ApLoopViewPager extends ViewPager {

    public ApLoopViewPager(Context context) {
        super(context);
    }

    public ApLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
