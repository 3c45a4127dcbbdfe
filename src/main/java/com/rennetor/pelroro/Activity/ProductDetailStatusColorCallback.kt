/*
 * Picasso callback that ignores both success and error, for calls that require a Callback.
 */
package com.rennetor.pelroro.Activity

import com.squareup.picasso.Callback

internal class ProductDetailStatusColorCallback : Callback {
    override fun onSuccess() = Unit

    override fun onError(e: Exception?) = Unit
}
