/*
 * Drives the account view models through complete flows against a BackendServer started for each
 * test, using real OkHttp and Retrofit clients aimed at it. setUp gives one ClientPreferences to
 * the token interceptor, the authenticator and every repository, so any token or customer a helper
 * stores there is what later calls use. Tests read one-time codes, users and addresses straight
 * from the server's store, both to choose inputs and to check effects. Each step starts an
 * asynchronous call on a view model, then await runs the main looper until that view model's state
 * shows the expected result.
 */
package com.rennetor.pelroro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.rennetor.pelroro.core.TokenInterceptor;
import com.rennetor.pelroro.core.TokenRepositoryImpl;
import com.rennetor.pelroro.features.cart.data.CartRepositoryImpl;
import com.rennetor.pelroro.features.cart.domain.usecase.GetCartUseCase;
import com.rennetor.pelroro.features.forgotpassword.presentation.ForgotPasswordViewModel;
import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState;
import com.rennetor.pelroro.features.login.domain.usecase.ForgotPasswordUseCase;
import com.rennetor.pelroro.features.profile.data.dto.request.DeleteUserRequestDto;
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteAccountApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState;
import com.rennetor.pelroro.features.profile.domain.usecase.DeleteAccountUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.DeleteUserAddressUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetProfileSettingsUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetUserAddressesUseCase;
import com.rennetor.pelroro.features.profile.presentation.address.MyAddressesViewModel;
import com.rennetor.pelroro.features.profile.presentation.address.MyAddressesViewModelDeleteUserAddressKt;
import com.rennetor.pelroro.features.profile.presentation.other.ProfileSettingsViewModel;
import com.rennetor.pelroro.features.kartuscard.data.PelroroCardRepositoryImpl;
import com.rennetor.pelroro.features.kartuscard.domain.usecase.CreatePelroroCardUseCase;
import com.rennetor.pelroro.features.login.data.LoginRepositoryImpl;
import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsApiState;
import com.rennetor.pelroro.features.profile.domain.usecase.GetUserInformationUseCase;
import com.rennetor.pelroro.features.login.domain.usecase.IsUserExistsUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.ResendTwoFactorOTPUseCase;
import com.rennetor.pelroro.features.login.presentation.LoginViewModel;
import com.rennetor.pelroro.features.profile.data.ProfileRepositoryImpl;
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.usecase.GetCustomerUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetRegisterAgreementsUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.SendOtpUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.ValidateOtpUseCase;
import com.rennetor.pelroro.features.profile.presentation.updateaccount.UpdateAccountVerificationViewModel;
import com.rennetor.pelroro.features.profile.presentation.updateaccount.UpdateAccountVerificationViewModelGetCustomerKt;
import com.rennetor.pelroro.features.profile.presentation.updateaccount.UpdateAccountVerificationViewModelSaveCustomerKt;
import com.rennetor.pelroro.features.profile.presentation.updateaccount.UpdateAccountVerificationViewModelSendOtpKt;
import com.rennetor.pelroro.features.profile.presentation.updateaccount.UpdateAccountVerificationViewModelValidateOtpKt;
import com.rennetor.pelroro.features.register.data.RegisterRepositoryImpl;
import com.rennetor.pelroro.features.register.data.dto.request.MembershipAgreementRequestDto;
import com.rennetor.pelroro.features.register.data.dto.request.RegisterUserRequestDto;
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto;
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDtoBody;
import com.rennetor.pelroro.features.register.data.dto.response.SmsAndEmailPermissionDto;
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserResultApiState;
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState;
import com.rennetor.pelroro.features.register.domain.usecase.BuildSaveCustomerRequestUseCase;
import com.rennetor.pelroro.features.register.domain.usecase.RegisterUserUseCase;
import com.rennetor.pelroro.features.register.domain.usecase.SaveCustomerUseCase;
import com.rennetor.pelroro.features.register.domain.usecase.UpdateCustomerUseCase;
import com.rennetor.pelroro.features.register.presentation.RegisterMailViewModel;
import com.rennetor.pelroro.features.register.presentation.validateotp.ValidateOtpViewModel;
import com.rennetor.pelroro.features.splash.data.SplashRepositoryImpl;
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState;
import com.rennetor.pelroro.features.splash.domain.usecase.GenerateAccessTokenUseCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.pelroro.api.PelroroApi;
import app.di.ClientPreferences;
import app.login.api.LoginApi;
import app.profile.ProfileApi;
import app.register.api.RegisterApi;
import backend.BackendServer;
import api.CartService;
import data.api.RefreshTokenApi;
import device.id.DeviceIdProvider;
import mobi.ixlato.androidcore.data.remote.AuthRemote;
import okhttp3.OkHttpClient;
import result.ApiErrorResult;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.rennetor.pelroro.core.ApiErrorModel;

/**
 * The account area's view models driven as their screens drive them, against the backend stand-in:
 * a password sign-in and a refused one, registering with the code sent to the phone, a forgotten
 * password, an account info change confirmed with the code sent to the customer's phone, the
 * address book, and deleting the account from the settings with a phone code.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountViewModelsTest {
    /**
     * Username for password grants and the key for the store's addresses and user lookups. The
     * tests sign in with it and find addresses without registering it first, so the server's store
     * already holds this account when it starts.
     */
    private static final String AYSE = "ayse.demir@example.com";
    /**
     * Phone of the AYSE account in its leading-zero form, used to fetch the customer and as the
     * key for reading the one-time code. The save body and the forgotten-password test use the
     * ten-digit form without the zero.
     */
    private static final String AYSE_PHONE = "05321234567";

    /**
     * A new server is started for every test and stopped in tearDown, so codes, users and
     * deletions from one test never reach the next.
     */
    private BackendServer backend;
    private Context context;
    /**
     * Shared by the interceptor, the authenticator and every use case; helpers write the token,
     * username and customer here for later calls to pick up.
     */
    private ClientPreferences prefs;
    private SplashRepositoryImpl tokens;
    private LoginRepositoryImpl login;
    private ProfileRepositoryImpl profile;
    private RegisterRepositoryImpl register;
    /**
     * Kept so helpers can create more service interfaces (cart, card) on the same client.
     */
    private Retrofit retrofit;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        prefs = new ClientPreferences(context);
        // Removes whatever the preferences held, then points the stored baseUrl at this test's
        // server; commit() writes synchronously, so the value is in place before any repository is
        // built.
        prefs.prefs.edit().clear().putString("baseUrl", backend.baseUrl()).commit();
        // OkHttp calls the authenticator when a response comes back 401, and the interceptor runs
        // on every request; both read from the same prefs.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor(prefs))
                .authenticator(new AuthRemote(new TokenRepositoryImpl(prefs)))
                .build();
        // Retrofit rejects a base URL that does not end in a slash, hence the appended "/".
        retrofit = new Retrofit.Builder()
                .baseUrl(backend.baseUrl() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        // One RefreshTokenApi instance is shared by the splash, profile and register repositories.
        RefreshTokenApi refreshTokenApi = retrofit.create(RefreshTokenApi.class);
        tokens = new SplashRepositoryImpl(refreshTokenApi);
        login = new LoginRepositoryImpl(retrofit.create(LoginApi.class));
        profile = new ProfileRepositoryImpl(retrofit.create(ProfileApi.class), prefs, refreshTokenApi);
        register = new RegisterRepositoryImpl(retrofit.create(RegisterApi.class), refreshTokenApi);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    // ---- sign-in ---------------------------------------------------------------------------------

    @Test
    public void aPasswordSignsInAndAWrongOneIsRefusedWithTheServicesMessage() {
        LoginViewModel vm = loginViewModel();
        // The wrong password goes first, so the same view model must later replace an Error state
        // with Success.
        vm.generateAccessToken(passwordGrant(AYSE, "Yanlis123"));
        await(() -> vm.getPageState().getValue().generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Error);
        // The error wraps an ApiErrorModel, and its description is the text the server sent, not
        // text made by the app.
        ApiErrorResult error = (ApiErrorResult) ((GenerateAccessTokenApiState.Error)
                vm.getPageState().getValue().generateAccessTokenApiState).getError();
        assertEquals("Bad credentials", ((ApiErrorModel) error.apiError).getErrorDescription());

        // Reuses the view model; await polls until this call's Success replaces the earlier Error.
        vm.generateAccessToken(passwordGrant(AYSE, "Deneme123"));
        await(() -> vm.getPageState().getValue().generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Success);
        assertEquals(LoginViewModel.PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED, vm.getPageState().getValue().pageState);
    }

    // ---- registration ----------------------------------------------------------------------------

    @Test
    public void aNewMemberRegistersWithTheCodeSentToThePhone() {
        RegisterMailViewModel mail = new RegisterMailViewModel(new IsUserExistsUseCase(login, prefs),
                new GetRegisterAgreementsUseCase(profile, prefs), new SendOtpUseCase(profile, prefs), generateAccessToken());
        // Checks whether the new email already exists; Success carrying FALSE is how an unknown
        // email is reported, not an Error state.
        mail.getCustomer("yeni.uye@example.com");
        await(() -> mail.getUiState().getValue().isUserExistsState instanceof IsUserExistsApiState.Success);
        assertEquals(Boolean.FALSE, ((IsUserExistsApiState.Success) mail.getUiState().getValue().isUserExistsState)
                .getUiModel().getSuccess());

        // A client_credentials grant carries no user or password, so those positions are null.
        mail.generateAccessToken(new GenerateAccessTokenRequestDto("mobile_android", "hybris", "client_credentials",
                null, null, null, null, null));
        await(() -> mail.getUiState().getValue().accessTokenState instanceof GenerateAccessTokenApiState.Success);
        String clientToken = ((GenerateAccessTokenApiState.Success) mail.getUiState().getValue().accessTokenState)
                .getUiModel().getAccessToken();
        // Stored in prefs as well as passed to sendOtp, so calls that take their token from prefs
        // also have it.
        prefs.setToken(clientToken);
        mail.sendOtp("5551234567", clientToken);
        await(() -> mail.getUiState().getValue().sendOtpState instanceof SendOtpApiState.Success);
        assertEquals("İşlem başarılı.", ((SendOtpApiState.Success) mail.getUiState().getValue().sendOtpState)
                .getUiModel().getResponseMessage());

        // A second view model for the next screen, built over the same repositories and prefs so
        // it shares the token just stored.
        ValidateOtpViewModel otp = new ValidateOtpViewModel(new SendOtpUseCase(profile, prefs),
                new ValidateOtpUseCase(profile, prefs), new RegisterUserUseCase(register, prefs), generateAccessToken(),
                new GetCustomerUseCase(profile, prefs),
                new CreatePelroroCardUseCase(new PelroroCardRepositoryImpl(retrofit.create(PelroroApi.class)), prefs),
                prefs, new DeviceIdProvider(context));
        // The code is taken from the server's store under the phone it was sent to.
        String code = backend.store().smsCode("5551234567");
        assertNotNull(code);
        // A wrong code still produces a Success state; only isValid tells the answers apart, which
        // is why await looks for Success here.
        otp.validateOtp("5551234567", wrong(code), false);
        await(() -> otp.getUiState().getValue().validateOtpApiState instanceof ValidateOtpApiState.Success);
        assertEquals(Boolean.FALSE, validated(otp).isValid());

        otp.validateOtp("5551234567", code, false);
        // The state is already Success from the wrong attempt, so await also requires isValid
        // TRUE; without that it would return at once on the stale result. The && keeps validated
        // from casting a state that is not Success.
        await(() -> otp.getUiState().getValue().validateOtpApiState instanceof ValidateOtpApiState.Success
                && Boolean.TRUE.equals(validated(otp).isValid()));

        otp.registerUser(new RegisterUserRequestDto("yeni.uye@example.com", "Yıldız", "FEMALE", "Yeniuye123",
                "1995-06-01", "Elif", "yeni.uye@example.com", "5551234567", new MembershipAgreementRequestDto(),
                new MembershipAgreementRequestDto(), new SmsAndEmailPermissionDto(true, false),
                new MembershipAgreementRequestDto(), null, null, null, null, null));
        await(() -> otp.getUiState().getValue().registerUserApiState instanceof RegisterUserResultApiState.Success);
        // The store is checked directly, so the user was really created and not only reported.
        assertNotNull(backend.store().findUser("yeni.uye@example.com"));

        // A password grant with the new credentials succeeds only if the server kept the chosen
        // password.
        otp.generateAccessToken(passwordGrant("yeni.uye@example.com", "Yeniuye123"));
        await(() -> otp.getUiState().getValue().generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Success);
    }

    // ---- account info ----------------------------------------------------------------------------

    @Test
    public void anAccountInfoChangeIsSavedOnceTheCodeSentToThePhoneIsRight() {
        // Leaves a user token and the customer in prefs, which the update view model's calls
        // depend on.
        signIn(AYSE, "Deneme123");
        UpdateAccountVerificationViewModel vm = updateAccount();
        // Kotlin extension functions compile to static methods on these Kt classes, taking the
        // receiver as the first argument.
        UpdateAccountVerificationViewModelGetCustomerKt.getCustomer(vm, AYSE_PHONE);
        await(() -> vm.getState().getValue().getCustomerApiState instanceof GetCustomerApiState.Success);

        UpdateAccountVerificationViewModelSendOtpKt.sendOtp(vm, AYSE_PHONE);
        await(() -> vm.getState().getValue().sendOTPApiState instanceof SendOtpApiState.Success);
        assertEquals(Integer.valueOf(1200), ((SendOtpApiState.Success) vm.getState().getValue().sendOTPApiState)
                .getUiModel().getResponseCode());
        // The code is read after sendOtp succeeds, because until then the store holds no code for
        // this phone.
        String code = backend.store().smsCode(AYSE_PHONE);
        UpdateAccountVerificationViewModelValidateOtpKt.validateOtp(vm, AYSE_PHONE, code);
        await(() -> vm.getState().getValue().validateOtpApiState instanceof ValidateOtpApiState.Success);
        assertEquals(Boolean.TRUE, ((ValidateOtpApiState.Success) vm.getState().getValue().validateOtpApiState)
                .getUiModel().isValid());

        // The customer fetched at the start is merged with the edited body by the view model's own
        // builder use case; of the body's values, only the last name is checked afterwards.
        GetCustomerUiModel customer = ((GetCustomerApiState.Success) vm.getState().getValue().getCustomerApiState).getUiModel();
        SaveCustomerRequestDtoBody body = new SaveCustomerRequestDtoBody(null, null, null, null, "Ayşe", "Demirci",
                "5321234567", AYSE, null, Boolean.FALSE, 1, "1992-04-12", null, null, null, null, Boolean.TRUE, null,
                null, null, null, "", null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE,
                new ArrayList<>(), null, null, 32, null, Boolean.FALSE, null, null, null);
        UpdateAccountVerificationViewModelSaveCustomerKt.saveCustomer(vm,
                new SaveCustomerRequestDto(null, vm.buildSaveCustomerRequestUseCase.invoke(customer, body)));
        await(() -> vm.getState().getValue().saveCustomerApiState instanceof SaveCustomerApiState.Success);
        assertEquals(Integer.valueOf(1200), ((SaveCustomerApiState.Success) vm.getState().getValue().saveCustomerApiState)
                .getUiModel().getResponseCode());
        // Looks up the store record to confirm the new last name was saved, not only acknowledged.
        assertEquals("Demirci", backend.store().customer(AYSE_PHONE).lastName);
    }

    // ---- forgotten password ----------------------------------------------------------------------

    @Test
    public void aForgottenPasswordSendsTheResetMailForAKnownPhoneOnly() {
        // No one is signed in here, so the app's client token must be stored first for the request
        // to be authorised.
        clientToken();
        ForgotPasswordViewModel vm = new ForgotPasswordViewModel(new ForgotPasswordUseCase(login, prefs));
        // A phone the server does not know ends in Error and records no reset.
        vm.forgotPassword("5550000000");
        await(() -> vm.getPageState().getValue().forgotPasswordApiState instanceof LoginApiState.Error);
        assertTrue(backend.store().passwordResets.isEmpty());

        // AYSE_PHONE without its leading zero. Success must come with a recorded reset.
        vm.forgotPassword("5321234567");
        await(() -> vm.getPageState().getValue().forgotPasswordApiState instanceof LoginApiState.Success);
        assertFalse(backend.store().passwordResets.isEmpty());
    }

    // ---- address book ----------------------------------------------------------------------------

    @Test
    public void theAddressBookIsListedAndAnAddressDeleted() {
        signIn(AYSE, "Deneme123");
        // The expected count comes straight from the store, so the test does not depend on how
        // many addresses were seeded.
        int before = backend.store().addresses(AYSE).size();
        assertTrue(before > 0);
        MyAddressesViewModel vm = new MyAddressesViewModel(new GetUserAddressesUseCase(profile, prefs),
                new DeleteUserAddressUseCase(profile, prefs), prefs);
        // No load method is called; the view model starts fetching addresses on its own once
        // built, and await waits for that fetch.
        await(() -> vm.getPageState().getValue().getUserAddressApiState instanceof GetUserAddressApiState.Success);
        java.util.List<?> listed = ((GetUserAddressApiState.Success) vm.getPageState().getValue().getUserAddressApiState)
                .getUiModel().getAddresses();
        assertEquals(before, listed.size());

        // Deletes the first address the store lists, by its server id.
        String id = backend.store().addresses(AYSE).get(0).id;
        MyAddressesViewModelDeleteUserAddressKt.deleteUserAddress(vm, id);
        await(() -> vm.getPageState().getValue().deleteUserAddressApiState instanceof DeleteUserAddressApiState.Success);
        assertEquals(before - 1, backend.store().addresses(AYSE).size());
    }

    // ---- deleting the account --------------------------------------------------------------------

    @Test
    public void theAccountIsDeletedFromTheSettingsWithTheCodeSentToThePhone() {
        signIn(AYSE, "Deneme123");
        ProfileSettingsViewModel vm = new ProfileSettingsViewModel(new GetProfileSettingsUseCase(profile, prefs),
                new DeleteAccountUseCase(profile, prefs), prefs, new SendOtpUseCase(profile, prefs),
                new com.rennetor.pelroro.features.profile.domain.usecase.DeletePelroroAccountUseCase(profile, prefs));
        // Takes no phone argument, yet the code is read back under AYSE_PHONE, so the view model
        // finds the phone from the signed-in state.
        vm.sendOtp();
        await(() -> vm.getUiState().getValue().sendOtpState instanceof SendOtpApiState.Success);
        String code = backend.store().smsCode(AYSE_PHONE);
        assertNotNull(code);

        vm.deleteAccount(new DeleteUserRequestDto(wrong(code)));
        // A wrong code still raises DELETE_ACCOUNT_RESPONSE_RECEIVED, and the user must survive
        // it.
        await(() -> vm.getUiState().getValue().pageEvent == ProfileSettingsViewModel.PageEvent.DELETE_ACCOUNT_RESPONSE_RECEIVED);
        assertNotNull(backend.store().user(AYSE));

        vm.deleteAccount(new DeleteUserRequestDto(code));
        // Waits on the store, not on pageEvent: the event is already
        // DELETE_ACCOUNT_RESPONSE_RECEIVED from the wrong attempt, so waiting for it would pass at
        // once.
        await(() -> backend.store().user(AYSE) == null);
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private LoginViewModel loginViewModel() {
        // Builds the sign-in view model with all its dependencies over the shared repositories and
        // prefs; the cart use case gets its own CartService from the shared retrofit.
        return new LoginViewModel(new IsUserExistsUseCase(login, prefs), generateAccessToken(),
                new GetUserInformationUseCase(profile, prefs), new ResendTwoFactorOTPUseCase(prefs, login),
                new GetCustomerUseCase(profile, prefs),
                new GetCartUseCase(new CartRepositoryImpl(retrofit.create(CartService.class)), prefs), prefs);
    }

    private UpdateAccountVerificationViewModel updateAccount() {
        // Builds the update view model over the shared repositories; the device id provider is
        // built from the Robolectric application context.
        return new UpdateAccountVerificationViewModel(new GetRegisterAgreementsUseCase(profile, prefs),
                new SendOtpUseCase(profile, prefs), new ValidateOtpUseCase(profile, prefs),
                new SaveCustomerUseCase(register, prefs), prefs, new GetCustomerUseCase(profile, prefs),
                generateAccessToken(), new UpdateCustomerUseCase(register, prefs),
                new BuildSaveCustomerRequestUseCase(new DeviceIdProvider(context)));
    }

    private GenerateAccessTokenUseCase generateAccessToken() {
        // A new use case on each call, all over the same token repository and prefs.
        return new GenerateAccessTokenUseCase(tokens, prefs);
    }

    /** The app's own token (the splash screen asks for it before anyone signs in). */
    private void clientToken() {
        LoginViewModel vm = loginViewModel();
        vm.generateAccessToken(new GenerateAccessTokenRequestDto("mobile_android", "hybris", "client_credentials",
                null, null, null, null, null));
        await(() -> vm.getPageState().getValue().generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Success);
        // Saves the token in prefs; later calls find it there, not in the view model.
        prefs.setToken(((GenerateAccessTokenApiState.Success) vm.getPageState().getValue().generateAccessTokenApiState)
                .getUiModel().getAccessToken());
    }

    private static GenerateAccessTokenRequestDto passwordGrant(String user, String password) {
        // Only the grant type and the user and password positions differ from the
        // client_credentials request.
        return new GenerateAccessTokenRequestDto("mobile_android", "hybris", "password", user, password, null, null, null);
    }

    /** Signs in through the sign-in view model and keeps the token and customer as the screen does. */
    private void signIn(String user, String password) {
        LoginViewModel vm = loginViewModel();
        vm.generateAccessToken(passwordGrant(user, password));
        await(() -> vm.getPageState().getValue().generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Success);
        prefs.setToken(((GenerateAccessTokenApiState.Success) vm.getPageState().getValue().generateAccessTokenApiState)
                .getUiModel().getAccessToken());
        // Username and the logged-in flag are stored as the sign-in screen stores them, before the
        // customer is fetched.
        prefs.setUsername(user);
        prefs.setStoreUserLoggedIn(true);
        // The customer is always fetched by AYSE_PHONE, whatever user is passed, so this helper
        // fits only the AYSE account.
        vm.getCustomer(AYSE_PHONE, null);
        await(() -> vm.getPageState().getValue().getCustomerApiState instanceof GetCustomerApiState.Success);
        prefs.saveCustomer(((GetCustomerApiState.Success) vm.getPageState().getValue().getCustomerApiState).getUiModel());
        // Fails the test at once if the customer did not reach prefs, rather than letting a later
        // step fail.
        assertFalse(prefs.getCustomer() == null);
    }

    private static com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpUiModel validated(ValidateOtpViewModel vm) {
        // Casts without checking, so callers must have seen a Success state first, or a
        // ClassCastException is thrown.
        return ((ValidateOtpApiState.Success) vm.getUiState().getValue().validateOtpApiState).getUiModel();
    }

    /** Another code of the same length. */
    private static String wrong(String code) {
        // Flips only the first digit and keeps the length, so the server rejects the code for its
        // value and not its format: "0421" gives "1421", and "5831" gives "0831". An empty code
        // would throw StringIndexOutOfBoundsException from substring(1).
        return code.startsWith("0") ? "1" + code.substring(1) : "0" + code.substring(1);
    }

    /** Runs the main looper (view-model scope) until the condition holds. */
    private static void await(BooleanSupplier condition) {
        // Ten-second wall-clock deadline. The condition is checked before any idling, so a
        // condition that already holds returns at once.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked only while the condition is still false, and failing it ends
            // the test with "timed out".
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Advances the main looper's clock by 20 ms and runs the tasks due by then, so
            // view-model coroutines posted to the main thread make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // A short real sleep gives OkHttp's background threads time to finish calls, which
                // looper idling alone does not.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
