/*
 * Wires the fast delivery fragment into Hilt: attaching creates a context wrapper and injects
 * fields once, and the context, layout inflater and default ViewModel factory are all routed
 * through Hilt's fragment component. Both onAttach overloads call ensureContextWrapper and then
 * inject, and inject reads from generatedComponent, which lazily creates one
 * FragmentComponentManager per fragment. The wrapper is created only while contextWrapper is null
 * and is kept afterwards. Subclasses must be FastDeliveryFragment, because inject casts this to
 * that type.
 */
package app.fastdelivery.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.fastdelivery.presentation.FastDeliveryFragment;

import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;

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

public abstract class HiltFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Guards the creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    /**
     * When true, getContext still returns the wrapper after the fragment's own context has gone
     * null.
     */
    public boolean contextUsable = false;
    /**
     * Both onAttach overloads call inject, so this flag keeps the fields from being set twice.
     */
    public boolean injected = false;

    public HiltFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must come from this same activity; a different one
        // fails checkState, because the existing wrapper would still point at the earlier
        // activity.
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
        // Views inflated through this inflater get a context wrapper made for this fragment rather
        // than the plain host context.
        return layoutInflaterSuper.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterSuper, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check keeps the common path free of locking, and the inner check stops two
        // threads from each creating a manager.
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
        // Hilt's factory wraps the standard one, which it keeps as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first created, so later changes to the flag are not
            // seen.
            this.contextUsable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, with no base context, this returns null unless contextUsable is set;
        // otherwise the wrapper is created on demand and returned.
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
        // The fragment component is cast to AppBindings to reach the application component that
        // holds the providers.
        AppBindings hiltComponent = (AppBindings) ((FragmentComponent) generatedComponent());
        FastDeliveryFragment fastDeliveryFragment = (FastDeliveryFragment) this;
        AppComponent appDatabase = hiltComponent.appComponent;
        // Only analyticsHelper is set for this fragment.
        fastDeliveryFragment.analyticsHelper = appDatabase.analyticsTrackerProvider.get();
    }
}
