package com.rennetor.pelroro.features.product_list.data

// Suspend lambda for the apiResult of getBarcodeProduct: fetches the product for the barcode.
internal fun getBarcodeProductApiResult(
  repository: ProductRepositoryImpl,
  barcode: String,
): suspend () -> Any? = {
  repository.api.fetchBarcodeProduct(barcode)
}
