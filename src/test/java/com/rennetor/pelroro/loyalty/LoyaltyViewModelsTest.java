/*
 * Drives the loyalty sign-up, young card and store finder view models on the Robolectric runner
 * against a BackendServer that each test starts and stops. setUp builds one Retrofit whose OkHttp
 * client carries a TokenInterceptor and an AuthRemote authenticator, both built on the shared
 * ClientPreferences, and every repository and use case is made from that Retrofit and those
 * preferences. Tests store a token in the preferences before calls that need one, either through
 * anonymousToken or by copying a password grant's result. View models answer asynchronously, so
 * each test polls their state with await, which also advances the main looper. Use cases the tests
 * need directly are called synchronously through run and runBlocking.
 */
package com.rennetor.pelroro.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.rennetor.pelroro.core.TokenInterceptor;
import com.rennetor.pelroro.core.TokenRepositoryImpl;
import com.rennetor.pelroro.features.kartuscard.data.PelroroCardRepositoryImpl;
import com.rennetor.pelroro.features.kartuscard.data.dto.request.CreatePelroroRequestBodyDto;
import com.rennetor.pelroro.features.kartuscard.domain.usecase.CreatePelroroCardUseCase;
import com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipMaviViewModel;
import com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify.PelroroGencVerifyViewModel;
import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.SolraTroUserInformationViewModel;
import com.rennetor.pelroro.features.login.data.LoginRepositoryImpl;
import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState;
import com.rennetor.pelroro.features.login.domain.usecase.ForgotPasswordUseCase;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.GetStoreListUseCase;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.GetStoreListWithLocationUseCase;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState;
import com.rennetor.pelroro.features.productdetail.StoreRepositoryImpl;
import com.rennetor.pelroro.features.productdetail.domain.GetDistrictsUseCase;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState;
import com.rennetor.pelroro.features.profile.data.ProfileRepositoryImpl;
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.usecase.GetAddressProvincesUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetCustomerUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetRegisterAgreementsUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.ResendTwoFactorOTPUseCase;
import com.rennetor.pelroro.features.register.data.RegisterRepositoryImpl;
import com.rennetor.pelroro.features.register.domain.usecase.BuildSaveCustomerRequestUseCase;
import com.rennetor.pelroro.features.register.domain.usecase.SaveCustomerUseCase;
import com.rennetor.pelroro.features.splash.data.SplashRepositoryImpl;
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState;
import com.rennetor.pelroro.features.splash.domain.usecase.GenerateAccessTokenUseCase;
import com.rennetor.pelroro.features.zalleza.presentation.ZalleZaViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import device.id.DeviceIdProvider;
import app.di.ClientPreferences;
import app.pelroro.api.PelroroApi;
import app.profile.ProfileApi;
import backend.BackendServer;
import data.api.RefreshTokenApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.login.api.LoginApi;
import mobi.ixlato.androidcore.data.remote.AuthRemote;
import okhttp3.OkHttpClient;
import app.register.api.RegisterApi;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import storeapi.StoreDataSource;

/**
 * The loyalty card sign-up, young card and store finder view models driven as their screens drive
 * them, against the backend stand-in: the agreements each form asks for, a Mavi member's sign-in
 * and card, the customer's card number kept for the young card check, and a district's stores
 * (none in a district without a store).
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyViewModelsTest {
    /**
     * E-mail sent as the username in the password grant and as the card owner's address in
     * createPelroroCard; the sign-in test asserts the backend refuses it with Yanlis123 and
     * accepts it with Deneme123.
     */
    private static final String AYSE = "ayse.demir@example.com";

    /**
     * Started in setUp and stopped in tearDown, so no test shares a server with another.
     */
    private BackendServer backend;
    private Context context;
    /**
     * Shared by the HTTP client, every repository and every use case, so a token or customer one
     * of them stores is seen by the others.
     */
    private ClientPreferences prefs;
    private Retrofit retrofit;
    private ProfileRepositoryImpl profile;
    private RegisterRepositoryImpl register;
    private SplashRepositoryImpl tokens;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        prefs = new ClientPreferences(context);
        // Clears every stored value first, so no token, customer or card number survives from an
        // earlier test, then writes baseUrl with commit, which finishes the write before setUp
        // goes on, unlike apply.
        prefs.prefs.edit().clear().putString("baseUrl", backend.baseUrl()).commit();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor(prefs))
                .authenticator(new AuthRemote(new TokenRepositoryImpl(prefs)))
                .build();
        // The trailing slash is required: Retrofit rejects a base URL that does not end in '/'
        // with IllegalArgumentException.
        retrofit = new Retrofit.Builder()
                .baseUrl(backend.baseUrl() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        // One RefreshTokenApi proxy serves the token, profile and register repositories alike.
        RefreshTokenApi refreshTokenApi = retrofit.create(RefreshTokenApi.class);
        tokens = new SplashRepositoryImpl(refreshTokenApi);
        profile = new ProfileRepositoryImpl(retrofit.create(ProfileApi.class), prefs, refreshTokenApi);
        register = new RegisterRepositoryImpl(retrofit.create(RegisterApi.class), refreshTokenApi);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    // ---- joining and the young card --------------------------------------------------------------

    @Test
    public void eachSignUpFormAsksForItsOwnAgreementsInItsOwnOrder() {
        HaveMembershipMaviViewModel member = haveMembership();
        member.getRegisterAgreements();
        // The list is filled asynchronously; waiting only for it to be non-empty, then comparing
        // the whole order, makes a partial or reordered list fail the equality below.
        await(() -> !member.registerAgreementList.isEmpty());
        // formTypes maps each agreement to its membership form type, so the check covers both
        // which agreements come and their order: 2, 3, 4, 5, 1.
        assertEquals(List.of(2, 3, 4, 5, 1), formTypes(member.registerAgreementList));

        SolraTroUserInformationViewModel newcomer = userInformation();
        newcomer.getRegisterAgreements();
        await(() -> !newcomer.agreements.isEmpty());
        // Index 1 is the second of the six agreements this form gets.
        assertEquals("register-banner", newcomer.agreements.get(1).getCode());
        assertEquals(6, newcomer.agreements.size());

        PelroroGencVerifyViewModel young = gencVerify();
        young.getRegisterAgreements();
        await(() -> !young.getRegisterAgreementList().isEmpty());
        // The card contract again, as the young card's contract.
        assertEquals(List.of(2, 3, 4, 5, 1, 7), formTypes(young.getRegisterAgreementList()));
        // Index 5 is the sixth entry, the one whose form type is 7 in the list above.
        assertEquals("card", young.getRegisterAgreementList().get(5).getCode());
    }

    @Test
    public void aMaviMemberSignsInWithHerPasswordAndHerCardIsCreated() {
        HaveMembershipMaviViewModel vm = haveMembership();
        // A wrong password first: the state must reach Error before the right one is tried, so the
        // Success awaited next must come from the second request.
        vm.generateAccessToken(passwordGrant("Yanlis123"));
        await(() -> vm.getCommands().getValue().generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Error);

        vm.generateAccessToken(passwordGrant("Deneme123"));
        await(() -> vm.getCommands().getValue().generateAccessTokenApiState instanceof GenerateAccessTokenApiState.Success);
        assertEquals(HaveMembershipMaviViewModel.PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                vm.getCommands().getValue().pageState);
        // The test copies the granted access token into prefs itself, so the customer lookup and
        // card creation below go out with it.
        prefs.setToken(((GenerateAccessTokenApiState.Success) vm.getCommands().getValue().generateAccessTokenApiState)
                .getUiModel().getAccessToken());

        // The card is created for the card number of the customer found by this phone number, with
        // AYSE's e-mail.
        String card = customer("05321234567").getCustomer().getCardNumber();
        vm.createPelroroCard(new CreatePelroroRequestBodyDto(card, AYSE));
        // Card creation reports through a LoginApiState, whose Success carries the success flag
        // checked below.
        await(() -> vm.getCommands().getValue().createPelroroCardApiState instanceof LoginApiState.Success);
        assertEquals(HaveMembershipMaviViewModel.PageEvent.CREATE_PELRORO_CARD_RECEIVED, vm.getCommands().getValue().pageState);
        assertEquals(Boolean.TRUE, ((LoginApiState.Success) vm.getCommands().getValue().createPelroroCardApiState)
                .getUiModel().getSuccess());
    }

    @Test
    public void theYoungCardCheckKeepsTheStoredCustomersCardNumber() {
        // The customer lookup below needs a token, so the app's own token is fetched first.
        anonymousToken();
        GetCustomerUiModel ayse = customer("05321234567");
        prefs.saveCustomer(ayse);
        // Clearing the card number after saving the customer means the assertion below can pass
        // only if getCustomer writes the number again.
        prefs.setPelroroCardNumber(null);

        PelroroGencVerifyViewModel vm = gencVerify();
        vm.getCustomer();
        await(() -> vm.getUiState().getValue().getCustomerApiState instanceof GetCustomerApiState.Success);
        // Reads the raw pelroroCardNumber key from the underlying SharedPreferences, not through a
        // ClientPreferences getter.
        assertEquals(ayse.getCustomer().getCardNumber(), prefs.prefs.getString("pelroroCardNumber", null));
    }

    // ---- store finder ----------------------------------------------------------------------------

    @Test
    public void aDistrictsStoresAreListedAndADistrictWithoutOneListsNone() {
        anonymousToken();
        // The store repository is built only here; the other tests do not need it.
        StoreRepositoryImpl stores = new StoreRepositoryImpl(retrofit.create(StoreDataSource.class));
        ZalleZaViewModel vm = new ZalleZaViewModel(new GetAddressProvincesUseCase(profile, prefs),
                new GetDistrictsUseCase(stores, prefs), new GetStoreListWithLocationUseCase(stores, prefs),
                new GetStoreListUseCase(stores, prefs));
        // Provinces are loaded and awaited before districts are asked for.
        vm.getProvinces();
        await(() -> vm.getState().getValue().provincesApiState instanceof GetAddressProvincesApiState.Success);

        vm.getDistricts("TR-06");
        await(() -> vm.getState().getValue().districtsApiState instanceof DistrictsApiState.Success);
        List<String> districts = new ArrayList<>();
        for (DistrictUiModel d : ((DistrictsApiState.Success) vm.getState().getValue().districtsApiState).getUiModel().getDistricts()) {
            districts.add(d.getName());
        }
        assertEquals(List.of("Çankaya", "Yenimahalle"), districts);

        // Asking for one district's stores moves pageState to GET_STORE_LIST_RESPONSE_RECEIVED and
        // fills storeList with a single store, Mavi Kızılay.
        vm.getStoreList("TR-06-CNK");
        await(() -> vm.getState().getValue().storeListApiState instanceof StoreListApiState.Success);
        assertEquals(ZalleZaViewModel.PageEvent.GET_STORE_LIST_RESPONSE_RECEIVED, vm.getState().getValue().pageState);
        assertEquals(List.of("Mavi Kızılay"), names(vm.storeList));

        vm.getStoreList("TR-06-YNM");
        // storeListApiState is already Success from the previous call, so waiting on it would not
        // show the new answer; waiting for storeList to become empty does.
        await(() -> vm.storeList != null && vm.storeList.isEmpty());
        assertTrue(((StoreListApiState.Success) vm.getState().getValue().storeListApiState).getUiModel().getStores().isEmpty());
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private HaveMembershipMaviViewModel haveMembership() {
        // Each LoginApi user gets its own LoginRepositoryImpl over its own Retrofit proxy; every
        // dependency shares prefs.
        return new HaveMembershipMaviViewModel(generateAccessToken(),
                new ForgotPasswordUseCase(new LoginRepositoryImpl(retrofit.create(LoginApi.class)), prefs),
                new SaveCustomerUseCase(register, prefs), new GetRegisterAgreementsUseCase(profile, prefs), prefs,
                new CreatePelroroCardUseCase(new PelroroCardRepositoryImpl(retrofit.create(PelroroApi.class)), prefs),
                new BuildSaveCustomerRequestUseCase(new DeviceIdProvider(context)),
                new ResendTwoFactorOTPUseCase(prefs, new LoginRepositoryImpl(retrofit.create(LoginApi.class))));
    }

    private SolraTroUserInformationViewModel userInformation() {
        return new SolraTroUserInformationViewModel(new GetCustomerUseCase(profile, prefs),
                new GetRegisterAgreementsUseCase(profile, prefs),
                new BuildSaveCustomerRequestUseCase(new DeviceIdProvider(context)), new SaveCustomerUseCase(register, prefs), prefs);
    }

    /**
     * Takes the same dependencies, in the same order, as userInformation.
     */
    private PelroroGencVerifyViewModel gencVerify() {
        return new PelroroGencVerifyViewModel(new GetCustomerUseCase(profile, prefs),
                new GetRegisterAgreementsUseCase(profile, prefs),
                new BuildSaveCustomerRequestUseCase(new DeviceIdProvider(context)), new SaveCustomerUseCase(register, prefs), prefs);
    }

    private GenerateAccessTokenUseCase generateAccessToken() {
        return new GenerateAccessTokenUseCase(tokens, prefs);
    }

    /** The request the membership screen sends: the app's client, the e-mail and the typed password. */
    private static GenerateAccessTokenRequestDto passwordGrant(String password) {
        return new GenerateAccessTokenRequestDto("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "password", AYSE, password,
                null, null, null);
    }

    /** The app's own token (the splash screen asks for it before anyone signs in). */
    private void anonymousToken() {
        // Fetches a token with the client_credentials grant, with no username or password, and
        // stores it in prefs for the calls that follow.
        GenerateAccessTokenUseCase useCase = generateAccessToken();
        GenerateAccessTokenRequestDto dto = new GenerateAccessTokenRequestDto("<client-id>", "<client-secret>",
                "client_credentials", null, null, null, null, null);
        // Calls the suspend use case synchronously; a result other than DomainSuccess fails the
        // test with a ClassCastException on the cast below.
        Object result = run(c -> useCase.invoke(dto, null, false, c));
        prefs.setToken(((com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel)
                ((result.DomainResult.DomainSuccess<?>) result).data).getAccessToken());
    }

    private GetCustomerUiModel customer(String phone) {
        GetCustomerRequestDto dto = new GetCustomerRequestDto(phone, "3", "r1", "0950", "0", null, true);
        Object result = run(c -> new GetCustomerUseCase(profile, prefs).invoke(dto, null, false, c));
        // The failure message is the result's string form, so an error result shows what came
        // back.
        assertTrue(String.valueOf(result), result instanceof result.DomainResult.DomainSuccess);
        return (GetCustomerUiModel) ((result.DomainResult.DomainSuccess<?>) result).data;
    }

    /**
     * Bridges a suspend call into Java: runBlocking runs the block on the calling thread, hands it
     * the coroutine's continuation as its last argument and returns the value it completes with.
     * runBlocking declares InterruptedException, so Java must catch it, and it is rethrown as an
     * AssertionError.
     */
    private static Object run(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Object>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static List<Integer> formTypes(List<RegisterAgreementUiModel> agreements) {
        List<Integer> out = new ArrayList<>();
        for (RegisterAgreementUiModel a : agreements) {
            // A null agreement becomes a null entry rather than an exception, so the list
            // comparison reports it.
            out.add(a == null ? null : a.getCustomerMembershipFormType());
        }
        return out;
    }

    private static List<String> names(List<StoreItemUiModel> stores) {
        List<String> out = new ArrayList<>();
        for (StoreItemUiModel s : stores) {
            out.add(s.getDisplayName());
        }
        return out;
    }

    /**
     * Polls for up to 10 s of wall-clock time. Each round advances the paused main looper by 20
     * ms, so posted LiveData updates and delayed tasks run, then sleeps 5 ms so the network
     * threads can progress. A condition already true returns at once without touching the looper.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Checked only while the condition is still false, so the test fails with "timed out"
            // once 10 s have passed.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
