/*
 * Adds fixed client identification headers to every outgoing OkHttp request and, when the request
 * is not excluded, express delivery neighborhood and store headers taken from the stored user
 * location. The exclusion check runs first, the headers are added to a copy of the request, and
 * that copy is passed down the chain. The version and device values come from lazies, so they are
 * worked out once and reused for every later request.
 */
package app.di;

import app.dispatch2.SwitchCallable;

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.UserLocationUiModel;

import dispatch.SwitchFunction;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import text.StringUtils;

public final class HeaderInterceptor implements Interceptor {
    /**
     * Entries are matched as substrings of the encoded URL path, so any path containing
     * "requestReplacementReturn" anywhere counts as excluded.
     */
    public static final List<String> excludedPaths = CollectionsKt.listOf("requestReplacementReturn");

    public final AppModule appInfo;

    public final ClientPreferences clientPreferences;


    /**
     * Kotlin's lazy defaults to synchronized mode, so the value is computed on the first getValue
     * call in intercept and every later request gets that same value.
     */
    public final Lazy osVersion = LazyKt.lazy(new SwitchFunction(this, 11));


    public final Lazy appVersion = LazyKt.lazy(new SwitchCallable(4, this));


    public final Lazy deviceType = LazyKt.lazy(new SwitchFunction(this, 12));


    public HeaderInterceptor(AppModule appInfo, ClientPreferences clientPreferences) {
        this.appInfo = appInfo;
        this.clientPreferences = clientPreferences;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Requests to excluded paths don't get the express delivery location headers
        boolean excluded = false;
        // The loop stops at the first entry that matches. An empty list leaves excluded false, so
        // every request would get the location headers.
        if (!excludedPaths.isEmpty()) {
            Iterator<String> it = excludedPaths.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (StringUtils.contains(request.url().encodedPath(), it.next(), false)) {
                        excluded = true;
                        break;
                    }
                } else {
                    break;
                }

            }
        }
        Request.Builder builder = request.newBuilder();
        // OkHttp's addHeader appends rather than replaces, so a request that already carries one
        // of these names ends up with both values.
        builder.addHeader("User-Agent", "android-app-client");
        builder.addHeader("OS_Version", (String) this.osVersion.getValue());
        builder.addHeader("App_Version", (String) this.appVersion.getValue());
        builder.addHeader("Device_Type", (String) this.deviceType.getValue());
        builder.addHeader("ClientI", "android");
        UserLocationUiModel model;
        // getUserLocation is read only for requests that are not excluded. A null location adds
        // neither header.
        if (!excluded && (model = this.clientPreferences.getUserLocation()) != null) {
            String neighborhoodCode = model.getNeighborhoodCode();
            // Each location header is added only if its value is non-null and non-empty. For
            // example, neighborhood "N1" with store "" yields only
            // X-Express-Delivery-Neighborhood: N1.
            if (neighborhoodCode != null && neighborhoodCode.length() != 0) {
                builder.addHeader("X-Express-Delivery-Neighborhood", neighborhoodCode);
            }
            String selectedStore = model.getSelectedStore();
            if (selectedStore != null && selectedStore.length() != 0) {
                builder.addHeader("X-Express-Delivery-Store", selectedStore);
            }
        }
        // The original request is left unchanged; only the rebuilt copy goes on down the chain.
        return chain.proceed(builder.build());
    }
}
