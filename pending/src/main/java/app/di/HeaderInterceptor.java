package app.di;

import okhttp3.Request;

import app.camera.HttpRequest;
import app.dispatch2.SwitchCallable;
import app.util2.ListFactory;

import appinfo.AppInfo;

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.UserLocationUiModel;

import delegates.NavArgsLazy;
import dispatch.SwitchFunction;
import httpchain.InterceptorChain;
import httpclient.HttpInterceptor;
import httpclient.HttpResponse;
import httpclient.RequestUrl;
import text.StringUtils;

import java.util.Iterator;
import java.util.List;

public final class HeaderInterceptor implements HttpInterceptor {
    /**
     * A request whose encoded path contains any of these strings is sent without the express
     * delivery location headers.
     */
    public static final List<String> excludedPaths = ListFactory.listOf("requestReplacementReturn");

    public final AppInfo appInfo;

    public final ClientPreferences clientPreferences;


    public final NavArgsLazy osVersion = kotlin.a_2.b(new SwitchFunction(this, 11));


    public final NavArgsLazy appVersion = kotlin.a_2.b(new SwitchCallable(4, this));


    public final NavArgsLazy deviceType = kotlin.a_2.b(new SwitchFunction(this, 12));


    public HeaderInterceptor(AppInfo appInfo, ClientPreferences clientPreferences) {
        this.appInfo = appInfo;
        this.clientPreferences = clientPreferences;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        HttpRequest request = chain.request;
        // Requests to excluded paths don't get the express delivery location headers
        boolean excluded = false;
        // A substring match on the encoded path is enough, and the first hit stops the scan. With
        // an empty list, no request is excluded.
        if (!excludedPaths.isEmpty()) {
            Iterator<String> it = excludedPaths.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (StringUtils.contains(((RequestUrl) request.url).encodedPath(), (String) it.next(), false)) {
                        excluded = true;
                        break;
                    }
                } else {
                    break;
                }

            }
        }
        Request.Builder builder = request.newBuilder();
        // These five headers go on every request, excluded paths included.
        builder.a("User-Agent", "android-app-client");
        builder.a("OS_Version", (String) this.osVersion.getValue());
        builder.a("App_Version", (String) this.appVersion.getValue());
        builder.a("Device_Type", (String) this.deviceType.getValue());
        builder.a("ClientI", "android");
        UserLocationUiModel model;
        // Location headers need both a non-excluded path and a stored user location. Each header
        // is skipped when its value is null or empty, so either one can be sent without the other.
        if (!excluded && (model = this.clientPreferences.getUserLocation()) != null) {
            String neighborhoodCode = model.getNeighborhoodCode();
            if (neighborhoodCode != null && neighborhoodCode.length() != 0) {
                builder.a("X-Express-Delivery-Neighborhood", neighborhoodCode);
            }
            String selectedStore = model.getSelectedStore();
            if (selectedStore != null && selectedStore.length() != 0) {
                builder.a("X-Express-Delivery-Store", selectedStore);
            }
        }
        // The rebuilt request is always forwarded, even when no location header was added.
        return chain.proceed(new HttpRequest(builder));
    }
}
