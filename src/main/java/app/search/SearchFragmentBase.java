/*
 * Provides Hilt dependency-injection plumbing for SearchFragment: on attach it builds a
 * component-aware context wrapper once, then injects analyticsHelper and clientPreferences once
 * from the component returned by generatedComponent(). The component manager is created lazily
 * under componentLock, and both the layout inflater and getContext() hand out the wrapped context,
 * so inflated views and callers see the component context.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.categories.presentation.search.SearchFragment;

import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import analytics.AnalyticsTracker;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SearchFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Cached from FragmentGetContextFix when the wrapper is built; when true, getContext() returns
     * the wrapper even after the host context is gone.
     */
    public boolean contextReady;
    /**
     * volatile so the unsynchronized first check in generatedComponent() sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component is read, so injection runs at most once per instance even across
     * both onAttach overloads.
     */
    public boolean injected = false;

    public SearchFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Reattaching to a different activity throws IllegalStateException; the first attach and
        // reattaching to the same activity pass.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload skips the same-activity check and otherwise does the same two steps
        // in the same order.
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the component wrapper makes views inflated through it receive
        // that context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // The second null check inside the lock keeps two racing threads from each
                    // creating a manager.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Only the first call builds anything; later calls keep the existing wrapper and flag.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // contextReady is computed once, when the wrapper is built. getContext() reads it later.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the host context is missing and contextReady is false; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The cast fails unless generatedComponent() returns an object that is both FragmentComponent and
            // AppBindings.
            FragmentComponent deliveryModeAdapter = (FragmentComponent) generatedComponent();
            // Assumes the concrete class is SearchFragment; any other subclass fails here with
            // ClassCastException.
            SearchFragment searchFragment = (SearchFragment) this;
            AppComponent component = ((AppBindings) deliveryModeAdapter).appComponent;
            // Each dependency is fetched from the component's providers at injection time and
            // stored on the fragment.
            searchFragment.analyticsHelper = component.analyticsTrackerProvider.get();
            searchFragment.clientPreferences = component.clientPreferences.get();
        }
    }
}
