/*
 * Retrofit service interface for the customer web service: fetching a public key, getting a
 * customer, checking whether a mobile phone exists, saving customer data, and sending and
 * validating a one-time password. Every operation except the public-key request is declared twice
 * on the same path. One form passes the access token as a query parameter and the other does not,
 * so callers pick the form by whether they hold a token. Retrofit builds the implementation, and
 * each method returns a Call that sends nothing until it is executed or enqueued.
 */
package com.rennetor.pelroro.Connection.Factories.VeriparkFactory;

import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel.CustomerRequestModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel.MobilePhoneExistsRequestModel.MobilePhoneExistsRequestModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.SaveCustomerRequestModel.SaveCustomerRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.CustomerResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.MobilePhoneExitsResponseModel.MobilePhoneExistsResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SaveCustomerResponseModel.SaveCustomerResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SendOtp.SendOtpRequest;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.SendOtp.SendOtpResponse;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.ValidateOtp.ValidateOtpRequest;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.ValidateOtp.ValidateOtpResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VeriparkCustomerFactory {

    /**
     * This is the only GET here; the token goes into the query string as access_token, and the
     * response body is read as a plain String.
     */
    @GET("maviwebservices/v2/mavi/customer/publicKey")
    Call<String> generatePublicKey(@Query("access_token") String access_token);

    /**
     * Same path as getCustomer; the only difference is the access_token query parameter, so both
     * return the same CustomerResponseModel shape.
     */
    @POST("maviwebservices/v2/mavi/customer/getCustomer")
    Call<CustomerResponseModel> getCustomerWithNewToken(@Query("access_token") String access_token, @Body CustomerRequestModel model);

    @POST("maviwebservices/v2/mavi/customer/getCustomer")
    Call<CustomerResponseModel> getCustomer(@Body CustomerRequestModel model);

    @POST("maviwebservices/v2/mavi/customer/mobilePhoneExists")
    Call<MobilePhoneExistsResponseModel> mobilePhoneExistsWithToken(@Query("access_token") String access_token,@Body MobilePhoneExistsRequestModel model);

    @POST("maviwebservices/v2/mavi/customer/mobilePhoneExists")
    Call<MobilePhoneExistsResponseModel> mobilePhoneExists(@Body MobilePhoneExistsRequestModel model);

    @POST("maviwebservices/v2/mavi/customer/saveCustomer")
    Call<SaveCustomerResponseModel> saveCustomerDataWithToken(@Query("access_token") String access_token,@Body SaveCustomerRequestModel model);

    @POST("maviwebservices/v2/mavi/customer/saveCustomer")
    Call<SaveCustomerResponseModel> saveCustomerData(@Body SaveCustomerRequestModel model);

    /**
     * The OTP request and response types come from the response-model package, and the sendOtp and
     * validateOtp pairs follow the same with-token and without-token pattern.
     */
    @POST("maviwebservices/v2/mavi/customer/sendOtp")
    Call<SendOtpResponse> sendOtpWithToken(@Query("access_token") String access_token,@Body SendOtpRequest model);

    @POST("maviwebservices/v2/mavi/customer/sendOtp")
    Call<SendOtpResponse> sendOtp(@Body SendOtpRequest model);

    @POST("maviwebservices/v2/mavi/customer/validateOtp")
    Call<ValidateOtpResponse> validateOTPWithToken(@Query("access_token") String access_token, @Body ValidateOtpRequest model);

    @POST("maviwebservices/v2/mavi/customer/validateOtp")
    Call<ValidateOtpResponse> validateOTP(@Body ValidateOtpRequest model);


}
