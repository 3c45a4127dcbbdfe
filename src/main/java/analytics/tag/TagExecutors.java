/*
 * Provides one shared scheduler with a single thread, created when the class loads; the
 * unconfigurable wrapper stops callers from casting it back to change its settings.
 */
package analytics.tag;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public abstract class TagExecutors
{
    public static final ScheduledExecutorService scheduler;
    
    static {
        scheduler = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory(1)));
    }
}
