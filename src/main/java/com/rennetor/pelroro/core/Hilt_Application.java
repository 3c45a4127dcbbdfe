/*
 * Hilt base for the Application: it owns the application component manager. On the first onCreate,
 * before android.app.Application.onCreate runs, it pulls the client preferences and an ad tracking
 * context out of the app component and passes the storage module to FirebaseHolder. Every value is
 * read through AppComponent fields and providers, so the component is built first by the
 * generatedComponent call.
 */
package com.rennetor.pelroro.core;

import analytics.AnalyticsTracker;

import app.advertising.CreativeCdnTagApi;
import com.rennetor.pelroro.common.analytics.AdTrackingContext;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import app.di.AppComponent;
import dagger.hilt.components.SingletonComponent;
import app.di.ClientPreferences;
import app.di.FirebaseHolder;

import app.di.AppModule;
import config.ConfigModule;
import network.NetworkComponent;

import storage.StoreDeliveryStateCompanion;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_Application extends android.app.Application implements GeneratedComponentManager<Object> {

    public boolean injected = false;

    /**
     * Built eagerly with the instance, so generatedComponent() never sees null and needs no lock. The app component
     * itself is built on the first generatedComponent() call, from this application's context.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(new NetworkComponent(), new AppModule(this), new StoreDeliveryStateCompanion(), new ConfigModule()));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            SingletonComponent appComponent =
                    (SingletonComponent) this.componentManager.generatedComponent();
            // Assumes the concrete class is this package's Application; any other subclass fails
            // the cast.
            Application application = (Application) this;
            AppComponent v =
                    (AppComponent) appComponent;
            javax.inject.Provider preferencesProvider = v.clientPreferencesProvider;
            StoreDeliveryStateCompanion applicationModule = v.storage;
            application.clientPreferences = (ClientPreferences) preferencesProvider.get();
            FirebaseHolder.provide(applicationModule);
            // The analytics service provider's value is cast to CreativeCdnTagApi, the tracker
            // type that AdTrackingContext takes.
            CreativeCdnTagApi tracker = (CreativeCdnTagApi) v.analyticsServiceProvider.get();
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
            // The tracking context uses the same dispatcher that was passed to
            // checkNotNullFromProvides just above.
            application.trackingContext = new AdTrackingContext(tracker, dispatcher);
            AnalyticsTracker publicTracker = v.publicTrackerProvider.get();
            FirebaseHolder.provide(applicationModule);
            // Throws, naming the parameter preferences, if the provider yields null.
            Intrinsics.checkNotNullParameter(v.clientPreferencesProvider.get(), "preferences");
        }
        // Injection finishes before the platform onCreate, so subclass code that runs after its
        // super call sees the fields already set.
        super.onCreate();
    }
}
