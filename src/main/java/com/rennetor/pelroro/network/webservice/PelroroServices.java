/*
 * Retrofit declarations of the app's POST endpoints for tokens, the user record, location, PIN
 * activation and a points query. Each method returns a Call that sends nothing until it is
 * executed or enqueued.
 */
package com.rennetor.pelroro.network.webservice;

import okhttp3.RequestBody;

import com.rennetor.pelroro.model.service.AccessToken;
import com.rennetor.pelroro.model.service.AccessTokenCreate;
import com.rennetor.pelroro.model.service.BooleanResponse;
import com.rennetor.pelroro.model.service.StringResponse;
import com.rennetor.pelroro.model.service.User;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
PelroroServices	

Web servis çağrılarının toplandığı nokta
*/	

public interface PelroroServices {
  
	/**
	 * Both token calls send the same two form fields, a and c, and differ only in path and
	 * response type.
	 */
	@FormUrlEncoded
	@POST("authorized/accesstoken")
	Call<AccessToken> getToken(@Field("a") String a, @Field("c") String c);

	@FormUrlEncoded
	@POST("authorized/create")
	Call<AccessTokenCreate> tokenCreate(@Field("a") String a, @Field("c") String c);

	@POST("v2/user")
	Call<User> getUser();

	/**
	 * Two overloads hit the same saveorupdate path: this one sends a caller-built RequestBody as
	 * it is, while the next form-encodes every map entry as a field.
	 */
	@POST("v2/user/saveorupdate")
	Call<BooleanResponse> updateUser(@Body RequestBody body);

	@FormUrlEncoded
	@POST("v2/user/saveorupdate")
	Call<BooleanResponse> updateUser(@FieldMap HashMap<String, String> fieldMap);

	@FormUrlEncoded
	@POST("v2/user/userlocation")
	Call<BooleanResponse> setUserLocation(@Field("lat") String lat, @Field("lon") String lon);

	@FormUrlEncoded
	@POST("v2/usersave/validation")
	Call<BooleanResponse> validatePin(@Field("pin") String pin);

	@POST("v2/usersave/activation")
	Call<BooleanResponse> sendPinCode();

	@FormUrlEncoded
	@POST("v2/pelroro/points")
	Call<StringResponse> getBrineRo(@Field("kartusnumber") String pelroroNumber);
}
