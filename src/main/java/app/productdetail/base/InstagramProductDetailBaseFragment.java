/*
 * Wires Hilt injection for the Instagram product detail screen. It wraps the host context, lazily
 * builds a FragmentComponentManager, and on first attach pulls an AnalyticsTracker from the
 * component into the concrete fragment. Both onAttach overloads set up the context wrapper before
 * injecting, and the injected flag limits injection to once per instance.
 */
package app.productdetail.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.instagramproductdetail.presentation.InstagramProductDetailFragment;

import app.di.AppBindings;
import app.di.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import di.component.GeneratedComponentManager;

import analytics.AnalyticsTracker;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class InstagramProductDetailBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InstagramProductDetailBaseFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    // Attach to a host Activity; an existing context wrapper must belong to that same Activity.
    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        // A wrapper left from an earlier attach must resolve to this same Activity; a fragment
        // reattached to a new Activity fails the check below.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    // Attach to a host Context.
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Repeats the same two steps as the Activity overload. The wrapper null check and the
        // injected flag make a second run do nothing.
        initContextWrapper();
        injectFragment();
    }

    // Layout inflater bound to the component context wrapper.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper means views inflated by this fragment see the component context
        // rather than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read skip the lock once a
        // manager is set, and the second check inside the lock stops two threads from building two
        // managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // View model factory wrapped for injection.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Runs its body only once per instance; later calls keep the first wrapper and the first
        // reading of the context-fix flag.
        if (contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Context of the fragment, wrapped so that injection can find its component.
    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the context fix is disabled. In that case
        // it falls through and returns the stored wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void injectFragment() {
        if (!injected) {
            // Set before the component lookup, so a second onAttach call skips injection.
            injected = true;
            AnalyticsTracker analyticsTracker = ((AppBindings) ((FragmentComponent) generatedComponent())).appComponent.analyticsTrackerProvider.get();
            // The cast means this base class works only for InstagramProductDetailFragment; any
            // other subclass throws ClassCastException here during attach.
            InstagramProductDetailFragment instagramProductDetailFragment = (InstagramProductDetailFragment) this;
            instagramProductDetailFragment.analyticsHelper = analyticsTracker;
        }
    }
}
