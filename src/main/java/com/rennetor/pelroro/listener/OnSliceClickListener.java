package com.rennetor.pelroro.listener;

/** A click on one of the two slices of a SlicedView. */
public interface OnSliceClickListener {
    void onLeftSliceClick();

    void onRightSliceClick();
}
