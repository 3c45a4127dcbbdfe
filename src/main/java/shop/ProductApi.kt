/*
 * Retrofit declarations for review, product, variant, search and coming-soon endpoints; each takes
 * the complete URL through @Url, so callers build paths and queries themselves, and each returns
 * the raw Response, which does not throw on error statuses, leaving callers to check isSuccessful
 * and a possibly null body.
 */
package shop

import com.rennetor.pelroro.features.productdetail.data.dto.response.ComingSoonResponse
import com.rennetor.pelroro.features.productdetail.data.dto.response.ProductDetailResponse
import com.rennetor.pelroro.features.productlist.data.dto.response.ProductDto
import com.rennetor.pelroro.features.productlist.data.dto.response.SearchProductsResponse
import com.rennetor.pelroro.features.productlist.data.dto.response.VariantOptionsResponse
import com.rennetor.pelroro.features.reviews.data.request.ReviewData
import com.rennetor.pelroro.features.reviews.data.response.CustomerReviewResponse
import com.rennetor.pelroro.features.reviews.data.response.ReviewsResponse
import com.rennetor.pelroro.features.reviews.data.response.SendReviewResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface ProductApi {

    @GET
    suspend fun getReviews(
        @Url url: String
    ): Response<ReviewsResponse>

    @GET
    suspend fun getCustomerReviews(
        @Url url: String
    ): Response<CustomerReviewResponse>

    /**
     * Sent as multipart: each image part carries its own headers, and reviewData is turned into a
     * part named reviewData by the registered converter.
     */
    @Multipart
    @POST
    suspend fun postReview(
        @Url url: String,
        @Part images: List<MultipartBody.Part>,
        @Part("reviewData") reviewData: ReviewData
    ): Response<SendReviewResponse>


    @GET
    suspend fun getProductDetail(
        @Url url: String
    ): Response<ProductDetailResponse>

    @GET
    suspend fun getVariantOptions(
        @Url url: String
    ): Response<VariantOptionsResponse>

    @GET
    suspend fun searchProducts(
        @Url url: String
    ): Response<SearchProductsResponse>

    @GET
    suspend fun getProduct(
        @Url url: String
    ): Response<ProductDto>

    /**
     * A POST with no request body; everything the server needs must be in the URL.
     */
    @POST
    suspend fun subscribeComingSoon(
        @Url url: String
    ): Response<ComingSoonResponse>
}
