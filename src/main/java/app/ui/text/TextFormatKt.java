/*
 * Static string helpers for shown and entered text: they normalize links, format and parse prices
 * written with a decimal comma, convert dates between dotted, ISO and raw forms, check passwords
 * and names for letter patterns, and wrap strings in size or underline spans. Most methods stand
 * alone; hasText, formatBirthDate and normalizePhone only delegate, parsePrice uses the shared
 * nonNumericRegex, and dotDateToIso relies on rethrow to pass parse failures on unchecked.
 */
package app.ui.text;

import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;

import org.threeten.bp.format.DateTimeFormatterBuilder;

import text.DoubleParser;
import text.IntParser;
import text.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kotlin.text.Regex;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import kotlin.text.CharsKt;

public abstract class TextFormatKt {
    /**
     * Matches each character other than a digit or comma, so parsePrice can strip currency signs,
     * spaces and thousands dots.
     */
    public static final Regex nonNumericRegex = new Regex("[^0-9,]");

    public static String ensureHttps(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        return StringUtils.contains(str, "https", false) ? str : "https:".concat(str);
    }

    public static String formatPrice(String str) {
        String formatted;
        try {
            // Comma becomes dot for parsing and the dot becomes a comma again afterwards: "12,5"
            // parses to 12.5, formats to "12.50" and returns "12,50"; unparsable input comes back
            // unchanged.
            String replace = IntParser.replace(str, ",", ".");
            formatted = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(replace))}, 1));
            return IntParser.replace(formatted, ".", ",");
        } catch (NumberFormatException unused) {
            return str;
        }
    }

    public static String formatSignedPrice(String str) {
        String formatted;
        try {
            String replace = IntParser.replace(str, ",", ".");
            // The "+" flag always writes a sign: "3,456" gives "+3.46" and then "+3,46", while a
            // negative value keeps its minus.
            formatted = String.format("%+.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(replace))}, 1));
            return IntParser.replace(formatted, ".", ",");
        } catch (NumberFormatException unused) {
            return str;
        }
    }

    public static boolean isValidEmail(String str) {
        return new Regex("^[a-zA-Z0-9]+([._][a-zA-Z0-9]+)*[a-zA-Z0-9]@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$").matches(str) && str.length() > 0;
    }

    public static boolean hasConsecutiveConsonants(String input) {
        String consonants = "bcçdfgğhjklmnpqrsştvwxyzBCÇDFGĞHJKLMNPQRSŞTVWXYZ";

        // Checks every window of four characters against Turkish consonants in both cases; input
        // shorter than four never enters the loop and gives false.
        for (int i = 0; i <= input.length() - 4; i++) {
            if (StringUtils.containsChar(consonants, input.charAt(i)) &&
                    StringUtils.containsChar(consonants, input.charAt(i + 1)) &&
                    StringUtils.containsChar(consonants, input.charAt(i + 2)) &&
                    StringUtils.containsChar(consonants, input.charAt(i + 3))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isImageUrl(String str) {
        String[] extensions = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".tiff", ".ico", ".svg", ".eps", ".raw", ".ai", ".psd", ".jfif", ".jpe", ".avif", ".heic", ".indd"};
        // Only the end of the link's path counts, so a host or folder such as "x.ai" or
        // "www.gifts.com" is no image, while a query after "a.jpg" is ignored. Locale.ROOT avoids
        // locale-specific lowercasing, such as the Turkish rule that lowercases "I" to dotless "ı"
        // and would miss ".TIFF".
        String path = str != null ? Uri.parse(str).getPath() : null;
        String lowerCase = path != null ? path.toLowerCase(Locale.ROOT) : null;
        // A null link, or one whose parsed path is null, matches nothing and returns false.
        for (int i = 0; i < 18; i++) {
            if (lowerCase != null && lowerCase.endsWith(extensions[i])) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNotNullOrEmpty(String str) {
        return !(str == null || str.length() == 0);
    }

    /** isNotNullOrEmpty under the name the register page calls. */
    public static boolean hasText(String str) {
        return isNotNullOrEmpty(str);
    }

    public static boolean hasTripleLetter(String input) {

        for (int i = 0; i <= input.length() - 3; i++) {
            // Compares each character with the next two ignoring case, so "aAa" counts; strings
            // shorter than three give false.
            if (CharsKt.equals(input.charAt(i), input.charAt(i + 1), true) &&
                    CharsKt.equals(input.charAt(i), input.charAt(i + 2), true)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasThreeVowelsInRow(String input) {
        // The vowel set holds the dotted and dotless i in both cases; strings shorter than three
        // never enter the loop and give false.
        String vowels = "AEIİOÖUÜaeıioöuü";

        for (int i = 0; i <= input.length() - 3; i++) {
            if (StringUtils.containsChar(vowels, input.charAt(i)) &&
                    StringUtils.containsChar(vowels, input.charAt(i + 1)) &&
                    StringUtils.containsChar(vowels, input.charAt(i + 2))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isStrongPassword(String str) {
        int i = 0;
        boolean hasDigit = false;
        boolean hasUpper = false;
        boolean hasLower = false;
        // Each character counts toward at most one class and symbols toward none; the loop returns
        // as soon as a digit, an uppercase and a lowercase letter have all appeared, so "aB1"
        // passes, an empty string fails, and no minimum length applies.
        while (true) {
            if (i >= str.length()) {
                break;
            }
            char charAt = str.charAt(i);
            if (Character.isDigit(charAt)) {
                hasDigit = true;
            } else if (Character.isUpperCase(charAt)) {
                hasUpper = true;
            } else if (Character.isLowerCase(charAt)) {
                hasLower = true;
            }
            if (hasDigit && hasUpper && hasLower) {
                return true;
            }
            i++;
        }
        return false;
    }

    public static boolean isHttpNonVideo(String str) {
        if (str.length() <= 0) {
            return false;
        }
        // Only a lowercase "h" as first character qualifies, and the text must then not contain
        // "videos".
        String substring = str.substring(0, 1);
        if (substring.equals("h")) {
            return !StringUtils.contains(str, "videos", false);
        }
        return false;
    }

    // Upgrades http links to https and adds a scheme to links without one.
    public static String normalizeUrl(String str) {
        if (str == null) {
            return "";
        }

        String clean = StringUtils.trim(str).toString();
        if (IntParser.startsWith(clean, "https://", true)) {
            return clean;
        }

        if (IntParser.startsWith(clean, "http://", true)) {
            int i = StringUtils.indexOf(clean, "http://", 0, true, 2);
            return i >= 0
                    ? clean.substring(0, i) + "https://" + clean.substring(i + 7)
                    : clean;
        }

        if (IntParser.startsWith(clean, "//", false)) {
            return "https:" + clean;
        }

        if (IntParser.startsWith(clean, "/", false)) {
            return "https://" + StringUtils.removePrefix(clean, "/");
        }

        return "https://" + clean;
    }

    public static String collapseWhitespace(String str) {
        String replace;
        // Trims the ends, then turns every run of whitespace, tabs and line breaks included, into
        // one space: "  a \n\t b " gives "a b".
        String trim = StringUtils.trim(str).toString();
        if (trim != null) {
            replace = new Regex("\\s+").replace(trim, " ");
        } else {
            replace = null;
        }
        return replace == null ? "" : replace;
    }

    public static String ensureHttpsScheme(String str) {
        if (IntParser.startsWith(str, "http://", false) || IntParser.startsWith(str, "https://", false)) {
            return str;
        }
        return "https://" + str;
    }

    public static String stripMarkers(String str) {
        // The pattern is an alternation of "[~_" and "_~]", so opening and closing markers are
        // removed separately: "[~_bold_~]" gives "bold".
        return new Regex("\\[~_|_~\\]").replace(str, "");
    }

    public static SpannableString formatSmallCents(String str) {

        if (StringUtils.contains(str, ",", false)) {
            String[] parts = new Regex(",").split(str, 0).toArray(new String[0]);
            // The length of the part before the first comma is where the small span starts, so in
            // "12,50" the comma and "50" draw at 70% size.
            int length = parts[0].length();

            SpannableString spannable = new SpannableString(str);

            spannable.setSpan(
                    new RelativeSizeSpan(0.7f),
                    length,
                    str.length(),
                    0
            );

            return spannable;
        }

        return new SpannableString(str);
    }


    public static SpannableString formatSmallDecimal(String str) {
        if (StringUtils.contains(str, ".", false)) {
            // The dot is escaped because a bare dot in a regex matches any character; "9.99"
            // shrinks ".99".
            String[] parts = new Regex("\\.").split(str, 0).toArray(new String[0]);
            int length = parts[0].length();

            SpannableString spannable = new SpannableString(str);

            spannable.setSpan(
                    new RelativeSizeSpan(0.7f),
                    length,
                    str.length(),
                    0
            );

            return spannable;
        }

        return new SpannableString(str);
    }

    /** dotDateToIso under the name the account-update code check calls. */
    public static String formatBirthDate(String input) {
        return dotDateToIso(input);
    }

    public static String dotDateToIso(String input) {
        try {
            // Input without a dot is returned untouched; a "dd.MM.yyyy" value is rewritten as
            // "yyyy-MM-dd", and since SimpleDateFormat is lenient by default an out-of-range day
            // or month rolls over instead of failing, while a parse failure is thrown on
            // unchecked.
            if (StringUtils.contains(input, ".", false)) {
                SimpleDateFormat inputFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                Date date = inputFormat.parse(input);
                return date != null ? outputFormat.format(date) : input;
            }
            return input;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static String isoDateToDotted(String str) {
        try {
            // Reads fixed positions of a "yyyy-MM-dd" prefix and reorders them to "dd.MM.yyyy";
            // anything after the tenth character is ignored, and null or shorter input throws
            // inside the try and returns "".
            String day = str.substring(8, 10);
            String month = str.substring(5, 7);
            String year = str.substring(0, 4);
            return day + "." + month + "." + year;
        } catch (Exception unused) {
            return "";
        }
    }


    public static Spanned fromHtmlText(String str) {
        if (str == null || StringUtils.isBlank(str)) {
            return Html.fromHtml("", 0);
        }
        // Parses once to drop markup, trims the plain text, then parses the trimmed text again to
        // return a Spanned.
        String plainText = Html.fromHtml(str, 0).toString();
        String trimmed = StringUtils.trim(plainText).toString();
        return Html.fromHtml(trimmed, 0);
    }

    public static Double parsePrice(String str) {
        if (str == null) {
            return null;
        }
        // Keeps digits and commas, then treats the comma as decimal point: "1.234,50 TL" becomes
        // "1234,50" and then 1234.5.
        String cleaned = nonNumericRegex.replace(str, "");
        return DoubleParser.toDoubleOrNull(IntParser.replace(cleaned, ",", "."));
    }

    /** extractDigits under the name the account-update code check calls. */
    public static String normalizePhone(String str) {
        return extractDigits(str);
    }

    public static String extractDigits(String str) {
        StringBuilder sb = new StringBuilder();
        // Keeps only characters Character.isDigit accepts, non-ASCII digits included: "(12) 34-5"
        // gives "12345".
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (Character.isDigit(charAt)) {
                sb.append(charAt);
            }
        }
        return sb.toString();
    }

    public static SpannableString underline(String str) {
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        return spannableString;
    }

    public static String formatRawDate(String input) {
        try {
            // The input pattern is the form Date.toString() prints, read with Locale.US so English
            // day and month names parse on any device; the output keeps the calendar date in the
            // parsed zone, and any failure returns "".
            DateTimeFormatter inputFormatter = new DateTimeFormatterBuilder()
                    .appendPattern("E MMM dd HH:mm:ss z uuuu")
                    .toFormatter(Locale.US);

            ZonedDateTime dateTime = inputFormatter.parse(input, ZonedDateTime.FROM);

            DateTimeFormatter outputFormatter = new DateTimeFormatterBuilder()
                    .appendPattern("dd.MM.yyyy")
                    .toFormatter();

            LocalDate date = dateTime.toLocalDate();
            return outputFormatter.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The call site infers T as RuntimeException, so a checked exception passes the compiler;
        // the cast is erased at run time and the original throwable propagates, and the
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
