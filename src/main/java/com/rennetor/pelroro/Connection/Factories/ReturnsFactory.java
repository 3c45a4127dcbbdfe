/*
 * Declares one GET that lists a user's return orders, filtered and paged by query values.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.RequestModel.returns.ReturnsModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReturnsFactory {

    /**
     * Every filter, page and pageSize included, is a String. Retrofit leaves out each one passed
     * as null, so callers can omit any filter.
     */
    @GET(value = "maviwebservices/v2/mavi/order/users/{user}/returnOrders")
    Call<ReturnsModel> getOrders(@Path(value = "user") String user,
                                 @Query("page") String page,
                                 @Query("pageSize") String pageSize,
                                 @Query("type") String type,
                                 @Query("phoneNumber") String phoneNumber,
                                 @Query("show") String show,
                                 @Query("customerID") String customerID);
}
