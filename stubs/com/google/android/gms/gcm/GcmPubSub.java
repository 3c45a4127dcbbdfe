// Stand-in for GcmPubSub of Google Cloud Messaging (play-services-gcm, not served). The code uses
// its shrunk members: b is the topic-name pattern and a the InstanceID that subscribes (see
// InstanceID.a). There is no GCM server, so a subscription is only logged.
package com.google.android.gms.gcm;

import android.content.Context;

import com.google.android.gms.iid.InstanceID;

import java.util.regex.Pattern;

public class GcmPubSub {
    /** Valid topic names (field b in the shrunk library). */
    public static final Pattern b = Pattern.compile("/topics/[a-zA-Z0-9-_.~%]{1,900}");
    private static GcmPubSub instance;

    /** The instance ID that subscribes tokens to topics (field a in the shrunk library). */
    public final InstanceID a;

    private GcmPubSub(Context context) {
        this.a = InstanceID.getInstance(context);
    }

    public static synchronized GcmPubSub getInstance(Context context) {
        if (instance == null) {
            instance = new GcmPubSub(context.getApplicationContext());
        }
        return instance;
    }
}
