package com.rennetor.pelroro.features.productdetail

import storeapi.StoreDataSource

class StoreRepositoryImpl(
    private val dataSource: StoreDataSource
) {

    suspend fun getDistricts(
        key: String,
        type: String,
        forceRefresh: Boolean,
        url: String
    ): Resource<DistrictResponse?> {
        return makeCall { dataSource.provideDistricts(url) }
    }

    suspend fun getProvinces(
        key: String,
        forceRefresh: Boolean,
        url: String
    ): Resource<ProvinceResponse?> {
        return makeCall { dataSource.provideProvinces(url) }
    }

    suspend fun getStoreList(
        key: String,
        url: String,
        forceRefresh: Boolean,
        query: String
    ): Resource<Response<ResponseBody>?> {
        // query is joined after "?" as given, so it must already be encoded and must not start
        // with "?". For example, url "stores" and query "city=1" give "stores?city=1".
        return makeCall { dataSource.storeListWithoutLocation("$url?$query") }
    }

    suspend fun getStoreListWithLocation(
        key: String,
        url: String,
        forceRefresh: Boolean,
        query: String
    ): Resource<Response<ResponseBody>?> {
        return makeCall { dataSource.storeListWithoutLocation("$url?$query") }
    }
}
