// Stand-in for WorkManager's WorkSpec under the name app.core.WorkSpec: the two parts of a request that
// app.util.WorkRequestBuilder hands on, its constraints and its initial delay in milliseconds.
package app.core;

import androidx.work.Constraints;

public final class WorkSpec {
    public Constraints constraints = Constraints.NONE;
    public long initialDelay;
}
