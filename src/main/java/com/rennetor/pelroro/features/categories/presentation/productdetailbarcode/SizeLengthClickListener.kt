package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import android.view.View

/**
 * The size text: asks for the product's sizes, which open the size sheet (the page state's
 * VARIANT_OPTIONS_RESPONSE_RECEIVED); a choice there goes to the cart. Nothing happens before the
 * product has loaded.
 */
class SizeLengthClickListener(private val fragment: ProductDetailBarcodeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.productCode?.let { fragment.viewModel.getVariantOptions(it) }
    }
}
