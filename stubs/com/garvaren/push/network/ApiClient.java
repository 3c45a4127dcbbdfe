// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): network.ApiClient. There is no push server: this client keeps the server's
// part in memory and answers from it: the pushes that reached each device
// (handler.PushHandler hands a shown push in), their read and deleted marks ("pushProcess"), and the device's
// inbox ("pushInbox"). A request it can't answer is an error. Answers reach the listener on the main thread.
package com.garvaren.push.network;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ApiClient {
    private static ApiClient instance;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    /** appid|deviceid: the messages pushed to the device, oldest first. */
    private final Map<String, List<JSONObject>> inboxes = new HashMap<>();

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
        String answer;
        try {
            answer = answer(request.path, new JSONObject(request.body == null ? "{}" : request.body));
        } catch (JSONException e) {
            answer = null;
        }
        Log.d("PushSdk", "Request " + request.path + ": " + answer);
        if (request.listener != null) {
            final String body = answer;
            mainThread.post(() -> {
                if (body == null) {
                    request.listener.onError();
                } else {
                    request.listener.onResponse(body);
                }
            });
        }
    }

    private synchronized String answer(String path, JSONObject body) throws JSONException {
        String device = body.optString("appid") + "|" + body.optString("deviceid");
        List<JSONObject> inbox = inboxes.get(device);
        switch (path) {
            case "setup":
                return body.has("appid") && body.has("deviceid") ? new JSONObject().put("status", "OK").toString() : null;
            case "pushInbox":
                return new JSONArray(inbox == null ? new ArrayList<>() : inbox).toString();
            case "pushProcess":
                JSONObject message = find(inbox, body.optString("campcode"));
                if (message == null) {
                    return null;
                }
                if ("PUSHDELETE".equals(body.optString("process"))) {
                    inbox.remove(message);
                } else if ("PUSHREAD".equals(body.optString("process"))) {
                    message.put("read", true);
                } else {
                    return null;
                }
                return new JSONObject().put("status", "OK").toString();
            default:
                return null;
        }
    }

    private static JSONObject find(List<JSONObject> inbox, String code) {
        for (JSONObject m : inbox == null ? new ArrayList<JSONObject>() : inbox) {
            if (m.optString("code").equals(code)) {
                return m;
            }
        }
        return null;
    }

    /** A push shown on the device: the server sent it there, so it is in the device's inbox. */
    public synchronized void received(String appId, String deviceId, Bundle data) {
        String code = data.getString("campcode");
        if (code == null) {
            return;
        }
        try {
            JSONObject m = new JSONObject().put("code", code)
                    .put("date", new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT).format(new Date()))
                    .put("text", data.getString("message", "")).put("read", false).put("url", data.getString("url", ""));
            List<JSONObject> inbox = inboxes.computeIfAbsent(appId + "|" + deviceId, k -> new ArrayList<>());
            inbox.remove(find(inbox, code));
            inbox.add(m);
        } catch (JSONException e) {
            Log.d("PushSdk", "Push not kept: " + e);
        }
    }
}
