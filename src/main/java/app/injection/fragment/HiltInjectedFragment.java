package app.injection.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.order.presentation.ibaninformation.IbanInformationFragment;

import analytics.AnalyticsTracker;
import app.di.BaseFragment;
import app.di.AppBindings;
import dagger.hilt.android.components.FragmentComponent;

import on.f_2;
import on.j_2;

import kotlin.jvm.functions.Function3;

import app.pelroro.core.ed;
import app.pelroro.core.lf;
import app.pelroro.core.qb_2;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * Base for a fragment whose injected fields are filled on first attach. The cast in injectOnce
 * means only IbanInformationFragment may extend it.
 */
public abstract class HiltInjectedFragment<VB extends ViewBinding> extends BaseFragment<VB> implements qn.b_2 {
    public j_2 viewComponentContext;
    public boolean contextCreated;
    public volatile f_2 componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;
    public HiltInjectedFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 componentContextWrapper = this.viewComponentContext;
        // The existing wrapper may only be reused with the same activity. A fragment retained into
        // another activity fails this check.
        lf.a(componentContextWrapper == null || f_2.d(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureViewComponentContext();
        // Both onAttach overloads call this, and the injected flag stops a second call from
        // injecting again.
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
        // Views inflated through the returned inflater get a context built from this fragment
        // rather than the plain one.
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final Object c() {
        // Check, lock, check again. With the volatile field, concurrent callers construct one f_2
        // and all of them see it.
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

    public final void ensureViewComponentContext() {
        if (this.viewComponentContext == null) {
            this.viewComponentContext = new j_2(super.getContext(), this);
            this.contextCreated = qb_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when super has no context and contextCreated is false. Otherwise the wrapper
        // is created on demand and returned.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        ensureViewComponentContext();
        return this.viewComponentContext;
    }

    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        // Set before the component lookup, so a failure below is not retried on a later attach.
        this.injected = true;
        // Hilt entry point cast:
        FragmentComponent injector = (FragmentComponent) c();
        ((IbanInformationFragment) this).analyticsHelper = (AnalyticsTracker) ((AppBindings) injector).appComponent.analyticsTrackerProvider.get();
    }
}
