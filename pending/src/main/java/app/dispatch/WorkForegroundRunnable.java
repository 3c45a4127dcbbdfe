/*
 * Decides the foreground info of a worker before it runs: for non-expedited work, or on API level
 * 31 and higher, run() sets its future to null at once. Otherwise it posts SwitchRunnable case 0
 * to the task executor to request getForegroundInfoAsync() into a new future, and attaches a
 * TaskRunnable listener to that future on the same executor.
 */
package app.dispatch;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.futures.SettableFuture;

import executor.HandlerHolder;

import app.task.TaskRunnable;

public final class WorkForegroundRunnable implements Runnable {
    public static final int ZERO = 0;
    /**
     * Outer result future; SwitchRunnable case 0 checks whether it was cancelled before requesting
     * foreground info.
     */
    public final SettableFuture future = new SettableFuture();
    public final Context context;
    public final androidx.work.ListenableWorker worker;
    public final AppComponent foregroundUpdater;
    public final androidx.work.impl.utils.taskexecutor.TaskExecutor taskExecutor;
    public final androidx.work.impl.model.WorkSpec workSpec;

    static {
        androidx.work.Logger.tagWithPrefix("WorkForegroundRunnable");
    }

    public WorkForegroundRunnable(Context context, androidx.work.impl.model.WorkSpec workSpec, androidx.work.ListenableWorker listenableWorker, AppComponent foregroundUpdater, HandlerHolder taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = listenableWorker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SettableFuture resultFuture = this.future;
        // Expedited work below API 31 is the only case that goes on to request foreground info.
        if (!this.workSpec.expedited || Build.VERSION.SDK_INT >= 31) {
            resultFuture.set(null);
            return;
        }
        final androidx.work.impl.utils.futures.SettableFuture resultFuture2 = new SettableFuture();
        HandlerHolder handlerHolder = (HandlerHolder) this.taskExecutor;
        handlerHolder.executor.execute(new SwitchRunnable(0, this, resultFuture2));
        resultFuture2.addListener(new TaskRunnable(1, this, resultFuture2, false), handlerHolder.executor);
    }
}
