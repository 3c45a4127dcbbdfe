package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.common.customview.StoriesProgressView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import backend.BackendServer;

/**
 * Explore as a user goes through it, against the backend stand-in's CMS explore page: from the
 * home page the bottom bar's explore item opens explore, whose stories row and tabs come from
 * /cms/explore (each tab's page chosen by its link); a story opens full screen with a progress bar
 * per banner, tapping its right side goes on (to the next banner, then the next story), its left side
 * back, and its close button leads back to explore. From explore, the Instagram posts
 * tab shows the posts feed (api.storiestics.com, which the "hostMap" setting points at the
 * stand-in), and a tapped post shows its products.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ExploreJobsTest {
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
        ShadowChoreographer.setPaused(false);
        backend.stop();
    }

    /** Lets the given time pass on the main thread, frame by frame. */
    private static void passTime(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void exploreFromTheBottomBarOpensAStory() {
        Activity activity = Screens.startAtHome(context);
        BottomNavigationView bottomBar = activity.findViewById(R.id.bottomNav);
        openExplore(activity);
        assertTrue(backend.requestLog().stream().anyMatch(l -> l.startsWith("GET /maviwebservices/v2/mavi/cms/explore")));

        // The stories row: one circle per CMS slider, named by its description.
        View firstStory = Screens.waitForView(activity, 10_000, "Yeni sezon");
        assertNotNull(Screens.texts(activity).toString(), firstStory);
        assertNotNull(Screens.find(activity, "Basic tişörtler"));
        // The tabs: one per CMS simple banner.
        RecyclerView tabs = activity.findViewById(R.id.rvExploreTabs);
        assertEquals(5, tabs.getAdapter().getItemCount());
        // Frames advance only as the test lets time pass (run freely, Robolectric's frames would
        // play the whole story through at once).
        ShadowChoreographer.setPaused(true);
        Screens.tap(firstStory);
        assertEquals("storyFragment", Screens.destination(activity));
        passTime(1_000);
        assertEquals("storyFragment", Screens.destination(activity));
        // Full screen: the bottom bar is hidden while the story shows.
        assertEquals(View.GONE, bottomBar.getVisibility());
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        // The first story's page: its image and one progress bar for each of its two banners.
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(0);
        assertNotNull(page);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ivStory).getVisibility());
        StoriesProgressView progress = page.findViewById(R.id.spvStories);
        assertEquals(2, progress.bars.size());

        // Its right side goes on to its second banner, then to the next story; its left side back.
        // (Robolectric draws a view only when it asks to be drawn: its first bar starts running then.)
        page.invalidate();
        passTime(100);
        Screens.tap(page.findViewById(R.id.viewSkip));
        passTime(500);
        assertEquals(0, pager.getCurrentItem());
        Screens.tap(page.findViewById(R.id.viewSkip));
        passTime(500);
        assertEquals(1, pager.getCurrentItem());
        page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(1);
        Screens.tap(page.findViewById(R.id.viewReverse));
        passTime(500);
        assertEquals(0, pager.getCurrentItem());

        // The close button leaves the story for explore, with the bottom bar back.
        page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(0);
        Screens.tap(page.findViewById(R.id.rlBtnClose));
        passTime(1_000);
        assertEquals("exploreFragment", Screens.destination(activity));
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
    }

    @Test
    public void theInstagramTabShowsThePostsAndAPostItsProducts() {
        Activity activity = Screens.startAtHome(context);
        openExplore(activity);
        assertNotNull(Screens.waitForView(activity, 10_000, "Yeni sezon"));

        // The third tab is the Instagram posts.
        openTab(activity, 2);
        RecyclerView posts = waitForPosts(activity);
        assertNotNull(backend.requestLog().toString(), posts);
        assertTrue(backend.requestLog().toString(), backend.requestLog().stream()
                .anyMatch(l -> l.startsWith("GET /v1/allpost?access_Token=") && l.endsWith("-> 200")));
        // Every post of the feed, newest first.
        assertEquals(4, posts.getAdapter().getItemCount());

        // The newest post shows its two products, named and priced from the catalogue.
        Screens.tap(posts.getLayoutManager().findViewByPosition(0).findViewById(R.id.ivInstagramLittle));
        assertEquals("instagramProductDetailFragment",
                Screens.waitForDestination(activity, 10_000, "instagramProductDetailFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers"));
        assertNotNull(Screens.texts(activity).toString(), Screens.find(activity, "Basic Crew-Neck T-Shirt"));
        // Each with its price and "TL" (price_format_with_tl).
        assertNotNull(Screens.texts(activity).toString(), Screens.find(activity, "899.99 TL"));
        // A tapped product opens its detail, read from the shop by its code.
        Screens.tap(Screens.find(activity, "Basic Crew-Neck T-Shirt"));
        assertEquals("productDetailContainerFragment",
                Screens.waitForDestination(activity, 10_000, "productDetailContainerFragment"));
        Screens.run(2000);
        assertTrue(backend.requestLog().toString(), backend.requestLog().stream()
                .anyMatch(l -> l.startsWith("GET /maviwebservices/v2/mavi/products/basic/0610142-620")));
    }

    @Test
    public void theCollectionsTabShowsItsLandingPage() {
        Activity activity = Screens.startAtHome(context);
        openExplore(activity);
        assertNotNull(Screens.waitForView(activity, 10_000, "Yeni sezon"));

        // The fourth tab is the Instagram collections, the shop's CMS landing page its link names.
        openTab(activity, 3);
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Instagram'da denim"));
        assertNotNull(Screens.find(activity, "Instagram'da basic"));
        assertTrue(backend.requestLog().toString(), backend.requestLog().stream().anyMatch(
                l -> l.startsWith("GET /maviwebservices/v2/mavi/cms/landingpage/instagram-koleksiyon?field=FULL -> 200")));
    }

    /** The collections page's countdown banner counts again when she comes back to explore from a page its banner opened. */
    @Test
    public void theCollectionsCountdownCountsAfterBack() throws java.io.IOException {
        com.google.gson.JsonObject countdown = com.google.gson.JsonParser.parseString("{\"orderNumber\": \"2\", "
                + "\"appDescription\": \"sayac\", \"appMedia\": {\"url\": \"//cdn.shop.example/medias/yaz-son.jpg\", "
                + "\"width\": \"1080\", \"height\": \"500\", \"format\": \"mobile\"}}").getAsJsonObject();
        countdown.addProperty("appTitle", java.time.LocalDateTime.now().plusDays(2)
                .format(java.time.format.DateTimeFormatter.ofPattern("dd:MM:yyyy:HH:mm")));
        backend = Screens.useEditedSeed(context, backend, seed -> seed.getAsJsonObject("cms").getAsJsonObject("landingpages")
                .getAsJsonObject("instagram-koleksiyon").getAsJsonArray("simpleBanners").add(countdown));
        Activity activity = Screens.startAtHome(context);
        openExplore(activity);
        assertNotNull(Screens.waitForView(activity, 10_000, "Yeni sezon"));
        openTab(activity, 3);
        Screens.tap(Screens.waitForView(activity, 10_000, "Instagram'da denim"));
        assertEquals("productListFragment", Screens.waitForDestination(activity, 10_000, "productListFragment"));
        UserSteps.back(activity);
        assertEquals("exploreFragment", Screens.waitForDestination(activity, 10_000, "exploreFragment"));
        openTab(activity, 3);
        // Some 1 day 23 hours are left: days and hours.
        String day = context.getString(context.getResources().getIdentifier("day_capital_letter", "string", context.getPackageName()));
        assertNotNull(Screens.texts(activity).toString(), Screens.scrollTo(activity, activity.findViewById(R.id.rvInstagramCollections), day));
    }

    @Test
    public void theILoveMaviTabShowsThePostsTaggingTheShop() {
        Activity activity = Screens.startAtHome(context);
        openExplore(activity);
        assertNotNull(Screens.waitForView(activity, 10_000, "Yeni sezon"));

        openTab(activity, 4);
        RecyclerView posts = waitForList(() -> activity.getWindow().getDecorView(), R.id.recyclerView);
        assertNotNull(backend.requestLog().toString(), posts);
        assertTrue(backend.requestLog().toString(), backend.requestLog().stream()
                .anyMatch(l -> l.startsWith("GET /v1/tagged?access_Token=") && l.endsWith("-> 200")));
        // Only the feed's tagged posts.
        assertEquals(2, posts.getAdapter().getItemCount());
    }

    /** An explore page without stories still shows its tabs. */
    @Test
    public void anExplorePageWithoutStoriesShowsItsTabs() throws java.io.IOException {
        useExplorePage(explore -> explore.remove("cmsSliders"));
        Activity activity = Screens.startAtHome(context);
        openExplore(activity);
        RecyclerView tabs = waitForList(() -> activity.getWindow().getDecorView(), R.id.rvExploreTabs);
        assertNotNull(tabs);
        assertEquals(5, tabs.getAdapter().getItemCount());
    }

    /** An explore page without tabs still shows its stories. */
    @Test
    public void anExplorePageWithoutTabsShowsItsStories() throws java.io.IOException {
        useExplorePage(explore -> explore.remove("simpleBanners"));
        Activity activity = Screens.startAtHome(context);
        openExplore(activity);
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Yeni sezon"));
    }

    /** Starts the backend stand-in again on the seed with its explore page changed by the edit. */
    private void useExplorePage(java.util.function.Consumer<com.google.gson.JsonObject> edit) throws java.io.IOException {
        backend = Screens.useEditedSeed(context, backend, seed -> edit.accept(seed.getAsJsonObject("cms").getAsJsonObject("explore")));
    }

    /** Taps the bottom bar's explore item. */
    private static void openExplore(Activity activity) {
        Screens.tap(activity.findViewById(R.id.bottomNav).findViewById(R.id.exploreFragment));
        assertEquals("exploreFragment", Screens.waitForDestination(activity, 10_000, "exploreFragment"));
    }

    /**
     * Taps the tab at the position (the row dragged until it shows) until explore's pager shows its page. Explore
     * first selects the tab its arguments name (the first) 300 ms after building its pages.
     */
    private static void openTab(Activity activity, int position) {
        Screens.run(1000);
        RecyclerView tabs = activity.findViewById(R.id.rvExploreTabs);
        ViewPager2 pager = activity.findViewById(R.id.viewPagerExplore);
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            RecyclerView.ViewHolder holder = tabs.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                tabs.scrollBy(tabs.getWidth() / 2, 0);
                Screens.run(100);
                continue;
            }
            if (holder != null && pager.getCurrentItem() != position) {
                Screens.tap(holder.itemView);
            }
            Screens.run(400);
            if (holder != null && pager.getCurrentItem() == position) {
                return;
            }
        }
        throw new AssertionError("no tab " + position + " of " + tabs.getAdapter().getItemCount());
    }

    /** The posts list of the explore tab once it holds posts, or null on time-out. */
    private static RecyclerView waitForPosts(Activity activity) {
        return waitForList(() -> activity.getWindow().getDecorView(), R.id.secondList);
    }

    /** The list with the id once it shows items, or null on time-out. */
    private static RecyclerView waitForList(java.util.function.Supplier<View> root, int id) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Screens.run(50);
            View list = root.get() == null ? null : root.get().findViewById(id);
            if (list instanceof RecyclerView && list.isShown() && ((RecyclerView) list).getAdapter() != null
                    && ((RecyclerView) list).getAdapter().getItemCount() > 0
                    && ((RecyclerView) list).getLayoutManager().findViewByPosition(0) != null) {
                return (RecyclerView) list;
            }
        }
        return null;
    }
}
