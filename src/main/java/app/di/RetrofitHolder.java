package app.di;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit ve HTTP client instance'larını tutan holder sınıfı.
 * Lazy initialization ile build edilir.
 */
public final class RetrofitHolder {

    /**
     * Retrofit needs a base URL to build; the services are called with full URLs built from
     * ClientPreferences.getBaseUrl(), whose production default this is.
     */
    static final String BASE_URL = "https://p1-api.shop.example/";

    /**
     * Read and write timeout of every HTTP client built here and in NetworkClientFactory.
     */
    static final long TIMEOUT_SECONDS = 60;

    /**
     * Volatile so the unlocked null checks see a fully built instance published by another thread.
     */
    public volatile OkHttpClient okHttpClient;
    public volatile retrofit2.Retrofit retrofit;

    /** The app's settings, whose "hostMap" the client built here follows (HostMapInterceptor). */
    private final ClientPreferences preferences;

    public RetrofitHolder() {
        this(null);
    }

    public RetrofitHolder(ClientPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Yeni bir Retrofit instance'ı build eder; HTTP client yoksa önce onu oluşturur.
     */
    public final retrofit2.Retrofit buildRetrofit() {
        // Retrofit builder başlat
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.baseUrl(BASE_URL);

        OkHttpClient client = this.okHttpClient;
        // An existing client, stored here or through setComponents, is reused. Otherwise one is
        // created once with the TIMEOUT_SECONDS timeouts and kept.
        if (client == null) {
            synchronized (this) {
                client = this.okHttpClient;
                if (client == null) {
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    if (preferences != null) {
                        clientBuilder.addInterceptor(new HostMapInterceptor(preferences));
                    }
                    clientBuilder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
                    clientBuilder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
                    client = this.okHttpClient = clientBuilder.build();
                }
            }
        }

        // HTTP client set et
        builder.client(client);

        // GSON converter ekle
        Gson gson = new Gson();
        builder.addConverterFactory(GsonConverterFactory.create(gson));

        // Build et
        return builder.build();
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
    public final synchronized void setComponents(OkHttpClient client, retrofit2.Retrofit retrofitInstance) {
        this.okHttpClient = client;
        this.retrofit = retrofitInstance;
    }
}
