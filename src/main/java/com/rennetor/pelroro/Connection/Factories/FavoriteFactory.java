/*
 * These wish-list calls are scoped to one user. A POST adds a product and a DELETE on the same
 * path removes it, both by productCode. A GET on a sub-path returns one page of the list. The user
 * goes in the path and the token goes as a query parameter.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteBaseResponse;
import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteListContainerResponseModel;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FavoriteFactory {

    /*
     * Collect wish list resource for user
     * -------------------------------
     * maviwebservices/v2/mavi/users/{user}/wishlist
     * */

    @POST("maviwebservices/v2/mavi/users/{user}/wishlist")
    Call<FavoriteBaseResponse> addToFavorite(@Path("user") String userUid, @Query("productCode") String productCode , @Query("access_token") String accessToken);

    /**
     * Retrofit sends this DELETE without a body, so the product code travels in the query string.
     */
    @DELETE("maviwebservices/v2/mavi/users/{user}/wishlist")
    Call<FavoriteBaseResponse> removeToFavorite (@Path("user") String userUid, @Query("productCode") String productCode , @Query("access_token") String accessToken );

    /**
     * currentPage and pageSize are primitive ints, so both are sent in every request.
     */
    @GET("maviwebservices/v2/mavi/users/{user}/wishlist/wish-list-strict")
    Call<FavoriteListContainerResponseModel> getAllFavoriteList (@Path("user") String userName, @Query("access_token") String accessToken, @Query("fields") String fields , @Query("currentPage") int currentPage ,  @Query("pageSize") int pageSize);

}
