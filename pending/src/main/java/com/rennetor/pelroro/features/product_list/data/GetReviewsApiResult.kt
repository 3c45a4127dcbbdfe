package com.rennetor.pelroro.features.product_list.data

// Suspend lambda for the apiResult of getReviews: fetches the reviews of the product.
internal fun getReviewsApiResult(
  repository: ProductRepositoryImpl,
  productId: String,
): suspend () -> Any? = {
  repository.api.fetchReviews(productId)
}
