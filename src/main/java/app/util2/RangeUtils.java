package app.util2;

/**
 * Range helpers: clamp keeps a value within [min, max].
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
