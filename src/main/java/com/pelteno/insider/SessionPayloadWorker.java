/*
 * Sends the stored latest-session payload as a stop request from a WorkManager worker. The static
 * block builds one shared one-time request that needs a connected network and waits 12 seconds,
 * and schedule enqueues it as unique work. When the work runs, doWork reads the payload from
 * shared preferences, deletes it, parses it and sends it if it holds any fields.
 */
package com.pelteno.insider;

import app.util.WorkRequestBuilder;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public class SessionPayloadWorker extends Worker {
    private static final Constraints constraints;
    private static final OneTimeWorkRequest workRequest;

    /**
     * The method has no body; calling it only makes the class load and run its static block, which
     * builds the request.
     */
    public static void noOp() {
    }

    @Override
    public ListenableWorker.Result doWork() {
        InsiderLogger.log(LogMessage.sessionPayloadWorkerStarted, 4);
        SharedPreferences preferences = PreferencesHelper.getPreferences(getApplicationContext(), PreferenceFile.INSIDER.getValue());
        String key = PreferenceKey.STORED_LATEST_SESSION_DATA.getValue();
        JSONObject payload = null;
        String storedData = preferences.getString(key, null);
        // A frozen SDK with nothing stored ends the run; if isSdkFrozen throws, the error is
        // recorded and the worker carries on.
        if (storedData == null || storedData.isEmpty()) {
            try {
                if (Insider.Instance.isSdkFrozen()) {
                    InsiderLogger.log(LogMessage.sessionPayloadWorkerStopped, 4, "SDK is disabled and no stored data");
                    return ListenableWorker.Result.success();
                }
            } catch (Exception e) {
                Insider.Instance.putException(e);
            }
        }
        // The key is removed with a synchronous commit before parsing, so a malformed payload is
        // discarded instead of being read again on later runs.
        preferences.edit().remove(key).commit();
        try {
            if (storedData != null && !storedData.isEmpty()) {
                payload = new JSONObject(storedData);
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
        if (payload != null && payload.length() != 0) {
            InsiderLogger.log(LogMessage.sessionPayloadWorkerSendingData, 4);
            InsiderLogger.log(LogMessage.sessionStopRequest, 4, storedData);
            // The send is called directly, and the worker reports success right after it, whatever
            // the request outcome.
            new SessionRequestSender(getApplicationContext()).sendStopRequest(payload);
            InsiderLogger.log(LogMessage.sessionPayloadWorkerStopped, 4);
            return ListenableWorker.Result.success();
        }
        InsiderLogger.log(LogMessage.sessionPayloadWorkerNothingToSend, 4);
        InsiderLogger.log(LogMessage.sessionPayloadWorkerStopped, 4);
        // Every return path reports success, so WorkManager does not retry this work.
        return ListenableWorker.Result.success();
    }

    public static void schedule(Context context) {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        List requests = Collections.singletonList(workRequest);
        // With a fixed unique name and KEEP, while such work is still pending or running, further
        // calls enqueue nothing new.
        new WorkContinuationImpl(workManager, "__session_payload_worker", ExistingWorkPolicy.KEEP, requests).enqueue();
        InsiderLogger.log(LogMessage.sessionPayloadWorkerScheduled, 4);
    }

    static {
        constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        WorkRequestBuilder builder = new WorkRequestBuilder(SessionPayloadWorker.class);
        builder.workSpec.constraints = constraints;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // The delay is 12 seconds, stored as 12000 ms.
        builder.workSpec.initialDelay = timeUnit.toMillis(12L);
        // This rejects a delay that, added to the current time, would pass Long.MAX_VALUE; with
        // 12000 ms it cannot happen.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= builder.workSpec.initialDelay) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
        workRequest = builder.build();
    }

    public SessionPayloadWorker(Context context, WorkerParameters workerParameters) {
        // WorkManager's default worker factory builds workers through this two-argument
        // constructor.
        super(context, workerParameters);
    }
}
