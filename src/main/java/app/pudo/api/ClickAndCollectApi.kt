package app.pudo.api

import retrofit2.Response
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.response.ClickAndCollectStoresDto
import com.rennetor.pelroro.features.masterpass.data.dto.response.mavi.CommitPaymentDto
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface ClickAndCollectApi {
    @GET
    suspend fun fetchStores(@Url url: String): Response<List<ClickAndCollectStoresDto>>

    @GET
    suspend fun fetchStoreList(@Url url: String):  Response<List<ClickAndCollectStoresDto>>

    /**
     * Sent as a POST with no request body.
     */
    @POST
    suspend fun commitPayment(@Url url: String): Response<CommitPaymentDto>

    /**
     * Sets the cart's delivery (or, with the billing URL, billing) address: the address id
     * travels in the URL's query, there is no body.
     */
    @PUT
    suspend fun setDeliveryAddress(@Url url: String): Response<CommitPaymentDto>

    @PUT
    suspend fun setBillingAddress(@Url url: String): Response<CommitPaymentDto>
}
