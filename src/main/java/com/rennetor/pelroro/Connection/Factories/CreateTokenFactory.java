/*
 * Four form-encoded POST calls to one OAuth token path differ only in the fields they send. Each
 * sends the client id, secret and grant type. Each also adds one of these: a username and
 * password, nothing more, a refresh token, or a captcha response. All four parse the reply into a
 * CreateTokenResponseModel, so the caller picks the call that matches the grant type it passes.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CreateTokenFactory {
    /**
     * FormUrlEncoded turns each Field into a name=value pair in the request body, so the
     * credentials travel in the body rather than the URL; a null field is omitted.
     */
    @FormUrlEncoded
    @POST("authorizationserver/oauth/token")
    Call<CreateTokenResponseModel> createToken(@Field("client_id") String clientID,
                                               @Field("client_secret") String clientSecret,
                                               @Field("grant_type") String grantType,
                                               @Field("username") String username,
                                               @Field("password") String password);


    /**
     * Sends only the client id, secret and grant type, with no user credentials.
     */
    @FormUrlEncoded
    @POST("authorizationserver/oauth/token")
    Call<CreateTokenResponseModel> createRefreshToken(@Field("client_id") String clientID,
                                               @Field("client_secret") String clientSecret,
                                               @Field("grant_type") String grantType);

    /**
     * The new_password argument is sent as the password field, next to refresh_token.
     */
    @FormUrlEncoded
    @POST("authorizationserver/oauth/token")
    Call<CreateTokenResponseModel> generateRefreshToken(@Field("client_id") String clientID,
                                               @Field("client_secret") String clientSecret,
                                               @Field("grant_type") String grantType,
                                               @Field("username") String username,
                                               @Field("password") String new_password,
                                               @Field("refresh_token") String refresh_token);

    /**
     * Same fields as createToken, plus a captchaResponse field.
     */
    @FormUrlEncoded
    @POST("authorizationserver/oauth/token")
    Call<CreateTokenResponseModel> createTokenWithCaptcha(@Field("client_id") String clientID,
                                               @Field("client_secret") String clientSecret,
                                               @Field("grant_type") String grantType,
                                               @Field("username") String username,
                                               @Field("password") String password,
                                               @Field("captchaResponse") String captchaResponse);
}
