package common

import com.rennetor.pelroro.core.TokenInterceptor

/**
 * What the token source hands the token it fetched to. Kind 0 (the only one): a TokenInterceptor,
 * which keeps it as the app's access token.
 */
class TokenRequestHandler(private val kind: Int, private val target: Any) : (String) -> Unit {
    override fun invoke(token: String) {
        (target as TokenInterceptor).clientPreferences.setToken(token)
    }
}
