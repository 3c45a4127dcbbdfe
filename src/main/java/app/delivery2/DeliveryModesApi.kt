package app.delivery2

import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.response.DeliveryModesResponse
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.response.UpdateDeliveryModesResponse
import retrofit2.Response as r0_2
import retrofit2.http.GET as f_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Url as y_2

/**
 * Each call receives its full address through url rather than a fixed path.
 */
interface DeliveryModesApi {
    @f_2
    suspend fun getDeliveryModes(
        @y_2 url: String,
    ): r0_2<DeliveryModesResponse>

    /**
     * The update takes no body, so url is its only input.
     */
    @p_2
    suspend fun updateDeliveryModes(
        @y_2 url: String
    ): r0_2<UpdateDeliveryModesResponse>
}
