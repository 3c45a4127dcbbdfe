/*
 * Shows a BadgeDialog with a title and content that may each be null, in the child fragment
 * manager, giving it a ProductDetailWebViewAction for the same fragment as its callback.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import dialog.BadgeDialog

class ProductDetailInformationBadgeAction(private val fragment: ProductDetailFragment) : (String?, String?) -> Unit {
    override fun invoke(title: String?, content: String?) {
        BadgeDialog(title, content, ProductDetailWebViewAction(fragment))
            .show(fragment.childFragmentManager, "BADGE_DIALOG_TAG")
    }
}
