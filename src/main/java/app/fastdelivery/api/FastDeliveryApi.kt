package app.fastdelivery.api

import com.rennetor.pelroro.features.fastdelivery.data.dto.response.district.DistrictsResponse
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.expresscheckout.ExpressCheckoutResponse
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.neighborhoods.NeighborhoodsResponse
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.openexpressdelivery.OpenExpressDeliveryResponse
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.province.FastDeliveryProvincesResponse
import retrofit2.Response as r0_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Url as y_2

/**
 * Each call takes its full URL as a parameter, so callers build the path and any query string
 * themselves. Only postExpressCheckout is marked o_2 instead of f_2.
 */
interface FastDeliveryApi {
    @f_2
    suspend fun fetchProvinces(@y_2 url: String): r0_2<FastDeliveryProvincesResponse>

    @f_2
    suspend fun fetchDistricts(@y_2 url: String): r0_2<DistrictsResponse>

    @f_2
    suspend fun fetchNeighborhoods(@y_2 url: String): r0_2<NeighborhoodsResponse>

    @o_2
    suspend fun postExpressCheckout(@y_2 url: String): r0_2<ExpressCheckoutResponse>

    @f_2
    suspend fun fetchOpenExpressDelivery(@y_2 url: String): r0_2<OpenExpressDeliveryResponse>
}
