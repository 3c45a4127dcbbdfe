/*
 * Connects the login fragment to Hilt: on attach it creates a context wrapper and injects the
 * client preferences and the analytics tracker a single time, while getContext, the layout
 * inflater and the default ViewModel factory all go through Hilt's fragment component. Each
 * onAttach overload calls ensureContextWrapper before inject, and inject depends on
 * generatedComponent creating its FragmentComponentManager lazily. Subclasses must be
 * LoginFragment, because inject casts this to that type.
 */
package app.login.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.login.presentation.LoginFragment;

import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import analytics.AnalyticsTracker;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltLoginFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Lock used only while componentManager is first created.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile because generatedComponent reads it outside the lock first.
     */
    public volatile FragmentComponentManager componentManager = null;
    /**
     * Taken from Hilt's FragmentGetContextFix flag; when true, getContext keeps handing out the
     * wrapper even once the fragment's own context is null.
     */
    public boolean contextUsable = false;
    /**
     * Set before the fields are filled, so a second onAttach call skips injection.
     */
    public boolean injected = false;

    public HiltLoginFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists it must resolve to the activity now being attached;
        // otherwise checkState fails, since the wrapper is never rebuilt for the new activity.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterSuper = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper tied to this fragment instead of the bare host
        // context.
        return layoutInflaterSuper.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterSuper, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids locking once the manager exists, and the check repeated inside
        // the lock prevents two managers being created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is placed around the standard one, which it keeps as delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated once, at the moment the wrapper is created.
            this.contextUsable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context, null is returned unless contextUsable is true; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextUsable) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    // Injects the fragment's dependencies from the generated component only once
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentComponent component = (FragmentComponent) generatedComponent();
        LoginFragment loginFragment = (LoginFragment) this;
        // AppBindings exposes the application component whose providers fill the fields.
        AppBindings appBindings = (AppBindings) component;
        AppComponent appDatabase = appBindings.appComponent;
        // Preferences are needed before a login error arrives, since LoginResultHandler reads a
        // saved captcha message from them.
        loginFragment.preferences = appDatabase.clientPreferences.get();
        loginFragment.analyticsHelper = appDatabase.analyticsTrackerProvider.get();
    }
}
