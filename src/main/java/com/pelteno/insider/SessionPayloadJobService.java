/*
 * Delivers a session payload saved in shared preferences as a stop request, using a JobScheduler
 * job. scheduleJob builds a job with a random id, a latency of delay seconds and a deadline five
 * seconds later, and requires a network. When the job starts, onStartJob hands the work to a new
 * thread. There, processStoredSession reads and deletes the stored JSON, then either sends it and
 * leaves completion to a JobFinishCallback, or finishes the job at once. Each catch block reports
 * its exception to Insider.Instance.putException instead of letting it propagate.
 */
package com.pelteno.insider;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Random;

import org.json.JSONObject;

public class SessionPayloadJobService extends JobService {
    /**
     * These static entry points forward to the private instance methods, so code holding a service
     * reference can reach them.
     */
    public static void finishJob(SessionPayloadJobService service, JobParameters jobParameters) {
        service.finishJob(jobParameters);
    }

    public static void processStoredSession(SessionPayloadJobService service, JobParameters jobParameters) {
        service.processStoredSession(jobParameters);
    }

    private void finishJob(JobParameters jobParameters) {
        try {
            // Passing false tells the scheduler not to reschedule this job, so a finished run is
            // not retried.
            jobFinished(jobParameters, false);
            InsiderLogger.log(LogMessage.sessionPayloadServiceIsStopped, 4);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    private void processStoredSession(JobParameters jobParameters) {
        try {
            JSONObject payload = null;
            SharedPreferences preferences = PreferencesHelper.getPreferences(getApplicationContext(), PreferenceFile.INSIDER.getValue());
            String key = PreferenceKey.STORED_LATEST_SESSION_DATA.getValue();
            String storedData = preferences.getString(key, null);
            // The method exits here only when nothing is stored and the SDK is frozen; with
            // nothing stored and the SDK active, the flow continues and ends in the not-found
            // branch below.
            if ((storedData == null || storedData.isEmpty()) && Insider.Instance.isSdkFrozen()) {
                InsiderLogger.log(LogMessage.sessionPayloadServiceIsStopped, 4, "SDK is disabled and no stored data");
                finishJob(jobParameters);
                return;
            }
            // The key is removed synchronously before parsing, so the payload is consumed once
            // even if it is invalid JSON or the send fails.
            preferences.edit().remove(key).commit();
            try {
                if (storedData != null && !storedData.isEmpty()) {
                    payload = new JSONObject(storedData);
                }
            } catch (Exception e) {
                Insider.Instance.putException(e);
            }
            if (payload != null && payload.length() > 0) {
                InsiderLogger.log(LogMessage.sessionPayloadServiceIsRunning, 4);
                InsiderLogger.log(LogMessage.sessionStopRequest, 4, String.valueOf(payload));
                // This path returns without calling finishJob, so ending the job is left to the
                // JobFinishCallback passed to the sender.
                new SessionRequestSender(getApplicationContext()).sendStopRequestWithCallback(payload, new JobFinishCallback(this, jobParameters));
                return;
            }
            InsiderLogger.log(LogMessage.sessionPayloadServiceIsRunningButNotFoundStoredData, 4);
            finishJob(jobParameters);
        } catch (Exception e) {
            finishJob(jobParameters);
            Insider.Instance.putException(e);
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        try {
            // onStartJob runs on the main thread, so the preference read and the send are moved to
            // a new thread; returning true tells the scheduler the work is still in progress until
            // jobFinished is called.
            new Thread(() -> processStoredSession(jobParameters)).start();
            return true;
        } catch (Exception e) {
            finishJob(jobParameters);
            Insider.Instance.putException(e);
            return true;
        }
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false means a job stopped by the system, for example when its network
        // constraint is lost, is dropped rather than rescheduled.
        return false;
    }

    public static void scheduleJob(Context context, long delay) {
        try {
            JobInfo.Builder builder = createJobBuilder(context, delay);
            // A null builder means createJobBuilder has already reported its error, so nothing is
            // scheduled.
            if (builder != null) {
                ((JobScheduler) context.getSystemService("jobscheduler")).schedule(builder.build());
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    private static JobInfo.Builder createJobBuilder(Context context, long delay) {
        try {
            // nextInt(9000000) returns 0 to 8999999, which gives ids from 1000000 to 9999999; with
            // a new id per call, a later schedule normally sits beside a pending job rather than
            // replacing it.
            int jobId = new Random().nextInt(9000000) + 1000000;
            ComponentName componentName = new ComponentName(context, SessionPayloadJobService.class);
            // delay is in seconds: for delay 10, the job may start after 10000 ms and must run by
            // 15000 ms; network type 1 is NETWORK_TYPE_ANY.
            JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName).setMinimumLatency((delay * 1000)).setOverrideDeadline((delay + 5) * 1000).setRequiredNetworkType(1);
            if (Build.VERSION.SDK_INT >= 26) {
                Api26Helper.configure(builder);
            }
            return builder;
        } catch (Exception e) {
            Insider.Instance.putException(e);
            return null;
        }
    }
}
