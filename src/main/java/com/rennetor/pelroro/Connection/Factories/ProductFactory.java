/*
 * Declares three calls: fetching a product by code with a fields filter, fetching its reviews one
 * page at a time, and posting a coming-soon request for a product with an access token.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteBaseResponse;
import com.rennetor.pelroro.Model.ResponseModel.ReviewsNewResponse;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductFactory {

    @GET(value = "maviwebservices/v2/mavi/products/{productCode}")
    Call<ProductModel> getProduct(@Path("productCode") String productCode,
                                  @Query("fields") String fields,
                                  @Query("access_token") String access_token);

    /**
     * currentPage is a boxed Integer, so passing null leaves the page parameter out of the URL.
     */
    @GET(value = "maviwebservices/v2/mavi/products/{productCode}/reviews")
    Call<ReviewsNewResponse> getReviews(@Path("productCode") String productCode,
                                        @Query("currentPage") Integer currentPage);

    /**
     * The product code fills the path and must not be null, and the reply is parsed as
     * FavoriteBaseResponse.
     */
    @POST(value = "maviwebservices/v2/mavi/products/coming-soon/{productCode}")
    Call<FavoriteBaseResponse> postComingSoonProduct(@Path("productCode") String productCode,
                                                     @Query("access_token") String access_token);
}
