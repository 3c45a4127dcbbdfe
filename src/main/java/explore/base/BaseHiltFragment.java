/*
 * Base fragment that owns a lazily built Hilt FragmentComponentManager, wraps the fragment's
 * context and layout inflater with it, and injects dependencies once on attach. Both onAttach
 * overloads create the context wrapper and then inject. getContext, onGetLayoutInflater and the
 * default ViewModel factory also go through the component manager. Injection casts this to
 * FavoriteProductsInExploreFragment, so any subclass that is attached must be that type or it
 * throws ClassCastException.
 */
package explore.base;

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


import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import accessibility.TalkbackManager;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.Preconditions;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {


    // ContextWrapper for layout inflation
    public ContextWrapper viewComponentManager;
    // Read from the host context when the wrapper is created; lets getContext() hand out the wrapper without a host context
    public boolean contextReady;

    // Lazily created component manager of this fragment
    public volatile FragmentComponentManager generatedComponentManager;
    // Used to make sure we only create one component manager for this fragment
    public final Object componentLock = new Object();

    // True if the injection has occurred in this Fragment, false otherwise.
    public boolean injected = false;


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under componentLock stops two threads from each creating
        // one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory through DefaultViewModelFactories.getFragmentFactory instead of
        // returning it directly.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }



    public final void initComponentManager() {
        // The wrapper and contextReady are set together from the host context on the first call
        // only; later calls change nothing.
        if (viewComponentManager == null) {
            viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, this returns null unless contextReady was set when the wrapper was
        // made, in which case it returns the existing wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return viewComponentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The superclass inflater is cloned with a wrapper built around that inflater, so views
        // inflated from it see a context made by the component manager.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectFragment() {
        // injected is set to true before any lookup, so a failure below is not retried on a later
        // attach.
        if (!injected) {
            // Fragment own injection
            injected = true;

            FragmentComponent entryPoint = (FragmentComponent) generatedComponent();

            FavoriteProductsInExploreFragment fma = (FavoriteProductsInExploreFragment) this;
            // The component is cast to AppBindings to reach appComponent. factory and navigator
            // come from its providers, and binder gets a new TalkbackManager; this runs once per
            // fragment instance.
            AppComponent appComponent = ((AppBindings) entryPoint).appComponent;

            fma.factory = appComponent.clientPreferencesProvider.get();
            fma.binder = new TalkbackManager();
            fma.navigator = appComponent.analyticsTrackerProvider.get();
        }
    }

    public BaseHiltFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingFactory) {
        super(bindingFactory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The check allows a first attach, or a reattach to the same activity the wrapper was made
        // for. Any other activity throws IllegalStateException with this message.
        Preconditions.checkState(
                viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        injectFragment();

    }


    @Override
    public final void onAttach(Context context) {
        // The superclass attach runs first, and then the same init-then-inject pair as onAttach(Activity) runs.
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }


}
