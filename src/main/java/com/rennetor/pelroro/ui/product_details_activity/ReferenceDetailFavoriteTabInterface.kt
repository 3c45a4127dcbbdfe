/*
 * Callback for a favorite click on a reference item; inList and position may be null.
 */
package com.rennetor.pelroro.ui.product_details_activity

interface ReferenceDetailFavoriteTabInterface{

    fun onReferenceItemFavoriteClicked(
        code: String,
        inList: Boolean?,
        position: Int?
    )
}
