/*
 * Wraps a one-shot Callable as a RunnableScheduledFuture that becomes due at a wall-clock deadline
 * in milliseconds. Cancellation, completion state and get calls go to a CancelableFuture built
 * from a FutureTask over this object, the handler and the callable. Run performs the call and
 * passes its result or exception to the completer held in the runnable reference.
 */
package concurrent;

import android.os.Handler;

import app.util2.Futures;

import futures.CancelableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import tasks.FutureTask;

public final class ScheduledCallable implements RunnableScheduledFuture {

    public final Callable callable;

    public final CancelableFuture delegate;

    public final long deadline;

    /**
     * Holds the completer for the pending result; run takes it with getAndSet(null), so the
     * callable runs at most once per stored completer and does nothing when none is stored.
     */
    public final AtomicReference runnable = new AtomicReference<>(null);

    public ScheduledCallable(Handler handler, long deadline, Callable callable) {
        this.deadline = deadline;
        this.callable = callable;

        CancelableFuture future = Futures.create(new FutureTask(this, handler, callable, 4));
        this.delegate = future;
    }

    @Override
    public final boolean cancel(boolean z) {
        return delegate.cancel(z);
    }

    /**
     * Orders by remaining delay in milliseconds, so an earlier deadline sorts first.
     */
    @Override
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;

        return Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override
    public final Object get() throws InterruptedException {
        return delegate.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // Turns negative once the deadline has passed; with a deadline 500 ms from now, a call
        // made 200 ms later reports 300 ms.
        return timeUnit.convert(deadline - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.delegate.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) runnable.getAndSet(null);

        if (completer != null) {
            try {
                // An exception from the callable completes the future exceptionally instead of
                // escaping run.
                completer.set(callable.call());
            } catch (Exception th) {
                completer.setException(th);
            }
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return delegate.delegate.get(timeout, timeUnit);
    }
}
