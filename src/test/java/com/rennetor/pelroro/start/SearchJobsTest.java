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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Job 11 (jobs.md §8) as far as it runs without the outside hosts: the search screen opens from the
 * category menu and takes text. Its suggestion and result services are fixed outside hosts in the
 * code (no setting points them elsewhere), so the test types no query long enough to call them.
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
        Activity activity = Robolectric.buildActivity(Screens.mainActivity()).setup().get();
        assertEquals("onboardingFragment", Screens.waitForDestination(activity, 20_000, "onboardingFragment", "homePageFragment"));
        Screens.navController(activity).navigate(id("categoriesFragment"));
        assertEquals("categoriesFragment", Screens.waitForDestination(activity, 10_000, "categoriesFragment"));
        Screens.navController(activity).navigate(id("searchFragment"));
        assertEquals("searchFragment", Screens.waitForDestination(activity, 10_000, "searchFragment"));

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
        activity.findViewById(id("ivClose")).performClick();
        assertEquals("categoriesFragment", Screens.waitForDestination(activity, 5_000, "categoriesFragment"));
    }
}
