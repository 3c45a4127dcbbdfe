/*
 * Adapts one measurement event callback to one of three destinations, chosen by kind. Kind 0
 * forwards to a remote EventListener, kind 1 sends filtered event names to an EventFilterConfig
 * sink, and any other kind sends full event details to a SinkHolder sink. The target must match
 * the kind, since each branch casts it without a check.
 */
package tagmanager.ipc;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.common.collect.ImmutableSet;

import measurement.EventNameMapper;
import measurement.EventCallback;

import java.util.HashSet;

import app.core.EventFilterConfig;
import app.net.coroutines.SinkHolder;
import events.ReservedEvents;
import sink.EventSink;

public final class EventDispatcher implements EventCallback {
    public final int kind;
    public final Object target;

    public EventDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // measurement.EventCallback
    public final void onEvent(long timestamp, Bundle bundle, String str, String str2) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                try {
                    ((EventListener) obj).onEvent(timestamp, bundle, str, str2);
                    return;
                } catch (RemoteException e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                EventFilterConfig eventFilterConfig = (EventFilterConfig) obj;
                if (((HashSet) eventFilterConfig.eventNames).contains(str2)) {
                    Bundle bundle2 = new Bundle();
                    ImmutableSet reservedEvents = ReservedEvents.events;
                    // If the mapper returns null for a name, the name passed in is sent as it is;
                    // otherwise the mapped name replaces it under the "events" key.
                    String mapEventName = EventNameMapper.mapEventName(str2, EventNameMapper.primaryMap, EventNameMapper.fallbackMap);
                    if (mapEventName != null) {
                        str2 = mapEventName;
                    }
                    bundle2.putString("events", str2);
                    ((EventSink) eventFilterConfig.sink).send(bundle2);
                    return;
                }
                return;
            default:
                // Events with a null third argument or a reserved name are dropped; the rest go
                // out with their name, the timestamp and the original parameter bundle.
                if (str == null || ReservedEvents.events.contains(str2)) {
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("name", str2);
                bundle3.putLong("timestampInMillis", timestamp);
                bundle3.putBundle("params", bundle);
                ((EventSink) ((SinkHolder) obj).sink).send(bundle3);
                return;
        }
    }
}
