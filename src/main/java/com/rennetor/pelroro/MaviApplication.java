/*
 * Sets up app-wide services when the process starts and exposes them through static getters.
 * onCreate stores the instance, creates the client preferences and the shared-preferences cache,
 * builds Picasso, starts Insider with a deep-link callback, logs an app-open event and configures
 * Adjust, in that order. When the shake build flag is set, it also listens to the accelerometer
 * and opens a base-URL changing screen on the first hard shake. The static getters return null
 * until onCreate has run.
 */
package com.rennetor.pelroro;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.rennetor.pelroro.Activity.SplashActivity;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Helper.RTBHelper;
import com.rennetor.pelroro.Model.RTBContainerModel;
import com.rennetor.pelroro.Utils.ClientPreferences;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.cache.ApplicationCacheJava;
import com.squareup.picasso.Picasso;
import com.pelteno.insider.Insider;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

public class MaviApplication extends Application implements SensorEventListener {
    /**
     * Compared against the acceleration magnitude after gravity is subtracted, in m/s².
     */
    private static final float SHAKE_THRESHOLD = 15.0f;
    private static MaviApplication application;
    public static ClientPreferences clientPreferences;
    private static ApplicationCacheJava cache;
    /**
     * Static and public; once a shake clears it, only code that sets it back to true lets another
     * shake open the screen.
     */
    public static boolean shouldOpenOnShakeActivity = true;
    private GoogleApiClient mGoogleApiClient;
    private Picasso picasso;

    /**
     * Set at construction and moved forward only when a shake is detected, so readings within 100
     * ms of app start or of the last shake are ignored.
     */
    private long mLastShakeTime = System.currentTimeMillis();

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            long curTime = System.currentTimeMillis();
            if (curTime - mLastShakeTime > 100) {
                // Magnitude of the three axes minus standard gravity: readings (0, 0, 25) give 25
                // − 9.81 ≈ 15.19, above the threshold, while (10, 10, 10) give √300 − 9.81 ≈ 7.51,
                // below it.
                double speed = Math.sqrt(Math.pow(event.values[0], 2) +
                        Math.pow(event.values[1], 2) +
                        Math.pow(event.values[2], 2)) - SensorManager.GRAVITY_EARTH;

                if (speed > SHAKE_THRESHOLD) {
                    mLastShakeTime = curTime;
                    Logger.debugLog("sensorshake detected w/ speed: " + speed);
                    if (shouldOpenOnShakeActivity) {
                        NavigationHelper.getInstance().startOnShakeBaseUrlChangingActivity(getApplicationContext());
                        shouldOpenOnShakeActivity = false;
                    }
                }
            }

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so the rest of startup can load
        // classes from secondary dex files.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initializeApi();
        // BuildConfig sets this flag to false, so no listener is registered; a device without an
        // accelerometer also gets none.
        if(com.rennetor.pelroro.BuildConfig.IS_SHAKE_MODE_ACTIVE){
            SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometerSensor != null) {
                sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    private void initializeApi() {
        // Set first so getInstance works for anything called during the remaining setup.
        this.application = this;
        // Must run before initAdjust, which reads the push token through getClientPreferences.
        initClientPrefs();
        initPicasso();
        initInsider();
        AnalyticsHelper.getInstance().openAppEvent();
        initAdjust();
    }

    private void initPicasso() {
        picasso = new Picasso.Builder(getApplicationContext())
                .build();
    }

    public Picasso getPicasso() {
        return picasso;
    }

    private void initClientPrefs() {
        clientPreferences = new ClientPreferences(this);
        // Every process start overwrites the stored RTB container with one holding an empty list.
        RTBContainerModel rtbContainerModel = new RTBContainerModel();
        rtbContainerModel.setRtbList(new ArrayList<>());
        clientPreferences.setRtbContainerModel(rtbContainerModel);
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("APPLICATION_SHARED_PREFERENCES", MODE_PRIVATE);
        cache = new ApplicationCacheJava();
        cache.setApplicationSharedPreferences(sharedPreferences);
        Gson gson = new Gson();
        cache.setGson(gson);
    }

    private void initInsider() {
        Insider.Instance.init(this, "YOUR_INSIDER_PARTNER_NAME");
        Insider.Instance.setSplashActivity(SplashActivity.class);
        Insider.Instance.startTrackingGeofence();
        // The callback opens the main screen with the URL at data.url; a missing data object or
        // url key makes getJSONObject or getString throw JSONException, which is caught and only
        // logged.
        Insider.Instance.registerInsiderCallback((jsonObject, insiderCallbackType) -> {
            try {
                JSONObject dataJSON = jsonObject.getJSONObject("data");
                if (dataJSON != null) {
                    String deeplinkUrl = jsonObject.getJSONObject("data").getString("url");
                    if (Utils.isNotNullAndNotEmpty(deeplinkUrl)) {
                        NavigationHelper.getInstance().startMainActivityWithDeepLinkFromApplicationClass(getApplicationContext(), deeplinkUrl);
                    }
                }
            } catch (Exception e) {
                Log.i("Deeplink", "Parse Error");
            }
        });
    }

    private void initAdjust() {
        // The advertising id lookup blocks and cannot run on the main thread, so it runs on a
        // background executor; on any caught error the RTB helper never receives an id, and a null
        // info passes null.
        AsyncTask.execute(() -> {
            try {
                AdvertisingIdClient.Info adInfo =
                        AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                String adId = null;
                if (adInfo != null)
                   adId = adInfo.getId();
                RTBHelper.getInstance().setAdvertisignId(adId);
            } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            }
        });

        AdjustConfig adjustConfig = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        adjustConfig.setAppSecret(
                /* secretId */ 1L,
                /* info1    */ 0L,
                /* info2    */ 0L,
                /* info3    */ 0L,
                /* info4    */ 0L);
        adjustConfig.setLogLevel(LogLevel.VERBOSE);
        Adjust.onCreate(adjustConfig);
        // Adjust measures sessions from the resume and pause calls these callbacks forward.
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
        Adjust.setPushToken(getClientPreferences().getPushToken(), this);
    }

    /**
     * Only resumed and paused events reach Adjust; the other lifecycle events are ignored.
     */
    private static final class AdjustLifecycleCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

    }

    public static MaviApplication getInstance() {
        return application;
    }

    public static ClientPreferences getClientPreferences() {
        return clientPreferences;
    }

    public static ApplicationCacheJava getCache() {
        return cache;
    }

    /**
     * Null until setGoogleApiClient is called; this class assigns it nowhere else.
     */
    public GoogleApiClient getGoogleApiClient() {
        return mGoogleApiClient;
    }

    public void setGoogleApiClient(GoogleApiClient googleApiClient) {
        this.mGoogleApiClient = googleApiClient;
    }
}
