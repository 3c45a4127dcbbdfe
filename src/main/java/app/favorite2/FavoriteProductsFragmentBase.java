/*
 * Sets up dependency injection for FavoriteProductsFragment: on attach it wraps the base context
 * in a ContextWrapper tied to this fragment, lazily builds a fragment component, and fills the
 * fragment's fields from it once. After that, getContext returns the wrapper, layout inflation
 * uses an inflater cloned over a wrapper, and view models come from the Hilt fragment factory
 * layered on the default one. Subclasses supply only the view binding factory, which goes straight
 * to BaseFragment.
 */
package app.favorite2;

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

import com.rennetor.pelroro.features.favorite.presentation.FavoriteProductsFragment;

import di.component.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import accessibility.TalkbackManager;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class FavoriteProductsFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Wrapped context that getContext returns; it is assigned only while null, so once built every
     * later call reuses the same wrapper.
     */
    public ContextWrapper componentManager;

    /**
     * isFragmentGetContextFixDisabled result captured when the wrapper is built; while true,
     * getContext keeps returning the wrapper even after the base context becomes null.
     */
    public boolean contextWrapped;
    public volatile FragmentComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public FavoriteProductsFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> binding) {
        super(binding);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // the one attaching; the first attach always passes because the wrapper is still null.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a ContextWrapper context.
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context baseContext = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(baseContext, this);
            contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock: the volatile field keeps the unlocked first
        // read from seeing a half-built manager, and the inner check stops a second thread from
        // creating another.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.activityComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null comes back only when the base context is null and the flag is false; with the flag
        // true, ensureComponentManager runs even with a null base context.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void injectFields() {
        if (injected) return;
        // Set before the component is fetched, so both onAttach overloads in one attach inject
        // only once, and a failure below is not retried on a later attach.
        injected = true;
        FragmentComponent injector = (FragmentComponent) generatedComponent();
        // This base works only for FavoriteProductsFragment; any other subclass fails this cast
        // with ClassCastException.
        FavoriteProductsFragment fragment = (FavoriteProductsFragment) this;
        AppBindings bindingsImpl = (AppBindings) injector;
        // appSettings gets a fresh TalkbackManager on each injection, not one from the component
        // like the other two fields.
        fragment.appSettings = new TalkbackManager();
        AppComponent appComponent = bindingsImpl.appComponent;
        fragment.analyticsHelper = appComponent.analyticsTrackerProvider.get();
        fragment.userSession = appComponent.clientPreferences.get();
    }
}
