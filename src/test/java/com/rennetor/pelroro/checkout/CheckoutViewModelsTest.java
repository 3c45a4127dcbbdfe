/*
 * Drives the checkout address, delivery-mode and express-delivery view models against a local HTTP
 * backend, one scenario per test, and checks both their page states and the cart the backend ends
 * up holding. Each test gets its own backend and preferences from setUp, which also signs in and
 * stores the access token. Every view model is built from use cases over one Retrofit instance, so
 * all calls share one client and one preference store. View-model work runs on the main looper, so
 * each call is followed by await, which pumps that looper until the expected state or event shows.
 * Some setup and checks skip the view models and call the backend directly through request, using
 * the same stored token.
 */
package com.rennetor.pelroro.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennetor.pelroro.core.TokenInterceptor;
import com.rennetor.pelroro.core.TokenRepositoryImpl;
import com.rennetor.pelroro.features.cart.data.CartRepositoryImpl;
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState;
import com.rennetor.pelroro.features.cart.domain.usecase.GetCartUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.ClickAndCollectRepositoryImpl;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectApiState;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetClickAndCollectStoresWithDistrictCodeUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetClickAndCollectStoresWithLocationUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoActiveUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoDeliveryPointsUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoDistrictUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoInfoUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoProvincesUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.PutBillingAddressUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.PutDeliveryAddressUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.SelectedDeliveryPoint;
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressPageState;
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.DeliveryModesRepositoryImpl;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.DeliveryModesRequestDto;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.UpdateDeliveryModesRequestDto;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.DeliveryModesApiState;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.UpdateDeliveryModesApiState;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.usecase.GetDeliveryModesUseCase;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.usecase.UpdateDeliveryModesUseCase;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.presentation.CheckoutDeliveryViewModel;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.presentation.CheckoutPageState;
import com.rennetor.pelroro.features.fastdelivery.data.FastDeliveryRepositoryImpl;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ExpressCheckoutApiState;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsApiState;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.UserLocationUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.usecase.ExpressCheckoutUseCase;
import com.rennetor.pelroro.features.fastdelivery.domain.usecase.GetFastDeliveryDistrictsUseCase;
import com.rennetor.pelroro.features.fastdelivery.domain.usecase.GetFastDeliveryNeighborhoodsUseCase;
import com.rennetor.pelroro.features.fastdelivery.domain.usecase.GetFastDeliveryProvincesUseCase;
import com.rennetor.pelroro.features.fastdelivery.presentation.FastDeliveryViewModel;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel;
import com.rennetor.pelroro.features.profile.data.ProfileRepositoryImpl;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState;
import com.rennetor.pelroro.features.profile.domain.usecase.CreateUserAddressUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.DeleteUserAddressUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetAddressDistrictsUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetAddressNeighborhoodsUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetAddressProvincesUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetEntityNameByTaxNumberUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetUserAddressesUseCase;
import com.rennetor.pelroro.features.splash.data.SplashRepositoryImpl;
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.delivery2.DeliveryModesApi;
import app.di.ClientPreferences;
import app.fastdelivery.api.FastDeliveryApi;
import app.profile.ProfileApi;
import app.pudo.api.ClickAndCollectApi;
import app.pudo.api.PudoApi;
import backend.BackendServer;
import api.CartService;
import data.api.RefreshTokenApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mobi.ixlato.androidcore.data.remote.AuthRemote;
import okhttp3.OkHttpClient;
import result.DomainResult;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The checkout delivery view models driven as their screens drive them, against the backend
 * stand-in: choosing addresses and putting them on the cart, store pickup, the delivery mode, and
 * express same-day delivery.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutViewModelsTest {
    /**
     * The one account every test signs in as; it also appears in every cart URL path and in the
     * mode-update request.
     */
    private static final String AYSE = "ayse.demir@example.com";

    /**
     * Started anew in each setUp and stopped in tearDown, so no cart or address change carries
     * over between tests.
     */
    private BackendServer backend;
    /**
     * One preference store shared by the HTTP client, every use case and the tests' own requests,
     * which read the token from it.
     */
    private ClientPreferences prefs;
    /**
     * Built once per test over the running server; every API interface the view models use is
     * created from it.
     */
    private Retrofit retrofit;

    /**
     * The steps run in order: server first, because its address is needed for preferences and
     * Retrofit; the client before Retrofit; the token last, because it needs the full stack.
     */
    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        Context context = RuntimeEnvironment.getApplication();
        prefs = new ClientPreferences(context);
        // Clearing first means nothing from an earlier run survives; only the server address is
        // written under the baseUrl key before any use case reads the preferences.
        prefs.prefs.edit().clear().putString("baseUrl", backend.baseUrl()).commit();
        // The interceptor and authenticator are built over the same preferences, so once the token
        // is stored below every view-model request goes through this client's token handling.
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
        // The token repository uses the same Retrofit, so the sign-in goes through the same client
        // as the later calls.
        SplashRepositoryImpl tokens = new SplashRepositoryImpl(retrofit.create(RefreshTokenApi.class));
        GenerateAccessTokenRequestDto dto = new GenerateAccessTokenRequestDto("<client-id>", "<client-secret>",
                "password", AYSE, "Deneme123", null, null, null);
        // runBlocking calls the suspend function with the lambda's continuation and waits for it;
        // the cast to DomainSuccess means any other result fails setUp with a ClassCastException
        // before a test starts.
        GenerateAccessTokenUiModel token = (GenerateAccessTokenUiModel) ((DomainResult.DomainSuccess<?>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, c) -> tokens.generateAccessToken(
                        backend.baseUrl() + "/authorizationserver/oauth/token", dto, null, false, c))).data;
        // Both are stored before any view model exists, so the first request of each test already
        // carries the token.
        prefs.setToken(token.getAccessToken());
        prefs.setUsername(AYSE);
        // The signed-in customer record, as the sign-in stores it (its e-mail names the user).
        prefs.prefs.edit().putString("customer", "{\"email\":\"" + AYSE + "\"}").commit();
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp, even when the test failed.
        backend.stop();
    }

    // ---- delivery and billing address -----------------------------------------------------------

    @Test
    public void theChosenAddressesGoOnTheCartAndTheCartIsRead() throws Exception {
        // The cart needs an entry before addresses or modes are put on it.
        addToCart("0610142-620-S");
        CheckoutAddressViewModel vm = addressViewModel();
        vm.getUserAddresses();
        // getUserAddresses returns at once; the list is filled only after the looper runs the
        // response, so it is read only after the Success state shows.
        await(() -> vm.getPageState().getValue().getUserAddressApiState instanceof GetUserAddressApiState.Success);
        // Exactly one stored address is expected, which is why index 0 below is that address.
        assertEquals(1, vm.getAddressList().size());

        // The delivery spinner's address; the invoice goes to the same one.
        vm.selectedShippingAddress = vm.getAddressList().get(0).toUserAddressUiModel();
        // Each await matches one specific page event, so it waits for this call's response rather
        // than any earlier one.
        vm.setDeliveryAddress();
        await(() -> event(vm) == CheckoutAddressViewModel.PageEvent.SET_DELIVERY_RESPONSE_RECEIVED);
        assertTrue(vm.getPageState().getValue().setDeliveryAddressApiState instanceof CommitPaymentApiState.Success);
        vm.setBillingAddress();
        await(() -> event(vm) == CheckoutAddressViewModel.PageEvent.SET_BILLING_RESPONSE_RECEIVED);
        assertTrue(vm.getPageState().getValue().setBillingAddressApiState instanceof CommitPaymentApiState.Success);
        // The cart is read back through the view model, so this checks both addresses through its
        // cart state, not through a direct request.
        vm.getCart();
        await(() -> event(vm) == CheckoutAddressViewModel.PageEvent.GET_CART_RESPONSE_RECEIVED);

        CartApiState cart = vm.getPageState().getValue().cartApiState;
        assertTrue(String.valueOf(cart), cart instanceof CartApiState.Success);
        // Both ids must match the one stored address; this id is also what the delivery-mode test
        // puts on the cart directly.
        assertEquals("8796158820375", ((CartApiState.Success) cart).getUiModel().getDeliveryAddress().getId());
        assertEquals("8796158820375", ((CartApiState.Success) cart).getUiModel().getBillingAddress().getId());
    }

    // ---- store pickup ----------------------------------------------------------------------------

    @Test
    public void aPickupStoreBecomesTheDeliveryAddressWithTheStoreMode() throws Exception {
        // Unlike the first test, no shipping address is chosen here; only a store is selected.
        addToCart("0610142-620-S");
        CheckoutAddressViewModel vm = addressViewModel();
        vm.getUserAddresses();
        await(() -> vm.getPageState().getValue().getUserAddressApiState instanceof GetUserAddressApiState.Success);
        // Stores are looked up by the district code, and the first store returned becomes the
        // selection.
        vm.getStoreListWithDistrict("TR-34-KDK");
        await(() -> vm.getPageState().getValue().clickAndCollectApiState instanceof ClickAndCollectApiState.Success);
        ClickAndCollectApiState.Success stores = (ClickAndCollectApiState.Success) vm.getPageState().getValue().clickAndCollectApiState;
        vm.selectedStore = stores.getUiModel().getStoreList().get(0).toStoreItem();

        vm.setDeliveryAddress();
        await(() -> event(vm) == CheckoutAddressViewModel.PageEvent.SET_DELIVERY_RESPONSE_RECEIVED);
        vm.setBillingAddress();
        await(() -> event(vm) == CheckoutAddressViewModel.PageEvent.SET_BILLING_RESPONSE_RECEIVED);
        // The arguments are the token, the pickup mode code, two empty strings, the user and the
        // cart id; the mode code is checked on the cart afterwards.
        vm.updateDeliveryModes(new UpdateDeliveryModesRequestDto(prefs.getToken(), "clickAndCollect-kargo", "", "", AYSE, "current"));
        await(() -> event(vm) == CheckoutAddressViewModel.PageEvent.UPDATE_DELIVERY_MODES_RESPONSE_RECEIVED);
        UpdateDeliveryModesApiState updated = vm.getPageState().getValue().updateDeliveryModesApiState;
        // The cast fails the test if the update state is anything other than Success.
        assertEquals(Boolean.TRUE, ((UpdateDeliveryModesApiState.Success) updated).getUiModel().getSuccess());

        // The cart is read straight from the backend, so the check does not depend on the view
        // model's cart state.
        JsonObject cart = cart();
        assertEquals("Mavi Kadıköy Moda", cart.getAsJsonObject("deliveryAddress").get("addressTitle").getAsString());
        assertEquals("clickAndCollect-kargo", cart.getAsJsonObject("deliveryMode").get("code").getAsString());
    }

    /** The store chosen on the pickup page goes on the cart even though the address page had an address chosen. */
    @Test
    public void whileAPickupIsTheChosenDeliveryPointTheUsersAddressIsSetAside() throws Exception {
        // Here both a shipping address and a store are chosen, and selectedDeliveryPoint decides
        // which one setDeliveryAddress puts on the cart.
        addToCart("0610142-620-S");
        CheckoutAddressViewModel vm = addressViewModel();
        vm.getUserAddresses();
        await(() -> vm.getPageState().getValue().getUserAddressApiState instanceof GetUserAddressApiState.Success);
        vm.selectedShippingAddress = vm.getAddressList().get(0).toUserAddressUiModel();
        vm.getStoreListWithDistrict("TR-34-KDK");
        await(() -> vm.getPageState().getValue().clickAndCollectApiState instanceof ClickAndCollectApiState.Success);
        ClickAndCollectApiState.Success stores = (ClickAndCollectApiState.Success) vm.getPageState().getValue().clickAndCollectApiState;
        vm.selectedStore = stores.getUiModel().getStoreList().get(0).toStoreItem();

        // With STORE set, the store's title, not the chosen address, must show on the cart.
        vm.selectedDeliveryPoint = SelectedDeliveryPoint.STORE;
        vm.setDeliveryAddress();
        await(() -> event(vm) == CheckoutAddressViewModel.PageEvent.SET_DELIVERY_RESPONSE_RECEIVED);
        assertEquals("Mavi Kadıköy Moda", cart().getAsJsonObject("deliveryAddress").get("addressTitle").getAsString());

        // Back on the address page (its continue click sets NOTHING) the user's address goes on again.
        vm.selectedDeliveryPoint = SelectedDeliveryPoint.NOTHING;
        // The second await looks for the same event as the first, so it only waits for the new
        // response if the page event has changed since; onNavigated runs between the two calls.
        vm.onNavigated();
        vm.setDeliveryAddress();
        await(() -> event(vm) == CheckoutAddressViewModel.PageEvent.SET_DELIVERY_RESPONSE_RECEIVED);
        // The same setDeliveryAddress call now puts the user's address back, proven by the cart's
        // address id.
        assertEquals("8796158820375", cart().getAsJsonObject("deliveryAddress").get("id").getAsString());
    }

    // ---- delivery mode ---------------------------------------------------------------------------

    @Test
    public void theDefaultModeIsChosenAndAnExpressCourierNeedsItsHour() throws Exception {
        addToCart("0610142-620-S");
        // The delivery address is put on the cart directly with a PUT, since the delivery view
        // model only deals with modes.
        put("/maviwebservices/v2/mavi/users/" + AYSE + "/carts/current/addresses/delivery?addressId=8796158820375");
        CheckoutDeliveryViewModel vm = new CheckoutDeliveryViewModel(prefs,
                new GetDeliveryModesUseCase(modes(), prefs), new UpdateDeliveryModesUseCase(modes(), prefs));
        // The request carries the user, the cart id, the token and the FULL field set.
        vm.getDeliveryModes(new DeliveryModesRequestDto(AYSE, "current", prefs.getToken(), "FULL"));
        await(() -> vm.getPageState().getValue().deliveryApiState instanceof DeliveryModesApiState.Success);
        assertTrue(vm.getHasCargoCompanies());
        // After loading, the view model has already picked a default mode code without any
        // selection.
        assertEquals("standard", vm.getSelectedDeliveryModeCode());

        DeliveryModesApiState.Success modes = (DeliveryModesApiState.Success) vm.getPageState().getValue().deliveryApiState;
        // The third cargo company is used; its option list is edited in place, so the view model
        // sees the flags set below.
        DeliveryModesDetailUiModel courier = modes.getUiModel().getCargoCompanyList().get(2);
        vm.selectDeliveryMode(courier);
        // The evening option chosen without an hour is refused.
        courier.getHepsiEkspressList().get(1).setSelected(true);
        // The update is sent with an option flagged but no hour under it, and the backend answers
        // with success false rather than an error state.
        vm.sendGiftPackageAndMessage();
        await(() -> vm.getPageState().getValue().updateDeliveryModesApiState instanceof UpdateDeliveryModesApiState.Success);
        assertEquals(Boolean.FALSE, updateSuccess(vm));

        // With its first hour it is taken.
        courier.getHepsiEkspressList().get(1).getHepsiEkspressDeliveryMode().get(0).setSelected(true);
        // The update state is reset to Initial, otherwise the await below would see the previous
        // Success at once and read the old false answer.
        CheckoutPageState shown = vm.getPageState().getValue();
        vm.getPageState().setValue(new CheckoutPageState(shown.pageState, shown.deliveryApiState, UpdateDeliveryModesApiState.Initial.INSTANCE));
        vm.sendGiftPackageAndMessage();
        await(() -> vm.getPageState().getValue().updateDeliveryModesApiState instanceof UpdateDeliveryModesApiState.Success);
        assertEquals(Boolean.TRUE, updateSuccess(vm));
        // The cart's mode code shows the second option was saved once an hour under it was
        // flagged.
        assertEquals("hepsiekspress-aksam", cart().getAsJsonObject("deliveryMode").get("code").getAsString());
    }

    // ---- express same-day delivery ---------------------------------------------------------------

    @Test
    public void expressDeliveryFindsTheNeighbourhoodStoreAndKeepsTheLocation() {
        // One repository serves all four use cases.
        FastDeliveryRepositoryImpl repository = new FastDeliveryRepositoryImpl(retrofit.create(FastDeliveryApi.class));
        FastDeliveryViewModel vm = new FastDeliveryViewModel(new ExpressCheckoutUseCase(repository, prefs),
                new GetFastDeliveryDistrictsUseCase(repository, prefs), new GetFastDeliveryNeighborhoodsUseCase(repository, prefs),
                new GetFastDeliveryProvincesUseCase(repository, prefs), prefs);
        // Provinces and then neighbourhoods are loaded as the screen's spinners would load them,
        // each waited for before the next.
        vm.getProvinces();
        await(() -> vm.getPageStateFlow().getValue().provincesApiState instanceof ProvincesApiState.Success);
        vm.getNeighborhoods("TR-34-KDK");
        await(() -> vm.getPageStateFlow().getValue().neighborhoodsApiState instanceof NeighborhoodsApiState.Success);

        // What the spinners record, then the store for the chosen neighbourhood.
        vm.updateUserLocation(new UserLocationUiModel("TR-34", "İstanbul", 1, "TR-34-KDK", "Kadıköy", 1,
                "TR-34-KDK-FEN", "Fenerbahçe", 2, null));
        // The code comes back from the location just set, so the lookup uses the neighbourhood
        // entry "TR-34-KDK-FEN".
        vm.expressCheckout(vm.getSelectedLocation().getNeighborhoodCode());
        await(() -> vm.getPageStateFlow().getValue().expressCheckoutApiState instanceof ExpressCheckoutApiState.Success);
        ExpressCheckoutApiState.Success store = (ExpressCheckoutApiState.Success) vm.getPageStateFlow().getValue().expressCheckoutApiState;
        // The backend answers with store code M3401 for that neighbourhood.
        assertEquals("M3401", store.getUiModel().getSelectedStore());

        // As the screen's observer does on success: the store joins the location, which is saved.
        UserLocationUiModel located = vm.getUserLocation();
        located.setSelectedStore(store.getUiModel().getSelectedStore());
        // Writing the flow is what leads to saving; the save happens on the looper, so the
        // preference is polled until it appears.
        vm.getUserLocationFlow().setValue(located);
        await(() -> prefs.getUserLocation() != null);
        assertEquals("M3401", prefs.getUserLocation().getSelectedStore());
        // The saved location keeps both the store and the neighbourhood code from the spinners.
        assertEquals("TR-34-KDK-FEN", prefs.getUserLocation().getNeighborhoodCode());
    }

    @Test
    public void aNeighbourhoodWithoutAnExpressStoreIsRefused() {
        FastDeliveryRepositoryImpl repository = new FastDeliveryRepositoryImpl(retrofit.create(FastDeliveryApi.class));
        FastDeliveryViewModel vm = new FastDeliveryViewModel(new ExpressCheckoutUseCase(repository, prefs),
                new GetFastDeliveryDistrictsUseCase(repository, prefs), new GetFastDeliveryNeighborhoodsUseCase(repository, prefs),
                new GetFastDeliveryProvincesUseCase(repository, prefs), prefs);
        // No lists are loaded first; the code is sent as is, and a neighbourhood with no store
        // still comes back as a Success state.
        vm.expressCheckout("TR-06-CNK-KZL");
        await(() -> vm.getPageStateFlow().getValue().expressCheckoutApiState instanceof ExpressCheckoutApiState.Success);
        ExpressCheckoutApiState.Success answer = (ExpressCheckoutApiState.Success) vm.getPageStateFlow().getValue().expressCheckoutApiState;
        assertEquals(Boolean.FALSE, answer.getUiModel().getSuccess());
        // This passes when the key was never written or when it reads back as null, so a refused
        // neighbourhood leaves no saved location.
        assertFalse(prefs.prefs.contains("userLocation") && prefs.getUserLocation() != null);
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private CheckoutAddressViewModel addressViewModel() {
        // The profile repository gets the token API as well as the profile API.
        ProfileRepositoryImpl profile = new ProfileRepositoryImpl(retrofit.create(ProfileApi.class), prefs,
                retrofit.create(RefreshTokenApi.class));
        // One pickup repository backs the store, address-put and pickup-point use cases alike.
        ClickAndCollectRepositoryImpl pickup = new ClickAndCollectRepositoryImpl(retrofit.create(ClickAndCollectApi.class),
                retrofit.create(PudoApi.class));
        CheckoutAddressViewModel vm = new CheckoutAddressViewModel(
                new GetAddressDistrictsUseCase(profile, prefs), new GetAddressNeighborhoodsUseCase(profile, prefs),
                new GetAddressProvincesUseCase(profile, prefs), new CreateUserAddressUseCase(profile, prefs),
                new GetUserAddressesUseCase(profile, prefs), new DeleteUserAddressUseCase(profile, prefs),
                new GetClickAndCollectStoresWithDistrictCodeUseCase(pickup, prefs), new PutBillingAddressUseCase(pickup, prefs),
                new PutDeliveryAddressUseCase(pickup, prefs), new UpdateDeliveryModesUseCase(modes(), prefs),
                new GetCartUseCase(new CartRepositoryImpl(retrofit.create(CartService.class)), prefs),
                new GetClickAndCollectStoresWithLocationUseCase(pickup, prefs), new GetPudoInfoUseCase(pickup, prefs),
                new GetPudoActiveUseCase(pickup, prefs), new GetPudoDeliveryPointsUseCase(pickup, prefs),
                new GetPudoProvincesUseCase(pickup, prefs), new GetPudoDistrictUseCase(pickup, prefs),
                new GetEntityNameByTaxNumberUseCase(profile, prefs));
        // The preferences are assigned after construction because the constructor does not take
        // them; the address view model reads them from this field.
        vm.clientPreferences = prefs;
        return vm;
    }

    /**
     * A new repository each call, but always over the test's shared Retrofit, so they all reach
     * the same server.
     */
    private DeliveryModesRepositoryImpl modes() {
        return new DeliveryModesRepositoryImpl(retrofit.create(DeliveryModesApi.class));
    }

    /**
     * Reads the latest page event, the value every address-page await compares against.
     */
    private static CheckoutAddressViewModel.PageEvent event(CheckoutAddressViewModel vm) {
        CheckoutAddressPageState state = vm.getPageState().getValue();
        return state.pageEvent;
    }

    /**
     * Casts the update state to Success; called only after an await has seen Success, so the cast
     * holds.
     */
    private static Boolean updateSuccess(CheckoutDeliveryViewModel vm) {
        return ((UpdateDeliveryModesApiState.Success) vm.getPageState().getValue().updateDeliveryModesApiState)
                .getUiModel().getSuccess();
    }

    /** Runs the main looper (view-model scope, loading frames) until the condition holds. */
    private static void await(BooleanSupplier condition) {
        // The ten-second deadline is checked before every round, so a state that never arrives
        // fails with "timed out" instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idleFor moves the paused main looper's clock 20 ms and runs whatever became due,
            // including delayed loading frames and the view-model scope's work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // The short sleep gives network calls on other threads time to finish; the
                // condition is checked again only after this.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure, not a silent return.
                throw new AssertionError(e);
            }
        }
    }

    private void addToCart(String variant) throws IOException {
        // Adds one unit of the variant through the backend; anything but 200 fails the test at
        // once.
        assertEquals(200, request("POST", "/maviwebservices/v2/mavi/users/" + AYSE + "/carts/current/entries?code=" + variant + "&qty=1").getResponseCode());
    }

    private void put(String path) throws IOException {
        // Used for setup steps the view models do not cover; only a 200 answer is accepted.
        assertEquals(200, request("PUT", path).getResponseCode());
    }

    private JsonObject cart() throws IOException {
        // The cart is fetched with fields=FULL so the delivery address and mode are both in the
        // body.
        HttpURLConnection c = request("POST", "/maviwebservices/v2/mavi/users/" + AYSE + "/carts/current?fields=FULL");
        assertEquals(200, c.getResponseCode());
        // The body is decoded as UTF-8 so names with Turkish letters compare equal to the expected
        // strings.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private HttpURLConnection request(String method, String path) throws IOException {
        // The connection is only set up here; nothing is sent until the caller asks for the
        // response code or body.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // The token is read on every request, so these calls use whatever token the preferences
        // hold at that moment.
        c.setRequestProperty("Authorization", "Bearer " + prefs.getToken());
        assertNotNull(c);
        return c;
    }
}
