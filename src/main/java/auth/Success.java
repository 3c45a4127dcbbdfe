package auth;

/**
 * Successful ApiResult; value is stored as given, without a type check.
 */
public final class Success<T> extends ApiResult<T> {

    public final T value;

    public Success(T value) {
        this.value = value;
    }

    // Kotlin callers also read the value as data.
    public T getData() {
        return value;
    }
}
