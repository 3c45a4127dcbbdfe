/*
 * Runs the checkout delivery use cases, through their repositories and Retrofit interfaces,
 * against a local BackendServer signed in as one test user. setUp builds an OkHttp client with the
 * token interceptor, a switchable express-store header and an authenticator, then obtains an
 * access token with a password grant and stores it in the shared ClientPreferences. Each test
 * fills the user's current cart over plain HTTP, sets delivery and billing addresses, and then
 * checks which delivery modes the server offers and accepts, reading the cart back as JSON to see
 * the result. Errors are read from DomainFailure results through the message helper, and successes
 * are unwrapped by the success helper.
 */
package com.rennetor.pelroro.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennetor.pelroro.core.ApiErrorModel;
import com.rennetor.pelroro.core.TokenInterceptor;
import com.rennetor.pelroro.core.TokenRepositoryImpl;
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.ClickAndCollectRepositoryImpl;
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.BillingAndDeliveryAddressRequestDto;
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.ClickAndCollectRequestDto;
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.PudoDeliveryPointsRequestDto;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectStoreItemUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoActiveUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoDeliveryPointsItemUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoDeliveryPointsUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoInfoUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetClickAndCollectStoresWithDistrictCodeUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetClickAndCollectStoresWithLocationUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoActiveUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoDeliveryPointsUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoDistrictUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoInfoUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.GetPudoProvincesUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.PutBillingAddressUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.usecase.PutDeliveryAddressUseCase;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.DeliveryModesRepositoryImpl;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.DeliveryModesRequestDto;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.UpdateDeliveryModesRequestDto;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.DeliveryModesUiModel;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.UpdateDeliveryModesUiModel;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.usecase.GetDeliveryModesUseCase;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.usecase.UpdateDeliveryModesUseCase;
import com.rennetor.pelroro.features.fastdelivery.data.FastDeliveryRepositoryImpl;
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto;
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.ExpressCheckoutRequestDto;
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.NeighborhoodsRequestDto;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ExpressCheckoutUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.OpenExpressDeliveryUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesUiModel;
import com.rennetor.pelroro.features.fastdelivery.domain.usecase.ExpressCheckoutUseCase;
import com.rennetor.pelroro.features.fastdelivery.domain.usecase.GetFastDeliveryDistrictsUseCase;
import com.rennetor.pelroro.features.fastdelivery.domain.usecase.GetFastDeliveryNeighborhoodsUseCase;
import com.rennetor.pelroro.features.fastdelivery.domain.usecase.GetFastDeliveryProvincesUseCase;
import com.rennetor.pelroro.features.fastdelivery.domain.usecase.OpenExpressDeliveryUseCase;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel;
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
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.delivery2.DeliveryModesApi;
import app.di.ClientPreferences;
import app.fastdelivery.api.FastDeliveryApi;
import app.pudo.api.ClickAndCollectApi;
import app.pudo.api.PudoApi;
import backend.BackendServer;
import data.api.RefreshTokenApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import mobi.ixlato.androidcore.data.remote.AuthRemote;
import okhttp3.OkHttpClient;
import result.ApiErrorResult;
import result.DomainResult;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The checkout delivery calls through the app's own use cases, repositories and Retrofit
 * interfaces against the backend stand-in: the rules the address, store pickup, PUDO, delivery
 * mode and express same-day delivery jobs (22 to 25, 35) rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutDeliveryDataTest {
    /**
     * The user's email is both the token grant's username and a path segment in the cart URLs that
     * addToCart and cart() build.
     */
    private static final String AYSE = "ayse.demir@example.com";
    private static final String HOME = "8796158820375";        // Ayşe's address, Moda / Kadıköy
    private static final String KADIKOY_STORE = "9100000000001"; // click & collect
    private static final String OUTLET_STORE = "9100000000002";  // no click & collect
    private static final String LEVENT_POINT = "9200000000002";  // PUDO point

    private BackendServer backend;
    private ClientPreferences prefs;
    /**
     * Read by the client's interceptor on every request, so a test can change or clear it between
     * calls; while it is null, requests go out unchanged.
     */
    private String expressStoreHeader;
    /**
     * All three repositories share one Retrofit instance, and so share the token and express-store
     * headers.
     */
    private ClickAndCollectRepositoryImpl addresses;
    private DeliveryModesRepositoryImpl modes;
    private FastDeliveryRepositoryImpl express;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        Context context = RuntimeEnvironment.getApplication();
        prefs = new ClientPreferences(context);
        // clear() leaves only the base URL, so setUp starts from empty preferences before the
        // token and username are stored below.
        prefs.prefs.edit().clear().putString("baseUrl", backend.baseUrl()).commit();
        // Stands in for the app's HeaderInterceptor (still waiting in pending/ with the DI graph).
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor(prefs))
                .addInterceptor(chain -> chain.proceed(expressStoreHeader == null ? chain.request()
                        : chain.request().newBuilder().header("X-Express-Delivery-Store", expressStoreHeader).build()))
                .authenticator(new AuthRemote(new TokenRepositoryImpl(prefs)))
                .build();
        // The client above runs TokenInterceptor first and then adds the express-store header
        // whenever expressStoreHeader is set; OkHttp calls the AuthRemote authenticator when a
        // response asks for authentication. The trailing slash is added because Retrofit rejects a
        // base URL that does not end in one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(backend.baseUrl() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        addresses = new ClickAndCollectRepositoryImpl(retrofit.create(ClickAndCollectApi.class), retrofit.create(PudoApi.class));
        modes = new DeliveryModesRepositoryImpl(retrofit.create(DeliveryModesApi.class));
        express = new FastDeliveryRepositoryImpl(retrofit.create(FastDeliveryApi.class));

        // The token request must finish before any test runs, since the repositories' calls are
        // made with the token it returns.
        SplashRepositoryImpl tokens = new SplashRepositoryImpl(retrofit.create(RefreshTokenApi.class));
        GenerateAccessTokenRequestDto dto = new GenerateAccessTokenRequestDto("<client-id>", "<client-secret>",
                "password", AYSE, "Deneme123", null, null, null);
        // The token endpoint is passed as a full URL rather than resolved against Retrofit's base
        // URL.
        GenerateAccessTokenUiModel token = success(call(c -> tokens.generateAccessToken(
                backend.baseUrl() + "/authorizationserver/oauth/token", dto, null, false, c)));
        // The token and username go into the same preferences object the interceptor and every use
        // case were given.
        prefs.setToken(token.getAccessToken());
        prefs.setUsername(AYSE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    // ---- delivery and billing address ------------------------------------------------------------

    @Test
    public void theChosenAddressesGoOnTheCart() throws Exception {
        // An item goes in first because an empty cart refuses any delivery address, as the next
        // test shows.
        addToCart("0110431-84066-30-32");
        CommitPaymentUiModel delivery = success(putDelivery(HOME));
        assertEquals(Boolean.TRUE, delivery.getSuccess());
        assertEquals(Boolean.TRUE, ((CommitPaymentUiModel) success(putBilling(HOME))).getSuccess());

        JsonObject cart = cart();
        // The cart read back by cart() shows the address as stored, including the nested district
        // name.
        assertEquals(HOME, cart.getAsJsonObject("deliveryAddress").get("id").getAsString());
        assertEquals("Kadıköy", cart.getAsJsonObject("deliveryAddress").getAsJsonObject("district").get("name").getAsString());
        assertEquals(HOME, cart.getAsJsonObject("billingAddress").get("id").getAsString());
    }

    @Test
    public void anAddressOutsideTheBookOrAnEmptyCartIsRefused() throws Exception {
        // This must come before addToCart, because the empty-cart error is only given while the
        // cart has no entries.
        assertEquals("Sepetiniz boş.", message(putDelivery(HOME)));
        addToCart("0110431-84066-30-32");
        // An id missing from the user's address book is refused with the id named in the message.
        assertEquals("Address not found: 123", message(putDelivery("123")));
        // A store is a delivery point, never an invoice address.
        assertEquals("Address not found: " + KADIKOY_STORE, message(putBilling(KADIKOY_STORE)));
    }

    // ---- store pickup -----------------------------------------------------------------------------

    @Test
    public void clickAndCollectStoresAreFoundByDistrictAndByDistance() throws Exception {
        // The district query gives only the click-and-collect store when the fifth request
        // argument is true; with false, below, the outlet is listed as well.
        ClickAndCollectUiModel kadikoy = success(call(c -> new GetClickAndCollectStoresWithDistrictCodeUseCase(addresses, prefs)
                .invoke(new ClickAndCollectRequestDto(0, "TR-34-KDK", null, null, true, false), null, false, c)));
        assertEquals(List.of("Mavi Kadıköy Moda"), names(kadikoy));
        // The formatted address joins street line, neighbourhood, district and province with ", ".
        assertEquals("Moda Caddesi No: 45, Moda, Kadıköy, İstanbul",
                kadikoy.getStoreList().get(0).toStoreItem().getFormattedAddress());
        // A store without opening hours is still a store item, without hours.
        assertNull(new ClickAndCollectStoreItemUiModel().toStoreItem().getWeekDayOpeningList());

        ClickAndCollectUiModel anyStore = success(call(c -> new GetClickAndCollectStoresWithDistrictCodeUseCase(addresses, prefs)
                .invoke(new ClickAndCollectRequestDto(0, "TR-34-KDK", null, null, false, false), null, false, c)));
        assertEquals(List.of("Mavi Fenerbahçe Outlet", "Mavi Kadıköy Moda"), names(anyStore));

        // From Ankara: Kızılay first, then the İstanbul stores.
        ClickAndCollectUiModel near = success(call(c -> new GetClickAndCollectStoresWithLocationUseCase(addresses, prefs)
                .invoke(new ClickAndCollectRequestDto(0, null, "39.93", "32.86", true, false), null, false, c)));
        assertEquals("Mavi Kızılay", names(near).get(0));
        assertEquals(3, names(near).size());
        // The distance is formatted with a comma as the decimal separator and a "km" suffix.
        assertEquals("1,1 km", near.getStoreList().get(0).getFormattedDistance());

        // A store listing answered without a body gives no stores, not a crash.
        Object noBody = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ClickAndCollectApi.class, PudoApi.class},
                (proxy, method, args) -> retrofit2.Response.success(null));
        ClickAndCollectUiModel none = success(call(c -> new ClickAndCollectRepositoryImpl((ClickAndCollectApi) noBody, (PudoApi) noBody)
                .getAllPointsOfClickAndCollect(new ClickAndCollectRequestDto(0, null, null, null, true, true), null, false, "", c)));
        // The null body maps to a null store list, still wrapped in a DomainSuccess.
        assertNull(none.getStoreList());
    }

    @Test
    public void aPickupStoreMakesTheCartACollectOrder() throws Exception {
        addToCart("0110431-84066-30-32");
        // A store without click and collect is refused as a delivery address, with its display
        // name in the message.
        assertEquals("Mavi Fenerbahçe Outlet mağazadan teslimat yapmamaktadır.", message(putDelivery(OUTLET_STORE)));
        success(putDelivery(KADIKOY_STORE));
        success(putBilling(HOME));

        List<String> offered = codes(((DeliveryModesUiModel) success(deliveryModes())).getDeliveryModes());
        // With a store as the delivery address, the only mode offered is the click-and-collect
        // one.
        assertEquals(List.of("clickAndCollect-kargo"), offered);
        // A mode that is not offered comes back as a DomainSuccess whose success flag is false,
        // not as a DomainFailure.
        assertEquals(Boolean.FALSE, ((UpdateDeliveryModesUiModel) success(updateMode("standard", null))).getSuccess());
        assertEquals(Boolean.TRUE, ((UpdateDeliveryModesUiModel) success(updateMode("clickAndCollect-kargo", null))).getSuccess());

        JsonObject cart = cart();
        assertEquals("Mavi Kadıköy Moda", cart.getAsJsonObject("deliveryAddress").get("addressTitle").getAsString());
        // Picking up in store costs nothing for delivery.
        assertEquals(0.0, cart.getAsJsonObject("deliveryCost").get("value").getAsDouble(), 0);
    }

    // ---- PUDO delivery point ----------------------------------------------------------------------

    @Test
    public void pudoPointsAreListedByPlaceAndDistance() throws Exception {
        PudoActiveUiModel active = success(call(c -> new GetPudoActiveUseCase(addresses, prefs).invoke(null, null, false, c)));
        assertEquals(Boolean.TRUE, active.isActive());
        PudoInfoUiModel info = success(call(c -> new GetPudoInfoUseCase(addresses, prefs).invoke(null, null, false, c)));
        assertEquals("Teslimat Noktası Nedir?", info.getTitle());

        ProvincesUiModel provinces = success(call(c -> new GetPudoProvincesUseCase(addresses, prefs).invoke(null, null, false, c)));
        // Province and district names keep the server's order, which the list equality checks.
        assertEquals(List.of("İstanbul", "Ankara"), provinceNames(provinces));
        DistrictsUiModel districts = success(call(c -> new GetPudoDistrictUseCase(addresses, prefs)
                .invoke(new DistrictsRequestDto("TR-34"), null, false, c)));
        assertEquals(List.of("Kadıköy", "Beşiktaş"), districtNames(districts.getDistricts()));

        PudoDeliveryPointsUiModel inBesiktas = success(call(c -> new GetPudoDeliveryPointsUseCase(addresses, prefs)
                .invoke(new PudoDeliveryPointsRequestDto("TR-34", "TR-34-BSK", null, null), null, false, c)));
        assertEquals(1, inBesiktas.getPudoDeliveryPoints().size());
        assertEquals(LEVENT_POINT, inBesiktas.getPudoDeliveryPoints().get(0).getAddressId());

        // Near Moda: the Moda point (0,3 km), then Levent; Ankara's is far away.
        PudoDeliveryPointsUiModel near = success(call(c -> new GetPudoDeliveryPointsUseCase(addresses, prefs)
                .invoke(new PudoDeliveryPointsRequestDto(null, null, 40.9869, 29.0263), null, false, c)));
        List<PudoDeliveryPointsItemUiModel> points = near.getPudoDeliveryPoints();
        assertEquals("Moda Kırtasiye", points.get(0).getName());
        assertEquals(0.3, points.get(0).getDistance(), 0.0001);
        // The farthest point is third, after both İstanbul points.
        assertEquals("Kızılay Teslimat Ofisi", points.get(2).getName());
    }

    @Test
    public void aPudoPointTakesOnlyThePudoMode() throws Exception {
        addToCart("0610142-620-S");
        success(putDelivery(LEVENT_POINT));
        success(putBilling(HOME));
        // With a PUDO point as the delivery address, only the pudo mode is offered.
        assertEquals(List.of("pudo"), codes(((DeliveryModesUiModel) success(deliveryModes())).getDeliveryModes()));
        assertEquals(Boolean.TRUE, ((UpdateDeliveryModesUiModel) success(updateMode("pudo", null))).getSuccess());
        // The cart's delivery cost becomes the PUDO fee once that mode is set.
        assertEquals(19.99, cart().getAsJsonObject("deliveryCost").get("value").getAsDouble(), 0);
    }

    // ---- delivery mode ----------------------------------------------------------------------------

    @Test
    public void homeDeliveryOffersTheCargoModesWithTheDefaultChosen() throws Exception {
        addToCart("0610142-620-S");
        // Asking for modes before a delivery address is set is a DomainFailure carrying the
        // server's message.
        assertEquals("Lütfen önce teslimat adresini seçiniz.", message(deliveryModes()));
        success(putDelivery(HOME));

        DeliveryModesUiModel offered = success(deliveryModes());
        // The raw mode list has four codes, including two express courier modes for different
        // times of day.
        assertEquals(List.of("standard", "yurtici", "hepsiekspress-sabah", "hepsiekspress-aksam"), codes(offered.getDeliveryModes()));
        // The two express courier modes are one entry of the list the screen shows.
        assertEquals(List.of("standard", "yurtici", "hepsiekspress-sabah"), codes(offered.getCargoCompanyList()));
        DeliveryModesDetailUiModel courier = offered.getCargoCompanyList().get(2);
        assertEquals(2, courier.getHepsiEkspressList().size());
        // The second sub-entry is the evening slot; its first time window gives the text shown for
        // its start and end times.
        assertEquals("18:00 - 22:00", courier.getHepsiEkspressList().get(1).getHepsiEkspressDeliveryMode().get(0).getStartLastTimeText());
        assertEquals(Boolean.TRUE, offered.getCargoCompanyList().get(0).isDefault());
        assertEquals(Boolean.TRUE, offered.getGiftNote());
        // For this product, standard delivery is the default and costs 49.99.
        assertEquals(49.99, offered.getCargoCompanyList().get(0).getDeliveryCost().getValue(), 0);

        UpdateDeliveryModesUiModel noHour = success(updateMode("hepsiekspress-aksam", null));
        assertEquals(Boolean.FALSE, noHour.getSuccess());
        // The evening express mode needs a delivery hour; without one, the update is refused with
        // a message asking for it.
        assertEquals("Lütfen teslimat saatini seçiniz.", noHour.getMessage());
        assertEquals(Boolean.TRUE, ((UpdateDeliveryModesUiModel) success(updateMode("hepsiekspress-aksam", "HJ-1822"))).getSuccess());

        JsonObject cart = cart();
        assertEquals("hepsiekspress-aksam", cart.getAsJsonObject("deliveryMode").get("code").getAsString());
        assertEquals(79.99, cart.getAsJsonObject("deliveryCost").get("value").getAsDouble(), 0);
        // The total is the item's 199.99 plus the 79.99 delivery cost; the small delta absorbs
        // floating-point error in the sum.
        assertEquals(199.99 + 79.99, cart.getAsJsonObject("totalPrice").get("value").getAsDouble(), 0.001);
    }

    @Test
    public void standardDeliveryIsFreeFromTheThreshold() throws Exception {
        addToCart("0110431-84066-30-32");
        success(putDelivery(HOME));
        DeliveryModesUiModel offered = success(deliveryModes());
        // For this product the standard mode costs 0 while the second mode still costs 59.99,
        // unlike the 49.99 standard cost in the previous test.
        assertEquals(0.0, offered.getCargoCompanyList().get(0).getDeliveryCost().getValue(), 0);
        assertEquals(59.99, offered.getCargoCompanyList().get(1).getDeliveryCost().getValue(), 0);
    }

    @Test
    public void sameDayDeliveryNeedsTheExpressStoreOfTheAddress() throws Exception {
        addToCart("0610142-620-S");
        success(putDelivery(HOME));
        // Without the express-store header, the same-day mode is not offered at all.
        assertFalse(codes(((DeliveryModesUiModel) success(deliveryModes())).getDeliveryModes()).contains("express"));

        // The header is read on each request, so the next mode query carries this store code.
        expressStoreHeader = "M3403"; // Levent's store does not serve Moda
        assertFalse(codes(((DeliveryModesUiModel) success(deliveryModes())).getDeliveryModes()).contains("express"));

        // This is the store the express checkout returns for a Kadıköy neighbourhood in the
        // express test below.
        expressStoreHeader = "M3401";
        DeliveryModesUiModel offered = success(deliveryModes());
        assertTrue(codes(offered.getDeliveryModes()).contains("express"));
        assertEquals(Boolean.TRUE, ((UpdateDeliveryModesUiModel) success(updateMode("express", null))).getSuccess());

        // Without the express store the chosen same-day mode is no longer valid.
        expressStoreHeader = null;
        // The check is repeated on update, so removing the header makes the same mode fail.
        assertEquals(Boolean.FALSE, ((UpdateDeliveryModesUiModel) success(updateMode("express", null))).getSuccess());
    }

    // ---- express same-day delivery ------------------------------------------------------------------

    @Test
    public void expressDeliveryListsTheServedPlacesAndFindsTheirStore() throws Exception {
        OpenExpressDeliveryUiModel open = success(call(c -> new OpenExpressDeliveryUseCase(express, prefs).invoke(null, null, false, c)));
        assertEquals(Boolean.TRUE, open.getOpenExpressDelivery());
        ProvincesUiModel provinces = success(call(c -> new GetFastDeliveryProvincesUseCase(express, prefs).invoke(null, null, false, c)));
        assertEquals("Aynı Gün Teslimat", provinces.getTitle());
        // The font size comes back as a string, not a number.
        assertEquals("14", provinces.getFontSizeAndroid());
        assertEquals(List.of("İstanbul"), provinceNames(provinces));

        DistrictsUiModel districts = success(call(c -> new GetFastDeliveryDistrictsUseCase(express, prefs)
                .invoke(new DistrictsRequestDto("TR-34"), null, false, c)));
        assertEquals(List.of("Kadıköy", "Beşiktaş"), districtNames(districts.getDistricts()));
        NeighborhoodsUiModel neighbourhoods = success(call(c -> new GetFastDeliveryNeighborhoodsUseCase(express, prefs)
                .invoke(new NeighborhoodsRequestDto("TR-34-KDK"), null, false, c)));
        assertEquals(List.of("Moda", "Fenerbahçe"), districtNames(neighbourhoods.getNeighborhoods()));
        DistrictsUiModel ankara = success(call(c -> new GetFastDeliveryDistrictsUseCase(express, prefs)
                .invoke(new DistrictsRequestDto("TR-06"), null, false, c)));
        // A province that is not served gives an empty district list, not null.
        assertTrue(ankara.getDistricts().isEmpty());

        ExpressCheckoutUiModel store = success(call(c -> new ExpressCheckoutUseCase(express, prefs)
                .invoke(new ExpressCheckoutRequestDto("TR-34-KDK-FEN"), null, false, c)));
        assertEquals(Boolean.TRUE, store.getSuccess());
        // A served neighbourhood code resolves to the store code used as the express-store header
        // above.
        assertEquals("M3401", store.getSelectedStore());
        ExpressCheckoutUiModel none = success(call(c -> new ExpressCheckoutUseCase(express, prefs)
                .invoke(new ExpressCheckoutRequestDto("TR-06-CNK-KZL"), null, false, c)));
        // An unserved neighbourhood is still a DomainSuccess, with success false, no store and a
        // message.
        assertEquals(Boolean.FALSE, none.getSuccess());
        assertNull(none.getSelectedStore());
        assertNotNull(none.getMessage());
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private DomainResult<?> putDelivery(String addressId) throws InterruptedException {
        // Both address helpers send the test user, the "current" cart and the given id; they
        // differ only in the use case called.
        return call(c -> new PutDeliveryAddressUseCase(addresses, prefs)
                .invoke(new BillingAndDeliveryAddressRequestDto(AYSE, "current", addressId), null, false, c));
    }

    private DomainResult<?> putBilling(String addressId) throws InterruptedException {
        return call(c -> new PutBillingAddressUseCase(addresses, prefs)
                .invoke(new BillingAndDeliveryAddressRequestDto(AYSE, "current", addressId), null, false, c));
    }

    private DomainResult<?> deliveryModes() throws InterruptedException {
        // The token is passed in the request as well as added by the interceptor.
        return call(c -> new GetDeliveryModesUseCase(modes, prefs)
                .invoke(new DeliveryModesRequestDto(AYSE, "current", prefs.getToken(), "FULL"), null, false, c));
    }

    private DomainResult<?> updateMode(String code, String hour) throws InterruptedException {
        // A null hour is allowed here, and the evening express mode is refused without one.
        return call(c -> new UpdateDeliveryModesUseCase(modes, prefs)
                .invoke(new UpdateDeliveryModesRequestDto(prefs.getToken(), code, hour, null, AYSE, "current"), null, false, c));
    }

    /** Puts a product variant in Ayşe's cart (the cart area's path). */
    private void addToCart(String variant) throws IOException {
        // The entry is added with a raw HTTP POST rather than through Retrofit; the token is set
        // by hand because this connection bypasses the interceptor.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl()
                + "/maviwebservices/v2/mavi/users/" + AYSE + "/carts/current/entries?code=" + variant + "&qty=1").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + prefs.getToken());
        // getResponseCode() sends the request, so the assertion both performs the call and checks
        // it succeeded.
        assertEquals(200, c.getResponseCode());
    }

    private JsonObject cart() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl()
                + "/maviwebservices/v2/mavi/users/" + AYSE + "/carts/current?fields=FULL").openConnection();
        // The cart is read with a POST and the FULL field set, which includes the addresses,
        // delivery mode, delivery cost and total that the tests inspect.
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + prefs.getToken());
        assertEquals(200, c.getResponseCode());
        // The body is decoded as UTF-8 so Turkish names compare equal to the expected strings.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Display names keep the server's order, so list equality also checks sorting.
     */
    private static List<String> names(ClickAndCollectUiModel stores) {
        List<String> out = new ArrayList<>();
        for (ClickAndCollectStoreItemUiModel s : stores.getStoreList()) {
            out.add(s.getDisplayName());
        }
        return out;
    }

    /**
     * Mode codes keep the list's order, so it works for both the raw mode list and the folded
     * cargo list.
     */
    private static List<String> codes(List<DeliveryModesDetailUiModel> modes) {
        List<String> out = new ArrayList<>();
        for (DeliveryModesDetailUiModel m : modes) {
            out.add(m.getCode());
        }
        return out;
    }

    private static List<String> provinceNames(ProvincesUiModel provinces) {
        List<String> out = new ArrayList<>();
        for (ProvinceUiModel p : provinces.getProvinces()) {
            out.add(p.getName());
        }
        return out;
    }

    private static List<String> districtNames(List<DistrictUiModel> places) {
        List<String> out = new ArrayList<>();
        for (DistrictUiModel d : places) {
            out.add(d.getName());
        }
        return out;
    }

    private static DomainResult<?> call(Function1<Continuation<? super Object>, Object> block) throws InterruptedException {
        // runBlocking runs the suspending block to completion on this thread; the result is cast
        // to DomainResult, which every use case here returns.
        return (DomainResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke(c));
    }

    @SuppressWarnings("unchecked")
    private static <T> T success(DomainResult<?> result) {
        assertTrue(String.valueOf(result), result instanceof DomainResult.DomainSuccess);
        // T is inferred from the caller's target type, so a wrong model type surfaces as a
        // ClassCastException where the result is assigned.
        return (T) ((DomainResult.DomainSuccess<?>) result).data;
    }

    /** The message of a web-service error answer. */
    private static String message(DomainResult<?> result) {
        // A DomainSuccess here fails the test, with the result's string form as the message.
        assertTrue(String.valueOf(result), result instanceof DomainResult.DomainFailure);
        ApiErrorResult error = (ApiErrorResult) ((DomainResult.DomainFailure) result).error;
        // Only the first error is read; an error list that was empty would throw rather than
        // return a message.
        return ((ApiErrorModel) error.apiError).getErrors().get(0).getMessage();
    }
}
