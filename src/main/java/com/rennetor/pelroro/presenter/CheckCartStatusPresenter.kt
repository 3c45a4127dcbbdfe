/*
 * Runs one asynchronous cart-status call per request and reports it to an optional view. Loading
 * is shown before the call is queued and hidden on every reply or failure, before the status or
 * error callback fires.
 */
package com.rennetor.pelroro.presenter

import com.rennetor.pelroro.Connection.RestControllerFactory

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckCartStatusPresenter(private val giftCardContract: CheckCartStatusContract.View?) : CheckCartStatusContract.Presenter {

    /**
     * position is not sent to the server; it is handed back unchanged so the view can match the
     * status to its row.
     */
    override fun getCheckCartStatus(user: String?, carts: String?, accessToken: String?, position: Int) {
        giftCardContract?.showLoading()

        RestControllerFactory.getInstance().giftCardSaleFactory.getCheckCartStatus(user, carts, accessToken)
            .enqueue(object : Callback<String?> {
                override fun onResponse(call: Call<String?>, response: Response<String?>) {
                    giftCardContract?.hideLoading()

                    if (response.isSuccessful) {
                        val resultCheckCartStatus = response.body()

                        // A successful reply with a null body produces no status and no error,
                        // only hideLoading.
                        if (resultCheckCartStatus != null) {
                            giftCardContract?.getCheckCartStatus(resultCheckCartStatus, position)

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
