package app.favorite2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import app.di.AppBindings;
import base.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import com.rennetor.pelroro.features.favorite.presentation.FavoriteProductsFragment;

import di.component.GeneratedComponentManager;

import app.pelroro.core.ContextUtils;
import app.pelroro.core.HiltViewModelFactories;
import app.pelroro.core.Preconditions;

import functions.TernaryFunction;

import managers.ActivityComponentManager;
import managers.ComponentContextWrapper;

import accessibility.TalkbackManager;

/**
 * Injection base for FavoriteProductsFragment only. injectFields casts this to that class, so any
 * other subclass throws ClassCastException there.
 */
public abstract class FavoriteProductsFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ComponentContextWrapper componentManager;

    public boolean contextWrapped;
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public FavoriteProductsFragmentBase(TernaryFunction binding) {
        super(binding);
    }

    @Override
    public final void M(Activity activity) {
        F = true;
        ComponentContextWrapper contextWrapper = componentManager;
        // If a wrapper already exists, it must wrap this same activity. A second attach with a
        // different activity fails the check.
        Preconditions.checkState(
                contextWrapper == null || ActivityComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        // The wrapper is created before injection, and the injected flag keeps injection to a
        // single run.
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final void N(Context context) {
        super.N(context);
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final LayoutInflater T(Bundle bundle) {
        LayoutInflater inflater = super.T(bundle);
        // Views inflated through this inflater get a ComponentContextWrapper context.
        ComponentContextWrapper contextWrapper = new ComponentContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context baseContext = super.x();
            componentManager = new ComponentContextWrapper(baseContext, this);
            contextWrapped = ContextUtils.isGetContextFixDisabled(super.x());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field builds the manager once, even when several
        // threads call this.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return HiltViewModelFactories.getFragmentFactory(this, super.e());
    }

    @Override
    public final Context x() {
        // Returns null only if there is no base context and contextWrapped is false. Otherwise it
        // builds the wrapper if needed and returns it.
        if (super.x() == null && !contextWrapped) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void injectFields() {
        // The flag is set before resolving the component, so a failure here is not retried.
        if (injected) return;
        injected = true;
        FavoriteProductsInjector injector = (FavoriteProductsInjector) generatedComponent();
        FavoriteProductsFragment fragment = (FavoriteProductsFragment) this;
        AppBindings bindingsImpl = (AppBindings) injector;
        // appSettings is a new TalkbackManager on each injection. It does not come from the
        // component.
        fragment.appSettings = new TalkbackManager();
        AppComponent appComponent = bindingsImpl.appComponent;
        fragment.analyticsHelper = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        fragment.userSession = (ClientPreferences) appComponent.clientPreferences.get();
    }
}
