package app.util2;

/**
 * Null-safe reading of the flags that the account screens get from the server: a missing flag
 * counts as false.
 */
public final class ConsignmentUtils {
    private ConsignmentUtils() {
    }

    public static boolean orFalse(Boolean value) {
        return value != null && value;
    }
}
