/*
 * Declares the gift card screen's three requests (sale, gift card details and cart status) and the
 * view callbacks that answer them, with shared loading and error hooks.
 */
package com.rennetor.pelroro.presenter

import com.rennetor.pelroro.Model.ResponseModel.GetGiftCardResponse
import com.rennetor.pelroro.Model.ResponseModel.GiftCardSaleResponseModel

interface GiftCardContract {
    interface Presenter {
        /**
         * carts is the only non-nullable argument.
         */
        fun giftCardSale(user: String?, carts: String, token: String?, code: String?,
                         qty: String?, message: String?, name: String?, mail: String?,
                         amount: String?, favouriteProducts: Boolean?, emptyCart: Boolean?)

        fun getGiftCard()
        fun getCheckCartStatus(user: String?, carts: String?, accessToken: String?)
    }

    interface View {
        fun onSuccess(response: GiftCardSaleResponseModel)

        /**
         * Unlike CheckCartStatusContract, the status comes back with no position.
         */
        fun getCheckCartStatus(status: String?)

        fun giftDetailOnSuccess(response: GetGiftCardResponse)
        fun showLoading()
        fun hideLoading()
        fun onError()
    }
}
