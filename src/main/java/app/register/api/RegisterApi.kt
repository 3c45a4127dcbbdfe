/*
 * Declares the Retrofit calls for registering users and saving customers, each sent to a
 * caller-supplied @Url. The two register calls send the same request type and expect the same
 * response. They differ only in HTTP method. A failed status comes back in Response, and network
 * errors are thrown.
 */
package app.register.api

import com.rennetor.pelroro.features.register.data.dto.request.RegisterUserRequestDto
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDtoBody
import com.rennetor.pelroro.features.register.data.dto.response.RegisterUserResponse
import com.rennetor.pelroro.features.register.data.dto.response.SaveCustomerResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface RegisterApi {

    @PUT
    suspend fun putRegisterUser(
        @Url url: String,
        @Body registerUserRequestDto: RegisterUserRequestDto
    ): Response<RegisterUserResponse>

    @POST
    suspend fun postRegisterUser(
        @Url url: String,
        @Body registerUserRequestDto: RegisterUserRequestDto
    ): Response<RegisterUserResponse>

    @POST
    suspend fun postSaveCustomer(
        @Url url: String,
        @Body saveCustomerRequestDtoBody: SaveCustomerRequestDtoBody
    ): Response<SaveCustomerResponse>
}
