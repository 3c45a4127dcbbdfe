package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.content.DialogInterface
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel

class CheckoutAgreementFragment : BaseCheckoutFragmentKotlin() {
    private fun openEntryProduct(
        userCards: UserCardContainerModel,
        view: View?,
        i: Int
    ) {
        // Any failure, such as an index outside the entries or a missing product, is swallowed, so
        // the tap opens nothing instead of crashing.
        try {
            NavigationHelper.getInstance()
                .startProductDetailActivity(getContext(), userCards.getEntries()[i].getProduct()
                    .getBaseProduct(), i)
        } catch (_: Exception) {
        }
    }


    // Shrinks the part of the price from the first comma on.
    private fun setSpannableString(string: String): SpannableString {
        val spannableTime: SpannableString
        if (string.contains(",")) {
            val times = string.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // The first piece's length is the index of the first comma; for "129,90 TL" it is 3,
            // so characters 3 to 9, ",90 TL", are drawn at 0.7 size.
            val startPart = times.first().length
            spannableTime = SpannableString(string)
            spannableTime.setSpan(RelativeSizeSpan(0.7f), startPart, string.length, 0)
        } else {
            spannableTime = SpannableString(string)
        }
        return spannableTime
    }


    private fun onDo3DClick(dialogInterface: DialogInterface?, i: Int) {
    }

    enum class CheckoutPages {
        BASKET,
        ADDRESS,
        DELIVERY,
        PAYMENT
    }

}
