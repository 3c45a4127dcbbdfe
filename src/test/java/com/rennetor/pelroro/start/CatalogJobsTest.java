package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The category menu as a user goes through it, from the app's start against the backend
 * stand-in: the category menu of the bottom bar opens a top entry's sub-menu and goes back up, and
 * shows the level left when coming back from a product list; the sub-menu screen opens from a home
 * page banner; the customer service sheet opens from the menu with its contact rows.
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

    /** Launches the app and opens the category menu from the bottom bar. */
    private Activity openCategories() {
        Activity activity = Screens.startAtHome(context);
        Screens.tap(activity.findViewById(id("categoriesFragment")));
        assertEquals("categoriesFragment", Screens.waitForDestination(activity, 10_000, "categoriesFragment"));
        return activity;
    }

    private static void tap(Activity activity, String label) {
        View view = Screens.waitForView(activity, 10_000, label);
        assertNotNull(label + " in " + Screens.texts(activity), view);
        Screens.tap(view);
    }

    @Test
    public void theCategoryMenuOpensASubMenuAndGoesBack() {
        Activity activity = openCategories();
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Erkek"));
        assertTrue(backend.requestLog().stream().anyMatch(l -> l.startsWith("GET /maviwebservices/v2/mavi/cms/mobileAppMenu")));

        tap(activity, "Erkek");
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 5_000, "Giyim"));
        assertNotNull(Screens.find(activity, "Tüm Erkek Ürünleri"));
        assertNull(Screens.find(activity, "Kadın"));

        tap(activity, "Giyim");
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 5_000, "Gömlek"));

        // Back goes up one level at a time: the men's sub-menu, then the root menu.
        Screens.tap(activity.findViewById(id("ivGoBack")));
        assertNotNull(Screens.waitForView(activity, 5_000, "Tüm Erkek Ürünleri"));
        Screens.tap(activity.findViewById(id("ivGoBack")));
        assertNotNull(Screens.waitForView(activity, 5_000, "Kadın"));
        assertEquals("categoriesFragment", Screens.destination(activity));
    }

    /** Back from a category's product list, the menu shows the level the category was chosen on. */
    @Test
    public void backFromAProductListTheMenuShowsItsLevel() {
        Activity activity = openCategories();
        tap(activity, "Erkek");
        tap(activity, "Giyim");
        tap(activity, "Jean");
        assertEquals("productListFragment", Screens.waitForDestination(activity, 10_000, "productListFragment"));
        assertNotNull(Screens.waitForView(activity, 10_000, "Skinny Jeans Dark Blue"));

        Screens.tap(activity.findViewById(id("ivBack")));
        assertEquals("categoriesFragment", Screens.waitForDestination(activity, 10_000, "categoriesFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 5_000, "Gömlek"));
        assertNotNull(Screens.find(activity, "Tişört"));
        Screens.tap(activity.findViewById(id("ivGoBack")));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 5_000, "Tüm Erkek Ürünleri"));
        Screens.tap(activity.findViewById(id("ivGoBack")));
        assertNotNull(Screens.waitForView(activity, 5_000, "Kadın"));
    }

    /** A home page banner opens the sub-menu screen: its banners and its menu, whose category opens its list. */
    @Test
    public void theSubMenuScreenOpensFromAHomePageBanner() {
        Activity activity = Screens.startAtHome(context);
        View banner = Screens.scrollTo(activity, activity.findViewById(id("rvHomePageComponent")), "Erkek");
        assertNotNull(Screens.texts(activity).toString(), banner);
        Screens.tap(banner);
        assertEquals("telveLinFragment", Screens.waitForDestination(activity, 10_000, "telveLinFragment"));
        tap(activity, "Giyim");
        tap(activity, "Jean");
        assertEquals("productListFragment", Screens.waitForDestination(activity, 10_000, "productListFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Skinny Jeans Dark Blue"));
    }

    @Test
    public void theCustomerServiceSheetOffersItsContactRows() {
        Activity activity = openCategories();
        Screens.tap(activity.findViewById(id("btnCustomerService")));
        View phone = null;
        for (int i = 0; i < 50 && phone == null; i++) {
            Screens.run(100);
            android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            phone = sheet == null ? null : sheet.findViewById(id("layoutPhoneService"));
        }
        assertNotNull(phone);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.findViewById(id("layoutWhatsAppService")).isShown());
        assertTrue(sheet.findViewById(id("layoutEmailService")).isShown());

        // The phone row dials the number kept in the settings.
        Screens.tap(phone);
        Screens.run(200);
        assertEquals(android.content.Intent.ACTION_DIAL,
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** With the help button off in the remote settings, the menu's root shows no customer service button, nor when gone back up to. */
    @Test
    public void theHelpButtonFlagOffKeepsTheCustomerServiceButtonHidden() {
        backend.store().remoteConfig.put("customerServiceShowHelpTest", "false");
        backend.store().remoteConfig.put("customerServiceShowHelpProd", "false");
        Activity activity = openCategories();
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Erkek"));
        assertFalse(activity.findViewById(id("btnCustomerService")).isShown());

        tap(activity, "Erkek");
        assertNotNull(Screens.waitForView(activity, 5_000, "Giyim"));
        Screens.tap(activity.findViewById(id("ivGoBack")));
        assertNotNull(Screens.waitForView(activity, 5_000, "Kadın"));
        assertFalse(activity.findViewById(id("btnCustomerService")).isShown());
    }

    /** On a device without an email app, the sheet's email row closes the sheet instead of crashing. */
    @Test
    public void theEmailRowWithoutAnEmailAppClosesTheSheet() {
        Activity activity = openCategories();
        Screens.tap(activity.findViewById(id("btnCustomerService")));
        View email = null;
        for (int i = 0; i < 50 && email == null; i++) {
            Screens.run(100);
            android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            email = sheet == null ? null : sheet.findViewById(id("layoutEmailService"));
        }
        assertNotNull(email);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Screens.tap(email);
        Screens.run(200);
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
