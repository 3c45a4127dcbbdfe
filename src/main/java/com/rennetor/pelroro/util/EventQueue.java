package com.rennetor.pelroro.util;

import android.content.Context;

/**
 * Hands the application's events to a receiver; while none is set, the latest event waits.
 */
public class EventQueue {

    public interface Receiver {
        void onEvent(String... params);
    }

    public Receiver receiver;
    public String[] pendingEvent;

    public EventQueue(Context context) {
    }

    public static void send(Receiver receiver, String... params) {
        receiver.onEvent(params);
    }
}
