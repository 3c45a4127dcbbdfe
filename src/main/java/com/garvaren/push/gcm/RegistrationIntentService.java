/*
 * Runs on IntentService's worker thread to obtain the GCM registration token. It reports the token
 * with app, device and location details to the server, subscribes it to the topics and stores it
 * in preferences. The sender ID comes from a string resource looked up by name at runtime, and its
 * absence aborts the whole run. All steps share one outer try, so a failure in the token fetch,
 * the subscription or the save skips every later step and is only logged. A failure while building
 * or sending the setup request is caught separately and does not stop the subscription or the
 * save.
 */
package com.garvaren.push.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;
import com.garvaren.push.AppInfo;
import com.garvaren.push.PushSettings;
import com.garvaren.push.network.ApiClient;
import com.garvaren.push.network.ApiRequest;
import com.garvaren.push.util.DeviceInfo;

import java.io.IOException;

import org.json.JSONObject;

/**
 * This class is called when GCM token is updated and registers the new token
 * to the server.
 */
public class RegistrationIntentService extends IntentService {

	/* GCM topics to subscribe to. */
	private static final String[] TOPICS = { "global" };

	/**
	 * The name passed to super labels the worker thread that IntentService creates.
	 */
	public RegistrationIntentService() {
		super("RegIntentService");
	}

	/** Handler for GCM token refresh */
	@Override
	protected void onHandleIntent(final Intent intent) {
		try {
			/* 1. Get GCM's registration token. */
			InstanceID instanceID = InstanceID.getInstance(this);
			// getIdentifier returns 0 when the app package has no string resource with that name,
			// which is the case tested next.
			int be = this.getResources()
					.getIdentifier("gcm_defaultSenderId", "string",
							this.getPackageName());
			if (be != 0) {

			} else {
				throw new RuntimeException(
						"Could not find string named: \"gcm_defaultSenderId\""
								+ ". Please be sure you added it.");
			}

			/* Get token. */
			String sn = this.getString(be);
			// getToken blocks on network I/O, which is allowed here because onHandleIntent runs
			// off the main thread; an IOException it throws is caught by the outer handler.
			final String t = instanceID.getToken(sn, "GCM", null);
			Log.i("RegIntentService", "GCM Registration Token received.");

			/*
			 * 2. Send the token with app and device information to the
			 * server.
			 */
			if (AppInfo.instance == null) {
				// The shared AppInfo is created from this service only if nothing has set it yet;
				// its context is then used for every call below.
				AppInfo.instance = new AppInfo(this);
			}
			AppInfo appInfo = AppInfo.instance;
			try {
				JSONObject root = new JSONObject();
				root.put("appid", PushSettings.getInstance(appInfo.context).getAppId());
				root.put("regid", t);
				root.put("appversion", AppInfo.getAppVersion(appInfo.context));

				JSONObject device = new JSONObject();
				device.put("brand", Build.BRAND);
				device.put("model", Build.MODEL);
				device.put("os", "Android");
				device.put("os_version", Build.VERSION.RELEASE);
				device.put("deviceid", DeviceInfo.getDeviceId(appInfo.context));
				device.put("mnc", DeviceInfo.getMnc(appInfo.context));
				root.put("device", device);

				/* Last known location, GPS first, then network. */
				try {
					// Location has its own try, so a missing permission or provider only drops the
					// lat and lng keys instead of the whole setup request.
					LocationManager locationManager = (LocationManager) appInfo.context
							.getSystemService(Context.LOCATION_SERVICE);
					Location location = locationManager
							.getLastKnownLocation(LocationManager.GPS_PROVIDER);
					// A null result means no cached GPS fix, so the network provider's last fix is
					// tried; if both are null, the request carries no coordinates.
					if (location == null) {
						location = locationManager
								.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
					}
					if (location != null) {
						root.put("lat", location.getLatitude());
						root.put("lng", location.getLongitude());
					}
				} catch (Exception e) {
					Log.d("PushSdk", "Failed to get location.");
				}

				String param = root.toString();

				ApiRequest apiRequest = new ApiRequest(appInfo.context,
						ApiRequest.HttpMethod.POST, param, "setup");
				ApiClient.getInstance(appInfo.context).send(apiRequest);
			} catch (Exception e) {
				e.printStackTrace();
			}

			/* 3. Subscribe to the topics. */
			subscribeTopics(t);

			/* Save token to shared preference. */
			PushSettings.getInstance(this).editor.putString(
					"gcmtoken", t).commit();
		} catch (Exception e) {
			// Every failure outside the inner try lands here, including the missing sender-ID
			// RuntimeException, so the run ends without saving the token.
			Log.d("RegIntentService", "Failed to complete token refresh", e);
		}
	}

	/** Subscribes the token to the GCM topics. */
	private void subscribeTopics(final String t) throws IOException {
		GcmPubSub pubSub = GcmPubSub.getInstance(this);
		for (String it : TOPICS) {
			// Each entry in TOPICS gets the prefix, e.g. "global" becomes "/topics/global".
			String topic = "/topics/" + it;
			// A null or empty token throws before any subscribe call, which makes onHandleIntent
			// skip saving the token.
			if (t == null || t.isEmpty()) {
				throw new IllegalArgumentException("Invalid appInstanceToken: " + t);
			}
			// topic is never null here since it is built by concatenation; what decides is whether
			// it fully matches the pattern in GcmPubSub.b.
			if (topic == null || !GcmPubSub.b.matcher(topic).matches()) {
				throw new IllegalArgumentException("Invalid topic name: " + topic);
			}
			// The topic is passed both as an argument and in the bundle under "gcm.topic".
			Bundle bundle = new Bundle();
			bundle.putString("gcm.topic", topic);
			pubSub.a.a(t, topic, bundle);
		}
	}
}
