package com.rennetor.pelroro.Activity

import android.view.View

/**
 * Only true makes the view INVISIBLE (it keeps its place); false and null make it VISIBLE.
 */
fun View.isInvisible(isInvisible: Boolean?) {
    visibility = if (isInvisible == true) View.INVISIBLE else View.VISIBLE
}
