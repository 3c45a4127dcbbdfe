// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served): its API 26 job
// settings. The stand-in adds nothing to the job on API 26 and later.
package com.pelteno.insider;

import android.app.job.JobInfo;

final class Api26Helper {
    private Api26Helper() {
    }

    static void configure(JobInfo.Builder builder) {
    }
}
