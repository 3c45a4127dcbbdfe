/*
 * Wraps a nullable list of links whose elements may also be null.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class TopMenunavigationNodeDto(
    val links: ArrayList<LinkDto?>?
)
