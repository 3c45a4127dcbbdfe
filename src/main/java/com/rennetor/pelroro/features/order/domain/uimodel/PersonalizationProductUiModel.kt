/*
 * Describes one personalization entry; its fields are var, so changing them changes equals and
 * hashCode.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

data class PersonalizationProductUiModel(
    var id: String? = null,
    var price: String? = null,
    var quantity: String? = null,
    var added: Boolean? = null,
    var deleted: Boolean? = null
)
