/*
 * Declares two per-user POST endpoints, each authenticated by an access_token query value. One
 * reads the user's stored masterpass information. The other commits a purchase for an order code
 * and a token.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.MasterpassModels.MasterPassModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MasterPassFactory {

    @POST("maviwebservices/v2/mavi/users/{user}/getMasterPassInfo")
    Call<MasterPassModel> getMasterPassInformations(@Path(value = "user") String user
                                                    ,@Query("access_token") String accessToken);

    /**
     * Every argument after the user travels in the query string and none in a body. Retrofit omits
     * any query argument passed as null.
     */
    @POST("maviwebservices/v2/mavi/users/{user}/masterpassCommitPurchase")
    Call<ResponseModel> masterpassCommitPurchase(@Path(value = "user") String user
                                                    ,@Query("access_token") String accessToken
                                                    ,@Query("orderCode") String orderCode
                                                    ,@Query("token") String token);
}
