package app.di;

import app.core.RetrofitBuilderState;
import collections.CollectionUtils;
import com.google.gson.Gson;
import converter.JsonConverterFactory;
import http.CertificatePin;
import http.HttpClient;
import http.HttpClientBuilder;
import http.PinningConfig;
import http.RequestInterceptor;
import httputil.HttpUtil;
import logging.LoggingInterceptor;
import mobi.ixlato.androidcore.data.remote.AuthRemote;

import java.util.ArrayList;

/**
 * Builds the shared HTTP client with interceptors, authenticator and an optional certificate pin,
 * and publishes it through RetrofitHolder.
 */
public final class NetworkClientFactory {
    public final RequestInterceptor headerInterceptor;
    public final LoggingInterceptor retryInterceptor;
    public final ClientPreferences preferences;
    public final AuthRemote authenticator;
    public final HeaderInterceptor loggingInterceptor;
    public final UrlNormalizerInterceptor cacheInterceptor;
    public final RetrofitHolder clientCache;

    public NetworkClientFactory(RequestInterceptor headerInterceptor, LoggingInterceptor retryInterceptor, ClientPreferences preferences, AuthRemote authenticator, HeaderInterceptor loggingInterceptor, UrlNormalizerInterceptor cacheInterceptor, RetrofitHolder clientCache) {
        this.headerInterceptor = headerInterceptor;
        this.retryInterceptor = retryInterceptor;
        this.preferences = preferences;
        this.authenticator = authenticator;
        this.loggingInterceptor = loggingInterceptor;
        this.cacheInterceptor = cacheInterceptor;
        this.clientCache = clientCache;
        synchronized (this) {
            HttpClient okHttpClient = buildHttpClient();
            com.google.firebase.messaging.h_2 retrofitBuilder = new com.google.firebase.messaging.h_2(17);
            retrofitBuilder.d();
            RetrofitBuilderState state = (RetrofitBuilderState) retrofitBuilder.a;
            state.client = okHttpClient;
            Gson gson = new Gson();
            JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
            ((ArrayList) state.converterFactories).add(converterFactory);
            retrofit2.Retrofit retrofit = retrofitBuilder.f();
            // Only fill the shared holder if nothing has been set yet
            synchronized (clientCache) {
                // The holder lock makes the check and set atomic against its own synchronized lazy
                // init. An existing holder client is kept, whoever built it.
                if (clientCache.okHttpClient == null) {
                    clientCache.setComponents(okHttpClient, retrofit);
                }
            }
        }
    }

    public final HttpClient buildHttpClient() {
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.interceptors.add(cacheInterceptor);
        builder.interceptors.add(loggingInterceptor);
        builder.interceptors.add(retryInterceptor);
        builder.authenticator = authenticator;
        builder.interceptors.add(headerInterceptor);
        // Read and write timeouts both come from HttpUtil, matching the fallback client in
        // RetrofitHolder.
        builder.writeTimeoutMillis = HttpUtil.timeoutMillis();
        builder.readTimeoutMillis = HttpUtil.timeoutMillis();
        // Pin the certificate hash configured for the current base URL
        if (preferences.prefs.getBoolean(ClientPreferences.KEY_SSL_PINNING_ON_ANDROID, false)) {
            // Pinning runs only with the flag on. getBaseUrl applies the production default while
            // storedBaseUrl is the raw value, so any stored URL selects the running hash. The
            // per-environment keys are compared only when no URL is stored.
            String currentBaseUrl = preferences.getBaseUrl();
            String storedBaseUrl = preferences.prefs.getString(ClientPreferences.KEY_BASE_URL, "");
            if (storedBaseUrl == null) {
                storedBaseUrl = "";
            }
            String certHash;
            if (currentBaseUrl.equals(storedBaseUrl)) {
                certHash = preferences.prefs.getString(ClientPreferences.KEY_SSL_PINNING_CERTIFICATE_HASH_RUNNING, "");
            } else if (currentBaseUrl.equals("https://sky-test.shop.example/")) {
                certHash = preferences.prefs.getString(ClientPreferences.KEY_SSL_PINNING_CERTIFICATE_HASH_TEST, "");
            } else if (currentBaseUrl.equals("https://sky-staged.shop.example/")) {
                certHash = preferences.prefs.getString(ClientPreferences.KEY_SSL_PINNING_CERTIFICATE_HASH_STAGED, "");
            } else if (currentBaseUrl.equals("https://s1.shop.example")) {
                certHash = preferences.prefs.getString(ClientPreferences.KEY_SSL_PINNING_CERTIFICATE_HASH_S1, "");
            } else if (currentBaseUrl.equals("https://p1-api.shop.example")) {
                certHash = preferences.prefs.getString(ClientPreferences.KEY_SSL_PINNING_CERTIFICATE_HASH_P1, "");
            } else if (currentBaseUrl.equals("https://sky-app0.shop.example/")) {
                certHash = preferences.prefs.getString(ClientPreferences.KEY_SSL_PINNING_CERTIFICATE_HASH_APP0, "");
            } else {
                certHash = preferences.prefs.getString(ClientPreferences.KEY_SSL_PINNING_CERTIFICATE_HASH, "");
            }
            // An empty or missing hash means no pin is added at all.
            if (certHash == null) {
                certHash = "";
            }
            String pinValue = null;
            if (certHash.length() > 0) {
                // Example: a stored hash X gives the pin "sha256/X".
                pinValue = "sha256/" + certHash;
            }
            if (pinValue != null) {
                ArrayList<CertificatePin> pins = new ArrayList<>();
                pins.add(new CertificatePin(pinValue));
                PinningConfig pinner = new PinningConfig(CollectionUtils.toSet(pins), null);
                pinner.equals(builder.certificatePinner);
                // The new pinner replaces any earlier one in the builder with this single pin.
                builder.certificatePinner = pinner;
            }
        }
        return new HttpClient(builder);
    }

    /**
     * Rebuilds from current preferences, so base URL and pinning changes take effect. Unlike the
     * constructor, it always overwrites the holder.
     */
    public final synchronized void resetClient() {
        HttpClient okHttpClient = buildHttpClient();
        com.google.firebase.messaging.h_2 retrofitBuilder = new com.google.firebase.messaging.h_2(17);
        retrofitBuilder.d();
        RetrofitBuilderState state = (RetrofitBuilderState) retrofitBuilder.a;
        state.client = okHttpClient;
        Gson gson = new Gson();
        JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
        ((ArrayList) state.converterFactories).add(converterFactory);
        retrofit2.Retrofit retrofit = retrofitBuilder.f();
        clientCache.setComponents(okHttpClient, retrofit);
    }
}
