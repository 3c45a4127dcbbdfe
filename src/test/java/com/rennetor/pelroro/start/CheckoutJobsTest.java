package com.rennetor.pelroro.start;

import static com.rennetor.pelroro.start.UserSteps.tapId;
import static com.rennetor.pelroro.start.UserSteps.type;
import static com.rennetor.pelroro.start.UserSteps.view;
import static com.rennetor.pelroro.start.UserSteps.waitFor;
import static com.rennetor.pelroro.start.UserSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.BackendServer;
import cardtek.masterpass.MasterPassServices;
import cardtek.masterpass.data.MasterPassCard;

/**
 * Checkout as the user of the
 * seed does them from the app's start, signed in through the cart's sign-in offer, by taps and typing on what
 * the screens show, against the backend stand-in (her cart's line is put in from another device).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class CheckoutJobsTest {
    private static final String AYSE = "ayse.demir@example.com";
    private static final String PHONE = "05321234567";
    private static final String USERS = "/maviwebservices/v2/mavi/users/";
    private static final String TSHIRT = "Basic Crew-Neck T-Shirt";

    private BackendServer backend;
    private Context context;
    private String token;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        Screens.useBackend(context, backend.baseUrl());
        token = backend.store().issueAccessToken("mobile_android", AYSE, "basic").value;
        send("POST", USERS + AYSE + "/carts/current/entries?code=0610142-620-S&qty=1");
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void aChosenDeliveryModeAndACardWithInstallmentsThrough3dSecureEndOnTheOrder() throws Exception {
        Activity activity = openCheckout();

        // The address book's address is the delivery and billing address.
        tapId(activity, "rlBtnNext");
        // The cart's modes are listed; a tapped one is the one sent, and its price is in the total.
        UserSteps.tap(activity, "Yurtiçi Kargo");
        UserSteps.assertShows("Standart Teslimat");
        tapId(activity, "rlBtnNext");
        assertTrue(waitUntil(() -> log().contains("PUT /shopwebservices/v2/shop/users/" + AYSE + "/carts/current/deliverymode?deliveryModeId=yurtici")));
        assertNotNull(UserSteps.texts().toString(), waitFor("259,98 TL"));
        // The wallet is asked which saved cards come first; it has none, so the card form is the payment.
        assertTrue(waitUntil(() -> log().contains("/prioritySavedCardPaymentMode")));
        RadioButton card = (RadioButton) Screens.find(view(activity, "rgPaymentOptions"), "checkout_pay_card_title");
        assertTrue(UserSteps.texts().toString(), card != null && card.isChecked());

        // A card's BIN brings its bank's installments, and its points are asked for and shown.
        type(activity, "etCardNumber", "5406 6912 3456 7894");
        type(activity, "etExpiryMonth", "12");
        type(activity, "etExpiryYear", "2030");
        type(activity, "cvvInput", "123");
        assertTrue(UserSteps.texts().toString(), waitUntil(() -> UserSteps.texts().toString().contains("Garanti BBVA")));
        CheckBox usePoints = (CheckBox) view(activity, "cbCardPoints");
        Screens.tap(usePoints);
        assertTrue(log(), waitUntil(() -> log().contains("/carts/current/getCCPoints")));
        String points = context.getString(UserSteps.id(context, "string", "credit_bonus_title"), "32.4 TRY");
        assertTrue(usePoints.getText().toString(), waitUntil(() -> points.contentEquals(usePoints.getText())));
        tapId(activity, "btnContinue");
        assertNotNull(UserSteps.texts().toString(), waitFor("540669 ** **** 7894"));

        // The agreements ticked, the order placed; the bank's 3-D Secure page.
        tapId(activity, "rlBtCheckOutAgreement");
        tapId(activity, "rlBtnCompleteOrder");
        WebView web = (WebView) view(activity, "wvWebView");
        assertTrue(waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null));
        // The card holder confirms on the bank's page, whose return link the web view then loads.
        String back = shadowOf(web).getLastLoadedUrl() + "/return?result=success";
        HttpResponse<String> confirmed = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(back)).GET().build(), HttpResponse.BodyHandlers.ofString());
        assertTrue(confirmed.body(), confirmed.body().contains("<success>true</success>"));
        shadowOf(web).getWebViewClient().onLoadResource(web, back);

        // The confirmation with the order's number and line; the cart is empty.
        assertNotNull(UserSteps.texts().toString(), waitFor(TSHIRT));
        String order = null;
        for (String code : backend.store().orders.keySet()) {
            order = code; // the last placed
        }
        assertNotNull(UserSteps.texts().toString(), waitFor(order));
        JsonObject cart = cartJson();
        assertTrue(cart.toString(), !cart.has("entries") || cart.getAsJsonArray("entries").size() == 0);
    }

    @Test
    public void aCardIsSavedToMasterPassOnlyWithTheCvvItsPrefixNeeds() {
        Activity activity = toPayment();
        // ClickListener action 7: an American Express number needs four CVV digits; three show the CVV error and the wallet is not asked.
        type(activity, "etCardNumber", "3782 822463 10005");
        type(activity, "etExpiryMonth", "12");
        type(activity, "etExpiryYear", "2030");
        type(activity, "cvvInput", "123");
        type(activity, "cardNameInput", "Seyahat Kartım");
        long asked = backend.requestLog().stream().filter(l -> l.contains("/getMasterPassInfo")).count();
        tapId(activity, "btnSaveCardToMasterPass");
        EditText cvv = (EditText) view(activity, "cvvInput");
        assertEquals(context.getString(UserSteps.id(context, "string", "credit_card_cvv_error_amex")), String.valueOf(cvv.getError()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the button takes taps again
        assertEquals(log(), asked, backend.requestLog().stream().filter(l -> l.contains("/getMasterPassInfo")).count());
        // With four digits the card goes to the wallet, whose answer (no account keeps it) asks for the card's points.
        type(activity, "cvvInput", "1234");
        tapId(activity, "btnSaveCardToMasterPass");
        boolean registered = waitUntil(() -> log().contains("/getMasterPassInfo") && log().contains("/carts/current/getCCPoints"));
        assertTrue(UserSteps.texts() + log(), registered);
    }

    @Test
    public void aVoucherAndAGiftCardAfterItsSmsCodePayPartOfTheCart() {
        Activity activity = toPayment();

        // A voucher applied, then removed.
        type(activity, "etVoucherCode", "YUZDE10");
        tapId(activity, "btnApplyVoucher");
        assertNotNull(UserSteps.texts().toString(), waitFor("229,98 TL"));
        assertTrue(cartJson().toString().contains("YUZDE10"));
        tapId(activity, "tvRemoveVoucher");
        assertNotNull(UserSteps.texts().toString(), waitFor("249,98 TL"));
        assertTrue(!cartJson().toString().contains("YUZDE10"));

        // A gift card pays part of the cart after the code sent to the phone.
        View card = waitFor("6019 **** **** 5678 (150,00 TL)");
        Screens.tap(((ViewGroup) card.getParent()).getChildAt(1));
        enterCode(activity, smsCode());
        tapId(activity, "btnUpdate");
        assertNotNull(UserSteps.texts().toString(), waitFor("99,98 TL"));
        assertTrue(cartJson().toString().contains("6019"));
        // ... and its delete takes it off the payment again.
        tapId(activity, "tvRemoveUsedGiftCard");
        assertNotNull(UserSteps.texts().toString(), waitFor("249,98 TL"));
        assertEquals(1, backend.requestLog().stream().filter(l -> l.startsWith("DELETE ") && l.contains("/removegiftcard/6019")).count());
    }

    /** The same wrong gift card code typed twice shows the refusal both times. */
    @Test
    public void aWrongGiftCardCodeTypedAgainIsRefusedAgain() {
        Activity activity = toGiftCardCode();
        String code = smsCode();
        for (int i = 0; i < 2; i++) {
            enterCode(activity, wrong(code));
            tapId(activity, "btnUpdate");
            UserSteps.assertShows("Girdiğiniz doğrulama kodu hatalı.");
            tapId(activity, "ll_active_btn");
        }
    }

    /** A gift card code sent again once the countdown ends shows the countdown again. */
    @Test
    public void aGiftCardCodeSentAgainAfterTheCountdownShowsItAgain() {
        Activity activity = toGiftCardCode();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        tapId(activity, "tvResendOtp");
        view(activity, "tvCountdown");
    }

    @Test
    public void loyaltyPointsAndPayOnDeliveryEachAfterTheirSmsCode() {
        Activity activity = toPayment();

        // Loyalty points spent after the code sent to the phone.
        type(activity, "etPoints", "50");
        tapId(activity, "btnUsePoints");
        enterCode(activity, smsCode());
        tapId(activity, "btnUpdate");
        assertNotNull(UserSteps.texts().toString(), waitFor("199,98 TL"));

        // Pay on delivery; a wrong code is refused, the one sent to the phone is taken.
        Screens.tap(waitFor("Kapıda Ödeme"));
        tapId(activity, "btnVerifyPayOnDelivery");
        String code = smsCode();
        enterCode(activity, wrong(code));
        tapId(activity, "btnUpdate");
        Screens.run(2000);
        assertTrue(activity.findViewById(UserSteps.id(context, "id", "tvPayOnDeliveryVerified")).getVisibility() != View.VISIBLE);
        enterCode(activity, code);
        tapId(activity, "btnUpdate");
        view(activity, "tvPayOnDeliveryVerified");
        tapId(activity, "btnContinue");
        assertNotNull(UserSteps.texts().toString(), waitFor(TSHIRT));
        view(activity, "rlBtnCompleteOrder");
    }

    /** The same wrong loyalty points code typed twice shows the refusal both times. */
    @Test
    public void aWrongLoyaltyPointsCodeTypedAgainIsRefusedAgain() {
        Activity activity = toPayment();
        type(activity, "etPoints", "50");
        tapId(activity, "btnUsePoints");
        String code = smsCode();
        for (int i = 0; i < 2; i++) {
            enterCode(activity, wrong(code));
            tapId(activity, "btnUpdate");
            UserSteps.assertShows("Girdiğiniz doğrulama kodu hatalı.");
            tapId(activity, "ll_active_btn");
        }
    }

    @Test
    public void codeDialogsClosedWhileTheirCountdownRunsLeaveThePaymentStanding() {
        Activity activity = toPayment();

        // Each code dialog is closed by its close icon once its countdown runs.
        type(activity, "etPoints", "50");
        tapId(activity, "btnUsePoints");
        waitForCountdown(activity);
        tapId(activity, "ivClose");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        Screens.tap(waitFor("Kapıda Ödeme"));
        tapId(activity, "btnVerifyPayOnDelivery");
        waitForCountdown(activity);
        tapId(activity, "ivClose");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        view(activity, "btnVerifyPayOnDelivery");
    }

    /** The same wrong pay-on-delivery code typed twice shows the wrong-code message both times. */
    @Test
    public void payOnDeliveryShowsTheWrongCodeMessageEachTimeTheSameWrongCodeIsTyped() {
        Activity activity = toPayOnDeliveryCode();
        String code = smsCode();
        for (int i = 0; i < 2; i++) {
            int toasts = ShadowToast.shownToastCount();
            enterCode(activity, wrong(code));
            tapId(activity, "btnUpdate");
            assertTrue(waitUntil(() -> ShadowToast.shownToastCount() > toasts));
            assertEquals(UserSteps.string(context, "otp_error"), ShadowToast.getTextOfLatestToast());
        }
    }

    /** A pay-on-delivery code sent again once the countdown ends starts the countdown again. */
    @Test
    public void payOnDeliveryCodeSentAgainAfterTheCountdownStartsItAgain() {
        Activity activity = toPayOnDeliveryCode();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        tapId(activity, "tvResendOtp");
        view(activity, "tvCountdown");
    }

    @Test
    public void paycellRefusesAWrongCodeAndTheCodeSentForTheOrderPlacedAgainCompletesIt() {
        Activity activity = toProviderCode("Paycell");
        String code = smsCode();
        assertEquals(4, code.length());
        // Paycell's dialog closes on its verify button; a refused code leaves the order unpaid.
        enterProviderCode(activity, wrong(code));
        UserSteps.assertShows("Girdiğiniz doğrulama kodu hatalı.");
        String refused = lastOrder().code;
        assertNotEquals("PAID", lastOrder().paymentStatus);
        tapId(activity, "ll_active_btn");
        // The button takes a tap again half a second after the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tapId(activity, "rlBtnCompleteOrder");
        assertTrue(waitUntil(() -> !refused.equals(lastOrder().code)));
        view(activity, "otpContainer");
        enterProviderCode(activity, backend.store().smsCode(PHONE));
        assertTrue(waitUntil(() -> "PAID".equals(lastOrder().paymentStatus)));
        UserSteps.assertShows(lastOrder().code);
    }

    @Test
    public void metropolRefusesAWrongCodeAndTheCodeSentCompletesTheOrder() {
        Activity activity = toProviderCode("Metropol Kart");
        String code = smsCode();
        assertEquals(5, code.length());
        enterProviderCode(activity, wrong(code));
        UserSteps.assertShows("Girdiğiniz doğrulama kodu hatalı.");
        assertNotEquals("PAID", lastOrder().paymentStatus);
        tapId(activity, "ll_active_btn");
        enterProviderCode(activity, code);
        assertTrue(waitUntil(() -> "PAID".equals(lastOrder().paymentStatus)));
        UserSteps.assertShows(lastOrder().code);
    }

    @Test
    public void aBankTransfersIbanShowsWithTheAgreementsAndItsButtonCopiesIt() {
        Activity activity = toPayment();
        View[] option = new View[1];
        assertTrue(waitUntil(() -> (option[0] = Screens.find(view(activity, "rgPaymentOptions"), "Havale / EFT")) != null));
        Screens.tap(option[0]);
        Screens.tap(Screens.find(view(activity, "rgBanks"), "Akbank"));
        tapId(activity, "btnContinue");
        assertNotNull(UserSteps.texts().toString(), waitFor("TR12 0004 6000 1188 8000 0123 45"));
        tapId(activity, "rlCopyIBANBtn");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TR12 0004 6000 1188 8000 0123 45", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aMasterPassWalletCardChosenOnThePaymentStepPaysAfterTheWalletsCodeAWrongOneRefused() {
        // The phone's wallet (linked to the shop) holds a card; the payment step shows it, the picker chooses it.
        String msisdn = "90" + PHONE.substring(1); // the wallet knows the phone with its country code
        MasterPassServices.ACCOUNTS.put(msisdn, List.of(new MasterPassCard("Maaş Kartım", "540669******7894", "")));
        try {
            Activity activity = toPayment();
            UserSteps.tap(activity, "checkout_masterpass_card_title");
            UserSteps.tap(activity, "540669******7894");
            tapId(activity, "rlContinue");
            assertNotNull(UserSteps.texts().toString(), waitFor("Maaş Kartım - 540669******7894"));
            tapId(activity, "btnContinue");
            tapId(activity, "rlBtCheckOutAgreement");
            tapId(activity, "rlBtnCompleteOrder");
            // The wallet's purchase asks for the code it sent to the phone: a wrong one is refused.
            assertTrue(UserSteps.texts() + log(), waitUntil(() -> MasterPassServices.SENT_CODES.get(msisdn) != null));
            String code = MasterPassServices.SENT_CODES.get(msisdn);
            enterProviderCode(activity, wrong(code));
            UserSteps.assertShows("The verification code is wrong.");
            assertEquals("WAITING_3DS", lastOrder().paymentStatus);
            tapId(activity, "ll_active_btn");
            enterProviderCode(activity, code);
            assertTrue(waitUntil(() -> "PAID".equals(lastOrder().paymentStatus)));
            UserSteps.assertShows(lastOrder().code);
        } finally {
            MasterPassServices.ACCOUNTS.clear();
        }
    }

    @Test
    public void aHepsiPayAccountIsLinkedFromThePaymentStepWithTheCodeSentToThePhone() {
        Activity activity = toPayment();
        // HepsiPay is a payment mode of the cart; its account check offers the link.
        tapId(activity, "btnLinkAccount");
        // The code dialog (CodeInputField) takes the six digits sent to the phone.
        view(activity, "otpContainer");
        enterProviderCode(activity, smsCode());
        assertTrue(waitUntil(() -> backend.store().linkedWallets.size() == 1));
        // Linked, the page asks the account again and no longer offers the link.
        assertTrue(waitUntil(() -> activity.findViewById(UserSteps.id(context, "id", "linkAccountLayout")).getVisibility() != View.VISIBLE));
        assertTrue(log(), backend.requestLog().stream().filter(l -> l.startsWith("GET /maviwebservices/v2/mavi/hepsipay/") && l.contains("/accounts ")).count() >= 2);
    }

    @Test
    public void expressDeliveryChosenOnTheHomePageShowsInTheCartAndBringsItsModeToCheckout() {
        Activity activity = signedInCart();
        // The home page's express banner opens the set-up page; the neighbourhood's store is kept.
        Screens.tap(view(activity, "homePageFragment"));
        UserSteps.tap(activity, "Aynı gün teslimat");
        assertNotNull(UserSteps.texts().toString(), waitFor("Aynı Gün Teslimat"));
        pick((Spinner) view(activity, "spnProvince"), "İstanbul");
        pick((Spinner) view(activity, "spnDistrict"), "Kadıköy");
        pick((Spinner) view(activity, "spnNeighbourhood"), "Moda");
        tapId(activity, "btnGoShoppingFastDelivery");
        // The cart holds products: going on with express delivery is confirmed.
        tapId(activity, "btnYes");
        assertEquals("homePageFragment", Screens.waitForDestination(activity, 10_000, "homePageFragment"));
        assertTrue(log(), log().contains("/express-delivery/store?neighborhoodCode=TR-34-KDK-MOD"));

        // The cart shows its express delivery row, which opens the set-up page again.
        Screens.tap(view(activity, "cartFragment"));
        UserSteps.assertShows(TSHIRT);
        tapId(activity, "rlFastDeliveryBasket");
        assertEquals("fastDeliveryFragment", Screens.waitForDestination(activity, 10_000, "fastDeliveryFragment"));
        tapId(activity, "ivBackButton");
        assertNotNull(UserSteps.texts().toString(), waitFor(TSHIRT));
        // The store reaches checkout: the address's same-day delivery is a mode to choose.
        tapId(activity, "rlBtnBuyOrder");
        assertNotNull(UserSteps.texts().toString(), waitFor("Moda/Kadıköy/İstanbul"));
        tapId(activity, "rlBtnNext");
        Screens.tap(waitFor("Aynı Gün Teslimat"));
        tapId(activity, "rlBtnNext");
        assertNotNull(UserSteps.texts().toString(), waitFor("239,98 TL"));
        assertEquals("express", cartJson().getAsJsonObject("deliveryMode").get("code").getAsString());
    }

    @Test
    public void aNewAddressCreatedFromTheAddressStepIsTheDeliveryAddress() {
        Activity activity = openCheckout();
        // A new address: the address book's "add new address" row opens the form.
        Screens.tap(view(activity, "llAddNewAddress"));
        type(activity, "aetAddressRecordName", "İş");
        type(activity, "aetCustomerName", "Ayşe");
        type(activity, "aetCustomerLastName", "Demir");
        pick((Spinner) view(activity, "spnCity"), "İstanbul");
        pick((Spinner) view(activity, "spnTown"), "Beşiktaş");
        pick((Spinner) view(activity, "spnNeighborhood"), "Levent");
        type(activity, "aetOutdoorAddress", "Büyükdere Cad. No 1");
        type(activity, "aetPostalCode", "34394");
        tapId(activity, "rlBtnSaveAddress");
        assertTrue(waitUntil(() -> backend.store().addresses(AYSE).size() == 2));
        // Back on the address step, the new address is chosen from the book and goes on the cart.
        pick((Spinner) view(activity, "spnAddresses"), "İş");
        assertNotNull(UserSteps.texts().toString(), waitFor("Levent/Beşiktaş/İstanbul"));
        tapId(activity, "rlBtnNext");
        assertTrue(waitUntil(() -> cartJson().getAsJsonObject("deliveryAddress") != null
                && cartJson().getAsJsonObject("deliveryAddress").toString().contains("Büyükdere")));
    }

    @Test
    public void aClickAndCollectStoreOfTheChosenDistrictIsThePickupOnTheWayToPayment() {
        Activity activity = openCheckout();

        // The store tab; a district's stores that deliver to the store (not the outlet).
        tapId(activity, "rlCollectStore");
        View page = addressPage(activity, 1);
        pick(page.findViewById(UserSteps.id(context, "id", "spnCity")), "İstanbul");
        pick(page.findViewById(UserSteps.id(context, "id", "spnTown")), "Kadıköy");
        Screens.tap(page.findViewById(UserSteps.id(context, "id", "rlBtnSearchStore")));
        View store = waitFor("Mavi Kadıköy Moda");
        assertNotNull(UserSteps.texts().toString(), store);
        assertTrue(UserSteps.texts().toString(), UserSteps.find("Mavi Fenerbahçe Outlet") == null);
        Screens.tap(store);
        tapId(activity, "rlBtnNext");

        // The store is the cart's delivery address, its pickup mode the delivery; payment shows it free.
        assertNotNull(UserSteps.texts().toString(), waitFor("199,99 TL"));
        JsonObject cart = cartJson();
        assertEquals(cart.toString(), "9100000000001", cart.getAsJsonObject("deliveryAddress").get("id").getAsString());
        assertEquals(cart.toString(), "clickAndCollect-kargo", cart.getAsJsonObject("deliveryMode").get("code").getAsString());
    }

    @Test
    public void theNearestButtonListsTheClickAndCollectStoresNearestTheDeviceFirst() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location levent = new Location(LocationManager.GPS_PROVIDER);
        levent.setLatitude(41.0790);
        levent.setLongitude(29.0120);
        levent.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(levent);
        Activity activity = openCheckout();

        // Stores by distance: the device is in Levent, so the Levent store comes before Moda's.
        tapId(activity, "rlCollectStore");
        View page = addressPage(activity, 1);
        Screens.tap(page.findViewById(UserSteps.id(context, "id", "rlBtnSearchStoreNearly")));
        assertNotNull(UserSteps.texts().toString(), waitFor("Mavi Levent"));
        List<String> shown = UserSteps.texts();
        assertTrue(shown.toString(), shown.indexOf("Mavi Levent") < shown.indexOf("Mavi Kadıköy Moda"));
        assertTrue(log(), log().contains("/clickAndCollect/stores-by-location"));
    }

    @Test
    public void aDeliveryPointOfTheChosenDistrictIsThePickupAndItsPriceIsOnThePayment() {
        Activity activity = openCheckout();

        // The delivery point tab; the provinces and districts that have a point, then the
        // district's points.
        tapId(activity, "rlDeliveryPoint");
        View page = addressPage(activity, 2);
        pick(page.findViewById(UserSteps.id(context, "id", "spnCity")), "İstanbul");
        pick(page.findViewById(UserSteps.id(context, "id", "spnTown")), "Kadıköy");
        Screens.tap(page.findViewById(UserSteps.id(context, "id", "rlBtnSearchStore")));
        View point = waitFor("Moda Kırtasiye");
        assertNotNull(UserSteps.texts().toString(), point);
        assertTrue(UserSteps.texts().toString(), UserSteps.find("Levent Market") == null);
        Screens.tap(point);
        tapId(activity, "rlBtnNext");

        // The point is the cart's delivery address, the PUDO mode its delivery, whose price the payment shows.
        assertNotNull(UserSteps.texts().toString(), waitFor("19,99 TL"));
        assertNotNull(UserSteps.texts().toString(), waitFor("219,98 TL"));
        JsonObject cart = cartJson();
        assertEquals(cart.toString(), "9200000000001", cart.getAsJsonObject("deliveryAddress").get("id").getAsString());
        assertEquals(cart.toString(), "pudo", cart.getAsJsonObject("deliveryMode").get("code").getAsString());
    }

    @Test
    public void aGarantiPayOrderIsPaidInTheBanksAppAndItsReturnLinkOpensTheConfirmation() throws Exception {
        // The shop offers GarantiPay (its remote setting), and the bank's app is on the device.
        backend.store().remoteConfig.put("garantiPay", "true");
        android.content.ComponentName bankApp = new android.content.ComponentName("com.garanti.bonusapp", "com.garanti.bonusapp.Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(bankApp);
        android.content.IntentFilter launcher = new android.content.IntentFilter(android.content.Intent.ACTION_MAIN);
        launcher.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(bankApp, launcher);
        Activity activity = toPayment();
        UserSteps.tap(activity, "GarantiPay");
        tapId(activity, "btnContinue");
        tapId(activity, "rlBtCheckOutAgreement");
        tapId(activity, "rlBtnCompleteOrder");

        // The bank's app opens with the order's payment.
        android.content.Intent[] opened = new android.content.Intent[1];
        assertTrue(waitUntil(() -> {
            for (android.content.Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && bankApp.getPackageName().equals(next.getComponent().getPackageName())) {
                    opened[0] = next;
                }
            }
            return opened[0] != null;
        }));
        String order = opened[0].getStringExtra("garantiPayId");
        // She approves there; the bank confirms it to the shop and sends her back by the app's link.
        HttpResponse<String> confirmed = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
                backend.baseUrl() + "/stand-in/3ds/" + order + "/return?result=success")).GET().build(), HttpResponse.BodyHandlers.ofString());
        assertTrue(confirmed.body(), confirmed.body().contains("<success>true</success>"));
        java.lang.reflect.Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", android.content.Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(activity, new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("mavi://garantipay")));

        // The order's confirmation.
        assertEquals(log(), "orderCompletedFragment", Screens.waitForDestination(activity, 10_000, "orderCompletedFragment"));
        assertNotNull(UserSteps.texts().toString(), waitFor(TSHIRT));
        assertNotNull(UserSteps.texts().toString(), waitFor(order));
    }

    /** Starts the app, signs in through the cart's sign-in offer and comes back to the cart's lines. */
    private Activity signedInCart() {
        Activity activity = Screens.startAtHome(context);
        Screens.tap(view(activity, "cartFragment"));
        tapId(activity, "llAccept");
        type(activity, "etMail", AYSE);
        type(activity, "etPassword", "Deneme123");
        tapId(activity, "btnLogin");
        assertNotNull(UserSteps.texts().toString(), waitFor(TSHIRT));
        return activity;
    }

    /** From the cart, completing the order opens checkout on the address book's address. */
    private Activity openCheckout() {
        Activity activity = signedInCart();
        tapId(activity, "rlBtnBuyOrder");
        assertNotNull(UserSteps.texts().toString(), waitFor("Moda/Kadıköy/İstanbul"));
        return activity;
    }

    /** Goes with the address book's address and the default delivery mode to payment. */
    private Activity toPayment() {
        Activity activity = openCheckout();
        tapId(activity, "rlBtnNext");
        assertNotNull(UserSteps.texts().toString(), waitFor("Standart Teslimat"));
        tapId(activity, "rlBtnNext");
        assertNotNull(UserSteps.texts().toString(), waitFor("249,98 TL"));
        return activity;
    }

    /** From payment, the saved gift card's use button asks for its code; the dialog's countdown runs. */
    private Activity toGiftCardCode() {
        Activity activity = toPayment();
        View card = waitFor("6019 **** **** 5678 (150,00 TL)");
        Screens.tap(((ViewGroup) card.getParent()).getChildAt(1));
        waitForCountdown(activity);
        return activity;
    }

    /** From payment, pay on delivery asks for its code; the dialog's countdown runs. */
    private Activity toPayOnDeliveryCode() {
        Activity activity = toPayment();
        Screens.tap(waitFor("Kapıda Ödeme"));
        tapId(activity, "btnVerifyPayOnDelivery");
        waitForCountdown(activity);
        return activity;
    }

    /**
     * Pays with the provider's choice (Paycell, Metropol): on from payment, the agreements ticked,
     * the order placed; the provider's code dialog shows.
     */
    private Activity toProviderCode(String label) {
        Activity activity = toPayment();
        View[] option = new View[1];
        assertTrue(label, waitUntil(() -> (option[0] = Screens.find(view(activity, "rgPaymentOptions"), label)) != null));
        Screens.tap(option[0]);
        tapId(activity, "btnContinue");
        tapId(activity, "rlBtCheckOutAgreement");
        tapId(activity, "rlBtnCompleteOrder");
        view(activity, "otpContainer");
        return activity;
    }

    /** Types the code into the code dialog's boxes and taps its verify button (it takes taps once the code is whole). */
    private static void enterProviderCode(Activity activity, String code) {
        List<EditText> boxes = new ArrayList<>();
        UserSteps.editTexts(view(activity, "otpContainer"), boxes);
        for (int i = 0; i < code.length() && i < boxes.size(); i++) {
            // One box (the wallet's own field) takes the whole code.
            boxes.get(i).setText(boxes.size() == 1 ? code : String.valueOf(code.charAt(i)));
        }
        Screens.run(200);
        assertTrue(view(activity, "btn").isEnabled());
        tapId(activity, "btn");
        Screens.run(500);
    }

    private backend.Store.Order lastOrder() {
        backend.Store.Order last = null;
        for (backend.Store.Order o : backend.store().orders.values()) {
            last = o;
        }
        return last;
    }

    /** The shown page of the address step's pager at the position (1 store, 2 delivery point). */
    private View addressPage(Activity activity, int position) {
        ViewPager2 pager = (ViewPager2) view(activity, "vpPages");
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View[] page = new View[1];
        assertTrue(waitUntil(() -> pager.getCurrentItem() == position
                && pages.findViewHolderForAdapterPosition(position) != null
                && (page[0] = pages.findViewHolderForAdapterPosition(position).itemView).isShown()));
        Screens.run(500);
        return page[0];
    }

    /** Chooses the row of a shown spinner that names the place, once its list has loaded (row 0 is its prompt). */
    private static void pick(Spinner spinner, String name) {
        assertTrue(spinner.isShown());
        assertTrue(name, waitUntil(() -> {
            for (int i = 1; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                if (String.valueOf(spinner.getAdapter().getItem(i)).contains(name)) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        }));
        Screens.run(500);
    }

    /** Types the code into the shown code view's boxes, a digit each. */
    private static void enterCode(Activity activity, String code) {
        List<EditText> boxes = new ArrayList<>();
        UserSteps.editTexts(view(activity, "otpCodeView"), boxes);
        for (int i = 0; i < code.length() && i < boxes.size(); i++) {
            boxes.get(i).setText(String.valueOf(code.charAt(i)));
        }
        Screens.run(200);
    }

    /** The given code with its first digit changed, so the stand-in refuses it. */
    private static String wrong(String code) {
        return code.startsWith("9") ? "1" + code.substring(1) : "9" + code.substring(1);
    }

    /** Waits until the shown code dialog's countdown runs. */
    private static void waitForCountdown(Activity activity) {
        assertTrue(waitUntil(() -> ((TextView) view(activity, "tvCountdown")).getText().toString().contains(":")));
    }

    /** The code the stand-in sent to the user's phone. */
    private String smsCode() {
        assertTrue(waitUntil(() -> backend.store().smsCode(PHONE) != null));
        return backend.store().smsCode(PHONE);
    }

    private String log() {
        return backend.requestLog().toString();
    }

    private JsonObject cartJson() {
        try {
            return JsonParser.parseString(send("POST", USERS + AYSE + "/carts/current?fields=FULL")).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private String send(String method, String pathAndQuery) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(backend.baseUrl() + pathAndQuery))
                .method(method, HttpRequest.BodyPublishers.noBody())
                .header("Authorization", "Bearer " + token)
                .build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(response.body(), 200, response.statusCode());
        return response.body();
    }
}
