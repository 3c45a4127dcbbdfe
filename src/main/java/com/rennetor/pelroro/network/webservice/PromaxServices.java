/*
 * Retrofit declarations of two POST endpoints for reading and writing customer data, each sending
 * its argument object as the request body through the configured converter.
 */
package com.rennetor.pelroro.network.webservice;

import com.rennetor.pelroro.model.promax.PromaxUpdateResponse;
import com.rennetor.pelroro.model.promax.PromaxUser;
import com.rennetor.pelroro.model.promax.PromaxUserGet;
import com.rennetor.pelroro.model.promax.PromaxUserSave;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PromaxServices {
  
	@POST("getCustomerInfoFromPromax")
	Call<PromaxUser> getPromaxUser(@Body PromaxUserGet user);

	@POST("setCustomerInfoToPromax")
	Call<PromaxUpdateResponse> saveToPromax(@Body PromaxUserSave promaxUserSave);
}
