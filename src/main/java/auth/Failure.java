package auth;

import app.pelroro.core.ApiFailureCause;

/**
 * Failed ApiResult; error may hold any ApiFailureCause subtype.
 */
public final class Failure<T> extends ApiResult<T> {

    public final ApiFailureCause error;

    // The int argument is not used.
    public Failure(ApiFailureCause error, int i) {
        this.error = error;
    }

    public Failure(ApiFailureCause error) {
        this(error, 0);
    }

    // Kotlin callers also read the error as cause.
    public ApiFailureCause getCause() {
        return error;
    }
}
