/*
 * Declares Retrofit endpoints for express delivery, each returning a Call that sends nothing until
 * it is executed or enqueued. Location lookups go from provinces, to districts filtered by
 * provinceCode, to neighborhoods filtered by districtCode. expressCheckout and execute then take a
 * neighborhoodCode, and the remaining calls load checkout entry data and a CMS flag. Paths have no
 * leading slash, so they resolve against the base URL's path.
 */
package com.rennetor.pelroro.Connection.Factories.FaseDeliveryFactory

import com.rennetor.pelroro.Model.FastDeliveryModel.DistrictResponseModel
import com.rennetor.pelroro.Model.FastDeliveryModel.EnterCheckoutResponseModel
import com.rennetor.pelroro.Model.FastDeliveryModel.EnterExpressCheckoutResponseModel
import com.rennetor.pelroro.Model.FastDeliveryModel.ExecuteResponseModel
import com.rennetor.pelroro.Model.FastDeliveryModel.ExpressCheckoutResponseModel
import com.rennetor.pelroro.Model.FastDeliveryModel.NeighborhoodsResponseModel
import com.rennetor.pelroro.Model.FastDeliveryModel.OpenExpressDeliveryResponse
import com.rennetor.pelroro.Model.FastDeliveryModel.ProvinceResponseNewModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FastDeliveryFactory {

    @GET("maviwebservices/v2/mavi/express-delivery/provinces")
    fun getProvinces(): Call<ProvinceResponseNewModel>


    @GET("maviwebservices/v2/mavi/express-delivery/districts")
    fun getDistricts(
        @Query("provinceCode") provinceCode : String??,
    ): Call<DistrictResponseModel>

    @GET("maviwebservices/v2/mavi/express-delivery/neighborhoods")
    fun getNeighborhoods(
        @Query("districtCode") districtCode : String??,
    ): Call<NeighborhoodsResponseModel>




    /**
     * POST with no body: the neighborhood code travels only as a query parameter.
     */
    @POST("maviwebservices/v2/mavi/express-delivery/store")
    fun expressCheckout(
        @Query("neighborhoodCode") neighborhoodCode : String??,
    ): Call<ExpressCheckoutResponseModel>


    @GET("maviwebservices/v2/mavi/express-delivery/enterExpressCheckout")
    fun enterExpressCheckout(
        @Query("imageComponentID") imageComponentID : String??,
    ): Call<EnterExpressCheckoutResponseModel>



    @GET("maviwebservices/v2/mavi/express-delivery/enter-checkout")
    fun enterCheckout(): Call<EnterCheckoutResponseModel>


    /**
     * A null applyExpressCheckout is omitted from the query rather than sent as false.
     */
    @GET("maviwebservices/v2/mavi/express-delivery/execute")
    fun execute(
        @Query("neighborhoodCode") neighborhoodCode : String??,
        @Query("applyExpressCheckout") applyExpressCheckout : Boolean?,
    ): Call<ExecuteResponseModel>


    @GET("maviwebservices/v2/mavi/cms/openExpressDelivery")
    fun openExpressDelivery(): Call<OpenExpressDeliveryResponse >




}
