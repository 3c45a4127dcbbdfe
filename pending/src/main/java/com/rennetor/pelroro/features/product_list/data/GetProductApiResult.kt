package com.rennetor.pelroro.features.product_list.data

// Suspend lambda for the apiResult of getProduct: fetches the product by its id.
internal fun getProductApiResult(
  repository: ProductRepositoryImpl,
  productId: String,
): suspend () -> Any? = {
  repository.api.fetchProduct(productId)
}
