/*
 * Supplies Hilt dependency injection for the camera fragment. It wraps the host context in a
 * component-aware wrapper, builds the fragment's component on first demand, and copies the
 * analytics tracker and client preferences into the fragment's fields. Both onAttach overloads
 * create the wrapper and then inject. The injected flag and the null check mean later attaches
 * leave the wrapper and the injected values unchanged.
 */
package app.ui.kartuscamera;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraFragment;

import analytics.AnalyticsTracker;
import di.component.GeneratedComponentManager;
import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;
import kotlin.jvm.functions.Function3;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class HiltPelroroCameraFragment<VB extends ViewBinding>
        extends BaseFragment<VB>
        implements GeneratedComponentManager {

    public HiltPelroroCameraFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> factory) {
        super(factory);
    }

    /**
     * Created once from the first host context and reused afterwards; getContext returns it in
     * place of the raw host context.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
     * getContext keeps returning the wrapper even after the host context becomes null.
     */
    public boolean contextInjected;
    public final Object componentLock = new Object();

    /**
     * Volatile so the unsynchronized first read in generatedComponent sees a fully built manager
     * created under componentLock by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // Fails when a wrapper built for one activity is attached to a different activity, since
        // the component and the injected objects belong to the first host.
        Preconditions.checkState(
                componentContextWrapper == null ||
                        FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        injectFragmentDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragmentDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that resolves dependencies through
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock entirely.
        if (componentManager == null) {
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
        // Wraps the default factory so view models can be created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the fix flag is false.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    // Injects the fragment's fields from the generated component only once
    public final void injectFragmentDependencies() {
        if (!injected) {
            // The flag is set first, so later attaches skip injection even if this attempt throws.
            injected = true;
            // This throws ClassCastException unless the instance is a PelroroCameraFragment.
            PelroroCameraFragment fragment = (PelroroCameraFragment) this;
            FragmentComponent bindings = (FragmentComponent) generatedComponent();

            // Both values come from providers on the application-level component, which is reached
            // through the fragment component.
            AppComponent app = ((AppBindings) bindings).appComponent;

            fragment.analyticsHelper = app.analyticsTracker.get();
            fragment.clientPreferences = app.clientPreferences.get();
        }
    }
}
