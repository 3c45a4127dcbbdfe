/*
 * Runs the session-payload worker inside a Robolectric application and checks its effects on one
 * preferences file and on the lines it logs under the SDK's log tag. The setup gives each test the
 * preferences handle and an empty log. worker() builds an instance the same way the library would,
 * and two tests call doWork directly on the test thread. The scheduling test instead initializes
 * WorkManager and reads the unique work back by name. Each log assertion compares the whole
 * ordered list, so any extra, missing or reordered message fails the test.
 */
package com.rennetor.pelroro.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.pelteno.insider.SessionPayloadWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * The engagement SDK's session payload: the worker sends the stored "stop" payload once
 * (through the SDK stand-in, which has no backend) and is scheduled as one unique piece of work.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionPayloadTest {
    /**
     * Application context from Robolectric, replaced for each test.
     */
    private Context context;
    /**
     * The file the tests write the payload into and then check. The tests rely on the worker
     * reading and clearing the same key there.
     */
    private SharedPreferences insiderPreferences;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        insiderPreferences = context.getSharedPreferences("insider", Context.MODE_PRIVATE);
        // ShadowLog keeps entries between tests, so it is cleared here for insiderLog to see only
        // this test's lines.
        ShadowLog.clear();
    }

    /** Builds the worker the way WorkManager does, through the default worker factory. */
    private ListenableWorker worker() {
        // Random id, empty input data, no tags and a run attempt count of 0, with a background
        // executor of its own for each worker built.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null,
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        // Instantiates the named class reflectively through its (Context, WorkerParameters)
        // constructor. The callers cast the result to call doWork themselves.
        return WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(context, SessionPayloadWorker.class.getName(), parameters);
    }

    private static List<String> insiderLog() {
        // Keeps only the message text, in logging order, and drops level and tag.
        return ShadowLog.getLogsForTag("Insider").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void theWorkerSendsTheStoredSessionPayloadOnce() {
        // commit writes synchronously, so the payload is in place before doWork reads it.
        insiderPreferences.edit().putString("stored_latest_session_data", "{\"session_id\":\"s-1\",\"duration\":42}").commit();

        // Called synchronously, with no WorkManager instance, so the result and the log are final
        // when it returns.
        ListenableWorker.Result result = ((SessionPayloadWorker) worker()).doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        // The key is removed once the payload has gone out, which is what makes the second run
        // below find nothing.
        assertFalse(insiderPreferences.contains("stored_latest_session_data"));
        assertEquals(List.of("sessionPayloadWorkerStarted", "sessionPayloadWorkerSendingData",
                "sessionStopRequest {\"session_id\":\"s-1\",\"duration\":42}",
                "sessionStopRequest not sent (no engagement backend)", "sessionPayloadWorkerStopped"), insiderLog());

        // Second run with the key already removed: the worker stops early with its "disabled and
        // no stored data" line and logs no request.
        ShadowLog.clear();
        ((SessionPayloadWorker) worker()).doWork();
        assertEquals(List.of("sessionPayloadWorkerStarted", "sessionPayloadWorkerStopped SDK is disabled and no stored data"), insiderLog());
    }

    @Test
    public void anEmptyPayloadIsDroppedWithoutARequest() {
        // An empty JSON object counts as nothing to send rather than as a payload.
        insiderPreferences.edit().putString("stored_latest_session_data", "{}").commit();

        ((SessionPayloadWorker) worker()).doWork();

        // The empty payload is still cleared, so it is not offered again on the next run.
        assertFalse(insiderPreferences.contains("stored_latest_session_data"));
        assertEquals(List.of("sessionPayloadWorkerStarted", "sessionPayloadWorkerNothingToSend", "sessionPayloadWorkerStopped"), insiderLog());
    }

    @Test
    public void schedulingEnqueuesOneUniqueWork() throws Exception {
        // Robolectric needs an explicit initialize before getInstance. The single-thread executor
        // runs WorkManager's background work off the test thread.
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());

        // Scheduled twice on purpose: the second call must not add a second entry under the unique
        // name.
        SessionPayloadWorker.schedule(context);
        SessionPayloadWorker.schedule(context);

        // get() blocks on the returned future until WorkManager has answered.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("__session_payload_worker").get();
        assertEquals(1, work.size());
        // The single entry is still waiting to run, not finished or failed.
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        assertTrue(insiderLog().contains("sessionPayloadWorkerScheduled"));
    }
}
