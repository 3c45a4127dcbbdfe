package com.pelteno.insider;

import android.app.job.JobParameters;

/**
 * Only a finished request ends the job. Started, failed and skipped leave the job open.
 */
class JobFinishCallback implements SessionRequestCallback {
    final SessionPayloadJobService ms;
    final JobParameters jp;

    public JobFinishCallback(SessionPayloadJobService ms, JobParameters jp) {
        this.ms = ms;
        this.jp = jp;
    }

    @Override
    public void onRequestStarted() {
    }

    @Override
    public void onRequestFinished() {
        SessionPayloadJobService.finishJob(this.ms, this.jp);
    }

    @Override
    public void onRequestFailed() {
    }

    @Override
    public void onRequestSkipped() {
    }
}
