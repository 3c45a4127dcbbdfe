/*
 * These calls list a user's gift cards page by page, apply a gift card to a cart, and remove one
 * from a cart. Applying a card returns the updated cart model, while removing one returns the
 * generic ResponseModel.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.MyGiftCardResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GiftCardFactory {
    /**
     * currentPage and pageSize are always sent; a null isShouldBePagination is left out.
     */
    @GET("maviwebservices/v2/mavi/users/{user}/giftCard")
    Call<MyGiftCardResponseModel> myGiftCard(@Path("user") String userUid, @Query("customerEmail") String customerMail, @Query("phoneNumber") String phoneNumber, @Query("access_token") String accessToken, @Query("currentPage") int currentPage, @Query("isShouldBePagination") Boolean isShouldBePagination,@Query("pageSize") int pageSize);


    /**
     * sendSms is a boxed Boolean and smsCode a String, so either one is omitted when null.
     */
    @POST("maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/usegiftcard")
    Call<UserCardContainerModel> useGiftCard(@Path("user") String user, @Path("cartCode") String cartCode, @Query("giftCardCode") String giftCardCode, @Query("access_token") String token, @Query("sendSms") Boolean send, @Query("smsCode") String code);


    /**
     * The gift card code is a path segment, so it must not be null.
     */
    @DELETE("maviwebservices/v2/mavi/users/{user}/carts/{cartCode}/removegiftcard/{giftCardCode}")
    Call<ResponseModel> deleteGiftCard(@Path("user") String user, @Path("cartCode") String cartCode, @Path("giftCardCode") String giftCardCode, @Query("access_token") String token);


}
