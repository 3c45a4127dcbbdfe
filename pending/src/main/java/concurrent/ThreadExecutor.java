/*
 * Runs each command inline on the calling thread, except kind 2, which posts it to the main
 * looper's handler; direct is a shared inline instance.
 */
package concurrent;

import mainthread.MainLooperHolder;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor {

    public static volatile ThreadExecutor instance;

    public static final ThreadExecutor direct = new ThreadExecutor(5);

    public final int kind;

    public ThreadExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        // Every kind but 2 runs the command synchronously before execute returns.
        switch (this.kind) {
            case 0:
                command.run();
                return;
            case 1:
                command.run();
                return;
            case 2:
                MainLooperHolder.getHandler().post(command);
                return;
            case 3:
                command.run();
                return;
            case 4:
                command.run();
                return;
            default:
                command.run();
        }
    }
}
