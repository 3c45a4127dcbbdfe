package com.rennetor.pelroro.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's view pager, created in code by the banner sliders and in layouts.
 */
public class ApViewPager extends ViewPager {

    public ApViewPager(Context context) {
        super(context);
    }

    public ApViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
