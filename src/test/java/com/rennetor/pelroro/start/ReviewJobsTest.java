package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.BackendServer;
import backend.Store;

/**
 * From the app's start by taps and typing: Ayşe signs in, puts a pair of jeans
 * in the cart from the category menu's list, orders it through checkout, and once the order is
 * delivered (set in the backend stand-in as the order routes read it) reviews its product from
 * the order list; asked again, the review of the same order is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ReviewJobsTest {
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
        backend.stop();
    }

    @Test
    public void aDeliveredOrderPlacedThroughCheckoutIsReviewedOnce() {
        Activity activity = Screens.startAtHome(context);
        // Signs in from the home page's profile icon.
        tap(activity.findViewById(id("ivProfile")));
        type(activity, "etMail", "ayse.demir@example.com");
        type(activity, "etPassword", "Deneme123");
        tap(activity.findViewById(id("btnLogin")));
        assertEquals("homePageFragment", Screens.waitForDestination(activity, 10_000, "homePageFragment"));

        // A size and length of the jeans from the men's jeans list into the cart.
        tap(activity.findViewById(id("categoriesFragment")));
        tap(Screens.waitForView(activity, 10_000, "Erkek"));
        tap(Screens.waitForView(activity, 5_000, "Giyim"));
        tap(Screens.waitForView(activity, 5_000, "Jean"));
        tap(Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers"));
        tap(Screens.waitForView(activity, 10_000, string("choose_size_length")));
        Screens.run(1_000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(Screens.find(sheet.findViewById(id("rvChooseSize")), "30"));
        tap(Screens.find(sheet.findViewById(id("rvChooseLength")), "32"));
        tap(sheet.findViewById(id("btnAddToBasket")));
        Screens.run(2_000);
        // Back to the list and its menu, whose bottom bar opens the cart.
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        Screens.run(1_000);
        tap(activity.findViewById(id("ivBack")));
        tap(activity.findViewById(id("cartFragment")));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers"));

        // Checkout: the address book's address, the default delivery mode, a card, the agreements.
        tap(activity.findViewById(id("rlBtnBuyOrder")));
        assertNotNull(Screens.waitForView(activity, 10_000, "Moda/Kadıköy/İstanbul"));
        tap(activity.findViewById(id("rlBtnNext")));
        Screens.run(3_000);
        tap(activity.findViewById(id("rlBtnNext")));
        assertNotNull(Screens.waitForView(activity, 10_000, "Kredi / Banka Kartı"));
        type(activity, "etCardNumber", "4543 6012 3456 7890");
        Screens.run(2_000);
        type(activity, "etExpiryMonth", "12");
        type(activity, "etExpiryYear", "2030");
        type(activity, "cvvInput", "123");
        tap(activity.findViewById(id("btnContinue")));
        Screens.run(3_000);
        tap(activity.findViewById(id("rlBtCheckOutAgreement")));
        tap(activity.findViewById(id("rlBtnCompleteOrder")));
        View goShopping = Screens.waitForView(activity, 10_000, string("screens_go_shopping"));
        assertNotNull(Screens.texts(activity).toString(), goShopping);
        String code = null;
        for (String placed : backend.store().orders.keySet()) {
            code = placed; // the last placed
        }
        assertTrue(Screens.texts(activity).contains(code));

        // The cargo company delivers it.
        Store.Order order = backend.store().orders.get(code);
        order.json.put("status", "DELIVERED");
        order.json.put("deliveredDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).format(new Date()));

        // From the profile's orders, the order's review link opens the form for its product.
        tap(goShopping);
        assertEquals("homePageFragment", Screens.waitForDestination(activity, 10_000, "homePageFragment"));
        openReview(activity, code);
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers"));
        // Five stars by a touch at the bar's end, then sent.
        RatingBar rating = activity.findViewById(id("ratingBar"));
        long now = SystemClock.uptimeMillis();
        float x = rating.getWidth() - 1, y = rating.getHeight() / 2f;
        rating.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rating.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        long firstPages = firstOrderPages();
        tap(Screens.find(activity, string("review_save_button_text")));
        // The only product reviewed, the form closes back to the orders, which load again from
        // their first page.
        assertEquals("myOrdersAndReturnsFragment", Screens.waitForDestination(activity, 10_000, "myOrdersAndReturnsFragment"));
        String sent = "POST /maviwebservices/v2/mavi/customerReviews/review/sendReview/" + code + " -> 200";
        assertTrue(backend.requestLog().toString(), backend.requestLog().contains(sent));
        assertTrue(backend.requestLog().toString(), UserSteps.waitUntil(() -> firstOrderPages() > firstPages));

        // Its link again: the order is already reviewed.
        tap(inRow(Screens.waitForView(activity, 10_000, code), string("order_review_title")));
        assertNotNull(Screens.texts(activity).toString(),
                Screens.waitForView(activity, 10_000, "Order " + code + " is already reviewed"));
        assertEquals(1, backend.requestLog().stream().filter(sent::equals).count());
    }

    private long firstOrderPages() {
        return backend.requestLog().stream().filter(r -> r.contains("/orders?fields=FULL&currentPage=0&pageSize=10")).count();
    }

    private void openReview(Activity activity, String code) {
        tap(activity.findViewById(id("ivProfile")));
        tap(Screens.waitForView(activity, 10_000, string("profile_orders")));
        tap(inRow(Screens.waitForView(activity, 10_000, code), string("order_review_title")));
        assertEquals("addCommentFragment", Screens.waitForDestination(activity, 10_000, "addCommentFragment"));
    }

    /** The view with the label in the list row that holds the given view. */
    private static View inRow(View inside, String label) {
        View row = inside;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return Screens.find(row, label);
    }

    private static void tap(View view) {
        assertNotNull(view);
        Screens.tap(view);
        Screens.run(500);
    }

    private void type(Activity activity, String idName, String text) {
        EditText field = activity.findViewById(id(idName));
        assertTrue(idName + " is not shown", field.isShown());
        field.setText(text);
    }

    private int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private String string(String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
