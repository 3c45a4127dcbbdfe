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

import on.f_2;
import on.j_2;

import app.pelroro.core.ed;
import app.pelroro.core.lf;
import app.pelroro.core.qb_2;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

/**
 * Base fragment that wraps its context for the component and injects the fields of
 * {@link ProductDetailBarcodeFragment} on attach.
 */
public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseFragment<VB> implements qn.b_2 {
    /**
     * Created once by initContext and kept for the life of the fragment, so the fragment is bound
     * to the first context it received.
     */
    public j_2 componentContext;
    public boolean contextAvailable;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 componentContextWrapper = this.componentContext;
        // A first attach passes because no wrapper exists yet. A later attach must come from the
        // same activity, otherwise this check fails.
        lf.a(componentContextWrapper == null || f_2.d(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // initContext and injectFragment do nothing after their first run, so calling them from
        // both attach paths is harmless.
        initContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the j_2 wrapper for this fragment as their
        // context, not the plain one.
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final Object c() {
        // Lazily create the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ed.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = new j_2(super.getContext(), this);
            contextAvailable = qb_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only before any context exists. Otherwise the wrapper is created if needed
        // and returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContext();
        return componentContext;
    }

    public final void injectFragment() {
        if (!injected) {
            // The flag is set before any lookup, so a repeat call cannot inject twice. If a cast
            // below throws, injection is never retried.
            injected = true;
            AppBindings appBindings = (AppBindings) c();
            // This cast holds only when the subclass is ProductDetailBarcodeFragment. Any other
            // subclass throws ClassCastException here.
            ProductDetailBarcodeFragment fragment = (ProductDetailBarcodeFragment) this;
            AppComponent appComponent = ((AppBindings) appBindings).appComponent;
            fragment.clientPreferences = (ClientPreferences) appComponent.clientPreferences.get();
            fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            // Each injection creates a new TalkbackManager rather than taking one from the
            // component.
            fragment.talkbackManager = new TalkbackManager();
        }
    }
}
