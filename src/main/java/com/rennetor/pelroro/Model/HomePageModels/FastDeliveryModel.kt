package com.rennetor.pelroro.Model.HomePageModels

/**
 * Placeholder item that puts the fast-delivery row into the home page component list.
 */
data class FastDeliveryModel(
    val title: String? = null
)
