/*
 * Runs the account use cases and repositories end to end over HTTP. Each test starts a new
 * BackendServer and points a cleared ClientPreferences at it. One OkHttp client carries a
 * TokenInterceptor and an AuthRemote authenticator built on those preferences. Tests get tokens
 * through SplashRepositoryImpl's token call and keep them with signInAndKeepTokens or
 * anonymousToken. They then run use cases through call, which blocks on the suspend invoke, and
 * unwrap the results with success or message, reading the server's store for the codes it sends
 * and for its state afterwards. Forced log-outs arrive on the static LoginEvents.eventChannel,
 * which setUp clears of one waiting signal.
 */
package com.rennetor.pelroro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.rennetor.pelroro.core.ApiErrorModel;
import com.rennetor.pelroro.core.TokenInterceptor;
import com.rennetor.pelroro.core.TokenRepositoryImpl;
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.CountryUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel;
import com.rennetor.pelroro.features.login.data.LoginRepositoryImpl;
import com.rennetor.pelroro.features.login.data.dto.request.ForgotPasswordRequestDto;
import com.rennetor.pelroro.features.login.data.dto.request.IsUserExistsRequestDto;
import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsUiModel;
import com.rennetor.pelroro.features.login.domain.uimodel.LoginUiModel;
import com.rennetor.pelroro.features.login.domain.usecase.ForgotPasswordUseCase;
import com.rennetor.pelroro.features.login.domain.usecase.IsUserExistsUseCase;
import com.rennetor.pelroro.features.profile.data.ProfileRepositoryImpl;
import com.rennetor.pelroro.features.profile.data.dto.request.CreateUserAddressRequestDto;
import com.rennetor.pelroro.features.profile.data.dto.request.DeleteUserAddressRequestDto;
import com.rennetor.pelroro.features.profile.data.dto.request.DeleteUserRequestDto;
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto;
import com.rennetor.pelroro.features.profile.data.dto.request.GetUserAddressRequestDto;
import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDto;
import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDtoBody;
import com.rennetor.pelroro.features.profile.data.dto.request.ValidateOtpRequestDto;
import com.rennetor.pelroro.features.profile.data.dto.request.ValidateOtpRequestDtoBody;
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteAccountUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressesUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdatePasswordUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.usecase.CreateUserAddressUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.DeleteAccountUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.DeleteUserAddressUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetAddressDistrictsUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetCustomerUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetUserAddressesUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.LogoutUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.SendOtpUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.UpdatePasswordUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.UpdateTwoFactorVerificationUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.UpdateUserAddressUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.ValidateOtpUseCase;
import com.rennetor.pelroro.features.register.data.RegisterRepositoryImpl;
import com.rennetor.pelroro.features.register.data.dto.request.RegisterUserRequestDto;
import com.rennetor.pelroro.features.register.domain.usecase.RegisterUserUseCase;
import com.rennetor.pelroro.features.splash.data.SplashRepositoryImpl;
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.di.ClientPreferences;
import app.dialog.MultiDialogFragment;
import app.dispatch2.LoginEvents;
import app.login.api.LoginApi;
import app.profile.ProfileApi;
import app.register.api.RegisterApi;
import backend.BackendServer;
import data.api.RefreshTokenApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import mobi.ixlato.androidcore.data.remote.AuthRemote;
import okhttp3.OkHttpClient;
import result.ApiErrorResult;
import result.DomainResult;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The account area's calls through the app's own use cases, repositories, Retrofit interfaces,
 * token interceptor and authenticator, against the backend stand-in: the rules the sign-in,
 * registration, password, two-factor, address and account jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDataTest {
    /**
     * An account that signs in with Deneme123 and no two-factor code at the start and has one
     * address. Its phone 05321234567 is used for the customer lookup, the reset link and the
     * deletion code.
     */
    private static final String AYSE = "ayse.demir@example.com";
    /**
     * An account whose sign-in with Deneme456 asks for a two-factor code.
     */
    private static final String MERT = "mert.kaya@example.com";

    /**
     * These fields are rebuilt in setUp before every test, so no test sees another test's server
     * or repositories.
     */
    private BackendServer backend;
    /**
     * This one instance is handed to the interceptor, the authenticator, ProfileRepositoryImpl and
     * every use case, so a token stored here is what the later calls go out with. The refresh test
     * shows the authenticator writing a new access token back here.
     */
    private ClientPreferences prefs;
    /**
     * Issues tokens for both the password grant and the client_credentials grant through
     * generateAccessToken.
     */
    private SplashRepositoryImpl tokens;
    private LoginRepositoryImpl login;
    private ProfileRepositoryImpl profile;
    private RegisterRepositoryImpl register;

    @Before
    public void setUp() throws InterruptedException {
        // Each test needs its own server, because other tests change passwords and two-factor
        // settings and even delete an account.
        backend = BackendServer.start();
        Context context = RuntimeEnvironment.getApplication();
        prefs = new ClientPreferences(context);
        // Drops anything stored earlier and stores the server's base URL under baseUrl. It commits
        // synchronously, so the value is in place before any client reads it.
        prefs.prefs.edit().clear().putString("baseUrl", backend.baseUrl()).commit();
        // On a 401 answer OkHttp asks the authenticator for a retried request. This is how the
        // expired-token test sees a refresh followed by a repeated call.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor(prefs))
                .authenticator(new AuthRemote(new TokenRepositoryImpl(prefs)))
                .build();
        // Retrofit needs a base URL that ends in a slash. The server URL is used elsewhere with
        // paths appended directly, so the slash is added here.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(backend.baseUrl() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        // The same RefreshTokenApi instance serves the token repository and the profile and
        // register repositories.
        RefreshTokenApi refreshTokenApi = retrofit.create(RefreshTokenApi.class);
        tokens = new SplashRepositoryImpl(refreshTokenApi);
        login = new LoginRepositoryImpl(retrofit.create(LoginApi.class));
        profile = new ProfileRepositoryImpl(retrofit.create(ProfileApi.class), prefs, refreshTokenApi);
        register = new RegisterRepositoryImpl(retrofit.create(RegisterApi.class), refreshTokenApi);
        // The 10 ms wait keeps setUp quick. It takes at most one pending signal, so a later check
        // on logoutSignal sees only what the current test caused.
        logoutSignal(10); // a signal left by an earlier test
    }

    @After
    public void tearDown() {
        // Stops this test's server; the next setUp starts a new one.
        backend.stop();
    }

    // ---- sign-in ---------------------------------------------------------------------------------

    @Test
    public void anExistingAccountIsFoundAndSignsInWithItsPassword() throws Exception {
        // Looks the account up by email with an empty phone. A found account reports success and
        // returns the same email in its message.
        IsUserExistsUiModel exists = success(call(c -> new IsUserExistsUseCase(login, prefs)
                .invoke(new IsUserExistsRequestDto(AYSE, "", "LOGIN"), null, false, c)));
        assertEquals(Boolean.TRUE, exists.getSuccess());
        assertEquals(AYSE, exists.getMessage());

        // Without a two-factor code, the right password alone yields both an access token and a
        // refresh token.
        GenerateAccessTokenUiModel token = signIn(AYSE, "Deneme123", null);
        assertNotNull(token.getAccessToken());
        assertNotNull(token.getRefreshToken());
    }

    @Test
    public void anUnknownAccountIsReportedAsMissing() throws Exception {
        // The server does not know this phone number. The call still succeeds and only the success
        // flag is false, so callers must read the flag rather than the result type.
        IsUserExistsUiModel exists = success(call(c -> new IsUserExistsUseCase(login, prefs)
                .invoke(new IsUserExistsRequestDto("", "05550000000", "LOGIN"), null, false, c)));
        assertEquals(Boolean.FALSE, exists.getSuccess());
    }

    @Test
    public void aWrongPasswordIsRefusedWithBadCredentials() throws Exception {
        // A bad password comes back as a DomainFailure whose error body holds the invalid_grant
        // code and a description.
        ApiErrorModel error = signInError(AYSE, "wrong", null);
        assertEquals("invalid_grant", error.getError());
        assertEquals("Bad credentials", error.getErrorDescription());
    }

    @Test
    public void twoFactorSignInNeedsTheCodeSentByTheBackend() throws Exception {
        // The first attempt fails on purpose and makes the server create a code, which the test
        // then reads from the store.
        ApiErrorModel first = signInError(MERT, "Deneme456", null);
        assertEquals("two.factor.otp.verification.required", first.getErrorDescription());
        String code = backend.store().twoFactorCode(MERT);
        assertNotNull(code);

        // Picks a code certain to differ from the real one: 000000, or 111111 when 000000 is the
        // real code.
        String wrong = code.equals("000000") ? "111111" : "000000";
        // A wrong code is refused with its own description, which differs from the one that asks
        // for a code.
        assertEquals("validate.two.factor.exception", signInError(MERT, "Deneme456", wrong).getErrorDescription());
        assertNotNull(signIn(MERT, "Deneme456", code).getAccessToken());
    }

    // ---- session token ---------------------------------------------------------------------------

    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheCallRepeated() throws Exception {
        // A zero lifetime makes the token issued at sign-in expire at once. The lifetime is then
        // raised to 43199 seconds, so the refreshed token stays valid for the repeated call.
        backend.store().accessTokenSeconds = 0;
        signInAndKeepTokens(AYSE, "Deneme123");
        backend.store().accessTokenSeconds = 43199;
        // The expired token is kept so the test can show that prefs holds a different one
        // afterwards.
        String expired = prefs.getToken();

        // The first address request gets a 401. The authenticator refreshes with the stored
        // refresh token, stores the new access token in prefs, and the repeated request returns
        // the single existing address.
        GetUserAddressesUiModel book = success(call(c -> new GetUserAddressesUseCase(profile, prefs)
                .invoke(new GetUserAddressRequestDto(AYSE, null, true, "FULL"), null, false, c)));
        assertEquals(1, book.getAddresses().size());
        assertNotEquals(expired, prefs.getToken());
        // Each log line starts with the method and path and ends with the status, so this match
        // finds the first, refused attempt.
        assertTrue(backend.requestLog().stream().anyMatch(l -> l.startsWith("GET /shopwebservices/v2/shop/users/" + AYSE + "/addresses") && l.endsWith("401")));
    }

    @Test
    public void aRefusedRefreshEndsTheSession() throws Exception {
        // The access token is expired as before, but the refresh token is replaced with one the
        // server rejects, so the authenticator cannot recover.
        backend.store().accessTokenSeconds = 0;
        signInAndKeepTokens(AYSE, "Deneme123");
        prefs.setRefreshToken("not-a-refresh-token");

        // The use case returns a failure and a forced log-out is posted on the channel; the test
        // allows up to five seconds for it to arrive.
        DomainResult<?> result = call(c -> new GetUserAddressesUseCase(profile, prefs)
                .invoke(new GetUserAddressRequestDto(AYSE, null, true, "FULL"), null, false, c));
        assertTrue(result instanceof DomainResult.DomainFailure);
        assertEquals(Boolean.TRUE, logoutSignal(5_000));
    }

    // ---- registration ----------------------------------------------------------------------------

    @Test
    public void registrationNeedsThePhoneProvedWithTheCodeSentToIt() throws Exception {
        // Registration, sending and checking codes, and the reset request all run under an
        // anonymous client_credentials token with no user signed in.
        anonymousToken();
        // The same request is sent three times: before the phone is proved, after it is proved,
        // and again once the account exists.
        RegisterUserRequestDto user = new RegisterUserRequestDto("zeynep@example.com", "Yıldız", "FEMALE", "Gizli123",
                "1995-02-01", "Zeynep", "zeynep@example.com", "05551112233", null, null, null, null, null, null, null, null, null);
        DomainResult<?> unproved = call(c -> new RegisterUserUseCase(register, prefs).invoke(user, null, false, c));
        // Registering before the phone number is proved fails with the server's error message.
        assertEquals("Telefon numaranızı doğrulamanız gerekiyor.", message(unproved));

        // The number is sent with spaces, and the code is then found in the store under the same
        // number without spaces. Response code 1200 marks success.
        SendOtpUiModel sent = success(call(c -> new SendOtpUseCase(profile, prefs).invoke(sendOtp("0555 111 22 33"), null, false, c)));
        assertEquals(Integer.valueOf(1200), sent.getResponseCode());
        assertEquals("İşlem başarılı.", sent.getResponseMessage());
        String code = backend.store().smsCode("05551112233");
        assertNotNull(code);

        // A wrong code still comes back as a successful result; the failure shows only in isValid
        // being false.
        ValidateOtpUiModel wrong = success(call(c -> new ValidateOtpUseCase(profile, prefs)
                .invoke(validateOtp("05551112233", code.equals("000000") ? "111111" : "000000"), null, false, c)));
        assertEquals(Boolean.FALSE, wrong.isValid());
        ValidateOtpUiModel right = success(call(c -> new ValidateOtpUseCase(profile, prefs)
                .invoke(validateOtp("05551112233", code), null, false, c)));
        // After the right code, the same register request succeeds and the new account can sign in
        // with its password.
        assertEquals(Boolean.TRUE, right.isValid());
        assertEquals(Integer.valueOf(1200), right.getResponseCode());

        success(call(c -> new RegisterUserUseCase(register, prefs).invoke(user, null, false, c)));
        assertNotNull(signIn("zeynep@example.com", "Gizli123", null).getAccessToken());

        // Adds the phone in ten-digit form, without the leading 0, to the proved numbers. The
        // repeated attempt is then refused for the duplicate email rather than for the phone.
        backend.store().verifiedPhones.add("5551112233");
        DomainResult<?> again = call(c -> new RegisterUserUseCase(register, prefs).invoke(user, null, false, c));
        assertEquals("Bu e-posta adresi ile kayıtlı bir üyelik bulunmaktadır.", message(again));
    }

    // ---- forgotten password ----------------------------------------------------------------------

    @Test
    public void aResetLinkGoesToTheAccountOfThePhoneNumber() throws Exception {
        anonymousToken();
        // A reset asked for by phone finds the account with that phone and records a reset for it.
        // It returns the account's email masked, keeping the first two letters and the domain.
        LoginUiModel sent = success(call(c -> new ForgotPasswordUseCase(login, prefs)
                .invoke(new ForgotPasswordRequestDto("0532 123 45 67"), null, false, c)));
        assertEquals(Boolean.TRUE, sent.getSuccess());
        assertEquals("ay********@example.com", sent.getMessage2());
        assertNotNull(backend.store().passwordResets.get(AYSE));

        // An unknown number is a DomainFailure with a message, unlike the account lookup, which
        // succeeds with a false flag.
        DomainResult<?> unknown = call(c -> new ForgotPasswordUseCase(login, prefs)
                .invoke(new ForgotPasswordRequestDto("0555 000 00 00"), null, false, c));
        assertEquals("Bu telefon numarasına kayıtlı bir üyelik bulunamadı.", message(unknown));
    }

    // ---- profile, password and two-factor --------------------------------------------------------

    @Test
    public void theSignedInCustomerRecordIsComplete() throws Exception {
        signInAndKeepTokens(AYSE, "Deneme123");
        // The customer is fetched by phone after signing in. The record must carry the signed-in
        // email, both membership flags, the expected form status and an up-to-date agreement.
        GetCustomerUiModel customer = customer("05321234567");
        assertEquals(AYSE, customer.getEmail());
        assertEquals(Boolean.TRUE, customer.isVeriparkMember());
        assertEquals(Boolean.TRUE, customer.getCustomer().isPelroroMember());
        assertEquals(Integer.valueOf(2), customer.getCustomer().getFormStatus());
        assertEquals(Boolean.TRUE, customer.getUpToDatePelroroAgreement());
    }

    @Test
    public void thePasswordChangesOnlyWithTheCurrentOne() throws Exception {
        signInAndKeepTokens(AYSE, "Deneme123");
        // Each test that changes the password, two-factor or the account first saves the signed-in
        // customer record to prefs.
        prefs.saveCustomer(customer("05321234567"));

        // A wrong current password fails with the server's message.
        DomainResult<?> refused = call(c -> new UpdatePasswordUseCase(profile, prefs)
                .invoke(new UpdatePasswordUseCase.Params("wrong", "Yeni12345"), null, false, c));
        assertEquals("Mevcut şifrenizi hatalı girdiniz.", message(refused));

        UpdatePasswordUiModel changed = success(call(c -> new UpdatePasswordUseCase(profile, prefs)
                .invoke(new UpdatePasswordUseCase.Params("Deneme123", "Yeni12345"), null, false, c)));
        assertEquals(Boolean.TRUE, changed.getSuccess());
        // After the change, the old password gets Bad credentials and the new one signs in.
        assertEquals("Bad credentials", signInError(AYSE, "Deneme123", null).getErrorDescription());
        assertNotNull(signIn(AYSE, "Yeni12345", null).getAccessToken());
    }

    @Test
    public void twoFactorTurnedOnMakesSignInAskForACode() throws Exception {
        signInAndKeepTokens(AYSE, "Deneme123");
        prefs.saveCustomer(customer("05321234567"));
        // Turning two-factor on is checked in the server's user record and by a plain password
        // sign-in now asking for a code. Turning it off lets the plain sign-in through again.
        success(call(c -> new UpdateTwoFactorVerificationUseCase(profile, prefs)
                .invoke(new UpdateTwoFactorVerificationUseCase.Params(true), null, false, c)));
        assertTrue(backend.store().user(AYSE).twoFactor);
        assertEquals("two.factor.otp.verification.required", signInError(AYSE, "Deneme123", null).getErrorDescription());

        success(call(c -> new UpdateTwoFactorVerificationUseCase(profile, prefs)
                .invoke(new UpdateTwoFactorVerificationUseCase.Params(false), null, false, c)));
        assertNotNull(signIn(AYSE, "Deneme123", null).getAccessToken());
    }

    @Test
    public void logoutEndsTheAccessToken() throws Exception {
        signInAndKeepTokens(AYSE, "Deneme123");
        String token = prefs.getToken();
        // Logout is called with no request object; the server must then drop the access token from
        // its live tokens.
        success(call(c -> new LogoutUseCase(profile, prefs).invoke(null, null, false, c)));
        assertFalse(backend.store().accessTokens.containsKey(token));
    }

    // ---- address book ----------------------------------------------------------------------------

    @Test
    public void anAddressIsAddedEditedAndDeleted() throws Exception {
        signInAndKeepTokens(AYSE, "Deneme123");
        // The province code TR-06 gives a district list whose first entry is the district the
        // address helper sends.
        DistrictsUiModel districts = success(call(c -> new GetAddressDistrictsUseCase(profile, prefs)
                .invoke(new DistrictsRequestDto("TR-06"), null, false, c)));
        assertEquals("Çankaya", districts.getDistricts().get(0).getName());

        // The new address is added after the existing one, and its province comes back with the
        // name belonging to the code sent.
        success(call(c -> new CreateUserAddressUseCase(profile, prefs).invoke(address("İş", null), null, false, c)));
        List<AddressUiModel> book = addresses();
        assertEquals(2, book.size());
        AddressUiModel added = book.get(1);
        assertEquals("İş", added.getAddressTitle());
        assertEquals("Ankara", added.getProvince().getName());

        // Sending the same fields plus the added address's id changes that entry's title in place
        // instead of adding another address.
        success(call(c -> new UpdateUserAddressUseCase(profile, prefs).invoke(address("Ofis", added.getId()), null, false, c)));
        assertEquals("Ofis", addresses().get(1).getAddressTitle());

        // An empty title counts as a missing required field and is refused with a message.
        DomainResult<?> incomplete = call(c -> new CreateUserAddressUseCase(profile, prefs).invoke(address("", null), null, false, c));
        assertEquals("Lütfen zorunlu alanları doldurunuz.", message(incomplete));

        // Deleting by id leaves only the original address.
        success(call(c -> new DeleteUserAddressUseCase(profile, prefs)
                .invoke(new DeleteUserAddressRequestDto(AYSE, added.getId(), null, "FULL"), null, false, c)));
        assertEquals(1, addresses().size());
    }

    /** The address book's delete question, shown when the process is restored, closes instead of failing the restore. */
    @Test
    public void theDeleteAddressQuestionClosesWhenItsScreenIsRestored() {
        // A plain activity hosts the dialog. It is shown, and the looper is idled so the fragment
        // is attached; then state is saved and a new activity is created from that state.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).create();
        new MultiDialogFragment(() -> kotlin.Unit.INSTANCE, 2).show(screen.get().getSupportFragmentManager(), "DeleteAddressDialog");
        shadowOf(Looper.getMainLooper()).idle();
        Bundle saved = new Bundle();
        screen.saveInstanceState(saved);
        FragmentActivity restored = Robolectric.buildActivity(FragmentActivity.class).create(saved).get();
        shadowOf(Looper.getMainLooper()).idle();
        // Restoring from the bundle recreates fragments by tag, so finding none shows the dialog
        // removed itself during the restore.
        assertNull(restored.getSupportFragmentManager().findFragmentByTag("DeleteAddressDialog"));
    }

    // ---- deleting the account --------------------------------------------------------------------

    @Test
    public void theAccountIsDeletedWithTheCodeSentToItsPhone() throws Exception {
        signInAndKeepTokens(AYSE, "Deneme123");
        prefs.saveCustomer(customer("05321234567"));
        // The first delete request, sent without a code, deletes nothing: it reports false and
        // sends an SMS code to the customer's phone.
        DeleteAccountUiModel asked = success(call(c -> new DeleteAccountUseCase(profile, prefs)
                .invoke(new DeleteUserRequestDto(null), null, false, c)));
        assertEquals(Boolean.FALSE, asked.getSuccess());
        String code = backend.store().smsCode("05321234567");
        assertNotNull(code);

        // Repeating the request with that code deletes the user, and the account's credentials
        // stop working.
        DeleteAccountUiModel deleted = success(call(c -> new DeleteAccountUseCase(profile, prefs)
                .invoke(new DeleteUserRequestDto(code), null, false, c)));
        assertEquals(Boolean.TRUE, deleted.getSuccess());
        assertNull(backend.store().user(AYSE));
        assertEquals("Bad credentials", signInError(AYSE, "Deneme123", null).getErrorDescription());
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private static DomainResult<?> call(Function1<Continuation<? super Object>, Object> block) throws InterruptedException {
        // runBlocking runs the suspend invoke to completion on the test thread, and block receives
        // its continuation. The return value is cast to DomainResult, so only calls that return
        // one can go through here.
        return (DomainResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(c));
    }

    /** The forced log-out signal TokenRepositoryImpl sends, or null when none came within the time. */
    private static Object logoutSignal(long millis) throws InterruptedException {
        // Each call takes at most one item off the shared channel, and withTimeoutOrNull returns
        // null once millis pass with nothing received.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                TimeoutKt.withTimeoutOrNull(millis, (s, c2) -> LoginEvents.eventChannel.receive(c2), c));
    }

    @SuppressWarnings("unchecked")
    private static <T> T success(DomainResult<?> result) {
        // A non-success result fails the test with the result's string as the message, which shows
        // the error. The data is cast unchecked to whatever type the caller assigns.
        assertTrue(String.valueOf(result), result instanceof DomainResult.DomainSuccess);
        return (T) ((DomainResult.DomainSuccess<?>) result).data;
    }

    /** The message of a web-service error answer. */
    private static String message(DomainResult<?> result) {
        assertTrue(String.valueOf(result), result instanceof DomainResult.DomainFailure);
        // Expects a failure carrying an ApiErrorResult whose body is an ApiErrorModel, and reads
        // the first entry of its errors list. A failure of any other kind ends the test with a
        // ClassCastException.
        ApiErrorResult error = (ApiErrorResult) ((DomainResult.DomainFailure) result).error;
        return ((ApiErrorModel) error.apiError).getErrors().get(0).getMessage();
    }

    /**
     * Builds a password-grant request. The code goes in the last slot and is null for a sign-in
     * without two-factor.
     */
    private DomainResult<?> token(String user, String password, String code) throws InterruptedException {
        GenerateAccessTokenRequestDto dto = new GenerateAccessTokenRequestDto("<client-id>", "<client-secret>",
                "password", user, password, null, null, code);
        // The token URL is given in full rather than taken from Retrofit's base URL.
        return call(c -> tokens.generateAccessToken(backend.baseUrl() + "/authorizationserver/oauth/token", dto, null, false, c));
    }

    private GenerateAccessTokenUiModel signIn(String user, String password, String code) throws InterruptedException {
        return success(token(user, password, code));
    }

    /**
     * Unlike message, this returns the whole error body, because sign-in failures are checked by
     * their error and description fields.
     */
    private ApiErrorModel signInError(String user, String password, String code) throws InterruptedException {
        DomainResult<?> result = token(user, password, code);
        assertTrue(String.valueOf(result), result instanceof DomainResult.DomainFailure);
        return (ApiErrorModel) ((ApiErrorResult) ((DomainResult.DomainFailure) result).error).apiError;
    }

    /**
     * Stores both tokens and the user name in prefs for the calls that follow. The refresh tests
     * depend on the stored refresh token.
     */
    private void signInAndKeepTokens(String user, String password) throws InterruptedException {
        GenerateAccessTokenUiModel token = signIn(user, password, null);
        prefs.setToken(token.getAccessToken());
        prefs.setRefreshToken(token.getRefreshToken());
        prefs.setUsername(user);
    }

    /**
     * Uses the client_credentials grant with no user and stores only the access token; no refresh
     * token is kept.
     */
    private void anonymousToken() throws InterruptedException {
        GenerateAccessTokenRequestDto dto = new GenerateAccessTokenRequestDto("<client-id>", "<client-secret>",
                "client_credentials", null, null, null, null, null);
        GenerateAccessTokenUiModel token = success(call(c -> tokens.generateAccessToken(
                backend.baseUrl() + "/authorizationserver/oauth/token", dto, null, false, c)));
        prefs.setToken(token.getAccessToken());
    }

    /**
     * Each call fetches the record from the server again.
     */
    private GetCustomerUiModel customer(String phone) throws InterruptedException {
        GetCustomerRequestDto dto = new GetCustomerRequestDto(phone, "3", "r1", "0950", "0", null, true);
        return success(call(c -> new GetCustomerUseCase(profile, prefs).invoke(dto, null, false, c)));
    }

    private static SendOtpRequestDto sendOtp(String phone) {
        // Both code builders fix every field except the phone and the code.
        return new SendOtpRequestDto(new SendOtpRequestDtoBody(phone, 3, "r1", "0950", 1, "0"), null);
    }

    private static ValidateOtpRequestDto validateOtp(String phone, String code) {
        return new ValidateOtpRequestDto(new ValidateOtpRequestDtoBody(3, phone, "r1", "0950", "0", code, false));
    }

    /**
     * Every field except the title and id is fixed, so creating and updating differ only in those
     * two. A null id creates an address, and a set id names the address to update. The access
     * token is read from prefs when the request is built, so it must be stored before this runs.
     */
    private CreateUserAddressRequestDto address(String title, String id) {
        return new CreateUserAddressRequestDto(title, "Ayşe", "Demir", "Kızılay", "Atatürk Bulvarı No: 5", "06420",
                new CountryUiModel("Türkiye", "TR"), new AddressProvinceUiModel("TR-06", "Ankara"),
                new DistrictUiModel("TR-06-CNK", "Çankaya"), AYSE, prefs.getToken(), id, null, null, null, false);
    }

    /**
     * Reads the whole address book from the server again.
     */
    private List<AddressUiModel> addresses() throws InterruptedException {
        GetUserAddressesUiModel book = success(call(c -> new GetUserAddressesUseCase(profile, prefs)
                .invoke(new GetUserAddressRequestDto(AYSE, null, true, "FULL"), null, false, c)));
        return book.getAddresses();
    }
}
