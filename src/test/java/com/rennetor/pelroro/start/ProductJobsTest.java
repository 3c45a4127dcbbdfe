package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.BackendServer;
import backend.ProductRoutes;

/**
 * Jobs 14 to 18 (jobs.md §8) as a user does them, from the app's start against the backend
 * stand-in: a product opened by a link shows its gallery, sizes and information; an out-of-stock
 * size takes a back-in-stock alert; a product's reviews; an ordered product reviewed with a photo
 * (the image picker's answer handed to the form); a size's stock in the stores of a district.
 * Skipped until MainActivity is in the build (the data paths are in product.ProductJobsDataTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {
    private static final String AYSE = "ayse.demir@example.com";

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

    private static boolean classBuilt(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    private int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private void signIn(String uid) {
        context.getSharedPreferences(Screens.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("token", backend.store().issueAccessToken("mobile_android", uid, "basic").value)
                .putString("username", uid)
                .putBoolean("isMaviUserLoggedIn", true)
                .commit();
    }

    /** Launches the app; the splash hands over to the first-run pages (or the home page once it is built). */
    private Activity start() {
        if (Screens.homePageBuilt()) {
            return Screens.startAtHome(context);
        }
        Activity activity = org.robolectric.Robolectric.buildActivity(Screens.mainActivity()).setup().get();
        assertEquals("onboardingFragment", Screens.waitForDestination(activity, 20_000, "onboardingFragment"));
        return activity;
    }

    private Activity openProduct(String code) {
        Activity activity = start();
        Bundle args = new Bundle();
        ArrayList<String> codes = new ArrayList<>();
        codes.add(code);
        args.putStringArrayList("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST", codes);
        args.putInt("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION", 0);
        Screens.navController(activity).navigate(id("productDetailContainerFragment"), args);
        assertEquals("productDetailContainerFragment", Screens.waitForDestination(activity, 10_000, "productDetailContainerFragment"));
        return activity;
    }

    @Test
    public void aLinkOpensAProductWithItsInformation() throws Exception {
        Activity activity = start();
        java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        m.setAccessible(true);
        m.invoke(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/p/0110431-84066")));
        assertEquals("productDetailContainerFragment", Screens.waitForDestination(activity, 10_000, "productDetailContainerFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers"));
        assertNotNull(Screens.find(activity, "find_in_store"));
        assertTrue(backend.requestLog().stream().anyMatch(l -> l.startsWith("GET /maviwebservices/v2/mavi/products/basic/0110431-84066")));
    }

    @Test
    public void anOutOfStockSizeTakesABackInStockAlert() {
        signIn(AYSE);
        Activity activity = openProduct("1010211-84090");
        Screens.waitForView(activity, 10_000, "Cropped Flare Jeans");
        // The size sheet opens once the product's sizes are in (until then the tap does nothing).
        for (int i = 0; i < 100 && backend.requestLog().stream().noneMatch(l -> l.startsWith("GET /maviwebservices/v2/mavi/products/sizes/1010211-84090")); i++) {
            Screens.run(100);
        }
        Screens.run(500);
        Screens.tap(Screens.find(activity, "choose_size_length"));
        android.view.View size = Screens.waitForView(activity, 10_000, "26");
        assertNotNull(Screens.texts(activity).toString(), size);
        Screens.tap(size);
        Screens.tap(Screens.waitForView(activity, 10_000, "28"));
        // The sheet's button asks for the alert of the sold-out size.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id("btnAddToBasket")).performClick();
        Screens.run(2_000);
        assertTrue(ProductRoutes.alerts(backend.store(), AYSE).toString(),
                ProductRoutes.alerts(backend.store(), AYSE).contains("1010211-84090-26-28"));
    }

    @Test
    public void aProductsReviewsAreShown() {
        Activity activity = start();
        Bundle args = new Bundle();
        args.putString("KEY_ARGUMENT_REVIEWS_PRODUCT_CODE", "0110431-84066");
        Screens.navController(activity).navigate(id("reviewsFragment"), args);
        assertEquals("reviewsFragment", Screens.waitForDestination(activity, 10_000, "reviewsFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Kalıbı tam oturdu, kumaşı esnek."));
        assertNotNull(Screens.find(activity, "Bir beden büyük alınabilir."));
    }

    @Test
    public void anOrderedProductIsReviewedWithAPhoto() throws Exception {
        signIn(AYSE);
        Activity activity = start();
        Bundle args = new Bundle();
        args.putString("orderCode", "MV100234");
        Screens.navController(activity).navigate(id("addCommentFragment"), args);
        assertEquals("addCommentFragment", Screens.waitForDestination(activity, 10_000, "addCommentFragment"));
        Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers");

        // The photo comes back from the image picker as its result: the picked file's URI and path.
        File photo = File.createTempFile("review", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0});
            out.write(new byte[1024]);
        }
        androidx.fragment.app.Fragment host = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id("nav_host_fragment"));
        Object form = host.getChildFragmentManager().getPrimaryNavigationFragment();
        Intent picked = new Intent().setData(Uri.fromFile(photo)).putExtra("extra.file_path", photo.getAbsolutePath());
        Object launcher = form.getClass().getMethod("getPickImageLauncher").invoke(form);
        assertNotNull(launcher);
        ((androidx.activity.result.ActivityResultLauncher<Intent>) launcher).launch(
                new Intent(activity, com.rennetor.pelroro.features.imagepicker.ImagePickerActivity.class));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, picked);

        android.widget.RatingBar rating = activity.findViewById(id("ratingBar"));
        // Five stars by a touch at the bar's end, as the user rates (only a user's rating counts).
        long now = android.os.SystemClock.uptimeMillis();
        float x = rating.getWidth() - 1, y = rating.getHeight() / 2f;
        rating.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        rating.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Screens.tap(Screens.find(activity, "review_save_button_text"));
        Screens.run(3_000);
        assertTrue(backend.requestLog().stream().anyMatch(l -> l.startsWith("POST /maviwebservices/v2/mavi/customerReviews/review/sendReview/MV100234") && l.endsWith("200")));
    }

    @Test
    public void aSizesStockIsFoundInTheStoresOfADistrict() {
        assumeTrue("find in store waits in pending/", classBuilt("com.rennetor.pelroro.features.productdetail.presentation.dialogs.AlriNiaFragment"));
        Activity activity = openProduct("0110431-84066");
        Screens.tap(Screens.waitForView(activity, 10_000, "find_in_store"));
        assertEquals("alriNiaFragment", Screens.waitForDestination(activity, 10_000, "alriNiaFragment"));
        Screens.tap(Screens.waitForView(activity, 10_000, "30"));
        Screens.tap(Screens.waitForView(activity, 10_000, "32"));
        android.widget.Spinner province = activity.findViewById(id("spnProvince"));
        Screens.run(1_000);
        province.setSelection(1);
        Screens.run(1_000);
        android.widget.Spinner district = activity.findViewById(id("spinnerDistrict"));
        district.setSelection(1);
        Screens.tap(Screens.find(activity, "find_in_store_search"));
        assertEquals("nearMaviListFragment", Screens.waitForDestination(activity, 10_000, "nearMaviListFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Mavi Kadıköy Moda"));
    }
}
