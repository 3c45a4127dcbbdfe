/*
 * Holds a tax-number lookup reply: the entity title, a message and a validity flag.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.address

data class GetEntityNameByTaxNumberResponse(
    val title: String?,
    val message: String?,
    val isValid: Boolean?
)
