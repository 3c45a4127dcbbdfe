/*
 * Packs two home-fragment callbacks into one function object and picks one by the action code
 * given at construction.
 */
package home;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.home.presentation.HomePageFragment;

import app.pelroro.core.FragmentNavigation;
import app.res.ResourceIds;
import app.util2.NavigationHelper;
import functions.NullaryFunction;
import kotlin.Unit;

public final class HomePageAction implements NullaryFunction {
    public final int action;
    public final HomePageFragment fragment;

    public HomePageAction(HomePageFragment fragment, int n) {
      this.action = n;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int action = this.action;
      HomePageFragment fragment = this.fragment;
      // Code 0 returns the fragment's default ViewModel factory. Any other value navigates to the
      // fast-delivery screen, reloads the home view model, records the fast-delivery talkback
      // analytics event and returns Unit.
      switch (action) {
         case 0:
            int n = HomePageFragment.DEFAULT_INDEX;
            return fragment.getDefaultViewModelProviderFactory();
         default:
            n = HomePageFragment.DEFAULT_INDEX;
            NavigationHelper.navigate(FragmentNavigation.findNavController(fragment), ResourceIds.fastDeliveryFragment, null, 6);
            fragment.getViewModel().reload();
            fragment.getAnalyticsHelper().trackTalkBackAction(TalkBackAction.FAST_DELIVERY_SELECTED);
            return Unit.INSTANCE;
      }
   }
}
