/*
 * Hilt base for the push messaging service: it lazily builds a per-service component manager. On
 * the first onCreate, before the Firebase service starts, it copies the client preferences from
 * the app component into the FirebasePushNotificationService subclass.
 */
package com.rennetor.pelroro.common.util;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.ClientPreferences;
import app.di.ServiceComponent;

public abstract class Hilt_FirebasePushNotificationService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked locking in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag keeps injection to at most once per instance.
        if (!injected) {
            injected = true;
            ServiceComponent entryPoint =
                    (ServiceComponent) generatedComponent();
            ((FirebasePushNotificationService) this).clientPreferences = entryPoint.appComponent.clientPreferences.get();
        }
        super.onCreate();
    }
}
