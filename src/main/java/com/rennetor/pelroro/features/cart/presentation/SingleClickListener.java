package com.rennetor.pelroro.features.cart.presentation;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;

import analytics.AnalyticsTracker;

import app.pelroro.core.FragmentNavigation;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import app.binding.FragmentCartBinding;

import com.rennetor.pelroro.databinding.FragmentAccountInfoBinding;
import com.rennetor.pelroro.databinding.FragmentBuyGiftCardBinding;
import com.rennetor.pelroro.features.favorite.presentation.FavoriteProductsFragment;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.BuyGiftCardModel;
import com.rennetor.pelroro.features.giftcard.presentation.buygiftcard.BuyGiftCardFragment;
import com.rennetor.pelroro.features.giftcard.presentation.mygiftcards.MyGiftCardsFragment;
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.MyOrdersAndReturnsFragment;
import com.rennetor.pelroro.features.profile.presentation.accountinfo.AccountInfoFragment;
import com.rennetor.pelroro.features.profile.presentation.accountinfo.AccountInfoStateObserver;
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailFragment;

import app.util2.NavigationHelper;
import app.dispatch2.LoginNavigator;
import com.rennetor.pelroro.features.login.data.utils.LoginNavigationDirectionType;

import onboarding.OnboardingAdapter;

/**
 * The click listener of a screen's plain buttons. A tap is taken once: the view stays unclickable until the posted runnable (500 ms
 * later) makes it clickable again. What the tap does depends on the screen [host] and the view:
 * on the gift card page the toolbar's back button goes back and the check box sends the card to
 * someone else (showing the recipient's fields); on the user's gift cards, go shopping opens the
 * home page, as it does on the favourites page and, with an empty cart, on the cart page, where
 * completing the order opens the checkout, log in and its action open the sign-in for the cart,
 * the link opens the home page and the toolbar's image goes back; on the orders and returns tabs, back goes back; on the
 * account info page back goes back and the birth date row opens a date picker (the picked day is
 * shown and kept as dd.MM.yyyy, the form the server's date is shown in); on the onboarding page
 * the close view closes the onboarding, whatever the page; on the product page find in store
 * opens the store search.
 */
public final class SingleClickListener implements View.OnClickListener {
    public final View view;
    public final Runnable reenable;
    public final AnalyticsTracker analytics;
    public final Object host;

    public SingleClickListener(View view, Runnable reenable, AnalyticsTracker analytics, Object host) {
        this.view = view;
        this.reenable = reenable;
        this.analytics = analytics;
        this.host = host;
    }

    @Override
    public final void onClick(View clicked) {
        if (!view.isClickable()) {
            return;
        }
        view.setClickable(false);
        view.postDelayed(reenable, 500L);
        if (host instanceof OnboardingAdapter) {
            analytics.trackTalkBackAction(TalkBackAction.CLOSE);
            ((OnboardingAdapter) host).onCloseClick.invoke();
        } else if (host instanceof BuyGiftCardFragment) {
            BuyGiftCardFragment fragment = (BuyGiftCardFragment) host;
            FragmentBuyGiftCardBinding binding = fragment.getBinding();
            if (view == binding.giftCheckBoxx) {
                analytics.trackTalkBackAction(TalkBackAction.CHECKBOX_BUTTON);
                BuyGiftCardModel model = fragment.giftCardModel;
                model.setCheckBoxFlag(!model.getCheckBoxFlag());
                binding.giftCheckBoxx.setImageResource(model.getCheckBoxFlag() ? R.drawable.rectangular_checkbox_checked : R.drawable.rectangular_checkbox_unchecked);
                binding.clCustemerInfo.setVisibility(model.getCheckBoxFlag() ? View.VISIBLE : View.GONE);
            } else {
                analytics.trackTalkBackAction(TalkBackAction.GO_BACK_BUTTON);
                FragmentNavigation.from(fragment).navigateUp();
            }
        } else if (host instanceof MyGiftCardsFragment) {
            analytics.trackTalkBackAction(TalkBackAction.START_SHOPPING_BUTTON);
            NavigationHelper.navigate(FragmentNavigation.from((MyGiftCardsFragment) host), R.id.homePageFragment, null, 6);
        } else if (host instanceof MyOrdersAndReturnsFragment) {
            analytics.trackTalkBackAction(TalkBackAction.BACK);
            FragmentNavigation.from((MyOrdersAndReturnsFragment) host).navigateUp();
        } else if (host instanceof FavoriteProductsFragment) {
            analytics.trackTalkBackAction(TalkBackAction.START_SHOPPING_BUTTON);
            NavigationHelper.navigate(FragmentNavigation.findNavController((FavoriteProductsFragment) host), R.id.homePageFragment, null, null);
        } else if (host instanceof CartFragment) {
            CartFragment fragment = (CartFragment) host;
            FragmentCartBinding binding = fragment.getBinding();
            if (view == binding.layoutPrimaryAction) {
                analytics.trackTalkBackAction(TalkBackAction.COMPLETE_ORDER);
                NavigationHelper.navigate(FragmentNavigation.findNavController(fragment), R.id.checkoutFragment, null, null);
            } else if (view == binding.layoutSecondaryAction || view == binding.tvLink) {
                analytics.trackTalkBackAction(TalkBackAction.START_SHOPPING_BUTTON);
                NavigationHelper.navigate(FragmentNavigation.findNavController(fragment), R.id.homePageFragment, null, null);
            } else if (view == binding.includeLogin.btnLogin || view == binding.btnAction) {
                analytics.trackTalkBackAction(TalkBackAction.LOGIN_BUTTON);
                LoginNavigator.setPendingDirection(LoginNavigationDirectionType.CART);
                NavigationHelper.navigateWithDefaults(FragmentNavigation.from(fragment), R.id.authenticationFragment, null, 6);
            } else {
                analytics.trackTalkBackAction(TalkBackAction.BACK);
                FragmentNavigation.findNavController(fragment).popBackStack();
            }
        } else if (host instanceof ProductDetailFragment) {
            ((ProductDetailFragment) host).onFindInStoreClicked();
        } else if (host instanceof AccountInfoFragment) {
            AccountInfoFragment fragment = (AccountInfoFragment) host;
            FragmentAccountInfoBinding binding = fragment.getBinding();
            if (view == binding.clUserBirthDate) {
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(
                        fragment.requireContext(),
                        (picker, year, month, dayOfMonth) -> {
                            String date = String.format(Locale.US, "%02d.%02d.%04d", dayOfMonth, month + 1, year);
                            binding.tvBirthDate.setText(date);
                            binding.tvBirthDate.setTextColor(fragment.requireContext().getColor(R.color.original_black));
                            new AccountInfoStateObserver(fragment, 1).invoke(date);
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                ).show();
            } else {
                FragmentNavigation.from(fragment).navigateUp();
            }
        }
    }
}
