/*
 * Supplies a view-binding fragment with Hilt plumbing: a context wrapper tied to a
 * FragmentComponentManager, a lazily built component, and one-time field injection. Both onAttach
 * overloads run initContextWrapper and then inject. inject pulls the component through
 * generatedComponent and fills three fields of AlriNiaFragment. The inflater from
 * onGetLayoutInflater and the view-model factory both go through Hilt helpers, so views and view
 * models can reach the component. The contextWrapper, componentManager and injected fields are
 * each set once per instance and then reused.
 */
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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * inject casts this to AlriNiaFragment, so any other subclass fails there with
 * ClassCastException.
 */
public abstract class HiltFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Created on the first initContextWrapper call and kept after that; onAttach(Activity)
     * compares its activity with the newly attached one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once, together with the wrapper; when true, getContext keeps returning the wrapper even
     * after the base context has gone null.
     */
    public boolean disableGetContext;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltFragmentBase(final Function3<LayoutInflater, ViewGroup, Boolean, VB> ternaryFunction) {
        super(ternaryFunction);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Only the Activity overload makes this check. The wrapper is still null on the first
        // attach, so that attach always passes; a later attach to a different activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater t = super.onGetLayoutInflater(bundle);
        return t.cloneInContext(FragmentComponentManager.createContextWrapper(t, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized read skips the lock once the manager exists,
        // and the second read inside the lock stops two threads from both building one.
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
            // super.getContext is used because this class's own getContext calls back into
            // initContextWrapper.
            final Context x = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(x, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, callers get null, as they would for a detached
        // fragment.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    // Fills the fragment's dependencies once from the generated component.
    public final void inject() {
        if (!this.injected) {
            // Set before the casts, so a cast that throws still leaves injection marked done, and
            // it is not retried.
            this.injected = true;
            final FragmentComponent fragmentComponent = (FragmentComponent)this.generatedComponent();
            final AlriNiaFragment alriNiaFragment = (AlriNiaFragment)this;
            final AppBindings appBindings = (AppBindings)fragmentComponent;
            alriNiaFragment.analyticsHelper = appBindings.appComponent.analyticsTrackerProvider.get();
            alriNiaFragment.eventTracker = new TalkbackManager();
            // A new EvaluationContext is built on each injection from the app context that the app
            // component holds.
            alriNiaFragment.locationHelper = new EvaluationContext(appBindings.appComponent.contextProvider.context, 8);
        }
    }
}
