// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): util.DeviceInfo, the device's id and mobile network code.
package com.garvaren.push.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The mobile network code: the digits after the 3-digit country code of the network operator. */
    public static String getMnc(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony != null ? telephony.getNetworkOperator() : null;
        return operator != null && operator.length() > 3 ? operator.substring(3) : "";
    }
}
