// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the old API
// of version 19 and the calls of the newer one the splash makes. It keeps the defaults set from the
// XML resource in memory. A fetch asks the server the app's own setting names (preferences
// "MaviV2ClientPreferences", key "baseUrl") for GET /stand-in/remote-config, answered as
// {"entries": {key: value}} (the backend stand-in serves its seed's "remoteConfig" section there);
// activation makes the fetched values the ones read, over the defaults. Without the setting, or
// when the server does not answer, the fetch fails and the values stay as they were.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    /** The strings the real library reads as true; anything else is false. */
    private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** Reads a {@code <defaultsMap><entry><key/><value/></entry>...} XML resource into the defaults. */
    public synchronized void setDefaults(int resourceId) {
        XmlResourceParser parser = appContext().getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            defaults.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Could not read the defaults XML", e);
        } finally {
            parser.close();
        }
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        setDefaults(resourceId);
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (this) {
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Fetches the values on a background thread; the task fails when the server can't be asked. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.call(Executors.newSingleThreadExecutor(), () -> {
            fetchNow();
            return null;
        });
    }

    /** Fetches, then activates; the task's result says whether the fetched values were new. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(Executors.newSingleThreadExecutor(), () -> {
            fetchNow();
            return activateFetched();
        });
    }

    /** Makes the last fetched values the active ones; false when they are the same. */
    public synchronized boolean activateFetched() {
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return changed;
    }

    private void fetchNow() throws Exception {
        String baseUrl = appContext().getSharedPreferences("MaviV2ClientPreferences", Context.MODE_PRIVATE)
                .getString("baseUrl", "");
        if (baseUrl == null || baseUrl.isEmpty()) {
            throw new IllegalStateException("No config server: the \"baseUrl\" setting is not set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl.replaceAll("/+$", "")
                + "/stand-in/remote-config").openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            JSONObject entries = new JSONObject(body.toString("UTF-8")).getJSONObject("entries");
            synchronized (this) {
                fetched.clear();
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, entries.getString(key));
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The keys that have a value (active or default) and start with the prefix. */
    public synchronized Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : defaults.keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        for (String key : active.keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }

    private String value(String key) {
        String value = active.get(key);
        return value != null ? value : defaults.get(key);
    }

    public synchronized String getString(String key) {
        String value = value(key);
        return value != null ? value : "";
    }

    public synchronized boolean getBoolean(String key) {
        String value = value(key);
        return value != null && TRUE_PATTERN.matcher(value).matches();
    }

    public synchronized double getDouble(String key) {
        String value = value(key);
        if (value == null) {
            return 0.0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** The running application (the process's; under Robolectric each test's own). */
    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context for Remote Config", e);
        }
    }
}
