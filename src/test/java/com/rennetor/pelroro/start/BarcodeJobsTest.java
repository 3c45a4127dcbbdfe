package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * From the category menu's barcode button the scanner opens the camera; a
 * frame showing a product's barcode is decoded by the scanner view (ZXing's readers, as in the
 * app) and opens that product's in-store detail; an unknown barcode shows the screen's own error.
 * The test plays the camera: it hands the scanner view one preview frame (NV21, its luminance
 * plane drawn from the barcode) as the camera would.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeJobsTest {
    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;

    private BackendServer backend;
    private Context context;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        Screens.useBackend(context, backend.baseUrl());
        // The device: one back camera, mounted upright, which the app may use.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 0;
        ShadowCamera.addCameraInfo(0, info);
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        ShadowCamera.clearCameraInfo();
        backend.stop();
    }

    private int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** Opens the scanner from the bottom bar's category menu and its barcode button; returns its camera view. */
    private ZXingScannerView openScanner(Activity activity) {
        Screens.tap(activity.findViewById(id("categoriesFragment")));
        assertEquals("categoriesFragment", Screens.waitForDestination(activity, 10_000, "categoriesFragment"));
        Screens.tap(activity.findViewById(id("ivBarcodeSearch")));
        assertEquals("barcodeSearchFragment", Screens.waitForDestination(activity, 10_000, "barcodeSearchFragment"));
        ZXingScannerView scanner = activity.findViewById(id("scannerView"));
        assertNotNull(scanner);
        // The camera opens on the scanner's own thread and its preview joins the view.
        long end = System.currentTimeMillis() + 5_000;
        while (!hasChild(scanner, "CameraPreview") && System.currentTimeMillis() < end) {
            Screens.run(50);
        }
        assertTrue("the camera preview shows", hasChild(scanner, "CameraPreview"));
        return scanner;
    }

    private static boolean hasChild(ViewGroup group, String simpleName) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getClass().getSimpleName().equals(simpleName)
                    || (child instanceof ViewGroup && hasChild((ViewGroup) child, simpleName))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A preview frame (NV21) with a Code 128 barcode of the text inside the viewfinder's part of
     * the frame (the scanner reads only that part), white around it, neutral chroma.
     */
    static byte[] frame(String text, Rect viewfinder) {
        BitMatrix bars = new Code128Writer().encode(text, BarcodeFormat.CODE_128, viewfinder.width(), 1);
        byte[] nv21 = new byte[FRAME_WIDTH * FRAME_HEIGHT * 3 / 2];
        java.util.Arrays.fill(nv21, (byte) 0xFF);
        int left = viewfinder.left + (viewfinder.width() - bars.getWidth()) / 2;
        for (int y = viewfinder.top; y < viewfinder.bottom; y++) {
            for (int x = 0; x < bars.getWidth(); x++) {
                if (bars.get(x, 0)) {
                    nv21[y * FRAME_WIDTH + left + x] = 0;
                }
            }
        }
        java.util.Arrays.fill(nv21, FRAME_WIDTH * FRAME_HEIGHT, nv21.length, (byte) 0x80);
        return nv21;
    }

    /** Hands the scanner view one preview frame as the camera does, the barcode in its viewfinder. */
    private static void showToCamera(ZXingScannerView scanner, String text) {
        Camera camera = Camera.open(0);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(FRAME_WIDTH, FRAME_HEIGHT);
        camera.setParameters(parameters);
        scanner.onPreviewFrame(frame(text, scanner.getFramingRectInPreview(FRAME_WIDTH, FRAME_HEIGHT)), camera);
        camera.release();
    }

    @Test
    public void aScannedBarcodeOpensThatProductsInStoreDetail() {
        Activity activity = Screens.startAtHome(context);
        ZXingScannerView scanner = openScanner(activity);

        // A barcode of the seed's "Basic Crew-Neck T-Shirt" (0610142-620).
        showToCamera(scanner, "8681000000063");
        assertEquals("productDetailBarcodeFragment",
                Screens.waitForDestination(activity, 10_000, "productDetailBarcodeFragment"));
        assertTrue(backend.requestLog().stream().anyMatch(l -> l.contains("/products/basic/8681000000063")));
        // Its name, its fit and its buttons show.
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Basic Crew-Neck T-Shirt"));
        assertTrue(activity.findViewById(id("tvProductName")).isShown());
        assertNotNull(Screens.find(activity, "Regular"));
        // The page loads the product by its code through the barcode search.
        assertTrue(backend.requestLog().stream().anyMatch(l -> l.contains("/products/barcodeSearch/0610142-620")));
        // and its Instagram posts from the posts feed (api.storiestics.com, through the "hostMap" setting).
        Screens.run(1000);
        assertTrue(backend.requestLog().toString(), backend.requestLog().stream()
                .anyMatch(l -> l.startsWith("GET /v1/allpost?") && l.contains("0610142-620") && l.endsWith("-> 200")));
        assertEquals(View.VISIBLE, activity.findViewById(id("btnSearchInStore")).getVisibility());
    }

    /** A product with no Instagram posts shows its page too (its last viewed products lower). */
    @Test
    public void aProductWithoutPostsShowsItsPage() {
        Activity activity = Screens.startAtHome(context);
        ZXingScannerView scanner = openScanner(activity);
        showToCamera(scanner, "8681000000308"); // the seed's "Oxford Shirt" (0210145-620), in no post
        assertEquals("productDetailBarcodeFragment",
                Screens.waitForDestination(activity, 10_000, "productDetailBarcodeFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Oxford Shirt"));
        Screens.run(1_000);
        assertTrue(backend.requestLog().toString(), backend.requestLog().stream()
                .anyMatch(l -> l.startsWith("GET /v1/allpost?") && l.contains("0210145-620") && l.endsWith("-> 200")));
        assertEquals(View.VISIBLE, activity.findViewById(id("btnAddToCart")).getVisibility());
        assertEquals("productDetailBarcodeFragment", Screens.destination(activity));
    }

    /** A product scanned before shows in the next scanned product's last viewed row. */
    @Test
    public void aScannedProductShowsInTheNextOnesLastViewed() {
        Activity activity = Screens.startAtHome(context);
        showToCamera(openScanner(activity), "8681000000063"); // "Basic Crew-Neck T-Shirt"
        assertNotNull(Screens.waitForView(activity, 10_000, "Basic Crew-Neck T-Shirt"));
        activity.onBackPressed();
        Screens.waitForDestination(activity, 10_000, "categoriesFragment", "barcodeSearchFragment");
        if ("barcodeSearchFragment".equals(Screens.destination(activity))) {
            activity.onBackPressed();
        }
        showToCamera(openScanner(activity), "8681000000308"); // "Oxford Shirt"
        assertNotNull(Screens.waitForView(activity, 10_000, "Oxford Shirt"));
        View lastViewed = activity.findViewById(id("rvLastViewed"));
        View row = null;
        for (long end = System.currentTimeMillis() + 10_000; row == null && System.currentTimeMillis() < end; ) {
            Screens.run(100);
            row = Screens.find(lastViewed, "Basic Crew-Neck T-Shirt");
        }
        assertNotNull(Screens.texts(activity).toString(), row);
    }

    @Test
    public void anUnknownBarcodeShowsTheProductNotFoundMessage() {
        Activity activity = Screens.startAtHome(context);
        ZXingScannerView scanner = openScanner(activity);

        showToCamera(scanner, "8680000099999");
        String message = context.getString(context.getResources().getIdentifier(
                "the_product_you_were_looking_for_was_not_found", "string", context.getPackageName()));
        assertNotNull("the not-found message shows", Screens.waitForView(activity, 10_000, message));
        assertEquals("barcodeSearchFragment", Screens.destination(activity));

        // Closing the message goes back to the category menu.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.tap(dialog.findViewById(id("ll_active_btn")));
        assertEquals("categoriesFragment", Screens.waitForDestination(activity, 5_000, "categoriesFragment"));
    }
}
