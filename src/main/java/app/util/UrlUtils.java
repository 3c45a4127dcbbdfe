package app.util;

import android.webkit.URLUtil;

/**
 * Tells a web address from the other values a product's button link may hold (a category
 * carousel "categoryNav=N" or a product-list query).
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** Whether the text is an http or https address. */
    public static boolean isUrl(String text) {
        return URLUtil.isNetworkUrl(text);
    }
}
