/*
 * Gives a view-binding fragment its own Hilt component and injects it on attach. onAttach wraps
 * the base context once and injects on the first attach; getContext and onGetLayoutInflater hand
 * out that wrapper so lookups from the fragment or its inflated views go through the component.
 * The component manager is created lazily under a lock. Injection casts the instance to
 * NearMaviListFragment to set its analytics tracker, so subclasses are expected to be that
 * fragment.
 */
package app.jaldato;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import app.di.AppBindings;
import app.di.BaseFragment;

import com.rennetor.pelroro.features.nearMaviStoreList.presentation.NearMaviListFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A reattach to a different activity than the one the stored wrapper was built from fails
        // the state check, because the wrapper and the injected objects belong to the first
        // activity.
        boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameContext,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating a manager.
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
        // Lets view models meant for Hilt be built from the component, while other view models are
        // left to the default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is recorded once, from the first base context, and getContext() relies on it after that.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Hands out the wrapped context so that lookups go through the fragment's component.
    @Override
    public final Context getContext() {
        // While the fragment is detached, the base context is null; null is returned only if the
        // flag recorded in ensureContextWrapper is false, otherwise the wrapper is returned or
        // built.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    // Injects the fragment's dependencies only once.
    public final void injectIfNecessary() {
        if (!injected) {
            // The flag is set before the component lookup, so a later attach never injects a
            // second time, even if this attempt throws.
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            AppBindings injectedFragment = (AppBindings) component;
            NearMaviListFragment fragment = (NearMaviListFragment) this;
            fragment.analyticsHelper = injectedFragment.appComponent.analyticsTrackerProvider.get();
        }
    }
}
