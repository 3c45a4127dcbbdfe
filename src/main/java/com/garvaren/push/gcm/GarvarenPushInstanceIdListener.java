package com.garvaren.push.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

/**
 * Listener for Instance ID token refresh. If the token is refreshed, this
 * service/listener is called.
 */
public class GarvarenPushInstanceIdListener extends InstanceIDListenerService {

	@Override
	public final void onTokenRefresh() {
		/* Fetch updated token */
		Intent intent = new Intent(this, RegistrationIntentService.class);
		startService(intent);
	}
}
