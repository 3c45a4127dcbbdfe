/*
 * Passes a login request to showLoginPopup2, forwarding unchanged the process to resume after
 * login, such as adding to basket.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import com.rennetor.pelroro.features.login.data.utils.ProductDetailProcessDirectionAfterLogin

class ProductDetailLoginAction(private val fragment: ProductDetailFragment) : (ProductDetailProcessDirectionAfterLogin) -> Unit {
    override fun invoke(process: ProductDetailProcessDirectionAfterLogin) {
        fragment.showLoginPopup2(
            productDetailProcessDirectionAfterLogin = process,
        )
    }
}
