/*
 * Builds the OkHttp client and the Retrofit instance the app's services use, and stores them in a
 * shared RetrofitHolder. The constructor fills the holder only while it is still empty, but
 * resetClient always rebuilds and replaces both. Each client runs the host-map interceptor first,
 * then the injected interceptors, uses the auth remote as its authenticator, and pins a
 * certificate hash from ClientPreferences when pinning is on. Settings are read at build time, so
 * a changed base URL or pin takes effect only after resetClient.
 */
package app.di;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import mobi.ixlato.androidcore.data.remote.AuthRemote;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkClientFactory {
    public final Interceptor headerInterceptor;
    public final HttpLoggingInterceptor retryInterceptor;
    public final ClientPreferences preferences;
    public final AuthRemote authenticator;
    public final HeaderInterceptor loggingInterceptor;
    public final UrlNormalizerInterceptor cacheInterceptor;
    public final RetrofitHolder clientCache;

    public NetworkClientFactory(Interceptor headerInterceptor, HttpLoggingInterceptor retryInterceptor, ClientPreferences preferences, AuthRemote authenticator, HeaderInterceptor loggingInterceptor, UrlNormalizerInterceptor cacheInterceptor, RetrofitHolder clientCache) {
        this.headerInterceptor = headerInterceptor;
        this.retryInterceptor = retryInterceptor;
        this.preferences = preferences;
        this.authenticator = authenticator;
        this.loggingInterceptor = loggingInterceptor;
        this.cacheInterceptor = cacheInterceptor;
        this.clientCache = clientCache;
        synchronized (this) {
            OkHttpClient okHttpClient = buildHttpClient();
            retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
            retrofitBuilder.baseUrl(RetrofitHolder.BASE_URL);
            retrofitBuilder.client(okHttpClient);
            Gson gson = new Gson();
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            retrofit2.Retrofit retrofit = retrofitBuilder.build();
            // Only fill the shared holder if nothing has been set yet
            synchronized (clientCache) {
                // The check runs under the holder's lock, so only the first factory to get here
                // fills an empty holder; later ones build a client and Retrofit that are then
                // dropped.
                if (clientCache.okHttpClient == null) {
                    clientCache.setComponents(okHttpClient, retrofit);
                }
            }
        }
    }

    public final OkHttpClient buildHttpClient() {
        // Application interceptors run in the order they are added, so HostMapInterceptor, built
        // from the preferences, sees each request first and headerInterceptor sees it last.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new HostMapInterceptor(preferences));
        builder.addInterceptor(cacheInterceptor);
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(retryInterceptor);
        // OkHttp asks the authenticator for a retried request when a response demands credentials,
        // such as a 401.
        builder.authenticator(authenticator);
        builder.addInterceptor(headerInterceptor);
        // Read and write timeouts are the same as the fallback client's in RetrofitHolder.
        builder.writeTimeout(RetrofitHolder.TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.readTimeout(RetrofitHolder.TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // Pin the certificate hash configured for the current base URL
        if (preferences.prefs.getBoolean(ClientPreferences.KEY_SSL_PINNING_ON_ANDROID, false)) {
            // getBaseUrl falls back to the production URL when nothing is stored, while
            // storedBaseUrl is the raw value.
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
            if (certHash == null) {
                certHash = "";
            }
            String pinValue = null;
            // An empty or missing hash leaves the client without a pinner; otherwise the hash is
            // used as given after the "sha256/" prefix that OkHttp pins use.
            if (certHash.length() > 0) {
                pinValue = "sha256/" + certHash;
            }
            if (pinValue != null) {
                // The pin applies to the host of the current base URL.
                CertificatePinner pinner = new CertificatePinner.Builder()
                        .add(HttpUrl.get(currentBaseUrl).host(), pinValue)
                        .build();
                builder.certificatePinner(pinner);
            }
        }
        return builder.build();
    }

    /**
     * Unlike the constructor, this always replaces the holder's pair; services already created
     * from the old Retrofit keep the old client.
     */
    public final synchronized void resetClient() {
        OkHttpClient okHttpClient = buildHttpClient();
        retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
        retrofitBuilder.baseUrl(RetrofitHolder.BASE_URL);
        retrofitBuilder.client(okHttpClient);
        Gson gson = new Gson();
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofit2.Retrofit retrofit = retrofitBuilder.build();
        clientCache.setComponents(okHttpClient, retrofit);
    }

    /** resetClient under the name the splash steps call. */
    public final void initialize() {
        resetClient();
    }
}
