package app.alrinia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import com.rennetor.pelroro.features.productdetail.presentation.dialogs.AlriNiaFragment;

import app.core.EvaluationContext;

import app.di.AppBindings;
import app.di.BaseFragment;

import accessibility.TalkbackManager;

import app.pelroro.core.ed;
import app.pelroro.core.lf;
import app.pelroro.core.qb_2;

/**
 * inject casts this to AlriNiaFragment, so any other subclass fails there with
 * ClassCastException.
 */
public abstract class HiltFragmentBase extends BaseFragment implements qn.b_2 {
    public on.j_2 contextWrapper;
    public boolean disableGetContext;
    public volatile on.f_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltFragmentBase(final kotlin.jvm.functions.Function3 ternaryFunction) {
        super(ternaryFunction);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void M(final Activity activity) {
        F = true;
        final on.j_2 contextWrapper = this.contextWrapper;
        // The condition holds on the first attach or a reattach to the same activity.
        lf.a(contextWrapper == null || on.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final void N(final Context context) {
        super.N(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final LayoutInflater T(final Bundle bundle) {
        final LayoutInflater t = super.T(bundle);
        return t.cloneInContext(new on.j_2(t, this));
    }

    @Override
    public final Object c() {
        // componentManager is volatile, so the second check under the lock sees a manager made by
        // another thread. It is created at most once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new on.f_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return ed.a(this, super.e());
    }

    /**
     * The wrapper is built once. Later calls keep the first context even if the base context
     * changes.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            final Context x = super.x();
            this.contextWrapper = new on.j_2(x, this);
            this.disableGetContext = qb_2.a(super.x());
        }
    }

    @Override
    public final Context x() {
        // This returns null only when there is no base context and disableGetContext is false.
        // Otherwise it returns the wrapper, creating it if needed.
        if (super.x() == null && !this.disableGetContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    // Fills the fragment's dependencies once from the generated component.
    public final void inject() {
        // Both attach overrides call inject, so this flag turns every call after the first into a
        // no-op.
        if (!this.injected) {
            this.injected = true;
            final FragmentComponent fragmentComponent = (FragmentComponent)this.c();
            final AlriNiaFragment alriNiaFragment = (AlriNiaFragment)this;
            final AppBindings appBindings = (AppBindings)fragmentComponent;
            alriNiaFragment.analyticsHelper = (AnalyticsTracker) appBindings.appComponent.analyticsTracker.get();
            alriNiaFragment.eventTracker = new TalkbackManager();
            // Each injection builds a new helper from the application context.
            alriNiaFragment.locationHelper = new EvaluationContext(appBindings.appComponent.appContextHolder.context, 8);
        }
    }
}
