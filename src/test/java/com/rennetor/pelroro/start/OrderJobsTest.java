package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/**
 * Orders and gift cards as the signed-in user of the seed goes through them, against the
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
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * The orders are listed; the one not yet shipped is cancelled from its row. The request
     * is confirmed and its OK goes back (as the screen does); the orders opened again
     * show it cancelled, with no cancel offered.
     */
    @Test
    public void anOrderNotYetShippedIsCancelledFromTheList() {
        Activity activity = orders();
        assertNotNull(UserSteps.texts().toString(), UserSteps.waitFor("30010001"));
        assertNotNull(UserSteps.find("30010003"));
        // Only the order not yet shipped offers cancelling.
        UserSteps.tap(activity, string("cancel_order"));
        UserSteps.tap(activity, string("orders_dialog_yes"));
        waitFor(() -> "CANCELLED".equals(backend.store().orders.get("30010003").json.get("status")));
        assertEquals("CANCELLED", backend.store().orders.get("30010003").json.get("status"));
        UserSteps.assertShows(string("your_request_has_been_created"));
        UserSteps.tap(activity, string("ok"));
        assertEquals("profileFragment", Screens.waitForDestination(activity, 10_000, "profileFragment"));
        UserSteps.tap(activity, string("profile_orders"));
        assertNotNull(UserSteps.waitFor("30010003"));
        assertNull(UserSteps.texts().toString(), UserSteps.find(string("cancel_order")));
    }

    /** A shipped order's detail and its cargo tracking; a returned order's detail and its invoice. */
    @Test
    public void anOrdersDetailOpensItsTrackingAndInvoice() {
        // A delivered order she has returned: its detail, from her returns, offers the invoice.
        Store.ReturnRequest returned = new Store.ReturnRequest();
        returned.code = "90010001";
        returned.uid = AYSE;
        returned.orderCode = "30010001";
        returned.created = "2026-12-08T10:00:00+0300";
        returned.status = "COMPLETED";
        returned.lines.add(new Store.ReturnLine());
        backend.store().returns.put(returned.code, returned);
        Activity activity = orders();
        UserSteps.tap(activity, "30010002");
        assertEquals("orderDetailFragment", Screens.waitForDestination(activity, 10_000, "orderDetailFragment"));
        assertNotNull(UserSteps.texts().toString(), UserSteps.waitFor("Denim Dress"));
        // A product row opens its product page.
        UserSteps.tap(activity, "Denim Dress");
        assertEquals("productDetailContainerFragment", Screens.waitForDestination(activity, 10_000, "productDetailContainerFragment"));
        UserSteps.back(activity);
        assertEquals("orderDetailFragment", Screens.waitForDestination(activity, 10_000, "orderDetailFragment"));
        // In the orders view a consignment with a tracking link offers its tracking, not the
        // invoice; the invoice is offered in the returns view.
        UserSteps.tap(activity, string("cargo_chase"));
        assertEquals("webViewFragment", Screens.waitForDestination(activity, 10_000, "webViewFragment"));
        UserSteps.back(activity);
        assertEquals("orderDetailFragment", Screens.waitForDestination(activity, 10_000, "orderDetailFragment"));
        UserSteps.back(activity);
        UserSteps.tap(activity, string("orders_tab_returns"));
        UserSteps.tap(activity, "Tamamlandı");
        UserSteps.tap(activity, string("view_invoice"));
        assertEquals("webViewFragment", Screens.waitForDestination(activity, 10_000, "webViewFragment"));
        assertTrue(backend.requestLog().stream().anyMatch(l -> l.contains("/invoice/")));
    }

    /**
     * A delivered order paid at the door is returned: the product marked for return with a
     * reason, the cargo left as offered, the refund account given, the summary sent, and the
     * delivery information of the return shown.
     */
    @Test
    public void aReturnIsRefundedToAnIbanThroughTheSummary() {
        Activity activity = orders();
        UserSteps.tap(activity, "30010004");
        UserSteps.waitFor("Straight Leg Jeans");
        UserSteps.tapId(activity, "btnCreateDemand");
        UserSteps.tap(activity, string("orders_demand_form"));
        assertEquals("returnExchangeFragment", Screens.waitForDestination(activity, 10_000, "returnExchangeFragment"));

        UserSteps.tap(activity, string("bi_return"));
        UserSteps.tap(activity, string("reason_for_return"));
        UserSteps.pickRow(UserSteps.waitFor("Beden büyük geldi"));
        UserSteps.tap(activity, string("screens_submit"));
        UserSteps.tap(activity, string("screens_go_on"));
        assertEquals("ibanInformationFragment", Screens.waitForDestination(activity, 10_000, "ibanInformationFragment"));

        UserSteps.type(activity, "etName", "Ayşe Demir");
        UserSteps.type(activity, "etIban", "TR780006200000006295123456");
        waitFor(() -> ((EditText) byId(activity, "etBank")).getText().length() > 0);
        UserSteps.tapId(activity, "btnSaveIbanInformation");
        assertEquals("orderReturnFormSummaryFragment", Screens.waitForDestination(activity, 10_000, "orderReturnFormSummaryFragment"));

        assertNotNull(UserSteps.waitFor("Straight Leg Jeans"));
        UserSteps.tapId(activity, "btnSubmit");
        assertEquals("deliveryInformationFragment", Screens.waitForDestination(activity, 10_000, "deliveryInformationFragment"));
        Store.ReturnRequest request = backend.store().returns.values().iterator().next();
        assertEquals("30010004", request.orderCode);
        assertEquals("TR780006200000006295123456", request.ibanNo);
        assertNotNull(UserSteps.waitFor(request.trackingCode));
    }

    /** A product whose size option comes after its colour option shows its size on the return form. */
    @Test
    @SuppressWarnings("unchecked")
    public void aProductWithSeveralOptionsShowsItsSizeOnTheReturnForm() {
        Map<String, Object> product = (Map<String, Object>) ((List<Map<String, Object>>)
                backend.store().orders.get("30010004").json.get("entries")).get(0).get("product");
        List<Object> options = new ArrayList<>((List<Object>) product.get("baseOptions"));
        options.add(0, Map.of("variantType", "MaviStyleVariantProduct", "selected", Map.of("code", "0110433-84081",
                "variantOptionQualifiers", List.of(Map.of("qualifier", "style", "value", "Mavi")))));
        product.put("baseOptions", options);
        Activity activity = orders();
        UserSteps.tap(activity, "30010004");
        UserSteps.waitFor("Straight Leg Jeans");
        UserSteps.tapId(activity, "btnCreateDemand");
        UserSteps.tap(activity, string("orders_demand_form"));
        assertEquals("returnExchangeFragment", Screens.waitForDestination(activity, 10_000, "returnExchangeFragment"));
        assertNotNull(UserSteps.texts().toString(), UserSteps.waitFor("30 / 32"));
    }

    /** An order billed to a company: the return goes through its e-invoice number. */
    @Test
    public void aCorporateReturnIsSentWithItsInvoiceNumber() {
        Activity activity = orders();
        UserSteps.tap(activity, "30010005");
        UserSteps.waitFor("Oxford Shirt");
        UserSteps.tapId(activity, "btnCreateDemand");
        UserSteps.tap(activity, string("orders_demand_form"));
        assertEquals("returnExchangeFragment", Screens.waitForDestination(activity, 10_000, "returnExchangeFragment"));
        UserSteps.tap(activity, string("bi_return"));
        UserSteps.tap(activity, string("reason_for_return"));
        UserSteps.pickRow(UserSteps.waitFor("Beden büyük geldi"));
        UserSteps.tap(activity, string("screens_submit"));
        assertEquals("invoiceInformationFragment", Screens.waitForDestination(activity, 10_000, "invoiceInformationFragment"));

        // Too short a number is refused on the spot.
        UserSteps.type(activity, "etInvoiceNumber", "ABC123");
        UserSteps.tapId(activity, "btnSave");
        assertEquals(View.VISIBLE, byId(activity, "tvWarningValidInvoice").getVisibility());
        String invoice = "ABC" + java.time.Year.now() + "000000001";
        UserSteps.type(activity, "etInvoiceNumber", invoice);
        UserSteps.tapId(activity, "btnSave");
        assertEquals("orderReturnFormSummaryFragment", Screens.waitForDestination(activity, 10_000, "orderReturnFormSummaryFragment"));
        assertNotNull(UserSteps.waitFor("Oxford Shirt"));
        UserSteps.tapId(activity, "btnSubmit");
        assertEquals("deliveryInformationFragment", Screens.waitForDestination(activity, 10_000, "deliveryInformationFragment"));
        assertEquals(invoice, backend.store().returns.values().iterator().next().invoiceNumber);
    }

    /** A physical gift card of a fixed amount goes into the (empty) cart. */
    @Test
    public void aGiftCardIsBoughtIntoTheCart() {
        Activity activity = giftCards();
        UserSteps.tap(activity, string("orders_gift_buy"));
        assertEquals("buyGiftCardFragment", Screens.waitForDestination(activity, 10_000, "buyGiftCardFragment"));
        // The card's details (codes, amounts, terms) are there.
        waitFor(() -> ((TextView) byId(activity, "tvTerms")).getText().length() > 0);
        // Without an amount it is refused.
        UserSteps.tapId(activity, "btnGiftAddBasketButton");
        assertEquals(string("please_select_gift_card_amount"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        UserSteps.tap(activity, string("orders_gift_price_350"));
        // The add button takes taps again half a second after the refused one.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        UserSteps.tapId(activity, "btnGiftAddBasketButton");
        waitFor(() -> !backend.store().cart(backend.store().user(AYSE)).gifts.isEmpty());
        Store.CartGift gift = backend.store().cart(backend.store().user(AYSE)).gifts.get(0);
        assertEquals("giftcard", gift.code);
        assertEquals(350.0, gift.amount, 0.0);
    }

    /** The link in the gift card's terms, touched, opens its page in the web page screen. */
    @Test
    public void theGiftCardTermsLinkOpensItsPage() {
        Activity activity = giftCards();
        UserSteps.tap(activity, string("orders_gift_buy"));
        waitFor(() -> ((TextView) byId(activity, "tvTerms")).getText().length() > 0);
        TextView terms = (TextView) byId(activity, "tvTerms");
        int at = terms.getText().toString().indexOf("https://") + 2;
        android.text.Layout layout = terms.getLayout();
        float x = terms.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at);
        float y = terms.getTotalPaddingTop() + layout.getLineTop(layout.getLineForOffset(at)) + 1;
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            terms.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        assertEquals("webViewFragment", Screens.waitForDestination(activity, 10_000, "webViewFragment"));
    }

    /** The user's gift cards with their balance. */
    @Test
    public void theUsersGiftCardsAreListed() {
        Activity activity = giftCards();
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "#6019500012345678"));
        assertNotNull(Screens.find(activity, "#6019500087654321"));
        // The balance's cents and the card's validity, as the list shows them.
        assertNotNull(Screens.find(activity, ",50 TL"));
        assertNotNull(Screens.find(activity, "01.06.2024 - 01.06.2027"));
    }

    /** Signed in with the form that the home page's profile icon opens, then that icon opens the profile hub. */
    private Activity profileHub() {
        Activity activity = Screens.startAtHome(context);
        UserSteps.tap(activity, string("my_profile"));
        UserSteps.type(activity, "etMail", AYSE);
        UserSteps.type(activity, "etPassword", "Deneme123");
        UserSteps.tap(activity, string("screens_login"));
        assertEquals("homePageFragment", Screens.waitForDestination(activity, 10_000, "homePageFragment"));
        UserSteps.tap(activity, string("my_profile"));
        assertEquals("profileFragment", Screens.waitForDestination(activity, 10_000, "profileFragment"));
        return activity;
    }

    /** The profile hub's orders row. */
    private Activity orders() {
        Activity activity = profileHub();
        UserSteps.tap(activity, string("profile_orders"));
        assertEquals("myOrdersAndReturnsFragment", Screens.waitForDestination(activity, 10_000, "myOrdersAndReturnsFragment"));
        return activity;
    }

    /** The profile hub's gift cards row (listed while the app's remote setting "profileGiftCard" is on, as the stand-in serves it). */
    private Activity giftCards() {
        Activity activity = profileHub();
        UserSteps.tap(activity, string("profile_gift_cards"));
        assertEquals("myGiftCardsFragment", Screens.waitForDestination(activity, 10_000, "myGiftCardsFragment"));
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
}
