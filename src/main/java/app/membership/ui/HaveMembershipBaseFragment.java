/*
 * Fragment base that wraps the host context once and lazily builds a FragmentComponentManager
 * under a lock. On first attach it copies the client preferences and analytics tracker from the
 * application component into HaveMembershipMaviFragment fields. Both onAttach overloads run
 * initContextWrapper and then injectIfNeeded, so the fields are set during attach whichever
 * overload the platform calls.
 */
package app.membership.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipMaviFragment;

import analytics.AnalyticsTracker;

import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import di.component.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * Base of {@link HaveMembershipMaviFragment} that wraps its context and injects its preferences and analytics tracker.
 */
public abstract class HaveMembershipBaseFragment<VB extends ViewBinding, VM> extends BaseFragment<VB> implements GeneratedComponentManager {
    public final Object componentLock;
    public boolean contextWrapperNeeded;
    public ContextWrapper contextWrapper;
    /**
     * Flips to true before the lookups, so a second onAttach call from either overload does not
     * fetch new instances.
     */
    public boolean injected;
    public volatile FragmentComponentManager componentManager;

    public HaveMembershipBaseFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> layoutRes) {
        super(layoutRes);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // happens if this instance is attached to a new host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the locked re-check stops two threads from building two managers.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // After detach this returns null, unless contextWrapperNeeded was set to true; in that
        // case the wrapper built earlier is still handed out.
        if (super.getContext() == null && !this.contextWrapperNeeded) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // generatedComponent creates the manager on first use, so injection works even when it
            // is the first access to the component.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            HaveMembershipMaviFragment fragment = (HaveMembershipMaviFragment) this;
            // The component is cast to AppBindings to reach appComponent, and each provider's get
            // runs once per instance. The cast to HaveMembershipMaviFragment throws for any other
            // subclass.
            AppComponent appComponent = ((AppBindings) component).appComponent;
            fragment.preferences = appComponent.clientPreferences.get();
            fragment.analyticsHelper = appComponent.analyticsTrackerProvider.get();
        }
    }
}
