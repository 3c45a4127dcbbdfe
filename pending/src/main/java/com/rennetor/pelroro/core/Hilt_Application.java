package com.rennetor.pelroro.core;

import analytics.AnalyticsTracker;

import com.google.firebase.messaging.h_2;
import com.rennetor.pelroro.common.analytics.AdTrackingContext;

import lr.b0_2;

import on.f_2;

import shared.AppComponent;
import shared.ApplicationComponent;
import app.di.ClientPreferences;
import app.di.FirebaseHolder;

import tracking.EventTracker;

import w7.j_2;

public abstract class Hilt_Application extends android.app.Application implements qn.b_2 {

    public boolean injected = false;

    /**
     * Built eagerly with the instance, so c() never sees null and needs no lock.
     */
    public final f_2 componentManager =
            new f_2(new h_2((Object) this));

    @Override
    public final Object c() {
        return componentManager.c();
    }

    @Override
    public void onCreate() {
        // Runs once per instance, before super.onCreate, so every field below is set before the
        // base onCreate runs.
        if (!injected) {
            injected = true;
            ApplicationComponent appComponent =
                    (ApplicationComponent) this.componentManager.c();
            Application application = (Application) this;
            AppComponent v =
                    (AppComponent) appComponent;
            javax.inject.Provider preferencesProvider = v.clientPreferencesProvider;
            j_2 applicationModule = v.applicationModule;
            application.clientPreferences = (ClientPreferences) preferencesProvider.get();
            FirebaseHolder.provide(applicationModule);
            EventTracker tracker = (EventTracker) v.eventTrackerProvider.get();
            kotlinx.coroutines.CoroutineDispatcher main = b0_2.a;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            com.bumptech.glide.c_2.b(dispatcher);
            // The tracking context uses the same dispatcher that was passed to glide's c_2.b just
            // above.
            application.trackingContext = new AdTrackingContext(tracker, dispatcher);
            AnalyticsTracker publicTracker = (AnalyticsTracker) v.publicTrackerProvider.get();
            FirebaseHolder.provide(applicationModule);
            ro.f_2.g((ClientPreferences) v.clientPreferencesProvider.get(), "preferences");
        }
        super.onCreate();
    }
}
