package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.di.ClientPreferences;
import backend.BackendServer;

/**
 * The checkout jobs (jobs.md §8: 22, 25, 26, 33, 34 in one walk, then 23, 24 and 27-32 and 35) as the signed-in
 * user of the seed does them from the app's start, against the backend stand-in: from the home
 * page to the cart, whose button opens checkout; the wallets (31, 32) as far as the payment step
 * goes with the wallet stand-in; express delivery (35) from the cart back to the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {
    private static final String AYSE = "ayse.demir@example.com";
    private static final String USERS = "/maviwebservices/v2/mavi/users/";

    private BackendServer backend;
    private Context context;
    private String token;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        Screens.useBackend(context, backend.baseUrl());
        // Signed in as the sign-in leaves it.
        token = backend.store().issueAccessToken("mobile_android", AYSE, "basic").value;
        ClientPreferences prefs = new ClientPreferences(context);
        prefs.setToken(token);
        prefs.setUsername(AYSE);
        prefs.setStoreUserLoggedIn(true);
        prefs.prefs.edit().putString("customer", "{\"email\":\"" + AYSE + "\",\"customer\":{\"email\":\"" + AYSE + "\"}}").commit();
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void aCardPaymentWithInstallmentsThrough3dSecureEndsOnTheOrder() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=0610142-620-S&qty=1");
        Activity activity = openCheckout();

        // Job 22: the address book's address is the delivery and billing address.
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Moda/Kadıköy/İstanbul"));
        click(activity, "rlBtnNext");
        assertEquals("checkoutDeliveryFragment", waitForStep(activity, "checkoutDeliveryFragment"));

        // Job 25: the default delivery mode, then on to payment with its cost in the total.
        RecyclerView modes = activity.findViewById(id("rvCargoDescription"));
        waitFor(() -> modes.getAdapter() != null && modes.getAdapter().getItemCount() == 3);
        Screens.run(500);
        click(activity, "rlBtnNext");
        assertEquals("checkoutPaymentFragment", waitForStep(activity, "checkoutPaymentFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "249,98 TL"));

        // Job 26: a card's BIN brings its bank's installments.
        type(activity, "etCardNumber", "5406 6912 3456 7894");
        Screens.run(3000);
        type(activity, "etExpiryMonth", "12");
        type(activity, "etExpiryYear", "2030");
        type(activity, "etCvv", "123");
        click(activity, "btnContinue");
        assertEquals("checkoutAgreementFragment", waitForStep(activity, "checkoutAgreementFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "540669 ** **** 7894"));
        // Job 33: the agreements ticked, the order placed; the bank's 3-D Secure page.
        click(activity, "rlBtCheckOutAgreement");
        click(activity, "rlBtnCompleteOrder");
        assertEquals("secure3dFragment", waitForStep(activity, "secure3dFragment"));
        WebView web = activity.findViewById(id("wvWebView"));
        String bankPage = shadowOf(web).getLastLoadedUrl();
        assertNotNull(bankPage);
        // The card holder confirms on the bank's page; the browser comes back by its return link.
        String back = bankPage + "/return?result=success";
        HttpResponse<String> confirmed = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(back)).GET().build(), HttpResponse.BodyHandlers.ofString());
        assertTrue(confirmed.body(), confirmed.body().contains("<success>true</success>"));
        shadowOf(web).getWebViewClient().onLoadResource(web, back);

        // Job 34: the confirmation with the order's number and line; the cart is empty.
        assertEquals("orderCompletedFragment", waitForStep(activity, "orderCompletedFragment"));
        String order = null;
        for (String code : backend.store().orders.keySet()) {
            order = code; // the last placed
        }
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Basic Crew-Neck T-Shirt"));
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).toString().contains(order));
        JsonObject cart = JsonParser.parseString(send("POST", USERS + AYSE + "/carts/current?fields=FULL").body()).getAsJsonObject();
        assertTrue(cart.toString(), !cart.has("entries") || cart.getAsJsonArray("entries").size() == 0);
    }

    @Test
    public void aVoucherAndAGiftCardAfterItsSmsCodePayPartOfTheCart() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=0610142-620-S&qty=1");
        Activity activity = openCheckout();
        assertNotNull(Screens.waitForView(activity, 10_000, "Moda/Kadıköy/İstanbul"));
        click(activity, "rlBtnNext");
        assertEquals("checkoutDeliveryFragment", waitForStep(activity, "checkoutDeliveryFragment"));
        RecyclerView modes = activity.findViewById(id("rvCargoDescription"));
        waitFor(() -> modes.getAdapter() != null && modes.getAdapter().getItemCount() == 3);
        Screens.run(500);
        click(activity, "rlBtnNext");
        assertEquals("checkoutPaymentFragment", waitForStep(activity, "checkoutPaymentFragment"));
        assertNotNull(Screens.waitForView(activity, 10_000, "249,98 TL"));

        // Job 27: a voucher applied, then removed.
        type(activity, "etVoucherCode", "YUZDE10");
        click(activity, "btnApplyVoucher");
        waitFor(() -> cartJson().toString().contains("YUZDE10"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "229,98 TL"));
        click(activity, "tvRemoveVoucher");
        waitFor(() -> !cartJson().toString().contains("YUZDE10"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "249,98 TL"));

        // Job 28: a gift card pays part of the cart after the code sent to the phone.
        Screens.find(activity, "6019 **** **** 5678 (150,00 TL)");
        View use = null;
        ViewGroup row = (ViewGroup) Screens.find(activity, "6019 **** **** 5678 (150,00 TL)").getParent();
        use = row.getChildAt(1);
        use.performClick();
        Screens.run(2000);
        Fragment payment = stepFragment(activity);
        Fragment sheet = payment.getChildFragmentManager().findFragmentByTag("VALIDATE_GIFT_CARD_OTP_FRAGMENT_TAG");
        assertNotNull(sheet);
        String code = backend.store().smsCode("05321234567");
        assertNotNull(code);
        enterCode(sheet.getView(), code);
        sheet.getView().findViewById(id("btnUpdate")).performClick();
        waitFor(() -> cartJson().toString().contains("6019"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "99,98 TL"));
        // ... and its delete takes it off the payment again.
        click(activity, "tvRemoveUsedGiftCard");
        waitFor(() -> !cartJson().toString().contains("6019"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "249,98 TL"));
        assertEquals(1, backend.requestLog().stream().filter(l -> l.startsWith("DELETE ") && l.contains("/removegiftcard/6019")).count());
    }

    @Test
    public void loyaltyPointsAndPayOnDeliveryEachAfterTheirSmsCode() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=0610142-620-S&qty=1");
        Activity activity = openCheckout();
        assertNotNull(Screens.waitForView(activity, 10_000, "Moda/Kadıköy/İstanbul"));
        click(activity, "rlBtnNext");
        assertEquals("checkoutDeliveryFragment", waitForStep(activity, "checkoutDeliveryFragment"));
        RecyclerView modes = activity.findViewById(id("rvCargoDescription"));
        waitFor(() -> modes.getAdapter() != null && modes.getAdapter().getItemCount() == 3);
        Screens.run(500);
        click(activity, "rlBtnNext");
        assertEquals("checkoutPaymentFragment", waitForStep(activity, "checkoutPaymentFragment"));
        assertNotNull(Screens.waitForView(activity, 10_000, "249,98 TL"));
        Fragment payment = stepFragment(activity);

        // Job 29: loyalty points spent after the code sent to the phone.
        type(activity, "etPoints", "50");
        click(activity, "btnUsePoints");
        waitFor(() -> payment.getChildFragmentManager().findFragmentByTag("VALIDATE_PELRORO_POINT_OTP_FRAGMENT_TAG") != null);
        Screens.run(1000);
        Fragment points = payment.getChildFragmentManager().findFragmentByTag("VALIDATE_PELRORO_POINT_OTP_FRAGMENT_TAG");
        waitFor(() -> backend.store().smsCode("05321234567") != null);
        enterCode(points.getView(), backend.store().smsCode("05321234567"));
        points.getView().findViewById(id("btnUpdate")).performClick();
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "199,98 TL"));

        // Job 30: pay on delivery; a wrong code is refused, the one sent to the phone is taken.
        Screens.find(activity, "Kapıda Ödeme").performClick();
        click(activity, "btnVerifyPayOnDelivery");
        waitFor(() -> payment.getChildFragmentManager().findFragmentByTag("VALIDATE_PAYMENT_ON_DELIVERY_OTP_FRAGMENT_TAG") != null);
        Screens.run(1000);
        Fragment door = payment.getChildFragmentManager().findFragmentByTag("VALIDATE_PAYMENT_ON_DELIVERY_OTP_FRAGMENT_TAG");
        String code = backend.store().smsCode("05321234567");
        String wrong = code.startsWith("9") ? "1" + code.substring(1) : "9" + code.substring(1);
        enterCode(door.getView(), wrong);
        door.getView().findViewById(id("btnUpdate")).performClick();
        Screens.run(2000);
        assertTrue(activity.findViewById(id("tvPayOnDeliveryVerified")).getVisibility() != View.VISIBLE);
        enterCode(door.getView(), code);
        door.getView().findViewById(id("btnUpdate")).performClick();
        waitFor(() -> activity.findViewById(id("tvPayOnDeliveryVerified")).getVisibility() == View.VISIBLE);
        click(activity, "btnContinue");
        assertEquals("checkoutAgreementFragment", waitForStep(activity, "checkoutAgreementFragment"));
    }

    @Test
    public void theWalletStandInLeavesTheCardFormAsThePayment() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=0610142-620-S&qty=1");
        Activity activity = toPayment();

        // Job 31: the card form is the wallet's payment (MasterPass); the stand-in wallet has no
        // account, so no saved wallet card is offered and the typed card is paid with.
        waitFor(() -> backend.requestLog().toString().contains("/prioritySavedCardPaymentMode"));
        Screens.run(1000);
        RadioButton card = option(activity, "Kredi / Banka Kartı");
        assertNotNull(Screens.texts(activity).toString(), card);
        assertTrue(card.isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(id("defaultPaymentLayout")).getVisibility());
        assertTrue(activity.findViewById(id("savedPaymentLayout")).getVisibility() != View.VISIBLE
                || ((ViewGroup) activity.findViewById(id("savedCardsContainer"))).getChildCount() == 0);
        type(activity, "etCardNumber", "5406 6912 3456 7894");
        Screens.run(3000);
        type(activity, "etExpiryMonth", "12");
        type(activity, "etExpiryYear", "2030");
        type(activity, "etCvv", "123");
        click(activity, "btnContinue");
        assertEquals("checkoutAgreementFragment", waitForStep(activity, "checkoutAgreementFragment"));
    }

    @Test
    public void aLinkedHepsiPayAccountIsTheSavedCardsChoiceAndTheCardFormStays() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=0610142-620-S&qty=1");
        // Job 32: the account linked after the code sent to the phone (the provider's own page).
        String accounts = "/maviwebservices/v2/mavi/hepsipay/users/" + AYSE + "/carts/current/accounts";
        call("POST", accounts + "/verify");
        String code = backend.store().smsCode("05321234567");
        assertNotNull(code);
        HttpResponse<String> linked = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(backend.baseUrl() + accounts + "/validateotp"))
                .header("Authorization", "Bearer " + token).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"otpCode\":\"" + code + "\"}")).build(), HttpResponse.BodyHandlers.ofString());
        assertTrue(linked.body(), linked.body().contains("\"success\":true"));

        Activity activity = toPayment();
        // The payment modes offer HepsiPay: the app asks which saved-card system comes first,
        // and the linked account's answer (HepsiPay) becomes the page's choice.
        waitFor(() -> backend.requestLog().toString().contains("/prioritySavedCardPaymentMode"));
        Screens.run(1000);
        Fragment payment = stepFragment(activity);
        Object vm = payment.getClass().getMethod("getViewModel").invoke(payment);
        Object priority = vm.getClass().getMethod("getSavedCardPriority").invoke(vm);
        assertEquals("HEPSIPAY", String.valueOf(priority.getClass().getMethod("getSelectedPrioritySavedPaymentSystem").invoke(priority)));
        // The page stays on the card form (the code selects it on both paths).
        RadioButton card = option(activity, "Kredi / Banka Kartı");
        assertNotNull(Screens.texts(activity).toString(), card);
        assertTrue(card.isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(id("defaultPaymentLayout")).getVisibility());
    }

    @Test
    public void expressDeliveryFromTheCartPicksANeighbourhoodsStoreAndGoesHome() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=0610142-620-S&qty=1");
        Activity activity = openCart();
        // Job 35: the cart's express delivery row opens the set-up page.
        activity.findViewById(id("rlFastDeliveryBasket")).performClick();
        assertEquals("fastDeliveryFragment", Screens.waitForDestination(activity, 10_000, "fastDeliveryFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Aynı Gün Teslimat"));
        // Without a province the page asks for one.
        click(activity, "btnGoShoppingFastDelivery");
        // The button takes clicks again after its half second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        pick(activity, activity.findViewById(id("spnProvince")), "İstanbul");
        pick(activity, activity.findViewById(id("spnDistrict")), "Kadıköy");
        pick(activity, activity.findViewById(id("spnNeighbourhood")), "Moda");
        click(activity, "btnGoShoppingFastDelivery");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The basket warning: going on with express delivery.
        Fragment dialog = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(id("nav_host_fragment"))
                .getChildFragmentManager().findFragmentByTag("FastDeliveryBasketWarningDialog");
        assertNotNull(dialog);
        dialog.getView().findViewById(id("btnYes")).performClick();
        assertEquals("homePageFragment", Screens.waitForDestination(activity, 10_000, "homePageFragment"));
        assertTrue(backend.requestLog().toString(), backend.requestLog().toString().contains("/express-delivery/store?neighborhoodCode=TR-34-KDK-MOD"));
    }

    @Test
    public void aClickAndCollectStoreOfTheChosenDistrictIsThePickupOnTheWayToPayment() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=0610142-620-S&qty=1");
        Activity activity = openCheckout();
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Moda/Kadıköy/İstanbul"));

        // Job 23: the store tab; a district's stores that deliver to the store (not the outlet).
        click(activity, "rlCollectStore");
        View page = addressPage(activity, 1);
        pick(activity, page.findViewById(id("spnCity")), "İstanbul");
        pick(activity, page.findViewById(id("spnTown")), "Kadıköy");
        page.findViewById(id("rlBtnSearchStore")).performClick();
        View store = Screens.waitForView(activity, 10_000, "Mavi Kadıköy Moda");
        assertNotNull(Screens.texts(activity).toString(), store);
        assertTrue(Screens.texts(activity).toString(), Screens.find(activity, "Mavi Fenerbahçe Outlet") == null);
        Screens.tap(store);
        Screens.run(500);
        click(activity, "rlBtnNext");

        // The store is the cart's delivery address, its pickup mode the delivery; on to payment.
        assertEquals("checkoutPaymentFragment", waitForStep(activity, "checkoutPaymentFragment"));
        JsonObject cart = cartJson();
        assertEquals(cart.toString(), "9100000000001", cart.getAsJsonObject("deliveryAddress").get("id").getAsString());
        assertEquals(cart.toString(), "clickAndCollect-kargo", cart.getAsJsonObject("deliveryMode").get("code").getAsString());
    }

    @Test
    public void theNearestButtonListsTheClickAndCollectStoresNearestTheDeviceFirst() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=0610142-620-S&qty=1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location levent = new Location(LocationManager.GPS_PROVIDER);
        levent.setLatitude(41.0790);
        levent.setLongitude(29.0120);
        levent.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(levent);
        Activity activity = openCheckout();
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Moda/Kadıköy/İstanbul"));

        // Job 23 by distance: the device is in Levent, so the Levent store comes before Moda's.
        click(activity, "rlCollectStore");
        View page = addressPage(activity, 1);
        page.findViewById(id("rlBtnSearchStoreNearly")).performClick();
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Mavi Levent"));
        java.util.List<String> shown = Screens.texts(activity);
        assertTrue(shown.toString(), shown.indexOf("Mavi Levent") < shown.indexOf("Mavi Kadıköy Moda"));
        assertTrue(backend.requestLog().toString(), backend.requestLog().toString().contains("/clickAndCollect/stores-by-location"));
    }

    @Test
    public void aDeliveryPointOfTheChosenDistrictIsThePickupOnTheWayToPayment() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=0610142-620-S&qty=1");
        Activity activity = openCheckout();
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Moda/Kadıköy/İstanbul"));

        // Job 24: the delivery point tab; the provinces and districts that have a point, then the
        // district's points.
        click(activity, "rlDeliveryPoint");
        View page = addressPage(activity, 2);
        pick(activity, page.findViewById(id("spnCity")), "İstanbul");
        pick(activity, page.findViewById(id("spnTown")), "Kadıköy");
        page.findViewById(id("rlBtnSearchStore")).performClick();
        View point = Screens.waitForView(activity, 10_000, "Moda Kırtasiye");
        assertNotNull(Screens.texts(activity).toString(), point);
        assertTrue(Screens.texts(activity).toString(), Screens.find(activity, "Levent Market") == null);
        Screens.tap(point);
        Screens.run(500);
        click(activity, "rlBtnNext");

        // The point is the cart's delivery address, the PUDO mode its delivery; on to payment.
        assertEquals("checkoutPaymentFragment", waitForStep(activity, "checkoutPaymentFragment"));
        JsonObject cart = cartJson();
        assertEquals(cart.toString(), "9200000000001", cart.getAsJsonObject("deliveryAddress").get("id").getAsString());
        assertEquals(cart.toString(), "pudo", cart.getAsJsonObject("deliveryMode").get("code").getAsString());
    }

    /** The address step's pager page at the position (0 address, 1 store, 2 delivery point) once its view exists. */
    private View addressPage(Activity activity, int position) {
        Fragment[] page = new Fragment[1];
        waitFor(() -> {
            page[0] = stepFragment(activity).getChildFragmentManager().findFragmentByTag("f" + position);
            return page[0] != null && page[0].getView() != null;
        });
        Screens.run(500);
        return page[0].getView();
    }

    /** Opens checkout from the cart and goes with the address book's address and the default mode to payment. */
    private Activity toPayment() {
        Activity activity = openCheckout();
        assertNotNull(Screens.waitForView(activity, 10_000, "Moda/Kadıköy/İstanbul"));
        click(activity, "rlBtnNext");
        assertEquals("checkoutDeliveryFragment", waitForStep(activity, "checkoutDeliveryFragment"));
        RecyclerView modes = activity.findViewById(id("rvCargoDescription"));
        waitFor(() -> modes.getAdapter() != null && modes.getAdapter().getItemCount() == 3);
        Screens.run(500);
        click(activity, "rlBtnNext");
        assertEquals("checkoutPaymentFragment", waitForStep(activity, "checkoutPaymentFragment"));
        assertNotNull(Screens.waitForView(activity, 10_000, "249,98 TL"));
        return activity;
    }

    private JsonObject cartJson() {
        try {
            return JsonParser.parseString(send("POST", USERS + AYSE + "/carts/current?fields=FULL").body()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Types the code into the code view's digit fields, one digit each. */
    private static void enterCode(View view, String code) {
        java.util.List<EditText> digits = new java.util.ArrayList<>();
        collectEditTexts(view, digits);
        for (int i = 0; i < code.length() && i < digits.size(); i++) {
            digits.get(i).setText(String.valueOf(code.charAt(i)));
        }
    }

    private static void collectEditTexts(View view, java.util.List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectEditTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private Fragment stepFragment(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(id("nav_host_fragment"));
        Fragment checkout = host.getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment steps = checkout.getChildFragmentManager().findFragmentById(id("nav_host_checkout_fragment"));
        return steps.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Starts the app at the home page, opens the cart and completes the order from it: checkout opens. */
    private Activity openCheckout() {
        Activity activity = openCart();
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Basic Crew-Neck T-Shirt"));
        click(activity, "rlBtnBuyOrder");
        assertEquals("checkoutFragment", Screens.waitForDestination(activity, 10_000, "checkoutFragment"));
        assertEquals("checkoutAddressFragment", waitForStep(activity, "checkoutAddressFragment"));
        return activity;
    }

    /** The payment choice with the label among the page's payment options, or null. */
    private RadioButton option(Activity activity, String label) {
        RadioGroup options = activity.findViewById(id("rgPaymentOptions"));
        for (int i = 0; i < options.getChildCount(); i++) {
            RadioButton option = (RadioButton) options.getChildAt(i);
            if (label.contentEquals(option.getText())) {
                return option;
            }
        }
        return null;
    }

    /** Starts the app at the home page (not a first run) and opens the cart. */
    private Activity openCart() {
        Activity activity = Screens.startAtHome(context);
        assertEquals("homePageFragment", Screens.destination(activity));
        Screens.navController(activity).navigate(id("cartFragment"));
        assertEquals("cartFragment", Screens.waitForDestination(activity, 10_000, "cartFragment"));
        return activity;
    }

    /** Picks the row of a location spinner once its list has loaded (row 0 is its prompt). */
    private static void pick(Activity activity, Spinner spinner, String name) {
        waitFor(() -> {
            for (int i = 1; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                if (String.valueOf(spinner.getAdapter().getItem(i)).contains(name)) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        Screens.run(500);
    }

    /** The current step of checkout's own navigation host. */
    private String step(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(id("nav_host_fragment"));
        Fragment checkout = host.getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment steps = checkout == null ? null : checkout.getChildFragmentManager().findFragmentById(id("nav_host_checkout_fragment"));
        if (!(steps instanceof NavHostFragment)) {
            return null;
        }
        NavDestination d = ((NavHostFragment) steps).getNavController().getCurrentDestination();
        return d == null ? null : context.getResources().getResourceEntryName(d.getId());
    }

    private String waitForStep(Activity activity, String wanted) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Also moves the looper's clock, for the screens' own delays.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Screens.run(20);
            if (wanted.equals(step(activity))) {
                return wanted;
            }
        }
        return step(activity);
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Screens.run(50);
        }
    }

    private void click(Activity activity, String idName) {
        View v = activity.findViewById(id(idName));
        assertNotNull(idName, v);
        assertTrue(idName + " is not clickable", v.isEnabled());
        v.performClick();
    }

    private void type(Activity activity, String idName, String text) {
        View v = activity.findViewById(id(idName));
        assertNotNull(idName, v);
        ((EditText) v).setText(text);
    }

    private int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private HttpResponse<String> send(String method, String pathAndQuery) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(backend.baseUrl() + pathAndQuery))
                .method(method, HttpRequest.BodyPublishers.noBody())
                .header("Authorization", "Bearer " + token)
                .build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
    }

    private void call(String method, String pathAndQuery) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(backend.baseUrl() + pathAndQuery))
                .method(method, HttpRequest.BodyPublishers.noBody())
                .header("Authorization", "Bearer " + token)
                .build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(response.body(), 200, response.statusCode());
    }
}
