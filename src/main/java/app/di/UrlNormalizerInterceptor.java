package app.di;

import java.io.IOException;

import kotlin.text.Regex;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import text.IntParser;

/**
 * Interceptor to normalize URLs by collapsing duplicate slashes,
 * but exclude normalization if the slash belongs to the protocol (e.g., http://)
 */
public final class UrlNormalizerInterceptor implements Interceptor {
    /**
     * Collapses repeated slashes in the request URL and forwards the request, rebuilt only when
     * the URL actually changed.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        String urlString = original.url().toString();

        // Use regex to match '//' not preceded by a colon (excluding protocol)
        String pattern = "(?<!:)//+";
        Regex regex = new Regex(pattern);
        String normalized = regex.replace(urlString, "/");

        // An unchanged URL forwards the original request object untouched.
        if (!normalized.equals(urlString)) {
            // WebSocket support
            Request.Builder builder = original.newBuilder();
            String str = normalized;
            if (IntParser.startsWith(str, "ws:", true)) {
                String substring = normalized.substring(3);
                str = "http:".concat(substring);
            } else if (IntParser.startsWith(str, "wss:", true)) {
                String substring2 = normalized.substring(4);
                str = "https:".concat(substring2);
            }
            builder.url(str);
            return chain.proceed(builder.build());
        }

        return chain.proceed(original);
    }
}
