/*
 * Gates outgoing requests after failed responses: onStatusCode records each status, counting
 * failures and moving nextAllowedTimeMillis forward, and isRequestAllowed compares the wall clock
 * against that deadline. Both methods synchronize on the instance, so the counter and the deadline
 * are read and written together. The constructor only wires the shared clock and handler instances
 * and does not touch the throttle state.
 */
package app.throttle;

import java.util.concurrent.TimeUnit;

import app.media.j_2;

import wb.i_2;

public final class RetryThrottle {
    public final i_2 handler;
    public int failureCount = 0;
    /**
     * Wall-clock deadline in milliseconds, consulted only while failureCount is above zero.
     */
    public long nextAllowedTimeMillis = 0;

    public static final long DEFAULT_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public RetryThrottle() {
        // Each shared instance is created lazily and kept in a static field, and the clock
        // instance is passed into the handler's constructor; later throttles reuse both.
        if (j_2.b == null) {
            j_2.b = new j_2();
        }
        j_2 clock = j_2.b;
        if (i_2.d == null) {
            i_2.d = new i_2(clock);
        }
        handler = i_2.d;
    }

    public synchronized boolean isRequestAllowed() {
        if (failureCount == 0) return true;
        long now = System.currentTimeMillis();
        return now > nextAllowedTimeMillis;
    }

    public synchronized void onStatusCode(int statusCode) {
        // 2xx, 401 and 404 all count as success and clear the counter, so isRequestAllowed returns
        // true at once whatever deadline is stored.
        if ((statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404) {
            synchronized (this) {
                failureCount = 0;
            }
        } else {
            failureCount++;
            long delayMillis;

            synchronized (this) {
                if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {
                    // Backoff is 2^failureCount milliseconds plus 0 to 999 ms of jitter, capped at
                    // MAX_DELAY_MILLIS; for example, the third failure gives 8 plus jitter, so the
                    // delay is between 8 and 1007 ms.
                    double backoff = Math.pow(2.0, failureCount);
                    long jitter = randomJitter();
                    delayMillis = (long) Math.min(backoff + jitter, MAX_DELAY_MILLIS);
                } else {
                    // Any other failing status, such as 400 or 403, waits DEFAULT_DELAY_MILLIS,
                    // and this value is not passed through the MAX_DELAY_MILLIS cap.
                    delayMillis = DEFAULT_DELAY_MILLIS;
                }
            }

            long now = System.currentTimeMillis();
            nextAllowedTimeMillis = now + delayMillis;
        }
    }

    // Random 0-1000 ms jitter
    private static long randomJitter() {
        return (long) (Math.random() * 1000.0);
    }
}
