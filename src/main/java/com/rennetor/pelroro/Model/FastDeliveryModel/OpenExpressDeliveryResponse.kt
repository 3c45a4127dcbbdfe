/*
 * Holds a single flag saying whether express delivery is open.
 */
package com.rennetor.pelroro.Model.FastDeliveryModel

data class OpenExpressDeliveryResponse(
   val openExpressDelivery: Boolean)
