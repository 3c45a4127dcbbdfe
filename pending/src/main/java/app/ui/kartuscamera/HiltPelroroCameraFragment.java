package app.ui.kartuscamera;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraFragment;

import analytics.AnalyticsTracker;
import di.component.GeneratedComponentManager;
import app.pelroro.core.ContextUtils;
import app.pelroro.core.HiltViewModelFactories;
import app.pelroro.core.Preconditions;
import app.di.AppBindings;
import app.favorite2.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;
import functions.TernaryFunction;
import managers.ActivityComponentManager;
import managers.ComponentContextWrapper;

public abstract class HiltPelroroCameraFragment
        extends BaseFragment
        implements GeneratedComponentManager {

    public HiltPelroroCameraFragment(TernaryFunction factory) {
        super(factory);
    }

    public ComponentContextWrapper componentContext;
    public boolean contextInjected;
    public final Object componentLock = new Object();

    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final void M(Activity activity) {
        F = true;
        ComponentContextWrapper componentContextWrapper = componentContext;
        Preconditions.checkState(
                componentContextWrapper == null ||
                        ActivityComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        injectFragmentDependencies();
    }

    /**
     * Both attach paths build the wrapper and inject, and the injected flag makes the second call
     * do nothing.
     */
    @Override
    public final void N(Context context) {
        super.N(context);
        ensureContextWrapper();
        injectFragmentDependencies();
    }

    @Override
    public final LayoutInflater T(Bundle savedInstanceState) {
        // The clone makes views inflated by this fragment receive the component-aware wrapper
        // instead of the plain context.
        LayoutInflater inflater = super.T(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking. Because componentManager is volatile, the unlocked read sees a fully
     * built manager, and only one manager is ever created.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.component();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return HiltViewModelFactories.fragmentFactory(this, super.e());
    }

    /**
     * The wrapper is created once. contextInjected records the base context's state at that
     * moment.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.x(), this);
            contextInjected = ContextUtils.isContextInjected(super.x());
        }
    }

    /**
     * Returns null only while there is no base context and none was injected. After that it always
     * returns the wrapper.
     */
    @Override
    public final Context x() {
        if (super.x() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    // Injects the fragment's fields from the generated component only once
    public final void injectFragmentDependencies() {
        // The flag is set before any field is assigned.
        if (!injected) {
            injected = true;
            // This throws ClassCastException unless the instance is a PelroroCameraFragment.
            PelroroCameraFragment fragment = (PelroroCameraFragment) this;
            PelroroCameraComponent bindings = (PelroroCameraComponent) generatedComponent();

            AppComponent app = ((AppBindings) bindings).appComponent;

            fragment.analyticsHelper = (AnalyticsTracker) app.analyticsTracker.get();
            fragment.imageAnalyzer = (ClientPreferences) app.clientPreferences.get();
        }
    }
}
