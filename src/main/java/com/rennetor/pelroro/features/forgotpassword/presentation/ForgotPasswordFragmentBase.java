/*
 * Gives a view-binding fragment the Hilt setup it needs. Either onAttach overload builds the
 * context wrapper, and getContext and onGetLayoutInflater then hand out that wrapper instead of
 * the plain context. generatedComponent builds its FragmentComponentManager on first use under
 * componentLock. hiltContext is created at most once per instance and then reused, and the
 * Activity overload rejects a re-attach to a different activity.
 */
package com.rennetor.pelroro.features.forgotpassword.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.di.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Hilt base of ForgotPasswordFragment (written after the other screens' bases): it wraps the
 * context, creates the fragment component once and gives the screen Hilt's view-model factory.
 * The screen has no injected fields.
 */
public abstract class ForgotPasswordFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach, or the first getContext call once a context exists.
     * Nothing here clears it, so later attaches reuse the same wrapper.
     */
    public ContextWrapper hiltContext;
    /**
     * When this is true, getContext keeps returning the wrapper even after the superclass context
     * has become null.
     */
    public boolean hasPendingContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ForgotPasswordFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> binding) {
        super(binding);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper current = hiltContext;
        // A second attach passes only if the existing wrapper's activity is the same instance
        // being attached now.
        Preconditions.checkState(current == null || FragmentComponentManager.findActivity(current) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Does nothing if the wrapper already exists.
        initContextWrapper();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around the wrapped context makes views inflated by this fragment
        // see the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids taking the lock once the manager exists. The inner check stops
        // two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (hiltContext == null) {
            // This reads super.getContext() rather than this.getContext(), because the override
            // would call back into this method.
            Context base = super.getContext();
            hiltContext = FragmentComponentManager.createContextWrapper(base, this);
            hasPendingContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless the flag was set when the wrapper was made.
        if (super.getContext() == null && !hasPendingContext) {
            return null;
        }
        initContextWrapper();
        return hiltContext;
    }
}
