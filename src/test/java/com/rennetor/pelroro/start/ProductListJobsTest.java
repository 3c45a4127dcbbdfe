package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;

/**
 * Job 13 (jobs.md §8) as a user does it, from the app's start against the backend stand-in: a
 * category's product list, sorted from the sort sheet and narrowed by a filter.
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

    private Activity openList(String query) {
        Activity activity = Screens.homePageBuilt() ? Screens.startAtHome(context)
                : org.robolectric.Robolectric.buildActivity(Screens.mainActivity()).setup().get();
        Screens.run(1_000);
        Bundle args = new Bundle();
        args.putString("KEY_ARGUMENT_PRODUCT_LIST_QUERY", query);
        args.putString("KEY_ARGUMENT_PRODUCT_LIST_CATEGORY_NAME", "Erkek Jean");
        Screens.navController(activity).navigate(id("productListFragment"), args);
        assertEquals("productListFragment", Screens.waitForDestination(activity, 10_000, "productListFragment"));
        return activity;
    }

    private static int indexOf(List<String> texts, String text) {
        return texts.indexOf(text);
    }

    @Test
    public void aCategorysListIsSortedAndFiltered() {
        Activity activity = openList(":relevance:categoryValue:Jean");
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers"));
        assertNotNull(Screens.find(activity, "Erkek Jean"));

        androidx.fragment.app.Fragment host = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id("nav_host_fragment"));
        com.rennetor.pelroro.features.productlist.presentation.ProductListFragment list =
                (com.rennetor.pelroro.features.productlist.presentation.ProductListFragment)
                        host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Sorted by rising price (the sort sheet's answer): the cheapest jeans, the kids' joggers on sale, come first.
        list.setOnSortClicked("price-asc");
        Screens.run(2_000);
        List<String> texts = Screens.texts(activity);
        int jogger = indexOf(texts, "Kids Jogger Jeans");
        int slim = indexOf(texts, "Slim Fit Denim Trousers");
        assertTrue(texts.toString(), jogger >= 0 && (slim < 0 || jogger < slim));

        // A fit chosen in the filter leaves only the slim jeans, still cheapest first.
        list.onNewFilter(list.getCurrentQuery() + ":fit:Slim");
        Screens.run(2_000);
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Kids Slim Jeans"));
        assertNull(Screens.find(activity, "Kids Jogger Jeans"));

        // A filter nothing matches shows the list's empty text instead of the list.
        list.onNewFilter(list.getCurrentQuery() + ":color:Purple");
        View empty = activity.findViewById(id("tvEmptyList"));
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && empty.getVisibility() != View.VISIBLE; ) {
            Screens.run(100);
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void theWholeListPagesOnScroll() {
        // All products (more than one page of 12): scrolling to the end asks for the next page.
        Activity activity = openList(":relevance");
        androidx.recyclerview.widget.RecyclerView list = null;
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Screens.run(100)) {
            list = findList(activity.getWindow().getDecorView());
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 12) {
                break;
            }
        }
        assertNotNull(list);
        int firstPage = list.getAdapter().getItemCount();
        list.scrollBy(0, 100_000); // a fling to the bottom
        final androidx.recyclerview.widget.RecyclerView shown = list;
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && shown.getAdapter().getItemCount() <= firstPage; ) {
            Screens.run(100);
        }
        assertTrue(backend.requestLog().toString(), backend.requestLog().toString().contains("currentPage=1"));
        assertTrue(shown.getAdapter().getItemCount() > firstPage);
    }

    private static androidx.recyclerview.widget.RecyclerView findList(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.getId() != android.view.View.NO_ID
                && "rvProductList".equals(view.getResources().getResourceEntryName(view.getId()))) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
