/*
 * Supplies an object chosen by kind, each built from field b of the stored container: a
 * SessionEventPublisher for 0, the result of SessionInfoFactory.createSessionInfo for 1, and an
 * xc.a_2 for any other kind; each get builds a new one.
 */
package app.sessions;

import android.content.Context;

public final class ServiceProvider implements wc.b_2 {
    public final int kind;

    public final i0_2 container;

    public ServiceProvider(i0_2 container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new SessionEventPublisher((vb.b_2) this.container.b);
            case 1:
                com.google.firebase.FirebaseApp firebaseApp = (com.google.firebase.FirebaseApp) this.container.b;
                ro.f_2.g(firebaseApp, "firebaseApp");
                SessionInfoFactory factory = SessionInfoFactory.INSTANCE;
                return SessionInfoFactory.createSessionInfo(firebaseApp);
            default:
                return new xc.a_2((Context) this.container.b);
        }
    }
}
