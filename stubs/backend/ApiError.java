// Stand-in for the shop's backend (test/run double, not the real service): error responses.
package backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Thrown by a handler to answer with an error status and body. Two body shapes, as the app parses
 * them into its ApiErrorModel (fields error, error_description, showCaptcha, errors[{type, message}]):
 * <ul>
 *   <li>web-service errors: {@code {"errors":[{"type":"...","message":"..."}]}} ({@link #of});
 *       the app switches on the type (InvalidTokenError, UnknownIdentifierError, Error,
 *       MobileAppMaintenanceError, VoucherOperationError, ...) and shows the message.</li>
 *   <li>OAuth errors of the token endpoint: {@code {"error":"invalid_grant","error_description":"..."}}
 *       ({@link #oauth}); the login screens switch on error_description.</li>
 * </ul>
 * The app treats 400 and 403 as ordinary API errors (handled and shown), 401 as an authentication
 * failure (token refresh / log-out); a 400/403 body containing "Access denied" is read as empty.
 */
public final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public final int status;
    public final Object body;

    public ApiError(int status, Object body) {
        super(status + " " + Reply.GSON.toJson(body));
        this.status = status;
        this.body = body;
    }

    /** {"errors":[{"type":type,"message":message}]} */
    public static ApiError of(int status, String type, String message) {
        Map<String, String> detail = new LinkedHashMap<>();
        detail.put("type", type);
        detail.put("message", message);
        return new ApiError(status, Map.of("errors", List.of(detail)));
    }

    public static ApiError badRequest(String type, String message) {
        return of(400, type, message);
    }

    public static ApiError notFound(String type, String message) {
        return of(404, type, message);
    }

    /** {"error":error,"error_description":description}, the token endpoint's shape. */
    public static ApiError oauth(int status, String error, String description) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        return new ApiError(status, body);
    }
}
