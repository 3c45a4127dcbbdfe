package com.rennetor.pelroro.Interface;

import android.view.View;

/**
 * Item click of a list row: the clicked view (null when the click comes from code) and the row's
 * position.
 */
public interface OnClickInterface {
    void onItemClicked(View view, int position);
}
