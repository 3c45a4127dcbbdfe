package app.text;

/** Joins the parts' texts into one string (a null part reads "null", as string concatenation does). */
public final class StringConcatHelper {
    private StringConcatHelper() {
    }

    public static String concat(Object... parts) {
        StringBuilder out = new StringBuilder();
        for (Object part : parts) {
            out.append(part);
        }
        return out.toString();
    }

    /** Kotlin's data-class hash step: (hash + the text's hash, 0 for null) * prime. */
    public static int hashCombineString(int hash, int prime, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * prime;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder newBuilder(String str1, String str2, String str3, String str4, String str5) {
        return new StringBuilder().append(str1).append(str2).append(str3).append(str4).append(str5);
    }

    /** The same join, as a builder the caller goes on appending to. */
    public static StringBuilder concatToBuilder(Object... parts) {
        return new StringBuilder(concat(parts));
    }
}
