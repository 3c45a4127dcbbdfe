// Stand-in for Kotlin's CharsKt under the name chars.CharUtils; hands on to the real class.
package chars;

import kotlin.text.CharsKt;

public final class CharUtils {
    private CharUtils() {
    }

    public static boolean equalsIgnoreCase(char first, char second, boolean ignoreCase) {
        return CharsKt.equals(first, second, ignoreCase);
    }
}
