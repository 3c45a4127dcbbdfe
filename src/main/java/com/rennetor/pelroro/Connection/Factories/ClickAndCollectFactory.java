/*
 * Three GET calls list click-and-collect store points: all of them at once, or one page of stores
 * filtered either by district code or by latitude and longitude. Only the district lookup sends an
 * access token. Both page calls take the same two boolean filter flags.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.ClickAndCollectsModels.ClickAndCollectContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ClickAndCollectsModels.ClickAndCollectStoresModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ClickAndCollectFactory {
    /*
    * Method: GET
    * */
    @GET("maviwebservices/v2/mavi/clickAndCollect/all-pointof-services")
    Call<ClickAndCollectContainerModel> getAllPointsOfClickAndCollect();


    /**
     * The int page and both primitive booleans are sent in every request, while a null
     * districtCode or access_token is left out of the URL.
     */
    @GET("maviwebservices/v2/mavi/clickAndCollect/specific-stores")
    Call<List<ClickAndCollectStoresModel>> getClickAndCollectSpesificStoresWithDistrictCode(@Query("page") int page, @Query("districtCode") String districtCode , @Query("onlyClickAndCollectStores") boolean onlyClickAndCollectStores , @Query("allClickAndCollectStores") boolean allClickAndCollectStores , @Query("access_token") String access_token );

    /*
     * Method: GET
     * */
    @GET("maviwebservices/v2/mavi/clickAndCollect/stores-by-location")
    Call<List<ClickAndCollectStoresModel>> getClickAndCollectSpesificStoresWithLocation(@Query("page") int page, @Query("latitude") String lat , @Query("longitude") String longitude , @Query("onlyClickAndCollectStores") boolean onlyClickAndCollectStores , @Query("allClickAndCollectStores") boolean allClickAndCollectStores);

}
