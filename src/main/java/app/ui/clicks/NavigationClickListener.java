/*
 * Runs one of ten screen actions from a single View.OnClickListener. Each constructor overload
 * fixes actionType from the host fragment type and the static type of the view argument, and
 * onClick switches on that value. Every case uses the shared view, delayed runnable and tracker.
 * The host is stored as BaseFragment and cast back to the constructor's fragment type inside its
 * case. Every case first checks view.isClickable(), so later taps are ignored until something
 * makes the view clickable again, and this class never does so.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import analytics.AnalyticsTracker;
import analytics2.FirebaseAnalyticsTracker;
import app.pelroro.core.FragmentNavigation;
import app.di.BaseFragment;
import app.order.OrderDetailAction;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;
import app.util2.NavigationHelper;

import com.google.android.material.button.MaterialButton;
import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery.ValidatePaymentOnDeliveryOtpFragment;
import com.rennetor.pelroro.features.fastdelivery.presentation.FastDeliveryFragment;
import com.rennetor.pelroro.features.instagramproductdetail.presentation.InstagramProductDetailFragment;
import com.rennetor.pelroro.features.login.presentation.LoginFragment;
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders.MyOrdersFragment;
import com.rennetor.pelroro.features.order.presentation.orderdetail.OrderDetailFragment;
import com.rennetor.pelroro.features.order.presentation.orderreturnformsummary.OrderReturnFormSummaryFragment;
import com.rennetor.pelroro.features.profile.presentation.LogoutDialogClickListener;
import com.rennetor.pelroro.features.profile.presentation.ProfileFragment;

import dialogs.OrderDemandDialog;

import dialog.click.ButtonAnimator;

/**
 * A click listener shared by several screens. While the view is clickable, a click disables it,
 * posts the delayed action after 500ms, reports the TalkBack action and runs the screen's action.
 */
public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Only the constructors set this, to a value from 0 through 9; value 9 reaches the default
     * branch.
     */
    public final int actionType;
    /**
     * The view whose clickable flag guards each click. The view passed to onClick is never read.
     */
    public final View view;
    /**
     * Posted on the view 500 ms after each accepted click; postDelayed accepts it as a Runnable.
     */
    public final ButtonAnimator delayedAction;
    /**
     * Reports the TalkBack action of each accepted click. The forgot-password case also uses its
     * Firebase tracker for extra events.
     */
    public final AnalyticsTracker talkBackTracker;
    /**
     * Cast in each case to the fragment type of the constructor that set actionType; a mismatch
     * throws ClassCastException.
     */
    public final BaseFragment host;

    /**
     * Chosen for an OrderDetailFragment host only when the view's static type is neither
     * LinearLayout nor MaterialButton, since those types match the more specific overloads below.
     */
    public NavigationClickListener(
            View view,
            ButtonAnimator delayedAction,
            AnalyticsTracker talkBackTracker,
            OrderDetailFragment navigationHost) {
        this.actionType = 1;
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.view = view;
        this.delayedAction = delayedAction;
        this.talkBackTracker = talkBackTracker;
        this.host = navigationHost;
    }

    /**
     * Back navigation for the fast delivery screen.
     */
    public NavigationClickListener(
            View view,
            ButtonAnimator delayedAction,
            AnalyticsTracker talkBackTracker,
            FastDeliveryFragment navigationHost) {
        this.actionType = 5;
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.view = view;
        this.delayedAction = delayedAction;
        this.talkBackTracker = talkBackTracker;
        this.host = navigationHost;
    }

    /**
     * Back navigation for the Instagram product detail screen.
     */
    public NavigationClickListener(
            AppCompatImageView view,
            ButtonAnimator delayedAction,
            AnalyticsTracker talkBackTracker,
            InstagramProductDetailFragment navigationHost) {
        this.actionType = 8;
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.view = view;
        this.delayedAction = delayedAction;
        this.talkBackTracker = talkBackTracker;
        this.host = navigationHost;
    }

    /**
     * Back navigation for the order return form summary, handled by the default branch.
     */
    public NavigationClickListener(
            View view,
            ButtonAnimator delayedAction,
            AnalyticsTracker talkBackTracker,
            OrderReturnFormSummaryFragment navigationHost) {
        this.actionType = 9;
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.view = view;
        this.delayedAction = delayedAction;
        this.talkBackTracker = talkBackTracker;
        this.host = navigationHost;
    }

    /**
     * This overload and the MaterialButton overload for OrderDetailFragment differ only in host
     * type, so the host argument decides between them.
     */
    public NavigationClickListener(
            MaterialButton view,
            ButtonAnimator delayedAction,
            AnalyticsTracker talkBackTracker,
            MyOrdersFragment navigationHost) {
        this.actionType = 0;
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.view = view;
        this.delayedAction = delayedAction;
        this.talkBackTracker = talkBackTracker;
        this.host = navigationHost;
    }

    /**
     * Forgot-password action on the login screen.
     */
    public NavigationClickListener(
            AppCompatTextView view,
            ButtonAnimator delayedAction,
            AnalyticsTracker talkBackTracker,
            LoginFragment navigationHost) {
        this.actionType = 6;
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.view = view;
        this.delayedAction = delayedAction;
        this.talkBackTracker = talkBackTracker;
        this.host = navigationHost;
    }

    /**
     * Payment-on-delivery code action on the checkout payment screen.
     */
    public NavigationClickListener(
            RelativeLayout view,
            ButtonAnimator delayedAction,
            AnalyticsTracker talkBackTracker,
            CheckoutPaymentFragment navigationHost) {
        this.actionType = 7;
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.view = view;
        this.delayedAction = delayedAction;
        this.talkBackTracker = talkBackTracker;
        this.host = navigationHost;
    }

    /**
     * Overload resolution picks the most specific view type. With an OrderDetailFragment host, a
     * LinearLayout gives actionType 2 (tracking), a MaterialButton gives 3 (order dialog), and any
     * other View gives 1 (back).
     */
    public NavigationClickListener(
            LinearLayout view,
            ButtonAnimator delayedAction,
            AnalyticsTracker talkBackTracker,
            OrderDetailFragment navigationHost) {
        this.actionType = 2;
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.view = view;
        this.delayedAction = delayedAction;
        this.talkBackTracker = talkBackTracker;
        this.host = navigationHost;
    }

    public NavigationClickListener(
            MaterialButton view,
            ButtonAnimator delayedAction,
            AnalyticsTracker talkBackTracker,
            OrderDetailFragment navigationHost) {
        this.actionType = 3;
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.view = view;
        this.delayedAction = delayedAction;
        this.talkBackTracker = talkBackTracker;
        this.host = navigationHost;
    }

    /**
     * Logout action on the profile screen.
     */
    public NavigationClickListener(
            LinearLayout view,
            ButtonAnimator delayedAction,
            AnalyticsTracker talkBackTracker,
            ProfileFragment navigationHost) {
        this.actionType = 4;
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.view = view;
        this.delayedAction = delayedAction;
        this.talkBackTracker = talkBackTracker;
        this.host = navigationHost;
    }

    @Override
    public void onClick(View v) {
        switch (this.actionType) {
            case 0:
                // The clickable check and setClickable(false) together drop repeated taps, so a
                // burst of taps runs the action once.
                if (view.isClickable()) {
                    view.setClickable(false);
                    view.postDelayed(delayedAction, 500);
                    talkBackTracker.trackTalkBackAction(TalkBackAction.START_SHOPPING_BUTTON);
                    // Navigates to the home page destination without an arguments bundle.
                    NavigationHelper.navigate(
                            FragmentNavigation.from((MyOrdersFragment) host),
                            ResourceIds.homePageFragment,
                            null,
                            6);
                }
                break;
            case 1:
                if (view.isClickable()) {
                    view.setClickable(false);
                    view.postDelayed(delayedAction, 500);
                    talkBackTracker.trackTalkBackAction(TalkBackAction.BACK);

                    // Pops the back stack from the order detail screen.
                    FragmentNavigation.from((OrderDetailFragment) host).navigateUp();
                }
                break;
            case 2:
                // The cast runs before the clickable check, so a wrong host throws even when the
                // tap would be ignored.
                OrderDetailFragment fragmentTracking = (OrderDetailFragment) host;
                if (view.isClickable()) {
                    view.setClickable(false);
                    view.postDelayed(delayedAction, 500);
                    talkBackTracker.trackTalkBackAction(TalkBackAction.DELIVERY_TRACKING_BUTTON);
                    String trackingUrl = fragmentTracking.getViewModel().getTrackingUrl();
                    // A null or empty URL shows a long toast instead of navigating.
                    if (trackingUrl != null && !trackingUrl.isEmpty()) {
                        Bundle b = new Bundle();
                        // The URL is read from the view model again rather than taken from
                        // trackingUrl. Both reads happen before consumeTrackingUrl, so they see
                        // the same value unless the view model changes it meanwhile.
                        b.putString("url", fragmentTracking.getViewModel().getTrackingUrl());
                        NavigationHelper.navigate(
                                FragmentNavigation.from(fragmentTracking),
                                ResourceIds.webViewFragment,
                                b,
                                4);
                        // Called only on the navigating path, after the bundle has been built and
                        // navigation requested.
                        fragmentTracking.getViewModel().consumeTrackingUrl();
                    } else {
                        Toast.makeText(fragmentTracking.getContext(), fragmentTracking
                                .getString(StringResources.order_payment_detail_installment), Toast.LENGTH_LONG).show();
                    }
                }

                break;
            case 3:
                OrderDetailFragment fragment = (OrderDetailFragment) host;
                if (view.isClickable()) {
                    view.setClickable(false);
                    view.postDelayed(delayedAction, 500);
                    talkBackTracker.trackTalkBackAction(TalkBackAction.CREATE);
                    // Both OrderDetailAction objects are built for the same fragment and handed to
                    // the dialog.
                    OrderDemandDialog dialog =
                            new OrderDemandDialog(
                                    new OrderDetailAction(0, fragment),
                                    new OrderDetailAction(1, fragment));
                    // Shown through the parent fragment manager under the tag "OrderDemandDialog".
                    dialog.show(fragment.getParentFragmentManager(), "OrderDemandDialog");
                }
                break;
            case 4:
                if (view.isClickable()) {
                    view.setClickable(false);
                    view.postDelayed(delayedAction, 500);
                    talkBackTracker.trackTalkBackAction(TalkBackAction.LOGOUT_BUTTON);
                    ProfileFragment myFragment = (ProfileFragment) host;
                    int position = ProfileFragment.DEFAULT_INDEX;
                    // A new Dialog is built on every accepted tap and filled from the logout
                    // layout. If that layout lacks either button ID, findViewById returns null and
                    // setting its listener throws.
                    Dialog dialog3 = new Dialog(myFragment.requireContext());
                    dialog3.setContentView(LayoutIds.dialog_log_out);
                    LinearLayout llBtnAbort = dialog3.findViewById(ResourceIds.llBtnAbort);
                    LinearLayout llBtnRemove = dialog3.findViewById(ResourceIds.llBtnRemove);
                    // Abort only dismisses the dialog; the remove button hands the dialog and the
                    // fragment to LogoutDialogClickListener.
                    llBtnAbort.setOnClickListener(v2 -> dialog3.dismiss());
                    llBtnRemove.setOnClickListener(new LogoutDialogClickListener(dialog3, myFragment));
                    dialog3.show();
                }
                break;
            case 5:
                if (view.isClickable()) {
                    view.setClickable(false);
                    view.postDelayed(delayedAction, 500);
                    talkBackTracker.trackTalkBackAction(TalkBackAction.BACK);
                    FastDeliveryFragment fragmentDelivery = (FastDeliveryFragment) host;
                    FragmentNavigation.from(fragmentDelivery).navigateUp();
                }
                break;
            case 6:
                LoginFragment fragmentLogin = (LoginFragment) host;
                if (view.isClickable()) {
                    view.setClickable(false);
                    view.postDelayed(delayedAction, 500);
                    talkBackTracker.trackTalkBackAction(TalkBackAction.FORGOT_PASSWORD);
                    // The try block covers only the logging. If logging throws, logError reports
                    // it and the forgot-password screen still opens.
                    FirebaseAnalyticsTracker analyticsTracker = talkBackTracker.getFirebaseAnalytics();
                    try {
                        analyticsTracker.eventLogger.logEvent(null, "forgot_my_password");
                        analyticsTracker.logSuccess("forgotMyPasswordForInBounds");
                    } catch (Exception e) {
                        analyticsTracker.logError("forgotMyPasswordForInBounds", e);
                    }
                    // The view model is told the request was handled only after the screen has
                    // been opened.
                    fragmentLogin.openForgotPassword();
                    fragmentLogin.getViewModel().onForgotPasswordHandled();
                }
                break;
            case 7:
                // Cast before the clickable check, like the other cases that read the host first.
                CheckoutPaymentFragment fragmentPayment = (CheckoutPaymentFragment) host;
                if (view.isClickable()) {
                    view.setClickable(false);
                    view.postDelayed(delayedAction, 500);
                    talkBackTracker.trackTalkBackAction(TalkBackAction.SEND_SMS_CODE);
                    // The screen holds the payment-on-delivery choice and the OTP step itself.
                    fragmentPayment.openPayOnDeliveryCode();
                }
                break;
            case 8:
                if (view.isClickable()) {
                    view.setClickable(false);
                    view.postDelayed(delayedAction, 500);
                    talkBackTracker.trackTalkBackAction(TalkBackAction.BACK);
                    // Pops the back stack from the Instagram product detail screen.
                    FragmentNavigation.from((InstagramProductDetailFragment) host).navigateUp();
                }
                break;
            // Reached by actionType 9 from the OrderReturnFormSummaryFragment overload, and by any
            // other value.
            default:
                if (view.isClickable()) {
                    view.setClickable(false);
                    view.postDelayed(delayedAction, 500);
                    talkBackTracker.trackTalkBackAction(TalkBackAction.BACK);
                    // Pops the back stack from the order return form summary screen.
                    FragmentNavigation.from((OrderReturnFormSummaryFragment) host).navigateUp();
                }
                break;
        }
    }
}
