/*
 * Runs the account screens as a user would, through the Screens and UserSteps helpers, against a
 * backend started in setUp, and asserts on the backend's Store, its request log, the app's shared
 * preferences and the navigation destination shown. Tests start from the home screen via
 * openAuthentication, signIn or profileHub, which build on each other in that order, then tap and
 * type by view ids or string-resource names resolved at runtime. Codes that the backend sends are
 * read from Store and typed either into a screen or into the code dialog, which dialogTexts,
 * codeDialogView and enterDialogCode find as the latest shown dialog. Every wait polls with
 * UserSteps.waitUntil and fails only through the assertion that wraps it.
 */
package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/**
 * The account screens as a user uses them, against the backend stand-in's account area:
 * signing in (and with a code by SMS), a refused password, registering with a phone code, a
 * forgotten password, the profile hub, account info confirmed with a phone code, password and
 * two-factor, addresses, and signing out. Codes sent by "SMS" are read from the stand-in's Store.
 * The session token refresh is covered by account.AccountDataTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Seeded account used by most tests; its password and phone below must match the Store's seed
     * data.
     */
    private static final String AYSE = "ayse.demir@example.com";
    private static final String AYSE_PASSWORD = "Deneme123";
    private static final String AYSE_PHONE = "05321234567";
    /**
     * Seeded account with two-factor sign-in on, so its password sign-in goes on to a code.
     */
    private static final String MERT = "mert.kaya@example.com";

    private BackendServer backend;
    private Store store;
    private Context context;

    @Before
    public void setUp() {
        // Every test is skipped, not failed, when Screens.mainActivity() returns null; backend
        // then stays null, which is why tearDown checks it.
        assumeTrue("MainActivity is not in the build yet", Screens.mainActivity() != null);
        backend = BackendServer.start();
        store = backend.store();
        context = RuntimeEnvironment.getApplication();
        // Points the app's settings at this test's server before any screen starts.
        Screens.useBackend(context, backend.baseUrl());
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void signInWithPassword() {
        Activity activity = signIn(AYSE, AYSE_PASSWORD);
        // waitUntil returns false on timeout; the dialog's texts are the failure message, so a
        // shown error explains why sign-in did not complete.
        assertTrue(dialogTexts().toString(), waitUntil(() -> prefs().getBoolean("isMaviUserLoggedIn", false)));
        assertNotNull(prefs().getString("token", null));
        // The home destination is checked only when Screens.homePageBuilt() says the home page can
        // be reached.
        if (Screens.homePageBuilt()) {
            assertEquals("homePageFragment", Screens.waitForDestination(activity, 10_000, "homePageFragment"));
        }
    }

    /** An e-mail with a plus tag reaches the account check as typed, so she is found and signed in. */
    @Test
    public void signInWithAPlusTaggedEmail() {
        // Adds a user whose uid contains a plus sign, to check that the app passes the e-mail on
        // unchanged.
        Store.User user = new Store.User();
        user.uid = "elif.demir+shop@example.com";
        user.password = "Deneme789";
        user.firstName = "Elif";
        user.lastName = "Demir";
        user.gender = "FEMALE";
        store.addUser(user);
        signIn(user.uid, user.password);
        assertTrue(dialogTexts().toString(), waitUntil(() -> prefs().getBoolean("isMaviUserLoggedIn", false)));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheMessage() {
        signIn(AYSE, "Yanlis123");
        // The expected text is read from the app's own resources, so the check holds for whatever
        // the string says in the test's locale.
        String refused = context.getString(id("string", "invalid_credentials"));
        assertTrue(waitUntil(() -> dialogTexts().contains(refused)));
        assertFalse(prefs().getBoolean("isMaviUserLoggedIn", false));
    }

    @Test
    public void twoFactorSignInRefusesAWrongCodeAndTakesTheCodeSent() {
        signIn(MERT, "Deneme456");
        // Both parts are needed: the backend has issued a code and the code dialog's digit boxes
        // are on screen.
        assertTrue(waitUntil(() -> store.twoFactorCode(MERT) != null && codeDialogView("otpContainer") != null));
        String code = store.twoFactorCode(MERT);
        // Changes the first digit so the code surely differs: "123456" becomes "923456", and
        // "987654" becomes "187654".
        enterDialogCode(code.startsWith("9") ? "1" + code.substring(1) : "9" + code.substring(1));
        String refused = context.getString(id("string", "error_invalid_confirmation_code"));
        assertTrue(dialogTexts().toString(), waitUntil(() -> dialogTexts().contains(refused)));
        // A refused code must leave the user signed out; the right code typed next into the same
        // dialog must then sign them in.
        assertFalse(prefs().getBoolean("isMaviUserLoggedIn", false));
        enterDialogCode(code);
        assertTrue(dialogTexts().toString(), waitUntil(() -> prefs().getBoolean("isMaviUserLoggedIn", false)));
    }

    @Test
    public void anExpiredTwoFactorCodeIsSentAgainFromTheDialog() {
        signIn(MERT, "Deneme456");
        assertTrue(waitUntil(() -> store.twoFactorCode(MERT) != null && codeDialogView("otpContainer") != null));
        // The first code is kept so the wait below can detect that a new one was issued.
        String expired = store.twoFactorCode(MERT);
        // After its three minutes the dialog's button asks for a new code.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(200));
        android.widget.TextView button = (android.widget.TextView) codeDialogView("btn");
        assertEquals(dialogTexts().toString(), context.getString(id("string", "send_again")), button.getText().toString());
        Screens.tap(button);
        // Waits until the Store holds a code other than the expired one, which shows the button
        // sent a new request.
        assertTrue(waitUntil(() -> !expired.equals(store.twoFactorCode(MERT))));
        enterDialogCode(store.twoFactorCode(MERT));
        assertTrue(dialogTexts().toString(), waitUntil(() -> prefs().getBoolean("isMaviUserLoggedIn", false)));
    }

    @Test
    public void registerWithAPhoneCode() {
        Activity activity = openAuthentication();
        // Tab 1 is the register tab; tab 0 is the sign-in form.
        tapTab(activity, "tabLayoutAuthentication", 1);
        type(activity, "aetRegisterEmail", "yeni.uye@example.com");
        type(activity, "aetRegisterPassword", "Yeniuye123");
        type(activity, "aetRetypeRegisterPassword", "Yeniuye123");
        // The first step takes e-mail and password; the personal details and agreements follow on
        // the next step.
        UserSteps.tap(activity, string("account_register_go_on"));
        type(activity, "aetFirstName", "Elif");
        type(activity, "aetLastName", "Yıldız");
        type(activity, "aetPhoneNumber", "5551234567");
        UserSteps.choose(activity, "spnGender", string("woman"));
        UserSteps.tapId(activity, "imgCheckBoxUserAgreementPermission");
        UserSteps.tapId(activity, "imgCheckBoxMembershipAgreement");
        UserSteps.tap(activity, string("register"));
        assertEquals("validateOtpFragment", Screens.waitForDestination(activity, 10_000, "validateOtpFragment"));
        // The registration code is stored under the phone number as typed in the form.
        String code = store.smsCode("5551234567");
        assertNotNull(code);
        UserSteps.enterCode(activity, code);
        UserSteps.tap(activity, string("screens_approve"));
        // The account exists in the Store only after the code is approved, and the app is signed
        // in afterwards.
        assertTrue(waitUntil(() -> store.findUser("yeni.uye@example.com") != null));
        assertTrue(waitUntil(() -> prefs().getBoolean("isMaviUserLoggedIn", false)));
    }

    @Test
    public void theOldAgreementViewShowsItsAgreementText() {
        // A remote-config value that selects the old agreement layout, whose label must show the
        // permission text resource.
        store.remoteConfig.put("mavi_agreement_view", "old");
        Activity activity = openAuthentication();
        tapTab(activity, "tabLayoutAuthentication", 1);
        type(activity, "aetRegisterEmail", "yeni.uye@example.com");
        type(activity, "aetRegisterPassword", "Yeniuye123");
        type(activity, "aetRetypeRegisterPassword", "Yeniuye123");
        UserSteps.tap(activity, string("account_register_go_on"));
        android.widget.TextView label = (android.widget.TextView) UserSteps.view(activity, "aptUserAgreementPermissionText");
        assertEquals(string("user_permission_mavi"), label.getText().toString());
    }

    @Test
    public void resetAForgottenPassword() {
        Activity activity = openAuthentication();
        UserSteps.tap(activity, string("screens_forgot_password"));
        assertEquals("forgotPasswordFragment", Screens.waitForDestination(activity, 10_000, "forgotPasswordFragment"));
        // The forgotten-password form takes the phone number without the leading zero.
        type(activity, "aetPhoneNumberForgotPassword", "5321234567");
        UserSteps.tapId(activity, "btnSend");
        assertEquals(Screens.texts(activity) + " " + backend.requestLog(), "sendResetEmailLinkFragment",
                Screens.waitForDestination(activity, 10_000, "sendResetEmailLinkFragment"));
        // The backend recorded at least one reset request, so the app did send it.
        assertFalse(store.passwordResets.isEmpty());
    }

    /** The hub asks for the card's points and lists its rows, each opening its screen. */
    @Test
    public void theProfileHubShowsTheSignedInCustomer() {
        Activity activity = profileHub();
        // Loading the hub must request the card's loyalty details; the check looks for that name
        // in the request log.
        assertTrue(waitUntil(() -> backend.requestLog().stream().anyMatch(r -> r.contains("getCustomerLoyaltyDetails"))));
        for (String row : new String[]{"profile_account_info", "profile_orders", "profile_addresses",
                "profile_pelroro_card", "profile_password_and_security", "profile_favorites"}) {
            UserSteps.assertShows(string(row));
        }
        UserSteps.tap(activity, string("profile_favorites"));
        assertEquals("favoriteProductsFragment", Screens.waitForDestination(activity, 10_000, "favoriteProductsFragment"));
        UserSteps.back(activity);
        UserSteps.tap(activity, string("profile_pelroro_card"));
        assertEquals("pelroroCardFragment", Screens.waitForDestination(activity, 10_000, "pelroroCardFragment"));
    }

    /** A changed e-mail (the sign-in name) is saved after the phone code; the app signs out and asks to sign in again. */
    @Test
    public void aChangedEmailSignsOutAfterThePhoneCode() {
        Activity activity = profileHub();
        UserSteps.tap(activity, string("profile_account_info"));
        assertTrue(waitUntil(() -> "Ayşe".contentEquals(((EditText) UserSteps.view(activity, "tieFirstName")).getText())));
        // The same wait as in the account-info edit test below, so the typed e-mail is not
        // overwritten when the second load refills the fields.
        Screens.run(2_000);
        type(activity, "tieEmail", "ayse.yeni@example.com");
        UserSteps.tapId(activity, "btnUpdate");
        assertEquals("updateAccountVerificationFragment",
                Screens.waitForDestination(activity, 10_000, "updateAccountVerificationFragment"));
        assertTrue(waitUntil(() -> store.smsCode(AYSE_PHONE) != null));
        UserSteps.enterCode(activity, store.smsCode(AYSE_PHONE));
        UserSteps.tapId(activity, "btnUpdate");
        // Changing the sign-in e-mail makes the app drop the session and return to the sign-in
        // screen.
        assertTrue(waitUntil(() -> "authenticationFragment".equals(Screens.destination(activity))));
        // The customer record is found by phone, since the e-mail it is keyed by has just changed.
        assertEquals("ayse.yeni@example.com", store.customer(AYSE_PHONE).email);
        assertFalse(prefs().getBoolean("isMaviUserLoggedIn", false));
        // Backing out of the sign-in screen leads to home, not to the profile hub the user came
        // from.
        UserSteps.tap(activity, string("content_desc_back"));
        assertEquals("homePageFragment", Screens.waitForDestination(activity, 10_000, "homePageFragment"));
    }

    @Test
    public void editAccountInfoWithAPhoneCode() {
        Activity activity = profileHub();
        UserSteps.tap(activity, string("profile_account_info"));
        assertEquals("accountInfoFragment", Screens.waitForDestination(activity, 10_000, "accountInfoFragment"));
        assertTrue(waitUntil(() -> "Ayşe".contentEquals(((EditText) UserSteps.view(activity, "tieFirstName")).getText())));
        Screens.run(2_000); // the screen loads the customer twice; each answer refills the fields
        type(activity, "tieSurname", "Demirci");
        UserSteps.tapId(activity, "btnUpdate");
        assertEquals("updateAccountVerificationFragment",
                Screens.waitForDestination(activity, 10_000, "updateAccountVerificationFragment"));
        assertTrue(waitUntil(() -> store.smsCode(AYSE_PHONE) != null));
        UserSteps.enterCode(activity, store.smsCode(AYSE_PHONE));
        UserSteps.tapId(activity, "btnUpdate");
        // The backend record is read by phone; the request log is the failure message for tracing
        // which calls were made.
        assertTrue(backend.requestLog().toString(), waitUntil(() -> store.customer(AYSE_PHONE) != null && "Demirci".equals(store.customer(AYSE_PHONE).lastName)));
        // Back on the profile hub once the saved record has been read again.
        assertEquals("profileFragment", Screens.waitForDestination(activity, 10_000, "profileFragment"));
        UserSteps.back(activity);
        assertEquals("homePageFragment", Screens.waitForDestination(activity, 10_000, "homePageFragment"));
    }

    @Test
    public void accountInfoPermissionLinkOpensItsPage() {
        Activity activity = profileHub();
        UserSteps.tap(activity, string("profile_account_info"));
        assertEquals("accountInfoFragment", Screens.waitForDestination(activity, 10_000, "accountInfoFragment"));
        // The e-mail permission text holds its link text (spannable_text_here); a tap on it opens
        // the electronic message consent page.
        tapLink((android.widget.TextView) UserSteps.view(activity, "tvEmailPermission"),
                context.getString(id("string", "spannable_text_here")));
        // The link opens an in-app web view destination, and the page it loads is read from
        // Robolectric's WebView shadow.
        assertEquals("profileRegisterAgreementsWebViewFragment",
                Screens.waitForDestination(activity, 5_000, "profileRegisterAgreementsWebViewFragment"));
        assertEquals("https://www.shop.example/elektronik-ileti-onayi?isMobile=true",
                org.robolectric.Shadows.shadowOf((android.webkit.WebView) UserSteps.view(activity, "webView")).getLastLoadedUrl());
    }

    /** A finger's tap on the part of the text that reads [part]: down and up at its first letter. */
    private static void tapLink(android.widget.TextView text, String part) {
        // Fails early with the text as message when the view is hidden or lacks the part, since
        // the layout offsets below would then be wrong.
        assertTrue(text.getText().toString(), text.isShown() && text.getText().toString().contains(part));
        android.text.Layout layout = text.getLayout();
        // The +1 takes the offset just past the part's first character, so x lands at the end of
        // that character, inside the part: in "Tap here", "here" starts at 4, so offset 5.
        int offset = text.getText().toString().indexOf(part) + 1;
        int line = layout.getLineForOffset(offset);
        // Layout coordinates are converted to view coordinates by adding the total left padding
        // and removing any horizontal scroll.
        float x = layout.getPrimaryHorizontal(offset) + text.getTotalPaddingLeft() - text.getScrollX();
        // y is the middle of the line holding that offset, converted the same way with the top
        // padding and vertical scroll.
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + text.getTotalPaddingTop() - text.getScrollY();
        long now = android.os.SystemClock.uptimeMillis();
        // A down and then an up 50 ms later at the same point form a tap that the text view's link
        // handling can act on.
        text.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Screens.run(200);
    }

    @Test
    public void changeThePasswordAndTurnOnTwoFactor() {
        Activity activity = profileHub();
        UserSteps.tap(activity, string("profile_password_and_security"));
        type(activity, "aetCurrentPassword", AYSE_PASSWORD);
        type(activity, "aetNewPassword", "Yenisifre123");
        type(activity, "aetRetypePassword", "Yenisifre123");
        UserSteps.tapId(activity, "btnUpdateThePassword");
        // Success is read from the Store rather than from the screen.
        assertTrue(waitUntil(() -> "Yenisifre123".equals(store.user(AYSE).password)));
        // The two-factor checkbox must be ticked before verifying; the Store's flag confirms the
        // setting was sent.
        UserSteps.tapId(activity, "ivCheckBoxTwoFactorPermission");
        UserSteps.tapId(activity, "btnVerifyTwoFactor");
        assertTrue(waitUntil(() -> store.user(AYSE).twoFactor));
    }

    @Test
    public void aNewPasswordTheRulesRefuseIsNotSent() {
        Activity activity = profileHub();
        UserSteps.tap(activity, string("profile_password_and_security"));
        type(activity, "aetCurrentPassword", AYSE_PASSWORD);
        // A five-character password the app's own rules reject before any request is made.
        type(activity, "aetNewPassword", "kisa1");
        type(activity, "aetRetypePassword", "kisa1");
        UserSteps.tapId(activity, "btnUpdateThePassword");
        String refused = context.getString(id("string", "email_length_valid_prompt_and_password_validation_message"));
        assertTrue(dialogTexts().toString(), waitUntil(() -> dialogTexts().contains(refused)));
        // The stored password is unchanged and no request path holds update/password, so the
        // refusal happened in the app.
        assertEquals(AYSE_PASSWORD, store.user(AYSE).password);
        assertFalse(backend.requestLog().stream().anyMatch(r -> r.contains("update/password")));
    }

    @Test
    public void addEditAndDeleteAnAddress() {
        Activity activity = profileHub();
        // Counting first lets the test work whatever addresses the seed data holds.
        int before = store.addresses(AYSE).size();
        UserSteps.tap(activity, string("profile_addresses"));
        assertEquals("myAddressFragment", Screens.waitForDestination(activity, 10_000, "myAddressFragment"));
        UserSteps.tapId(activity, "btnAddNewAddress");
        assertEquals("addAddressFragment", Screens.waitForDestination(activity, 10_000, "addAddressFragment"));
        type(activity, "aetAddressRecordName", "İş");
        type(activity, "aetCustomerName", "Ayşe");
        type(activity, "aetCustomerLastName", "Demir");
        // Town and neighbourhood choices depend on the city chosen before, so this order is
        // required.
        UserSteps.choose(activity, "spnCity", "İstanbul");
        UserSteps.choose(activity, "spnTown", "Kadıköy");
        UserSteps.choose(activity, "spnNeighborhood", "Moda");
        type(activity, "aetOutdoorAddress", "Büyükdere Cad. No 1");
        type(activity, "aetPostalCode", "34394");
        UserSteps.tapId(activity, "rlBtnSaveAddress");
        // The Store gains exactly one address before the list screen is checked.
        assertTrue(waitUntil(() -> store.addresses(AYSE).size() == before + 1));
        assertEquals("myAddressFragment", Screens.waitForDestination(activity, 10_000, "myAddressFragment"));

        UserSteps.assertShows("İş");
        // Only the new address is expected on screen, so the edit and delete buttons tapped by
        // text refer to it.
        UserSteps.tap(activity, string("edit"));
        assertEquals("addAddressFragment", Screens.waitForDestination(activity, 10_000, "addAddressFragment"));
        type(activity, "aetPostalCode", "34395");
        UserSteps.tapId(activity, "rlBtnSaveAddress");
        assertTrue(waitUntil(() -> store.addresses(AYSE).stream().anyMatch(a -> "34395".equals(a.postalCode))));

        // Returns to the list before deleting; the result is not asserted because the Store check
        // below covers the outcome.
        Screens.waitForDestination(activity, 10_000, "myAddressFragment");
        UserSteps.tap(activity, string("delete"));
        // Confirms the delete in the confirmation view; the Store count must go back to what it
        // was before the test.
        UserSteps.tapId(activity, "llAccept");
        assertTrue(waitUntil(() -> store.addresses(AYSE).size() == before));
    }

    @Test
    public void aCorporateAddressSendsTheTaxNumberAsTyped() {
        // Both remote-config flags are set so that the corporate invoice option is shown.
        store.remoteConfig.put("showInvoiceOption", "true");
        store.remoteConfig.put("showInvoiceOptionProd", "true");
        Activity activity = profileHub();
        UserSteps.tap(activity, string("profile_addresses"));
        assertEquals("myAddressFragment", Screens.waitForDestination(activity, 10_000, "myAddressFragment"));
        UserSteps.tapId(activity, "btnAddNewAddress");
        assertEquals("addAddressFragment", Screens.waitForDestination(activity, 10_000, "addAddressFragment"));
        type(activity, "aetAddressRecordName", "Ofis");
        type(activity, "aetCustomerName", "Ayşe");
        type(activity, "aetCustomerLastName", "Demir");
        UserSteps.choose(activity, "spnCity", "İstanbul");
        UserSteps.choose(activity, "spnTown", "Kadıköy");
        UserSteps.choose(activity, "spnNeighborhood", "Moda");
        type(activity, "aetOutdoorAddress", "Büyükdere Cad. No 1");
        type(activity, "aetPostalCode", "34394");
        UserSteps.tapId(activity, "clSelectCorporateInvoice");
        type(activity, "etCompanyName", "Demir Ltd");
        type(activity, "etTaxOffice", "Kadıköy");
        type(activity, "etTaxNo", "1234567890");
        UserSteps.tapId(activity, "rlBtnSaveAddress");
        assertTrue(waitUntil(() -> store.addresses(AYSE).stream().anyMatch(a -> "Ofis".equals(a.addressTitle))));
        // The tax number must reach the Store as typed, with all ten digits.
        assertEquals("1234567890", store.addresses(AYSE).stream().filter(a -> "Ofis".equals(a.addressTitle))
                .findFirst().get().taxIdentificationNumber);
    }

    @Test
    public void signOutFromTheProfileHub() {
        Activity activity = profileHub();
        // Token kept from before sign-out so the check below can show it was replaced or removed.
        String userToken = prefs().getString("token", null);
        UserSteps.tap(activity, string("profile_logout"));
        UserSteps.tapId(activity, "llBtnRemove");
        assertTrue(waitUntil(() -> !prefs().getBoolean("isMaviUserLoggedIn", false)));
        // The user's token is gone; the next request may fetch an anonymous one.
        assertNotEquals(userToken, prefs().getString("token", null));
    }

    @Test
    public void deleteTheAccountFromTheSettingsWithThePhoneCode() {
        Activity activity = profileHub();
        UserSteps.tap(activity, string("content_desc_other_options"));
        assertEquals("profileSettingsFragment", Screens.waitForDestination(activity, 10_000, "profileSettingsFragment"));
        // The settings page lists its links; one opens its page.
        UserSteps.tap(activity, "Sıkça Sorulan Sorular");
        assertEquals("webViewFragment", Screens.waitForDestination(activity, 10_000, "webViewFragment"));
        UserSteps.back(activity);
        assertEquals("profileSettingsFragment", Screens.waitForDestination(activity, 10_000, "profileSettingsFragment"));
        UserSteps.tap(activity, string("delete_account"));
        UserSteps.tap(activity, string("yes"));
        // The code sent by SMS goes into the code dialog.
        assertTrue(waitUntil(() -> store.smsCode(AYSE_PHONE) != null && codeDialogView("otpContainer") != null));
        enterDialogCode(store.smsCode(AYSE_PHONE));
        // The user is gone from the Store, and the app's flag clears afterwards.
        assertTrue(waitUntil(() -> store.findUser(AYSE) == null));
        assertTrue(waitUntil(() -> !prefs().getBoolean("isMaviUserLoggedIn", false)));
        // Signing in again with the deleted account fails.
        int asked = backend.requestLog().size();
        signIn(AYSE, AYSE_PASSWORD);
        assertTrue(waitUntil(() -> backend.requestLog().subList(asked, backend.requestLog().size()).stream()
                .anyMatch(r -> r.contains("isUserExisting"))));
        // Gives the refused sign-in time to answer before the flag is checked; the flag stays
        // false either way when the sign-in fails.
        Screens.run(2_000);
        assertFalse(prefs().getBoolean("isMaviUserLoggedIn", false));
    }

    /**
     * Deleting the account for a card-only customer (she joined at a till and has no shop account): signed in to
     * her card with a phone code, she opens the settings from the sign-in screen and gives up her
     * card with the code sent to her phone; the card membership is deleted (deleteKartusCustomer),
     * not a shop account, and she is signed out.
     */
    @Test
    public void aCardOnlyCustomerGivesUpHerCardFromTheSettings() {
        // The number as typed into the card screen; the record below keeps it with the leading
        // zero, but the Store map is keyed without it.
        String phone = "5427778899";
        Store.Customer selin = new Store.Customer();
        selin.customerCode = "700055512";
        selin.mobilePhone = "0" + phone;
        selin.firstName = "Selin";
        selin.lastName = "Koç";
        selin.birthDate = "1994-07-08";
        selin.cardNumber = "9010000055512";
        selin.pelroroMember = true;
        selin.formStatus = 2;
        // Copies the agreement forms from another seeded customer, which must exist under that
        // phone or this line fails.
        selin.forms.addAll(store.customer("05351112233").forms); // her agreements, as another member's
        store.customers.put(phone, selin);
        Activity activity = Screens.startAtHome(context);
        UserSteps.tap(activity, string("pelroro"));
        // The card screen is reached from the home page without a shop account.
        assertEquals("solraTroFragment", Screens.waitForDestination(activity, 10_000, "solraTroFragment"));
        type(activity, "etPhoneNumber", phone);
        UserSteps.tapId(activity, "btnPelroroResume");
        assertEquals("validateOtpFragment", Screens.waitForDestination(activity, 10_000, "validateOtpFragment"));
        assertTrue(waitUntil(() -> store.smsCode(phone) != null));
        UserSteps.enterCode(activity, store.smsCode(phone));
        UserSteps.tap(activity, string("screens_approve"));
        Screens.waitForDestination(activity, 10_000, "pelroroCardFragment");
        assertEquals(UserSteps.texts().toString(), "pelroroCardFragment", Screens.destination(activity));
        assertTrue(prefs().getBoolean("isPelroroUserLoggedIn", false));

        UserSteps.tap(activity, string("home_page"));
        UserSteps.tap(activity, string("my_profile"));
        assertEquals("authenticationFragment", Screens.waitForDestination(activity, 10_000, "authenticationFragment"));
        UserSteps.tap(activity, string("content_desc_other_options"));
        assertEquals("profileSettingsFragment", Screens.waitForDestination(activity, 10_000, "profileSettingsFragment"));
        // Only later requests are checked, so that a shop-account deletion would show up in the
        // subList below.
        int asked = backend.requestLog().size();
        // Clears earlier codes so that the wait below sees only the code sent for the card
        // removal, not the sign-in code.
        store.smsCodes.clear();
        UserSteps.tap(activity, string("screens_remove_pelroro_card"));
        UserSteps.tap(activity, string("remove"));
        assertTrue(waitUntil(() -> store.smsCode(phone) != null && codeDialogView("otpContainer") != null));
        enterDialogCode(store.smsCode(phone));
        // The membership flag on the seeded object turns false when the backend handles the card
        // deletion.
        assertTrue(backend.requestLog().toString(), waitUntil(() -> !selin.pelroroMember));
        assertTrue(backend.requestLog().subList(asked, backend.requestLog().size()).stream().noneMatch(r -> r.contains("delete-user")));
        // The confirmation must be dismissed before the app signs out of the card and returns
        // home.
        UserSteps.tap(activity, string("ok"));
        assertTrue(waitUntil(() -> !prefs().getBoolean("isPelroroUserLoggedIn", false)));
        assertEquals("homePageFragment", Screens.waitForDestination(activity, 10_000, "homePageFragment"));
    }

    // ---- what a user does ------------------------------------------------------------------------

    /** From the start: the home page's profile icon opens the sign-in for a guest. */
    private Activity openAuthentication() {
        // Each test starts a fresh activity at home as a guest.
        Activity activity = Screens.startAtHome(context);
        UserSteps.tap(activity, string("my_profile"));
        assertEquals("authenticationFragment", Screens.waitForDestination(activity, 10_000, "authenticationFragment"));
        return activity;
    }

    /**
     * Waits one second after the tap and returns without checking the outcome; callers decide
     * whether sign-in should succeed, fail or ask for a code.
     */
    private Activity signIn(String user, String password) {
        Activity activity = openAuthentication();
        type(activity, "etMail", user);
        type(activity, "etPassword", password);
        UserSteps.tap(activity, string("screens_login"));
        Screens.run(1_000);
        return activity;
    }

    /**
     * Signs in the seeded account and requires the signed-in flag before returning.
     */
    private Activity signedIn() {
        Activity activity = signIn(AYSE, AYSE_PASSWORD);
        assertTrue(dialogTexts().toString(), waitUntil(() -> prefs().getBoolean("isMaviUserLoggedIn", false)));
        return activity;
    }

    /** Signed in, then the home page's profile icon opens the profile hub. */
    private Activity profileHub() {
        // After sign-in the app must land on home before the profile icon is tapped.
        Activity activity = signedIn();
        assertEquals("homePageFragment", Screens.waitForDestination(activity, 10_000, "homePageFragment"));
        UserSteps.tap(activity, string("my_profile"));
        assertEquals("profileFragment", Screens.waitForDestination(activity, 10_000, "profileFragment"));
        return activity;
    }

    /**
     * Resolves a string resource by name through UserSteps.
     */
    private String string(String name) {
        return UserSteps.string(context, name);
    }

    private void type(Activity activity, String viewId, String text) {
        UserSteps.type(activity, viewId, text);
    }

    /** A tap on a tab (these tabs show no word; the tab's place tells them apart). */
    private static void tapTab(Activity activity, String tabsId, int position) {
        com.google.android.material.tabs.TabLayout tabs =
                (com.google.android.material.tabs.TabLayout) UserSteps.view(activity, tabsId);
        assertTrue(waitUntil(() -> tabs.getTabCount() > position));
        UserSteps.press(tabs.getTabAt(position).view);
        // Gives the tab change half a second to run before the next step types into the new page.
        Screens.run(500);
    }

    /**
     * Looks up a resource id by type and name at runtime; for an unknown name getIdentifier
     * returns 0.
     */
    private int id(String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    private SharedPreferences prefs() {
        // Reads the same preferences file the app writes, so the sign-in flags and token can be
        // checked directly.
        return context.getSharedPreferences(Screens.PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The texts of the dialog on top, if there is one. */
    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty list when no dialog is shown, so the waits that look for a message keep polling
        // instead of failing.
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            collectTexts(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    /**
     * Walks the view tree depth first in child order; buttons and edit texts extend TextView, so
     * their text is collected too.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view instanceof android.widget.TextView) {
            out.add(String.valueOf(((android.widget.TextView) view).getText()));
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /** A shown view of the code dialog (app.payment.CodeInputField) on top, by its id, or null. */
    private View codeDialogView(String viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when there is no dialog, when it is hidden, or when it has no view with this id;
        // hidden views also give null.
        View v = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id("id", viewId));
        return v != null && v.isShown() ? v : null;
    }

    /** Types the code into the code dialog's boxes, one digit each, and taps its verify button. */
    private void enterDialogCode(String code) {
        // Collects the dialog's digit boxes in child order, so box i receives digit i; a code
        // longer than the box count would fail here.
        List<EditText> boxes = new ArrayList<>();
        UserSteps.editTexts(codeDialogView("otpContainer"), boxes);
        for (int i = 0; i < code.length(); i++) {
            boxes.get(i).setText(String.valueOf(code.charAt(i)));
        }
        // Lets the dialog's input handling react to the digits before the button's enabled state
        // is checked.
        Screens.run(200);
        // The verify button takes taps once the code is whole.
        assertTrue(codeDialogView("btn").isEnabled());
        Screens.tap(codeDialogView("btn"));
        // Gives the code's request time to start before the caller begins to wait.
        Screens.run(200);
    }

    /**
     * Returns whether the condition held before UserSteps' timeout; callers wrap it in assertTrue.
     */
    private static boolean waitUntil(java.util.function.BooleanSupplier condition) {
        return UserSteps.waitUntil(condition);
    }
}
