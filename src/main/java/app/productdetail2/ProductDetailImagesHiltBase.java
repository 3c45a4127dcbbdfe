/*
 * Supplies injection hooks for the product detail images fragment, on top of BaseFragment, which
 * receives the view binding inflater. Each onAttach builds the wrapped component context once and
 * injects once, taking the analytics tracker from the app component reached through
 * generatedComponent. The lazily built FragmentComponentManager, the wrapped context from
 * getContext and onGetLayoutInflater, and a view model factory wrapping the default one complete
 * the class. The cast inside inject allows only ProductDetailImagesFragment as a subclass.
 */
package app.productdetail2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.productdetail.presentation.productdetailimages.ProductDetailImagesFragment;

import analytics.AnalyticsTracker;
import app.di.AppBindings;
import app.di.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import di.component.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class ProductDetailImagesHiltBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {

    /**
     * Built by the first initContextWrapper call and never replaced, so a re-attach reuses it.
     */
    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile for the double-checked creation in generatedComponent; the lock object below
     * serialises the slow path.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the field is filled, so a repeat onAttach skips injection.
     */
    public boolean injected = false;

    /**
     * Passes the inflater straight to BaseFragment; this class does not use it.
     */
    public ProductDetailImagesHiltBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // checkState throws when the fragment is attached to an activity other than the one its
        // kept wrapper belongs to.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The cast to AppBindings below requires this component to be one; otherwise it throws
            // ClassCastException.
            FragmentComponent entryPoint = (FragmentComponent) generatedComponent();
            ((ProductDetailImagesFragment) this).analyticsTracker = ((AppBindings) entryPoint).appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the inflater's settings while swapping in the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads from both creating a
                // manager.
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With the fix flag false, a detached fragment reports null just like a plain fragment.
        if (super.getContext() == null && !contextInjected) return null;
        initContextWrapper();
        return componentContext;
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Read only on the first call, because the enclosing check skips every later one.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
