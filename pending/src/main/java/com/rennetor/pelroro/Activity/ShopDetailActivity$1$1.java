package com.rennetor.pelroro.activity;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

final class ShopDetailActivity$1$1 implements ValueAnimator.AnimatorUpdateListener {
    final ShopDetailActivity$1 touchListener;

    ShopDetailActivity$1$1(ShopDetailActivity$1 touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        RelativeLayout.LayoutParams contentParams = ((RelativeLayout.LayoutParams) touchListener.activity.contentLayer.getLayoutParams());
        // Each animated value becomes the top margin. setLayoutParams triggers a new layout, which
        // moves the panel frame by frame.
        contentParams.topMargin = ((Integer) animation.getAnimatedValue()).intValue();
        touchListener.activity.contentLayer.setLayoutParams(contentParams);
    }
}
