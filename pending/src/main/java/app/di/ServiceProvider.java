package app.di;

import inject.Provider2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import lifecycle.ViewModelInstanceProvider;
import perfconfig.SessionProvider;

public final class ServiceProvider implements Provider2 {
    public final int providerId;

    public ServiceProvider() {
        this.providerId = 0;
    }

    @Override
    public final Object get() {
        // Id 0 is what the no-argument constructor uses, and it yields a new instance on every
        // call. Ids 1 and 2 return the getInstance results. Any other id falls through to
        // SessionManager.
        switch (this.providerId) {
            case 0:
                return new ViewModelInstanceProvider();
            case 1:
                SessionProvider sessionProvider = SessionProvider.getInstance();
                com.bumptech.glide.c_2.b(sessionProvider);
                return sessionProvider;
            case 2:
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                com.bumptech.glide.c_2.b(remoteConfigManager);
                return remoteConfigManager;
            default:
                SessionManager sessionManager = SessionManager.getInstance();
                com.bumptech.glide.c_2.b(sessionManager);
                return sessionManager;
        }
    }

    /**
     * The first argument is never read; only the id chooses what get returns.
     */
    public ServiceProvider(com.google.firebase.messaging.w_2 unused, int id) {
        this.providerId = id;
    }
}
