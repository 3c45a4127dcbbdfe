/*
 * Base fragment that sets up a Hilt fragment component and injects WebServiceComponentFragment's
 * analytics tracker, TalkBack manager and deeplink navigator. Attaching wraps the host context in
 * a component context, then injects once. The inflater and the default view-model factory are
 * routed through Hilt. The component is built lazily under a lock and reused for the fragment's
 * life.
 */
package ui.webservice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.webservicecomponent.WebServiceComponentFragment;

import analytics.AnalyticsTracker;

import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.DeeplinkNavigator;

import di.component.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import accessibility.TalkbackManager;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class WebServiceComponentFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    public WebServiceComponentFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
        super(inflate);
    }

    /**
     * Volatile so that a manager built under componentLock is seen fully built by threads that
     * skip the lock.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Set from isFragmentGetContextFixDisabled. When true, getContext builds and returns the
     * wrapper even while detached.
     */
    public boolean contextReady;
  

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Rejects a re-attach to a different activity than the one the existing wrapper was built
        // for.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater in the Hilt wrapper lets inflated views resolve the fragment
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // First check without the lock, second inside it, so only one manager is ever created.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Created only on the first attach. Later attaches reuse the same wrapper and flag.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Mirrors the platform's detached behaviour of returning null, unless the flag allows the
        // wrapper to be built anyway.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void injectFragment() {
        // The flag makes repeated onAttach calls inject only once.
        if (!injected) {
            injected = true;
            // Only WebServiceComponentFragment can extend this class; any other subclass fails
            // this cast on attach.
            WebServiceComponentFragment fragment = (WebServiceComponentFragment) this;
            FragmentComponent component = ((FragmentComponent) generatedComponent());
            AppComponent appComponent = ((AppBindings) component).appComponent;
            fragment.analyticsHelper = appComponent.analyticsTrackerProvider.get();
            TalkbackManager talkbackManager = new TalkbackManager();
            fragment.talkbackManager  = talkbackManager;

            // Taken from the app component like the analytics tracker, and cast to
            // DeeplinkNavigator for the fragment's field.
            fragment.deeplinkNavigationManager = (DeeplinkNavigator) appComponent.deeplinkNavigatorProvider.get();
        }
    }
}
