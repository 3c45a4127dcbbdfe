package com.rennetor.pelroro.Activity

import android.view.View

/**
 * Only true makes the view VISIBLE. Both false and null set it to GONE.
 */
fun View.isVisible(isVisible: Boolean?) {
    if (isVisible == null) {
        visibility = View.GONE
    } else {
        if (isVisible) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
