package com.rennetor.pelroro.Connection.Factories;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Call<Void> has no parsed body, so the HTTP status is the only result. A null user or addressId
 * makes Retrofit throw.
 */
public interface DeleteAddressFactory {
    /*
    * URL `maviwebservices/v2/mavi/users/{user}/addresses/{addressId}` performs an address deleting process.
    * HTTP Dest. Method: DELETE
    * */
    @DELETE("maviwebservices/v2/mavi/users/{user}/addresses/{addressId}")
    Call<Void> deleteAddress(@Path("user") String user, @Path("addressId") String addressId, @Query("access_token") String accessToken, @Query("fields") String fields);
}
