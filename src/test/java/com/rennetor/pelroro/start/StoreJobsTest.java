package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Jobs 54 and 18 (jobs.md §8) as a user does them from the app's start, against the backend
 * stand-in's stores (seed: Kadıköy has two stores, Beşiktaş and Çankaya one each, Yenimahalle
 * none): the store finder lists a district's stores and those around the device, and opens a
 * store's detail; a product's "find in store" lists the stores around the device holding a size
 * (the district way is ProductJobsTest's).
 * The device has Google Play services (the finder's search asks for them); where they can't draw
 * the map, the map is the stand-in's list of its markers (stubs/maps).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StoreJobsTest.PlayServicesOnDevice.class)
public class StoreJobsTest {
    private BackendServer backend;
    private Context context;

    /** The device's Google Play services, present and up to date. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesOnDevice {
        @Implementation
        public int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Before
    public void setUp() {
        assumeTrue("MainActivity is not in the build yet", Screens.mainActivity() != null);
        backend = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        Screens.useBackend(context, backend.baseUrl());
        // A new app process: no province or district chosen on the finder yet.
        utils.StoreSearchSelection.province = null;
        utils.StoreSearchSelection.district = null;
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void aDistrictsStoresAreListed() {
        Activity activity = finder();
        search(activity, "İstanbul", "Kadıköy");
        assertTrue(waitUntil(() -> asked("GET /maviwebservices/v2/mavi/storesByAddress?districtCode=TR-34-KDK")));
        View list = view(activity, "aptListStore");
        assertTrue(waitUntil(list::isShown));
        list.performClick();
        assertEquals("nearMaviListFragment", Screens.waitForDestination(activity, 10_000, "nearMaviListFragment"));
        assertNotNull(Screens.waitForView(activity, 10_000, "Mavi Fenerbahçe Outlet"));
        assertEquals(List.of("Mavi Fenerbahçe Outlet", "Mavi Kadıköy Moda"), listed(activity));
    }

    @Test
    public void aStoreOnTheMapOpensItsDetail() {
        Activity activity = finder();
        search(activity, "İstanbul", "Beşiktaş");
        View marker = Screens.waitForView(activity, 10_000, "Mavi Levent");
        assertNotNull(Screens.texts(activity).toString(), marker);
        marker.performClick();
        assertEquals("zalleZaStoreDetailFragment", Screens.waitForDestination(activity, 10_000, "zalleZaStoreDetailFragment"));
        Screens.run(300);
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("Mavi Levent"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Levent") && !t.equals("Mavi Levent")));
    }

    @Test
    public void theStoresAroundTheDeviceComeNearestFirst() {
        deviceAt(41.07, 29.01); // Levent, some 10 km north of Kadıköy
        Activity activity = finder();
        Screens.run(500);
        view(activity, "btnCurrentLocation").performClick();
        assertTrue(backend.requestLog().toString(),
                waitUntil(() -> asked("GET /maviwebservices/v2/mavi/storesByGeoPoint?lat=41.07&lon=29.01")));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Mavi Levent"));
        List<String> markers = markers(activity);
        assertEquals(markers.toString(), List.of("Mavi Levent", "Mavi Kadıköy Moda", "Mavi Fenerbahçe Outlet"), markers);
        // The list shows the same stores around the device, nearest first.
        view(activity, "aptListStore").performClick();
        assertEquals("nearMaviListFragment", Screens.waitForDestination(activity, 10_000, "nearMaviListFragment"));
        assertNotNull(Screens.waitForView(activity, 10_000, "Mavi Levent"));
        assertEquals(List.of("Mavi Levent", "Mavi Kadıköy Moda", "Mavi Fenerbahçe Outlet"), listed(activity));
    }

    /**
     * Job 18 around the device: a product's "find in store" with a size lists the stores near the
     * device that hold it, nearest first (Fenerbahçe, nearby too, has no 30/32).
     */
    @Test
    public void aSizesStockIsFoundInTheStoresAroundTheDevice() {
        deviceAt(41.07, 29.01);
        Activity activity = findInStoreAroundTheDevice("30", "32");
        assertTrue(backend.requestLog().toString(), waitUntil(() -> asked(
                "GET /maviwebservices/v2/mavi/storesByGeoPoint?lat=41.07&lon=29.01&barcode=")));
        assertNotNull(Screens.waitForView(activity, 10_000, "Mavi Levent"));
        assertEquals(List.of("Mavi Levent", "Mavi Kadıköy Moda"), listed(activity));
    }

    /** No store around Kadıköy holds 30/34: the list says none sells it. */
    @Test
    public void aSizeNoStoreAroundHoldsSaysSo() {
        deviceAt(40.98, 29.03);
        Activity activity = findInStoreAroundTheDevice("30", "34");
        String none = context.getString(id("string", "there_is_no_store_sale_of_the_product"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, none));
        assertTrue(!view(activity, "llExistsStore").isShown());
    }

    @Test
    public void aDistrictWithoutAStoreSaysSo() {
        Activity activity = finder();
        search(activity, "Ankara", "Yenimahalle");
        assertTrue(waitUntil(() -> asked("GET /maviwebservices/v2/mavi/storesByAddress?districtCode=TR-06-YNM")));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        List<String> texts = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(context.getString(id("string", "store_not_found"))));
        assertTrue(markers(activity).isEmpty());
        assertTrue(!view(activity, "aptListStore").isShown());
    }

    // ---- what a user does ------------------------------------------------------------------------

    /** A product's "find in store" with a size and length, searched around the device. */
    private Activity findInStoreAroundTheDevice(String size, String length) {
        Activity activity = Screens.startAtHome(context);
        android.os.Bundle args = new android.os.Bundle();
        args.putStringArrayList("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST", new ArrayList<>(List.of("0110431-84066")));
        args.putInt("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION", 0);
        Screens.navController(activity).navigate(id("id", "productDetailContainerFragment"), args);
        assertEquals("productDetailContainerFragment", Screens.waitForDestination(activity, 10_000, "productDetailContainerFragment"));
        Screens.tap(Screens.waitForView(activity, 10_000, "find_in_store"));
        assertEquals("alriNiaFragment", Screens.waitForDestination(activity, 10_000, "alriNiaFragment"));
        chip(activity, "rvChooseSize", size);
        chip(activity, "rvChooseLength", length);
        Screens.run(200);
        view(activity, "btnSearchNearly").performClick();
        assertEquals("nearMaviListFragment", Screens.waitForDestination(activity, 10_000, "nearMaviListFragment"));
        return activity;
    }

    /** Swipes the chip row until the chip shows, and taps it. */
    private void chip(Activity activity, String row, String label) {
        androidx.recyclerview.widget.RecyclerView chips = (androidx.recyclerview.widget.RecyclerView) view(activity, row);
        assertTrue(waitUntil(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() > 0));
        View found = null;
        for (int i = 0; found == null && i < chips.getAdapter().getItemCount(); i++) {
            chips.scrollToPosition(i);
            Screens.run(50);
            found = Screens.find(activity, label);
        }
        assertNotNull(label + " in " + Screens.texts(activity), found);
        Screens.tap(found);
    }

    /** The app may read the device's location, which is the given point. */
    private static void deviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
    }

    /** A link to the stores page, from the home page, opens the store finder. */
    private Activity finder() {
        Activity activity = Screens.startAtHome(context);
        try {
            java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onNewIntent", android.content.Intent.class);
            m.setAccessible(true);
            m.invoke(activity, new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("https://www.shop.example/magazalar")));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertEquals("zalleZaFragment", Screens.waitForDestination(activity, 10_000, "zalleZaFragment"));
        return activity;
    }

    /** Chooses a province and one of its districts, then taps the search button. */
    private void search(Activity activity, String province, String district) {
        Spinner provinces = (Spinner) view(activity, "spnProvince");
        assertTrue(waitUntil(() -> provinces.getCount() > 2));
        provinces.setSelection(position(provinces, province));
        Spinner districts = (Spinner) view(activity, "spnDistrict");
        assertTrue(waitUntil(() -> position(districts, district) > 0));
        districts.setSelection(position(districts, district));
        Screens.run(200);
        view(activity, "rlBtnSearch").performClick();
    }

    /** The position of the spinner's entry with the given name, or -1. */
    private static int position(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) {
            Object item = spinner.getItemAtPosition(i);
            String itemName = item instanceof com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel
                    ? ((com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel) item).getName()
                    : ((com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel) item).getName();
            if (name.equals(itemName)) {
                return i;
            }
        }
        return -1;
    }

    /** The store names of the list screen, scrolled through from the top. */
    private List<String> listed(Activity activity) {
        androidx.recyclerview.widget.RecyclerView list =
                (androidx.recyclerview.widget.RecyclerView) view(activity, "rvAvailableStores");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screens.run(50);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            names.add(String.valueOf(((TextView) row.findViewById(id("id", "tvNearlyStoreName"))).getText()));
        }
        return names;
    }

    /** The markers on the finder's map, in the order they were placed. */
    private List<String> markers(Activity activity) {
        List<String> out = new ArrayList<>();
        View map = view(activity, "map");
        texts(map, out);
        return out;
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private boolean asked(String request) {
        return backend.requestLog().stream().anyMatch(l -> l.startsWith(request));
    }

    private static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Screens.run(50);
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private View view(Activity activity, String viewId) {
        View v = activity.findViewById(id("id", viewId));
        assertNotNull(viewId + " on " + Screens.destination(activity), v);
        return v;
    }

    private int id(String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
