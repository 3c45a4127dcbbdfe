package app.di;

import okhttp3.Request;

import app.camera.HttpRequest;

import httpchain.InterceptorChain;
import httpclient.HttpInterceptor;
import httpclient.HttpResponse;
import httpclient.RequestUrl;
import httpclient.UrlBuilder;

import kotlin.text.Regex;

import text.IntParser;

/**
 * Interceptor to normalize URLs by collapsing duplicate slashes,
 * but exclude normalization if the slash belongs to the protocol (e.g., http://)
 */
public final class UrlNormalizerInterceptor implements HttpInterceptor {
    /**
     * Collapses repeated slashes in the request URL and forwards the request, rebuilt only when
     * the URL actually changed.
     */
    @Override
    public HttpResponse intercept(InterceptorChain chain) {
        HttpRequest original = chain.request;
        String urlString = ((RequestUrl) original.url).urlString;

        // Use regex to match '//' not preceded by a colon (excluding protocol)
        String pattern = "(?<!:)//+";
        Regex regex = new Regex(pattern);
        String normalized = regex.f(urlString, "/");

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
            UrlBuilder urlBuilder = new UrlBuilder(0);
            urlBuilder.parse(null, str);
            builder.a = urlBuilder.build();
            return chain.proceed(new HttpRequest(builder));
        }

        return chain.proceed(original);
    }
}
