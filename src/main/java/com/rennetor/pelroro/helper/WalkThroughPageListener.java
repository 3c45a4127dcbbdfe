package com.rennetor.pelroro.helper;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Intro pager transition: a page fades and drifts as it leaves the centre. */
public class WalkThroughPageListener implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1 || position >= 1) {
            page.setAlpha(0);
        } else {
            page.setAlpha(1 - Math.abs(position));
            page.setTranslationX(-position * page.getWidth() / 2);
        }
    }
}
