/*
 * Declares read-only location and store lookups. Provinces are listed first, then districts by
 * province code, then neighborhoods by district code, so each level's call takes a code from the
 * level above. Stores can be searched by district, with or without a barcode, or by coordinates,
 * with or without a barcode. A separate province, district and neighborhood chain lives under
 * returnatdoor paths.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.NeighborhoodsContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.StoresByAddressModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StoreFactory {

    /**
     * fields is a response filter sent as a query value. Passing null omits it, and the server
     * then chooses which fields to return.
     */
    @GET(value = "maviwebservices/v2/mavi/provinces")
    Call<ProvincesContainerModel>getProvinces(@Query("fields")String fields);

    @GET(value = "maviwebservices/v2/mavi/districts")
    Call<DistrictsContainerModel>getDistricts(@Query("provinceCode")String provinceCode,
                                              @Query("fields")String fields);

    @GET(value = "maviwebservices/v2/mavi/neighborhoods")
    Call<NeighborhoodsContainerModel>getNeighborhoods(@Query("districtCode")String districtCode, @Query("fields")String fields);

    /**
     * A null barcode is omitted from the query, which produces the same request as
     * getStoresByAddressWithoutBarcode.
     */
    @GET(value = "maviwebservices/v2/mavi/storesByAddress")
    Call<StoresByAddressModel>getStoresByAddress(@Query("districtCode")String districtCode,
                                                 @Query("barcode")String barcode,
                                                 @Query("pageSize")String pageSize,
                                                 @Query("sort")String sort,
                                                 @Query("fields")String fields);
    /**
     * Uses the same storesByAddress path without a barcode parameter. pageSize is a String, and
     * sort is passed through unchanged.
     */
    @GET(value = "maviwebservices/v2/mavi/storesByAddress")
    Call<StoresByAddressModel>getStoresByAddressWithoutBarcode(@Query("districtCode")String districtCode,
                                                 @Query("pageSize")String pageSize,
                                                 @Query("sort")String sort,
                                                 @Query("fields")String fields);

    /**
     * lat and lon are Strings, so the caller decides how they are formatted. No barcode is sent.
     */
    @GET(value = "maviwebservices/v2/mavi/storesByGeoPoint")
    Call<StoresByAddressModel>getStoresByGeoPoint(
                                                 @Query("lat")String lat,
                                                 @Query("lon")String lon,
                                                 @Query("fields")String fields);

    /**
     * Same request as getStoresByGeoPoint plus a barcode, so a null barcode makes the two requests
     * identical.
     */
    @GET(value = "maviwebservices/v2/mavi/storesByGeoPoint")
    Call<StoresByAddressModel>getStoresByGeoPointSecond(
                                                 @Query("lat")String lat,
                                                 @Query("lon")String lon,
                                                 @Query("fields")String fields,
                                                 @Query("barcode")String barcode);

    /**
     * The returnatdoor lookups take no fields filter, unlike the lookups above, and the province
     * call takes no arguments at all.
     */
    @GET(value = "maviwebservices/v2/mavi/returnatdoor/get/provinces")
    Call<ProvincesContainerModel>getProvincesReturnAtDoor();

    /**
     * Takes the province code chosen from getProvincesReturnAtDoor and returns its districts.
     */
    @GET(value = "maviwebservices/v2/mavi/returnatdoor/get/districts")
    Call<DistrictsContainerModel>getDistrictsReturnAtDoor(@Query("provinceCode") String provinceCode);

    /**
     * Takes a district code from getDistrictsReturnAtDoor and returns its neighborhoods.
     */
    @GET(value = "maviwebservices/v2/mavi/returnatdoor/get/neighborhoods")
    Call<NeighborhoodsContainerModel>getNeighborhoodsReturnAtDoor(@Query("districtCode") String districtCode);
}
