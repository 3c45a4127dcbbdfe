/*
 * Declares one GET with no parameters and no token that returns the registration agreements as a
 * RegisterAgreementsResponseModel.
 */
package com.rennetor.pelroro.Connection.Factories;

import com.rennetor.pelroro.Model.ResponseModel.RegisterAgreementsResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RegisterAgreementFactory {

    @GET (value = "maviwebservices/v2/mavi/getregisteraggrement")
    Call<RegisterAgreementsResponseModel> getRegisterAgreements();

}
