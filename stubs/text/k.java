// Stand-in for kotlin.text.StringsKt (the __StringsKt/___StringsKt parts) under its R8 name text.k; hands on to the real class.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class k {
    private k() {
    }

    public static boolean B(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String I(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static List<String> K(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String T(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static CharSequence W(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean q(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static char u(CharSequence text) {
        return StringsKt.first(text);
    }

    // indexOf with the default-argument mask: bit 1 startIndex, bit 2 ignoreCase
    public static int z(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
