/*
 * Declares a class with no properties or members, so its instances carry no data.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

class PotentialPromotionDto
