package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.ClientPreferences;
import backend.BackendServer;
import backend.Store;

/**
 * The loyalty card as a user uses it from the app's start, against the backend
 * stand-in's loyalty area: the bottom bar's card tab, which opens the sign-up's phone step for
 * someone not in the programme and the card with its points for a member. A member signs in
 * first with the form that the home page's profile icon opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyJobsTest {
    private static final String ZEYNEP = "zeynep.arslan@example.com";
    private static final String ZEYNEP_PHONE = "05351112233";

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

    /** What the app let fall uncaught on its main thread (a crash on a device), in the tests that watch for it. */
    private final java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
    private Thread.UncaughtExceptionHandler handlerBefore;

    private void watchCrashes() {
        handlerBefore = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    private void assertNoCrash() {
        assertTrue(crashes + " " + new ClientPreferences(context).getCustomer(), crashes.isEmpty());
    }

    @After
    public void tearDown() {
        if (handlerBefore != null) {
            Thread.currentThread().setUncaughtExceptionHandler(handlerBefore);
        }
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void joinTheProgrammeStartsWithThePhoneNumber() {
        Activity activity = start();
        tab(activity, "pelroroCardFragment");
        assertEquals("solraTroFragment", Screens.waitForDestination(activity, 10_000, "solraTroFragment"));
        assertTrue(view(activity, "etPhoneNumber").isShown());
        assertTrue(waitUntil(() -> asked("GET /maviwebservices/v2/mavi/cms/kartuslogin")));
    }

    @Test
    public void aMemberSeesHerCardWithItsPoints() {
        Activity activity = memberCard();
        assertNotNull(Screens.texts(activity).toString(), waitForView(activity, 10_000, "32,00 TL"));
        assertTrue(asked("POST /maviwebservices/v2/mavi/customer/veripark/getCustomerCampaigns"));
        // Her points by expiry date, in a sheet.
        UserSteps.tap(activity, string("screens_see_my_point_details"));
        UserSteps.assertShows("Alışveriş puanı");
    }

    @Test
    public void aMemberShowsHerCardsQrCodeAtTheTill() {
        Activity activity = memberCard();
        waitForView(activity, 10_000, "32,00 TL");
        UserSteps.tapId(activity, "btnUsePelroroCard");
        assertTrue(waitUntil(() -> asked("POST /maviwebservices/v2/mavi/customer/veripark/getCustomer ")));
        // The sheet draws the code held with the customer record; a tap on it asks for a new one.
        android.widget.ImageView qr = (android.widget.ImageView) UserSteps.view(activity, "imgQR");
        assertTrue(waitUntil(() -> qr.getDrawable() != null));
        // Once its time is up the code is covered; a tap on the cover asks for a new one.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(3));
        UserSteps.tapId(activity, "imgOverlay");
        assertTrue(backend.requestLog().toString(),
                waitUntil(() -> asked("POST /shopwebservices/v2/shop/customer/veripark/updateCustomerBarcode")));
    }

    @Test
    public void aMemberBrowsesHerCampaigns() {
        Activity activity = memberCard();
        waitForView(activity, 10_000, "32,00 TL");
        cardTab(activity, 1);
        assertNotNull(Screens.texts(activity).toString(), waitForView(activity, 10_000, "Çift Puan Haftası"));
        assertTrue(asked("POST /maviwebservices/v2/mavi/customer/veripark/getCustomerCampaigns"));
    }

    /** A campaign with a product page opens in a sheet whose go-shopping button leaves the card. */
    @Test
    public void aCampaignSheetSendsHerShopping() {
        Activity activity = memberCard();
        waitForView(activity, 10_000, "32,00 TL");
        cardTab(activity, 1);
        UserSteps.tap(activity, "Çift Puan Haftası");
        UserSteps.tap(activity, string("go_shopping"));
        assertTrue(waitUntil(() -> UserSteps.find(string("go_shopping")) == null
                && !"pelroroCardFragment".equals(Screens.destination(activity))));
    }

    /** A campaign whose picture link is a page (on a ".ai" site) is left out, as one without a picture is. */
    @Test
    public void aCampaignWhosePictureLinkIsAPageIsNotListed() throws java.io.IOException {
        // The seed's "Çift Puan Haftası", the first one listed.
        backend = Screens.useEditedSeed(context, backend, seed -> seed.getAsJsonObject("loyalty").getAsJsonArray("campaigns").get(1)
                .getAsJsonObject().addProperty("imageUrl", "https://kampanya.ai/cift-puan"));
        Activity activity = memberCard();
        waitForView(activity, 10_000, "32,00 TL");
        cardTab(activity, 1);
        assertNotNull(Screens.texts(activity).toString(), waitForView(activity, 10_000, "Kışa Özel %20 İndirim"));
        assertNull(Screens.find(activity, "Çift Puan Haftası"));
    }

    @Test
    public void aMemberSeesHerPointHistory() {
        Activity activity = memberCard();
        waitForView(activity, 10_000, "32,00 TL");
        cardTab(activity, 2);
        assertTrue(UserSteps.texts() + " " + backend.requestLog(), waitUntil(() -> asked("POST /maviwebservices/v2/mavi/customer/veripark/getCustomerPointLogs")));
        assertNotNull(Screens.texts(activity).toString(), waitForView(activity, 10_000, "Alışveriş puanı"));
    }

    /** The point history's period filter, open when the system re-creates the screen (as on a rotation), closes instead of crashing the app. */
    @Test
    public void thePeriodFilterClosesWhenTheScreenIsRecreated() {
        Activity activity = memberCard();
        waitForView(activity, 10_000, "32,00 TL");
        cardTab(activity, 2);
        assertNotNull(Screens.texts(activity).toString(), waitForView(activity, 10_000, "Alışveriş puanı"));
        UserSteps.tapId(activity, "rlFilter");
        UserSteps.view(activity, "rlApplyFilterBtn");
        activity.recreate();
        Screens.run(500);
        assertNotNull(UserSteps.texts().toString(), UserSteps.waitFor("Alışveriş puanı"));
        assertTrue(UserSteps.windows().stream().noneMatch(w -> w.findViewById(id("id", "rlApplyFilterBtn")) != null));
    }

    /**
     * Someone not yet known to the programme gives her phone number, enters the code sent
     * to it, fills in the sign-up form with the agreements and joins: the stand-in holds her as a
     * card member with a card number, and the app opens her card.
     */
    @Test
    public void aNewcomerJoinsTheProgrammeWithAPhoneCode() {
        watchCrashes();
        String phone = "5557654321";
        Activity activity = start();
        tab(activity, "pelroroCardFragment");
        assertEquals("solraTroFragment", Screens.waitForDestination(activity, 10_000, "solraTroFragment"));
        UserSteps.type(activity, "etPhoneNumber", phone);
        UserSteps.tapId(activity, "btnPelroroResume");
        assertEquals(backend.requestLog().toString(), "validateOtpFragment",
                Screens.waitForDestination(activity, 10_000, "validateOtpFragment"));
        assertTrue(waitUntil(() -> store.smsCode(phone) != null));
        enterCode(activity, store.smsCode(phone));
        UserSteps.tapId(activity, "btnApprove");
        assertEquals(backend.requestLog().toString(), "solraTroUserInformationFragment",
                Screens.waitForDestination(activity, 10_000, "solraTroUserInformationFragment"));
        UserSteps.type(activity, "etUserName", "Elif");
        UserSteps.type(activity, "etUserSurname", "Yıldız");
        UserSteps.type(activity, "etEmail", "elif.yildiz@example.com");
        UserSteps.tapId(activity, "rlBirthDate");
        Screens.run(200);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(1995, 4, 20);
        Screens.tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        Screens.run(200);
        assertEquals("20.05.1995", ((android.widget.TextView) view(activity, "tvBirthDate")).getText().toString());
        UserSteps.choose(activity, "spnGender", string("man"));
        UserSteps.tapId(activity, "imgCheckBoxUserAgreementPermission");
        UserSteps.tapId(activity, "imgCheckBoxMembershipAgreement");
        UserSteps.tapId(activity, "btnPelroroRegister");
        assertTrue(backend.requestLog().toString(), waitUntil(() -> store.customer(phone) != null && store.customer(phone).pelroroMember));
        Store.Customer joined = store.customer(phone);
        assertEquals("Elif", joined.firstName);
        assertEquals("1995-05-20", joined.birthDate);
        assertNotNull(joined.cardNumber);
        assertEquals(backend.requestLog().toString(), "pelroroCardFragment",
                Screens.waitForDestination(activity, 10_000, "pelroroCardFragment"));
        // Her card loads with its campaigns, and she stays on it.
        java.util.List<String> forms = new java.util.ArrayList<>();
        joined.forms.forEach(f -> forms.add(f.customerMembershipFormType + ":" + f.formVersion));
        assertTrue(forms + " " + joined.formStatus + " " + backend.requestLog(),
                waitUntil(() -> asked("POST /maviwebservices/v2/mavi/customer/veripark/getCustomerCampaigns")));
        assertEquals("pelroroCardFragment", Screens.destination(activity));
        assertNoCrash();
    }

    /** The sign-up form refuses a first name of normal length with a digit in it; nobody joins. */
    @Test
    public void aFirstNameWithADigitIsRefused() {
        watchCrashes();
        String phone = "5557654321";
        Activity activity = start();
        tab(activity, "pelroroCardFragment");
        assertEquals("solraTroFragment", Screens.waitForDestination(activity, 10_000, "solraTroFragment"));
        UserSteps.type(activity, "etPhoneNumber", phone);
        UserSteps.tapId(activity, "btnPelroroResume");
        assertEquals("validateOtpFragment", Screens.waitForDestination(activity, 10_000, "validateOtpFragment"));
        assertTrue(waitUntil(() -> store.smsCode(phone) != null));
        enterCode(activity, store.smsCode(phone));
        UserSteps.tapId(activity, "btnApprove");
        assertEquals("solraTroUserInformationFragment",
                Screens.waitForDestination(activity, 10_000, "solraTroUserInformationFragment"));
        UserSteps.type(activity, "etUserName", "Elif2");
        UserSteps.type(activity, "etUserSurname", "Yıldız");
        UserSteps.tapId(activity, "btnPelroroRegister");
        assertTrue(dialogTexts().toString(), waitUntil(() -> dialogTexts().contains(string("invalid_first_name"))));
        assertFalse(store.customer(phone) != null && store.customer(phone).pelroroMember);
        assertNoCrash();
    }

    /**
     * Joining for someone with a shop account and a store-customer record but no card: after the
     * phone code the app knows her as a customer with an account, asks for the account's password,
     * signs her in and saves her agreements (the card programme's among them), which joins her to
     * the programme, and opens her card. Back from the card goes to where she started, not to
     * the phone, code and password steps.
     */
    @Test
    public void anAccountHolderJoinsWithAPhoneCodeAndHerPassword() {
        watchCrashes();
        String phone = "5364445566";
        Store.Customer can = store.customer(phone);
        can.cardNumber = null;
        can.pelroroMember = false;
        Activity activity = start();
        tab(activity, "pelroroCardFragment");
        assertEquals("solraTroFragment", Screens.waitForDestination(activity, 10_000, "solraTroFragment"));
        UserSteps.type(activity, "etPhoneNumber", phone);
        UserSteps.tapId(activity, "btnPelroroResume");
        assertEquals("validateOtpFragment", Screens.waitForDestination(activity, 10_000, "validateOtpFragment"));
        assertTrue(waitUntil(() -> store.smsCode(phone) != null));
        enterCode(activity, store.smsCode(phone));
        UserSteps.tapId(activity, "btnApprove");
        assertEquals(backend.requestLog() + " " + dialogTexts(), "haveMembershipMaviFragment",
                Screens.waitForDestination(activity, 10_000, "haveMembershipMaviFragment"));
        assertEquals("can.ozturk@example.com", ((android.widget.TextView) view(activity, "tvUserMail")).getText().toString());
        UserSteps.type(activity, "passwordInput", "Deneme321");
        UserSteps.tapId(activity, "btnLogInWithMaviCom");
        assertTrue(backend.requestLog().toString(),
                waitUntil(() -> asked("POST /maviwebservices/v2/mavi/customer/veripark/saveCustomer")));
        assertEquals(backend.requestLog() + " " + dialogTexts(), "pelroroCardFragment",
                Screens.waitForDestination(activity, 10_000, "pelroroCardFragment"));
        assertTrue(new ClientPreferences(context).isStoreUserLoggedIn());
        assertTrue(can.pelroroMember);
        UserSteps.back(activity);
        assertEquals("homePageFragment", Screens.waitForDestination(activity, 10_000, "homePageFragment"));
        assertNoCrash();
    }

    /**
     * The agreement step from the card side: a card customer whose membership forms are not complete (she
     * joined at a till) enters the code sent to her phone and is shown the agreement screen; she
     * approves it, the stand-in holds her current agreements and a complete form, and the app
     * goes on to her card.
     */
    @Test
    public void aCustomerWithIncompleteMembershipApprovesTheAgreementsAfterHerPhoneCode() {
        watchCrashes();
        String phone = "5427778899";
        Store.Customer selin = new Store.Customer();
        selin.customerCode = "700055512";
        selin.mobilePhone = "0" + phone;
        selin.email = "selin.koc@example.com";
        selin.firstName = "Selin";
        selin.lastName = "Koç";
        selin.gender = 2;
        selin.birthDate = "1994-07-08";
        selin.cardNumber = "9010000055512";
        selin.pelroroMember = true;
        selin.formStatus = 1;
        store.customers.put(phone, selin);
        Activity activity = start();
        tab(activity, "pelroroCardFragment");
        assertEquals("solraTroFragment", Screens.waitForDestination(activity, 10_000, "solraTroFragment"));
        UserSteps.type(activity, "etPhoneNumber", phone);
        UserSteps.tapId(activity, "btnPelroroResume");
        assertEquals("validateOtpFragment", Screens.waitForDestination(activity, 10_000, "validateOtpFragment"));
        assertTrue(waitUntil(() -> store.smsCode(phone) != null));
        enterCode(activity, store.smsCode(phone));
        UserSteps.tapId(activity, "btnApprove");
        assertEquals(backend.requestLog() + " " + dialogTexts(), "agreementFragment",
                Screens.waitForDestination(activity, 10_000, "agreementFragment"));
        assertTrue(waitUntil(() -> asked("GET /maviwebservices/v2/mavi/getregisteraggrement")));
        assertTrue(view(activity, "tvAgreementText").isShown());
        UserSteps.tapId(activity, "btnConfirm");
        assertTrue(backend.requestLog().toString(), waitUntil(() -> Integer.valueOf(2).equals(selin.formStatus)));
        java.util.List<String> forms = new java.util.ArrayList<>();
        selin.forms.forEach(f -> forms.add(f.customerMembershipFormType + ":" + f.formVersion));
        java.util.Collections.sort(forms);
        assertEquals(java.util.List.of("1:3", "2:2", "3:4", "4:2", "5:5"), forms);
        assertEquals(backend.requestLog() + " " + dialogTexts(), "pelroroCardFragment",
                Screens.waitForDestination(activity, 10_000, "pelroroCardFragment"));
        assertTrue(backend.requestLog().toString(),
                waitUntil(() -> asked("POST /maviwebservices/v2/mavi/customer/veripark/getCustomerCampaigns")));
        assertTrue(new ClientPreferences(context).isPelroroUserLoggedIn());
        assertNoCrash();
    }

    /**
     * The same step from the card tab: a signed-in shop customer whose agreements are not all
     * approved opens her card, is shown the agreement screen, approves it and goes to the home
     * page, as the screen sends a signed-in user.
     */
    @Test
    public void aSignedInCustomerWithIncompleteMembershipApprovesTheAgreementsFromTheCardTab() {
        watchCrashes();
        Activity activity = signIn("ayse.demir@example.com", "Deneme123");
        // Her membership forms are found incomplete (a new agreement version) after she signed in.
        Store.Customer mert = store.customer("05321234567");
        mert.formStatus = 1;
        mert.forms.clear();
        tab(activity, "pelroroCardFragment");
        assertEquals(backend.requestLog() + " " + dialogTexts(), "agreementFragment",
                Screens.waitForDestination(activity, 10_000, "agreementFragment"));
        assertTrue(waitUntil(() -> asked("GET /maviwebservices/v2/mavi/getregisteraggrement")));
        UserSteps.tapId(activity, "btnConfirm");
        assertTrue(backend.requestLog().toString(), waitUntil(() -> Integer.valueOf(2).equals(mert.formStatus)));
        assertEquals(5, mert.forms.size());
        assertEquals(backend.requestLog() + " " + dialogTexts(), "homePageFragment",
                Screens.waitForDestination(activity, 10_000, "homePageFragment"));
        assertNoCrash();
    }

    /**
     * A young member verifies her age from her ID card: the card screen's young card
     * banner, the consent, then the camera, whose recognised text (the card's machine readable
     * zone, as ML Kit hands it over) is read four times by the app's MRZ parser; the stand-in
     * checks the fields against her record and gives her the young card.
     */
    @Test
    public void aYoungMemberVerifiesHerAgeWithHerIdCardsMrz() {
        watchCrashes();
        Activity activity = youthCamera();
        java.time.LocalDate born = java.time.LocalDate.parse(store.customer(ZEYNEP_PHONE).birthDate);
        String mrz = "I<TURA12B345671<" + GOOD_TCKN + "<<<\n"
                + born.format(java.time.format.DateTimeFormatter.ofPattern("yyMMdd")) + "4F3112319TUR<<<<<<<<<<<8\n"
                + "ARSLAN<<ZEYNEP<<<<<<<<<<<<<<<";
        scan(activity, "TÜRKİYE CUMHURİYETİ", mrz);
        assertTrue(backend.requestLog().toString(),
                waitUntil(() -> asked("POST /maviwebservices/v2/mavi/customer/veripark/processYouthSegmentApplication")));
        assertTrue(waitUntil(() -> Integer.valueOf(1).equals(store.customer(ZEYNEP_PHONE).customerSegment)));
        assertEquals("pelroroCardFragment", Screens.waitForDestination(activity, 10_000, "pelroroCardFragment"));
        assertNoCrash();
    }

    /**
     * The young card refused: an ID card whose name is not the member's gets the stand-in's reason on the
     * card screen, in an alert whose close button takes it away.
     */
    @Test
    public void aYoungCardApplicationWithAnotherNameIsRefusedWithItsReason() {
        watchCrashes();
        Activity activity = youthCamera();
        java.time.LocalDate born = java.time.LocalDate.parse(store.customer(ZEYNEP_PHONE).birthDate);
        String mrz = "I<TURA12B345671<" + GOOD_TCKN + "<<<\n"
                + born.format(java.time.format.DateTimeFormatter.ofPattern("yyMMdd")) + "4F3112319TUR<<<<<<<<<<<8\n"
                + "ARSLAN<<ELIF<<<<<<<<<<<<<<<<";
        scan(activity, "TÜRKİYE CUMHURİYETİ", mrz);
        String reason = "Kimlik bilgileriniz üyelik bilgilerinizle eşleşmiyor.";
        assertTrue(backend.requestLog() + " " + dialogTexts(), waitUntil(() -> dialogTexts().contains(reason)));
        android.app.Dialog alert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Screens.run(100);
        Screens.tap(alert.findViewById(id("id", "btnClose")));
        Screens.run(100);
        assertFalse(alert.isShowing());
        assertNoCrash();
    }

    /** The young card with a driving licence: its front's text is read by the app's licence parser. */
    @Test
    public void aYoungMemberVerifiesHerAgeWithHerDrivingLicence() {
        watchCrashes();
        Activity activity = youthCamera();
        java.time.LocalDate born = java.time.LocalDate.parse(store.customer(ZEYNEP_PHONE).birthDate);
        String licence = "1. ARSLAN\n2. ZEYNEP\n3. "
                + born.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")) + " ANKARA\n"
                + "4a. 01.02.2024\n4d. " + GOOD_TCKN;
        scan(activity, "TÜRKİYE CUMHURİYETİ SÜRÜCÜ BELGESİ", licence);
        assertTrue(backend.requestLog().toString(),
                waitUntil(() -> asked("POST /maviwebservices/v2/mavi/customer/veripark/processYouthSegmentApplication")));
        assertTrue(waitUntil(() -> Integer.valueOf(1).equals(store.customer(ZEYNEP_PHONE).customerSegment)));
        assertNoCrash();
    }

    /**
     * The camera's check of the identity number's check digits (the tenth is 7 × the odd-place
     * digits − the even-place ones, mod 10; the eleventh the sum of the first ten, mod 10): an MRZ
     * whose number fails them is refused, the frame turns red and nothing is sent.
     */
    @Test
    public void anMrzWithABadCheckDigitIsRefused() {
        watchCrashes();
        Activity activity = youthCamera();
        java.time.LocalDate born = java.time.LocalDate.parse(store.customer(ZEYNEP_PHONE).birthDate);
        String bad = GOOD_TCKN.substring(0, 10) + "7";
        String mrz = "I<TURA12B345671<" + bad + "<<<\n"
                + born.format(java.time.format.DateTimeFormatter.ofPattern("yyMMdd")) + "4F3112319TUR<<<<<<<<<<<8\n"
                + "ARSLAN<<ZEYNEP<<<<<<<<<<<<<<<";
        scan(activity, "TÜRKİYE CUMHURİYETİ", mrz);
        Screens.run(500);
        assertEquals(android.graphics.Color.RED, org.robolectric.Shadows.shadowOf((android.graphics.drawable.GradientDrawable)
                view(activity, "scanIndicator").getBackground()).getStrokeColor());
        assertTrue(backend.requestLog().stream().noneMatch(l -> l.contains("processYouthSegmentApplication")));
        assertEquals("pelroroCameraFragment", Screens.destination(activity));
        assertNoCrash();
    }

    /**
     * She refuses the camera when the camera screen asks, and the system may still ask her again:
     * the screen does not start the camera without her leave.
     */
    @Test
    public void aRefusedCameraIsNotStarted() {
        watchCrashes();
        org.robolectric.Shadows.shadowOf(context.getPackageManager())
                .setShouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA, true);
        Activity activity = cameraScreen();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked =
                org.robolectric.Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        Screens.run(2000);
        assertEquals("pelroroCameraFragment", Screens.destination(activity));
        com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraFragment camera =
                (com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraFragment)
                        ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                                .findFragmentById(id("id", "nav_host_fragment")).getChildFragmentManager().getPrimaryNavigationFragment();
        assertNull(camera.cameraController);
        assertNoCrash();
    }

    /**
     * A store link opened on the camera screen, then back: the camera screen makes its view again,
     * and its text recogniser still reads frames instead of refusing them as closed.
     */
    @Test
    public void theCameraStillReadsTextAfterAStoreLinkAndBack() {
        Activity activity = youthCamera();
        androidx.fragment.app.FragmentManager screens = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id("id", "nav_host_fragment")).getChildFragmentManager();
        com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraFragment camera =
                (com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraFragment) screens.getPrimaryNavigationFragment();
        newIntent(activity, "https://www.shop.example/magazalar");
        assertEquals("zalleZaFragment", Screens.waitForDestination(activity, 10_000, "zalleZaFragment"));
        UserSteps.back(activity);
        assertEquals("pelroroCameraFragment", Screens.waitForDestination(activity, 10_000, "pelroroCameraFragment"));
        assertTrue(camera == screens.getPrimaryNavigationFragment());
        com.google.android.gms.tasks.Task<com.google.mlkit.vision.text.Text> read = camera.textRecognizer.process(
                com.google.mlkit.vision.common.InputImage.fromBitmap(android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888), 0));
        Exception refused = read.isComplete() ? read.getException() : null;
        assertFalse(String.valueOf(refused), refused != null && String.valueOf(refused.getMessage()).contains("closed"));
    }

    /**
     * A link to the stores page opens the store finder; its province spinner is filled from
     * the backend's provinces, choosing one loads that province's districts, and a search before
     * a district is chosen asks for one.
     */
    @Test
    public void aStoreLinkOpensTheStoreFinderWithProvincesAndDistricts() {
        Activity activity = Screens.startAtHome(context);
        newIntent(activity, "https://www.shop.example/magazalar");
        assertEquals("zalleZaFragment", Screens.waitForDestination(activity, 10_000, "zalleZaFragment"));
        android.widget.Spinner provinces = (android.widget.Spinner) view(activity, "spnProvince");
        assertTrue(waitUntil(() -> provinces.getCount() > 2));
        int istanbul = -1;
        for (int i = 0; i < provinces.getCount(); i++) {
            if ("İstanbul".equals(((com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel)
                    provinces.getItemAtPosition(i)).getName())) {
                istanbul = i;
            }
        }
        assertTrue(istanbul > 0);
        provinces.setSelection(istanbul);
        android.widget.Spinner districts = (android.widget.Spinner) view(activity, "spnDistrict");
        assertTrue(waitUntil(() -> districts.getCount() > 1));
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < districts.getCount(); i++) {
            names.add(((com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel)
                    districts.getItemAtPosition(i)).getName());
        }
        assertTrue(names.toString(), names.contains("Kadıköy") && !names.contains("Çankaya"));
        Screens.tap(view(activity, "rlBtnSearch"));
        Screens.run(200);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        java.util.List<String> texts = new java.util.ArrayList<>();
        texts(dialog.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(context.getString(id("string", "district_choice_needed"))));
    }

    // ---- what a user does ------------------------------------------------------------------------

    /** The app from its start: the splash, then the home page. */
    private Activity start() {
        Activity activity = Screens.startAtHome(context);
        assertEquals("homePageFragment", Screens.destination(activity));
        return activity;
    }

    /** Signs in with the form that the home page's profile icon opens; back on the home page. */
    private Activity signIn(String email, String password) {
        Activity activity = start();
        UserSteps.tap(activity, string("my_profile"));
        UserSteps.type(activity, "etMail", email);
        UserSteps.type(activity, "etPassword", password);
        UserSteps.tap(activity, string("screens_login"));
        assertTrue(waitUntil(() -> new ClientPreferences(context).isStoreUserLoggedIn()));
        assertEquals("homePageFragment", Screens.waitForDestination(activity, 10_000, "homePageFragment"));
        return activity;
    }

    /** A member signs in, then opens the card tab. */
    private Activity memberCard() {
        Activity activity = signIn(ZEYNEP, "Deneme789");
        tab(activity, "pelroroCardFragment");
        assertEquals("pelroroCardFragment", Screens.waitForDestination(activity, 10_000, "pelroroCardFragment"));
        return activity;
    }

    /** A valid identity number: the odd places sum to 2, 2 × 7 − 0 = 14 gives the tenth digit 4; the first ten sum to 6. */
    private static final String GOOD_TCKN = "10000000146";

    /**
     * The young member on her card, the ID scanner switched on (the app's remote setting), through
     * the young card banner and its consent to the camera.
     */
    private Activity youthCamera() {
        // She has let the app use the camera.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        return cameraScreen();
    }

    /** The same way to the camera screen, the camera allowed or not. */
    private Activity cameraScreen() {
        store.remoteConfig.put("isIdScannerActive", "true");
        // What ML Kit's init provider (in the manifest) does when the platform starts the app;
        // Robolectric starts no providers.
        com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(context);
        Activity activity = memberCard();
        waitForView(activity, 10_000, "32,00 TL");
        assertTrue(waitUntil(() -> view(activity, "imgPelroroRemoteConfig").isShown()));
        UserSteps.tapId(activity, "imgPelroroRemoteConfig");
        assertEquals("pelroroGencVerifyFragment", Screens.waitForDestination(activity, 10_000, "pelroroGencVerifyFragment"));
        UserSteps.tapId(activity, "imgCheckBoxClarificationText");
        UserSteps.tapId(activity, "btnPelroro");
        assertEquals(backend.requestLog() + " " + Screens.texts(activity) + " " + dialogTexts(), "pelroroCameraFragment",
                Screens.waitForDestination(activity, 10_000, "pelroroCameraFragment"));
        return activity;
    }

    /**
     * What ML Kit's recogniser hands the camera screen for each frame: the document's text, one
     * block for its header and one for the rest, line by line. Four frames are read.
     */
    private void scan(Activity activity, String header, String body) {
        androidx.fragment.app.Fragment camera = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id("id", "nav_host_fragment")).getChildFragmentManager().getPrimaryNavigationFragment();
        java.util.List<com.google.mlkit.vision.text.Text.TextBlock> blocks = new java.util.ArrayList<>();
        for (String block : new String[]{header, body}) {
            java.util.List<com.google.mlkit.vision.text.Text.Line> lines = new java.util.ArrayList<>();
            for (String line : block.split("\n")) {
                lines.add(new com.google.mlkit.vision.text.Text.Line(line, new android.graphics.Rect(),
                        java.util.Collections.emptyList(), "und", new android.graphics.Matrix(),
                        java.util.Collections.emptyList(), 0f, 1f));
            }
            blocks.add(new com.google.mlkit.vision.text.Text.TextBlock(block, new android.graphics.Rect(),
                    java.util.Collections.emptyList(), "und", new android.graphics.Matrix(), lines));
        }
        com.google.mlkit.vision.text.Text text = new com.google.mlkit.vision.text.Text(header + "\n" + body, blocks);
        for (int i = 0; i < 4; i++) {
            new com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraTextHandler(
                    (com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraFragment) camera, null)
                    .onSuccess(text);
            Screens.run(100);
        }
    }

    /** What the last dialog shown says. */
    private static java.util.List<String> dialogTexts() {
        java.util.List<String> out = new java.util.ArrayList<>();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    /** The code goes into the code view's boxes, one digit each. */
    private void enterCode(Activity activity, String code) {
        java.util.List<android.widget.EditText> boxes = new java.util.ArrayList<>();
        editTexts(view(activity, "otpView"), boxes);
        for (int i = 0; i < boxes.size() && i < code.length(); i++) {
            boxes.get(i).setText(String.valueOf(code.charAt(i)));
        }
        Screens.run(200);
    }

    private static void editTexts(View view, java.util.List<android.widget.EditText> out) {
        if (view instanceof android.widget.EditText) {
            out.add((android.widget.EditText) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                editTexts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Delivers a link to the running activity as the system does for its link filters. */
    private static void newIntent(Activity activity, String link) {
        try {
            java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onNewIntent", android.content.Intent.class);
            m.setAccessible(true);
            m.invoke(activity, new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void texts(View view, java.util.List<String> out) {
        if (view instanceof android.widget.TextView) {
            out.add(String.valueOf(((android.widget.TextView) view).getText()));
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private boolean asked(String request) {
        return backend.requestLog().stream().anyMatch(l -> l.startsWith(request));
    }

    /** A tap on the bottom bar's tab (by its title). */
    private void tab(Activity activity, String item) {
        UserSteps.tap(activity, string("pelroroCardFragment".equals(item) ? "pelroro" : "home_page"));
    }

    /** A tap on one of the card screen's tabs (1 campaigns, 2 point history). */
    private void cardTab(Activity activity, int position) {
        UserSteps.tap(activity, string(position == 1 ? "pelroro_card_tab_campaigns" : "pelroro_card_tab_point_history"));
        waitUntil(() -> ((androidx.viewpager2.widget.ViewPager2) view(activity, "viewPagerPelroroCard"))
                .getCurrentItem() == position);
    }

    private String string(String name) {
        return UserSteps.string(context, name);
    }

    private View view(Activity activity, String viewId) {
        View v = activity.findViewById(id("id", viewId));
        assertNotNull(viewId + " on " + Screens.destination(activity), v);
        return v;
    }

    private int id(String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** Like Screens.waitForView, with the app's clock moving on too (its animations and delayed posts). */
    private static View waitForView(Activity activity, long timeoutMillis, String label) {
        View[] found = new View[1];
        waitUntil(() -> (found[0] = Screens.find(activity, label)) != null);
        return found[0];
    }

    private static boolean waitUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Screens.run(20);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }
}
