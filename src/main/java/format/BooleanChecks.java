package format;

/**
 * Null-safe reads of an optional flag.
 */
public final class BooleanChecks {
    private BooleanChecks() {
    }

    /** True only for Boolean.TRUE: a null flag counts as false. */
    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
