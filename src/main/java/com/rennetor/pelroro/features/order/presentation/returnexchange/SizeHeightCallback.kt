/*
 * Writes a chosen size's value and code onto the adapter item at unusedIndexA, redraws that row,
 * and reports the code and value joined by a hyphen to analytics, so code 42 and value L give
 * 42-L. An index outside the list leaves the items unchanged.
 */
package com.rennetor.pelroro.features.order.presentation.returnexchange

class SizeHeightCallback(private val fragment: ReturnExchangeFragment) : (String, String) -> Unit {
    override fun invoke(code: String, value: String) {
        fragment.adapter?.apply {
                items?.let { items ->
                    items.getOrNull(unusedIndexA)?.apply {
                        changeSize = value
                    }
                }
                items?.let { items ->
                    items.getOrNull(unusedIndexA)?.apply {
                        changeSizeCode = code
                    }
                }
                notifyItemChanged(unusedIndexA)
            }



        fragment.analyticsHelper.setLastAddedToCart(code+"-"+value)
    }
}
