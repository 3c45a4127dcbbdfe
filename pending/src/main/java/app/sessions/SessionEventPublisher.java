/*
 * Sends a session event: each call gets an object from the stored factory, calls a on it with the
 * name FIREBASE_APPQUALITY_SESSION and a json argument, and hands the result the event wrapped
 * with default priority.
 */
package app.sessions;

import com.google.android.datatransport.Priority;

public final class SessionEventPublisher {

    public final vb.b_2 transportFactory;

    public SessionEventPublisher(vb.b_2 transportFactoryProvider) {
        ro.f_2.g(transportFactoryProvider, "transportFactoryProvider");
        this.transportFactory = transportFactoryProvider;
    }

    public final void sendSessionEvent(SessionEvent sessionEvent) {
        ((p6.q_2) ((m6.e_2) this.transportFactory.get())).a("FIREBASE_APPQUALITY_SESSION", new m6.c_2("json"), new qa.b_2(this)).a(new m6.a_2(sessionEvent, Priority.DEFAULT, null), new com.google.gson.internal.b_2(27));
    }
}
