/*
 * Connects the splash fragment to Hilt. It lazily builds one component manager, wraps the parent
 * context so getContext and inflated views carry the fragment component, and hands ViewModel
 * creation to Hilt's factory. Both onAttach overloads build the wrapper and then call
 * injectFragment. That method sets the fragment's clientPreferences, navigator and analytics
 * fields from the app component once per instance, with the injected flag set before the lookup.
 */
package app.splash.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.splash.presentation.SplashFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import app.core.MapManager;

import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;
import app.di.FirebaseHolder;
import app.di.NetworkClientFactory;

import com.rennetor.pelroro.common.util.RemoteConfigHelper;

import kotlin.jvm.functions.Function3;

import di.component.GeneratedComponentManager;

import storage.StoreDeliveryStateCompanion;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class SplashBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SplashBaseFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> factory) {
        super(factory);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the lock is taken only while no manager
        // exists, and the inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into the wrapped context, so views inflated for this fragment get
        // the fragment's wrapper rather than the bare parent context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the parent context once so the fragment component can be resolved from it.
    public final void initContextWrapper() {
        // Later calls keep the first wrapper even if the parent context has changed, which is why
        // onAttach(Activity) checks the activity.
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails when an existing wrapper belongs to a different activity than the one now
        // attaching, since the cached wrapper is never replaced.
        Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public final Context getContext() {
        // Returns null only with no parent context and a false captured flag; otherwise it returns
        // the wrapper, building it if needed.
        if (super.getContext() != null || hasParentContext) {
            initContextWrapper();
            return contextWrapper;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the fragment's dependencies from the generated component only once.
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            SplashFragment fragment = (SplashFragment) this;
            AppComponent appComponent = ((AppBindings) component).appComponent;
            StoreDeliveryStateCompanion storeDeliveryState = appComponent.storage;
            fragment.clientPreferences = appComponent.clientPreferences.get();
            // The provider's result is cast to NetworkClientFactory, so a provider supplying
            // another type fails here with ClassCastException.
            fragment.navigator = (NetworkClientFactory) appComponent.networkClientFactoryProvider.get();
            // analytics is built here rather than taken from a provider, so each injected fragment
            // gets its own MapManager and RemoteConfigHelper. The storage-derived value is
            // requested twice, once for each of them.
            fragment.analytics = new MapManager(21, FirebaseHolder.provide(storeDeliveryState), new RemoteConfigHelper(FirebaseHolder.provide(storeDeliveryState), appComponent.clientPreferences.get()));
        }
    }
}
