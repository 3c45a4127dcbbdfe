package com.rennetor.pelroro.features.product_list.data

// Suspend lambda for the apiResult of postComingSoon: posts the coming-soon request for the product.
internal fun postComingSoonApiResult(
  repository: ProductRepositoryImpl,
  productId: String,
): suspend () -> Any? = {
  repository.api.postComingSoon(productId)
}
