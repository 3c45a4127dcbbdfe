package com.garvaren.push.gcm;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;
import com.garvaren.push.PushSettings;
import com.garvaren.push.PushConfig;
import com.garvaren.push.activity.RichPushActivity;
import com.garvaren.push.intent.PushIntentHandler;
import com.garvaren.push.notification.NotificationPoster;
import com.garvaren.push.handler.ActionHandler;
import com.garvaren.push.handler.PushDeleteTracker;
import com.garvaren.push.handler.PushHandler;
import com.garvaren.push.handler.PushReadTracker;
import com.garvaren.push.network.ApiClient;
import com.garvaren.push.network.ApiRequest;
import com.garvaren.push.util.DeviceInfo;

import org.json.JSONObject;

public class GarvarenPushGcmListenerService extends GcmListenerService {

	/** called when GCM notification received. */
	@Override
	public final void onMessageReceived(String from, Bundle data) {
		Log.d("MyGcmListenerService", "Push message received from: " + from);

		int notfType = readInt(data, "notification");
		if (notfType == 0) {
			String packageName = data.getString("package");
			if (packageName != null
					&& packageName.equalsIgnoreCase(this.getPackageName())) {

				/* 1. Send notification */
				PushHandler.showNotification(this, data);

				/*
				 * 2. Send broadcast which contains received notification data.
				 */
				sendNotificationBroadcast(data);
			} else if (!data.isEmpty()) {
				/* Send notification */
				PushHandler.showNotification(this, data);

				/*
				 * Send broadcast which contains received notification data.
				 */
				sendNotificationBroadcast(data);
			}
		} else if (notfType == 1) { /* push notification */
			/* 1. Report packet reaching device. */
			new PushReadTracker();
			String pushType = data.getString("type");
			try {
				String campCode = data.getString("campcode");
				JSONObject root = new JSONObject();
				root.put("appid", PushSettings.getInstance(this).getAppId());
				root.put("deviceid", DeviceInfo.getDeviceId(this));
				root.put("campcode", campCode);
				root.put("process", "PUSHREAD");

				String param = root.toString();

				/* 2. Send request of Reading Push REST API to server. */
				ApiRequest apiRequest = new ApiRequest(this,
						ApiRequest.HttpMethod.POST, param, "pushProcess");
				ApiClient.getInstance(this).send(apiRequest);

			} catch (Exception e) {
				e.printStackTrace();
			}

			if (pushType != null) {
				if (pushType.equals(PushHandler.PushType.push.toString())) {
					/* 1. Launch User's Main Activity. */
					Intent intent = this.getPackageManager()
							.getLaunchIntentForPackage(this.getPackageName());
					intent.putExtras(data);
					startActivity(intent);
				} else if (pushType.equals(PushHandler.PushType.richpush
						.toString())) {
					/* 1. Launch RichPushActivity. */
					Intent i1 = new Intent(this, RichPushActivity.class);
					/* If intent is called from non-Activity context */
					i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i1.putExtras(data);
					startActivity(i1);
				} else if (pushType.equals(PushHandler.PushType.intpush
						.toString())) {
					/* 1. Launch User's Main Activity. */
					Intent intent = this.getPackageManager()
							.getLaunchIntentForPackage(this.getPackageName());
					intent.putExtras(data);
					startActivity(intent);
				}
			}
		} else if (notfType == 3) {
			/* Notification type 3 */

			/* 1. Send request of Deleting Push REST API to server. */
			new PushDeleteTracker();
			try {
				String campCode = data.getString("campcode");
				JSONObject root = new JSONObject();
				root.put("appid", PushSettings.getInstance(this).getAppId());
				root.put("deviceid", DeviceInfo.getDeviceId(this));
				root.put("campcode", campCode);
				root.put("process", "PUSHDELETE");

				String param = root.toString();

				ApiRequest apiRequest = new ApiRequest(this,
						ApiRequest.HttpMethod.POST, param, "pushProcess");
				ApiClient.getInstance(this).send(apiRequest);

			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (notfType == 4) {
			// Notification type 4
			new ActionHandler(); /* Action Class for each button */

			int notfId = readInt(data, "notfid"); /* Notification ID */

			/* Cancel notification */
			NotificationManager notificationManager = (NotificationManager) this
					.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.cancel(notfId);

			/* Pressed button number */
			int actionId = readInt(data, "actionid");

			if (actionId == 0) {
				/* Pressed first button */
				String action1 = data.getString("action1");
				/* Button title */
				String action1Title = data.getString("action1Title");

				if (action1 != null && action1.equals("feedback")) {
					/* Feedback form is selected */
					ActionHandler.handleAction(this, data, action1Title);
				} else if (action1 != null && action1.equals("action")) {
					/* Click button is set */
					ActionHandler.handleAction(this, data, action1Title);

					/* type of an action: html, video or deeplink */
					String action1Type = data.getString("action1Type");
					/* Target location */
					String action1Url = data.getString("action1Url");
					if (action1Type != null && action1Type.equals("html")) {
						ActionHandler.openMedia(this, "html", action1Url);
					} else if (action1Type != null
							&& action1Type.equals("video")) {
						ActionHandler.openMedia(this, "video", action1Url);
					} else if (action1Type != null
							&& action1Type.equals("deeplink")) {
						ActionHandler.openDeepLink(this, action1Url);
					}
				}
			} else if (actionId == 1) {
				/* Pressed second button */
				String action2 = data.getString("action2");
				String action2Title = data.getString("action2Title");

				if (action2 != null && action2.equals("feedback")) {
					/* Feedback form is selected */
					ActionHandler.handleAction(this, data, action2Title);
				} else if (action2 != null && action2.equals("action")) {
					/* Click button is set */

					/* type of an action: html, video or deeplink */
					String action2Type = data.getString("action2Type");
					/* Target location */
					String action2Url = data.getString("action2Url");
					if (action2Type != null && action2Type.equals("html")) {
						ActionHandler.openMedia(this, "html", action2Url);
					} else if (action2Type != null
							&& action2Type.equals("video")) {
						ActionHandler.openMedia(this, "video", action2Url);
					} else if (action2Type != null
							&& action2Type.equals("deeplink")) {
						ActionHandler.openDeepLink(this, action2Url);
					}
				}
			}

			sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
		} else if (notfType == 5) {
			// Notification 5
			final Intent intent = new Intent();

			/* Copy all extras from bundle to intent */
			intent.putExtras(data);

			new PushIntentHandler();
			PushIntentHandler.handle(this, intent);
		}

		if (PushConfig.getInstance(this).notification != null) {
			NotificationPoster poster = new NotificationPoster(this);
			poster.post(PushConfig.getInstance(this).notification);
		}
	}

	/** The payload's values arrive as strings; a missing or non-numeric one reads as 0. */
	private static int readInt(Bundle data, String key) {
		try {
			return Integer.parseInt(String.valueOf(data.get(key)));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** send received notification data in a broadcast */
	private void sendNotificationBroadcast(Bundle data) {
		final Intent intent = new Intent();
		intent.setAction(getPackageName() + ".notification.received");
		intent.addCategory(getApplicationContext().getPackageName());
		intent.putExtras(data);
		sendBroadcast(intent);
	}
}
