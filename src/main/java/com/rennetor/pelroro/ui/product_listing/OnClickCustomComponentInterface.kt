/*
 * Callbacks that product-listing views use to report taps on a custom component, a favourite icon
 * and a hero product.
 */
package com.rennetor.pelroro.ui.product_listing

import android.view.View

interface OnClickCustomComponentInterface {
    fun onCustomComponentClicked(position: Int, url: String)
    fun onAddFavoriteIconClicked(v: View, position: Int, isFavorite: Boolean, code: String)
    fun onHeroProductModelClicked(code: String, position: Int)
}
