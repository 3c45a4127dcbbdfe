/*
 * Provider whose get method returns one of four objects, chosen by an integer id fixed at
 * construction. Id 0 creates a new lifecycle object through the Hilt factory on each call. Ids 1
 * and 2 return the ConfigResolver and RemoteConfigManager instances, and any other id returns the
 * SessionManager instance. The last three pass through Dagger's non-null check, so a null instance
 * fails inside get.
 */
package app.di;

import dagger.internal.Provider;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

public final class ServiceProvider implements Provider {
    /**
     * The no-argument constructor sets this to 0, so such a provider always takes the lifecycle
     * branch.
     */
    public final int providerId;

    public ServiceProvider() {
        this.providerId = 0;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                return ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            case 1:
                ConfigResolver sessionProvider = ConfigResolver.getInstance();
                dagger.internal.Preconditions.checkNotNullFromProvides(sessionProvider);
                return sessionProvider;
            case 2:
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                dagger.internal.Preconditions.checkNotNullFromProvides(remoteConfigManager);
                return remoteConfigManager;
            // Every id other than 0, 1 or 2 lands here, including negative ids and ids above 3.
            default:
                SessionManager sessionManager = SessionManager.getInstance();
                dagger.internal.Preconditions.checkNotNullFromProvides(sessionManager);
                return sessionManager;
        }
    }

    /**
     * The first argument is never read; only the id is kept.
     */
    public ServiceProvider(Object unused, int id) {
        this.providerId = id;
    }
}
