package com.rennetor.pelroro.ui.product_details_activity

/**
 * Callback reporting a clicked reference item by code and non-null position.
 */
interface ReferenceDetailTabInterface {

    fun onReferenceItemClicked(code: String, position: Int)

}
