/*
 * Hilt base for the add-comment fragment: it wraps the fragment's context and layout inflater in
 * component-aware wrappers, creates the fragment component on first demand and supplies Hilt's
 * view-model factory. Both onAttach overloads build the context wrapper and fetch the component on
 * the first attach only, guarded by the injected flag. getContext also builds the wrapper lazily
 * if it is asked first.
 */
package app.reviews.addcomment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;

import com.rennetor.pelroro.features.reviews.presentation.addcomment.AddCommentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AddCommentFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the wrapper even once the host context is null.
     */
    public boolean needsContextFix;
    /**
     * volatile so the double-checked read in generatedComponent sees a fully built manager from
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first onAttach of either overload, so the component is fetched once per fragment
     * instance.
     */
    public boolean injected = false;

    public AddCommentFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * The early return keeps the first wrapper, so later calls cannot swap in a context from
     * another attach.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper != null) {
            return;
        }
        this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false this returns null like a detached fragment;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Create the component manager once, guarded by double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper lets views inflated from it see the component
        // context instead of the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            AddCommentFragment fragment = (AddCommentFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, such as a retained
        // fragment re-attached to a new activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            AddCommentFragment fragment = (AddCommentFragment) this;
        }
    }
}
