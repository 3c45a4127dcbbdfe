/*
 * Failure cause wrapping the error body of an HTTP response, compared by that body.
 */
package auth;

import app.pelroro.core.ApiFailureCause;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class Authentication extends ApiFailureCause {

    public final ResponseBody errorBody;

    public Authentication(ResponseBody errorBody) {
        this.errorBody = errorBody;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Authentication)) {
            return false;
        }

        Authentication error = (Authentication) obj;

        // Intrinsics.areEqual accepts nulls, so two instances that both hold a null body are
        // equal, matching hashCode's 0 for a null body.
        return Intrinsics.areEqual(errorBody, error.errorBody);
    }

    @Override
    public final int hashCode() {
        return errorBody == null ? 0 : errorBody.hashCode();
    }

    @Override
    public final String toString() {
        return "Authentication(errorBody=" + errorBody + ")";
    }
}
