/*
 * Forms the dependency-injection base of MyOrdersFragment, building on BaseFragment. On attach it
 * wraps the fragment's context in a component-aware ContextWrapper, then injects the analytics
 * tracker. The FragmentComponentManager behind that injection is created on first demand. The
 * inflater from onGetLayoutInflater and the context from getContext are routed through the same
 * kind of wrapper, so views and lookups see the component. Both onAttach overloads run
 * ensureComponentContext before injectIfNeeded, because injection needs the component, which is
 * built from this fragment.
 */
package app.ui.clicks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders.MyOrdersFragment;

import analytics.AnalyticsTracker;

import app.di.AppBindings;
import app.di.BaseFragment;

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

public abstract class HiltMyOrdersFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Created once and kept for every later attach; only the Activity overload of onAttach checks
     * that it still belongs to the new activity.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the value of the get-context-fix flag read when the wrapper was made. When it is true,
     * getContext keeps returning the wrapper even after the fragment's own context is gone.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before injecting, so a second attach, or a retry after a failed provider call,
     * never injects again.
     */
    public boolean injected = false;

    public HiltMyOrdersFragment(final Function3<LayoutInflater, ViewGroup, Boolean, VB> contentLayout) {
        super(contentLayout);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // On a reattach, the stored wrapper must resolve to the same activity as the new one;
        // otherwise this throws IllegalStateException with the message shown.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context makes views inflated by this fragment see
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the unlocked read safe to use once it
        // is non-null. The lock ensures a single FragmentComponentManager is created.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every caller receives the component from the one shared manager.
        return this.generatedComponentManager.generatedComponent();
    }

    // Injects the fragment's dependencies once, straight from the component.
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The cast assumes this instance is a MyOrdersFragment; any other subclass would throw
            // ClassCastException on attach.
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            ((MyOrdersFragment) this).analyticsHelper = ((AppBindings) injector).appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the plain context at the moment the wrapper is built and is
            // never refreshed.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the flag false and no plain context, for example after detach, this returns null
        // instead of the stored wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
