package mobi.ixlato.androidcore.data.remote

import com.rennetor.pelroro.core.TokenRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp's answer to a 401: refreshes the session with the stored refresh token and repeats the
 * request with the new access token. When the refresh fails (TokenRepositoryImpl then signals a
 * forced log-out through LoginEvents) the 401 reaches the caller.
 */
class AuthRemote(@JvmField val repository: TokenRepositoryImpl) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val preferences = repository.clientPreferences
        val rejectedToken = preferences.getToken()
        runBlocking {
            repository.refreshToken { token, refreshToken ->
                preferences.setToken(token)
                preferences.setRefreshToken(refreshToken)
            }
        }
        val token = preferences.getToken()
        if (token.isNullOrEmpty() || token == rejectedToken) {
            return null
        }
        return response.request.newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
    }
}
