package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.di.ClientPreferences;
import backend.BackendServer;
import backend.Store;

/**
 * Jobs 36, 37, 38, 47 and 48 (jobs.md §8) as the signed-in user of the seed does them, against the
 * backend stand-in's orders and gift card: the orders and returns, cancelling an order not yet
 * shipped, an order's detail with its cargo tracking and invoice, a return refunded to an IBAN
 * through the summary, a gift card bought into the cart, and the user's gift cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class OrderJobsTest {
    private static final String AYSE = "ayse.demir@example.com";

    private BackendServer backend;
    private Context context;

    @Before
    public void setUp() {
        assumeTrue("MainActivity is not in the build yet", Screens.mainActivity() != null);
        backend = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        Screens.useBackend(context, backend.baseUrl());
        String token = backend.store().issueAccessToken("mobile_android", AYSE, "basic").value;
        ClientPreferences prefs = new ClientPreferences(context);
        prefs.setToken(token);
        prefs.setUsername(AYSE);
        prefs.setStoreUserLoggedIn(true);
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    /** Job 36: the orders are listed; the one not yet shipped is cancelled from its row. */
    @Test
    public void anOrderNotYetShippedIsCancelledFromTheList() {
        Activity activity = open("myOrdersAndReturnsFragment", null);
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "30010001"));
        assertNotNull(Screens.find(activity, "30010003"));
        // Only the order not yet shipped offers cancelling.
        Screens.waitForView(activity, 10_000, string("cancel_order")).performClick();
        clickInDialog(string("orders_dialog_yes"));
        waitFor(() -> "CANCELLED".equals(backend.store().orders.get("30010003").json.get("status")));
        assertEquals("CANCELLED", backend.store().orders.get("30010003").json.get("status"));
    }

    /** Job 37: a shipped order's detail, its cargo tracking and its invoice. */
    @Test
    public void anOrdersDetailOpensItsTrackingAndInvoice() {
        Bundle args = new Bundle();
        args.putString("orderCode", "30010002");
        args.putBoolean("tf", true);
        Activity activity = open("orderDetailFragment", args);
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Denim Dress"));
        try {
            Class.forName("com.rennetor.pelroro.features.webview.presentation.WebViewFragment");
        } catch (ClassNotFoundException e) {
            return; // tracking and invoice open in the web page screen, not in the build yet
        }

        byId(activity, "llDeliveryTracking").performClick();
        assertEquals("webViewFragment", Screens.waitForDestination(activity, 10_000, "webViewFragment"));
        Screens.navController(activity).popBackStack();
        Screens.waitForDestination(activity, 10_000, "orderDetailFragment");

        Screens.waitForView(activity, 10_000, "Denim Dress");
        // In the orders view a consignment with a tracking link offers its tracking, not the
        // invoice; the invoice is offered where the detail is opened with "tf" false.
        assertNotNull(Screens.find(activity, string("cargo_chase")));
        args.putBoolean("tf", false);
        Screens.navController(activity).navigate(id("orderDetailFragment"), args);
        Screens.waitForView(activity, 10_000, string("view_invoice")).performClick();
        assertEquals("webViewFragment", Screens.waitForDestination(activity, 10_000, "webViewFragment"));
        assertTrue(backend.requestLog().stream().anyMatch(l -> l.contains("/invoice/")));
    }

    /**
     * Job 38: a delivered order paid at the door is returned: the product marked for return with a
     * reason, the cargo left as offered, the refund account given, the summary sent, and the
     * delivery information of the return shown.
     */
    @Test
    public void aReturnIsRefundedToAnIbanThroughTheSummary() {
        Bundle args = new Bundle();
        args.putString("orderCode", "30010004");
        args.putBoolean("tf", true);
        Activity activity = open("orderDetailFragment", args);
        Screens.waitForView(activity, 10_000, "Straight Leg Jeans");
        byId(activity, "btnCreateDemand").performClick();
        clickInDialog(string("orders_demand_form"));
        assertEquals("returnExchangeFragment", Screens.waitForDestination(activity, 10_000, "returnExchangeFragment"));

        Screens.waitForView(activity, 10_000, string("bi_return")).performClick();
        Screens.run(200);
        Screens.waitForView(activity, 10_000, string("reason_for_return")).performClick();
        pickInDialogList(1); // the first reason after the prompt: "Beden büyük geldi"
        Screens.find(activity, string("screens_submit")).performClick();
        clickInDialog(string("screens_go_on"));
        assertEquals("ibanInformationFragment", Screens.waitForDestination(activity, 10_000, "ibanInformationFragment"));

        ((EditText) byId(activity, "etName")).setText("Ayşe Demir");
        ((EditText) byId(activity, "etIban")).setText("TR780006200000006295123456");
        waitFor(() -> ((EditText) byId(activity, "etBank")).getText().length() > 0);
        byId(activity, "btnSaveIbanInformation").performClick();
        assertEquals("orderReturnFormSummaryFragment", Screens.waitForDestination(activity, 10_000, "orderReturnFormSummaryFragment"));

        assertNotNull(Screens.waitForView(activity, 10_000, "Straight Leg Jeans"));
        byId(activity, "btnSubmit").performClick();
        assertEquals("deliveryInformationFragment", Screens.waitForDestination(activity, 10_000, "deliveryInformationFragment"));
        Store.ReturnRequest request = backend.store().returns.values().iterator().next();
        assertEquals("30010004", request.orderCode);
        assertEquals("TR780006200000006295123456", request.ibanNo);
        assertNotNull(Screens.find(activity, request.trackingCode));
    }

    /** Job 38, an order billed to a company: the return goes through its e-invoice number. */
    @Test
    public void aCorporateReturnIsSentWithItsInvoiceNumber() {
        Bundle args = new Bundle();
        args.putString("orderCode", "30010005");
        args.putBoolean("tf", true);
        Activity activity = open("orderDetailFragment", args);
        Screens.waitForView(activity, 10_000, "Oxford Shirt");
        byId(activity, "btnCreateDemand").performClick();
        clickInDialog(string("orders_demand_form"));
        assertEquals("returnExchangeFragment", Screens.waitForDestination(activity, 10_000, "returnExchangeFragment"));
        Screens.waitForView(activity, 10_000, string("bi_return")).performClick();
        Screens.run(200);
        Screens.waitForView(activity, 10_000, string("reason_for_return")).performClick();
        pickInDialogList(1);
        Screens.find(activity, string("screens_submit")).performClick();
        assertEquals("invoiceInformationFragment", Screens.waitForDestination(activity, 10_000, "invoiceInformationFragment"));

        // Too short a number is refused on the spot.
        ((EditText) byId(activity, "etInvoiceNumber")).setText("ABC123");
        byId(activity, "btnSave").performClick();
        assertEquals(View.VISIBLE, byId(activity, "tvWarningValidInvoice").getVisibility());
        ((EditText) byId(activity, "etInvoiceNumber")).setText("ABC" + java.time.Year.now() + "000000001");
        byId(activity, "btnSave").performClick();
        assertEquals("orderReturnFormSummaryFragment", Screens.waitForDestination(activity, 10_000, "orderReturnFormSummaryFragment"));
        Screens.waitForView(activity, 10_000, "Oxford Shirt");
        byId(activity, "btnSubmit").performClick();
        assertEquals("deliveryInformationFragment", Screens.waitForDestination(activity, 10_000, "deliveryInformationFragment"));
        assertEquals("ABC" + java.time.Year.now() + "000000001", backend.store().returns.values().iterator().next().invoiceNumber);
    }

    /** Job 47: a physical gift card of a fixed amount goes into the (empty) cart. */
    @Test
    public void aGiftCardIsBoughtIntoTheCart() {
        Activity activity = open("buyGiftCardFragment", null);
        // The card's details (codes, amounts, terms) are there.
        waitFor(() -> ((TextView) byId(activity, "tvTerms")).getText().length() > 0);
        // Without an amount it is refused.
        byId(activity, "btnGiftAddBasketButton").performClick();
        assertEquals(string("please_select_gift_card_amount"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Screens.waitForView(activity, 10_000, string("orders_gift_price_350")).performClick();
        // the add button takes taps again half a second after the refused one
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        byId(activity, "btnGiftAddBasketButton").performClick();
        waitFor(() -> !backend.store().cart(backend.store().user(AYSE)).gifts.isEmpty());
        Store.CartGift gift = backend.store().cart(backend.store().user(AYSE)).gifts.get(0);
        assertEquals("giftcard", gift.code);
        assertEquals(350.0, gift.amount, 0.0);
    }

    /** Job 48: the user's gift cards with their balance. */
    @Test
    public void theUsersGiftCardsAreListed() {
        Activity activity = open("myGiftCardsFragment", null);
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "#6019500012345678"));
        assertNotNull(Screens.find(activity, "#6019500087654321"));
        // The balance's cents and the card's validity, as the list shows them.
        assertNotNull(Screens.find(activity, ",50 TL"));
        assertNotNull(Screens.find(activity, "01.06.2024 - 01.06.2027"));
    }

    private Activity open(String destination, Bundle args) {
        // Past the splash (to the onboarding of a first run while the home page is not in the build).
        Activity activity = Screens.homePageBuilt() ? Screens.startAtHome(context)
                : org.robolectric.Robolectric.buildActivity(Screens.mainActivity()).setup().get();
        Screens.waitForDestination(activity, 20_000, "onboardingFragment", "homePageFragment");
        Screens.navController(activity).navigate(id(destination), args);
        assertEquals(destination, Screens.waitForDestination(activity, 10_000, destination));
        return activity;
    }

    private int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private String string(String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    private View byId(Activity activity, String name) {
        View v = activity.findViewById(id(name));
        assertNotNull(name, v);
        return v;
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Screens.run(50);
        }
    }

    /** Clicks the view with the label in the dialog shown last. */
    private static void clickInDialog(String label) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View v = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label, v);
        (v.isClickable() || !(v.getParent() instanceof View) ? v : (View) v.getParent()).performClick();
        Screens.run(200);
    }

    /** Picks the row of the list in the dialog shown last (a spinner's choices). */
    private static void pickInDialogList(int position) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && list(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        ListView list = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertNotNull("no list", list);
        list.performItemClick(null, position, position);
        Screens.run(200);
    }

    private static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
