/*
 * Inflates item_simple_banner_product_slider into itself from any of its three constructors, so
 * the layout's children exist as soon as the view is built, whether from XML or in code.
 */
package com.rennetor.pelroro.custom_view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.rennetor.pelroro.R;

public class SimpleBannerProductSlider extends LinearLayout {
    public SimpleBannerProductSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public SimpleBannerProductSlider(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public SimpleBannerProductSlider(Context context){
        super(context);
        initView();
    }

    /**
     * Passing this view as the root attaches the inflated children directly to it.
     */
    private void initView(){
        inflate(getContext(), R.layout.item_simple_banner_product_slider, this );


    }
    public void setBanner(){}
}
