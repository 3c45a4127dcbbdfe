/*
 * Prepares process-wide services when the application process starts, then serves as a shared
 * entry point for user data and analytics. onCreate runs its setup in a fixed order: crash
 * reporting and Twitter login, registration of the local cache database, default fonts, the image
 * loader, shared preferences, device details, push settings with a polling timer, and last the
 * event queue. Because eventQueue is created last, sendEvent does nothing for calls made before
 * onCreate finishes. The three tracking methods chain into one another, turning resource ids into
 * strings until trackEventStrings sends a single hit through a lazily created tracker.
 */
package com.rennetor.pelroro;

import io.fabric.sdk.android.Fabric;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.core.db.CacheStore;
import com.core.db.query.CacheConfig;
import com.core.permission.group.Permissions;
import com.core.util.AnalyticsHelper;
import com.core.util.PreferenceHelper;
import com.google.android.gms.analytics.Tracker;
import com.garvaren.push.PushConfig;
import com.garvaren.push.PushDevice;
import com.garvaren.push.PushManager;
import com.garvaren.push.PushSettings;
import com.garvaren.push.gcm.RegistrationIntentService;
import com.garvaren.push.polling.PollingScheduler;
import com.rennetor.pelroro.helper.NotificationApi;
import com.rennetor.pelroro.model.service.UserData;
import com.rennetor.pelroro.util.DatabaseHelper;
import com.rennetor.pelroro.util.DeviceInfo;
import com.rennetor.pelroro.util.EventQueue;
import com.rennetor.permission.PermissionHelper;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import java.util.Timer;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class PelroroApp extends Application {

    /**
     * Shared cache store; onCreate registers the maviInfoDB configuration in it, which is the name
     * ClosestActivity queries.
     */
    public CacheStore cacheStore;
    /**
     * Null until the end of onCreate; sendEvent checks for this.
     */
    public EventQueue eventQueue;
    /**
     * Cached result of getUserData; stays null while no user JSON is stored.
     */
    public UserData user;
    /**
     * Created on first use by getTracker.
     */
    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();

        TwitterAuthConfig authConfig = new TwitterAuthConfig(getString(R.string.twitter_key), getString(R.string.twitter_secret));
        Fabric.with(this, new com.crashlytics.android.Crashlytics(), new com.twitter.sdk.android.Twitter(authConfig));

        cacheStore = new CacheStore();
        CacheStore store = this.cacheStore;
        // The name given here is the key the loop below compares, and the DatabaseHelper and
        // version 1 travel with it into the CacheConfig.
        CacheConfig.Builder cacheBuilder = new CacheConfig.Builder("maviInfoDB");
        cacheBuilder.helper = new DatabaseHelper(this.getApplicationContext());
        cacheBuilder.version = 1;
        CacheConfig cacheConfig = new CacheConfig(cacheBuilder);
        // replace any registered database with the same name
        synchronized (store.caches) {
            // Only the first entry with a matching name is removed before the break, and holding
            // the list's lock keeps other code that locks it from seeing the list between the
            // remove and the add.
            for (int i = 0; i < store.caches.size(); i++) {
                if (store.caches.get(i).name.equals(cacheConfig.name)) {
                    store.caches.remove(i);
                    break;
                }
            }

            store.caches.add(cacheConfig);
        }

        CalligraphyConfig.Builder fontBuilder = new CalligraphyConfig.Builder();
        fontBuilder.setDefaultFontPath("fonts/RobotoCondensed-Regular.ttf");
        fontBuilder.setFontAttrId(R.attr.fontPath);
        // Set in Application.onCreate, which runs before any activity inflates views, so the
        // default font and the fontPath attribute apply from the first screen.
        CalligraphyConfig.initDefault(fontBuilder.build());

        // image loader setup
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        // Views are cleared before each load, and images are cached on disk and decoded to the
        // exact size of their target view.
        optionsBuilder.resetViewBeforeLoading(true);
        optionsBuilder.cacheOnDisk(true);
        optionsBuilder.displayer(new SimpleBitmapDisplayer());
        optionsBuilder.imageScaleType(ImageScaleType.EXACTLY);
        DisplayImageOptions displayOptions = optionsBuilder.build();
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(this);
        builder.defaultDisplayImageOptions(displayOptions);
        // 20971520 bytes is 20 × 1024 × 1024, a 20 MiB disk cache.
        builder.diskCacheSize(20971520);
        // build() gives every setting not made above its default (among them a memory cache of one eighth
        // of the app's memory class). The result is passed once to the shared instance.
        ImageLoaderConfiguration config = builder.build();
        ImageLoader.getInstance().init(config);

        PreferenceHelper helper = PreferenceHelper.getInstance();
        // Must run before anything reads preferences, such as getUserData().
        helper.preferences = this.getSharedPreferences("MaviSession_Pelroro", 0);
        helper.editor = helper.preferences.edit();

        // Called only so that DeviceInfo.instance exists before the assignments below; its return
        // value is not used.
        DeviceInfo.getInstance();
        DeviceInfo.instance.androidId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        DeviceInfo.instance.osVersion = "Android " + Build.VERSION.RELEASE;
        DeviceInfo.instance.model = Build.MODEL;
        DeviceInfo.instance.brand = Build.BRAND;
        DeviceInfo.instance.appVersion = "2.1.1";
        DeviceInfo.instance.macAddress = ((WifiManager) this.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
        DeviceInfo deviceInfo = DeviceInfo.instance;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        String bluetoothAddress;
        // Devices without Bluetooth have no default adapter, so an empty string is stored instead
        // of an address.
        if (bluetoothAdapter == null) {
            AnalyticsHelper.getInstance();
            bluetoothAddress = "";
        } else {
            bluetoothAddress = bluetoothAdapter.getAddress();
        }
        deviceInfo.bluetoothAddress = bluetoothAddress;

        // The push configuration is also published as NotificationApi.instance, which the
        // notification settings and the registration call below read back.
        PushConfig pushConfig = PushConfig.getInstance(this);
        NotificationApi.instance = pushConfig;
        String appId = getString(R.string.garvaren_app_id);
        // Starts the registration service, then stores the app id and server base URL in push
        // storage, committing each put at once.
        pushConfig.context.startService(new Intent(pushConfig.context, RegistrationIntentService.class));
        pushConfig.storage.editor.putString("appid", appId).commit();
        pushConfig.storage.editor.putString("baseurl", "https://push.example/api/v1/").commit();
        PushDevice device = pushConfig.device;
        device.settings = PushSettings.getInstance(device.context).load();
        PushManager manager = pushConfig.manager;
        PollingScheduler scheduler = new PollingScheduler(manager.context);
        // restart the polling timer every 30 seconds
        if (PollingScheduler.timer != null) {
            PollingScheduler.timer.cancel();
        }
        PollingScheduler.timer = new Timer(PollingScheduler.class.toString());
        PollingScheduler.timer.scheduleAtFixedRate(scheduler.new PollTask(), 0L, 30000L);

        // Notification appearance is stored as plain values: the large icon and the two action
        // button icons as resource ids, the color as a resolved color int.
        NotificationApi.instance.storage.editor.putInt("notification_large_icon", R.mipmap.ic_launcher).commit();
        PushConfig colorConfig = NotificationApi.instance;
        int color = androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary);
        colorConfig.storage.editor.putInt("notification_color", color).commit();
        PushConfig iconConfig = NotificationApi.instance;
        iconConfig.storage.editor.putInt("actionbtn1icon", R.mipmap.ic_done).commit();
        iconConfig.storage.editor.putInt("actionbtn2icon", R.mipmap.ic_cross).commit();

        // Push registration runs at startup only if location permission is already granted.
        if (PermissionHelper.hasPermission(this, Permissions.LOCATION)) {
            NotificationApi.getInstance().register();
        }

        eventQueue = new EventQueue(this);
    }

    /**
     * Delivers an event to the queue's receiver, or parks it in pendingEvent when no receiver is
     * attached; only one pending event is held, so a second call before a receiver appears
     * overwrites the first.
     */
    public final void sendEvent(String... params) {
        if (eventQueue != null) {
            EventQueue queue = eventQueue;
            if (queue.receiver != null) {
                EventQueue.send(queue.receiver, params);
            } else {
                queue.pendingEvent = params;
            }
        }
    }

    /**
     * Parses the stored userJson preference once and caches it, synchronized so two threads cannot
     * both parse; returns null when no JSON is stored, and later preference changes are not seen
     * while user is non-null.
     */
    public final synchronized UserData getUserData() {
        if (user == null) {
            String userJson = PreferenceHelper.getInstance().getString("userJson", null);
            if (!TextUtils.isEmpty(userJson)) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                user = gson.fromJson(userJson, UserData.class);
            }
        }
        return user;
    }

    /**
     * Synchronized so concurrent first calls create only one tracker.
     */
    private synchronized Tracker getTracker() {
        if (tracker == null) {
            com.google.android.gms.analytics.GoogleAnalytics analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(this);
            tracker = analytics.newTracker();
        }
        return tracker;
    }

    /**
     * -1 means no screen; otherwise the resolved name is set on the shared tracker under &cd,
     * where it stays for later hits from that tracker, and a screen view is sent.
     */
    public final void trackScreen(int name) {
        if (name != -1) {
            getTracker().set("&cd", getString(name));
            getTracker().send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        }
    }

    /**
     * Resolves the label resource, with -1 giving null; for example label -1 reaches
     * trackEventStrings as a null label, which then omits &el.
     */
    public final void trackEventResources(int category, int action, int label) {
        if (label != -1) {
            trackEventWithLabel(category, action, getString(label));
        } else {
            trackEventWithLabel(category, action, null);
        }
    }

    /**
     * Same pattern for the action: -1 becomes null, any other id is resolved to its string.
     */
    public final void trackEventWithLabel(int category, int action, String label) {
        if (action != -1) {
            trackEventStrings(category, getString(action), label);
        } else {
            trackEventStrings(category, null, label);
        }
    }

    /**
     * Builds one event hit, adding each field only when present: category -1 and null or empty
     * strings are left out, so trackEventWithLabel(cat, -1, null) sends a hit carrying only &ec.
     */
    public final void trackEventStrings(int category, String action, String label) {
        com.google.android.gms.analytics.HitBuilders.EventBuilder builder = new com.google.android.gms.analytics.HitBuilders.EventBuilder();

        if (category != -1) {
            builder.set("&ec", getString(category));
        }

        if (!TextUtils.isEmpty(action)) {
            builder.set("&ea", action);
        }

        if (!TextUtils.isEmpty(label)) {
            builder.set("&el", label);
        }

        getTracker().send(builder.build());

    }
}
