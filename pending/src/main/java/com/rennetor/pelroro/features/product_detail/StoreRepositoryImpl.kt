/*
 * Forwards store, province and district lookups to StoreService and returns what the service
 * returns.
 */
package com.rennetor.pelroro.features.product_detail

import network.StoreService

class StoreRepositoryImpl(private val api: StoreService) {

    /**
     * Joins path and query with '?', so path "stores" and query "city=5" request "stores?city=5".
     */
    suspend fun getStoreList(path: String, query: String, showLoading: Boolean, xToken: String) = api.getStores("$path?$query")

    suspend fun getStoreListWithLocation(path: String, query: String, showLoading: Boolean, xToken: String) = api.getStores("$path?$query")

    suspend fun getProvinces(path: String, showLoading: Boolean, xToken: String) = api.getProvinces(path)

    /**
     * Only cityId is forwarded to getDistricts.
     */
    suspend fun getDistricts(path: String, cityId: String, showLoading: Boolean, xToken: String) = api.getDistricts(cityId)
}
