/*
 * Waits a fixed delay, then reloads the basket of a UserBasketActivity and sends an analytics add
 * or remove event for the cart entry at productPosition. The sign of quantityAdded in the response
 * decides which event is sent.
 */
package com.rennetor.pelroro.Activity

import android.util.Log

import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.CardModificiationModel

import retrofit2.Response

class UserCartDelayThread(
    private val basketActivity: UserBasketActivity, 
    private val response: Response<CardModificiationModel>, 
    private val productPosition: Int
) : Thread() {
    override fun run() {
        try {
            // Waits 3000 ms before refreshing; an interrupt lands in the catch below.
            sleep(3000)
            basketActivity.hideLoadingIndicator()
            basketActivity.getUserCart(false, false)
            // A positive quantityAdded sends an add event, and a negative one sends a remove event
            // with the amount made positive, so -2 becomes 2; zero sends nothing.
            if (response.body()!!.quantityAdded > 0)
                AnalyticsHelper.getInstance().addProductEventForInbound(
                    basketActivity, "Sepetim", basketActivity.userCards!!.entries[productPosition].product, response.body()!!.quantityAdded, productPosition, basketActivity.itemListId, basketActivity.itemListName, basketActivity.itemListLocation,
                    basketActivity.userCards!!.entries[productPosition].product.baseProduct, basketActivity.itemVariant, basketActivity.itemLength
                )
            else if (response.body()!!.quantityAdded < 0)
                AnalyticsHelper.getInstance().removeProductEventForInbound(basketActivity, "Sepetim", basketActivity.userCards!!.entries[productPosition].product, response.body()!!.quantityAdded * -1, productPosition)
        } catch (e: Exception) {
            // Any failure, such as a null body or userCards or a position outside entries, hides
            // the indicator and is only logged.
            basketActivity.hideLoadingIndicator()
            Log.i("User Cart Update", e.toString())
        }
    }

}
