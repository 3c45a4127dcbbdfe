package dates;

/** Text steps the date labels use. */
public final class DateTextUtils {
    private DateTextUtils() {
    }

    /** The text cut to at most maxLength characters. */
    public static String truncate(int maxLength, String text) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }
}
