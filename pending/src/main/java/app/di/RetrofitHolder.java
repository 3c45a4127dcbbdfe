package app.di;

import app.core.RetrofitBuilderState;
import com.google.gson.Gson;
import converter.JsonConverterFactory;
import http.HttpClient;
import http.HttpClientBuilder;
import httputil.HttpUtil;

import java.util.ArrayList;

/**
 * Retrofit ve HTTP client instance'larını tutan holder sınıfı.
 * Lazy initialization ile build edilir.
 */
public final class RetrofitHolder {

    /**
     * Volatile so the unlocked null checks see a fully built instance published by another thread.
     */
    public volatile HttpClient okHttpClient;
    public volatile retrofit2.Retrofit retrofit;

    /**
     * Yeni bir Retrofit instance'ı build eder; HTTP client yoksa önce onu oluşturur.
     */
    public final retrofit2.Retrofit buildRetrofit() {
        // Retrofit builder başlat
        com.google.firebase.messaging.h_2 builder = new com.google.firebase.messaging.h_2(17);
        builder.d();

        HttpClient client = this.okHttpClient;
        // An existing client, stored here or through setComponents, is reused. Otherwise one is
        // created once with HttpUtil timeouts and kept.
        if (client == null) {
            synchronized (this) {
                client = this.okHttpClient;
                if (client == null) {
                    HttpClientBuilder clientBuilder = new HttpClientBuilder();
                    clientBuilder.readTimeoutMillis = HttpUtil.timeoutMillis();
                    clientBuilder.writeTimeoutMillis = HttpUtil.timeoutMillis();
                    client = this.okHttpClient = new HttpClient(clientBuilder);
                }
            }
        }

        // HTTP client set et
        RetrofitBuilderState state = (RetrofitBuilderState) builder.a;
        state.client = client;

        // GSON converter ekle
        Gson gson = new Gson();
        JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
        ((ArrayList) ((RetrofitBuilderState) builder.a).converterFactories).add(converterFactory);

        // Build et
        return builder.f();
    }

    /**
     * Retrofit instance'ını döndürür.
     * İlk çağrıda lazy build edilir.
     */
    public final retrofit2.Retrofit getRetrofit() {
        // Double-checked: the re-read under the lock lets concurrent first callers build only
        // once.
        retrofit2.Retrofit current = this.retrofit;
        if (current == null) {
            retrofit2.Retrofit built;
            synchronized (this) {
                built = this.retrofit;
                if (built == null) {
                    // buildRetrofit takes this lock again; Java monitors are reentrant.
                    built = buildRetrofit();
                    this.retrofit = built;
                }
            }
            return built;
        }
        return current;
    }

    /**
     * Waits for any lazy build in progress. A null retrofit makes the next getRetrofit build
     * again.
     */
    public final synchronized void setComponents(HttpClient client, retrofit2.Retrofit retrofitInstance) {
        this.okHttpClient = client;
        this.retrofit = retrofitInstance;
    }
}
