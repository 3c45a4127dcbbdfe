package com.rennetor.pelroro.network;

import android.content.Context;

import app.di.ClientPreferences;
import app.di.HostMapInterceptor;

import com.rennetor.pelroro.model.service.PelroroResponse;
import com.rennetor.pelroro.network.webservice.PelroroServices;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The loyalty service (PelroroServices on the loyalty host, which the app's "hostMap" setting may
 * point elsewhere); answers come back on the main thread.
 */
public class ApiClient {

    /** The code handed to onError when the call got no answer at all. */
    public static final String NO_ANSWER = "-1111";

    private static ApiClient instance;

    private final PelroroServices service;

    private ApiClient(Context context) {
        // The settings are read at each request: the screen that asked is running by then.
        service = new Retrofit.Builder()
                .baseUrl("https://loyaltyapi.shop.example/prod/v1/")
                .client(new OkHttpClient.Builder().addInterceptor(chain -> new HostMapInterceptor(
                        new ClientPreferences(context.getApplicationContext())).intercept(chain)).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PelroroServices.class);
    }

    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient(context);
        }
        return instance;
    }

    public PelroroServices getService() {
        return service;
    }

    public <T extends PelroroResponse> void execute(Call<T> call, final ApiCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError(String.valueOf(response.code()), response.message());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onError(NO_ANSWER, t.getMessage());
            }
        });
    }
}
