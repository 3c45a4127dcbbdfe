/*
 * Hilt-style base for the cart fragment: it wraps the fragment's context in a component context,
 * lazily builds the fragment component manager, and fills CartFragment's injected fields once.
 * Each onAttach creates the wrapper if missing and then injects, so the wrapper exists before
 * injection and before getContext hands it out; inflaters and default view model factories go
 * through the same component machinery.
 */
package app.cart.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import app.di.AppBindings;

import app.di.AppComponent;

import app.di.BaseFragment;

import app.di.ClientPreferences;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import com.rennetor.pelroro.features.cart.presentation.CartFragment;

import di.component.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import accessibility.TalkbackManager;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class CartFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
     * returning the wrapper after detach.
     */
    public boolean disableContextWrapping;
    public boolean injected;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public CartFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> layoutInflater) {
        super(layoutInflater);
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A retained fragment re-attached to a different activity fails this check instead of
        // reusing a wrapper bound to the old one.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the component context wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The base context is read through super.getContext because the overridden getContext
            // calls back into this method.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached with no base context, this returns null unless disableContextWrapping is set,
        // in which case the wrapper is still returned.
        if (super.getContext() == null && !this.disableContextWrapping) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    // Field injection of the fragment's dependencies, done only once
    public final void injectOnce() {
        if (!this.injected) {
            // The flag is set before the casts below, so a second onAttach never injects again,
            // even if the first attempt threw.
            this.injected = true;
            // The component must be a FragmentComponent backed by AppBindings, and this must be a
            // CartFragment, or the casts throw.
            FragmentComponent pageReducer = (FragmentComponent) generatedComponent();
            CartFragment cartFragment = (CartFragment) this;
            AppComponent appComponent = ((AppBindings) pageReducer).appComponent;
            cartFragment.analyticsHelper = appComponent.analyticsTrackerProvider.get();
            cartFragment.clientPreferences = appComponent.clientPreferences.get();
            // The first two fields come from app component providers; the TalkbackManager is a new
            // instance for each injection.
            cartFragment.talkbackManager = new TalkbackManager();
        }
    }
}
