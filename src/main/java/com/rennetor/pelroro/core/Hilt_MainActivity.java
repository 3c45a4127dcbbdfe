/*
 * Hilt base for MainActivity: it lazily builds the activity component manager and, through the
 * context-available listener, fills the activity's fields from the app component. It also replaces
 * the default view-model factory with Hilt's activity factory, which wraps the one
 * AppCompatActivity provides.
 */
package com.rennetor.pelroro.core;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import app.analytics.TalkBackStateListener;

import app.di.AppComponent;
import app.di.DeeplinkNavigator;
import app.di.ViewModelModule;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked locking in getComponentManager hands other threads a
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_MainActivity() {
        // Fields are injected as soon as the activity has a context, before onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        // View models that Hilt knows come from the wrapper; all others fall through to the
        // delegate factory.
        return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(delegateFactory));
    }

    // Fills the activity's fields once from its component.
    public final void inject() {
        if (!injected) {
            injected = true;
            // The cast expects the activity component to be a ViewModelModule that holds the app
            // component.
            ViewModelModule component = (ViewModelModule) generatedComponent();
            MainActivity activity = (MainActivity) this;
            AppComponent appComponent = component.component;
            activity.preferences = appComponent.clientPreferences.get();
            activity.appSettings = appComponent.analyticsTrackerProvider.get();
            // The TalkBack listener is built here from the component's context, preferences and
            // tracker rather than taken from a provider.
            activity.talkBackChangeReceiver = new TalkBackStateListener(appComponent.contextProvider.context, appComponent.clientPreferences.get(), appComponent.analyticsTrackerProvider.get());
            activity.deeplinkNavigationManager = (DeeplinkNavigator) appComponent.deeplinkNavigatorProvider.get();
        }
    }
}
