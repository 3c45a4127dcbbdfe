// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): network.ApiClient. There is no push server: requests are logged, and a
// request that waits for an answer gets the empty answer "{}" on the main thread.
package com.garvaren.push.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ApiClient {
    private static ApiClient instance;

    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private ApiClient() {
    }

    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public void send(ApiRequest request) {
        addRequest(request);
    }

    public void addRequest(ApiRequest request) {
        Log.d("PushSdk", "Request " + request.path + " not sent (no push server)");
        if (request.listener != null) {
            mainThread.post(() -> request.listener.onResponse("{}"));
        }
    }
}
