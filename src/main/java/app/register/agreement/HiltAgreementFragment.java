/*
 * Gives AgreementFragment its Hilt wiring and follows the same pattern as HiltInjectedFragment.
 * onAttach builds a context wrapper tied to this fragment, then injectOnce fetches the lazily
 * created component and sets the fragment's preferences and analyticsHelper. The inflater is
 * cloned with a component-aware wrapper, and getContext returns the stored wrapper. The view-model
 * factory is routed through Hilt's fragment factory. The preferences set here back getPreferences,
 * which NavigationAction uses for its login check and clearSession.
 */
package app.register.agreement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.register.presentation.agreement.AgreementFragment;

import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;
import app.di.AppBindings;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import analytics.AnalyticsTracker;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltAgreementFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Created on the first ensureViewComponentContext call and reused afterwards; getContext
     * returns it in place of the host context.
     */
    public ContextWrapper viewComponentContext;

    /**
     * Holds the FragmentGetContextFix disabled flag read at wrapper creation, not whether a
     * context exists.
     */
    public boolean contextCreated;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component lookup, so one attach performs injection at most once, even if a
     * later step throws.
     */
    public boolean injected = false;

    public HiltAgreementFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        final ContextWrapper componentContextWrapper;
        componentContextWrapper = this.viewComponentContext;
        // Rejects a second attach whose activity differs from the one the existing wrapper belongs
        // to.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureViewComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureViewComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);

        ContextWrapper componentContextWrapper;
        // The wrapper built from the inflater makes inflated views resolve against this fragment's
        // component.
        componentContextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);


        return inflater.cloneInContext(componentContextWrapper);
    }

    @Override
    public final Object generatedComponent() {
        FragmentComponentManager manager;
        // Double-checked creation. The volatile field lets callers skip the lock once it is set,
        // and the second check keeps two threads from each constructing FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    manager = new FragmentComponentManager(this);
                    this.componentManager = manager;
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory;
        factory = super.getDefaultViewModelProviderFactory();
        // The default factory is passed in as the delegate of Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    public final void ensureViewComponentContext() {
        if (this.viewComponentContext == null) {

            ContextWrapper componentContextWrapper;

            Context context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.viewComponentContext = componentContextWrapper;

            Context context2 = super.getContext();
            // The host context is read again for the flag; both reads happen only on the first
            // call, while the wrapper is null.
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(context2);
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        Context ensureViewComponentContext = null;
        // With no host context and a FALSE flag, null is returned. Otherwise the wrapper is
        // ensured and returned, and a TRUE flag implies it already exists.
        if (context != null || this.contextCreated) {
            ensureViewComponentContext();
            ContextWrapper componentContextWrapper;
            componentContextWrapper = this.viewComponentContext;
            ensureViewComponentContext = componentContextWrapper;
        }
        return ensureViewComponentContext;
    }

    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Hilt entry point cast:
        FragmentComponent injector = (FragmentComponent) generatedComponent();
        // This cast requires the subclass to be AgreementFragment, and the previous line requires
        // the component to be an AppBindings.
        AgreementFragment fragment = (AgreementFragment) this;
        AppComponent appComponent = ((AppBindings) injector).appComponent;
        // Both fields come from providers on the shared appComponent, and preferences later backs
        // getPreferences.
        fragment.preferences = appComponent.clientPreferences.get();
        fragment.analyticsHelper = appComponent.analyticsTrackerProvider.get();
    }
}
