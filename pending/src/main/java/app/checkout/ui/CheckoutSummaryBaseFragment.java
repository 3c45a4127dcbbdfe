package app.checkout.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.checkout.checkoutSummary.CheckoutSummaryFragment;

import app.di.BaseFragment;

import app.pelroro.core.ContextUtils;
import app.pelroro.core.HiltViewModelFactories;
import app.pelroro.core.Preconditions;

import components.ActivityComponentManager;
import components.ComponentContextWrapper;

import di.component.GeneratedComponentManager;

import functions.TernaryFunction;

/**
 * Base of {@link CheckoutSummaryFragment} that wraps its context and lazily creates its component.
 */
public abstract class CheckoutSummaryBaseFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Guards the one-time creation of componentManager in generatedComponent().
     */
    public final Object componentLock;
    public boolean injected;
    public ComponentContextWrapper contextWrapper;
    public boolean contextWrapperNeeded;
    public volatile ActivityComponentManager componentManager;

    public CheckoutSummaryBaseFragment(TernaryFunction layoutRes) {
        super(layoutRes);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * The attach hook that takes an Activity. Together with N, both hooks may run, so each step
     * here is idempotent.
     */
    @Override
    public final void M(Activity activity) {
        this.F = true;
        ComponentContextWrapper wrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to the same activity, or this fragment was
        // retained across activities.
        Preconditions.checkState(wrapper == null || ActivityComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both attach hooks check this flag, so the component lookup happens once per instance.
        if (!this.injected) {
            this.injected = true;
            CheckoutSummaryFragment fragment = (CheckoutSummaryFragment) this;
            ((CheckoutSummaryComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void N(Context context) {
        super.N(context);
        initContextWrapper();

        if (!this.injected) {
            this.injected = true;
            CheckoutSummaryFragment fragment = (CheckoutSummaryFragment) this;
            ((CheckoutSummaryComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return HiltViewModelFactories.getFragmentFactory(this, super.e());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Created once. Later calls keep the first wrapper and the value of
            // contextWrapperNeeded read alongside it.
            this.contextWrapper = new ComponentContextWrapper(super.x(), this);
            this.contextWrapperNeeded = ContextUtils.isGetContextFixDisabled(super.x());
        }
    }

    @Override
    public final LayoutInflater T(Bundle savedInstanceState) {
        LayoutInflater inflater = super.T(savedInstanceState);
        // Views inflated through this inflater get a context that wraps the component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Context x() {
        // With no base context this returns null, unless contextWrapperNeeded was set when the
        // wrapper was created.
        if (super.x() == null && !this.contextWrapperNeeded) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
