/*
 * Prepares AccountInfoFragment for dependency injection through Hilt's fragment component. On
 * attach it wraps the host context in a component-aware ContextWrapper, then injects
 * analyticsHelper and preferences from the application component once. The component manager is
 * created lazily under componentLock and reused, and the same wrapper is returned by getContext
 * and used for layout inflation. injectFragment casts this to AccountInfoFragment, so only that
 * subclass can extend this base.
 */
package com.rennetor.pelroro.features.profile.presentation.accountinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import di.component.GeneratedComponentManager;

import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import kotlin.jvm.functions.Function3;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

abstract public class AccountInfoFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean contextInjectable;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock;
    public boolean injected;

    public AccountInfoFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentManager;
        // Reattaching is allowed only to the same activity; a fragment reattached to a different
        // activity fails this check with the given message.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created before injection, and both steps are guarded, so repeated
        // attaches keep the first wrapper and the first injection.
        this.ensureContext();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the ContextWrapper as their context rather
        // than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second null check under the lock stops two threads from each creating
        // one.
        if (this.generatedComponent == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so view models requested from
        // this fragment can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.componentManager == null) {
            // Runs only once; the flag recorded here later decides whether getContext may return
            // the wrapper after the host context is gone.
            Context delegate = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(delegate, this);
            this.contextInjectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no host context and contextInjectable is false;
        // otherwise it returns the wrapper, creating it on first use.
        if (super.getContext() == null && !this.contextInjectable) {
            return null;
        } else {
            this.ensureContext();
            return componentManager;
        }
    }

    // Injects the fragment's dependencies from the generated component, once
    public final void injectFragment() {
        if (!this.injected) {
            // The flag is set before injecting, so a later onAttach skips this block.
            this.injected = true;

            FragmentComponent entryPoint = (FragmentComponent) this.generatedComponent();
            AccountInfoFragment fragment = (AccountInfoFragment) this;

            // Both dependencies come from providers on the application component, reached through
            // the fragment component.
            AppComponent appComponent = ((AppBindings) entryPoint).appComponent;
            fragment.analyticsHelper = appComponent.analyticsTrackerProvider.get();
            fragment.preferences = appComponent.clientPreferences.get();
        }

    }
}
