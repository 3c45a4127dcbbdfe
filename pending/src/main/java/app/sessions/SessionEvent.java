/*
 * Pairs session data with application info for an event whose type is fixed at SESSION_START. The
 * type is not stored, so equals, hashCode and toString read the constant directly.
 */
package app.sessions;

import com.google.firebase.sessions.EventType;

public final class SessionEvent {

    public final b_2 applicationInfo;

    public final s0_2 sessionData;

    public SessionEvent(s0_2 sessionData, b_2 applicationInfo) {
        EventType type = EventType.SESSION_START;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two events are equal exactly when both stored parts are equal; a null field on this
        // event throws instead of returning false.
        if (this != obj) {
            if (obj instanceof SessionEvent) {
                SessionEvent sessionEvent = (SessionEvent) obj;
                EventType type = EventType.SESSION_START;
                if (this.sessionData.equals(sessionEvent.sessionData) && this.applicationInfo.equals(sessionEvent.applicationInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant type's hash is the same for every event, so only the two stored fields make
        // hashes differ.
        return this.applicationInfo.hashCode() + ((this.sessionData.hashCode() + (EventType.SESSION_START.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ")";
    }
}
