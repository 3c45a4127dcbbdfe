/*
 * Declares the personalization calls, and every one posts a PersonalizationParams body. getRecos
 * and cartRefresh return recommendation containers. The engagement, check-in, click and purchase
 * calls send events whose replies are typed only as Object.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.PersonalizationModels.PersonalizationParams;
import com.rennetor.pelroro.Model.PersonalizationModels.PersonalizationRecoContainerModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PersonalizationFactory {

    @POST("pages/{pageType}/guide")
    Call<PersonalizationRecoContainerModel> getRecos(@Path("pageType")String pageType,
                                                     @Body PersonalizationParams personalizationParams);

    /**
     * Unlike getRecos, the body comes first and the path id second, so callers pass params before
     * productID.
     */
    @POST("products/{productID}/engagement")
    Call<Object> addToCartEvent(@Body PersonalizationParams personalizationParams,
                                     @Path("productID")String productID);

    @POST("products/{productID}/checkin")
    Call<Object> productViewEvent(@Body PersonalizationParams personalizationParams,
                                                 @Path("productID")String productID);

    @POST("products/{productID}/clicks")
    Call<Object> suggestedProductClickEvent(@Body PersonalizationParams personalizationParams,
                                          @Path("productID")String productID);

    /**
     * There is no product path segment, so any product detail must travel inside the params body.
     */
    @POST("products/purchases")
    Call<Object> purchaseEvent(@Body PersonalizationParams personalizationParams);

    @POST("cart/refresh")
    Call<PersonalizationRecoContainerModel> cartRefresh(@Body PersonalizationParams personalizationParams);


}
