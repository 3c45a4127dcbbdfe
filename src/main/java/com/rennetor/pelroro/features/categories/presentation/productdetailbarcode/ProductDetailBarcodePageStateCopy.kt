package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState
import com.rennetor.pelroro.features.productlist.domain.BarcodeProductApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun ProductDetailBarcodePageState.copy(
    pageState: ProductDetailBarcodeViewModel.PageEvent = this.pageState,
    cartApiState: CartApiState = this.cartApiState,
    checkCartStatusApiState: CheckCartStatusApiState = this.checkCartStatusApiState,
    entriesApiState: EntriesApiState = this.entriesApiState,
    variantOptionsApiState: VariantOptionsApiState = this.variantOptionsApiState,
    addToFavoriteApiState: AddToFavoriteApiState = this.addToFavoriteApiState,
    deleteFromFavoriteApiState: DeleteFromFavoriteApiState = this.deleteFromFavoriteApiState,
    lastViewedProductsApiState: LastViewedProductsApiState = this.lastViewedProductsApiState,
    barcodeProductApiState: BarcodeProductApiState = this.barcodeProductApiState,
    melsaZoApiState: MelsaZoApiState = this.melsaZoApiState
) = ProductDetailBarcodePageState(pageState, cartApiState, checkCartStatusApiState, entriesApiState, variantOptionsApiState, addToFavoriteApiState, deleteFromFavoriteApiState, lastViewedProductsApiState, barcodeProductApiState, melsaZoApiState)

