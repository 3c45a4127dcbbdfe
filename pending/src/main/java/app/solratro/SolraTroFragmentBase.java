package app.solratro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import accessibility.TalkbackManager;

import analytics.AnalyticsTracker;

import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import app.pelroro.core.ContextUtils;

import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.SolraTroUserInformationFragment;

import functions.TernaryFunction;

import injection.ComponentContextWrapper;

import on.f_2;

import app.pelroro.core.ed;
import app.pelroro.core.lf;

/**
 * Supplies a component-aware context and injects fields for the registration fragment.
 * injectFragmentFields casts this to SolraTroUserInformationFragment, so any other
 * subclass fails with ClassCastException.
 */
public abstract class SolraTroFragmentBase extends BaseFragment implements qn.b_2 {

    public ComponentContextWrapper hiltContext;
    public boolean contextInjected;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public SolraTroFragmentBase(TernaryFunction internalLayoutId) {
        super(internalLayoutId);
    }

    @Override
    public final void M(Activity activity) {
        this.F = true;
        ComponentContextWrapper componentContextWrapper = this.hiltContext;
        // Re-attaching with a different activity fails this check; the wrapper is created once and
        // must keep the same base context.
        lf.a(componentContextWrapper == null || f_2.d(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context wrapper must exist before fields are injected, since injection resolves the
        // component through it.
        injectContextIfNeeded();
        injectFragmentFields();
    }

    @Override
    public final void N(Context context) {
        super.N(context);
        injectContextIfNeeded();
        injectFragmentFields();
    }

    @Override
    public final LayoutInflater T(Bundle bundle) {
        LayoutInflater inflaterT = super.T(bundle);

        // Views inflated by this fragment get the wrapper as their context instead of the plain
        // activity.
        return inflaterT.cloneInContext(new ComponentContextWrapper(inflaterT, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking. componentManager is volatile, so a second thread never sees a
        // half-built instance.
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
    public final ViewModelProvider.Factory e() {
        return ed.a(this, super.e());
    }

    public final void injectContextIfNeeded() {
        if (this.hiltContext == null) {
            this.hiltContext = new ComponentContextWrapper(super.x(), this);
            this.contextInjected = ContextUtils.a(super.x());
        }
    }

    @Override
    public final Context x() {
        // Returns null before attach unless contextInjected was set when the wrapper was built.
        if (super.x() == null && !this.contextInjected) {
            return null;
        }
        injectContextIfNeeded();
        return this.hiltContext;
    }

    public final void injectFragmentFields() {
        // Both attach paths call this, and the flag makes injection run once. It is set before the
        // work, so a failure is not retried.
        if (!this.injectionDone) {
            this.injectionDone = true;
            CheckoutPaymentSwitchMaps checkoutPaymentSwitchMaps = (CheckoutPaymentSwitchMaps) c();
            SolraTroUserInformationFragment solraTroUserInformationFragment = (SolraTroUserInformationFragment) this;
            AppComponent appComponent = ((AppBindings) checkoutPaymentSwitchMaps).appComponent;
            solraTroUserInformationFragment.clientPreferences = (ClientPreferences) appComponent.clientPreferences.get();
            solraTroUserInformationFragment.analyticsTracker = (AnalyticsTracker) appComponent.lazyProviderN.get();
            solraTroUserInformationFragment.talkbackManager = new TalkbackManager();
        }
    }
}
