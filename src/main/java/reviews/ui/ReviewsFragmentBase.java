/*
 * Hilt-style base for the reviews fragment: it wraps the host context in a component-aware
 * context, lazily creates a FragmentComponentManager for generatedComponent, and routes default
 * ViewModel factories through Hilt. Both onAttach overloads first call inject, which builds the
 * wrapper once, then mark the fragment injected on first attach; getContext and
 * onGetLayoutInflater expose the wrapped context.
 */
package reviews.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.reviews.presentation.ReviewsFragment;

import app.di.BaseFragment;

import di.component.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class ReviewsFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Captured at first inject; unless set, getContext returns null whenever the underlying
     * fragment context is null, instead of the cached wrapper.
     */
    public boolean disableGetContextFix;
    /**
     * Guards the one-time injection step so repeated attaches skip it.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public ReviewsFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean noContextYet = false;
        if (this.contextWrapper == null) {
            noContextYet = true;
        }
        // On a later attach the cached wrapper must resolve to the same activity; attaching to a
        // different activity fails this check with the given message.
        Preconditions.checkState(noContextYet || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            // Only the casts and a null check on the component are performed here.
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            ReviewsFragment fragment = (ReviewsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            // Only the casts and a null check on the component are performed here.
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            ReviewsFragment fragment = (ReviewsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // cloneInContext makes views inflated through this inflater see the component-wrapped
        // context rather than the plain host.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock stops concurrent first calls from creating two.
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

    public final void inject() {
        if (this.contextWrapper == null) {
            // Built only once; later calls keep this first wrapper even if the host context
            // changes.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }
}
