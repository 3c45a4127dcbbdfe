/*
 * Shows the favorite result banner. It sets the description text to the added or removed message
 * and calls hideOutToTop on the card with the fragment's lifecycleScope.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.rennetor.pelroro.common.extensions.hideOutToTop
import app.res.StringResources

/**
 * Shows the favorite banner with the added or removed message.
 */
internal class ProductDetailFragmentSetReferenceDetailTabComponentUiModel1OtherProductsAdapter2(private val fragment: ProductDetailFragment) :
    (Boolean) -> Unit {
    override fun invoke(isRemoved: Boolean) {
        // false means the product was added and true that it was removed; both branches make the
        // same hideOutToTop call, and only the text differs.
        if (!isRemoved) {
            (fragment.binding.stateTwo.descriptionView as TextView).text = fragment.getString(StringResources.added_to_favorite)
            fragment.binding.stateTwo.cardView.hideOutToTop(
                fragment.lifecycleScope,
                4000L
            )
        } else {
            (fragment.binding.stateTwo.descriptionView as TextView).text = fragment.getString(StringResources.removed_to_favorite)
            fragment.binding.stateTwo.cardView.hideOutToTop(
                fragment.lifecycleScope,
                4000L
            )
        }
    }

}
