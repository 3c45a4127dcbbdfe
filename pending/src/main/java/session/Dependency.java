/*
 * Pairs a coroutine Mutex with a Subscriber that starts as null and can be reassigned later.
 * Equality and hashing both combine the two fields, with the hash built by the 31-multiplier
 * pattern.
 */
package session;

import bb.Subscriber;

import ro.Intrinsics;

public final class Dependency {

    public final kotlinx.coroutines.sync.Mutex mutex;
    /**
     * Mutable yet part of equals and hashCode, so reassigning it changes the hash of an instance
     * already stored in a hash-based collection.
     */
    public Subscriber subscriber;

    public Dependency(kotlinx.coroutines.sync.Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public boolean equals(Object object) {

        if (this == object) return true;
        if (!(object instanceof Dependency)) return false;

        final Dependency dependency = (Dependency) object;
        if (mutex.equals((Object) dependency.mutex) && Intrinsics.areEqual(subscriber, dependency.subscriber)) return true;
        return false;
    }

    @Override
    public int hashCode() {
        final int n = mutex.hashCode();
        final Subscriber subscriber = this.subscriber;
        return n * 31 + ((subscriber == null) ? 0 : subscriber.hashCode());
    }

    @Override
    public String toString() {
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ')';
    }
}
