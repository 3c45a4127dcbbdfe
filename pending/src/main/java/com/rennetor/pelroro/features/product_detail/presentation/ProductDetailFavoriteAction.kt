/*
 * Shows a notice on the favorite card for 4000 ms, choosing the message text from the flag passed
 * in.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import androidx.lifecycle.lifecycleScope
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.showTemporarily

class ProductDetailFavoriteAction (private val fragment: ProductDetailFragment) : (Boolean) -> Unit {
    override fun invoke(isFavorite: Boolean) {
        // A false flag shows the added-to-favorite text and a true flag the removed text; both
        // branches use the same card, scope and 4000 duration.
        if (!isFavorite) {
            fragment.binding.favoriteInclude.favoriteText.text =
                fragment.getString(R.string.added_to_favorite)
            fragment.binding.favoriteInclude.favoriteCard.showTemporarily(
                fragment.lifecycleScope,
                4000
            )
        } else {
            fragment.binding.favoriteInclude.favoriteText.text =
                fragment.getString(R.string.removed_to_favorite)
            fragment.binding.favoriteInclude.favoriteCard.showTemporarily(
                fragment.lifecycleScope,
                4000
            )
        }
    }
}
