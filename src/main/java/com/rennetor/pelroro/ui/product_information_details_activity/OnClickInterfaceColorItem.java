/*
 * Single-method callback that reports a color item click with a previousColor string.
 */
package com.rennetor.pelroro.ui.product_information_details_activity;

public interface OnClickInterfaceColorItem {
    void onItemClicked(String previousColor);
}
