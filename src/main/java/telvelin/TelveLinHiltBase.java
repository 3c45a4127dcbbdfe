/*
 * Fragment base that ties a fragment to a Hilt fragment component and, on its first attach, sets
 * the fragment's deeplink navigator from the app component. A context wrapper built once in
 * inject() is returned by getContext(), while onGetLayoutInflater() clones the inflater with a
 * newly built wrapper. generatedComponent() creates the component manager lazily under a lock.
 * Each onAttach overload runs inject() and then injectFragment().
 */
package telvelin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.categories.presentation.telvelin.TelveLinFragment;

import analytics.AnalyticsTracker;

import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.DeeplinkNavigator;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import di.component.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class TelveLinHiltBase<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManager {
    public ContextWrapper componentContextWrapper;
    public boolean contextWrapperReady;
    /**
     * Written only inside the synchronized block; volatile makes the first, unlocked read see a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before any field is assigned, so a second attach skips injection entirely.
     */
    public boolean injected = false;

    public TelveLinHiltBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // Rejects a re-attach to a different activity: once a wrapper exists, its activity must
        // equal the one passed in, or IllegalStateException is thrown.
        Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    // The inner check inside the lock guarantees that only one manager is ever
                    // created, even when two threads pass the outer check together.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Only the first call builds the wrapper; later calls keep it, and onAttach(Activity)
        // compares against that first wrapper.
        if (componentContextWrapper == null) {
            Context context;
            context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Saved for getContext(), which uses it to decide whether the wrapper is still
            // returned once the base context is gone.
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless the flag saved in inject() says to keep
        // returning the existing wrapper.
        if ((super.getContext() == null) && (!contextWrapperReady)) {
            return null;
        }
        inject();
        return this.componentContextWrapper;
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The component comes from generatedComponent(); the casts here and below require it
            // to implement FragmentComponent and AppBindings.
            FragmentComponent manager = ((FragmentComponent) generatedComponent());
            TelveLinFragment fragment = ((TelveLinFragment) this);
            AppComponent appComponent = ((AppBindings) manager).appComponent;
            AnalyticsTracker analyticsTracker = appComponent.analyticsTrackerProvider.get();
            // Only the deeplink navigator is assigned to the fragment. The cast assumes this base
            // is only extended by TelveLinFragment.
            fragment.deeplinkNavigationManager = ((DeeplinkNavigator) appComponent.deeplinkNavigatorProvider.get());
        }
    }
}
