package app.advertising

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

interface CreativeCdnTagApi {
    /**
     * The address is fixed here instead of coming from a url argument.
     */
    @f_2("https://creativecdn.com/tags?type=none")
    suspend fun getTags(
        @t_2("ckt") advertisingIdType: String,
        @t_2("ck") advertisingID: String,
        @t_2("id") ending: String
    ): Any
}
