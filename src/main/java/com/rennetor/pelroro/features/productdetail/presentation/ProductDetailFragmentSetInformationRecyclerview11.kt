/*
 * Shows the badge dialog for a product information item, with a see-more link that opens the web
 * view.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import app.alrinia.ProductBadgeDialog

/**
 * Shows the badge dialog for a product information item.
 */
internal class ProductDetailFragmentSetInformationRecyclerview11(private val fragment: ProductDetailFragment) :
    (String?, String?) -> Unit {
    override fun invoke(
        title: String?,
        message: String?
    ) {
        // A null title becomes an empty string; the message may stay null.
        ProductBadgeDialog(
            title.orEmpty(),
            message,
            ProductDetailFragmentOnSeeMoreProductInformationClicked1(fragment)
        ).show(
            fragment.parentFragmentManager,
            "BADGE_DIALOG_TAG"
        )
    }
}
