/*
 * PotentialPromotionDto has no properties and, not being a data class, compares by identity.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

class PotentialPromotionDto
