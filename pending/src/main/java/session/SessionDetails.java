/*
 * Wraps a session identifier as a value, and equality depends only on sessionId. toString produces
 * text starting with SessionDetails(sessionId= through ObjectFactory.appendAndBuild.
 */
package session;

import ro.Intrinsics;

import analytics.tag.ObjectFactory;

public final class SessionDetails {

    public final String sessionId;

    public SessionDetails(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object object) {

        if (this == object) return true;
        if (!(object instanceof SessionDetails)) return false;

        final SessionDetails sessionDetails = (SessionDetails) object;
        if (!Intrinsics.areEqual(sessionId, sessionDetails.sessionId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only sessionId, so equal instances share a hash.
        return sessionId.hashCode();
    }

    @Override
    public String toString() {
        return ObjectFactory.appendAndBuild(new StringBuilder("SessionDetails(sessionId="), sessionId, ')');
    }
}
