package explore.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import app.di.AppBindings;
import app.favorite2.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import app.pelroro.core.ContextUtils;
import app.pelroro.core.HiltViewModelFactories;
import core.StateChecks;

import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreFragment;

import injection.ComponentProvider;

import functions.TernaryFunction;

import components.ComponentContextWrapper;
import components.FragmentComponentHolder;

import accessibility.TalkbackManager;

/**
 * Base for fragments that build their own component holder on first use, wrap the host context so
 * inflated views can reach that component, and inject fields once when attached.
 */
public abstract class BaseHiltFragment extends BaseFragment implements ComponentProvider {


    // ContextWrapper for layout inflation
    public ComponentContextWrapper viewComponentManager;
    // Read from the host context when the wrapper is created; lets x() hand out the wrapper without a host context
    public boolean contextReady;

    // Lazily created component manager of this fragment
    public volatile FragmentComponentHolder generatedComponentManager;
    // Used to make sure we only create one component manager for this fragment
    public final Object componentLock = new Object();

    // True if the injection has occurred in this Fragment, false otherwise.
    public boolean injected = false;


    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read skip the lock once the
        // holder is set. The second check inside the lock stops two threads from each creating a
        // holder.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory e() {
        // Passes the superclass factory through HiltViewModelFactories.getFactory instead of
        // returning it directly.
        return HiltViewModelFactories.getFactory(this, super.e());
    }



    public final void initComponentManager() {
        // The wrapper is built only once. Later calls keep the first wrapper and the first
        // contextReady value.
        if (viewComponentManager == null) {
            viewComponentManager = new ComponentContextWrapper(super.x(), this);
            contextReady = ContextUtils.isContextReady(super.x());
        }
    }

    @Override
    public final Context x() {
        // Returns null only when there is no host context and the wrapper was not marked ready.
        // Otherwise it returns the wrapper, creating it on first use.
        if (super.x() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return viewComponentManager;
    }

    @Override
    public final LayoutInflater T(Bundle savedInstanceState) {
        LayoutInflater inflater = super.T(savedInstanceState);
        // The inflater is cloned into a wrapper around itself, so views inflated by this fragment
        // see this fragment's component context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void injectFragment() {
        // Both attach callbacks call this method, and the flag makes every call after the first do
        // nothing.
        if (!injected) {
            // Fragment own injection
            injected = true;

            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();

            // The cast only succeeds when this object is a FavoriteProductsInExploreFragment; any
            // other subclass throws ClassCastException here.
            FavoriteProductsInExploreFragment fma = (FavoriteProductsInExploreFragment) this;
            AppComponent appComponent = ((AppBindings) entryPoint).appComponent;

            fma.factory = (ClientPreferences) appComponent.clientPreferencesProvider.get();
            fma.binder = new TalkbackManager();
            fma.navigator = (AnalyticsTracker) appComponent.analyticsProvider.get();
        }
    }

    public BaseHiltFragment(TernaryFunction bindingFactory) {
        super(bindingFactory);
    }

    @Override
    public final void M(Activity activity) {
        this.F = true;

        // A second attach must reach the same activity as the existing wrapper; a different
        // activity fails this check.
        StateChecks.check(
                viewComponentManager == null
                        || FragmentComponentHolder.findActivity(viewComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        injectFragment();

    }


    @Override
    public final void N(Context context) {
        // The superclass attach runs first, and then the same init-then-inject pair as M runs.
        super.N(context);
        initComponentManager();
        injectFragment();
    }


}
