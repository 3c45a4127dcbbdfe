/*
 * Carries one hit's app name, extras, origin, date and sampling flag, and serves as a Clock. Its
 * wall time is the hit's date, while its elapsed time is read live from the device. User
 * properties are fetched from the measurement proxy only on first request and cached in proxyData.
 */
package analytics.tag;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import java.util.Date;
import java.util.Map;

import analytics.time.Clock;
import tagmanager.ipc.MeasurementProxy;

public final class HitParams2 implements Clock
{

    public Map proxyData;

    public final String appName;

    public final Bundle extras;

    public final Date timestamp;

    public final String origin;

    public boolean sampled;

    public final MeasurementProxy measurementProxy;

    public HitParams2(String str, Bundle bundle, String s, Date date, boolean flag, MeasurementProxy mroxyMeasurement)
    {
        appName = str;
        Bundle bundle1;
        // A null bundle becomes an empty Bundle, so extras is never null.
        if (bundle == null)
        {
            bundle1 = new Bundle();
        } else
        {
            bundle1 = bundle;
        }
        extras = bundle1;
        timestamp = date;
        origin = s;
        sampled = flag;
        measurementProxy = mroxyMeasurement;
    }

    @Override
    public final long getTimestamp()
    {
        // This throws if the constructor was given a null date.
        return timestamp.getTime();
    }

    @Override
    public final long getElapsedRealtime()
    {
        return SystemClock.elapsedRealtime();
    }

    public final Map getMeasurementData()
    {
        // This is a lazy cache. After a RemoteException, proxyData stays null, so this call
        // returns null and the next call asks the proxy again.
        if (proxyData == null) {
            try {
                proxyData = measurementProxy.getUserProperties();
            }
            catch (RemoteException remoteException) {
                String messageText = remoteException.getMessage();
                String message = (new StringBuilder(String.valueOf(messageText).length() + 33)).append("Error calling measurement proxy:").append(messageText).toString();
                ValueUtils.logErrorLevel();
            }
        }
        return proxyData;
    }
}
