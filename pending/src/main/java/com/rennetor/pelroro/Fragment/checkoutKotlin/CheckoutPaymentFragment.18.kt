package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.view.View
import android.widget.LinearLayout
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel
import com.rennetor.pelroro.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutPaymentFragment : BaseCheckoutFragmentKotlin() {
    enum class PaymentType {
        MASTERPASS,
        CREDITCARD,
        DOORCASH,
        DOORCARD,
        EFT,
        FREEPAYMENT,
        GARANTIPAY
    }

    private fun removeGiftCard(userCart: String, giftCode: String) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().getUserFactory.removeGiftCard(checkoutActivity?.clientPreferences?.userMail, userCart, checkoutActivity?.clientPreferences?.userToken, giftCode).enqueue(object : Callback<ResponseModel> {
            override fun onResponse(call: Call<ResponseModel>, response: Response<ResponseModel>) {
                // Hidden first in both callbacks so the indicator never stays up.
                hideLoadingIndicator()
                if (response.isSuccessful) {
                    response.body()?.let {
                        // An unsuccessful HTTP status, a null body or success false leaves the
                        // gift card views unchanged and shows no message.
                        if (it.success) {
                            view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.removeAllViews()
                            view?.findViewById<LinearLayout>(R.id.llUsedGiftCardContainer)?.isVisible(false)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                hideLoadingIndicator()
                // The toast is skipped once the fragment is detached, when no activity resources
                // are available.
                if (activity != null && isAdded) showToast(activity?.resources?.getString(R.string.please_check_connection))
            }
        })
    }

    companion object {

        // Returns s without the character at index pos.
        fun removeCharAt(s: String, pos: Int): String {
            // pos must lie in 0 until s.length, or substring throws
            // StringIndexOutOfBoundsException; removeCharAt("abc", 1) gives "ac".
            return s.substring(0, pos) + s.substring(pos + 1)
        }
    }
}
