// Stand-in for the shop's backend (test/run double, not the real service): sign-in and tokens.
package backend;

/**
 * OAuth token endpoint and the two-factor code resend.
 * <p>
 * POST /authorizationserver/oauth/token, form-encoded: client_id, client_secret, grant_type and
 * <ul>
 *   <li>client_credentials: nothing else (anonymous token for the app's start, registration);</li>
 *   <li>password: username (e-mail or phone number), password, optionally refresh_token and
 *       captchaResponse (both ignored); with two-factor sign-in the code comes in the
 *       "otpPassword" header (RefreshTokenApi.generateRefreshTokenWithOtp);</li>
 *   <li>refresh_token: refresh_token, optionally username and password (ignored).</li>
 * </ul>
 * Answer fields as GenerateRefreshTokenResponse: access_token, token_type, refresh_token,
 * expires_in, scope, pelroroCardStatus, fav_count. Errors as the login screens read them
 * (LoginResultHandler): 400 {"error":"invalid_grant","error_description":"Bad credentials" |
 * "User is disabled" | "two.factor.otp.verification.required" | "validate.two.factor.exception"}.
 */
public final class AuthRoutes implements Routes {
    public static final String TOKEN_PATH = "/authorizationserver/oauth/token";

    /** Field names as the app's GenerateRefreshTokenResponse (@SerializedName) names them. */
    static final class TokenResponse {
        String access_token;
        String token_type = "bearer";
        String refresh_token;
        Integer expires_in;
        String scope;
        String pelroroCardStatus;
        Integer fav_count;
    }

    @Override
    public void register(Router router) {
        router.post(TOKEN_PATH, this::token);
        router.post(Router.SHOP + "/login/{user}/resend-two-factor-otp", this::resendTwoFactorCode);
    }

    private Object token(Request req) {
        Store store = req.store();
        String clientId = req.form("client_id");
        String secret = store.clients.get(clientId == null ? "" : clientId);
        if (secret == null || !secret.equals(req.form("client_secret"))) {
            throw ApiError.oauth(401, "invalid_client", "Bad client credentials");
        }
        String grantType = req.form("grant_type");
        if (grantType == null || grantType.isEmpty()) {
            throw ApiError.oauth(400, "invalid_request", "Missing grant type");
        }
        switch (grantType) {
            case "client_credentials":
                return answer(store, store.issueAccessToken(clientId, null, "basic"), null, null);
            case "password":
                return passwordGrant(req, store, clientId);
            case "refresh_token":
                return refreshGrant(req, store, clientId);
            default:
                throw ApiError.oauth(400, "unsupported_grant_type", "Unsupported grant type: " + grantType);
        }
    }

    private Object passwordGrant(Request req, Store store, String clientId) {
        Store.User user = store.findUser(req.form("username"));
        String password = req.form("password");
        if (user == null || password == null || !password.equals(user.password)) {
            throw ApiError.oauth(400, "invalid_grant", "Bad credentials");
        }
        if (user.disabled) {
            throw ApiError.oauth(400, "invalid_grant", "User is disabled");
        }
        if (user.twoFactor) {
            String code = req.header("otpPassword");
            if (code == null || code.isBlank()) {
                store.newTwoFactorCode(user); // "sent by SMS"; tests read store.twoFactorCode(uid)
                throw ApiError.oauth(400, "invalid_grant", "two.factor.otp.verification.required");
            }
            if (!code.trim().equals(store.twoFactorCode(user.uid))) {
                throw ApiError.oauth(400, "invalid_grant", "validate.two.factor.exception");
            }
            store.twoFactorCodes.remove(Store.key(user.uid));
        }
        String scope = "basic openid";
        return answer(store, store.issueAccessToken(clientId, user.uid, scope),
                store.issueRefreshToken(clientId, user.uid, scope), user);
    }

    private Object refreshGrant(Request req, Store store, String clientId) {
        String value = req.form("refresh_token");
        Store.Token refresh = value == null ? null : store.refreshTokens.get(value);
        Store.User user = refresh == null ? null : store.user(refresh.uid);
        if (user == null) {
            throw ApiError.oauth(400, "invalid_grant", "Invalid refresh token: " + value);
        }
        if (user.disabled) {
            throw ApiError.oauth(400, "invalid_grant", "User is disabled");
        }
        // The refresh token stays valid and is sent back: the app stores both again.
        return answer(store, store.issueAccessToken(clientId, user.uid, refresh.scope), refresh, user);
    }

    private static TokenResponse answer(Store store, Store.Token access, Store.Token refresh, Store.User user) {
        TokenResponse r = new TokenResponse();
        r.access_token = access.value;
        r.refresh_token = refresh == null ? null : refresh.value;
        r.expires_in = access.expiresInSeconds();
        r.scope = access.scope;
        if (user != null) {
            r.pelroroCardStatus = user.pelroroCardStatus;
            r.fav_count = store.favourites(user).size();
        }
        return r;
    }

    /** POST .../login/{user}/resend-two-factor-otp: a new code replaces the pending one; body {}. */
    private Object resendTwoFactorCode(Request req) {
        Store store = req.store();
        Store.User user = store.findUser(req.var("user"));
        if (user == null) {
            throw ApiError.badRequest("UnknownIdentifierError",
                    "Cannot find user with uid '" + req.var("user") + "'");
        }
        if (!user.twoFactor) {
            throw ApiError.badRequest("Error", "Two-factor verification is not enabled for this user");
        }
        store.newTwoFactorCode(user);
        return null;
    }
}
