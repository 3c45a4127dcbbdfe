/*
 * Gson type token capturing nullable ErrorContainerModel for generic-safe deserialization.
 */
package com.rennetor.pelroro.Fragment.checkoutKotlin

import com.google.gson.reflect.TypeToken
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel

class CheckoutPaymentErrorContainerType : TypeToken<ErrorContainerModel?>() {}
