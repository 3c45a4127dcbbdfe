/*
 * Non-nullable express checkout result: message, selected store and success flag.
 */
package com.rennetor.pelroro.Model.FastDeliveryModel

data class ExpressCheckoutResponseModel(

    val message:String,
    val selectedStore:String,
    val success:Boolean,


)
