/*
 * Robolectric tests that drive the app from its home screen against a local backend server and
 * check both what the screen shows and which requests reached that server. setUp skips every test
 * when the home page is not built, then starts the server and points the app at its base URL. Each
 * test starts the app at home, waits for views by label or for navigation destinations by name,
 * taps them, and reads the server's request log. Some tests edit the server's seed JSON first, and
 * the link tests hand the running activity a VIEW intent through onNewIntent.
 */
package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * The home page and its links as a user uses them, against the backend stand-in's CMS: the home
 * page built from the CMS home page (its product slider opening a product's page, the last order of a
 * signed-in customer opening its detail and gone once she logs out), a banner opening its landing
 * page, and links opening the screen they name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class HomeJobsTest {
    /**
     * Reassigned by tests that edit the seed, so tearDown stops whichever server is in use when
     * the test ends.
     */
    private BackendServer backend;
    private Context context;

    @Before
    public void setUp() {
        // A failed assumption marks the test skipped, not failed, and leaves backend null because
        // this runs before the server starts.
        assumeTrue("the home page is not in the build yet", Screens.homePageBuilt());
        backend = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        // Must run before any screen starts so that the app's first requests already go to this
        // server.
        Screens.useBackend(context, backend.baseUrl());
    }

    @After
    public void tearDown() {
        // Null when the assumption in setUp skipped the test.
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void homePageShowsTheCmsHomePage() {
        Activity activity = Screens.startAtHome(context);
        // The failure message is every text on screen, so a timeout shows what was there instead
        // of the banner label from the seed.
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Yaz koleksiyonunu keşfet"));
        assertNotNull(Screens.find(activity, "Çok satanlar"));
        // The product slider's products, named and priced from the catalogue.
        assertNotNull(Screens.texts(activity).toString(), Screens.find(activity, "Slim Fit Denim Trousers"));
        // The Instagram posts come from the posts feed's host, which the "hostMap" setting points
        // at the stand-in: no warning about that host.
        Screens.run(1000);
        // Log lines read as the request followed by an arrow and the status, so a feed request
        // that did not end in 200 does not satisfy this check.
        assertTrue(backend.requestLog().toString(), backend.requestLog().stream()
                .anyMatch(l -> l.startsWith("GET /v1/allpost?access_Token=") && l.endsWith("-> 200")));
        assertNoFeedWarning(activity);
    }

    /** A group banner that the CMS publishes without its banners (an optional list) leaves the rest of the page shown. */
    @Test
    public void aGroupBannerWithoutBannersLeavesTheHomePage() throws java.io.IOException {
        // The group keeps its order number and orientation but has no banners property at all.
        com.google.gson.JsonObject group = new com.google.gson.JsonObject();
        group.addProperty("orderNumber", "4");
        group.addProperty("isHorizontal", true);
        // The returned server replaces the field, so the rest of the test and tearDown use the one
        // serving the edited seed.
        backend = Screens.useEditedSeed(context, backend,
                seed -> seed.getAsJsonObject("cms").getAsJsonObject("homepage").getAsJsonArray("groupSimpleBanners").add(group));
        Activity activity = Screens.startAtHome(context);
        // Passes only if the page still renders the seed's banner after the group without banners.
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Yaz koleksiyonunu keşfet"));
    }

    @Test
    public void aSliderProductOpensItsPage() {
        Activity activity = Screens.startAtHome(context);
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Basic Crew-Neck T-Shirt"));
        Screens.tap(Screens.find(activity, "Basic Crew-Neck T-Shirt"));
        // waitForDestination returns the destination it reached, so a wrong screen shows up as a
        // string mismatch.
        assertEquals("productDetailContainerFragment", Screens.waitForDestination(activity, 10_000, "productDetailContainerFragment"));
        Screens.run(2000);
        // A request for the tapped product's basic data shows that the product page loaded the
        // product that was tapped.
        assertTrue(backend.requestLog().toString(), backend.requestLog().stream().anyMatch(l -> l.startsWith("GET /maviwebservices/v2/mavi/products/basic/0610142-620")));
    }

    @Test
    public void aSignedInCustomerSeesHerLastOrderAndOpensIt() {
        Activity activity = Screens.startAtHome(context);
        // Labels are looked up by resource name, so taps match whichever language the resources
        // resolve to.
        Screens.tap(Screens.waitForView(activity, 10_000, string("my_profile")));
        assertEquals("authenticationFragment", Screens.waitForDestination(activity, 10_000, "authenticationFragment"));
        type(activity, "etMail", "ayse.demir@example.com");
        type(activity, "etPassword", "Deneme123");
        // The login button is found by its id name, not by its label.
        Screens.tap(activity.findViewById(context.getResources().getIdentifier("btnLogin", "id", context.getPackageName())));
        assertEquals("homePageFragment", Screens.waitForDestination(activity, 10_000, "homePageFragment"));
        // Her newest order, placed yesterday and not shipped yet.
        assertNotNull(Screens.texts(activity) + " " + backend.requestLog(), Screens.waitForView(activity, 10_000, "30010003 nolu"));
        // Besides the order number, the last order card shows the continue label.
        assertNotNull(Screens.find(activity, string("last_order_status_continue")));
        Screens.tap(Screens.find(activity, "30010003 nolu"));
        assertEquals("orderDetailFragment", Screens.waitForDestination(activity, 10_000, "orderDetailFragment"));

        // She logs out from the profile hub: back on the home page, her last order is gone.
        UserSteps.back(activity);
        Screens.tap(Screens.waitForView(activity, 10_000, string("my_profile")));
        assertEquals("profileFragment", Screens.waitForDestination(activity, 10_000, "profileFragment"));
        // The logout choice opens a step that is completed by the view with id llBtnRemove on the
        // next line.
        UserSteps.tap(activity, string("profile_logout"));
        UserSteps.tapId(activity, "llBtnRemove");
        assertEquals("homePageFragment", Screens.waitForDestination(activity, 10_000, "homePageFragment"));
        // Gives the home page time to reload after the logout before the order's absence is
        // checked.
        Screens.run(2_000);
        assertNull(Screens.texts(activity).toString(), Screens.find(activity, "30010003 nolu"));
    }

    private String string(String name) {
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws, so a wrong
        // resource name fails loudly.
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    private void type(Activity activity, String viewId, String text) {
        // An unknown id name makes findViewById return null, and the isShown call then throws. A
        // hidden field fails with its id name in the message.
        android.widget.EditText field = activity.findViewById(context.getResources().getIdentifier(viewId, "id", context.getPackageName()));
        assertTrue(viewId + " is not shown", field.isShown());
        field.setText(text);
        // Lets the main looper run any listeners reacting to the new text before the next step.
        Screens.run(100);
    }

    @Test
    public void aBannerOpensItsLandingPage() {
        // Skips this test when the landing page fragment class is absent from the build.
        Screens.assumeBuilt("com.rennetor.pelroro.features.webservicecomponent.WebServiceComponentFragment");
        Activity activity = Screens.startAtHome(context);
        Screens.tap(Screens.waitForView(activity, 10_000, "Yaz koleksiyonunu keşfet"));
        assertEquals("webServiceComponentFragment", Screens.waitForDestination(activity, 10_000, "webServiceComponentFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Slim fit jean"));
    }

    /** A landing page's countdown banner counts again when she comes back to the page from a product it opened. */
    @Test
    public void aLandingPagesCountdownCountsAfterBack() throws java.io.IOException {
        Screens.assumeBuilt("com.rennetor.pelroro.features.webservicecomponent.WebServiceComponentFragment");
        // A countdown banner for the seed's landing page. Its appTitle, added next, carries the
        // moment the count ends.
        com.google.gson.JsonObject countdown = com.google.gson.JsonParser.parseString("{\"orderNumber\": \"3\", "
                + "\"appDescription\": \"sayac\", \"appMedia\": {\"url\": \"//cdn.shop.example/medias/yaz-son.jpg\", "
                + "\"width\": \"1080\", \"height\": \"500\", \"format\": \"mobile\"}}").getAsJsonObject();
        // Computed from the clock at run time in the pattern day:month:year:hour:minute. For
        // example, a run started at 10:00 targets 10:00 two days later, so the count stays under
        // 48 hours whenever the test runs.
        countdown.addProperty("appTitle", java.time.LocalDateTime.now().plusDays(2)
                .format(java.time.format.DateTimeFormatter.ofPattern("dd:MM:yyyy:HH:mm")));
        // Appended to the simple banners of the landing page that the home banner opens.
        backend = Screens.useEditedSeed(context, backend, seed -> seed.getAsJsonObject("cms").getAsJsonObject("landingpages")
                .getAsJsonObject("yaz-koleksiyonu").getAsJsonArray("simpleBanners").add(countdown));
        Activity activity = Screens.startAtHome(context);
        Screens.tap(Screens.waitForView(activity, 10_000, "Yaz koleksiyonunu keşfet"));
        assertEquals("webServiceComponentFragment", Screens.waitForDestination(activity, 10_000, "webServiceComponentFragment"));
        Screens.tap(Screens.waitForView(activity, 10_000, "Slim fit jean"));
        assertEquals("productDetailContainerFragment", Screens.waitForDestination(activity, 10_000, "productDetailContainerFragment"));
        // Returning from the product page is the case under test: the countdown must show again on
        // the re-shown page.
        UserSteps.back(activity);
        assertEquals("webServiceComponentFragment", Screens.waitForDestination(activity, 10_000, "webServiceComponentFragment"));
        // Some 1 day 23 hours are left: days and hours.
        View page = activity.findViewById(context.getResources().getIdentifier("rvWebComponentPageComponent", "id", context.getPackageName()));
        // scrollTo moves through the page's list until the capital day label appears, because the
        // banner may sit below the first screen.
        assertNotNull(Screens.texts(activity).toString(), Screens.scrollTo(activity, page, string("day_capital_letter")));
    }

    /** No window (the screen or a dialog) names the posts feed's host, as its failure warning does. */
    private static void assertNoFeedWarning(Activity activity) {
        // Checks the screen's texts for the feed host's name, which the failure warning contains.
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).stream().noneMatch(t -> t.contains("storiestics")));
        // Robolectric's list can also hold dialogs that are no longer showing, so only showing
        // dialogs with a window are searched.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                java.util.List<String> shown = new java.util.ArrayList<>();
                collectTexts(d.getWindow().getDecorView(), shown);
                assertTrue(shown.toString(), shown.stream().noneMatch(t -> t.contains("storiestics")));
            }
        }
    }

    /**
     * Depth first over the view tree. Buttons and edit texts count too, since they extend
     * TextView.
     */
    private static void collectTexts(View view, java.util.List<String> out) {
        if (view instanceof android.widget.TextView) {
            out.add(String.valueOf(((android.widget.TextView) view).getText()));
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void anAppLinkOpensTheScreenItNames() {
        Screens.assumeBuilt("com.rennetor.pelroro.features.webservicecomponent.WebServiceComponentFragment");
        Activity activity = Screens.startAtHome(context);
        // A link in the app's own scheme, naming a CMS component by its landing page key.
        newIntent(activity, "mavi://cmsComponent/yaz-koleksiyonu");
        assertEquals("webServiceComponentFragment", Screens.waitForDestination(activity, 10_000, "webServiceComponentFragment"));
    }

    @Test
    public void aShopLinkIsResolvedByTheBackend() {
        Screens.assumeBuilt("com.rennetor.pelroro.features.explore.presentation.ExploreFragment");
        Activity activity = Screens.startAtHome(context);
        newIntent(activity, "https://www.shop.example/kesfet?tab=0");
        assertEquals("exploreFragment", Screens.waitForDestination(activity, 10_000, "exploreFragment"));
        // The web link reached the explore screen through the backend's link-resolving call.
        assertTrue(backend.requestLog().stream().anyMatch(l -> l.startsWith("GET /maviwebservices/v2/mavi/getDeeplink")));
    }

    @Test
    public void aShopLinkOpensTheLoyaltyProgramme() {
        Activity activity = Screens.startAtHome(context);
        newIntent(activity, "https://www.shop.example/pelroro");
        // The shop link for the loyalty programme opens its sign-up screen, again after asking the
        // backend to resolve it.
        assertEquals("solraTroFragment", Screens.waitForDestination(activity, 10_000, "solraTroFragment"));
        assertTrue(backend.requestLog().stream().anyMatch(l -> l.startsWith("GET /maviwebservices/v2/mavi/getDeeplink?link=https")));
    }

    /** Delivers a link to the running activity as the system does for its link filters. */
    private static void newIntent(Activity activity, String link) {
        try {
            // onNewIntent is protected, so it is reached by reflection. invoke still dispatches to
            // the activity's own override.
            java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
            m.setAccessible(true);
            m.invoke(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ReflectiveOperationException e) {
            // Turns reflection failures into a test failure, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }
}
