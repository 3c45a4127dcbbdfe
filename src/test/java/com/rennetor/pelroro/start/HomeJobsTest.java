package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * Jobs 3, 4, 6, 7, 8 and 10 (jobs.md §8) as a user does them, against the backend stand-in's CMS:
 * the home page built from the CMS home page, a banner opening its landing page, a banner opening a
 * web page, the explore tabs and a story, an Instagram post's products, and links opening the
 * screen they name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class HomeJobsTest {
    private BackendServer backend;
    private Context context;

    @Before
    public void setUp() {
        assumeTrue("the home page is not in the build yet", Screens.homePageBuilt());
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

    @Test
    public void homePageShowsTheCmsHomePage() {
        Activity activity = Screens.startAtHome(context);
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Yaz koleksiyonunu keşfet"));
        assertNotNull(Screens.find(activity, "Çok satanlar"));
        // The Instagram posts come from the posts feed's host, which the "hostMap" setting points
        // at the stand-in: no warning about that host.
        Screens.run(1000);
        assertTrue(backend.requestLog().toString(), backend.requestLog().stream()
                .anyMatch(l -> l.startsWith("GET /v1/allpost?access_Token=") && l.endsWith("-> 200")));
        assertNoFeedWarning(activity);
    }

    @Test
    public void aBannerOpensItsLandingPage() {
        Screens.assumeBuilt("com.rennetor.pelroro.features.webservicecomponent.WebServiceComponentFragment");
        Activity activity = Screens.startAtHome(context);
        Screens.tap(Screens.waitForView(activity, 10_000, "Yaz koleksiyonunu keşfet"));
        assertEquals("webServiceComponentFragment", Screens.waitForDestination(activity, 10_000, "webServiceComponentFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Slim fit jean"));
    }

    @Test
    public void aBannerOpensAWebPage() {
        Screens.assumeBuilt("com.rennetor.pelroro.features.webview.presentation.WebViewFragment");
        Activity activity = Screens.startAtHome(context);
        Screens.tap(Screens.waitForView(activity, 10_000, "İade koşullarını oku"));
        assertEquals("webViewFragment", Screens.waitForDestination(activity, 10_000, "webViewFragment"));
        WebView webView = findWebView(activity.getWindow().getDecorView());
        assertEquals(backend.baseUrl() + "/yardim/iade-kosullari?isMobile=true", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void exploreShowsItsTabsAndStories() {
        Screens.assumeBuilt("com.rennetor.pelroro.features.explore.presentation.ExploreFragment");
        Activity activity = Screens.startAtHome(context);
        Screens.navController(activity).navigate(context.getResources().getIdentifier("exploreFragment", "id", context.getPackageName()));
        assertEquals("exploreFragment", Screens.waitForDestination(activity, 10_000, "exploreFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Yeni sezon"));
        assertTrue(backend.requestLog().stream().anyMatch(l -> l.startsWith("GET /maviwebservices/v2/mavi/cms/explore")));
    }

    @Test
    public void aStoryOpensFromExplore() {
        Screens.assumeBuilt("com.rennetor.pelroro.features.explore.presentation.ExploreFragment");
        Screens.assumeBuilt("com.rennetor.pelroro.features.story.presentation.StoryFragment");
        Activity activity = Screens.startAtHome(context);
        Screens.navController(activity).navigate(context.getResources().getIdentifier("exploreFragment", "id", context.getPackageName()));
        Screens.tap(Screens.waitForView(activity, 10_000, "Yeni sezon"));
        // The story plays (and then closes) as fast as the test's frames run: it is open right after the tap.
        assertEquals("storyFragment", Screens.destination(activity));
    }

    @Test
    public void anInstagramPostShowsItsProducts() throws Exception {
        Screens.assumeBuilt("com.rennetor.pelroro.features.instagramproductdetail.presentation.InstagramProductDetailFragment");
        // The home page shows its Instagram component only with the app's remote setting
        // "iLoveMavi_anasayfa" on, which nothing in the live app sets: the post is handed to the
        // screen as that component hands it (ExploreJobsTest taps a post of the feed).
        Activity activity = Screens.startAtHome(context);
        Class<?> postClass = Class.forName("com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel");
        Class<?> productClass = Class.forName("com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramProductUiModel");
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Object product = gson.fromJson("{'name':'Slim Fit Denim Trousers','sku':'0110431-84066','price':'899.99'}", productClass);
        java.util.ArrayList<Object> products = new java.util.ArrayList<>();
        products.add(product);
        Object post = gson.fromJson("{'id':'p1','displayUrlThumb':'//cdn.shop.example/p1.jpg'}", postClass);
        java.lang.reflect.Field f = postClass.getDeclaredField("product");
        f.setAccessible(true);
        f.set(post, products);
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("instagramPost", (android.os.Parcelable) post);
        Screens.navController(activity).navigate(context.getResources().getIdentifier("instagramProductDetailFragment", "id", context.getPackageName()), args);
        assertEquals("instagramProductDetailFragment", Screens.waitForDestination(activity, 10_000, "instagramProductDetailFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers"));
        // A tapped product opens its detail, read from the shop by its code.
        Screens.tap(Screens.find(activity, "Slim Fit Denim Trousers"));
        assertEquals("productDetailContainerFragment", Screens.waitForDestination(activity, 10_000, "productDetailContainerFragment"));
        Screens.run(2000);
        assertTrue(backend.requestLog().toString(), backend.requestLog().stream().anyMatch(l -> l.startsWith("GET /maviwebservices/v2/mavi/products/basic/0110431-84066")));
    }

    /** No window (the screen or a dialog) names the posts feed's host, as its failure warning does. */
    private static void assertNoFeedWarning(Activity activity) {
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).stream().noneMatch(t -> t.contains("storiestics")));
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                java.util.List<String> shown = new java.util.ArrayList<>();
                collectTexts(d.getWindow().getDecorView(), shown);
                assertTrue(shown.toString(), shown.stream().noneMatch(t -> t.contains("storiestics")));
            }
        }
    }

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
        newIntent(activity, "mavi://cmsComponent/yaz-koleksiyonu");
        assertEquals("webServiceComponentFragment", Screens.waitForDestination(activity, 10_000, "webServiceComponentFragment"));
    }

    @Test
    public void aShopLinkIsResolvedByTheBackend() {
        Screens.assumeBuilt("com.rennetor.pelroro.features.explore.presentation.ExploreFragment");
        Activity activity = Screens.startAtHome(context);
        newIntent(activity, "https://www.shop.example/kesfet?tab=0");
        assertEquals("exploreFragment", Screens.waitForDestination(activity, 10_000, "exploreFragment"));
        assertTrue(backend.requestLog().stream().anyMatch(l -> l.startsWith("GET /maviwebservices/v2/mavi/getDeeplink")));
    }

    @Test
    public void aShopLinkOpensTheLoyaltyProgramme() {
        Activity activity = Screens.startAtHome(context);
        newIntent(activity, "https://www.shop.example/pelroro");
        assertEquals("solraTroFragment", Screens.waitForDestination(activity, 10_000, "solraTroFragment"));
        assertTrue(backend.requestLog().stream().anyMatch(l -> l.startsWith("GET /maviwebservices/v2/mavi/getDeeplink?link=https")));
    }

    /** Delivers a link to the running activity as the system does for its link filters. */
    private static void newIntent(Activity activity, String link) {
        try {
            java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
            m.setAccessible(true);
            m.invoke(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
