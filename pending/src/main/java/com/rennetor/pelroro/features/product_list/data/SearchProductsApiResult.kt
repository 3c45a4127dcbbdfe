package com.rennetor.pelroro.features.product_list.data

// Suspend lambda for the apiResult of searchProducts: runs the product search for the query.
internal fun searchProductsApiResult(
  repository: ProductRepositoryImpl,
  query: String,
): suspend () -> Any? = {
  repository.api.searchProducts(query)
}
