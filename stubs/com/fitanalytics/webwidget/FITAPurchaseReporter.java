// Stand-in for the Fit Analytics web widget SDK (com.fitanalytics:webwidget, not served):
// FITAPurchaseReporter. There is no Fit Analytics backend, so reports are only logged.
package com.fitanalytics.webwidget;

import android.content.Context;
import android.util.Log;

public class FITAPurchaseReporter {
    private boolean dryRun;
    private boolean testEnv;

    public FITAPurchaseReporter(Context context) {
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public void setTestEnv(boolean testEnv) {
        this.testEnv = testEnv;
    }

    public void execute(FITAPurchaseReport... reports) {
        Log.d("FITAPurchaseReporter", reports.length + " purchase reports not sent (no Fit Analytics backend)");
    }
}
