package com.rennetor.pelroro.Interface;

import android.view.View;

/**
 * Click on a delivery option of a cargo row: the row view, the row's position and the option's
 * index.
 */
public interface OnClickInterfaceDeliveryMode {
    void onItemClicked(View view, int position, int optionIndex);
}
