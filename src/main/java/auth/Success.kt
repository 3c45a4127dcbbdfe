package auth;

/**
 * Successful ApiResult; value is stored as given, without a type check.
 */
public final class Success extends ApiResult {

    public final Object value;

    public Success(Object value) {
        this.value = value;
    }
}
