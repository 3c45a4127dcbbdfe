/*
 * Supplies dependency injection for the home fragment through Hilt's fragment component manager.
 * On attach it wraps the fragment's context in a component-aware wrapper, creating it lazily. It
 * then fills the fragment's preferences, analytics, talkback and deeplink fields once from the
 * application component. getContext and onGetLayoutInflater hand out that wrapper, so callers and
 * inflated views see the component's context. generatedComponent builds the component manager
 * lazily under a lock.
 */
package home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rennetor.pelroro.features.home.presentation.HomePageFragment;

import analytics.AnalyticsTracker;
import app.di.AppBindings;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ClientPreferences;
import app.di.DeeplinkNavigator;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import di.component.GeneratedComponentManager;
import kotlin.jvm.functions.Function3;
import accessibility.TalkbackManager;
import dagger.hilt.android.components.FragmentComponent;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

public abstract class HomePageFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {

   /**
    * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
    * built manager.
    */
   public volatile FragmentComponentManager componentInstance;

   public final Object componentLock = new Object();

   public boolean hasBaseContext;
   /**
    * Created at most once per fragment instance, by whichever of onAttach, getContext or
    * ensureComponentManager runs first; later calls reuse it.
    */
   public ContextWrapper componentManager;
   /**
    * Set before the fields are filled, so a second attach does not inject again.
    */
   public boolean injected = false;

   public HomePageFragmentBase(Function3<LayoutInflater, ViewGroup, Boolean, VB> inflate) {
      super(inflate);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);

      ContextWrapper contextWrapper = this.componentManager;
      // A fragment re-attached to a different activity than the one its wrapper was built for
      // fails this state check. A first attach has no wrapper yet and passes.
      Preconditions.checkState(
              contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

      // Ensure component manager
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
         this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

      injectFragmentFields();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);

      // Ensure component manager
      if (this.componentManager == null) {
         android.content.Context baseContext = super.getContext();
         componentManager = FragmentComponentManager.createContextWrapper(baseContext, this);
         hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

      injectFragmentFields();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater originalInflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with the wrapper as context makes views inflated by this fragment resolve through
      // the component-aware context.
      return originalInflater.cloneInContext(FragmentComponentManager.createContextWrapper(originalInflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The outer test skips the lock once the manager exists, and the
      // inner test stops two threads from each creating one.
      if (componentInstance == null) {
         synchronized (componentLock) {
            if (componentInstance == null) {
               componentInstance = new FragmentComponentManager(this);
            }
         }
      }
      return componentInstance.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so view models created for this fragment go through Hilt's
      // fragment factory.
      return DefaultViewModelFactories.getFragmentFactory(
              this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
         this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only when the fragment has no context and the flag recorded at wrapper
      // creation is false. Otherwise it creates the wrapper if needed and returns it in place of
      // the raw context.
      if (super.getContext() == null && !hasBaseContext) {
         return null;
      }
      ensureComponentManager();
      return this.componentManager;
   }

   // Injects the fragment's dependencies once from the generated component.
   public final void injectFragmentFields() {
      if (!injected) {
         injected = true;
         FragmentComponent hiltInternalFactoryFactory =
                 ((FragmentComponent) generatedComponent());
         // The cast means only HomePageFragment may extend this base. Any other subclass fails
         // here with a ClassCastException on first attach.
         HomePageFragment homePageFragment = (HomePageFragment) this;
         AppComponent appComponent = ((AppBindings) hiltInternalFactoryFactory).appComponent;
         homePageFragment.preferences = appComponent.clientPreferences.get();
         homePageFragment.analyticsHelper = appComponent.analyticsTrackerProvider.get();
         // The talkback manager is constructed directly instead of being taken from the component.
         homePageFragment.talkbackManager = new TalkbackManager();
         homePageFragment.deeplinkNavigationManager = (DeeplinkNavigator) appComponent.deeplinkNavigatorProvider.get();
      }
   }
}
