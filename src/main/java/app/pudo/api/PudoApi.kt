/*
 * Declares suspending Retrofit GET calls for pudo points, pudo info, pudo active status, provinces
 * and districts. Each call takes the complete request URL through @Url, so the caller builds the
 * path and query. Each returns the raw Response, which leaves status checks and null-body handling
 * to the caller.
 */
package app.pudo.api

import retrofit2.Response
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.response.PudoActiveResponse
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.response.PudoInfoResponse
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.response.PudoPointResponse
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.district.DistrictsResponse
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.province.ProvincesResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface PudoApi {
    @GET
    suspend fun fetchPudoPoints(@Url url: String): Response<PudoPointResponse>

    @GET
    suspend fun fetchPudoInfo(@Url url: String): Response<PudoInfoResponse>

    @GET
    suspend fun fetchPudoActive(@Url url: String): Response<PudoActiveResponse>

    @GET
    suspend fun fetchProvinces(@Url url: String): Response<ProvincesResponse>

    @GET
    suspend fun fetchDistricts(@Url url: String): Response<DistrictsResponse>
}
