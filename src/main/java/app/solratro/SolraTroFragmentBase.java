/*
 * Gives the user-information registration fragment a component-aware context and injects its
 * fields. On attach it creates a context wrapper once, then fills preferences, analytics and a
 * TalkbackManager once from the app component, which generatedComponent creates lazily. getContext
 * and onGetLayoutInflater hand out the wrapped context so views and lookups see the fragment's
 * component.
 */
package app.solratro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import accessibility.TalkbackManager;

import analytics.AnalyticsTracker;

import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.SolraTroUserInformationFragment;

import kotlin.jvm.functions.Function3;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Supplies a component-aware context and injects fields for the registration fragment.
 * injectFragmentFields casts this to SolraTroUserInformationFragment, so any other
 * subclass fails with ClassCastException.
 */
public abstract class SolraTroFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Created once by injectContextIfNeeded and kept for later getContext calls, including after
     * detach when the fix flag allows it.
     */
    public ContextWrapper hiltContext;
    /**
     * Holds the result of the get-context fix check, not whether injection happened; getContext
     * reads it to decide whether to return null when detached.
     */
    public boolean contextInjected;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against a second injection when onAttach runs again.
     */
    public boolean injectionDone = false;

    public SolraTroFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> internalLayoutId) {
        super(internalLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.hiltContext;
        // Rejects reattachment to a different activity, throwing IllegalStateException; the first
        // attach passes because the wrapper is still null.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        injectFragmentFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        injectFragmentFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterT = super.onGetLayoutInflater(bundle);

        // Views inflated through the returned inflater get the wrapped context, not the plain
        // activity context.
        return inflaterT.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterT, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking under componentLock: only one manager is ever created, and later
        // calls skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be built through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectContextIfNeeded() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached with the fix enabled, returns null; with the fix disabled, returns the
        // wrapper kept from the earlier attach.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectContextIfNeeded();
        return this.hiltContext;
    }

    public final void injectFragmentFields() {
        if (!this.injectionDone) {
            // Set before injecting, so a repeated onAttach skips the whole block even if injection
            // later throws.
            this.injectionDone = true;
            FragmentComponent checkoutPaymentSwitchMaps = (FragmentComponent) generatedComponent();
            SolraTroUserInformationFragment solraTroUserInformationFragment = (SolraTroUserInformationFragment) this;
            // The component is cast to AppBindings to reach the app component, whose providers
            // supply the shared preferences and analytics tracker.
            AppComponent appComponent = ((AppBindings) checkoutPaymentSwitchMaps).appComponent;
            solraTroUserInformationFragment.preferences = appComponent.clientPreferences.get();
            solraTroUserInformationFragment.analyticsHelper = appComponent.analyticsTrackerProvider.get();
            // Built directly rather than from the component, so each fragment instance gets its
            // own TalkbackManager.
            solraTroUserInformationFragment.talkbackManager = new TalkbackManager();
        }
    }
}
