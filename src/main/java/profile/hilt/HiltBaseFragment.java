/*
 * Gives a view-binding fragment its Hilt dependency graph: a wrapped context is created on attach,
 * a fragment component is built lazily, and dependencies are injected once. Attach calls
 * ensureContextWrapper and then injectDependencies, which reaches the component through
 * generatedComponent, while getContext and the layout inflater both expose the wrapped context.
 * Injection casts this to UpdateAccountVerificationFragment, so only that subclass can be
 * attached.
 */
package profile.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.profile.presentation.updateaccount.UpdateAccountVerificationFragment;

import analytics.AnalyticsTracker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;


import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    /**
     * Read by getContext and computed together with componentContext, so it stays false until the
     * first wrap.
     */
    public boolean getContextFixDisabled;

    /**
     * Being volatile, together with the lock, gives double-checked creation, so concurrent callers
     * build only one manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltBaseFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> ternaryFunction) {
        super(ternaryFunction);
    }

    /**
     * Only the first call wraps; later calls keep the same wrapper even if the host context has
     * changed.
     */
    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, super.getContext() is null, and callers get null unless
        // the fix flag is disabled.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectDependencies() {
        // The flag lets both onAttach overloads run without filling the fields twice.
        if (!this.injected) {
            this.injected = true;
            AppComponent appComponent = ((AppBindings) ((FragmentComponent) generatedComponent())).appComponent;
            UpdateAccountVerificationFragment updateAccountVerificationFragment = (UpdateAccountVerificationFragment) this;
            updateAccountVerificationFragment.preferences = appComponent.clientPreferences.get();
            updateAccountVerificationFragment.analyticsHelper = appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Reattaching to a different activity throws IllegalStateException, because the existing
        // wrapper would still point to the old activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater over a Hilt wrapper makes views inflated by this fragment see the
        // component context instead of the bare host.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
