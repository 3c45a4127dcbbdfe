/*
 * Adapts several delivery targets to the Executor interface. The kind decides whether a runnable
 * goes to a thread pool, a handler reached through a holder, a measurement scheduler, a Handler2,
 * or another executor after wrapping. The delegate's type must agree with the kind, because
 * execute casts it according to the kind.
 */
package concurrent;

import android.os.Looper;

import handlers.Handler2;

import holders.HandlerHolder;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import measurement.AppMeasurement2;
import measurement.MeasurementScheduler;

import runnables.ExecutorRunnable;

import threads.NamedThreadFactory;

public final class ExecutorWrapper implements Executor {

    public final int kind;
    public final Object delegate;
    public static volatile ExecutorWrapper instance;

    public ExecutorWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 4 gets a Handler2 on the main looper; every other value gets a fixed pool of two
     * threads made by NamedThreadFactory.
     */
    public ExecutorWrapper(int i) {
        this.kind = i;

        switch (i) {
            case 4:
                Handler2 handler = new Handler2(Looper.getMainLooper());

                Looper.getMainLooper();
                this.delegate = handler;
                return;
            default:
                ExecutorService pool = Executors.newFixedThreadPool(2, new NamedThreadFactory(1));
                this.delegate = pool;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.delegate).execute(runnable);
                return;
            case 1:
                HandlerHolder handlerHolder = (HandlerHolder) this.delegate;
                handlerHolder.handler.post(runnable);
                return;
            // The scheduler is taken from the delegate's field and must pass the initialization
            // check before a runnable is enqueued on it.
            case 2:
                com.google.android.gms.measurement.internal.b_2 appMeasurementServiceConnection =
                        (com.google.android.gms.measurement.internal.b_2) this.delegate;
                MeasurementScheduler scheduler = ((AppMeasurement2) appMeasurementServiceConnection.a).scheduler;
                AppMeasurement2.checkInitialized(scheduler);
                scheduler.enqueue(runnable);
                return;
            case 3:
                Handler2 looperHandler = (Handler2) this.delegate;
                looperHandler.post(runnable);
                return;
            case 4:
                Handler2 mainHandler = (Handler2) this.delegate;
                mainHandler.post(runnable);
                return;
            // Kinds above 4 and negative kinds wrap the runnable in an ExecutorRunnable before
            // handing it to the delegate executor.
            default:
                ((Executor) this.delegate).execute(new ExecutorRunnable(runnable, 5));
        }
    }

    /**
     * Kind 3 posts runnables to a Handler2 built for the given looper.
     */
    public ExecutorWrapper(Looper looper) {
        this.kind = 3;
        this.delegate = new Handler2(looper, 4);
    }
}
