/*
 * Returns j0_2.a, the same object whose d() the SessionDetails mask check uses.
 */
package app.sessions;

public final class SessionDetailsCompanion {
    public final vr.a_2 serializer() {
        return j0_2.a;
    }
}
