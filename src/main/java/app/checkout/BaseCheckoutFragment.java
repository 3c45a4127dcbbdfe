package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.checkout.CheckoutFragment;

import analytics.AnalyticsTracker;

import app.di.AppBindings;
import app.di.BaseFragment;

import on.f_2;
import on.j_2;

import di.component.b_2;

import kotlin.jvm.functions.Function3;

import app.pelroro.core.ed;
import app.pelroro.core.lf;
import app.pelroro.core.qb_2;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * Both attach callbacks call initializeComponentContext and injectIfNeeded. The null check and the
 * injected flag turn repeat calls into no-ops.
 */
public abstract class BaseCheckoutFragment<VB extends ViewBinding> extends BaseFragment<VB> implements b_2 {

    public j_2 componentContext;
    public boolean contextCreated;
    public volatile f_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public BaseCheckoutFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> ternaryFunction) {
        super(ternaryFunction);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 componentContextWrapper = this.componentContext;
        // Passes only when no wrapper exists yet or the existing one wraps this same activity.
        lf.a(componentContextWrapper == null || f_2.d(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapped context, not the plain one.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object c() {
        // componentManager is volatile, so the unsynchronized first check sees only a fully built
        // instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ed.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new j_2(super.getContext(), this);
            this.contextCreated = qb_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so the second attach callback skips this block.
            // The cast below requires this instance to be a CheckoutFragment.
            this.injected = true;
            FragmentComponent checkoutFragmentGeneratedInjector = (FragmentComponent) c();
            ((CheckoutFragment) this).analyticsHelper = (AnalyticsTracker) ((AppBindings) checkoutFragmentGeneratedInjector).appComponent.analyticsTrackerProvider.get();
        }
    }
}
