/*
 * Attaches a fragment to its dependency component in a fixed order: the superclass attach, then
 * creation of the cached component context from the host context, then a single injection.
 * getContext and the injection path share the cached wrapper and the lazily built manager, while
 * onGetLayoutInflater builds its own wrapper around the inflater. The ViewModel factory is also
 * routed through Hilt.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.kartuscard.presentation.PelroroCardFragment;

import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import analytics.AnalyticsTracker;

import di.component.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * Base for fragments that wrap their context with a component context, build their component
 * manager lazily and inject fields once on attach. injectFragment casts this to
 * PelroroCardFragment, so any other subclass throws ClassCastException on attach.
 */
public abstract class InjectableFragment<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the cached wrapper after the host context has become
     * null.
     */
    public boolean needsContextWrap;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so the two onAttach overloads and repeated attaches inject only once.
     */
    public boolean injected = false;

    public InjectableFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingFactory) {
        super(bindingFactory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The first attach passes because the wrapper is still null; a later attach must come from
        // the activity the wrapper was built on.
        Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the activity check; initComponentContext reuses any wrapper an
        // earlier attach created.
        initComponentContext();
        injectFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater for each call, separate from componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext because the overridden getContext calls back into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, a null host context with the flag false gives null; a null host context
        // with the flag true returns the cached wrapper.
        if (super.getContext() == null && !needsContextWrap) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * Inject the Fragment when it is attached.
     */
    public final void injectFragment() {
        if (injected) {
            return;
        }
        injected = true;
        // generatedComponent creates the manager on first use, so injection works even if nothing
        // has asked for the component yet.
        FragmentComponent component = (FragmentComponent) generatedComponent();
        PelroroCardFragment fragment = (PelroroCardFragment) this;
        AppComponent appComponent = ((AppBindings) component).appComponent;
        // Both dependencies come from app-level providers reached through the AppBindings view of
        // the fragment component.
        fragment.preferences = appComponent.clientPreferencesProvider.get();
        fragment.analyticsHelper = appComponent.analyticsTrackerProvider.get();
    }
}
