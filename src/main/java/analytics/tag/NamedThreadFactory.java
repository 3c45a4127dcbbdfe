/*
 * Creates threads whose name depends on the type given at construction: 0 gives the
 * background-thread name, and any other value gives the scheduler-thread name.
 */
package analytics.tag;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int type;

    public NamedThreadFactory(int i) {
        this.type = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.type) {
            case 0:
                return new Thread(runnable, "google-tag-manager-background-thread");
            default:
                return new Thread(runnable, "google-tag-manager-scheduler-thread");
        }
    }
}
