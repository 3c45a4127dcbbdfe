/*
 * Supplies one of two Firebase Sessions components, picked by which constructor ran. The first
 * constructor sets kind 0, and get builds a com.google.firebase.sessions.c_2. The second sets kind
 * 1, and get builds a settings a_2. Each get asks the stored providers for fresh values in the
 * order the target constructor takes them.
 */
package app.sessions;

public final class SessionComponentProvider implements wc.b_2 {
    public final int kind;
    public final wc.c_2 appIdProvider;
    public final javax.inject.Provider container;
    public final javax.inject.Provider dispatcherProvider;
    public final javax.inject.Provider hostProvider;
    public final javax.inject.Provider settingsProvider;

    /**
     * Kind 0 constructor: container and dispatcherProvider must be i0_2 objects, and get reads
     * container's field b directly rather than calling get on it.
     */
    public SessionComponentProvider(i0_2 container, i0_2 dispatcherProvider, wc.c_2 settingsProvider, wc.c_2 appIdProvider, i0_2 hostProvider) {
        this.kind = 0;
        this.container = container;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
        this.appIdProvider = appIdProvider;
        this.hostProvider = hostProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The cast of container to i0_2 holds only for kind 0, where this constructor
                // stored one.
                com.google.firebase.FirebaseApp firebaseApp = (com.google.firebase.FirebaseApp) ((i0_2) this.container).b;
                wb.d_2 dispatcher = (wb.d_2) this.dispatcherProvider.get();
                com.google.firebase.sessions.settings.b_2 settings = (com.google.firebase.sessions.settings.b_2) this.settingsProvider.get();
                return new com.google.firebase.sessions.c_2(firebaseApp, dispatcher, settings, (SessionEventPublisher) this.appIdProvider.get(), (kotlin.coroutines.CoroutineContext) this.hostProvider.get());
            default:
                // In kind 1 the fields carry values their names do not describe:
                // dispatcherProvider yields an x0_2, settingsProvider a wb.d_2, hostProvider a b_2
                // and appIdProvider a settings c_2.
                x0_2 dispatcherValue = (x0_2) this.dispatcherProvider.get();
                wb.d_2 settingsValue = (wb.d_2) this.settingsProvider.get();
                b_2 hostValue = (b_2) this.hostProvider.get();
                xc.b_2 containerValue = (xc.b_2) this.container.get();
                com.google.firebase.sessions.settings.c_2 appIdValue = (com.google.firebase.sessions.settings.c_2) this.appIdProvider.get();
                return new com.google.firebase.sessions.settings.a_2(dispatcherValue, settingsValue, hostValue, containerValue, appIdValue);
        }
    }

    public SessionComponentProvider(wc.c_2 dispatcherProvider, i0_2 settingsProvider, wc.c_2 hostProvider, wc.c_2 container, wc.c_2 appIdProvider) {
        this.kind = 1;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
        this.hostProvider = hostProvider;
        this.container = container;
        this.appIdProvider = appIdProvider;
    }
}
