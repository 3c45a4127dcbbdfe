/*
 * Sets up Hilt injection for the base class of OtherProductsFragment. On attach it wraps the host
 * context in a component context, checks that a repeated attach uses the same activity, and
 * injects clientPreferences once from the lazily built fragment component. getContext and the
 * layout inflater both hand out that wrapped context, and view models come from Hilt's default
 * factories.
 */
package otherproducts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.otherproducts.presentation.OtherProductsFragment;

import app.di.AppBindings;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import di.component.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class OtherProductsBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Created on first use by generatedComponent; it is volatile so that the unlocked null check
     * sees a fully built instance.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * This is set before injection runs, because both onAttach overloads call injectIfNeeded and
     * injection must happen only once.
     */
    public boolean injected = false;
    /**
     * Built once and kept for the fragment's lifetime; a later attach to a different activity
     * fails the check in onAttach(Activity).
     */
    public ContextWrapper componentManager;
    public boolean contextFlag;

    public OtherProductsBaseFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> shadowed) {
        super(shadowed);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // A null wrapper means this is the first attach; otherwise the cached wrapper must belong
        // to the activity now being attached.
        Preconditions.checkState(
                componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater receive the wrapped context instead of the
        // bare host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the lock is taken only while the holder is still null,
        // and the inner check stops two threads from both creating one.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null and this returns null, unless the Hilt
        // getContext fix is disabled, in which case the cached wrapper is still returned.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    // Injects the fragment's dependencies once from the generated component
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            // The cast ties this base class to OtherProductsFragment; any other subclass would
            // fail here with a ClassCastException.
            OtherProductsFragment fragment = (OtherProductsFragment) this;
            AppBindings appBindings = (AppBindings) injector;
            fragment.clientPreferences = appBindings.appComponent.clientPreferences.get();
        }
    }
}
