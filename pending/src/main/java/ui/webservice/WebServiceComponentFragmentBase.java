package ui.webservice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.webservicecomponent.WebServiceComponentFragment;

import analytics.AnalyticsTracker;

import app.di.AppBindings;
import app.favorite2.AppComponent;
import app.di.BaseFragment;
import app.di.DeeplinkNavigator;

import app.pelroro.core.ContextUtils;
import app.pelroro.core.HiltViewModelFactories;
import app.pelroro.core.Preconditions;

import di.component.GeneratedComponentManager;

import functions.TernaryFunction;

import on.ComponentContextWrapper;
import on.f_2;

import accessibility.TalkbackManager;

/**
 * Same Hilt-style base as the profile one, for WebServiceComponentFragment. injectFragment casts
 * this to that class, so only it may extend this one.
 */
public abstract class WebServiceComponentFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public WebServiceComponentFragmentBase(TernaryFunction inflate) {
        super(inflate);
    }

    public volatile f_2 component;
    public final Object componentLock = new Object();
    public ComponentContextWrapper componentContext;
    public boolean contextReady;
  

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        ComponentContextWrapper componentContext = this.componentContext;
        // On first attach componentContext is null and the check passes. A re-attach with a
        // different activity fails here.
        Preconditions.checkState(componentContext == null || f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile read skips the lock once the component exists, and
        // the lock prevents two instances.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new f_2(this);
                }
            }
        }
        return component.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Later calls keep the first wrapper. contextReady reflects the base context seen on that
        // first call.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextReady = ContextUtils.useGetContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context and without contextReady this returns null, as before attach.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void injectFragment() {
        // Runs once across both attach paths. The analytics tracker and deeplink navigator come
        // from app component providers, and a new TalkbackManager is made per fragment.
        if (!injected) {
            injected = true;
            WebServiceComponentFragment fragment = (WebServiceComponentFragment) this;
            WebServiceComponent component = ((WebServiceComponent) generatedComponent());
            AppComponent appComponent = ((AppBindings) component).appComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            TalkbackManager talkbackManager = new TalkbackManager();
            fragment.talkbackManager  = talkbackManager;

            fragment.deeplinkNavigator = (DeeplinkNavigator) appComponent.deeplinkNavigatorProvider.get();
        }
    }
}
