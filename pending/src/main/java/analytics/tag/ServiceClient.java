/*
 * Manages the link to a remote analytics service. sendHit writes a hit into a Parcel, passes it to
 * the bound proxy, then starts the throttle and schedules a delayed dispatch. disconnect unbinds
 * and clears the proxy. The service field is the shared state: null means not connected, and
 * sendHit, isConnected and disconnect all read it. Each of these three first verifies the calling
 * thread and initialization.
 */
package analytics.tag;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.internal.measurement.w_2;

import analytics.dispatch.ThreadAssert;
import analytics.internal.ConnectionListener;
import analytics.internal.Throttle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ServiceClient extends BaseClient {

    public RemoteServiceProxy service;

    public final Throttle throttle;

    public final ConnectionListener connectionListener;

    public final Scheduler scheduler;

    public ServiceClient(AnalyticsContext analyticsContext) {
        super(analyticsContext);
        throttle = new Throttle(analyticsContext.clock, 1);
        connectionListener = new ConnectionListener(1, this);
        scheduler = new Scheduler(this, analyticsContext, 2);
    }

    @Override
    public final void onStop() {
    }

    public final void disconnect() {
        ThreadAssert.verifyThread();
        checkInitialized();
        try {
            ConnectionTracker tracker = ConnectionTracker.getInstance();
            // Unbind failures are swallowed, so an unbind problem does not stop the cleanup below.
            tracker.unbindService(((AnalyticsContext) context).applicationContext, connectionListener);
        } catch (IllegalStateException | IllegalArgumentException e) {
        }
        // The warning is logged only when a proxy was held, so a second disconnect in a row logs
        // nothing.
        if (service != null) {
            service = null;
            AppInfoCollector collector = getAppInfoCollector();
            collector.checkInitialized();
            ThreadAssert.verifyThread();
            AnalyticsDatabase database = (AnalyticsDatabase) collector.state;
            ThreadAssert.verifyThread();
            database.checkInitialized();
            database.logWarning("Service disconnected");
        }
    }

    public final boolean sendHit(Hit hit) {
        Preconditions.checkNotNull(hit);
        ThreadAssert.verifyThread();
        checkInitialized();
        w_2 proxy = service;
        // With no connection, sendHit returns false instead of throwing, and nothing is scheduled.
        if (proxy == null) {
            return false;
        } else {
            String s;
            // The sampled flag decides which configured string is written into the parcel.
            if (hit.sampled) {
                s = (String) ConfigFlags.SAMPLED_HIT_PARAM.value;
            } else {
                s = (String) ConfigFlags.DEFAULT_HIT_PARAM.value;
            }
            List emptyList = Collections.EMPTY_LIST;
            try {
                Map extras = hit.extras;
                long timestamp = hit.timestamp;
                Parcel parcel = proxy.a();
                // The write order of map, timestamp, string and then list forms the parcel layout,
                // so it must match the order the receiving side reads.
                parcel.writeMap(extras);
                parcel.writeLong(timestamp);
                parcel.writeString(s);
                parcel.writeTypedList(emptyList);
                // transaction code 1 sends the hit to the remote service
                proxy.c0(1, parcel);
                // A dispatch is scheduled only after the transaction succeeded.
                scheduleDispatch();
                return true;
            } catch (RemoteException remoteException) {
                // A RemoteException is turned into a false result and is not propagated.
                logWarning("Failed to send hits to AnalyticsService");
                return false;
            }
        }
    }

    public final void scheduleDispatch() {
        throttle.start();
        // The delay comes from a config flag stored as a boxed Long.
        long longValue = ((Long) ConfigFlags.DISPATCH_DELAY.value).longValue();
        scheduler.schedule(longValue);
    }

    public final boolean isConnected() {
        ThreadAssert.verifyThread();
        checkInitialized();
        return service != null;
    }
}
