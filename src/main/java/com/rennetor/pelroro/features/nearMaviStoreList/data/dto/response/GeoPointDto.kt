/*
 * Nullable latitude and longitude of a location, stored as Float.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.data.dto.response

data class GeoPointDto(
    val latitude: Float?,
    val longitude: Float?
)
