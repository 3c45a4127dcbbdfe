/*
 * Gives the barcode product page's events the names its renderer uses. Each val is the PageEvent
 * itself, so comparing with it compares with the enum value. Two names differ from their events:
 * AllStates is NAVIGATED_TO_NEXT_SCREEN, and AddToCartRequestState is CART_RESPONSE_RECEIVED.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeViewModel.PageEvent

/** The view model's page events under the names the state renderer gives them. */
object ProductDetailPageState {
    val Initial = PageEvent.INITIAL
    val AllStates = PageEvent.NAVIGATED_TO_NEXT_SCREEN
    val BarcodeProductState = PageEvent.BARCODE_PRODUCT_RESPONSE_RECEIVED
    val InstagramState = PageEvent.INSTAGRAM_POSTS_RESPONSE_RECEIVED
    val LastViewedProductsState = PageEvent.LAST_VIEWED_RESPONSE_RECEIVED
    val VariantOptionRequestState = PageEvent.VARIANT_OPTIONS_RESPONSE_RECEIVED
    val AddToFavoriteRequestState = PageEvent.ADD_TO_FAVORITE_RESPONSE_RECEIVED
    val DeleteFromFavoriteRequestState = PageEvent.DELETE_FROM_FAVORITE_RESPONSE_RECEIVED
    val AddToCartRequestState = PageEvent.CART_RESPONSE_RECEIVED
    val CheckCartStateRequestState = PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED
    val PostEntryRequestState = PageEvent.ENTRIES_RESPONSE_RECEIVED
}
