/*
 * Routes back-navigation events to one of several behaviours chosen by the integer kind fixed at
 * construction, acting on a target object that each branch casts to the type it expects. Kind 1
 * drives a FragmentManager through started, progressed, cancelled and pressed events, working on
 * its pending back-stack record in field h. Every other kind reacts only to a press, usually by
 * cancelling a countdown timer or checking state and then moving back, home or up through a
 * navigation controller. For kind 1, progress, cancel and press do their main work only while h is
 * non-null, and cancel and press both set h to null when done, so a later event of that gesture
 * finds no pending record.
 */
package app.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.webkit.WebView;

import androidx.fragment.app.b1_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.m1_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.p1_2;
import androidx.fragment.app.q1_2;
import androidx.fragment.app.u_2;

import app.binding.ProductViewBinding;
import app.pelroro.core.FragmentNavigation;
import app.res.ResourceIds;
import app.res.StringResources;
import app.ui.imagepicker.ImagePickerLauncherCallback;
import app.util2.NavigationHelper;

import com.rennetor.pelroro.features.categories.presentation.barcodesearch.BarcodeScannerFragment;
import com.rennetor.pelroro.features.categories.presentation.categories.CategoriesFragment;
import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeFragment;
import com.rennetor.pelroro.features.categories.presentation.telvelin.TelveLinFragment;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.kartuspoint.ValidatePelroroPointOtpFragment;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery.ValidatePaymentOnDeliveryOtpFragment;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard.ValidateGiftCardOtpFragment;
import com.rennetor.pelroro.features.checkout.ordercompleted.OrderCompletedFragment;
import com.rennetor.pelroro.features.kartuscard.presentation.PelroroCardFragment;
import com.rennetor.pelroro.features.onboarding.presentation.OnboardingFragment;
import com.rennetor.pelroro.features.productlist.presentation.ProductListFragment;
import com.rennetor.pelroro.features.profile.presentation.address.add.AddAddressFragment;
import com.rennetor.pelroro.features.profile.presentation.updateaccount.UpdateAccountVerificationFragment;
import com.rennetor.pelroro.features.register.presentation.validateotp.ValidateOtpFragment;
import com.rennetor.pelroro.features.secure3d.Secure3dFragment;
import com.rennetor.pelroro.features.sendresetemaillink.presentation.SendResetEmailLinkFragment;

import collections.CollectionUtils;

import checks.NullChecks;

import androidx.navigation.NavController;

import backpress.BackPressCallback;
import backpress.BackSwipeEvent;

import backstack.BackStackListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Back-press callback whose behaviour is chosen by {@code kind}: kind 1 drives the
 * fragment manager's back transition, the other kinds close or leave their screen.
 */
public final class ActionCallback extends BackPressCallback {
    /**
     * Selects the branch in every override; kinds 0 to 17 have their own press case, and any other
     * value falls to the default case, which expects a SendResetEmailLinkFragment.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast done for the chosen kind, otherwise the first event of
     * that kind throws ClassCastException.
     */
    public final Object target;

    /**
     * Passes true to the superclass constructor, so callbacks built this way start with that flag
     * set.
     */
    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        super(true);
    }

    @Override
    public void onBackCancelled() {

        // Only kind 1 reacts to a cancelled gesture; every other kind does nothing here.
        switch(kind) {
            case 1: {
                FragmentManager fragmentManager = (FragmentManager)target;
                if(FragmentManager.L(3)) {
                    Objects.toString(fragmentManager);
                }

                if(FragmentManager.L(3)) {
                    Objects.toString(fragmentManager.h);
                }

                // Without a pending record there is nothing to roll back, so cancellation is
                // silently ignored.
                androidx.fragment.app.a_2 backStack = fragmentManager.h;
                if(backStack != null) {
                    backStack.s = false;
                    backStack.d();
                    androidx.fragment.app.a_2 pendingOp = fragmentManager.h;
                    // The u_2 callback is queued on the record's q list, which is created on first
                    // use so the add never hits a null list.
                    u_2 callback = new u_2(1, fragmentManager);
                    if(pendingOp.q == null) {
                        pendingOp.q = new ArrayList();
                    }

                    pendingOp.q.add(callback);
                    fragmentManager.h.e();
                    // Field i is set to true only for the A(true) and G() calls and reset
                    // afterwards, bracketing exactly these two steps.
                    fragmentManager.i = true;
                    fragmentManager.A(true);
                    fragmentManager.G();
                    fragmentManager.i = false;
                    // Clearing the record makes later progress or press events take their
                    // no-record paths.
                    fragmentManager.h = null;
                }
                break;
            }
        }
    }

    @Override
    public final void onBackPressed() {

        // Each case casts target to its own type; a mismatch between kind and target surfaces here
        // as ClassCastException.
        switch(kind) {
            case 0: {
                // Calls f with the categories destination id and false on the barcode detail
                // fragment's controller.
                FragmentNavigation.controllerFor((ProductDetailBarcodeFragment)target).f(ResourceIds.categoriesFragment, false);
                break;
            }
            case 1: {
                FragmentManager fragmentManager = (FragmentManager)target;
                if(FragmentManager.L(3)) {
                    Objects.toString(fragmentManager);
                }

                // j and o are read once up front and used after the A(true) call below.
                BackPressCallback backCallback = fragmentManager.j;
                ArrayList listeners = fragmentManager.o;
                fragmentManager.i = true;
                fragmentManager.A(true);
                fragmentManager.i = false;
                // Three outcomes: a pending record is carried through to completion; without one,
                // an enabled j leads to T(); otherwise the press goes to g.onBackPressed().
                if(fragmentManager.h != null) {
                    if(!listeners.isEmpty()) {
                        // The LinkedHashSet drops repeated fragments from H(h) while keeping their
                        // order, so each listener gets at most one call per fragment, always with
                        // true.
                        Set hideFragments = new LinkedHashSet(FragmentManager.H(fragmentManager.h));
                        Iterator iterator = listeners.iterator();
                        while(iterator.hasNext()) {
                            BackStackListener listener = (BackStackListener)iterator.next();
                            for(Object item : hideFragments) {
                                Fragment fragment = (Fragment)item;
                                listener.onBackStackChange(fragment, true);
                            }
                        }
                    }

                    // Every operation's fragment has m_2 cleared first; operations without a
                    // fragment are skipped.
                    Iterator iterator1 = fragmentManager.h.a.iterator();
                    while(iterator1.hasNext()) {
                        Fragment opFragment = ((m1_2)iterator1.next()).b;
                        if(opFragment != null) {
                            opFragment.m_2 = false;
                        }
                    }

                    // The single pending record is wrapped in a list and passed to g with the
                    // range 0 to 1, and each resulting n_2 then has k and c applied to its own
                    // list c.
                    ArrayList containers = new ArrayList(Collections.singletonList(fragmentManager.h));
                    Iterator iterator3 = fragmentManager.g(containers, 0, 1).iterator();
                    while(iterator3.hasNext()) {
                        n_2 fragmentManagerViewModel = (n_2)iterator3.next();
                        fragmentManagerViewModel.getClass();
                        FragmentManager.L(3);
                        ArrayList c = fragmentManagerViewModel.c;
                        fragmentManagerViewModel.k(c);
                        fragmentManagerViewModel.c(c);
                    }

                    for(Object op: fragmentManager.h.a) {
                        Fragment opFragment = ((m1_2)op).b;
                        // Only operation fragments whose G is null get k() called on the object
                        // returned by h(fragment).
                        if(opFragment != null && opFragment.G == null) {
                            fragmentManager.h(opFragment).k();
                        }
                    }

                    // The record is dropped before l0() runs, so l0() sees no pending record.
                    fragmentManager.h = null;
                    fragmentManager.l0();
                    if(FragmentManager.L(3)) {
                        boolean enabled = backCallback.enabled;
                        fragmentManager.toString();
                    }
                }
                else if(backCallback.enabled) {
                    FragmentManager.L(3);
                    fragmentManager.T();
                }
                else {
                    FragmentManager.L(3);
                    fragmentManager.g.onBackPressed();
                }
                break;
            }
            case 2: {
                // The address screen reports cancellation before leaving.
                AddAddressFragment fragment = (AddAddressFragment)target;
                int initialSelection = AddAddressFragment.flags;
                FragmentManager fragmentManager = fragment.h0().m();
                Bundle bundle = new Bundle();
                bundle.putBoolean("KEY_ADDRESS_ADD_CANCELED", true);
                // Hands a bundle with KEY_ADDRESS_ADD_CANCELED set to true, under that same key,
                // to the fragment manager from h0().m(), then calls g() on the fragment's
                // controller.
                fragmentManager.d0(bundle, "KEY_ADDRESS_ADD_CANCELED");
                FragmentNavigation.controllerFor(fragment).g();
                break;
            }
            case 3: {
                ValidatePelroroPointOtpFragment fragment = (ValidatePelroroPointOtpFragment)target;
                CountDownTimer timer = fragment.countDownTimer;
                // The timer is null when it was never started; cancelling it stops further ticks
                // once the OTP screen is left.
                if(timer != null) {
                    timer.cancel();
                }

                // Same shutdown as the other OTP kinds 6 and 8: stop the timer, then q0(false,
                // false).
                fragment.q0(false, false);
                break;
            }
            case 4: {
                PelroroCardFragment fragment = (PelroroCardFragment)target;
                int defaultTabIndex = PelroroCardFragment.flags;
                // Sends the card screen to the home page destination with no arguments and the
                // value 6.
                NavigationHelper.navigate(FragmentNavigation.controllerFor(fragment), ResourceIds.homePageFragment, null, 6);
                break;
            }
            case 5: {
                TelveLinFragment fragment = (TelveLinFragment)target;
                int defaultValue = TelveLinFragment.flags;
                // Leaving this screen is left entirely to the fragment's own navigateBack.
                fragment.navigateBack();
                break;
            }
            case 6: {
                ValidatePaymentOnDeliveryOtpFragment fragment = (ValidatePaymentOnDeliveryOtpFragment)target;
                CountDownTimer timer = fragment.countDownTimer;
                if(timer != null) {
                    timer.cancel();
                }

                fragment.q0(false, false);
                break;
            }
            case 7: {
                ((NavController)target).g();
                break;
            }
            case 8: {
                ValidateGiftCardOtpFragment fragment = (ValidateGiftCardOtpFragment)target;
                CountDownTimer timer = fragment.countDownTimer;
                if(timer != null) {
                    timer.cancel();
                }

                fragment.q0(false, false);
                break;
            }
            case 9: {
                ((ImagePickerLauncherCallback)target).handleBack(this);
                break;
            }
            case 10: {
                // Onboarding goes to the home page destination, using the same null arguments and
                // 6 as kind 4.
                NavigationHelper.navigate(FragmentNavigation.controllerFor((OnboardingFragment)target), ResourceIds.homePageFragment, null, 6);
                break;
            }
            case 11: {
                OrderCompletedFragment fragment = (OrderCompletedFragment)target;
                int defaultValue = OrderCompletedFragment.flags;
                fragment.navigateBack();
                break;
            }
            case 12: {
                UpdateAccountVerificationFragment fragment = (UpdateAccountVerificationFragment)target;
                // Unlike kinds 3, 6 and 8, after stopping the timer these verification screens
                // call g() on their controller instead of q0.
                CountDownTimer timer = fragment.countDownTimer;
                if(timer != null) {
                    timer.cancel();
                }

                FragmentNavigation.controllerFor(fragment).g();
                break;
            }
            case 13: {
                ValidateOtpFragment fragment = (ValidateOtpFragment)target;
                CountDownTimer timer = fragment.countDownTimer;
                if(timer != null) {
                    timer.cancel();
                }

                FragmentNavigation.controllerFor(fragment).g();
                break;
            }
            case 14: {
                ProductListFragment fragment = (ProductListFragment)target;
                int defaultPosition = ProductListFragment.flags;
                // When the controller's c() returns null the product list goes to the home page;
                // otherwise g() is called.
                if(FragmentNavigation.controllerFor(fragment).c() == null) {
                    NavigationHelper.navigate(FragmentNavigation.controllerFor(fragment), ResourceIds.homePageFragment, null, 6);
                }
                else {
                    FragmentNavigation.controllerFor(fragment).g();
                }
                break;
            }
            case 15: {
                BarcodeScannerFragment fragment = (BarcodeScannerFragment)target;
                int defaultIndex = BarcodeScannerFragment.flags;
                fragment.navigateBack();
                break;
            }
            case 16: {
                Secure3dFragment fragment = (Secure3dFragment)target;
                ProductViewBinding binding = fragment.binding;
                // An unset binding throws through NullChecks; the binding is checked again on each
                // read below.
                if(binding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                // Presses step back inside the payment page's WebView history while it has any, so
                // the 3-D Secure flow is not left mid-page.
                if(((WebView)binding.fourthView).canGoBack()) {
                    ProductViewBinding binding2 = fragment.binding;
                    if(binding2 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }

                    ((WebView)binding2.fourthView).goBack();
                }
                else {
                    // With no web history left, the screen stays and shows the payment-incomplete
                    // error instead of navigating away.
                    String errorMessage = fragment.B(StringResources.error_payment_incomplete);
                    NullChecks.checkExpressionNotNull(errorMessage, "getString(...)");
                    fragment.showError(errorMessage);
                }
                break;
            }
            case 17: {
                CategoriesFragment fragment = (CategoriesFragment)target;
                int defaultPosition = CategoriesFragment.flags;
                fragment.navigateBack();
                break;
            }
            default: {
                // Reached for any kind outside 0 to 17.
                SendResetEmailLinkFragment fragment = (SendResetEmailLinkFragment)target;
                int defaultFlag = SendResetEmailLinkFragment.flags;
                fragment.navigateBack();
            }
        }
    }

    @Override
    public void onBackProgressed(BackSwipeEvent backEvent) {

        // Only kind 1 follows gesture progress; other kinds defer to the superclass.
        switch(kind) {
            case 1: {
                FragmentManager fragmentManager = (FragmentManager)target;
                if(FragmentManager.L(2)) {
                    Objects.toString(fragmentManager);
                }

                // Progress is forwarded only while a back-stack record is pending.
                if(fragmentManager.h != null) {
                    ArrayList containers = new ArrayList(Collections.singletonList(fragmentManager.h));
                    Iterator iterator = fragmentManager.g(containers, 0, 1).iterator();
                    while(iterator.hasNext()) {
                        Object next = iterator.next();
                        n_2 viewModel = (n_2)next;
                        viewModel.getClass();
                        NullChecks.checkParameterNotNull(backEvent, "backEvent");
                        FragmentManager.L(2);
                        ArrayList c = viewModel.c;
                        // Collects the k lists of every entry in c, then removes repeats through a
                        // set, so an item shared by two entries gets c(backEvent, viewModel.a)
                        // once per progress event.
                        ArrayList items = new ArrayList();
                        Iterator iterator1 = c.iterator();
                        while(iterator1.hasNext()) {
                            Object item = iterator1.next();
                            CollectionUtils.addAll(items, ((q1_2)item).k);
                        }

                        List distinctItems = CollectionUtils.toList(CollectionUtils.toSet(items));
                        int count = distinctItems.size();
                        for(int i = 0; i < count; ++i) {
                            Object entry = distinctItems.get(i);
                            ((p1_2)entry).c(backEvent, viewModel.a);
                        }
                    }

                    Iterator iterator2 = fragmentManager.o.iterator();
                    while(iterator2.hasNext()) {
                        BackStackListener listener = (BackStackListener)iterator2.next();
                        listener.getClass();
                    }
                }

                break;
            }
            default: {
                super.onBackProgressed(backEvent);
            }
        }
    }

    @Override
    public void onBackStarted(BackSwipeEvent backEvent) {

        // Only kind 1 prepares for a gesture, calling x() and then y with a new b1_2 and false;
        // other kinds defer to the superclass.
        switch(kind) {
            case 1: {
                FragmentManager fragmentManager = (FragmentManager)target;
                if(FragmentManager.L(3)) {
                    Objects.toString(fragmentManager);
                }

                fragmentManager.x();
                fragmentManager.y(new b1_2(fragmentManager), false);
                break;
            }
            default: {
                super.onBackStarted(backEvent);
            }
        }
    }

    /**
     * Passes false to the superclass constructor, unlike the two-argument constructor, which
     * passes true.
     */
    public ActionCallback(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        super(false);
    }
}
