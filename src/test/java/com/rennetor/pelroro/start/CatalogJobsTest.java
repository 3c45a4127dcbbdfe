package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Jobs 5 and 9 (jobs.md §8) as a user does them, from the app's start against the backend
 * stand-in: the category menu opens a top entry's sub-menu and goes back up; the customer service
 * sheet opens from the menu with its contact rows.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogJobsTest {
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

    /** Launches the app, lets the splash hand over (to the first-run pages) and opens the category menu. */
    private Activity openCategories() {
        Activity activity = Robolectric.buildActivity(Screens.mainActivity()).setup().get();
        assertEquals("onboardingFragment", Screens.waitForDestination(activity, 20_000, "onboardingFragment", "homePageFragment"));
        Screens.navController(activity).navigate(id("categoriesFragment"));
        assertEquals("categoriesFragment", Screens.waitForDestination(activity, 10_000, "categoriesFragment"));
        return activity;
    }

    @Test
    public void theCategoryMenuOpensASubMenuAndGoesBack() {
        Activity activity = openCategories();
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Erkek"));
        assertTrue(backend.requestLog().stream().anyMatch(l -> l.startsWith("GET /maviwebservices/v2/mavi/cms/mobileAppMenu")));

        Screens.tap(Screens.find(activity, "Erkek"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 5_000, "Giyim"));
        assertNotNull(Screens.find(activity, "Tüm Erkek Ürünleri"));
        assertNull(Screens.find(activity, "Kadın"));

        Screens.tap(Screens.find(activity, "Giyim"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 5_000, "Gömlek"));

        // Back goes up one level at a time: the men's sub-menu, then the root menu.
        activity.findViewById(id("ivGoBack")).performClick();
        assertNotNull(Screens.waitForView(activity, 5_000, "Tüm Erkek Ürünleri"));
        activity.findViewById(id("ivGoBack")).performClick();
        assertNotNull(Screens.waitForView(activity, 5_000, "Kadın"));
        assertEquals("categoriesFragment", Screens.destination(activity));
    }

    @Test
    public void theCustomerServiceSheetOffersItsContactRows() {
        Activity activity = openCategories();
        Screens.navController(activity).navigate(id("customerServiceFragment"));
        Screens.run(1_000);
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(id("nav_host_fragment"));
        Fragment sheet = host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().orElse(null);
        assertNotNull(host.getChildFragmentManager().getFragments().toString(), sheet);
        android.view.View root = sheet.requireView();
        assertNotNull(root.findViewById(id("layoutWhatsAppService")));
        assertNotNull(root.findViewById(id("layoutEmailService")));
        assertNotNull(root.findViewById(id("layoutPhoneService")));

        // With no dialer app on the device, the phone row says so instead of dialling.
        root.findViewById(id("layoutPhoneService")).performClick();
        Screens.run(200);
        assertEquals(context.getString(context.getResources().getIdentifier("no_dial_app_installed", "string", context.getPackageName())),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
