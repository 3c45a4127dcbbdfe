// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): inbox.NotificationPoster, which loads the push inbox. The push server
// stand-in holds no message, so every answer is an empty inbox, delivered on the main thread.
package com.garvaren.push.inbox;

import android.content.Context;

import com.garvaren.push.AppInfo;
import com.garvaren.push.network.ApiRequest;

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
            if (listener != null) {
                listener.onMessagesLoaded(new ArrayList<>());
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
