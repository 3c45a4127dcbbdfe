// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): network.ApiRequest, one call to the push server.
package com.garvaren.push.network;

import android.content.Context;

public class ApiRequest {
    public enum HttpMethod {
        GET, POST
    }

    public enum Method {
        GET, POST
    }

    /** Hears the server's answer to a request. */
    public interface ResponseListener {
        void onResponse(String body);

        void onError();
    }

    final String path;
    final String body;
    final ResponseListener listener;

    public ApiRequest(Context context, HttpMethod method, String body, String path) {
        this.path = path;
        this.body = body;
        this.listener = null;
    }

    public ApiRequest(Context context, Method method, String body, String path, ResponseListener listener) {
        this.path = path;
        this.body = body;
        this.listener = listener;
    }
}
