package com.rennetor.pelroro.Interface;

import android.view.View;

/**
 * Click on a delivery hour of a cargo row: the hour view, the row's position, the option's index
 * and the hour's index within it.
 */
public interface OnClickInterfaceDeliveryHour {
    void onItemClicked(View view, int position, int optionIndex, int hourIndex);
}
