package app.util2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the web services ("2026-12-31" or "2026-12-31T23:59:59+0300") as the app shows them
 * ("31.12.2026"). The int is the default-argument mask of the callers, which pass only the date.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** The date part shown as day.month.year; a text that is no such date comes back as it is. */
    public static String formatDate(int mask, String date) {
        if (date == null || date.length() < 10) {
            return date;
        }
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date.substring(0, 10));
            return new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /** The date part shown as day.month.year, or null when the text is no such date. */
    public static String convert(int mask, String date) {
        String dotted = app.ui.text.TextFormatKt.isoDateToDotted(date);
        return dotted.isEmpty() ? null : dotted;
    }
}
