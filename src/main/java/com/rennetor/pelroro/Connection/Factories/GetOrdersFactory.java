/*
 * These calls cover a user's orders: paged listing and detail views, cancelling an order or a
 * return, invoices, return-at-door addresses, replacement requests and a source-payment POST. All
 * but the replacement request take an access_token query parameter. The replacement request
 * instead identifies the order by phone number, customer ID and order number. The cancel calls use
 * GET, so they carry no body.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.RequestModel.replacmentModel.ReplacementMdl;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderCancelModel;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderDetailsModel;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrdersModel;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.SourcePaymentResponse;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.InvoiceResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressContainer;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GetOrdersFactory {
    /**
     * pageSize is a String here, so passing null leaves it out of the URL, unlike the int pageSize
     * in the multi-page variant below.
     */
    @GET("maviwebservices/v2/mavi/users/{user}/orders")
    Call<OrdersModel> getOrders(@Path("user") String userName, @Query("access_token") String accessToken, @Query("pageSize") String pageSize,@Query("fields") String fields);

    //multi page
    @GET("maviwebservices/v2/mavi/users/{user}/orders")
    Call<OrdersModel> getAllOrders(@Path("user") String user, @Query("access_token") String accessToken, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("fields") String fields);


    /**
     * The order code is a path segment, so a null code makes Retrofit throw before any request is
     * sent.
     */
    @GET("maviwebservices/v2/mavi/users/{user}/orders/{orderCode}")
    Call<OrderDetailsModel> getOrdersDetails(@Path("user") String userName, @Path("orderCode") String orderCode, @Query("access_token")String accessToken,@Query("fields") String fields);


    /*
     * ORDER CANCEL
     *
     * Method: GET
     * URL: maviwebservices/v2/mavi/order/cancel/{orderCode}
     * */
    @GET("maviwebservices/v2/mavi/order/cancel/{orderCode}")
    Call<OrderCancelModel> orderCancel(@Path("orderCode") String orderCode, @Query("access_token")String accessToken);


    /*
     * Method: GET
     * URL: maviwebservices/v2/mavi/return/cancel/{orderCode}
     * */
    @GET("maviwebservices/v2/mavi/return/cancel/{orderCode}")
    Call<OrderCancelModel> cancelReturnAndExchange(@Path("orderCode") String orderCode, @Query("access_token")String accessToken);


    /**
     * Looks up an invoice by its code alone, with no user path segment.
     */
    @GET("maviwebservices/v2/mavi/invoice/{code}")
    Call<InvoiceResponseModel> getInvoice(@Path("code") String code, @Query("access_token")String accessToken);


    /**
     * Lists the return-at-door addresses under the user's path, authorised by the access token.
     */
    @GET("maviwebservices/v2/mavi/users/{user}/returnatdoor/addresses")
    Call<UserAddressContainer> getReturnAtDoorAddresses(@Path("user") String userName, @Query("access_token") String accessToken);


    /**
     * No access token is sent; the three identifiers go as query parameters, and any null among
     * them is omitted.
     */
    @GET("maviwebservices/v2/mavi/order/users/{user}/requestReplacementReturn")
    Call<ReplacementMdl> getReplacmentReturn(@Path("user") String userName, @Query("phoneNumber") String phoneNumber, @Query("customerID") String customerID, @Query("orderNumber") String orderNumber);

    /*
     * POST REQUEST*/
    @POST("maviwebservices/v2/mavi/users/{user}/orders/{orderCode}/source-payment")
    Call<SourcePaymentResponse> getSourcePayment(@Path("user") String userName, @Path("orderCode") String orderCode , @Query("access_token") String accessToken , @Query("fields") String fields);
}
