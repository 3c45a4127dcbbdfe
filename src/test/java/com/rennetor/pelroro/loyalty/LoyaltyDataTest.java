/*
 * Drives the loyalty card, profile and store finder use cases end to end over HTTP, against a
 * BackendServer started for each test. The assertions cover what the card screens show: the
 * sign-up page, membership lookup, points and their expiry, the staff limit, campaigns, paged and
 * dated histories, the young card check, and stores by district and by location. setUp runs in a
 * fixed order. It starts the server, writes its base URL into cleared preferences, builds one
 * OkHttp client and one Retrofit, wires the repositories, and finally fetches a client token into
 * the preferences, which every later call goes out with. Each use case is a suspend function: call
 * runs it to completion, and success unwraps a DomainSuccess or fails the test. The parcel tests
 * need no server.
 */
package com.rennetor.pelroro.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import com.google.gson.Gson;
import com.rennetor.pelroro.Model.RequestModel.CustomerMembershipForm;
import com.rennetor.pelroro.Model.RequestModel.MembershipAgreementModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroRegisterUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.SaveCustomerRequestModel.SaveCustomerRequestModel;
import com.rennetor.pelroro.core.TokenInterceptor;
import com.rennetor.pelroro.core.TokenRepositoryImpl;
import com.rennetor.pelroro.features.kartuscard.data.PelroroCardRepositoryImpl;
import com.rennetor.pelroro.features.kartuscard.data.dto.request.GetPelroroLoginContainerRequestDto;
import com.rennetor.pelroro.features.kartuscard.data.dto.request.MobilePhoneExistsRequestDto;
import com.rennetor.pelroro.features.kartuscard.data.dto.request.MobilePhoneExistsRequestDtoBody;
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroCampaignRequestDto;
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroCampaignRequestDtoBody;
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroPointHistoryRequestDto;
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroPointHistoryRequestDtoBody;
import com.rennetor.pelroro.features.kartuscard.data.dto.request.VerifyCardInfoRequestDto;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.CampaignUiModel;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.EmployeeLimitHistoryUiModel;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.MobilePhoneExistsUiModel;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroCampaignsUiModel;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroLoginContainerUiModel;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroPointHistoryUiModel;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PointUiModel;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.VerifyCardInfoUiModel;
import com.rennetor.pelroro.features.kartuscard.domain.usecase.GetCampaignsUseCase;
import com.rennetor.pelroro.features.kartuscard.domain.usecase.GetEmployeeLimitHistoryUseCase;
import com.rennetor.pelroro.features.kartuscard.domain.usecase.GetPelroroLoginContainerUseCase;
import com.rennetor.pelroro.features.kartuscard.domain.usecase.GetPointHistoryUseCase;
import com.rennetor.pelroro.features.kartuscard.domain.usecase.MobilePhoneExistsUseCase;
import com.rennetor.pelroro.features.kartuscard.domain.usecase.VerifyCardInfoUseCase;
import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListRequestDto;
import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListWithLocationRequestDto;
import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.response.StoresByAddressResponse;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.GetStoreListUseCase;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.GetStoreListWithLocationUseCase;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoresByAddressUiModel;
import com.rennetor.pelroro.features.productdetail.StoreRepositoryImpl;
import com.rennetor.pelroro.features.profile.data.ProfileRepositoryImpl;
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateQrUiModel;
import com.rennetor.pelroro.features.profile.domain.usecase.UpdateQrUseCase;
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.usecase.GetCustomerUseCase;
import com.rennetor.pelroro.features.splash.data.SplashRepositoryImpl;
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.di.ClientPreferences;
import app.pelroro.api.PelroroApi;
import app.profile.ProfileApi;
import backend.BackendServer;
import data.api.RefreshTokenApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import mobi.ixlato.androidcore.data.remote.AuthRemote;
import okhttp3.OkHttpClient;
import result.DomainResult;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import storeapi.StoreDataSource;

/**
 * The loyalty card and store finder calls through the app's own use cases, repositories and
 * Retrofit interfaces against the backend stand-in: the rules the card screens rest on (the sign-up
 * page, points and their expiry, campaigns for the customer, paged and dated histories, the staff
 * limit, the young card check, stores by district and around a point).
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyDataTest {
    /**
     * Customer codes as the server keys them. Phone lookups reach the same customers: 05321234567
     * gives AYSE, 05351112233 gives ZEYNEP and 05364445566 gives CAN.
     */
    private static final String AYSE = "700012345";      // card member, points
    private static final String ZEYNEP = "700024680";    // card member, 20 years old
    private static final String CAN = "700013579";       // employee

    /**
     * All six fields are rebuilt in setUp for every test, so nothing carries over in this object
     * from one test to the next.
     */
    private BackendServer backend;
    private ClientPreferences prefs;
    private SplashRepositoryImpl tokens;
    private PelroroCardRepositoryImpl card;
    private ProfileRepositoryImpl profile;
    private StoreRepositoryImpl stores;

    @Before
    public void setUp() throws InterruptedException {
        // Started here and stopped in tearDown, so each test talks to a server it started itself.
        backend = BackendServer.start();
        Context context = RuntimeEnvironment.getApplication();
        prefs = new ClientPreferences(context);
        // Clearing first drops any token or customer a previous test stored. commit() writes
        // synchronously, so the base URL is in place before anything reads it.
        prefs.prefs.edit().clear().putString("baseUrl", backend.baseUrl()).commit();
        // The interceptor and the authenticator are both built on prefs, so they work from
        // whatever token anonymousToken stores there. OkHttp consults an authenticator only when a
        // response demands authentication, such as a 401.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor(prefs))
                .authenticator(new AuthRemote(new TokenRepositoryImpl(prefs)))
                .build();
        // Retrofit requires a base URL ending in "/", hence the appended slash. The interfaces'
        // relative paths resolve against it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(backend.baseUrl() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        // One RefreshTokenApi instance serves both the splash repository and the profile
        // repository.
        RefreshTokenApi refreshTokenApi = retrofit.create(RefreshTokenApi.class);
        tokens = new SplashRepositoryImpl(refreshTokenApi);
        card = new PelroroCardRepositoryImpl(retrofit.create(PelroroApi.class));
        profile = new ProfileRepositoryImpl(retrofit.create(ProfileApi.class), prefs, refreshTokenApi);
        stores = new StoreRepositoryImpl(retrofit.create(StoreDataSource.class));
        // Must come last: it needs tokens and prefs already built, and it must finish before any
        // test's calls go out.
        anonymousToken();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    // ---- joining ---------------------------------------------------------------------------------

    @Test
    public void theSignUpPageHasItsBannerAndTexts() throws Exception {
        // c is the continuation that call() supplies. It is the extra last argument through which
        // Java invokes a Kotlin suspend function.
        PelroroLoginContainerUiModel page = success(call(c -> new GetPelroroLoginContainerUseCase(card, prefs)
                .invoke(new GetPelroroLoginContainerRequestDto("FULL"), null, false, c)));
        assertEquals("Kartuş'a Katıl", page.getSimpleBanner().getAppTitle());
        assertTrue(page.getParagraphText2().getContent().contains("Genç Kartuş"));
        // The request log pins the exact path and query the use case sent, as well as the 200
        // status.
        assertTrue(backend.requestLog().contains("GET /maviwebservices/v2/mavi/cms/kartuslogin?fields=FULL -> 200"));
    }

    @Test
    public void aPhoneNumberIsFoundWithItsCardMembership() throws Exception {
        // The number is given with spaces, as a user might type it, and AYSE's code is expected
        // back.
        MobilePhoneExistsUiModel member = phoneExists("0532 123 45 67");
        assertEquals(AYSE, member.getCustomerCode());
        assertEquals(Boolean.TRUE, member.isPelroroMember());
        assertEquals(Boolean.TRUE, member.isWebMember());

        // An unknown number is not an error. It still comes back as a success, with responseCode
        // 1200 and both membership flags false, so callers must read the flags rather than the
        // result type.
        MobilePhoneExistsUiModel nobody = phoneExists("0555 000 00 00");
        assertEquals(Integer.valueOf(1200), nobody.getResponseCode());
        assertEquals(Boolean.FALSE, nobody.isPelroroMember());
        assertEquals(Boolean.FALSE, nobody.isWebMember());
    }

    @Test
    public void aSignUpRequestKeepsItsAgreementsThroughAParcel() {
        MembershipAgreementModel membership = new MembershipAgreementModel();
        membership.setCode("membership-contract");
        PelroroUserRequestModel request = new PelroroUserRequestModel();
        request.setMembershipAgreement(membership);
        // After writing, the read position must be rewound to 0. Without that, createFromParcel
        // would start reading at the end of the written data.
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("membership-contract", PelroroUserRequestModel.CREATOR.createFromParcel(parcel).getMembershipAgreement().getCode());
    }

    @Test
    public void aCardRegistrationRequestKeepsItsAgreementsThroughAParcel() {
        MembershipAgreementModel consent = new MembershipAgreementModel();
        consent.setCode("express-consent");
        PelroroRegisterUserRequestModel request = new PelroroRegisterUserRequestModel();
        request.setExpressConsentAgreement(consent);
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("express-consent", PelroroRegisterUserRequestModel.CREATOR.createFromParcel(parcel).getExpressConsentAgreement().getCode());
    }

    @Test
    public void aCustomerSaveRequestKeepsItsMembershipFormsThroughAParcel() {
        SaveCustomerRequestModel request = new SaveCustomerRequestModel();
        request.setCustomerMembershipForms(java.util.Collections.singletonList(new CustomerMembershipForm("3", 2, true, "2024-05-01", "10.0.0.1")));
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Compares whole lists, so the check rests on each CustomerMembershipForm's equals
        // surviving the round trip.
        assertEquals(request.getCustomerMembershipForms(), SaveCustomerRequestModel.CREATOR.createFromParcel(parcel).getCustomerMembershipForms());
    }

    // ---- the card and its points -----------------------------------------------------------------

    @Test
    public void spendablePointsAreTheUnexpiredEarningsLessWhatWasSpent() throws Exception {
        CustomerUiModel ayse = customer("05321234567").getCustomer();
        // 120 + 50 bonus + 64.90 left: the 30 spent came out of the 45.50 that expired since.
        assertEquals(234.9, ayse.getSpendablePoint().getPointAmount(), 0.001);
        // The three detail rows are the earnings still counted in the total above, and the first
        // row carries the birthday gift text.
        assertEquals(3, ayse.getSpendablePointDetails().size());
        assertEquals(50.0, ayse.getNextCustomerPointExpireAmount(), 0.001);
        assertEquals("Doğum günü hediye puanı", ayse.getSpendablePointDetails().get(0).getMainPointText());
        assertEquals("9010000012345", ayse.getMobileBarcode());
        // AYSE cannot apply for the young card. The age rule behind that is tested in
        // theYoungCardIsRefusedOutsideItsAge.
        assertEquals(Boolean.FALSE, ayse.isAvailableForYouthApplication());
    }

    @Test
    public void aNewQrCodeReplacesTheCardsBarcodeAndTheStoredCustomersToo() throws Exception {
        GetCustomerUiModel ayse = customer("05321234567");
        // The customer must be stored first, because the test then checks that the stored copy's
        // barcode is rewritten as well.
        prefs.saveCustomer(ayse);
        String before = ayse.getCustomer().getMobileBarcode();

        UpdateQrUiModel qr = success(call(c -> new UpdateQrUseCase(profile, prefs).invoke(null, null, false, c)));
        assertNotEquals(before, qr.getBarcode());
        // The new barcode keeps the card number as its prefix, so only the part after it changes.
        assertTrue(qr.getBarcode().startsWith(ayse.getCustomer().getCardNumber()));
        assertEquals(qr.getBarcode(), prefs.getCustomer().getCustomer().getMobileBarcode());
        // Fetching again from the server shows the new barcode was saved there, not only in the
        // local copy.
        assertEquals(qr.getBarcode(), customer("05321234567").getCustomer().getMobileBarcode());
    }

    @Test
    public void anEmployeeSeesTheStaffLimitLeft() throws Exception {
        CustomerUiModel can = customer("05364445566").getCustomer();
        assertEquals(Boolean.TRUE, can.isEmployee());
        assertEquals(6000.0, can.getTotalEmployeeLimit(), 0.001);
        // 6000.00 total less 1849.99 used leaves 4150.01.
        assertEquals(4150.01, can.getRemainingEmployeeLimit(), 0.001);
    }

    // ---- campaigns -------------------------------------------------------------------------------

    @Test
    public void campaignsAreTheCustomersOwnActiveOnesFirst() throws Exception {
        PelroroCampaignsUiModel ayse = campaigns(AYSE);
        // Exact lists check both order and content. The customer's active campaigns come in this
        // order, and the expired one sits in its own list, not mixed into the active one.
        assertEquals(List.of("Çift Puan Haftası", "Görselsiz Duyuru", "Kışa Özel %20 İndirim"), names(ayse.getActiveCampaigns()));
        assertEquals(List.of("Sonbahar Fırsatları"), names(ayse.getExpiredCampaigns()));

        // Only one campaign's presence matters here. The staff campaign is shown to the employee
        // CAN, and the young card campaign stays hidden from ZEYNEP until the young card is
        // approved, as the young card test shows.
        assertTrue(names(campaigns(CAN).getActiveCampaigns()).contains("Personel Günleri"));
        assertFalse(names(campaigns(ZEYNEP).getActiveCampaigns()).contains("Genç Kartuş'a Özel Jean"));
    }

    // ---- point and limit history -----------------------------------------------------------------

    @Test
    public void pointHistoryComesNewestFirstAPageAtATimeAndEndsWith1404() throws Exception {
        // Pages hold 2 entries (see points) and count from 1. AYSE's five entries, newest first,
        // split 2, 2, 1: 64.90 and −30.00, then 50.00 and 120.00, then 45.50.
        PelroroPointHistoryUiModel first = points(AYSE, 1, null);
        assertEquals(Integer.valueOf(1200), first.getResponseCode());
        assertEquals(List.of("64.90", "-30.00"), amounts(first.getPoints()));
        // Each entry carries its reference number through to the UI model unchanged.
        assertEquals("5f1c2a9e-7b7d-4c0e-9d5e-2b1a6f3c8d41", first.getPoints().get(0).getReferenceNumber());
        assertEquals(List.of("50.00", "120.00"), amounts(points(AYSE, 2, null).getPoints()));
        assertEquals(List.of("45.50"), amounts(points(AYSE, 3, null).getPoints()));

        PelroroPointHistoryUiModel end = points(AYSE, 4, null);
        // Past the last page the result is still a success, with code 1404 and an empty list, so a
        // pager must stop on the code rather than on an error.
        assertEquals(Integer.valueOf(1404), end.getResponseCode());
        assertTrue(end.getPoints().isEmpty());
    }

    @Test
    public void aPeriodLimitsTheHistoryToItsLastDays() throws Exception {
        // days limits the history by recency. In the last 30 days only 64.90 falls. In 180 days
        // three entries fall, filling page 1 and leaving 50.00 alone on page 2, so 120.00 and
        // 45.50 are older than that.
        assertEquals(List.of("64.90"), amounts(points(AYSE, 1, 30).getPoints()));
        PelroroPointHistoryUiModel halfYear = points(AYSE, 1, 180);
        assertEquals(List.of("64.90", "-30.00"), amounts(halfYear.getPoints()));
        assertEquals(List.of("50.00"), amounts(points(AYSE, 2, 180).getPoints()));
    }

    @Test
    public void theStaffLimitHistoryShowsUsesRefundsAndWhatWasLeft() throws Exception {
        // The same request shape as the point history, but with 10 per page, so all three of CAN's
        // log rows come in one page.
        EmployeeLimitHistoryUiModel history = success(call(c -> new GetEmployeeLimitHistoryUseCase(card, prefs)
                .invoke(pointRequest(CAN, 1, 10, null), null, false, c)));
        assertEquals(3, history.getEmployeeStatisticsLogs().size());
        assertEquals("Limit Harcama", history.getEmployeeStatisticsLogs().get(0).getUsedLimitText());
        // The newest row's remaining limit, 4150.01, equals the customer's current remaining
        // limit. The row before it, a refund, left 5050.00, so the latest spend was 5050.00 −
        // 4150.01 = 899.99.
        assertEquals("4150.01", history.getEmployeeStatisticsLogs().get(0).getRemainingLimit());
        assertEquals("Limit İade", history.getEmployeeStatisticsLogs().get(1).getUsedLimitText());
        assertEquals("5050.00", history.getEmployeeStatisticsLogs().get(1).getRemainingLimit());

        EmployeeLimitHistoryUiModel notStaff = success(call(c -> new GetEmployeeLimitHistoryUseCase(card, prefs)
                .invoke(pointRequest(AYSE, 1, 10, null), null, false, c)));
        // Asking for a non-employee's staff history gives a success carrying code 1500, not an
        // error result.
        assertEquals(Integer.valueOf(1500), notStaff.getResponseCode());
    }

    // ---- young card ------------------------------------------------------------------------------

    @Test
    public void theYoungCardIsGivenWhenTheIdDocumentNamesTheHolder() throws Exception {
        CustomerUiModel before = customer("05351112233").getCustomer();
        assertEquals(Boolean.TRUE, before.isAvailableForYouthApplication());

        // Each mismatch is refused with code 1500 and its own message: one for the name and one
        // for the birth date. The birth date otherwise comes from the server's own record.
        VerifyCardInfoUiModel wrongName = verify(ZEYNEP, "AYŞE", "ARSLAN", before.getBirthDate(), "1234");
        assertEquals(Integer.valueOf(1500), wrongName.getResponseCode());
        assertEquals("Kimlik bilgileriniz üyelik bilgilerinizle eşleşmiyor.", wrongName.getResponseMessage());
        VerifyCardInfoUiModel wrongDate = verify(ZEYNEP, "ZEYNEP", "ARSLAN", "2000-01-01", "1234");
        assertEquals("Doğum tarihiniz üyelik bilgilerinizle eşleşmiyor.", wrongDate.getResponseMessage());

        // With the recorded name, surname and birth date the request succeeds. The profile then
        // shows segment 1, a validated birth date and no further eligibility, and the young card
        // campaign turns active.
        VerifyCardInfoUiModel ok = verify(ZEYNEP, "ZEYNEP", "ARSLAN", before.getBirthDate(), "1234");
        assertEquals(Integer.valueOf(1200), ok.getResponseCode());
        CustomerUiModel after = customer("05351112233").getCustomer();
        assertEquals(Integer.valueOf(1), after.getCustomerSegment());
        assertEquals(Boolean.TRUE, after.isBirthDateValidated());
        assertEquals(Boolean.FALSE, after.isAvailableForYouthApplication());
        assertTrue(names(campaigns(ZEYNEP).getActiveCampaigns()).contains("Genç Kartuş'a Özel Jean"));

        // Repeating the successful request is refused with a different message, so approval
        // happens only once per customer.
        assertEquals("Genç kart başvurunuz daha önce onaylanmıştır.",
                verify(ZEYNEP, "ZEYNEP", "ARSLAN", before.getBirthDate(), "1234").getResponseMessage());
    }

    @Test
    public void theYoungCardIsRefusedOutsideItsAge() throws Exception {
        // AYSE's request is refused with the age message, not an identity message.
        VerifyCardInfoUiModel ayse = verify(AYSE, "AYSE", "DEMIR", "1992-04-12", "5678");
        assertEquals(Integer.valueOf(1500), ayse.getResponseCode());
        assertEquals("Genç kart 18-25 yaş arasındaki üyelerimize özeldir.", ayse.getResponseMessage());
    }

    // ---- store finder ----------------------------------------------------------------------------

    @Test
    public void aDistrictsStoresComeByName() throws Exception {
        // The district's stores come sorted by name, in the ascending order requested.
        StoresByAddressUiModel kadikoy = success(call(c -> new GetStoreListUseCase(stores, prefs)
                .invoke(new GetStoreListRequestDto("TR-34-KDK", null, 20, "asc", "FULL"), null, false, c)));
        assertEquals(List.of("Mavi Fenerbahçe Outlet", "Mavi Kadıköy Moda"), storeNames(kadikoy));
        StoreItemUiModel first = kadikoy.getStores().get(0);
        assertEquals("02163450102", first.getPhone());
        // Each store carries seven opening entries, and their hours come already formatted as hour
        // and minute text.
        assertEquals(7, first.getWeekDayOpeningList().size());
        assertEquals("10:00", first.getWeekDayOpeningList().get(0).getOpeningTimeFormattedHour());
    }

    /** A store sent without opening hours is still listed, without hours. */
    @Test
    public void aStoreWithoutOpeningHoursIsListed() {
        StoresByAddressUiModel model = new Gson().fromJson("{\"stores\":[{\"displayName\":\"Mavi Moda\"}]}",
                StoresByAddressResponse.class).toDomain();
        assertEquals(List.of("Mavi Moda"), storeNames(model));
        assertNull(model.getStores().get(0).getWeekDayOpeningList());
    }

    @Test
    public void storesAroundAPointComeNearestFirstAndNoneFarAway() throws Exception {
        // Latitude and longitude are sent as strings. Stores come nearest first, each with a
        // formatted distance.
        StoresByAddressUiModel near = success(call(c -> new GetStoreListWithLocationUseCase(stores, prefs)
                .invoke(new GetStoreListWithLocationRequestDto("40.9870", "29.0270", null, "FULL"), null, false, c)));
        assertEquals(List.of("Mavi Kadıköy Moda", "Mavi Fenerbahçe Outlet", "Mavi Levent"), storeNames(near));
        assertNotNull(near.getStores().get(0).getFormattedDistance());

        // A point far from every store gives an empty list, still as a success. Distant stores are
        // left out, not merely sorted last.
        StoresByAddressUiModel far = success(call(c -> new GetStoreListWithLocationUseCase(stores, prefs)
                .invoke(new GetStoreListWithLocationRequestDto("36.8969", "30.7133", null, "FULL"), null, false, c)));
        assertTrue(far.getStores().isEmpty());
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private static DomainResult<?> call(Function1<Continuation<? super Object>, Object> block) throws InterruptedException {
        // runBlocking runs the suspend call to completion on this thread and declares
        // InterruptedException, hence the throws clause. The lambda hands runBlocking's
        // continuation to the block, which passes it to the suspend function as its extra last
        // argument.
        return (DomainResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(c));
    }

    @SuppressWarnings("unchecked")
    private static <T> T success(DomainResult<?> result) {
        // Any result other than a success fails the test, with the result's text as the message.
        assertTrue(String.valueOf(result), result instanceof DomainResult.DomainSuccess);
        // The cast to T is unchecked. A wrong target type shows up as a ClassCastException at the
        // caller's assignment, not here.
        return (T) ((DomainResult.DomainSuccess<?>) result).data;
    }

    private void anonymousToken() throws InterruptedException {
        // A client_credentials request, which names no user. The fields after the grant type are
        // left null.
        GenerateAccessTokenRequestDto dto = new GenerateAccessTokenRequestDto("<client-id>", "<client-secret>",
                "client_credentials", null, null, null, null, null);
        GenerateAccessTokenUiModel token = success(call(c -> tokens.generateAccessToken(
                backend.baseUrl() + "/authorizationserver/oauth/token", dto, null, false, c)));
        // Stored so that every later request in the test goes out with this token.
        prefs.setToken(token.getAccessToken());
    }

    private GetCustomerUiModel customer(String phone) throws InterruptedException {
        // The phone number is the lookup key. The other values are the same fixed request context
        // that the other helpers send.
        GetCustomerRequestDto dto = new GetCustomerRequestDto(phone, "3", "r1", "0950", "0", null, true);
        return success(call(c -> new GetCustomerUseCase(profile, prefs).invoke(dto, null, false, c)));
    }

    private MobilePhoneExistsUiModel phoneExists(String phone) throws InterruptedException {
        MobilePhoneExistsRequestDto dto = new MobilePhoneExistsRequestDto(null,
                new MobilePhoneExistsRequestDtoBody(phone, 3, "r1", "0950", "0"));
        return success(call(c -> new MobilePhoneExistsUseCase(card, prefs).invoke(dto, null, false, c)));
    }

    private PelroroCampaignsUiModel campaigns(String customerCode) throws InterruptedException {
        PelroroCampaignRequestDto dto = new PelroroCampaignRequestDto(null,
                new PelroroCampaignRequestDtoBody(customerCode, "3", "r1", false, "0", "0950"));
        return success(call(c -> new GetCampaignsUseCase(card, prefs).invoke(dto, null, false, c)));
    }

    /**
     * Shared by the point history and staff limit tests. A null days applies no period, so page 3
     * still reaches the oldest entry.
     */
    private static PelroroPointHistoryRequestDto pointRequest(String customerCode, int page, int size, Integer days) {
        return new PelroroPointHistoryRequestDto(null,
                new PelroroPointHistoryRequestDtoBody(customerCode, 3, "r1", false, "0", "0950", size, page, days));
    }

    /**
     * Point history is always fetched 2 entries per page here, so the page splits in the tests are
     * fixed.
     */
    private PelroroPointHistoryUiModel points(String customerCode, int page, Integer days) throws InterruptedException {
        return success(call(c -> new GetPointHistoryUseCase(card, prefs)
                .invoke(pointRequest(customerCode, page, 2, days), null, false, c)));
    }

    private VerifyCardInfoUiModel verify(String code, String name, String surname, String birthDate, String last4)
            throws InterruptedException {
        VerifyCardInfoRequestDto dto = new VerifyCardInfoRequestDto(code, name, surname, birthDate, last4, 3);
        return success(call(c -> new VerifyCardInfoUseCase(card, prefs).invoke(dto, null, false, c)));
    }

    /**
     * This helper and the two below map a list to one string per item, in list order, so whole
     * results can be compared with List.of.
     */
    private static List<String> names(List<CampaignUiModel> campaigns) {
        List<String> out = new ArrayList<>();
        for (CampaignUiModel c : campaigns) {
            out.add(c.getName());
        }
        return out;
    }

    /**
     * Amounts stay strings as the server formats them, with two decimals and a leading minus for
     * spending, e.g. "-30.00".
     */
    private static List<String> amounts(List<PointUiModel> points) {
        List<String> out = new ArrayList<>();
        for (PointUiModel p : points) {
            out.add(p.getAmount());
        }
        return out;
    }

    private static List<String> storeNames(StoresByAddressUiModel model) {
        List<String> out = new ArrayList<>();
        for (StoreItemUiModel s : model.getStores()) {
            out.add(s.getDisplayName());
        }
        return out;
    }
}
