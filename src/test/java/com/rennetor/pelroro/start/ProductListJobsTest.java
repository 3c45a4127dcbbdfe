package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.BackendServer;

/**
 * The product list as a user goes through it, from the app's start against the backend stand-in: a
 * category's product list from the category menu, sorted from the sort sheet and narrowed by the
 * filter screen's facets; the whole list pages as it is scrolled.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListJobsTest {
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

    private static void tap(Activity activity, String label) {
        View view = Screens.waitForView(activity, 10_000, label);
        assertNotNull(label + " in " + Screens.texts(activity), view);
        Screens.tap(view);
    }

    /** From the bottom bar's category menu: the gender, its group, then the entry with the list. */
    private Activity openList(String... menu) {
        Activity activity = Screens.startAtHome(context);
        Screens.tap(activity.findViewById(id("categoriesFragment")));
        assertEquals("categoriesFragment", Screens.waitForDestination(activity, 10_000, "categoriesFragment"));
        for (String entry : menu) {
            tap(activity, entry);
        }
        assertEquals("productListFragment", Screens.waitForDestination(activity, 10_000, "productListFragment"));
        return activity;
    }

    /** Chooses values of the filter screen's facets (facet, value, facet, value...), then applies them. */
    private void filter(Activity activity, String... facetsAndValues) {
        tap(activity, string("catalog_filter"));
        for (int i = 0; i < facetsAndValues.length; i += 2) {
            tap(activity, facetsAndValues[i]);
            tap(activity, facetsAndValues[i + 1]);
            tap(activity, string("apply_filter")); // the facet's page
        }
        tap(activity, string("apply_filter")); // the filter screen
        Screens.run(2_000);
    }

    /** A product's photo in the list opens its detail, as its card does. */
    @Test
    public void aProductsPhotoInTheListOpensItsDetail() {
        Activity activity = openList("Erkek", "Giyim", "Jean");
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Skinny Jeans Dark Blue"));
        UserSteps.tapId(activity, "ivSliderImage");
        assertEquals("productDetailContainerFragment", Screens.waitForDestination(activity, 10_000, "productDetailContainerFragment"));
    }

    @Test
    public void aCategorysListIsSortedAndFiltered() {
        Activity activity = openList("Erkek", "Giyim", "Jean");
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Skinny Jeans Dark Blue"));

        // Sorted by rising price from the sort sheet: the straight jeans on sale come first.
        tap(activity, string("catalog_sort"));
        tap(activity, "Artan Fiyat");
        Screens.run(2_000);
        assertTrue(backend.requestLog().toString(), backend.requestLog().stream().anyMatch(l -> l.contains("price-asc")));
        List<String> texts = Screens.texts(activity);
        int straight = texts.indexOf("Straight Leg Jeans");
        int skinny = texts.indexOf("Skinny Jeans Dark Blue");
        assertTrue(texts.toString(), straight >= 0 && (skinny < 0 || straight < skinny));

        // The slim fit chosen in the filter screen leaves only the slim jeans.
        filter(activity, "Kalıp", "Slim");
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Black Slim Jeans"));
        assertNull(Screens.find(activity, "Straight Leg Jeans"));
        assertNull(Screens.find(activity, "Skinny Jeans Dark Blue"));
    }

    /**
     * The filter screen, with a facet's page open over it, closes when the system re-creates the
     * screen (a rotation), as its filter is not kept; the list stays and the filter opens again.
     */
    @Test
    public void theFilterScreenClosesWhenTheScreenIsRecreated() {
        Activity activity = openList("Erkek", "Giyim", "Jean");
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Skinny Jeans Dark Blue"));
        tap(activity, string("catalog_filter"));
        tap(activity, "Kalıp");
        ActivityController<?> screen = ReflectionHelpers.getField(Shadows.shadowOf(activity), "controller");
        activity.recreate();
        Screens.run(2_000);
        Activity recreated = screen.get();
        assertEquals("productListFragment", Screens.destination(recreated));
        assertNull(((FragmentActivity) recreated).getSupportFragmentManager().findFragmentById(id("nav_host_fragment"))
                .getChildFragmentManager().findFragmentByTag("ProductListFilterFragment"));
        tap(recreated, string("catalog_filter"));
        assertNotNull(Screens.texts(recreated).toString(), Screens.waitForView(recreated, 10_000, "Kalıp"));
    }

    /**
     * Two facets' values that no product has together leave the list's empty text, and below it the
     * products viewed before.
     */
    @Test
    public void aFilterNothingMatchesShowsTheEmptyTextAndTheLastViewed() {
        Activity activity = openList("Erkek", "Giyim", "Jean");
        tap(activity, "Skinny Jeans Dark Blue");
        assertEquals("productDetailContainerFragment", Screens.waitForDestination(activity, 10_000, "productDetailContainerFragment"));
        Screens.run(2_000);
        activity.onBackPressed();
        assertEquals("productListFragment", Screens.waitForDestination(activity, 10_000, "productListFragment"));
        filter(activity, "Kalıp", "Loose", "Renk", "Siyah");
        View empty = activity.findViewById(id("tvEmptyList"));
        View lastViewed = activity.findViewById(id("rvLastViewed"));
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && !(empty.isShown() && Screens.find(lastViewed, "Skinny Jeans Dark Blue") != null); ) {
            Screens.run(100);
        }
        assertTrue(Screens.texts(activity).toString(), empty.isShown());
        assertNotNull(Screens.texts(activity).toString(), Screens.find(lastViewed, "Skinny Jeans Dark Blue"));
    }

    /** A colour's chip stays, and the list keeps that colour, after a fit page with a value of its name is applied. */
    @Test
    public void aChipStaysWhenAnotherFacetHasAValueOfItsName() throws java.io.IOException {
        // The seed's "Black Slim Jeans" gets the fit "Siyah", the name of its colour.
        backend = Screens.useEditedSeed(context, backend, seed -> seed.getAsJsonArray("products").get(4)
                .getAsJsonObject().addProperty("fit", "Siyah"));
        Activity activity = openList("Erkek", "Giyim", "Jean");
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Skinny Jeans Dark Blue"));
        filter(activity, "Renk", "Siyah");
        tap(activity, string("catalog_filter"));
        tap(activity, "Kalıp");
        tap(activity, string("apply_filter")); // the fit's page, its "Siyah" left unchosen
        Screens.run(1_000);
        View chips = Screens.find(activity, "Kalıp").getRootView().findViewById(id("rlSelectedFilters"));
        assertNotNull(Screens.texts(activity).toString(), Screens.find(chips, "Siyah"));
        tap(activity, string("apply_filter"));
        Screens.run(2_000);
        String search = backend.requestLog().stream().filter(l -> l.contains("/products/search")).reduce((a, b) -> b).orElse("");
        assertTrue(search, search.contains("swatchColor:Siyah"));
    }

    @Test
    public void theWholeListPagesOnScroll() {
        // All the men's products (more than one page of 12): scrolling to the end asks for the next page.
        Activity activity = openList("Erkek", "Tüm Erkek Ürünleri");
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(id("rvProductList"));
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && (list.getAdapter() == null || list.getAdapter().getItemCount() < 12); ) {
            Screens.run(100);
        }
        int firstPage = list.getAdapter().getItemCount();
        assertEquals(12, firstPage);
        // Swipes up to the bottom.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end
                && list.getAdapter().getItemCount() <= firstPage; ) {
            Screens.swipe(list, 0, -list.getHeight() * 0.8f);
        }
        assertTrue(backend.requestLog().toString(), backend.requestLog().toString().contains("currentPage=1"));
        assertTrue(list.getAdapter().getItemCount() > firstPage);
    }
}
