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

/**
 * Immutable snapshot of the barcode product detail page: one page event plus the latest state of
 * each API call the page shows. A change means building a new instance through copy.
 */
data class ProductDetailBarcodePageState(
    @JvmField val pageState: ProductDetailBarcodeViewModel.PageEvent,
    @JvmField val cartApiState: CartApiState,
    @JvmField val checkCartStatusApiState: CheckCartStatusApiState,
    @JvmField val entriesApiState: EntriesApiState,
    @JvmField val variantOptionsApiState: VariantOptionsApiState,
    @JvmField val addToFavoriteApiState: AddToFavoriteApiState,
    @JvmField val deleteFromFavoriteApiState: DeleteFromFavoriteApiState,
    @JvmField val lastViewedProductsApiState: LastViewedProductsApiState,
    @JvmField val barcodeProductApiState: BarcodeProductApiState,
    @JvmField val melsaZoApiState: MelsaZoApiState
)
