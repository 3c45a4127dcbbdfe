/*
 * Retrofit suspend calls that read and update delivery modes; neither carries a path, so the
 * caller passes the full endpoint through @Url.
 */
package app.delivery2

import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.response.DeliveryModesResponse
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.response.UpdateDeliveryModesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Url

interface DeliveryModesApi {
    @GET
    suspend fun getDeliveryModes(
        @Url url: String,
    ): Response<DeliveryModesResponse>

    /**
     * The PUT sends no body, so whatever selects the delivery mode has to be encoded in the url
     * itself.
     */
    @PUT
    suspend fun updateDeliveryModes(
        @Url url: String
    ): Response<UpdateDeliveryModesResponse>
}
