// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): PushSettings, the SDK's stored settings (app id, base URL, token,
// notification icons) in its own preferences.
package com.garvaren.push;

import android.content.Context;
import android.content.SharedPreferences;

public class PushSettings {
    private static PushSettings instance;

    private final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private PushSettings(Context context) {
        this.preferences = context.getSharedPreferences("com.garvaren.push", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    public static synchronized PushSettings getInstance(Context context) {
        if (instance == null) {
            instance = new PushSettings(context.getApplicationContext());
        }
        return instance;
    }

    public String getAppId() {
        return preferences.getString("appid", null);
    }

    /** The preferences are always current, so loading hands back these settings. */
    public PushSettings load() {
        return this;
    }
}
