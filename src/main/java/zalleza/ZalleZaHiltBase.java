/*
 * Fragment base that attaches the store-finder fragment to a Hilt fragment component and, on its
 * first attach, supplies the fragment's analytics tracker and a location helper. inject() creates
 * the context wrapper once, and getContext() returns it. onGetLayoutInflater() clones the inflater
 * with a newly built wrapper. generatedComponent() builds the component manager lazily under
 * componentLock, and the default ViewModel factory is delegated to DefaultViewModelFactories with
 * the base factory as fallback.
 */
package zalleza;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.zalleza.presentation.ZalleZaFragment;

import analytics.AnalyticsTracker;

import app.core.EvaluationContext;

import app.di.AppBindings;
import app.di.BaseFragment;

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

public abstract class ZalleZaHiltBase<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManager {
    public ContextWrapper componentContextWrapper;
    public boolean contextWrapperReady;
    /**
     * volatile so the lock-free first check in generatedComponent() never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment() so fields are assigned once per instance.
     */
    public boolean injected = false;

    public ZalleZaHiltBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // A second attach is accepted only when the existing wrapper's activity is the same
        // activity; otherwise IllegalStateException is thrown.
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
                // Re-checked under the lock so two threads passing the outer check together still
                // create only one manager.
                if (componentManager == null) {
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
        if (componentContextWrapper == null) {
            Context context;
            context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Read later by getContext() to decide whether the wrapper survives the loss of the
            // base context.
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, this returns null unless the flag saved in inject() keeps the old wrapper
        // in use.
        if ((super.getContext() == null) && (!contextWrapperReady)) {
            return null;
        }
        inject();
        return this.componentContextWrapper;
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            FragmentComponent component = ((FragmentComponent) generatedComponent());
            // The casts require this to be a ZalleZaFragment and the component to implement
            // AppBindings; a mismatch throws ClassCastException on attach.
            ZalleZaFragment fragment = ((ZalleZaFragment) this);
            AppBindings appBindings = ((AppBindings) component);

            fragment.analyticsHelper = appBindings.appComponent.analyticsTrackerProvider.get();
            // locationHelper is built fresh here from the app component's context rather than
            // taken from a provider.
            fragment.locationHelper = new EvaluationContext(appBindings.appComponent.contextProvider.context, 8);
        }
    }
}
