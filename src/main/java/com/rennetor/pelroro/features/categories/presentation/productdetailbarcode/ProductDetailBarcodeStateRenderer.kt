/*
 * Turns each ProductDetailBarcodePageState into work on ProductDetailBarcodeFragment, using the
 * nested page-state value to choose one branch. The Initial branch requests the barcode product,
 * Instagram posts and last viewed products and registers result listeners. The other branches pass
 * one API state to a fragment handler, show an error, a dialog or a toast. Adding to the cart runs
 * as a chain of steps: a success checks the cart status, and that success posts the entries unless
 * the cart holds gift products. Variant options open either the fit analytics dialog or the size
 * selector sheet.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import androidx.lifecycle.lifecycleScope
import com.fitanalytics.webwidget.ManufacturedSize
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hideOutToTop
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.productdetail.presentation.dialogs.FitAnalyticsDialog
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import core.AlertDialogHelper
import app.ui.RecommendationListener
import app.media.MediaSupport as MaviSizeSelectorBottomSheetFragment

/**
 * Implements the function type, so the renderer can be passed wherever a state observer lambda is
 * expected; it keeps the fragment reference for every call.
 */
class ProductDetailBarcodeStateRenderer(val fragment: ProductDetailBarcodeFragment) :
    (ProductDetailBarcodePageState) -> Unit {

    override fun invoke(pageState: ProductDetailBarcodePageState) {
        with(pageState) {
            // Copied into locals before the when, so the AllStates branch hands all three handlers
            // values from the same state object.
            val barcodeProductApiState = this.barcodeProductApiState
            val melsaZoApiState = this.melsaZoApiState
            val lastViewedProductsApiState = this.lastViewedProductsApiState

            // Here this.pageState is the nested property of the parameter, not the parameter
            // itself.
            when (this.pageState) {
                // With a null sku, neither the barcode request nor the Instagram request is made,
                // but the last viewed products are still requested.
                ProductDetailPageState.Initial -> {
                    // call barcode detail API
                    fragment.sku?.let { fragment.viewModel.getBarcodeProduct(it) }

                    // call Instagram posts API
                    fragment.sku?.let { fragment.viewModel.getMelsaZo(it) }

                    // call Last Viewed Products API
                    fragment.viewModel.getLastViewedProducts()

                    // The login result is heard on the activity's fragment manager, so it must be
                    // set there. The listener is bound to this fragment's lifecycle, and a later
                    // registration for the same key replaces this one.
                    fragment.requireActivity().supportFragmentManager.setFragmentResultListener(
                        "LOGIN_SUCCESS_KEY",
                        fragment,
                        ProductDetailBarcodeResultListener(fragment)
                    )

                    // This key is registered on the parent fragment manager instead, so the
                    // unauthorized result must be set on that manager.
                    fragment.parentFragmentManager.setFragmentResultListener(
                        "UnauthorizedDialogRequest",
                        fragment,
                        RecommendationListener(fragment)
                    )
                }

                ProductDetailPageState.AllStates -> {

                    // The handlers run in order: barcode product first, then last viewed products,
                    // then Instagram posts.
                    fragment.handleBarcodeProductApiState(barcodeProductApiState = barcodeProductApiState)
                    fragment.handleLastViewedProductsApiState(lastViewedProductsApiState = lastViewedProductsApiState)
                    fragment.handleMelsaZoApiState(melsaZoApiState = melsaZoApiState)
                }

                ProductDetailPageState.BarcodeProductState -> {
                    fragment.handleBarcodeProductApiState(barcodeProductApiState = barcodeProductApiState)
                }

                ProductDetailPageState.InstagramState -> {
                    fragment.handleMelsaZoApiState(melsaZoApiState = melsaZoApiState)
                }

                ProductDetailPageState.LastViewedProductsState -> {
                    fragment.handleLastViewedProductsApiState(lastViewedProductsApiState = lastViewedProductsApiState)
                }

                ProductDetailPageState.VariantOptionRequestState -> {
                    val state = variantOptionsApiState
                    when (state) {
                        VariantOptionsApiState.Initial -> Unit
                        is VariantOptionsApiState.Error ->
                            fragment.showError(exception = state.error)

                        is VariantOptionsApiState.Success -> {
                            state.uiModel?.apply {
                                // If user wants to get analytics about fit.
                                val fitAnalyticUseCaseCheck =
                                    this.isThisRequestForAnalyticsFragment == true

                                // Example: variants S with stock true and M with null stock map to
                                // ManufacturedSize(S, true) and ManufacturedSize(M, false). The
                                // list is null when this is not a fit request or when variantList
                                // is null.
                                val productItemList =
                                    if (fitAnalyticUseCaseCheck) {
                                        variantList?.map {
                                            ManufacturedSize(
                                                it.size,
                                                it.stockLevel ?: false
                                            )
                                        }
                                    } else null

                                if (fitAnalyticUseCaseCheck) {

                                    // If fitAnalyticsProductId is null, no dialog opens. The
                                    // return below still runs, so the size selector is not shown
                                    // either.
                                    fragment.fitAnalyticsProductId?.let { productId ->
                                        FitAnalyticsDialog(
                                            productId,
                                            ArrayList(productItemList.orEmpty())
                                        ) {}.show(
                                            fragment.childFragmentManager,
                                            "FIT_ANALYTICS_TAG"
                                        )
                                    }
                                    // A non-local return out of the inline apply, which ends
                                    // invoke altogether.
                                    return
                                }

                                // A null productCode is sent as an empty string. The variant model
                                // itself and the fragment's size and length callback are passed
                                // along.
                                MaviSizeSelectorBottomSheetFragment.newInstance(
                                    productCode
                                        ?: "", this,
                                    fragment::onSizeLengthSelectedOnBottomSheet
                                )
                                    .show(
                                        fragment.childFragmentManager,
                                        "ProductListSizeHeightBottomSheet"
                                    )
                            }
                        }
                    }
                }

                ProductDetailPageState.AddToFavoriteRequestState -> {
                    val state = addToFavoriteApiState
                    when (state) {
                        AddToFavoriteApiState.Initial -> Unit
                        is AddToFavoriteApiState.Error ->
                            fragment.showError(exception = state.error)

                        is AddToFavoriteApiState.Success -> {
                            val message = state.uiModel
                            // The toast title is set before hideOutToTop is called on the same
                            // toast container.
                            fragment.binding
                                .customToastContainer.toastTitleTv.text =
                                fragment.getString(R.string.added_to_favorite)

                            fragment.binding
                                .customToastContainer.customToastRootContainer.apply {
                                    hideOutToTop(fragment.lifecycleScope, 4000L)
                                }
                        }
                    }
                }

                ProductDetailPageState.DeleteFromFavoriteRequestState -> {
                    val state = deleteFromFavoriteApiState
                    when (state) {
                        DeleteFromFavoriteApiState.Initial -> Unit
                        is DeleteFromFavoriteApiState.Error ->
                            fragment.showError(exception = state.error)

                        is DeleteFromFavoriteApiState.Success -> {
                            val message = state.uiModel
                            // Same flow as the add case, with the removal text.
                            fragment.binding
                                .customToastContainer.toastTitleTv.text =
                                fragment.getString(R.string.removed_to_favorite)

                            fragment.binding
                                .customToastContainer.customToastRootContainer.apply {
                                    hideOutToTop(fragment.lifecycleScope, 4000L)
                                }
                        }
                    }
                }

                ProductDetailPageState.AddToCartRequestState -> {
                    val state = cartApiState
                    when (state) {
                        CartApiState.Initial -> Unit
                        is CartApiState.Error ->
                            fragment.showError(exception = state.error)

                        is CartApiState.Success -> {
                            state.uiModel?.apply {
                                // When the product count is not available, the success produces no
                                // visible change and the chain stops here.
                                if (this.isCartAvailableForTheNumberOfProduct) {
                                    fragment.viewModel.checkCartStatus()
                                }
                            }
                        }
                    }
                }

                ProductDetailPageState.CheckCartStateRequestState -> {
                    val state = checkCartStatusApiState
                    when (state) {
                        CheckCartStatusApiState.Initial -> Unit
                        is CheckCartStatusApiState.Error ->
                            fragment.showError(exception = state.error)

                        is CheckCartStatusApiState.Success -> {

                            // The status must match this exact string. Any other status, or a null
                            // uiModel, falls through to posting the entries.
                            if (state.uiModel?.cartStatus == "CART_HAS_GIFT_PRODUCTS") {

                                // Here No is the positive button and Continue the negative one.
                                // Only Continue carries an action,
                                // onClickShowCartHasGiftProductAlertDialog, so this branch posts
                                // no entries itself.
                                AlertDialogHelper(fragment.requireContext(), 0).showErrorDialog(
                                    title = null,
                                    message = fragment.getString(R.string.has_gift_cart_in_cart_error),
                                    positiveButtonTitle = fragment.getString(R.string.no),
                                    negativeButtonTitle = fragment.getString(
                                        R.string.continue_pop_up
                                    ),
                                    negativeButtonListener = fragment::onClickShowCartHasGiftProductAlertDialog
                                )
                                return
                            }
                            // Reached only when the cart has no gift products; both flags are sent
                            // as false.
                            fragment.viewModel.postEntries(false, false)
                        }
                    }
                }

                ProductDetailPageState.PostEntryRequestState -> {
                    val state = entriesApiState
                    when (state) {
                        EntriesApiState.Initial -> Unit

                        is EntriesApiState.Error ->
                            fragment.showError(exception = state.error)

                        is EntriesApiState.Success -> {

                            // The cart toast is handled only when statusCode is non-null; its
                            // value is never read. The toast gets the same 4000L passed in the
                            // favorite branches.
                            state.uiModel?.statusCode?.apply {
                                val time = 4000L
                                val cardView =
                                    fragment.binding.cartToastContainer.customToastRootContainer

                                cardView.hideOutToTop(fragment.lifecycleScope, time)
                            }

                        }
                    }
                }

                else -> Unit
            }
        }
    }
}

// The alert helper's dialog under the names this renderer passes: the first button, the main one and its action.
private fun AlertDialogHelper.showErrorDialog(title: String?, message: String?, positiveButtonTitle: String?, negativeButtonTitle: String?, negativeButtonListener: () -> Any?) =
    showErrorDialog(title, message, positiveButtonTitle, negativeButtonTitle, dismissAction = negativeButtonListener)
