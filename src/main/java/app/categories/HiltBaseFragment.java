/*
 * Adds Hilt injection to a view-binding fragment base. On attach, the host context is wrapped
 * once, and fields of the concrete CategoriesFragment are then filled from the component a single
 * time. A lazily created FragmentComponentManager backs generatedComponent(), which inject() casts
 * to AppBindings to reach the app component's providers. getContext() and onGetLayoutInflater()
 * hand out component-aware contexts, and the default ViewModel factory is routed through Hilt's
 * fragment factory. Both onAttach overloads run ensureContext() before inject().
 */
package app.categories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.categories.presentation.categories.CategoriesFragment;

import accessibility.TalkbackManager;

import analytics.AnalyticsTracker;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;

import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;
import app.di.DeeplinkNavigator;

import kotlin.jvm.functions.Function3;

import di.component.GeneratedComponentManager;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {

    /**
     * Null until the first ensureContext(), then reused for the fragment's lifetime;
     * onAttach(Activity) compares the activity it wraps against a new host.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When false, getContext() returns null while the platform context is null; when true, it
     * returns the wrapper even then.
     */
    public boolean disableGetContextFix;
    public final Object componentLock;
    /**
     * Both onAttach overloads call inject(), so this flag keeps field assignment to one run per
     * instance.
     */
    public boolean injected;

    public HiltBaseFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> ternaryFunction) {
        super(ternaryFunction);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check below rejects re-attaching to a different activity than the wrapped one.
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper around the inflater's own context, so views inflated through it
        // see the component-aware context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The first null check avoids locking once the manager exists; the second, under the
            // lock, stops two threads from each creating one.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Needs super.getContext() to be non-null on first use, which holds when called from onAttach
     * after super.onAttach.
     */
    public final void ensureContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Read only once, together with the wrapper, so the getContext() behaviour is fixed at
            // first attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            AppBindings appBindings = (AppBindings) ((FragmentComponent) generatedComponent());
            // The cast ties this base to CategoriesFragment; any other subclass gets a
            // ClassCastException on attach.
            CategoriesFragment categoriesFragment = (CategoriesFragment) this;
            // Acts only as a null check: it throws NullPointerException if the component cast
            // yielded null.
            appBindings.getClass();
            // TalkbackManager is built directly, while the remaining fields come from the app
            // component's providers.
            categoriesFragment.talkbackManager = new TalkbackManager();
            AppComponent appComponent = appBindings.appComponent;
            categoriesFragment.preferences = appComponent.clientPreferences.get();
            categoriesFragment.analyticsHelper = appComponent.analyticsTrackerProvider.get();
            categoriesFragment.deeplinkNavigationManager =
                    (DeeplinkNavigator) appComponent.deeplinkNavigatorProvider.get();
        }
    }
}
