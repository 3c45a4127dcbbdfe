/*
 * Declares one PUT that replaces a user's saved address, sent as a UserAddressModel body.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UpdateAddressFactory {

    /**
     * Call<Void> discards any response body, so callers learn only the HTTP status. Both user and
     * addressId fill the path and must be non-null.
     */
    @PUT(value = "maviwebservices/v2/mavi/users/{user}/addresses/{addressId}?")
    Call<Void> updateAddress(@Path("user") String user,
                            @Path("addressId") String addressId,
                            @Query("access_token") String accessToken,
                            @Body UserAddressModel userAddressModel);
}
