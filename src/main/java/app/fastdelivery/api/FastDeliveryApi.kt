package app.fastdelivery.api

import com.rennetor.pelroro.features.fastdelivery.data.dto.response.district.DistrictsResponse
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.expresscheckout.ExpressCheckoutResponse
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.neighborhoods.NeighborhoodsResponse
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.openexpressdelivery.OpenExpressDeliveryResponse
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.province.FastDeliveryProvincesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Each call takes its full URL as a parameter, so callers build the path and any query string
 * themselves. Only postExpressCheckout is marked POST instead of GET.
 */
interface FastDeliveryApi {
    @GET
    suspend fun fetchProvinces(@Url url: String): Response<FastDeliveryProvincesResponse>

    @GET
    suspend fun fetchDistricts(@Url url: String): Response<DistrictsResponse>

    @GET
    suspend fun fetchNeighborhoods(@Url url: String): Response<NeighborhoodsResponse>

    @POST
    suspend fun postExpressCheckout(@Url url: String): Response<ExpressCheckoutResponse>

    @GET
    suspend fun fetchOpenExpressDelivery(@Url url: String): Response<OpenExpressDeliveryResponse>
}
