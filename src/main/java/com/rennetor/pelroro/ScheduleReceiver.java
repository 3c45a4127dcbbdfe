/*
 * Registered as a WakefulBroadcastReceiver, but its onReceive leaves the incoming intent and
 * context untouched and starts no work.
 */
package com.rennetor.pelroro;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class ScheduleReceiver extends WakefulBroadcastReceiver {
    private int intervalTime;
    private static final String ScheduleReceiverLockTag ="ScheduleReceiverLockTag" ;

    @Override
    public void onReceive(Context context, Intent intent) {


    }

}
