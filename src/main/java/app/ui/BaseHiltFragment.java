/*
 * Hooks a view-binding fragment into a Hilt fragment component by hand. Either onAttach overload
 * first builds the context wrapper and then sets the fields, and repeat attaches redo neither
 * step. getContext, the layout inflater and the default ViewModel factory are all served through
 * this fragment's component. The component manager is created on first use under componentLock.
 * The injected flag and the componentContext field carry state between these calls, so setup cost
 * and side effects happen once per instance.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import accessibility.TalkbackManager;

import analytics.AnalyticsTracker;

import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;
import app.di.AppBindings;
import dagger.hilt.android.components.FragmentComponent;

import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base fragment that wraps its context for the component and injects the fields of
 * {@link ProductDetailBarcodeFragment} on attach.
 */
public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Built once by initContext and kept across attaches; onAttach(Activity) compares the activity
     * behind it with a newly supplied one.
     */
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean contextAvailable;
    /**
     * volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injectFragment to a single run per instance, even when the fragment is attached again.
     */
    public boolean injected = false;

    public BaseHiltFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // On the first attach the wrapper is null and the check passes; a later attach to a
        // different activity fails here with IllegalStateException.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before fields are injected; after the first attach both calls do
        // nothing.
        initContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same setup as the Activity overload, without the check against a different activity.
        initContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the FragmentContextWrapper for this fragment as their
        // context, not the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking.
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
        // Wraps the superclass factory so Hilt view models requested by this fragment come from
        // its component, with the wrapped factory used for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (componentContext == null) {
            // super.getContext is called rather than the override, because the override itself
            // calls initContext and would recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the base context is null, and null is returned unless
        // contextAvailable was set when the wrapper was built.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContext();
        return componentContext;
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Relies on the generated component being an AppBindings; the providers are read from
            // its appComponent.
            AppBindings appBindings = (AppBindings) generatedComponent();
            // Requires the concrete instance to be a ProductDetailBarcodeFragment; any other
            // subclass reaching this line throws ClassCastException.
            ProductDetailBarcodeFragment fragment = (ProductDetailBarcodeFragment) this;
            AppComponent appComponent = appBindings.appComponent;
            fragment.clientPreferences = appComponent.clientPreferences.get();
            fragment.analyticsTracker = appComponent.analyticsTrackerProvider.get();
            // TalkbackManager is constructed directly instead of coming from the component, so
            // each fragment gets its own instance.
            fragment.talkbackManager = new TalkbackManager();
        }
    }
}
