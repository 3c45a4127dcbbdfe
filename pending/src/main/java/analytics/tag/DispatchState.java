/*
 * Holds a clock, a lock and dispatch timing; the interval starts at 60 seconds.
 */
package analytics.tag;

import l7.Clock;
import l7.Clock2;

public final class DispatchState {
    public final Clock listener;
    public final Object lock = new Object();
    public double dispatchIntervalSeconds = 60.0d;
    public long lastDispatchTime;

    public DispatchState(Clock2 clock) {
        this.listener = clock;
    }
}
