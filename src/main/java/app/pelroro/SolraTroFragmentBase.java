/*
 * Base fragment that performs Hilt-style injection for SolraTroFragment, supplying both its client
 * preferences and its analytics tracker from the app component. Attaching creates the context
 * wrapper once and then injects. The component manager is built lazily under a lock, and
 * inflaters, getContext and the ViewModel factory all route through the Hilt wrapper and
 * factories. initComponentManager runs before injectIfNeeded on every attach.
 */
package app.pelroro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroFragment;

import analytics.AnalyticsTracker;

import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;


import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Subclasses must be SolraTroFragment: injectIfNeeded casts this to it and fails
 * otherwise.
 */
public abstract class SolraTroFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Result of the get-context fix flag, read once along with the wrapper; it decides whether
     * getContext may return the wrapper while the base context is null.
     */
    public boolean contextReady;

    public ContextWrapper hiltContext;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards injection so that re-attaching the same instance does not inject twice.
     */
    public boolean injected = false;

    public SolraTroFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
        super(inflate);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws IllegalStateException when the instance is re-attached to a different activity
        // than the one its wrapper was built for.
        Preconditions.checkState(
                hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    /**
     * The Context overload does the same wrapper and injection steps but skips the same-activity
     * check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater fromBase = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this inflater get the ContextWrapper as their context.
        return fromBase.cloneInContext(
                FragmentComponentManager.createContextWrapper(fromBase, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so only one manager is created even
        // when two threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the {@link ContextWrapper} once, even while the base context is still missing.
     */
    public final void initComponentManager() {
        if (hiltContext == null) {
            hiltContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned, as for a detached fragment;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return hiltContext;
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the lookup, so a failing generatedComponent() is not retried. Both fields come from the
            // same component.
            injected = true;
            FragmentComponent fragmentEntryPoint = (FragmentComponent) this.generatedComponent();
            SolraTroFragment fragment = (SolraTroFragment) this;
            // The entry point must be an AppBindings, or this cast throws ClassCastException.
            AppComponent component = ((AppBindings) fragmentEntryPoint).appComponent;
            fragment.preferences = component.clientPreferences.get();
            fragment.analyticsHelper = component.analyticsTrackerProvider.get();
        }
    }

}
