package com.rennetor.pelroro.features.product_list.data

// Suspend lambda for the apiResult of getVariantOptions: fetches the variant options of the product.
internal fun getVariantOptionsApiResult(
  repository: ProductRepositoryImpl,
  productId: String,
): suspend () -> Any? = {
  repository.api.fetchVariantOptions(productId)
}
