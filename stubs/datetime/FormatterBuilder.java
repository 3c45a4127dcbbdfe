// Stand-in for ThreeTenBP's DateTimeFormatterBuilder under the name datetime.FormatterBuilder; hands on to the real class.
package datetime;

import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;

public final class FormatterBuilder {
    private final DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();

    public FormatterBuilder appendPattern(String pattern) {
        builder.appendPattern(pattern);
        return this;
    }

    public DateTimeFormatter toFormatter() {
        return builder.toFormatter();
    }

    public DateTimeFormatter toFormatter(Locale locale) {
        return builder.toFormatter(locale);
    }
}
