/*
 * Provides Hilt injection for an address-entry fragment built on BaseFragment with a view binding.
 * Either onAttach overload first wraps the host context in a component context, then injects once,
 * filling the subclass's client preferences and a new TalkbackManager. The component manager is
 * created lazily under a lock. getContext and the layout inflater both hand out the wrapped
 * context, so views and lookups resolve through the fragment's component. The view model factory
 * is routed through Hilt's default fragment factory.
 */
package com.rennetor.pelroro.features.profile.presentation.address.add;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import accessibility.TalkbackManager;

import app.di.AppBindings;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class AddAddressFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Wrapped context, created once in initContextWrapper and then kept. A non-null value means an
     * earlier attach has already run.
     */
    public ContextWrapper componentContext;
    /**
     * Set at wrap time from a Hilt flag read off the base context. When true, getContext returns
     * the wrapper even after the base context has become null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment, so repeated attaches inject only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // A second attach is allowed only when it comes from the same activity as the one behind
        // the stored wrapper.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field together with componentLock ensures that at
        // most one manager is built, even when two threads race.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and contextReady is false, which is the
        // case while the fragment is not attached.
        if (super.getContext() != null || this.contextReady) {
            initContextWrapper();
            return this.componentContext;
        }
        return null;
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponent addAddressEntryPoint = (FragmentComponent) generatedComponent();
            AddAddressFragment addAddressFragment = (AddAddressFragment) this;
            // Assumes generatedComponent() returns AppBindings that also implements AddAddressEntryPoint, and that
            // this is an AddAddressFragment. Otherwise the casts throw ClassCastException.
            addAddressFragment.clientPreferences = ((AppBindings) addAddressEntryPoint).appComponent.clientPreferences.get();
            addAddressFragment.talkbackManager = new TalkbackManager();
        }
    }

    public AddAddressFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> ternaryFunction) {
        super(ternaryFunction);
    }
}
