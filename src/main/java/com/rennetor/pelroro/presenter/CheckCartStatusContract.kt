/*
 * Pairs a position-tagged cart-status request with view callbacks that return the status for that
 * position, plus loading and error hooks.
 */
package com.rennetor.pelroro.presenter

interface CheckCartStatusContract {
    interface Presenter {
        fun getCheckCartStatus(user: String?, carts: String?, accessToken: String?, position: Int)
    }

    interface View {
        fun getCheckCartStatus(status: String?, position: Int)

        fun showLoading()
        fun hideLoading()
        fun onError()
    }
}
