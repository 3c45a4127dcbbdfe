package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The search screen opens from the category menu's search bar and takes text; four letters
 * or more bring suggestions (categories, campaigns, products) from the suggestion service, whose
 * fixed outside host the app's "hostMap" setting points at the backend stand-in; a category
 * suggestion opens its product list.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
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

    private int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    @Test
    public void theSearchScreenOpensFromTheCategoryMenuAndTakesText() {
        Activity activity = openSearch();

        SearchView searchView = activity.findViewById(id("svSearchView"));
        assertNotNull(searchView);
        RecyclerView list = activity.findViewById(id("rvSearchAutoComplete"));
        assertNotNull(list.getAdapter());

        // Three letters stay below the autocomplete's four: the screen loads its default content.
        searchView.setQuery("jea", false);
        Screens.run(1_500);
        assertEquals("searchFragment", Screens.destination(activity));
        assertEquals(View.GONE, activity.findViewById(id("tvNoResult")).getVisibility());
        assertTrue(backend.requestLog().stream().noneMatch(l -> l.contains("autocomplete")));

        // The toolbar's close button leaves the screen.
        Screens.tap(activity.findViewById(id("ivClose")));
        assertEquals("categoriesFragment", Screens.waitForDestination(activity, 5_000, "categoriesFragment"));
    }

    @Test
    public void typedTextShowsSuggestionsAndACategorySuggestionOpensItsProducts() {
        Activity activity = openSearch();

        SearchView searchView = activity.findViewById(id("svSearchView"));
        searchView.setQuery("jean", false);
        afterTyping();
        // Categories with jeans, then the jeans themselves.
        assertNotNull("category suggestion", Screens.waitForView(activity, 10_000, "Kadın Jean"));
        assertNotNull("product suggestion", Screens.waitForView(activity, 5_000, "Slim Fit Denim Trousers"));
        assertNotNull("its price", Screens.find(activity, "Search auto complete price " + new java.text.DecimalFormat("0.00").format(899.99)));
        assertEquals(View.GONE, activity.findViewById(id("tvNoResult")).getVisibility());
        assertTrue(backend.requestLog().stream().anyMatch(l -> l.contains("/schemas/autocomplete/acme-tr")));

        // Text that matches nothing shows the no-result text.
        searchView.setQuery("zzzz", false);
        afterTyping();
        long end = System.currentTimeMillis() + 5_000;
        while (activity.findViewById(id("tvNoResult")).getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            Screens.run(50);
        }
        assertEquals(View.VISIBLE, activity.findViewById(id("tvNoResult")).getVisibility());

        // Back to "jean": the category suggestion opens that category's product list.
        searchView.setQuery("jean", false);
        afterTyping();
        Screens.tap(Screens.waitForView(activity, 10_000, "Kadın Jean"));
        assertEquals("productListFragment", Screens.waitForDestination(activity, 10_000, "productListFragment"));
        assertNotNull(Screens.waitForView(activity, 10_000, "Mom Jeans Black"));
    }

    /** From the bottom bar's category menu, a tap on its search bar opens the search screen. */
    private Activity openSearch() {
        Activity activity = Screens.startAtHome(context);
        Screens.tap(activity.findViewById(id("categoriesFragment")));
        assertEquals("categoriesFragment", Screens.waitForDestination(activity, 10_000, "categoriesFragment"));
        // The bar's search button opens its field, whose focus leads to the search screen.
        Screens.tap(activity.findViewById(id("searchView")).findViewById(androidx.appcompat.R.id.search_button));
        assertEquals("searchFragment", Screens.waitForDestination(activity, 10_000, "searchFragment"));
        return activity;
    }

    /** The screen asks for suggestions once the text has stayed unchanged for 800 ms. */
    private static void afterTyping() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(900, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
