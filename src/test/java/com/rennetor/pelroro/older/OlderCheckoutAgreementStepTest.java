/*
 * Drives the older CheckoutActivity under Robolectric with MaviApplication as the application.
 * Tests write flags to the default shared preferences, build the activity, move it to the
 * AGREEMENT step and idle the main looper so the fragment transaction runs, then tap views and
 * look for AgreementBottomSheet or CheckOutAgreementBottomSheet among the activity's fragments.
 * Two tests re-create the activity while a sheet is open and check the sheet is back and its
 * button still works. One test writes a cart model to a Parcel and reads it back.
 */
package com.rennetor.pelroro.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rennetor.pelroro.Activity.CheckoutActivity;
import com.rennetor.pelroro.Fragment.checkoutKotlin.AgreementBottomSheet;
import com.rennetor.pelroro.Fragment.checkoutKotlin.CheckOutAgreementBottomSheet;
import com.rennetor.pelroro.Fragment.checkoutKotlin.CheckoutAgreementFragment;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.GiftProducts;
import com.rennetor.pelroro.Model.OrderGiftCards;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.DeliveryModesModelDetail;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;
import com.rennetor.pelroro.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The older checkout shows its agreement step, whose complete button asks for the agreements first, and keeps the cart it is handed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MaviApplication.class)
public class OlderCheckoutAgreementStepTest {

    @Before
    public void startImageLoaderProvider() {
        // Registers Picasso's content provider under the app-specific authority before each test,
        // ahead of any screen that loads images.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.rennetor.pelroro.com.squareup.picasso");
    }

    @Test
    public void agreementStepShowsAndAsksForTheAgreements() {
        // The flag is committed before the activity is built, so it is already set when the
        // activity starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("agreementEnabled", true).commit();
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();

        activity.setCartPoint(false); // as the payment step leaves it when no card points are used
        // setStep commits the step's fragment; idling the main looper lets that transaction and
        // its view creation run before the lookups below.
        activity.setStep(CheckoutActivity.CheckoutStep.AGREEMENT);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment step = activity.getSupportFragmentManager().findFragmentById(R.id.flCheckoutContainer);
        assertTrue(step instanceof CheckoutAgreementFragment);
        View view = step.requireView();
        // The step's warning text must begin with "Siparişi Tamamla".
        assertTrue(((TextView) view.findViewById(R.id.aptWarning)).getText().toString().startsWith("Siparişi Tamamla"));

        View complete = view.findViewById(R.id.rlBtCheckOutAgreement);
        assertTrue(complete.isShown());
        // The click posts its work, so the looper is idled before the sheet is looked for.
        complete.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(findSheet(activity));
        // The step stays AGREEMENT: the complete button opens the agreement sheet rather than
        // moving on.
        assertEquals(CheckoutActivity.CheckoutStep.AGREEMENT, activity.getStep());
    }

    /** The agreement sheet, open when the system re-creates the checkout (as on a rotation), shows again and its button closes it instead of the app crashing. */
    @Test
    public void theAgreementSheetShowsAgainWhenTheCheckoutIsRecreated() {
        ActivityController<CheckoutActivity> checkout = checkoutWithTheAgreementSheet();
        // recreate tears the activity down and rebuilds it from its saved state, so the fragment
        // manager restores the open sheet.
        checkout.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // If the sheet was not restored, findSheet returns null and tapConfirm fails on it; the
        // null check below then shows that the confirm tap dismissed it.
        tapConfirm(findSheet(checkout.get()));
        assertNull(findSheet(checkout.get()));
    }

    /** The distance-sales sheet, open when the system re-creates the checkout, shows again instead of the app crashing. */
    @Test
    public void theDistanceSalesSheetShowsAgainWhenTheCheckoutIsRecreated() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("distanceInformationPopup", true).putString("userToken", "token").commit();
        ActivityController<CheckoutActivity> checkout = checkoutWithTheAgreementSheet();
        tapConfirm(findSheet(checkout.get()));
        checkout.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After re-creation, one of the restored fragments must be the distance-sales sheet.
        assertTrue(checkout.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CheckOutAgreementBottomSheet));
    }

    /** A delivery mode that the service sends without a name: the step still shows its cargo. */
    @Test
    public void agreementStepShowsADeliveryModeWithoutAName() {
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        UserAddressModel home = new UserAddressModel();
        home.setAddressTitle("Ev");
        home.setLine1("Moda Caddesi No: 12");
        activity.setSelectedShippingAddress(home);
        // The delivery mode's name is null while its description and flags are set.
        activity.setSelectedCargo(new DeliveryModesModelDetail("standard", null,
                "Siparişiniz 2-4 iş günü içinde kargoya verilir.", null, true, true, null, null));

        activity.setCartPoint(false);
        activity.setStep(CheckoutActivity.CheckoutStep.AGREEMENT);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment step = activity.getSupportFragmentManager().findFragmentById(R.id.flCheckoutContainer);
        // The cargo section must be visible even though the mode has no name.
        assertTrue(step.requireView().findViewById(R.id.scvCargo).isShown());
    }

    /** The cart the checkout is handed in its intent keeps its gifts and code through the parcel. */
    @Test
    public void aCartKeepsItsGiftsThroughAParcel() {
        UserCardContainerModel cart = new UserCardContainerModel();
        cart.setGiftProducts(Collections.singletonList(new GiftProducts()));
        cart.setOrderGiftCards(Collections.singletonList(new OrderGiftCards("GC1", "GIFT", null)));
        cart.setOtpVerificationCode("123456");
        Parcel parcel = Parcel.obtain();
        cart.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start; without this, createFromParcel would begin reading
        // after the written data.
        parcel.setDataPosition(0);
        UserCardContainerModel received = UserCardContainerModel.CREATOR.createFromParcel(parcel);
        assertEquals(1, received.getGiftProducts().size());
        // The gift card lists are compared with List.equals, which compares them element by
        // element with their equals.
        assertEquals(cart.getOrderGiftCards(), received.getOrderGiftCards());
        assertEquals("123456", received.getOtpVerificationCode());
    }

    /**
     * Leaves the checkout on its AGREEMENT step with the complete button tapped, so the agreement
     * sheet is open; the controller is returned so tests can re-create the activity.
     */
    private static ActivityController<CheckoutActivity> checkoutWithTheAgreementSheet() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("agreementEnabled", true).commit();
        ActivityController<CheckoutActivity> checkout = Robolectric.buildActivity(CheckoutActivity.class).setup();
        checkout.get().setCartPoint(false);
        checkout.get().setStep(CheckoutActivity.CheckoutStep.AGREEMENT);
        shadowOf(Looper.getMainLooper()).idle();
        checkout.get().findViewById(R.id.rlBtCheckOutAgreement).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return checkout;
    }

    /** Taps the sheet's confirm button, its last view. */
    private static void tapConfirm(AgreementBottomSheet sheet) {
        ViewGroup root = (ViewGroup) sheet.requireView();
        root.getChildAt(root.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first AgreementBottomSheet among the activity's fragments, or null if none is
     * attached, so callers can assert the sheet has gone.
     */
    private static AgreementBottomSheet findSheet(CheckoutActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AgreementBottomSheet) return (AgreementBottomSheet) fragment;
        }
        return null;
    }
}
