package storeapi

import com.rennetor.pelroro.features.fastdelivery.data.dto.response.district.DistrictsResponse
import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.response.StoresByAddressResponse
import com.rennetor.pelroro.features.productdetail.data.dto.response.ProvincesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Provinces, districts and the stores of a district or near a point; each call takes the whole
 * URL, query included.
 */
interface StoreDataSource {

    @GET
    suspend fun getProvinces(@Url url: String): Response<ProvincesResponse>

    @GET
    suspend fun getDistricts(@Url url: String): Response<DistrictsResponse>

    @GET
    suspend fun getStoreList(@Url url: String): Response<StoresByAddressResponse>

    @GET
    suspend fun getStoreListWithLocation(@Url url: String): Response<StoresByAddressResponse>

    /** The same answers as their bodies (StoreRepositoryImpl's keyed calls), the store list as it comes. */
    @GET
    suspend fun provideProvinces(@Url url: String): ProvincesResponse

    @GET
    suspend fun provideDistricts(@Url url: String): DistrictsResponse

    @GET
    suspend fun storeListWithoutLocation(@Url url: String): Response<okhttp3.ResponseBody>
}
