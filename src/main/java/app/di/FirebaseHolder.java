package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import storage.StoreDeliveryStateCompanion;

public abstract class FirebaseHolder implements dagger.internal.Provider {
    public static FirebaseRemoteConfig getFirebaseApp(StoreDeliveryStateCompanion module) {
        // The module argument is not read; the instance is the default app's remote config.
        return FirebaseRemoteConfig.getInstance();
    }

    /** The application's start and the splash ask for the remote config by this name. */
    public static FirebaseRemoteConfig provide(StoreDeliveryStateCompanion module) {
        return getFirebaseApp(module);
    }
}
