/*
 * Supplies a Hilt fragment component, context and view-model factory to a ViewBinding fragment.
 * Both onAttach overloads first build a wrapped context, then run the injection step once. The
 * component manager is created on the first generatedComponent call and then reused. getContext
 * hands out the wrapper instead of the base fragment's context, and onGetLayoutInflater hands out
 * an inflater cloned with a wrapper, so views inflated for this fragment get a context tied to it.
 */
package app.fragment.base2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;

import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders.MyReturnOrdersFragment;

import di.component.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * Base for a fragment whose component, context and view-model factory come from an
 * FragmentComponentManager. The casts in onAttach tie it to MyReturnOrdersFragment, so any other
 * subclass fails there with ClassCastException.
 */
public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread which sees a non-null value in generatedComponent also sees the
     * fully built manager; it is only assigned while holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once, by initializeComponentContext, and kept across later attaches;
     * onAttach(Activity) compares it with the new activity.
     */
    public ContextWrapper componentContext;
    /**
     * Read once, together with the wrapper; when true, getContext keeps returning the old wrapper
     * after the base fragment's context has gone null.
     */
    public boolean disableContextFix;
    public final Object componentLock = new Object();
    /**
     * Set before the injection step so a later attach, through either overload, skips it.
     */
    public boolean injected = false;

    public BaseHiltFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> functionRef) {
        super(functionRef);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must resolve to this same activity; attaching to a
        // different activity fails the check with this message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach, so super.getContext() already holds the new host context when
        // the wrapper is built.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Only the type checks of the injection remain; there is nothing to inject.
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            MyReturnOrdersFragment fragment = (MyReturnOrdersFragment) this;
            // The result of getClass is unused; the call only makes a null component fail at this
            // point.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload but without the same-activity check; the shared
        // injected flag limits the injection step to one run whichever overload runs.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            MyReturnOrdersFragment fragment = (MyReturnOrdersFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone shares the original inflater's setup but uses a Hilt wrapper around the
        // inflater's own context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call, including concurrent ones, reaches the same manager instance.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base fragment's factory is passed in as the delegate for Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call that finds componentContext null builds the wrapper and reads the flag,
     * so both reflect the context present at that call.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach the base context is null and the flag is still false, so this returns
        // null the way a plain fragment does.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
