package auth;

import app.pelroro.core.ApiFailureCause;

/**
 * Failed ApiResult; error may hold any ApiFailureCause subtype.
 */
public final class Failure extends ApiResult {

    public final ApiFailureCause error;

    // The int argument is not used.
    public Failure(ApiFailureCause error, int i) {
        this.error = error;
    }
}
