/*
 * Drives favourites and the cart through the app's own network stack against a local backend
 * server that each test starts and stops. The setup points the client preferences at that server
 * and builds one OkHttp client with the app's token interceptor and authenticator. It puts one
 * Retrofit instance over that client and signs in with the password grant, storing the token and
 * username that the use cases read from the same preferences. Use cases are run to completion with
 * runBlocking. View models work asynchronously, so tests poll their state with await while the
 * main looper is advanced. Cart and favourite state live on the server, so within a test each step
 * sees the effect of the ones before.
 */
package com.rennetor.pelroro.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.rennetor.pelroro.core.TokenInterceptor;
import com.rennetor.pelroro.core.TokenRepositoryImpl;
import com.rennetor.pelroro.features.cart.data.CartRepositoryImpl;
import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto;
import com.rennetor.pelroro.features.cart.data.dto.request.DeleteProductFromBasketRequestDto;
import com.rennetor.pelroro.features.cart.data.dto.request.EntriesRequestDto;
import com.rennetor.pelroro.features.cart.data.dto.request.UpdateCartRequestDto;
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel;
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesUiModel;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntryUiModel;
import com.rennetor.pelroro.features.cart.domain.uimodel.UpdateCartUiModel;
import com.rennetor.pelroro.features.cart.domain.usecase.CheckCartStatusUseCase;
import com.rennetor.pelroro.features.cart.domain.usecase.DeleteProductFromBasketUseCase;
import com.rennetor.pelroro.features.cart.domain.usecase.GetCartUseCase;
import com.rennetor.pelroro.features.cart.domain.usecase.PostEntriesUseCase;
import com.rennetor.pelroro.features.cart.domain.usecase.UpdateCartUseCase;
import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel;
import com.rennetor.pelroro.features.favorite.data.FavoriteRepositoryImpl;
import com.rennetor.pelroro.features.favorite.data.dto.request.AddToFavoriteRequestDto;
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteProductUiModel;
import com.rennetor.pelroro.features.favorite.domain.usecase.AddToFavoriteUseCase;
import com.rennetor.pelroro.features.favorite.domain.usecase.DeleteFromFavoriteUseCase;
import com.rennetor.pelroro.features.favorite.domain.usecase.GetAllFavoritesUseCase;
import com.rennetor.pelroro.features.favorite.presentation.FavoriteProductsViewModel;
import com.rennetor.pelroro.features.productdetail.domain.GetProductUseCase;
import com.rennetor.pelroro.features.productlist.domain.GetVariantOptionsUseCase;
import com.rennetor.pelroro.features.productlist.domain.ProductRepository;
import com.rennetor.pelroro.features.splash.data.SplashRepositoryImpl;
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.di.ClientPreferences;
import app.favorite.FavoriteApi;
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
 * Favourites and the cart of a signed-in user (Ayşe, whose seeded favourite is the jeans
 * 0110431-84066), driven through the favourites view models and the cart's use cases against
 * the backend stand-in: adding, listing and removing favourites, putting a size in the
 * cart, and the cart's lines, quantities, totals and empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesAndCartTest {
    /**
     * The signed-in test user, passed as the user id in every cart and favourite request.
     */
    private static final String AYSE = "ayse.demir@example.com";
    /**
     * Base product codes. Cart variants are built by appending a size suffix, as in JEANS +
     * "-30-32".
     */
    private static final String JEANS = "0110431-84066";
    private static final String SHIRT = "0610142-620";

    private BackendServer backend;
    private ClientPreferences prefs;
    private FavoriteRepositoryImpl favourites;
    private CartRepositoryImpl carts;
    private ProductRepository products;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        Context context = RuntimeEnvironment.getApplication();
        prefs = new ClientPreferences(context);
        // Clearing first drops any token or username left from another test before the server's
        // URL is stored under baseUrl.
        prefs.prefs.edit().clear().putString("baseUrl", backend.baseUrl()).commit();
        // The interceptor and the authenticator are built over the same preferences that receive
        // the token at 213, so every request below runs through the app's own auth handling.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor(prefs))
                .authenticator(new AuthRemote(new TokenRepositoryImpl(prefs)))
                .build();
        // Retrofit requires a base URL that ends in "/", so one is appended to the server's
        // address.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(backend.baseUrl() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        // The token call uses the same Retrofit as the feature repositories.
        SplashRepositoryImpl tokens = new SplashRepositoryImpl(retrofit.create(RefreshTokenApi.class));
        GenerateAccessTokenRequestDto dto = new GenerateAccessTokenRequestDto("<client-id>", "<client-secret>",
                "password", AYSE, "Deneme123", null, null, null);
        // The cast to DomainSuccess throws if sign-in fails, so a broken login fails setUp rather
        // than a later assertion.
        GenerateAccessTokenUiModel token = (GenerateAccessTokenUiModel) ((DomainResult.DomainSuccess<?>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, c) -> tokens.generateAccessToken(
                        backend.baseUrl() + "/authorizationserver/oauth/token", dto, null, false, c))).data;
        // The token and username must be stored before any use case runs.
        prefs.setToken(token.getAccessToken());
        prefs.setUsername(AYSE);
        favourites = new FavoriteRepositoryImpl(retrofit.create(FavoriteApi.class));
        carts = new CartRepositoryImpl(retrofit.create(CartService.class));
        // The product screens' repository is not called on these paths.
        products = (ProductRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ProductRepository.class}, (proxy, method, args) -> null);
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp so the next test begins with a fresh one.
        backend.stop();
    }

    // ---- favourites -----------------------------------------------------------------------------

    @Test
    public void aProductAddedToFavouritesIsListedAndGoesWhenRemoved() {
        // The heart on a product page or list row.
        Object added = run((scope, c) -> new AddToFavoriteUseCase(favourites, prefs)
                .invoke(new AddToFavoriteRequestDto(null, SHIRT, AYSE), null, false, c));
        // Only success is checked here. The listing below proves that the product was added.
        assertTrue(added instanceof DomainResult.DomainSuccess);

        // A new view model starts with an empty list, so what follows comes from getAllFavorites.
        FavoriteProductsViewModel vm = favouritesScreen();
        vm.getAllFavorites();
        // The list is filled asynchronously, so the test waits for the Success state before
        // reading favoriteProducts.
        await(() -> vm.getFavoritesState().getValue().favoriteListApiState instanceof FavoriteListApiState.Success);
        // The just-added shirt comes before the seeded jeans, so the order is part of what is
        // checked.
        assertEquals(List.of(SHIRT, JEANS), codes(vm.favoriteProducts));
        assertEquals(2, vm.getTotalResults());
        // Both favourites fit in one page, so there is nothing more to page in.
        assertTrue(vm.isLastPage());
        assertEquals("Basic Crew-Neck T-Shirt", vm.favoriteProducts.get(0).getName());

        // Removes by product code. The view model's own list is expected to drop the entry once
        // the delete succeeds.
        vm.deleteFromFavorite(SHIRT);
        await(() -> vm.getFavoritesState().getValue().deleteFromFavoriteApiState instanceof DeleteFromFavoriteApiState.Success);
        assertEquals(List.of(JEANS), codes(vm.favoriteProducts));

        // The explore screen's favourites tab reads the same list.
        FavoriteProductsInExploreViewModel explore = new FavoriteProductsInExploreViewModel(
                new GetAllFavoritesUseCase(favourites, prefs), new DeleteFromFavoriteUseCase(favourites, prefs),
                new GetProductUseCase(products, prefs), new GetCartUseCase(carts, prefs),
                new CheckCartStatusUseCase(carts, prefs), new GetVariantOptionsUseCase(products, prefs),
                new PostEntriesUseCase(carts, prefs), prefs);
        // A second view model with its own use cases, so the result at 256 comes from the server
        // rather than from shared view-model state.
        explore.getAllFavorites();
        await(() -> explore.getPageState().getValue().favoriteListState instanceof FavoriteListApiState.Success);
        assertEquals(List.of(JEANS), codes(explore.getFavoriteProducts()));
    }

    // ---- into the cart with a size --------------------------------------------------------------

    @Test
    public void aFavouriteGoesInTheCartInTheChosenSize() {
        FavoriteProductsViewModel vm = favouritesScreen();
        // The size sheet's choice.
        vm.variantOptionCode = JEANS + "-30-32";
        // Reads the cart's state for the chosen variant before adding. The cart has had nothing
        // put in it during this test.
        vm.checkCartStatus();
        await(() -> vm.getFavoritesState().getValue().checkCartStatusApiState instanceof CheckCartStatusApiState.Success);
        assertEquals("CART_IS_EMPTY", ((CheckCartStatusApiState.Success) vm.getFavoritesState().getValue()
                .checkCartStatusApiState).getUiModel().getCartStatus());

        // Adds the variant set in variantOptionCode.
        vm.postEntries(false, true);
        await(() -> vm.getFavoritesState().getValue().entriesApiState instanceof EntriesApiState.Success);
        // A TRUE status code is how the add-to-cart model reports success.
        assertEquals(Boolean.TRUE, ((EntriesApiState.Success) vm.getFavoritesState().getValue().entriesApiState)
                .getUiModel().getStatusCode());

        // Read back through GetCartUseCase, so the line is checked on the server rather than in
        // the view model.
        CartUiModel cart = cart();
        assertEquals(1, cart.getEntries().size());
        assertEquals(JEANS + "-30-32", cart.getEntries().get(0).getProduct().getCode());
        // Added through the view model without a quantity, the line ends up with one unit.
        assertEquals(Integer.valueOf(1), cart.getEntries().get(0).getQuantity());
    }

    // ---- the cart -------------------------------------------------------------------------------

    @Test
    public void quantitiesAndRemovedLinesChangeTheTotalsUntilTheCartIsEmpty() {
        // Confirms the starting point so that the totals below are measured from an empty cart.
        assertTrue(cart().getEntries().isEmpty());
        // Lines are expected in the order added: jeans at entry 0, shirt at entry 1.
        addToCart(JEANS + "-30-32", 1);
        addToCart(SHIRT + "-M", 1);
        CartUiModel cart = cart();
        assertEquals(2, cart.getEntries().size());
        // Prices are read back from the cart rather than fixed in the test. For example, a jeans
        // price of 100 and a shirt price of 50 give a subtotal of 150.
        double jeans = line(cart, 0).getBasePrice().getValue();
        double shirt = line(cart, 1).getBasePrice().getValue();
        double subTotal = cart.getSubTotal().getValue();
        // The unit count sums quantities across lines, here 1 + 1.
        assertEquals(Integer.valueOf(2), cart.getTotalUnitCount());

        // Two pairs of jeans.
        Object updated = run((scope, c) -> new UpdateCartUseCase(carts, prefs).invoke(
                new UpdateCartRequestDto(AYSE, "current", 0, null, JEANS + "-30-32", 2), null, false, c));
        // Entry 0 (the jeans) set to 2. The update's own model already reports the new quantity.
        assertEquals(Integer.valueOf(2), ((UpdateCartUiModel) ((DomainResult.DomainSuccess<?>) updated).data).getQuantity());
        cart = cart();
        assertEquals(Integer.valueOf(2), line(cart, 0).getQuantity());
        // Line total is base price times quantity: with jeans at 100, 2 × 100 = 200.
        assertEquals(2 * jeans, line(cart, 0).getTotalPrice().getValue(), 0.001);
        // One more pair adds one jeans price: 150 + 100 = 250.
        assertEquals(subTotal + jeans, cart.getSubTotal().getValue(), 0.001);
        assertEquals(Integer.valueOf(3), cart.getTotalUnitCount());

        // The T-shirt line goes; the jeans stay.
        delete(1, 1);
        // The shirt was entry 1 with one unit, removed by the call just above.
        cart = cart();
        assertEquals(1, cart.getEntries().size());
        assertEquals(subTotal + jeans - shirt, cart.getSubTotal().getValue(), 0.001);
        assertEquals(2 * jeans, cart.getSubTotal().getValue(), 0.001);

        // The last line goes: the cart screen shows its empty state for an empty line list.
        delete(0, 2);
        // The jeans line went through entry 0 with its 2 units.
        cart = cart();
        assertTrue(cart.getEntries().isEmpty());
        // An empty cart still returns a subtotal, with value 0.
        assertEquals(0, cart.getSubTotal().getValue(), 0.001);
    }

    @Test
    public void noMoreThanTheStockGoesInTheCart() {
        // 500 units is more than the server lets in for this variant.
        EntriesUiModel some = addToCart(JEANS + "-30-32", 500);
        CartUiModel cart = cart();
        assertEquals(1, cart.getEntries().size());
        // The line is capped below the requested quantity, yet the add at 326 still reports
        // success.
        assertTrue(line(cart, 0).getQuantity() < 500);
        assertEquals(Boolean.TRUE, some.getStatusCode());
    }

    // ---- helpers -------------------------------------------------------------------------------

    private FavoriteProductsViewModel favouritesScreen() {
        // Built like the screen's view model. Product lookups go to the products proxy, which
        // answers every call with null.
        return new FavoriteProductsViewModel(new GetAllFavoritesUseCase(favourites, prefs),
                new DeleteFromFavoriteUseCase(favourites, prefs), new GetProductUseCase(products, prefs),
                new GetCartUseCase(carts, prefs), new CheckCartStatusUseCase(carts, prefs),
                new GetVariantOptionsUseCase(products, prefs), new PostEntriesUseCase(carts, prefs), prefs);
    }

    /**
     * Adds a variant to the user's "current" cart and returns the add result. The cast throws if
     * the call failed.
     */
    private EntriesUiModel addToCart(String variant, int quantity) {
        Object r = run((scope, c) -> new PostEntriesUseCase(carts, prefs).invoke(
                new EntriesRequestDto(AYSE, "current", null, variant, quantity, false, false), null, false, c));
        return (EntriesUiModel) ((DomainResult.DomainSuccess<?>) r).data;
    }

    /**
     * entry is the line's index in the cart, and quantity is passed with it to the removal call.
     */
    private void delete(int entry, int quantity) {
        Object r = run((scope, c) -> new DeleteProductFromBasketUseCase(carts, prefs).invoke(
                new DeleteProductFromBasketRequestDto(AYSE, "current", entry, null, quantity), null, false, c));
        assertTrue(r instanceof DomainResult.DomainSuccess);
    }

    /**
     * Fetches the "current" cart with the FULL field set. It throws on a failed call, as addToCart
     * does.
     */
    private CartUiModel cart() {
        Object r = run((scope, c) -> new GetCartUseCase(carts, prefs).invoke(
                new CartRequestDto(null, "FULL", false, AYSE, false, false), null, false, c));
        return (CartUiModel) ((DomainResult.DomainSuccess<?>) r).data;
    }

    private static EntryUiModel line(CartUiModel cart, int i) {
        return cart.getEntries().get(i);
    }

    /**
     * Reduces favourites to their codes so that lists can be compared in order.
     */
    private static List<String> codes(List<FavoriteProductUiModel> list) {
        List<String> codes = new ArrayList<>();
        for (FavoriteProductUiModel p : list) {
            codes.add(p.getCode());
        }
        return codes;
    }

    /**
     * Runs a suspend call to completion on the test thread with an empty coroutine context.
     */
    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope,
            kotlin.coroutines.Continuation<? super Object>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException. Wrapping it keeps throws clauses out of
            // the tests.
            throw new AssertionError(e);
        }
    }

    /**
     * Polls for up to 10 seconds and fails with "timed out" once the deadline passes.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Advances the main looper's clock by 20 ms, running tasks the view models posted to
            // it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // The short sleep gives background threads time to finish requests between checks.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
