/*
 * Implements the gift card requests with Retrofit, and each one follows the same order:
 * showLoading, enqueue the factory call, hideLoading on any outcome, then a success callback or
 * onError. The view may be null, in which case every callback is skipped but the calls still run.
 * The sale also checks the body's statusCode, while details and cart status pass any non-null body
 * through.
 */
package com.rennetor.pelroro.presenter

import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Model.ResponseModel.GetGiftCardResponse
import com.rennetor.pelroro.Model.ResponseModel.GiftCardSaleResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GiftCardPresenter(private val giftCardContract: GiftCardContract.View?) : GiftCardContract.Presenter {

    /**
     * All eleven arguments go to setGiftcardSale unchanged and in the order they arrive.
     */
    override fun giftCardSale(user: String?, carts: String, token: String?, code: String?,
                              qty: String?, message: String?, name: String?, mail: String?,
                              amount: String?, favouriteProducts: Boolean?, emptyCart: Boolean?) {
        giftCardContract?.showLoading()

        RestControllerFactory.getInstance().giftCardSaleFactory.setGiftcardSale(user,
            carts,
            token,
            code,
            qty,
            message,
            name,
            mail,
            amount,
            favouriteProducts,
            emptyCart)
            .enqueue(object : Callback<GiftCardSaleResponseModel?> {
                override fun onResponse(call: Call<GiftCardSaleResponseModel?>, response: Response<GiftCardSaleResponseModel?>) {
                    giftCardContract?.hideLoading()

                    if (response.isSuccessful) {
                        val result = response.body()

                        // A null body on a successful reply ends with only hideLoading, neither
                        // onSuccess nor onError.
                        if (result != null) {
                            // Only the exact string "success" counts; any other statusCode, even
                            // on an HTTP-successful reply, is reported as onError.
                            if (result.statusCode == "success") {
                                giftCardContract?.onSuccess(result)
                            } else {
                                giftCardContract?.onError()
                            }
                        }
                    } else {
                        giftCardContract?.onError()
                    }
                }

                // Reached when the call cannot complete, such as with no connection; the view gets
                // the same onError as for a rejected reply.
                override fun onFailure(call: Call<GiftCardSaleResponseModel?>, t: Throwable) {
                    giftCardContract?.hideLoading()
                    giftCardContract?.onError()
                }
            })
    }

    override fun getGiftCard() {
        giftCardContract?.showLoading()

        // No arguments are sent.
        RestControllerFactory.getInstance().giftCardSaleFactory.getGiftCard()
            .enqueue(object : Callback<GetGiftCardResponse?> {
                override fun onResponse(call: Call<GetGiftCardResponse?>, response: Response<GetGiftCardResponse?>) {
                    giftCardContract?.hideLoading()

                    if (response.isSuccessful) {
                        val result = response.body()

                        // Any non-null body is passed to giftDetailOnSuccess without checking its
                        // contents, and a null body gives no callback after hideLoading.
                        if (result != null) {
                            giftCardContract?.giftDetailOnSuccess(result)

                        }
                    } else {
                        giftCardContract?.onError()
                    }
                }

                override fun onFailure(call: Call<GetGiftCardResponse?>, t: Throwable) {
                    giftCardContract?.hideLoading()
                    giftCardContract?.onError()
                }

            })
    }

    /**
     * Makes the same call as CheckCartStatusPresenter but without a position, so the view gets
     * only the status string.
     */
    override fun getCheckCartStatus(user: String?, carts: String?, accessToken: String?) {
        giftCardContract?.showLoading()

        RestControllerFactory.getInstance().giftCardSaleFactory.getCheckCartStatus(user, carts, accessToken)
            .enqueue(object : Callback<String?> {
                override fun onResponse(call: Call<String?>, response: Response<String?>) {
                    giftCardContract?.hideLoading()

                    if (response.isSuccessful) {
                        val result = response.body()

                        // The status string is forwarded as is, and its meaning is left to the
                        // view.
                        if (result != null) {
                            giftCardContract?.getCheckCartStatus(result)
                        }
                    } else {
                        giftCardContract?.onError()
                    }
                }

                override fun onFailure(call: Call<String?>, t: Throwable) {
                    giftCardContract?.hideLoading()
                    giftCardContract?.onError()
                }
            })
    }

}
