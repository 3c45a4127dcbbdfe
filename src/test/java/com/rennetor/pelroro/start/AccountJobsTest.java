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
 * Jobs 39 to 46 (jobs.md §8) as a user does them, against the backend stand-in's account area:
 * signing in (and with a code by SMS), a refused password, registering with a phone code, a
 * forgotten password, the profile hub, account info confirmed with a phone code, password and
 * two-factor, addresses, and signing out. Codes sent by "SMS" are read from the stand-in's Store.
 * Job 57 (the session token refresh) is covered by account.AccountDataTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String AYSE = "ayse.demir@example.com";
    private static final String AYSE_PASSWORD = "Deneme123";
    private static final String AYSE_PHONE = "05321234567";
    private static final String MERT = "mert.kaya@example.com";

    private BackendServer backend;
    private Store store;
    private Context context;

    @Before
    public void setUp() {
        assumeTrue("MainActivity is not in the build yet", Screens.mainActivity() != null);
        backend = BackendServer.start();
        store = backend.store();
        context = RuntimeEnvironment.getApplication();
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
        assertTrue(dialogTexts().toString(), waitUntil(() -> prefs().getBoolean("isMaviUserLoggedIn", false)));
        assertNotNull(prefs().getString("token", null));
        if (Screens.homePageBuilt()) {
            assertEquals("homePageFragment", Screens.waitForDestination(activity, 10_000, "homePageFragment"));
        }
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheMessage() {
        signIn(AYSE, "Yanlis123");
        String refused = context.getString(id("string", "invalid_credentials"));
        assertTrue(waitUntil(() -> dialogTexts().contains(refused)));
        assertFalse(prefs().getBoolean("isMaviUserLoggedIn", false));
    }

    @Test
    public void twoFactorSignInRefusesAWrongCodeAndTakesTheCodeSent() {
        signIn(MERT, "Deneme456");
        assertTrue(waitUntil(() -> store.twoFactorCode(MERT) != null && codeDialogView("otpContainer") != null));
        String code = store.twoFactorCode(MERT);
        enterDialogCode(code.startsWith("9") ? "1" + code.substring(1) : "9" + code.substring(1));
        String refused = context.getString(id("string", "error_invalid_confirmation_code"));
        assertTrue(dialogTexts().toString(), waitUntil(() -> dialogTexts().contains(refused)));
        assertFalse(prefs().getBoolean("isMaviUserLoggedIn", false));
        enterDialogCode(code);
        assertTrue(dialogTexts().toString(), waitUntil(() -> prefs().getBoolean("isMaviUserLoggedIn", false)));
    }

    @Test
    public void anExpiredTwoFactorCodeIsSentAgainFromTheDialog() {
        signIn(MERT, "Deneme456");
        assertTrue(waitUntil(() -> store.twoFactorCode(MERT) != null && codeDialogView("otpContainer") != null));
        String expired = store.twoFactorCode(MERT);
        // After its three minutes the dialog's button asks for a new code.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(200));
        android.widget.TextView button = (android.widget.TextView) codeDialogView("btn");
        assertEquals(dialogTexts().toString(), context.getString(id("string", "send_again")), button.getText().toString());
        Screens.tap(button);
        assertTrue(waitUntil(() -> !expired.equals(store.twoFactorCode(MERT))));
        enterDialogCode(store.twoFactorCode(MERT));
        assertTrue(dialogTexts().toString(), waitUntil(() -> prefs().getBoolean("isMaviUserLoggedIn", false)));
    }

    @Test
    public void registerWithAPhoneCode() {
        Activity activity = openAuthentication();
        ((ViewPager2) view(activity, "viewPagerAuthentication")).setCurrentItem(1);
        Screens.run(500);
        type(activity, "aetRegisterEmail", "yeni.uye@example.com");
        type(activity, "aetRegisterPassword", "Yeniuye123");
        type(activity, "aetRetypeRegisterPassword", "Yeniuye123");
        view(activity, "btnGoOn").performClick();
        assertTrue(waitUntil(() -> view(activity, "aetFirstName").isShown()));
        type(activity, "aetFirstName", "Elif");
        type(activity, "aetLastName", "Yıldız");
        type(activity, "aetPhoneNumber", "5551234567");
        ((Spinner) view(activity, "spnGender")).setSelection(2);
        view(activity, "imgCheckBoxUserAgreementPermission").performClick();
        view(activity, "imgCheckBoxMembershipAgreement").performClick();
        view(activity, "btnRegister").performClick();
        assertEquals("validateOtpFragment", Screens.waitForDestination(activity, 10_000, "validateOtpFragment"));
        String code = store.smsCode("5551234567");
        assertNotNull(code);
        enterCode(activity, code);
        view(activity, "btnApprove").performClick();
        assertTrue(waitUntil(() -> store.findUser("yeni.uye@example.com") != null));
        assertTrue(waitUntil(() -> prefs().getBoolean("isMaviUserLoggedIn", false)));
    }

    @Test
    public void resetAForgottenPassword() {
        Activity activity = openAuthentication();
        view(activity, "tvForgotPassword").performClick();
        assertEquals("forgotPasswordFragment", Screens.waitForDestination(activity, 10_000, "forgotPasswordFragment"));
        type(activity, "aetPhoneNumberForgotPassword", "5321234567");
        view(activity, "btnSend").performClick();
        assertEquals(Screens.texts(activity) + " " + backend.requestLog(), "sendResetEmailLinkFragment",
                Screens.waitForDestination(activity, 10_000, "sendResetEmailLinkFragment"));
        assertFalse(store.passwordResets.isEmpty());
    }

    @Test
    public void theProfileHubShowsTheSignedInCustomer() {
        Activity activity = signedIn();
        go(activity, "profileFragment");
        assertTrue(waitUntil(() -> backend.requestLog().stream().anyMatch(r -> r.contains("getCustomerLoyaltyDetails"))));
        androidx.recyclerview.widget.RecyclerView options =
                (androidx.recyclerview.widget.RecyclerView) view(activity, "rvProfileOptions");
        assertTrue(waitUntil(() -> options.getAdapter() != null && options.getAdapter().getItemCount() >= 6));
    }

    @Test
    public void editAccountInfoWithAPhoneCode() {
        Activity activity = signedIn();
        go(activity, "profileFragment");
        go(activity, "accountInfoFragment");
        assertTrue(waitUntil(() -> "Ayşe".contentEquals(((EditText) view(activity, "tieFirstName")).getText())));
        Screens.run(2_000); // the screen loads the customer twice; each answer refills the fields
        type(activity, "tieSurname", "Demirci");
        view(activity, "btnUpdate").performClick();
        assertEquals("updateAccountVerificationFragment",
                Screens.waitForDestination(activity, 10_000, "updateAccountVerificationFragment"));
        assertTrue(waitUntil(() -> store.smsCode(AYSE_PHONE) != null));
        enterCode(activity, store.smsCode(AYSE_PHONE));
        view(activity, "btnUpdate").performClick();
        assertTrue(backend.requestLog().toString(), waitUntil(() -> store.customer(AYSE_PHONE) != null && "Demirci".equals(store.customer(AYSE_PHONE).lastName)));
        // Back on the profile hub once the saved record has been read again.
        assertEquals("profileFragment", Screens.waitForDestination(activity, 10_000, "profileFragment"));
    }

    @Test
    public void accountInfoOpensTheClarificationText() {
        Activity activity = signedIn();
        go(activity, "profileFragment");
        go(activity, "accountInfoFragment");
        // The link's own action (the placeholder strings hold no link text to tap on).
        androidx.fragment.app.Fragment shown = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        new com.rennetor.pelroro.features.profile.presentation.accountinfo.AgreementOpenAction(
                (com.rennetor.pelroro.features.profile.presentation.accountinfo.AccountInfoFragment) shown).invoke();
        assertEquals("membershipConditionsFragment",
                Screens.waitForDestination(activity, 5_000, "membershipConditionsFragment"));
        assertNotNull(view(activity, "webViewAgreement"));
        view(activity, "rlBackButtonFromMembershipConditions").performClick();
        assertEquals("accountInfoFragment", Screens.waitForDestination(activity, 5_000, "accountInfoFragment"));
    }

    @Test
    public void accountInfoPermissionLinkOpensItsPage() {
        Activity activity = signedIn();
        go(activity, "profileFragment");
        go(activity, "accountInfoFragment");
        // The e-mail permission text holds its link text (spannable_text_here); a tap on it opens
        // the electronic message consent page.
        tapLink((android.widget.TextView) view(activity, "tvEmailPermission"),
                context.getString(id("string", "spannable_text_here")));
        assertEquals("profileRegisterAgreementsWebViewFragment",
                Screens.waitForDestination(activity, 5_000, "profileRegisterAgreementsWebViewFragment"));
        assertEquals("https://www.shop.example/elektronik-ileti-onayi?isMobile=true",
                org.robolectric.Shadows.shadowOf((android.webkit.WebView) view(activity, "webView")).getLastLoadedUrl());
    }

    /** A finger's tap on the part of the text that reads [part]: down and up at its first letter. */
    private static void tapLink(android.widget.TextView text, String part) {
        assertTrue(text.getText().toString(), text.isShown() && text.getText().toString().contains(part));
        android.text.Layout layout = text.getLayout();
        int offset = text.getText().toString().indexOf(part) + 1;
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset) + text.getTotalPaddingLeft() - text.getScrollX();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + text.getTotalPaddingTop() - text.getScrollY();
        long now = android.os.SystemClock.uptimeMillis();
        text.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Screens.run(200);
    }

    @Test
    public void changeThePasswordAndTurnOnTwoFactor() {
        Activity activity = signedIn();
        go(activity, "passwordAndSecurityFragment");
        type(activity, "aetCurrentPassword", AYSE_PASSWORD);
        type(activity, "aetNewPassword", "Yenisifre123");
        type(activity, "aetRetypePassword", "Yenisifre123");
        view(activity, "btnUpdateThePassword").performClick();
        assertTrue(waitUntil(() -> "Yenisifre123".equals(store.user(AYSE).password)));
        view(activity, "ivCheckBoxTwoFactorPermission").performClick();
        view(activity, "btnVerifyTwoFactor").performClick();
        assertTrue(waitUntil(() -> store.user(AYSE).twoFactor));
    }

    @Test
    public void aNewPasswordTheRulesRefuseIsNotSent() {
        Activity activity = signedIn();
        go(activity, "passwordAndSecurityFragment");
        type(activity, "aetCurrentPassword", AYSE_PASSWORD);
        type(activity, "aetNewPassword", "kisa1");
        type(activity, "aetRetypePassword", "kisa1");
        view(activity, "btnUpdateThePassword").performClick();
        String refused = context.getString(id("string", "email_length_valid_prompt_and_password_validation_message"));
        assertTrue(dialogTexts().toString(), waitUntil(() -> dialogTexts().contains(refused)));
        assertEquals(AYSE_PASSWORD, store.user(AYSE).password);
        assertFalse(backend.requestLog().stream().anyMatch(r -> r.contains("update/password")));
    }

    @Test
    public void addEditAndDeleteAnAddress() {
        Activity activity = signedIn();
        int before = store.addresses(AYSE).size();
        go(activity, "myAddressFragment");
        view(activity, "btnAddNewAddress").performClick();
        assertEquals("addAddressFragment", Screens.waitForDestination(activity, 10_000, "addAddressFragment"));
        type(activity, "aetAddressRecordName", "İş");
        type(activity, "aetCustomerName", "Ayşe");
        type(activity, "aetCustomerLastName", "Demir");
        Screens.run(1_000);
        ((Spinner) view(activity, "spnCity")).setSelection(1);
        Screens.run(1_000);
        ((Spinner) view(activity, "spnTown")).setSelection(1);
        Screens.run(1_000);
        ((Spinner) view(activity, "spnNeighborhood")).setSelection(1);
        type(activity, "aetOutdoorAddress", "Büyükdere Cad. No 1");
        type(activity, "aetPostalCode", "34394");
        view(activity, "rlBtnSaveAddress").performClick();
        assertTrue(waitUntil(() -> store.addresses(AYSE).size() == before + 1));
        assertEquals("myAddressFragment", Screens.waitForDestination(activity, 10_000, "myAddressFragment"));

        Screens.waitForView(activity, 10_000, "İş");
        View edit = Screens.waitForView(activity, 10_000, context.getString(id("string", "edit")));
        assertNotNull(edit);
        edit.performClick();
        assertEquals("addAddressFragment", Screens.waitForDestination(activity, 10_000, "addAddressFragment"));
        type(activity, "aetPostalCode", "34395");
        view(activity, "rlBtnSaveAddress").performClick();
        assertTrue(waitUntil(() -> store.addresses(AYSE).stream().anyMatch(a -> "34395".equals(a.postalCode))));

        Screens.waitForDestination(activity, 10_000, "myAddressFragment");
        Screens.waitForView(activity, 10_000, context.getString(id("string", "delete"))).performClick();
        Screens.run(500);
        dialogView("llAccept").performClick();
        assertTrue(waitUntil(() -> store.addresses(AYSE).size() == before));
    }

    @Test
    public void signOutFromTheProfileHub() {
        Activity activity = signedIn();
        go(activity, "profileFragment");
        String userToken = prefs().getString("token", null);
        view(activity, "lnLogout").performClick();
        Screens.run(500);
        dialogView("llBtnRemove").performClick();
        assertTrue(waitUntil(() -> !prefs().getBoolean("isMaviUserLoggedIn", false)));
        // The user's token is gone; the next request may fetch an anonymous one.
        assertNotEquals(userToken, prefs().getString("token", null));
    }

    @Test
    public void deleteTheAccountFromTheSettingsWithThePhoneCode() {
        Activity activity = signedIn();
        go(activity, "profileSettingsFragment");
        view(activity, "clDeleteAccount").performClick();
        Screens.run(500);
        dialogView("btnOK").performClick();
        assertTrue(waitUntil(() -> store.smsCode(AYSE_PHONE) != null && codeDialogView("otpContainer") != null));
        enterDialogCode(store.smsCode(AYSE_PHONE));
        assertTrue(waitUntil(() -> store.findUser(AYSE) == null));
        assertTrue(waitUntil(() -> !prefs().getBoolean("isMaviUserLoggedIn", false)));
        // Signing in again with the deleted account fails.
        int asked = backend.requestLog().size();
        signIn(AYSE, AYSE_PASSWORD);
        assertTrue(waitUntil(() -> backend.requestLog().subList(asked, backend.requestLog().size()).stream()
                .anyMatch(r -> r.contains("isUserExisting"))));
        Screens.run(2_000);
        assertFalse(prefs().getBoolean("isMaviUserLoggedIn", false));
    }

    // ---- what a user does ------------------------------------------------------------------------

    private Activity openAuthentication() {
        Activity activity = Screens.startPastSplash(context);
        go(activity, "authenticationFragment");
        Screens.run(500);
        return activity;
    }

    private Activity signIn(String user, String password) {
        Activity activity = openAuthentication();
        type(activity, "etMail", user);
        type(activity, "etPassword", password);
        view(activity, "btnLogin").performClick();
        Screens.run(1_000);
        return activity;
    }

    private Activity signedIn() {
        Activity activity = signIn(AYSE, AYSE_PASSWORD);
        assertTrue(dialogTexts().toString(), waitUntil(() -> prefs().getBoolean("isMaviUserLoggedIn", false)));
        return activity;
    }

    private void go(Activity activity, String destination) {
        Screens.navController(activity).navigate(id("id", destination));
        assertEquals(destination, Screens.waitForDestination(activity, 10_000, destination));
    }

    private void type(Activity activity, String viewId, String text) {
        ((EditText) view(activity, viewId)).setText(text);
        Screens.run(100);
    }

    /** The code goes into the OTP view's boxes, one digit each. */
    private void enterCode(Activity activity, String code) {
        View otp = view(activity, "otpView");
        List<EditText> boxes = new ArrayList<>();
        collectEditTexts(otp, boxes);
        for (int i = 0; i < boxes.size() && i < code.length(); i++) {
            boxes.get(i).setText(String.valueOf(code.charAt(i)));
        }
        Screens.run(200);
    }

    private static void collectEditTexts(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectEditTexts(group.getChildAt(i), out);
            }
        }
    }

    /** A view of the screen shown (the navigation host's current fragment), else of the activity. */
    private View view(Activity activity, String viewId) {
        int hostId = id("id", "nav_host_fragment");
        androidx.fragment.app.Fragment host = ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(hostId);
        androidx.fragment.app.Fragment current = host == null ? null
                : host.getChildFragmentManager().getPrimaryNavigationFragment();
        View v = current != null && current.getView() != null ? current.getView().findViewById(id("id", viewId)) : null;
        if (v == null) {
            v = activity.findViewById(id("id", viewId));
        }
        assertNotNull(viewId + " on " + Screens.destination(activity), v);
        return v;
    }

    private int id(String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(Screens.PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The texts of the dialog on top, if there is one. */
    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            collectTexts(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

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

    /** A view of the dialog on top, by its id. */
    private View dialogView(String viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View v = dialog.getWindow().getDecorView().findViewById(id("id", viewId));
        assertNotNull(viewId + " in the dialog", v);
        return v;
    }

    /** A shown view of the code dialog (app.payment.CodeInputField) on top, by its id, or null. */
    private View codeDialogView(String viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id("id", viewId));
        return v != null && v.isShown() ? v : null;
    }

    /** Types the code into the code dialog's boxes, one digit each, and taps its verify button. */
    private void enterDialogCode(String code) {
        List<EditText> boxes = new ArrayList<>();
        collectEditTexts(codeDialogView("otpContainer"), boxes);
        for (int i = 0; i < code.length(); i++) {
            boxes.get(i).setText(String.valueOf(code.charAt(i)));
        }
        Screens.run(200);
        // The verify button takes taps once the code is whole.
        assertTrue(codeDialogView("btn").isEnabled());
        Screens.tap(codeDialogView("btn"));
        Screens.run(200);
    }

    private static boolean waitUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Screens.run(50);
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }
}
