/*
 * Hilt-style fragment base. The host context is wrapped once and reused by getContext and the
 * layout inflater. A FragmentComponentManager is created lazily under a lock and shared by every
 * later generatedComponent call. Both onAttach overloads build the wrapper before touching the
 * component, and the injected flag limits the component lookup to one run per instance.
 */
package app.checkout.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.checkout.checkoutSummary.CheckoutSummaryFragment;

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

/**
 * Base of {@link CheckoutSummaryFragment} that wraps its context and lazily creates its component.
 */
public abstract class CheckoutSummaryBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Guards creation of componentManager. That field is volatile, so a thread that reads it as
     * non-null sees a fully built manager.
     */
    public final Object componentLock;
    public boolean injected;
    public ContextWrapper contextWrapper;
    /**
     * Set from the get-context fix flag. When it is true, getContext keeps returning the wrapper
     * even after the base context is gone.
     */
    public boolean contextWrapperNeeded;
    public volatile FragmentComponentManager componentManager;

    public CheckoutSummaryBaseFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> layoutRes) {
        super(layoutRes);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper already exists and belongs to a different
        // activity, which happens when the same instance is attached to a new host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException for any subclass other than
            // CheckoutSummaryFragment. The component is fetched, which creates the manager on
            // first attach, but no field is assigned from it.
            CheckoutSummaryFragment fragment = (CheckoutSummaryFragment) this;
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();

        if (!this.injected) {
            this.injected = true;
            CheckoutSummaryFragment fragment = (CheckoutSummaryFragment) this;
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component wrapper makes views inflated by this fragment get
        // the wrapped context instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the fix flag was false. Otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextWrapperNeeded) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
