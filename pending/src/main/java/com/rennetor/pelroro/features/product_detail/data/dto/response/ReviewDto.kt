package com.rennetor.pelroro.features.product_detail.data.dto.response

/**
 * Model class for a product review.
 */
data class ReviewDto(
	/**
	 * [date] Date of the review.
	 */
	val date: String?,
	/**
	 * [id] Product ID.
	 */
	val id: String?,
	/**
	 * [productLength] Product lengths.
	 */
	val productLength: String?,
	/**
	 * [productSize] Product sizes.
	 */
	val productSize: String?,
	/**
	 * [rating] Rating of the product.
	 */
	val rating: Double?,
	/**
	 * [lengthRating] Length rating of the product.
	 */
	val lengthRating: Double?,
	/**
	 * [sizeRating] Size rating of the product.
	 */
	val sizeRating: Double?,
	/**
	 * [reviewDisplayStatus] Whether the review is visible.
	 */
	val reviewDisplayStatus: Boolean?,
	/**
	 * [user] Nick name of the user who writes the review.
	 */
	val user : String?

)
