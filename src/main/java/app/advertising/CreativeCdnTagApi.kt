/*
 * Retrofit GET to a fixed absolute tag URL, sending the advertising ID, its type and an id as
 * extra query parameters.
 */
package app.advertising

import retrofit2.http.GET
import retrofit2.http.Query

interface CreativeCdnTagApi {
    @GET("https://creativecdn.com/tags?type=none")
    suspend fun getTags(
        @Query("ckt") advertisingIdType: String,
        @Query("ck") advertisingID: String,
        @Query("id") ending: String
    ): Any
}
