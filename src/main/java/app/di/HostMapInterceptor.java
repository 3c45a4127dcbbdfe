package app.di;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Sends the requests for the fixed outside hosts (search suggestions and widgets, the search
 * service, the Instagram posts feed, the retargeting tags, the oldest version's loyalty service) to
 * the server the setting names: preferences key "hostMap", entries
 * "host=scheme://host:port" separated by commas. The path and query stay as the app wrote them.
 * Without the setting every request goes where its URL says.
 */
public final class HostMapInterceptor implements Interceptor {
    public static final String KEY_HOST_MAP = "hostMap";

    private final ClientPreferences preferences;

    public HostMapInterceptor(ClientPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String map = preferences.prefs.getString(KEY_HOST_MAP, "");
        String host = request.url().host();
        for (String entry : map == null ? new String[0] : map.split(",")) {
            int eq = entry.indexOf('=');
            HttpUrl target = eq > 0 && entry.substring(0, eq).trim().equalsIgnoreCase(host)
                    ? HttpUrl.parse(entry.substring(eq + 1).trim()) : null;
            if (target != null) {
                HttpUrl.Builder url = request.url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port());
                String query = request.url().encodedQuery();
                if (query != null) {
                    // Braces (the posts feed's query={sku:"..."}) escaped, as strict URI parsers
                    // refuse them raw; the values read the same.
                    url.encodedQuery(query.replace("{", "%7B").replace("}", "%7D"));
                }
                return chain.proceed(request.newBuilder().url(url.build()).build());
            }
        }
        return chain.proceed(request);
    }
}
