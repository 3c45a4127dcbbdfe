/*
 * Wraps one value of any type, null by default, so its content has no fixed shape.
 */
package com.rennetor.pelroro.Model.RequestModel.replacmentModel

data class StoreFinderSimpleBannerComponent(
	val any: Any? = null
)
