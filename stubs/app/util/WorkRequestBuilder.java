// Stand-in for WorkManager's OneTimeWorkRequest.Builder under the name app.util.WorkRequestBuilder: the caller fills
// the request's WorkSpec (its constraints and initial delay) and build() hands them on to the real builder.
package app.util;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import app.core.WorkSpec;

import java.util.concurrent.TimeUnit;

public final class WorkRequestBuilder {
    public final WorkSpec workSpec = new WorkSpec();
    private final Class<? extends ListenableWorker> workerClass;

    public WorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    public OneTimeWorkRequest build() {
        return new OneTimeWorkRequest.Builder(workerClass)
                .setConstraints(workSpec.constraints)
                .setInitialDelay(workSpec.initialDelay, TimeUnit.MILLISECONDS)
                .build();
    }
}
