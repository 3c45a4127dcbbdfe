package app.text;

/**
 * The string and hash steps of analytics.tag.ObjectFactory that the app's code uses (that class also holds camera and
 * metadata helpers of the Tag Manager runtime).
 */
public final class ObjectFactory {
    private ObjectFactory() {
    }

    /** Boolean.hashCode is 1231 for true and 1237 for false. For example, (0 + 1231) * 31 = 38161. */
    public static int hashCombineBool(boolean hashed, int hash, int prime) {
        return (hash + Boolean.hashCode(hashed)) * prime;
    }

    public static String append4(StringBuilder builder, String str1, String str2, String str3, String str4) {
        return builder.append(str1).append(str2).append(str3).append(str4).toString();
    }

    public static String concat2(String path, String f) {
        return new StringBuilder(path).append(f).toString();
    }
}
