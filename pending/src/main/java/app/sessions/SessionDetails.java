/*
 * Holds one session's id, the id of the first session, a session index and a start time in
 * microseconds, compared and hashed over all four fields. One constructor fills the fields
 * directly. The other also takes a bit mask of the fields seen and does not return unless all four
 * bits are set. The companion exposes the matching serializer object.
 */
package app.sessions;

public final class SessionDetails {

    public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();

    public final String firstSessionId;
    public final int sessionIndex;

    public final String sessionId;
    public final long sessionStartTimestampUs;

    // Deserialization constructor: the mask must mark all four fields as present.
    public SessionDetails(int seenFields, String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        // Masking with 15 keeps the low four bits, one per field. For example, 11 (binary 1011)
        // gives 11, not 15, so construction does not complete. A mask of 31 gives 15 and passes,
        // since higher bits are dropped.
        if (15 != (seenFields & 15)) {
            zr.m0.e(seenFields, 15, j0_2.a.d());
            throw null;
        }
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        if (!ro.f_2.c(this.sessionId, sessionDetails.sessionId)) {
            return false;
        }
        if (!ro.f_2.c(this.firstSessionId, sessionDetails.firstSessionId)) {
            return false;
        }
        if (this.sessionIndex != sessionDetails.sessionIndex) {
            return false;
        }
        return this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs;
    }

    @Override
    public final int hashCode() {
        // Mixes sessionId, then firstSessionId, then sessionIndex with factor 31, and adds the
        // timestamp hash last, covering the same fields that equals compares.
        return Long.hashCode(this.sessionStartTimestampUs) + u7.c_2.a(this.sessionIndex, f3.t_2.b(this.sessionId.hashCode() * 31, 31, this.firstSessionId), 31);
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ")";
    }

    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }
}
