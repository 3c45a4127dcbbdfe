package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;
import backend.ProductRoutes;

/**
 * The product page as a user uses it, from the app's start against the backend
 * stand-in: a product opened by a link or from its list shows its gallery, colours, sizes,
 * information, combine and other products; its heart adds it to the favourites; an out-of-stock
 * size takes a back-in-stock alert (a guest signs in first); a product's reviews, and back to
 * its page; an ordered product reviewed with a photo (the image picker's answer handed back as
 * that screen does); a size's stock in the stores of a district.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {
    private static final String AYSE = "ayse.demir@example.com";
    private static final String AYSE_PASSWORD = "Deneme123";

    private BackendServer backend;
    private Context context;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        Screens.useBackend(context, backend.baseUrl());
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    private int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private String string(String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    private static View tap(Activity activity, String label) {
        View view = Screens.waitForView(activity, 10_000, label);
        assertNotNull(label + " in " + Screens.texts(activity), view);
        Screens.tap(view);
        return view;
    }

    private boolean asked(String request) {
        return backend.requestLog().stream().anyMatch(l -> l.startsWith(request));
    }

    private void waitUntil(java.util.function.BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            Screens.run(100);
        }
    }

    /** From the home page: the category menu, the gender's jeans, then the product's card. */
    private Activity openProduct(Activity activity, String gender, String product, String code) {
        Screens.tap(activity.findViewById(id("categoriesFragment")));
        assertEquals("categoriesFragment", Screens.waitForDestination(activity, 10_000, "categoriesFragment"));
        tap(activity, gender);
        tap(activity, "Giyim");
        tap(activity, "Jean");
        assertEquals("productListFragment", Screens.waitForDestination(activity, 10_000, "productListFragment"));
        View card = Screens.scrollTo(activity, activity.findViewById(id("rvProductList")), product);
        assertNotNull(product + " in " + Screens.texts(activity), card);
        Screens.tap(card);
        assertEquals("productDetailContainerFragment", Screens.waitForDestination(activity, 10_000, "productDetailContainerFragment"));
        sizesLoaded(code); // asked once the product is shown
        return activity;
    }

    /** Waits until the product's sizes are in (until then the size row's tap does nothing). */
    private void sizesLoaded(String code) {
        waitUntil(() -> asked("GET /maviwebservices/v2/mavi/products/sizes/" + code));
        Screens.run(500);
    }

    /** In the size sheet: the size and the length, then its button. */
    private void chooseSize(Activity activity, String size, String length) {
        tap(activity, string("choose_size_length"));
        tap(activity, size);
        if (length != null) {
            tap(activity, length);
        }
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Screens.tap(sheet.findViewById(id("btnAddToBasket")));
        Screens.run(2_000);
    }

    @Test
    public void aLinkOpensAProductWithItsInformation() throws Exception {
        Activity activity = Screens.startAtHome(context);
        java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        m.setAccessible(true);
        m.invoke(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/p/0110431-84066")));
        assertEquals("productDetailContainerFragment", Screens.waitForDestination(activity, 10_000, "productDetailContainerFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers"));
        assertNotNull(Screens.find(activity, string("find_in_store")));
        assertTrue(asked("GET /maviwebservices/v2/mavi/products/basic/0110431-84066"));
    }

    /** The other products' tab, the combine sheet, then the other colour chosen from the colour row. */
    @Test
    public void aProductShowsItsColoursCombineAndOtherProducts() {
        Activity activity = openProduct(Screens.startAtHome(context), "Erkek", "Slim Fit Denim Trousers", "0110431-84066");
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Benzer Ürünler"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Skinny Jeans Dark Blue"));

        Screens.tap(Screens.find(activity, "Renk Varyasyonu : Siyah"));
        waitUntil(() -> asked("GET /maviwebservices/v2/mavi/products/basic/0110431-90010"));
        assertTrue(backend.requestLog().toString(), asked("GET /maviwebservices/v2/mavi/products/basic/0110431-90010"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Siyah"));

        Screens.tap(Screens.find(activity, "Renk Varyasyonu : Mavi"));
        waitUntil(() -> Screens.find(activity, string("review_combine")) != null);
        tap(activity, string("review_combine"));
        // The sheet lists the products worn with it.
        assertNotNull(Screens.waitForView(activity, 10_000, "Basic Crew-Neck T-Shirt"));
    }

    /** A heart in the other products' list adds that product to the signed-in user's favourites. */
    @Test
    public void anOtherProductsHeartAddsItToTheFavourites() {
        Activity activity = Screens.startAtHome(context);
        Screens.signIn(activity, AYSE, AYSE_PASSWORD);
        openProduct(activity, "Erkek", "Slim Fit Denim Trousers", "0110431-84066");
        View row = Screens.waitForView(activity, 10_000, "Skinny Jeans Dark Blue");
        while (row.findViewById(id("ivEmptyHeart")) == null) row = (View) row.getParent();
        Screens.tap(row.findViewById(id("ivEmptyHeart")));
        waitUntil(() -> backend.store().favourites(backend.store().user(AYSE)).contains("0110432-84070"));
        assertTrue(backend.requestLog().toString(), backend.store().favourites(backend.store().user(AYSE)).contains("0110432-84070"));
    }

    /** The heart adds the product to the signed-in user's favourites, and a second tap takes it out. */
    @Test
    public void theHeartAddsAndRemovesAFavourite() {
        Activity activity = Screens.startAtHome(context);
        Screens.signIn(activity, AYSE, AYSE_PASSWORD);
        openProduct(activity, "Erkek", "Skinny Jeans Dark Blue", "0110432-84070");
        Screens.tap(activity.findViewById(id("ivFavorite")));
        waitUntil(() -> asked("POST /maviwebservices/v2/mavi/users/" + AYSE + "/wishlist"));
        assertTrue(Screens.destination(activity) + " " + backend.requestLog(), asked("POST /maviwebservices/v2/mavi/users/" + AYSE + "/wishlist"));
        assertTrue(backend.store().favourites(backend.store().user(AYSE)).contains("0110432-84070"));
        // Its message is told (read out) on the page.
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains(
                "[" + string("added_to_favorite") + " Skinny Jeans Dark Blue]"));
        // The heart takes taps again half a second later.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        Screens.tap(activity.findViewById(id("ivFavorite")));
        waitUntil(() -> !backend.store().favourites(backend.store().user(AYSE)).contains("0110432-84070"));
        assertTrue(!backend.store().favourites(backend.store().user(AYSE)).contains("0110432-84070"));
        assertEquals("productDetailContainerFragment", Screens.destination(activity));
    }

    @Test
    public void anOutOfStockSizeTakesABackInStockAlert() {
        Activity activity = Screens.startAtHome(context);
        Screens.signIn(activity, AYSE, AYSE_PASSWORD);
        openProduct(activity, "Kadın", "Cropped Flare Jeans", "1010211-84090");
        chooseSize(activity, "26", "28");
        waitUntil(() -> ProductRoutes.alerts(backend.store(), AYSE).contains("1010211-84090-26-28"));
        assertTrue(ProductRoutes.alerts(backend.store(), AYSE).toString(),
                ProductRoutes.alerts(backend.store(), AYSE).contains("1010211-84090-26-28"));
        assertNotNull(Screens.texts(activity).toString(),
                Screens.waitForView(activity, 5_000, string("your_request_has_been_received_successfully")));
    }

    /** A guest's alert asks for sign-in first; signed in, the alert is taken. */
    @Test
    public void aGuestSignsInForABackInStockAlert() {
        Activity activity = openProduct(Screens.startAtHome(context), "Kadın", "Cropped Flare Jeans", "1010211-84090");
        chooseSize(activity, "27", "28");
        Screens.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id("btnOkay")));
        assertEquals("authenticationFragment", Screens.waitForDestination(activity, 10_000, "authenticationFragment"));
        Screens.logIn(activity, AYSE, AYSE_PASSWORD);
        waitUntil(() -> ProductRoutes.alerts(backend.store(), AYSE).contains("1010211-84090-27-28"));
        assertTrue(backend.requestLog().toString(), ProductRoutes.alerts(backend.store(), AYSE).contains("1010211-84090-27-28"));
    }

    /** A guest's heart asks for sign-in first; signed in, the page tells the product was added. */
    @Test
    public void aGuestSignsInToAddAFavourite() {
        Activity activity = openProduct(Screens.startAtHome(context), "Erkek", "Skinny Jeans Dark Blue", "0110432-84070");
        Screens.tap(activity.findViewById(id("ivFavorite")));
        Screens.run(1_000);
        Screens.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id("btnOkay")));
        assertEquals("authenticationFragment", Screens.waitForDestination(activity, 10_000, "authenticationFragment"));
        Screens.logIn(activity, AYSE, AYSE_PASSWORD);
        String added = "[" + string("added_to_favorite") + " Skinny Jeans Dark Blue]";
        waitUntil(() -> Screens.texts(activity).contains(added));
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains(added));
    }

    /** The product page's rating opens the product's reviews. */
    @Test
    public void aProductsReviewsAreShown() {
        Activity activity = openProduct(Screens.startAtHome(context), "Erkek", "Slim Fit Denim Trousers", "0110431-84066");
        View rating = activity.findViewById(id("clRatingContainerInside"));
        Screens.tap(rating);
        assertEquals(rating + " " + Screens.texts(activity), "reviewsFragment", Screens.waitForDestination(activity, 10_000, "reviewsFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Kalıbı tam oturdu, kumaşı esnek."));
        assertNotNull(Screens.find(activity, "Bir beden büyük alınabilir."));

        // The sort menu's lowest rating first puts the four-star comment before the five-star one.
        Screens.tap(activity.findViewById(id("imgSort")));
        tap(activity, string("sort_rating_asc"));
        waitUntil(() -> asked("GET /maviwebservices/v2/mavi/products/0110431-84066/reviews") && backend.requestLog().stream()
                .anyMatch(l -> l.contains("/reviews") && l.contains("sort=ASC") && l.contains("sortField=rating")));
        Screens.run(1_000);
        java.util.List<String> texts = Screens.texts(activity);
        assertTrue(backend.requestLog() + " " + texts, texts.indexOf("Bir beden büyük alınabilir.") >= 0
                && texts.indexOf("Bir beden büyük alınabilir.") < texts.indexOf("Kalıbı tam oturdu, kumaşı esnek."));

        // Back on the product page: its name and its add-to-cart button are shown again.
        UserSteps.back(activity);
        assertEquals("productDetailContainerFragment", Screens.waitForDestination(activity, 10_000, "productDetailContainerFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers"));
        View addToCart = activity.findViewById(id("btnAddBasketButton"));
        assertTrue(String.valueOf(addToCart), addToCart != null && addToCart.isShown() && addToCart.getWidth() > 0);
    }

    @Test
    public void anOrderedProductIsReviewedWithAPhoto() throws Exception {
        Activity activity = Screens.startAtHome(context);
        Screens.signIn(activity, AYSE, AYSE_PASSWORD);
        // The review request's link (e-mail or push) opens the form of the order.
        java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        m.setAccessible(true);
        m.invoke(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("mavi://addComment?parameter=30010001")));
        assertEquals("addCommentFragment", Screens.waitForDestination(activity, 10_000, "addCommentFragment"));
        Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers");

        // The photo button offers the camera or the gallery; the gallery's image picker answers
        // with the picked file's URI and path.
        Screens.tap(activity.findViewById(id("clImageUploadButton")));
        Screens.run(300);
        Screens.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id("clChooseGallery")));
        Screens.run(300);
        File photo = File.createTempFile("review", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0});
            out.write(new byte[1024]);
        }
        Intent picked = new Intent().setData(Uri.fromFile(photo)).putExtra("extra.file_path", photo.getAbsolutePath());
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.rennetor.pelroro.features.imagepicker.ImagePickerActivity", picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked);

        android.widget.RatingBar rating = activity.findViewById(id("ratingBar"));
        // Five stars by a touch at the bar's end, as the user rates (only a user's rating counts).
        long now = android.os.SystemClock.uptimeMillis();
        float x = rating.getWidth() - 1, y = rating.getHeight() / 2f;
        rating.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        rating.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Screens.tap(Screens.find(activity, string("review_save_button_text")));
        Screens.run(3_000);
        assertTrue(backend.requestLog().stream().anyMatch(l -> l.startsWith("POST /maviwebservices/v2/mavi/customerReviews/review/sendReview/30010001") && l.endsWith("200")));
    }

    @Test
    public void aSizesStockIsFoundInTheStoresOfADistrict() {
        Activity activity = openProduct(Screens.startAtHome(context), "Erkek", "Slim Fit Denim Trousers", "0110431-84066");
        tap(activity, string("find_in_store"));
        assertEquals("alriNiaFragment", Screens.waitForDestination(activity, 10_000, "alriNiaFragment"));
        StoreJobsTest.chip(activity, "rvChooseSize", "30");
        StoreJobsTest.chip(activity, "rvChooseLength", "32");
        StoreJobsTest.choose(activity, "spnProvince", "İstanbul");
        StoreJobsTest.choose(activity, "spinnerDistrict", "Kadıköy");
        tap(activity, string("find_in_store_search"));
        assertEquals("nearMaviListFragment", Screens.waitForDestination(activity, 10_000, "nearMaviListFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Mavi Kadıköy Moda"));
    }
}
