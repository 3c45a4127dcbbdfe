// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): inbox.NotificationPoster, which reads the push inbox's answer (a list of
// messages) for its listener.
package com.garvaren.push.inbox;

import android.content.Context;

import com.garvaren.push.AppInfo;
import com.garvaren.push.network.ApiRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class NotificationPoster {
    public interface MessageListener {
        void onMessagesLoaded(ArrayList<PushMessage> messages);

        void onLoadError();
    }

    public interface ResultCallback {
        void onSuccess();

        void onFailure();
    }

    public final Context context;
    public MessageListener listener;
    public final ApiRequest.ResponseListener responseListener = new ApiRequest.ResponseListener() {
        @Override
        public void onResponse(String body) {
            ArrayList<PushMessage> messages = new ArrayList<>();
            try {
                JSONArray list = new JSONArray(body);
                for (int i = 0; i < list.length(); i++) {
                    JSONObject o = list.getJSONObject(i);
                    PushMessage m = new PushMessage();
                    m.code = o.optString("code");
                    m.date = o.optString("date");
                    m.text = o.optString("text");
                    m.read = o.optBoolean("read");
                    m.url = o.optString("url");
                    messages.add(m);
                }
            } catch (JSONException e) {
                onError();
                return;
            }
            if (listener != null) {
                listener.onMessagesLoaded(messages);
            }
        }

        @Override
        public void onError() {
            if (listener != null) {
                listener.onLoadError();
            }
        }
    };

    public NotificationPoster(AppInfo appInfo) {
        this.context = appInfo.context;
    }
}
