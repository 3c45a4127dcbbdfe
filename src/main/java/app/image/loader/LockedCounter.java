/*
 * An int count next to a ReentrantLock; no method here acquires it.
 */
package app.image.loader;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {
    public final ReentrantLock lock = new ReentrantLock();
    public int count;
}
