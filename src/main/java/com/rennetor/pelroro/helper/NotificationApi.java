package com.rennetor.pelroro.helper;

import com.garvaren.push.PushConfig;

/**
 * The push SDK's setup as the application made it at start.
 */
public class NotificationApi {

    public static PushConfig instance;

    public static PushConfig getInstance() {
        return instance;
    }
}
