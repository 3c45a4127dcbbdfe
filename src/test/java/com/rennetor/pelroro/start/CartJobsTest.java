package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;
import backend.Store;

/**
 * The favourites and the cart as a signed-in user sees them, against the backend stand-in: the
 * favourites screen lists the user's favourites, the cart screen its lines and total, and an
 * empty cart its empty state (signed in through the cart's sign-in offer); a gift card bought over
 * a product takes the cart and is deleted from it; a size chosen in the size sheet goes in the cart
 * from the product list, the product detail and the favourites, and the cart badge follows;
 * without a size nothing goes in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class CartJobsTest {
    private static final String AYSE = "ayse.demir@example.com";
    private static final String USERS = "/maviwebservices/v2/mavi/users/";

    private BackendServer backend;
    private Context context;
    private String token;

    @Before
    public void setUp() {
        assumeTrue("MainActivity is not in the build yet", Screens.mainActivity() != null);
        backend = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        Screens.useBackend(context, backend.baseUrl());
        // The token the test seeds Ayşe's cart and favourites with (the app signs in through its form).
        token = backend.store().issueAccessToken("mobile_android", AYSE, "basic").value;
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * The cart with a gift card: bought from the home page's gift card banner while a product is in the cart, it
     * takes the cart's place once that is confirmed (the product goes to the favourites); its delete takes it out.
     */
    @Test
    public void aGiftCardBoughtOverAProductIsTheCartsLineAndItsDeleteTakesItOut() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=0610142-620-S&qty=1");
        Activity activity = signedInCart("Basic Crew-Neck T-Shirt");
        Screens.tap(UserSteps.view(activity, "homePageFragment"));
        UserSteps.tap(activity, "Hediye kartı al");
        UserSteps.tap(activity, UserSteps.string(context, "orders_gift_price_350"));
        UserSteps.tapId(activity, "btnGiftAddBasketButton");
        UserSteps.tapId(activity, "btnConfirm");
        UserSteps.tap(activity, UserSteps.string(context, "go_to_cart"));
        UserSteps.assertShows("Hediye Kartı");
        assertEquals(List.of(), cartLines());
        assertEquals(true, backend.store().favourites(backend.store().user(AYSE)).contains("0610142-620"));
        UserSteps.tap(activity, "checkout_delete");
        // "Removed" is confirmed in a dialog; its button reloads the cart.
        UserSteps.tap(activity, UserSteps.string(context, "ok"));
        UserSteps.assertShows("cart_empty_warning");
        assertEquals(true, backend.store().cart(backend.store().user(AYSE)).gifts.isEmpty());
    }

    /** The profile hub's favourites row lists the user's favourites. */
    @Test
    public void theFavouritesScreenListsTheFavourites() throws Exception {
        call("POST", USERS + AYSE + "/wishlist?productCode=0610142-620");
        Activity activity = signedInCart("cart_empty_warning");
        Screens.tap(UserSteps.view(activity, "homePageFragment"));
        UserSteps.tapId(activity, "ivProfile");
        UserSteps.tap(activity, UserSteps.string(context, "profile_favorites"));
        UserSteps.assertShows("Slim Fit Denim Trousers");
        UserSteps.assertShows("Basic Crew-Neck T-Shirt");
    }

    @Test
    public void theCartShowsItsLinesAndTotal() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=0110431-84066-30-32&qty=2&favouriteProducts=false&emptyCart=false");
        signedInCart("Slim Fit Denim Trousers");
        UserSteps.assertShows("1.799,98 TL");
    }

    /** A cart edit: a line's new quantity is sent, and the confirming dialog's button reads the cart again. */
    @Test
    public void aLinesNewQuantityIsSentAndTheCartReadAgain() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=0610142-620-S&qty=1");
        Activity activity = signedInCart("Basic Crew-Neck T-Shirt");
        UserSteps.choose(activity, "spProductQuantity", "3 Adet ");
        UserSteps.assertShows("product_updated_successfully");
        assertEquals(List.of("0610142-620-S x3"), cartLines());
        UserSteps.tap(activity, UserSteps.string(context, "ok"));
        UserSteps.assertShows("599,97 TL");
    }

    /** A line of six, more than the quantity list's five, opens in the cart at its last quantity. */
    @Test
    public void aLineOfSixOpensAtTheLastQuantity() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=0610142-620-S&qty=6");
        signedInCart("Basic Crew-Neck T-Shirt");
        UserSteps.assertShows("5 Adet ");
    }

    @Test
    public void anEmptyCartShowsItsEmptyState() {
        signedInCart("cart_empty_warning");
    }

    /** The cart's visit goes to the engagement SDK for a line whose variant has a size and a length only. */
    @Test
    public void theCartsVisitIsSentForALineOfASizeAndALength() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=0110431-84066-30-32&qty=1&favouriteProducts=false&emptyCart=false");
        signedInCart("Slim Fit Denim Trousers");
        assertEquals(insiderLog().toString(), true,
                UserSteps.waitUntil(() -> insiderLog().contains("Cart visit not sent: 1 products")));
    }

    private static List<String> insiderLog() {
        return ShadowLog.getLogsForTag("Insider").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /** Starts the app, signs in through the cart tab's sign-in offer and comes back to the cart showing the label. */
    private Activity signedInCart(String label) {
        Activity activity = Screens.startAtHome(context);
        Screens.tap(UserSteps.view(activity, "cartFragment"));
        UserSteps.tapId(activity, "llAccept");
        UserSteps.type(activity, "etMail", AYSE);
        UserSteps.type(activity, "etPassword", "Deneme123");
        UserSteps.tapId(activity, "btnLogin");
        UserSteps.assertShows(label);
        return activity;
    }

    /** In the list's one-a-row view (its view button's menu) each card has its basket button. */
    @Test
    public void aSizeGoesInTheCartFromTheList() {
        Activity activity = signedIn();
        openJeans(activity);
        Screens.tap(Screens.waitForView(activity, 10_000, string("catalog_grid")));
        Screens.tap(Screens.waitForView(activity, 5_000, string("catalog_grid_one")));
        View name = Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers");
        assertNotNull(Screens.texts(activity).toString(), name);
        Screens.tap(inRow(name, string("bi_add_to_basket")));
        chooseInSizeSheet("30", "32");
        assertEquals(backend.requestLog().toString(), List.of("0110431-84066-30-32 x1"), cartLines());
        assertBadge(activity, 1);
    }

    @Test
    public void aSizeGoesInTheCartFromTheProductDetail() {
        Activity activity = openProduct(signedIn(), "0110431-84066");
        Screens.tap(Screens.find(activity, string("choose_size_length")));
        chooseInSizeSheet("31", "34");
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 5_000, string("bi_go_to_basket")));
        assertEquals(List.of("0110431-84066-31-34 x1"), cartLines());
        assertBadge(activity, 1);
    }

    /** A product with sizes only (a T-shirt) goes in the cart with its size. */
    @Test
    public void aSizeOnlyProductGoesInTheCart() {
        Activity activity = signedIn();
        Screens.tap(activity.findViewById(id("categoriesFragment")));
        for (String label : new String[]{"Erkek", "Giyim", "Tişört", "Printed T-Shirt"}) {
            Screens.tap(Screens.waitForView(activity, 10_000, label));
        }
        assertEquals("productDetailContainerFragment", Screens.waitForDestination(activity, 10_000, "productDetailContainerFragment"));
        sizesLoaded("0610144-710");
        Screens.tap(Screens.find(activity, string("choose_size_length")));
        chooseInSizeSheet("L", null);
        assertEquals(List.of("0610144-710-L x1"), cartLines());
        assertBadge(activity, 1);
    }

    /** Into the cart from the favourites: the profile's favourites row lists them, each with its basket button. */
    @Test
    public void aSizeGoesInTheCartFromTheFavourites() {
        Activity activity = signedIn();
        Screens.tap(activity.findViewById(id("homePageFragment")));
        Screens.waitForDestination(activity, 10_000, "homePageFragment");
        Screens.tap(activity.findViewById(id("ivProfile")));
        assertEquals("profileFragment", Screens.waitForDestination(activity, 10_000, "profileFragment"));
        View favourites = Screens.scrollTo(activity, activity.findViewById(id("rvProfileOptions")), string("profile_favorites"));
        assertNotNull(Screens.texts(activity).toString(), favourites);
        Screens.tap(favourites);
        assertEquals("favoriteProductsFragment", Screens.waitForDestination(activity, 10_000, "favoriteProductsFragment"));
        View name = Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers");
        assertNotNull(Screens.texts(activity).toString(), name);
        Screens.tap(inRow(name, string("add_to_cart")));
        chooseInSizeSheet("32", "32");
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 5_000, string("bi_go_to_basket")));
        assertEquals(List.of("0110431-84066-32-32 x1"), cartLines());
        assertBadge(activity, 1);
    }

    /** A cart holding a gift card asks first; "continue" empties it and puts the size in. */
    @Test
    public void aSizeOverAGiftCardGoesInOnlyOnceContinued() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=giftcard&amount=350&qty=1");
        Activity activity = signedIn();
        openJeans(activity);
        Screens.tap(Screens.waitForView(activity, 10_000, string("catalog_grid")));
        Screens.tap(Screens.waitForView(activity, 5_000, string("catalog_grid_one")));
        Screens.tap(inRow(Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers"), string("bi_add_to_basket")));
        chooseInSizeSheet("30", "32");
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 5_000, string("has_gift_cart_in_cart_error")));
        assertEquals(List.of(), cartLines());
        Screens.tap(Screens.waitForView(activity, 5_000, string("continue_pop_up")));
        Screens.run(2_000);
        assertEquals(List.of("0110431-84066-30-32 x1"), cartLines());
        assertEquals(true, backend.store().cart(backend.store().user(AYSE)).gifts.isEmpty());
    }

    @Test
    public void withoutALengthNothingGoesInTheCart() {
        Activity activity = openProduct(signedIn(), "0110431-84066");
        Screens.tap(Screens.find(activity, string("choose_size_length")));
        // A size alone names no variant of a product with lengths: the sheet closes, nothing is added.
        chooseInSizeSheet("30", null);
        assertEquals(List.of(), cartLines());
        assertEquals(0, backend.requestLog().stream().filter(l -> l.contains("/entries")).count());
        assertEquals(false, badge(activity).isVisible());
    }

    /** Launches the app and signs in as Ayşe through the sign-in form. */
    private Activity signedIn() {
        Activity activity = Screens.startAtHome(context);
        Screens.signIn(activity, AYSE, "Deneme123");
        return activity;
    }

    /** The men's jeans, from the bottom bar's category menu. */
    private void openJeans(Activity activity) {
        Screens.tap(activity.findViewById(id("categoriesFragment")));
        for (String label : new String[]{"Erkek", "Giyim", "Jean"}) {
            View entry = Screens.waitForView(activity, 10_000, label);
            assertNotNull(label + " in " + Screens.texts(activity), entry);
            Screens.tap(entry);
        }
        assertEquals("productListFragment", Screens.waitForDestination(activity, 10_000, "productListFragment"));
    }

    /** The product's card in the men's jeans opens its detail; waits until its sizes are in. */
    private Activity openProduct(Activity activity, String code) {
        openJeans(activity);
        Screens.tap(Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers"));
        assertEquals("productDetailContainerFragment", Screens.waitForDestination(activity, 10_000, "productDetailContainerFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers"));
        sizesLoaded(code);
        return activity;
    }

    /** The size row opens the sheet once the product's sizes are in (until then a tap does nothing). */
    private void sizesLoaded(String code) {
        for (int i = 0; i < 100 && backend.requestLog().stream().noneMatch(l -> l.startsWith("GET /maviwebservices/v2/mavi/products/sizes/" + code)); i++) {
            Screens.run(100);
        }
        Screens.run(500);
    }

    private String string(String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    /** Taps the size (and the length) in the size sheet's rows, then its button. */
    private void chooseInSizeSheet(String size, String length) {
        android.app.Dialog sheet = null;
        for (int i = 0; i < 100 && (sheet == null || !sheet.isShowing() || sheet.findViewById(id("rvChooseSize")) == null); i++) {
            Screens.run(100);
            sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        }
        assertNotNull(sheet);
        Screens.run(300);
        Screens.tap(within(sheet.findViewById(id("rvChooseSize")), size));
        Screens.run(300);
        if (length != null) {
            Screens.tap(within(sheet.findViewById(id("rvChooseLength")), length));
            Screens.run(300);
        }
        Screens.tap(sheet.findViewById(id("btnAddToBasket")));
        Screens.run(3_000);
    }

    /** The view showing the label inside the list row that holds the given view. */
    private static View inRow(View inside, String label) {
        View row = inside;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return within(row, label);
    }

    private static View within(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = within(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The lines of Ayşe's cart in the stand-in, as "variant xquantity". */
    private List<String> cartLines() {
        Store store = backend.store();
        List<String> lines = new ArrayList<>();
        synchronized (store) {
            for (Store.CartEntry entry : store.cart(store.user(AYSE)).entries) {
                lines.add(entry.variantCode + " x" + entry.quantity);
            }
        }
        return lines;
    }

    private com.google.android.material.badge.BadgeDrawable badge(Activity activity) {
        com.google.android.material.bottomnavigation.BottomNavigationView nav = activity.findViewById(id("bottomNav"));
        return nav.getOrCreateBadge(id("cartFragment"));
    }

    private void assertBadge(Activity activity, int count) {
        assertEquals(count, badge(activity).getNumber());
        assertEquals(true, badge(activity).isVisible());
    }

    private int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private void call(String method, String pathAndQuery) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(backend.baseUrl() + pathAndQuery))
                .method(method, HttpRequest.BodyPublishers.noBody())
                .header("Authorization", "Bearer " + token)
                .build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(response.body(), 200, response.statusCode());
    }
}
