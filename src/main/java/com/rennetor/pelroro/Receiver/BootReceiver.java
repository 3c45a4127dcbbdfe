/*
 * On each broadcast it receives, this receiver schedules a repeating wake-up alarm that fires
 * ScheduleReceiver. It reads the period in minutes from the incoming intent and passes it on to
 * the alarm intent, nested in a Bundle.
 */
package com.rennetor.pelroro.Receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rennetor.pelroro.ScheduleReceiver;
import com.rennetor.pelroro.Utils.Logger;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Logger.debugLog("BootReceiver running");

        // Falls back to 1 minute when the intent has no "interval" int extra.
        int intervalTime = intent.getIntExtra("interval", 1);

        setAlarmManager(context,intervalTime);

    }

    private void setAlarmManager(Context context, int intervalTime) {

        try {
            final Intent alarmIntent = new Intent(context, ScheduleReceiver.class);
            alarmIntent.setAction("android.intent.action.NOTIFY");
            final Bundle bundle = new Bundle();
            bundle.putInt("intervalTime", intervalTime);
            alarmIntent.putExtra("bundle", bundle);
            // The fixed request code and FLAG_UPDATE_CURRENT make each call reuse the same
            // PendingIntent with fresh extras, so AlarmManager replaces the earlier repeating
            // alarm rather than adding another.
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 234324243, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The first trigger is the current time, so the alarm fires at once. The period
            // converts minutes to milliseconds: for example, 5 becomes 5 × 60 × 1000 = 300000.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), intervalTime * 60 * 1000, pendingIntent);

            Logger.debugLog("setRepeating : " + intervalTime * 60 * 1000);

        } catch (Exception e) {
            Logger.debugLog("BOOT RECEIVER:NULL ERROR");
        }
    }
}
