package com.rennetor.pelroro.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennetor.pelroro.Activity.BaseActivity;
import com.rennetor.pelroro.Activity.CheckoutActivity;
import com.rennetor.pelroro.Activity.NewCheckOutActivity;
import com.rennetor.pelroro.Activity.NewSelectSizeActivity;
import com.rennetor.pelroro.Activity.PreviousOrdersActivity;
import com.rennetor.pelroro.Activity.Secure3dActivity;
import com.rennetor.pelroro.Adapter.BaseComponentAdapter.BaseComponentAdapter;
import com.rennetor.pelroro.Adapter.BaseComponentAdapter.BaseComponentModel;
import com.rennetor.pelroro.Adapter.BaseComponentAdapter.Enums.ComponentType;
import com.rennetor.pelroro.Adapter.BaseProductListCompAdapter.ViewHolders.HeroProductsViewHolder;
import com.rennetor.pelroro.Adapter.PreviousReturnsRecyclerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Fragment.CheckOutAgreementsFragment;
import com.rennetor.pelroro.Fragment.CheckOutCargoFragment;
import com.rennetor.pelroro.Fragment.checkoutKotlin.CheckoutDeliveryFragment;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.HomePageModels.AppMediaModel;
import com.rennetor.pelroro.Model.HomePageModels.BannerCollectionModel;
import com.rennetor.pelroro.Model.HomePageModels.CmsSliderModel;
import com.rennetor.pelroro.Model.RequestModel.returns.ConsignmentsItem;
import com.rennetor.pelroro.Model.RequestModel.returns.ResultItem;
import com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels.NewDataModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ProductDataListModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.HeroProductModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.MaviEditText;
import com.rennetor.pelroro.custom_view.MaviSpinner;
import com.rennetor.pelroro.ui.home_screen.SearchFragment;
import com.rennetor.pelroro.ui.product_details_activity.OtherProductsFragment;
import com.squareup.picasso.PicassoProvider;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The older version's screens (MaviApplication), started as their callers start them (through
 * NavigationHelper), on plain input that used to crash them: missing flags, codes or pictures, a
 * tap before an answer has come.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MaviApplication.class)
public class OlderScreensOnPlainInputTest {

    /** A jean as the order service sends it: a style option first, then its size option. */
    private static final String JEAN = "{\"code\":\"J1-30-32\",\"name\":\"Jake Mavi Jean\",\"baseProduct\":\"J1\","
            + "\"returnSelect\":false,\"changeSelect\":false,\"images\":[],"
            + "\"price\":{\"value\":999.9,\"formattedValue\":\"999,90 TL\"},"
            + "\"baseOptions\":["
            + "{\"variantType\":\"MaviStyleVariantProduct\",\"selected\":{\"code\":\"J1-BLUE\","
            + "\"variantOptionQualifiers\":[{\"qualifier\":\"style\",\"name\":\"Renk\",\"value\":\"Mavi\"}]}},"
            + "{\"variantType\":\"MaviSizeVariantProduct\",\"selected\":{\"code\":\"J1-30-32\","
            + "\"variantOptionQualifiers\":[{\"qualifier\":\"size\",\"name\":\"Beden\",\"value\":\"30\"},"
            + "{\"qualifier\":\"length\",\"name\":\"Boy\",\"value\":\"32\"}]}}]}";

    /** A T-shirt with its size option alone, for which the service sends no image. */
    private static final String TSHIRT = "{\"code\":\"T1-M\",\"name\":\"Basic Tişört\",\"baseProduct\":\"T1\","
            + "\"returnSelect\":false,\"changeSelect\":false,\"images\":[],"
            + "\"price\":{\"value\":199.9,\"formattedValue\":\"199,90 TL\"},"
            + "\"baseOptions\":[{\"variantType\":\"MaviSizeVariantProduct\",\"selected\":{\"code\":\"T1-M\","
            + "\"variantOptionQualifiers\":[{\"qualifier\":\"size\",\"name\":\"Beden\",\"value\":\"M\"}]}}]}";

    /** The jean as the product service sends it in full: each size with its size and length. */
    private static final String JEAN_SIZES = "{\"code\":\"J1\",\"name\":\"Slim Fit Jean\",\"variantOptions\":["
            + "{\"code\":\"J1-30-32\",\"stock\":{\"stockLevel\":5},\"variantOptionQualifiers\":[{\"qualifier\":\"size\",\"value\":\"30\"},{\"qualifier\":\"length\",\"value\":\"32\"}]},"
            + "{\"code\":\"J1-31-32\",\"stock\":{\"stockLevel\":5},\"variantOptionQualifiers\":[{\"qualifier\":\"size\",\"value\":\"31\"},{\"qualifier\":\"length\",\"value\":\"32\"}]}]}";

    /** The T-shirt as the product service sends it in full: each size with its size alone. */
    private static final String TSHIRT_SIZES = "{\"code\":\"T1\",\"name\":\"Basic Tişört\",\"variantOptions\":["
            + "{\"code\":\"T1-M\",\"stock\":{\"stockLevel\":5},\"variantOptionQualifiers\":[{\"qualifier\":\"size\",\"value\":\"M\"}]},"
            + "{\"code\":\"T1-L\",\"stock\":{\"stockLevel\":5},\"variantOptionQualifiers\":[{\"qualifier\":\"size\",\"value\":\"L\"}]}]}";

    /** The customer's cart, the jean, as the cart service sends it to the older checkouts: a cart without gift cards has no gift products list. */
    private static final String CART = "{\"code\":\"C1\",\"totalUnitCount\":1,\"entries\":[{\"entryNumber\":0,\"quantity\":1,"
            + "\"basePrice\":{\"value\":999.9,\"formattedValue\":\"999,90 TL\"},"
            + "\"totalPrice\":{\"value\":999.9,\"formattedValue\":\"999,90 TL\"},\"product\":" + JEAN + "}],"
            + "\"totalPrice\":{\"value\":999.9,\"formattedValue\":\"999,90 TL\"}}";

    private final Application app = RuntimeEnvironment.getApplication();
    private final NavigationHelper navigation = NavigationHelper.getInstance();

    /** What every service answers once answerAll has run: the body of the first key its path holds; else the connection fails. */
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    /** The paths those services were called on, in order. */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    /** The callbacks of those calls that have run. */
    private final AtomicInteger answered = new AtomicInteger();
    /** A call whose path holds this answers only once released is open. */
    private volatile String held;
    /** The status of the answers from bodies: a test sets another for a held call to answer with an error. */
    private volatile int status = 200;
    /** A test that holds a second call sets held, then a new latch here. */
    private volatile CountDownLatch released = new CountDownLatch(1);

    @Before
    public void startImageLoaderProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.rennetor.pelroro.com.squareup.picasso");
    }

    /** Services a test made answer go back to the older screens' own hosts. */
    @After
    public void restoreServices() {
        released.countDown();
        RestControllerFactory.resetInstance();
    }

    /** Ticking the agreement before the agreements have loaded is refused with a message, not a crash. */
    @Test
    public void registrationAgreementTickedBeforeTheAgreementsLoad() {
        navigation.startRegistrationMaviSecondActivity(app, "ayse@mail.example", "Parola123", false);
        Activity activity = start();

        activity.findViewById(R.id.imgCheckBoxUserAgreementPermission).performClick();

        assertEquals(app.getString(R.string.please_check_connection), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** A story group whose first banner carries no smart-reco flag opens on its next banner. */
    @Test
    public void storyOpensWhenItsFirstBannerHasNoSmartRecoFlag() {
        BannerCollectionModel first = new BannerCollectionModel();
        first.setSmartReco(null);
        BannerCollectionModel shown = new BannerCollectionModel();
        AppMediaModel media = new AppMediaModel();
        media.setUrl("//static.store.example/story.jpg");
        shown.setAppMedia(media);
        CmsSliderModel group = new CmsSliderModel();
        group.setTransitionDuration("5");
        group.setBannerCollection(new ArrayList<>(Arrays.asList(first, shown)));

        navigation.startStoryActivity(app, Collections.singletonList(group), 0);

        assertFalse(start().isFinishing());
    }

    /** The store's phone tapped before its answer has come dials nothing and the screen stays. */
    @Test
    public void storePhoneTappedBeforeTheStoreIsKnownDialsNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        navigation.startStoreDetailActivity(app, 41.0f, 29.0f, "Mavi Kadıköy");
        Activity store = start();

        store.findViewById(R.id.aptNearlyStorePhone).performClick();

        assertNull(shadowOf(store).getNextStartedActivity());
        assertFalse(store.isFinishing());
    }

    /** An Instagram post's products, one of them without a picture, are listed. */
    @Test
    public void instagramPostListsAProductWithoutAPicture() {
        NewDataModel post = new Gson().fromJson("{\"id\":\"17900000000000001\",\"display_url_thumb\":\"//cdn.shop.example/instagram/1_thumb.jpg\","
                + "\"product\":[{\"sku\":\"0110431-84066\",\"name\":\"Slim Fit Jeans\",\"price\":\"899.99\",\"pic\":\"//images.shop.example/products/0110431-84066.jpg\"},"
                + "{\"sku\":\"0610142-620\",\"name\":\"Basic Crew-Neck T-Shirt\",\"price\":\"199.99\",\"pic\":\"\"}]}", NewDataModel.class);
        navigation.startInstagramDetailActivity(app, post);
        Activity activity = start();

        RecyclerView products = activity.findViewById(R.id.rvInstagramProductDetails);
        assertEquals(2, products.getChildCount());
        assertEquals("Basic Crew-Neck T-Shirt", ((TextView) products.getChildAt(1).findViewById(R.id.aptProductTitle)).getText().toString());
    }

    /**
     * A return whose product came without images shows its row instead of crashing the list. The
     * older returns call sends no access token, so the backend stand-in cannot serve it; the test
     * hands the tab's adapter such an answer.
     */
    @Test
    public void returnsTabShowsAReturnWhoseProductHasNoImages() {
        PreviousOrdersActivity activity = Robolectric.buildActivity(PreviousOrdersActivity.class).setup().get();
        ResultItem returned = new Gson().fromJson("{\"code\":\"R0000001\",\"orgOrderCode\":\"30010001\","
                + "\"statusDisplay\":\"Talebiniz alındı\",\"details\":{\"created\":\"2026-12-10T10:00:00+0300\","
                + "\"chargeAmount\":{\"formattedValue\":\"499,99 TL\",\"value\":499.99},"
                + "\"entries\":[{\"quantity\":1,\"product\":{\"code\":\"0110431\",\"name\":\"Jean\",\"images\":[]}}],"
                + "\"consignments\":[{\"code\":\"R0000001\",\"status\":\"STATUS_41\"}]}}", ResultItem.class);

        RecyclerView list = activity.findViewById(R.id.rvPreviousOrders);
        list.setVisibility(View.VISIBLE);
        list.setAdapter(new PreviousReturnsRecyclerAdapter(activity, Collections.singletonList(returned), (view, position) -> { }));
        layOut(list);

        assertEquals(1, list.getChildCount());
        assertEquals("30010001", ((TextView) list.getChildAt(0).findViewById(R.id.aptPreviousOrderNumber)).getText().toString());
    }

    @Test
    public void theReturnFormShowsTheSizeAndLengthOfTheSizeOption() {
        List<ConsignmentsItem> consignments = new Gson().fromJson("[{\"code\":\"C1\",\"products\":[" + JEAN + "]}]",
                new TypeToken<List<ConsignmentsItem>>() {}.getType());
        navigation.startReturnExchangeActivity(app, new ArrayList<>(consignments), "O1");
        Activity activity = start();
        assertTrue(texts(activity).toString(), texts(activity).contains("30 / 32"));
    }

    /**
     * On the return form, a jean whose sizes carry size and length goes to its size choice with no
     * size-choice error, and a shirt whose sizes carry no length goes to its own after it.
     */
    @Test
    public void theReturnFormOffersTheSizesOfAShirtAfterAJean() throws Exception {
        MaviApplication.getClientPreferences().setUserMail("ayse@mail.example");
        answer("getOrdersFactory", 200, request -> request.url().encodedPath().endsWith("requestReplacementReturn")
                ? "{\"isSuccess\":\"true\",\"result\":[{\"id\":\"J1-30-32\"},{\"id\":\"T1-M\"}]}" : "{\"addresses\":[]}");
        List<ConsignmentsItem> consignments = new Gson().fromJson("[{\"code\":\"C1\",\"products\":[" + JEAN + "," + TSHIRT + "]}]",
                new TypeToken<List<ConsignmentsItem>>() {}.getType());
        navigation.startReturnExchangeActivity(app, new ArrayList<>(consignments), "O1");
        Activity activity = start();
        RecyclerView list = activity.findViewById(R.id.returnExchangeRec);
        FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();

        answer("productFactory", 200, JEAN_SIZES);
        chooseChangeSize(list, 0);
        assertTrue(waitUntil(() -> sizeChoiceFor(fragments, "J1")));
        assertFalse(ShadowToast.showedToast("Beden seçim işlemleri yapılamamaktadır."));
        ((DialogFragment) fragments.getFragments().stream().filter(sheet -> sheet instanceof DialogFragment).findFirst().get()).dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        answer("productFactory", 200, TSHIRT_SIZES);
        chooseChangeSize(list, 1);
        assertTrue(waitUntil(() -> sizeChoiceFor(fragments, "T1")));
        assertFalse(ShadowToast.showedToast("Beden seçim işlemleri yapılamamaktadır."));
    }

    @Test
    public void theReturnSummaryShowsAProductWithoutImages() {
        ArrayList<ProductModel> returned = new ArrayList<>();
        returned.add(new Gson().fromJson(TSHIRT, ProductModel.class));
        navigation.startOrderReturnFormSummaryActivity(app, new ArrayList<>(), returned, "standard", "O1",
                false, false, "", "", "");
        Activity activity = start();
        assertTrue(texts(activity).toString(), texts(activity).contains("Basic Tişört"));
    }

    /**
     * Scrolled to the bottom of a full first page, the returns tab asks for its next page, though
     * the orders tab before it had no more pages.
     */
    @Test
    public void returnsTabLoadsItsNextPage() throws Exception {
        MaviApplication.getClientPreferences().setUserMail("ayse@mail.example");
        MaviApplication.getClientPreferences().setUserToken("token");
        answer("getOrdersFactory", 200, "{\"pagination\":{\"currentPage\":0,\"totalPages\":1},\"replacmentOrder\":[]}");
        answer("returnsFactory", 200, request -> {
            int page = Integer.parseInt(request.url().queryParameter("page"));
            List<String> returns = new ArrayList<>();
            for (int i = page * 10; i < Math.min(11, page * 10 + 10); i++) {
                returns.add("{\"code\":\"R" + i + "\",\"orgOrderCode\":\"300100" + i + "\",\"statusDisplay\":\"Talebiniz alındı\","
                        + "\"details\":{\"created\":\"2026-12-10T10:00:00+0300\",\"chargeAmount\":{\"formattedValue\":\"499,99 TL\",\"value\":499.99},"
                        + "\"entries\":[{\"quantity\":1,\"product\":{\"code\":\"0110431\",\"name\":\"Jean\",\"images\":[]}}],"
                        + "\"consignments\":[{\"code\":\"R" + i + "\",\"status\":\"STATUS_41\"}]}}");
            }
            return "{\"isSuccess\":\"true\",\"result\":[" + String.join(",", returns) + "]}";
        });
        PreviousOrdersActivity activity = Robolectric.buildActivity(PreviousOrdersActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.returnTopButton).performClick();
        RecyclerView list = activity.findViewById(R.id.rvPreviousOrders);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 10));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.scrollBy(0, 100_000);

        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 11));
    }

    /**
     * From the favourites, a shirt whose sizes carry no style or length goes to its size choice
     * after a jean did, and the favourites stay open.
     */
    @Test
    public void favouritesAddAShirtWithSizesOnlyAfterAJean() throws Exception {
        MaviApplication.getClientPreferences().setUserMail("ayse@mail.example");
        MaviApplication.getClientPreferences().setUserToken("token");
        answer("favoriteFactory", 200, "{\"pagination\":{\"currentPage\":0,\"totalPages\":1,\"totalResults\":2},\"products\":["
                + "{\"code\":\"J1\",\"name\":\"Slim Fit Jean\",\"activityStatus\":true},"
                + "{\"code\":\"T1\",\"name\":\"Basic Tişört\",\"activityStatus\":true}]}");
        navigation.startFavoriteActivity(app);
        Activity activity = start();
        RecyclerView list = activity.findViewById(R.id.rvFavorites);
        layOut(list);

        FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();

        answer("productFactory", 200, JEAN_SIZES);
        list.getChildAt(0).findViewById(R.id.btnAddToBasketButton).performClick();
        assertTrue(waitUntil(() -> activity.isFinishing() || sizeChoiceFor(fragments, "J1")));
        assertFalse(activity.isFinishing());
        ((DialogFragment) fragments.getFragments().stream().filter(sheet -> sheet instanceof DialogFragment).findFirst().get()).dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        answer("productFactory", 200, TSHIRT_SIZES);
        list.getChildAt(1).findViewById(R.id.btnAddToBasketButton).performClick();
        assertTrue(waitUntil(() -> sizeChoiceFor(fragments, "T1")));
        assertFalse(activity.isFinishing());
    }

    /** From the product list in one column, a shirt whose sizes carry no length goes to its size choice after a jean did. */
    @Test
    public void productListAddsAShirtWithSizesOnlyAfterAJean() throws Exception {
        answer("searchFactory", 200, "{\"pagination\":{\"currentPage\":0,\"totalPages\":1,\"totalResults\":2},\"products\":["
                + "{\"code\":\"J1\",\"name\":\"Slim Fit Jean\",\"inList\":false},"
                + "{\"code\":\"T1\",\"name\":\"Basic Tişört\",\"inList\":false}]}");
        Bundle query = new Bundle();
        query.putString("query", "jeans:relevance");
        navigation.startNewProductListActivity(app, query);
        Activity activity = start();
        activity.findViewById(R.id.tvShowSpinner).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.one, 0);
        RecyclerView list = activity.findViewById(R.id.rvProducts);
        layOut(list);
        FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();

        answer("productFactory", 200, JEAN_SIZES);
        list.getChildAt(0).findViewById(R.id.btnAddToBasketButton).performClick();
        assertTrue(waitUntil(() -> sizeChoiceFor(fragments, "J1")));
        ((DialogFragment) fragments.getFragments().stream().filter(sheet -> sheet instanceof DialogFragment).findFirst().get()).dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        answer("productFactory", 200, TSHIRT_SIZES);
        list.getChildAt(1).findViewById(R.id.btnAddToBasketButton).performClick();
        assertTrue(waitUntil(() -> sizeChoiceFor(fragments, "T1")));
    }

    /** The size choice screen opened for a jean whose sizes carry size and length stays open, with no size-choice error. */
    @Test
    public void sizeChoiceScreenStaysOpenForAJeanWithSizeAndLength() {
        ProductModel jean = new Gson().fromJson(JEAN_SIZES, ProductModel.class);
        Intent intent = new Intent(app, NewSelectSizeActivity.class);
        intent.putExtra("product", jean);
        intent.putParcelableArrayListExtra("variantOptionModels", new ArrayList<>(jean.getVariantOptions()));
        Activity activity = Robolectric.buildActivity(NewSelectSizeActivity.class, intent).setup().get();
        assertFalse(ShadowToast.showedToast("Beden seçim işlemleri yapılamamaktadır."));
        assertFalse(activity.isFinishing());
    }

    /** Of the other products' tabs, each page shows its own products, though a later tab's page was made before its view. */
    @Test
    public void otherProductsPageShowsItsOwnTab() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<ProductDataListModel> jeans = new ArrayList<>(Collections.singletonList(
                new Gson().fromJson("{\"code\":\"J1\",\"name\":\"Slim Fit Jean\"}", ProductDataListModel.class)));
        ArrayList<ProductDataListModel> shirts = new ArrayList<>(Collections.singletonList(
                new Gson().fromJson("{\"code\":\"T1\",\"name\":\"Basic Tişört\"}", ProductDataListModel.class)));
        Fragment first = OtherProductsFragment.Companion.getInstance(0, jeans, () -> Unit.INSTANCE);
        OtherProductsFragment.Companion.getInstance(1, shirts, () -> Unit.INSTANCE);

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        RecyclerView list = first.requireView().findViewById(R.id.rvImageProducts);
        layOut(list);

        assertEquals("Slim Fit Jean", ((TextView) list.getChildAt(0).findViewById(R.id.tvProductTitleReference)).getText().toString());
    }

    /** The find-in-store screen opened for a jean whose sizes carry size and length stays open, with no size-choice error. */
    @Test
    public void findInStoreStaysOpenForAJeanWithSizeAndLength() {
        navigation.startAlriNiaActivity(app, new Gson().fromJson(JEAN_SIZES, ProductModel.class));
        Activity activity = start();
        assertFalse(ShadowToast.showedToast("Beden seçim işlemleri yapılamamaktadır."));
        assertFalse(activity.isFinishing());
    }

    /** The older MainActivity passes its intent's category code on, which is null when the link has none. */
    @Test
    public void productListOpensWithoutACategoryCode() {
        Bundle list = new Bundle();
        list.putString("categoryName", "Jeans");
        list.putString("query", "jeans:relevance");
        list.putString("categoryCode", null);
        navigation.startNewProductListActivity(app, list);

        ViewGroup content = start().findViewById(android.R.id.content);
        assertTrue(content.getChildCount() > 0);
    }

    /** A category menu item's code of several characters goes on to the product list whole. */
    @Test
    public void categoryMenuPassesTheWholeCategoryCode() throws Exception {
        Method code = SearchFragment.class.getDeclaredMethod("subStringForCategoryCode", String.class);
        code.setAccessible(true);
        assertEquals("105", code.invoke(new SearchFragment(), "kadin-jean/c/105"));
    }

    /** The older main screen's menu passes a category code of several characters on whole. */
    @Test
    public void olderMainMenuPassesTheWholeCategoryCode() throws Exception {
        Method code = com.rennetor.pelroro.Activity.MainActivity.class.getDeclaredMethod("subStringForCategoryCode", String.class);
        code.setAccessible(true);
        assertEquals("105", code.invoke(new com.rennetor.pelroro.Activity.MainActivity(), "kadin-jean/c/105"));
    }

    /** A banner's link to a category whose code has several characters gives the whole code to the product list. */
    @Test
    public void bannerLinkGivesTheWholeCategoryCode() {
        assertEquals("105", Utils.subStringForCategoryCode("kadin-jean/c/105"));
    }

    /** A hero product whose last price is below its price shows the price struck through above it. */
    @Test
    public void heroProductWithALowerLastPriceShowsThePriceStruckThrough() {
        HeroProductModel hero = new Gson().fromJson("{\"code\":\"H1\",\"name\":\"Jake Mavi Jean\",\"inList\":false,"
                + "\"price\":{\"value\":999.9,\"formattedValue\":\"999,90 TL\"},"
                + "\"lastPrice\":{\"value\":699.9,\"formattedValue\":\"699,90 TL\"}}", HeroProductModel.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HeroProductsViewHolder holder = HeroProductsViewHolder.createHolder(new FrameLayout(activity));
        holder.bind(hero, null, 0);

        TextView first = holder.itemView.findViewById(R.id.aptFirstPriceHero);
        assertEquals("999,90 TL", first.getText().toString());
        assertTrue((first.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("699,90 TL", ((TextView) holder.itemView.findViewById(R.id.aptLastPriceHero)).getText().toString());
    }

    /** A last-order row gets its holder, so the component list lays out instead of failing on a null holder. */
    @Test
    public void componentListLaysOutALastOrderRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new BaseComponentAdapter(activity, new ArrayList<>(Collections.singletonList(
                new BaseComponentModel(0, null, ComponentType.LAST_ORDER))), null));
        layOut(list);
        assertEquals(1, list.getChildCount());
    }

    /** A sign-in refused for maintenance, its error without a message, shows the update notice. */
    @Test
    public void signInRefusedForMaintenanceShowsTheUpdateNotice() throws Exception {
        answer("createTokenFactory", 400, "{\"errors\":[{\"type\":\"MobileAppMaintenanceError\",\"message\":\"\"}]}");
        navigation.startHaveMembershipMaviActivity(app, "ayse@mail.example");
        Activity activity = start();

        ((MaviEditText) activity.findViewById(R.id.aetUserPassword)).setText("Parola123");
        activity.findViewById(R.id.rlBtnLogInWithMaviCom).performClick();

        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.textError) != null));
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.textError);
        assertEquals(app.getString(R.string.UPDATE_WARNING), notice.getText().toString());
    }

    /** A wrong points code leaves its screen open, with the resend button, for another try. */
    @Test
    public void pointsCodeScreenStaysOpenAfterAWrongCode() throws Exception {
        answer("spendPelroroCardPoint", 400, "{\"errors\":[{\"type\":\"PelroroPointError\",\"message\":\"otpWrong\"}]}");
        navigation.startSmsConfirmationSixDigitPelroroPointActivity(app, "C1", "50", "5321234567");
        Activity activity = start();

        ((EditText) activity.findViewById(R.id.etPinCode)).setText("1234");

        assertTrue(waitUntil(() -> "Şifreniz doğrulanamıyor.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlReSendSmsCodeButton).getVisibility());
    }

    /** At the payment's end the 3-D Secure screen waits its 3 s, then returns the order code. */
    @Test
    public void secure3dWaitsBeforeReturningTheOrderCode() throws Exception {
        navigation.startSecure3dActivity(app, "https://bank.example/3d", "O1");
        Secure3dActivity activity = (Secure3dActivity) start();

        activity.sleepAndFinish();
        Thread.sleep(1000);

        assertFalse(activity.isFinishing());
        assertTrue(waitUntil(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("O1", shadowOf(activity).getResultIntent().getStringExtra("orderCode"));
    }

    /** A 3-D Secure page given as markup opens as markup once the remote settings have moved off the address provider an earlier run saved. */
    @Test
    public void secure3dOpensThePageAsTheFetchedProviderSays() throws Exception {
        BackendServer backend = BackendServer.start();
        try {
            backend.store().remoteConfig.clear();
            backend.store().remoteConfig.put("paymentprovider", "");
            app.getSharedPreferences("MaviV2ClientPreferences", Context.MODE_PRIVATE).edit().putString("baseUrl", backend.baseUrl()).commit();
            MaviApplication.getClientPreferences().set3DPaymentType("PU");
            navigation.startSecure3dActivity(app, "<html><body>3-D Secure</body></html>", "O1");
            WebView page = start().findViewById(R.id.wvWebView);

            assertTrue(waitUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return shadowOf(page).getLastLoadDataWithBaseURL() != null;
            }));
            assertNull(shadowOf(page).getLastLoadedUrl());
        } finally {
            backend.stop();
        }
    }

    /** A 3-D Secure page that would finish before the remote settings answer is checked for its result instead of crashing the screen. */
    @Test
    public void secure3dPageFinishingBeforeTheSettingsAnswer() throws Exception {
        try (ServerSocket settings = new ServerSocket(0)) {
            app.getSharedPreferences("MaviV2ClientPreferences", Context.MODE_PRIVATE).edit()
                    .putString("baseUrl", "http://127.0.0.1:" + settings.getLocalPort()).commit();
            navigation.startSecure3dActivity(app, "<html><body>3-D Secure</body></html>", "O1");
            WebView page = start().findViewById(R.id.wvWebView);
            shadowOf(page).performSuccessfulPageLoadClientCallbacks();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            settings.close();
            assertTrue(waitUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return shadowOf(page).getLastEvaluatedJavascript() != null;
            }));
        }
    }

    /** A link tapped in the agreement dialog opens outside the app and the agreement stays. */
    @Test
    public void agreementDialogOpensALinkOutside() {
        navigation.startRegistrationMaviSecondActivity(app, "ayse@mail.example", "Parola123", false);
        ((BaseActivity) start()).showAgreementDialog("Üyelik Sözleşmesi", "<p>Üyelik Sözleşmesi</p>", true);
        tapLinks(ShadowDialog.getLatestDialog().findViewById(R.id.vwAgreementText));
    }

    /** A link tapped in the membership conditions opens outside the app and the conditions stay. */
    @Test
    public void membershipConditionsOpenALinkOutside() {
        navigation.startMembershipConditionsActivity(app, "Kartuş Üyelik Sözleşmesi", "<p>Kartuş Üyelik Sözleşmesi</p>", true);
        tapLinks(start().findViewById(R.id.vwAgreementText));
    }

    /** The checkout's agreements fail to load after the customer has left the checkout: nothing crashes. */
    @Test
    public void checkoutAgreementsFailingAfterTheCheckoutIsLeft() throws Exception {
        ActivityController<NewCheckOutActivity> checkout = openCheckout();
        Bundle cart = new Bundle();
        cart.putString("cardCode", "C1");
        CheckOutAgreementsFragment agreements = (CheckOutAgreementsFragment) navigation.startCheckOutAgreementsFragment(
                checkout.get().getSupportFragmentManager(), cart);
        assertTrue(waitUntil(() -> agreements.getView() != null));
        held = "checkoutAgreements";
        agreements.getCheckOutAgreements();
        assertTrue(waitUntil(() -> calls.stream().anyMatch(path -> path.endsWith("checkoutAgreements"))));
        leave(checkout);
        releaseHeldCalls(1);
    }

    /** The saved addresses fail to load after the customer has left the checkout: nothing crashes. */
    @Test
    public void checkoutAddressesFailingAfterTheCheckoutIsLeft() throws Exception {
        held = "/addresses";
        ActivityController<NewCheckOutActivity> checkout = openCheckout();
        navigation.startCoAddNewAddressFragment2(checkout.get().getSupportFragmentManager());
        assertTrue(waitUntil(() -> calls.stream().anyMatch(path -> path.endsWith("/addresses"))));
        leave(checkout);
        releaseHeldCalls(1);
    }

    /** A province picked on the checkout's new-address form whose districts fail to load: the loader goes and the connection message shows. */
    @Test
    public void checkoutNewAddressDistrictsFailingToLoad() throws Exception {
        held = "districts";
        Dialog loader = pickFirstPlace(openNewAddressForm(), R.id.spnCity, "districts");
        assertTrue(loader.isShowing());
        int toasts = ShadowToast.shownToastCount();

        releaseHeldCalls(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertFalse(loader.isShowing());
        assertTrue(ShadowToast.shownToastCount() > toasts);
        assertEquals(app.getString(R.string.please_check_connection), ShadowToast.getTextOfLatestToast());
    }

    /** A district picked on the checkout's new-address form whose neighbourhoods fail to load: the loader goes. */
    @Test
    public void checkoutNewAddressNeighbourhoodsFailingToLoad() throws Exception {
        bodies.put("districts", "{\"districts\":[{\"isocode\":\"TR-34-01\",\"name\":\"Kadıköy\"}]}");
        held = "neighborhoods";
        Fragment form = openNewAddressForm();
        pickFirstPlace(form, R.id.spnCity, "districts");
        Dialog loader = pickFirstPlace(form, R.id.spnTown, "neighborhoods");
        assertTrue(loader.isShowing());

        releaseHeldCalls(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertFalse(loader.isShowing());
    }

    /** The older checkout's delivery step is left while its cart loads, and the connection fails afterwards: nothing crashes. */
    @Test
    public void checkoutDeliveryCartFailingAfterTheCheckoutIsLeft() throws Exception {
        ActivityController<CheckoutActivity> checkout = openCheckoutActivity();
        int before = calls.size();
        held = "carts/current";

        checkout.get().setStep(CheckoutActivity.CheckoutStep.DELIVERY);
        assertTrue(waitUntil(() -> calls.stream().skip(before).filter(path -> path.endsWith("carts/current")).count() == 2));
        leave(checkout);
        releaseHeldCalls(2);
    }

    /** CheckoutActivity's delivery step shows a cart that comes without a gift products list. */
    @Test
    public void checkoutDeliveryShowsACartWithoutGiftProducts() throws Exception {
        ActivityController<CheckoutActivity> checkout = openCheckoutActivity();
        bodies.put("carts/current", CART);

        checkout.get().setStep(CheckoutActivity.CheckoutStep.DELIVERY);

        assertTrue(waitUntil(() -> "999,90 TL".equals(((TextView) checkout.get().findViewById(R.id.aptTotalPriceWithTaxDelivery)).getText().toString())));
    }

    /** CheckoutActivity's address step takes a cart that comes without a gift products list. */
    @Test
    public void checkoutAddressTakesACartWithoutGiftProducts() throws Exception {
        bodies.put("carts/current", CART);
        openCheckoutActivity();
        assertTrue(waitUntil(() -> "C1".equals(MaviApplication.getClientPreferences().getUserCard())));
    }

    /** CheckoutActivity's delivery modes answered with a server error: the loader their request showed goes. */
    @Test
    public void checkoutDeliveryModesAnsweredWithAnErrorTakeTheirLoaderDown() throws Exception {
        ActivityController<CheckoutActivity> checkout = openCheckoutActivity();
        bodies.put("carts/current", CART);
        checkout.get().setStep(CheckoutActivity.CheckoutStep.DELIVERY);
        assertTrue(waitUntil(() -> checkout.get().getProgressDialog() == null));
        runFor(1000); // the step's other hides, each 900 ms after its call, have run
        answer("getDeliveryModes", 500, "{}");

        ((CheckoutDeliveryFragment) checkout.get().getSupportFragmentManager().findFragmentById(R.id.flCheckoutContainer)).getCargoInformations("C1", false);
        assertTrue(checkout.get().getProgressDialog() != null);

        assertTrue(waitUntil(() -> checkout.get().getProgressDialog() == null));
    }

    /** The saved addresses answer with a server error after the customer has left the checkout: nothing crashes. */
    @Test
    public void checkoutAddressesAnsweringAnErrorAfterTheCheckoutIsLeft() throws Exception {
        held = "/addresses";
        ActivityController<NewCheckOutActivity> checkout = openCheckout();
        navigation.startCoAddNewAddressFragment2(checkout.get().getSupportFragmentManager());
        assertTrue(waitUntil(() -> calls.stream().anyMatch(path -> path.endsWith("/addresses"))));
        bodies.put("/addresses", "{}");
        status = 500;
        leave(checkout);
        releaseHeldCalls(1);
    }

    /** The checkout's delivery modes fail to load after the customer has left the checkout: nothing crashes. */
    @Test
    public void checkoutCargoModesFailingAfterTheCheckoutIsLeft() throws Exception {
        ActivityController<NewCheckOutActivity> checkout = openCheckout();
        Bundle cart = new Bundle();
        cart.putString("cardCode", "C1");
        CheckOutCargoFragment cargo = (CheckOutCargoFragment) navigation.startCheckOutCargoFragment(
                checkout.get().getSupportFragmentManager(), cart);
        assertTrue(waitUntil(() -> cargo.getView() != null));
        held = "deliverymodes";
        cargo.getCargoInformations("C1", false);
        assertTrue(waitUntil(() -> calls.stream().anyMatch(path -> path.endsWith("deliverymodes"))));
        leave(checkout);
        releaseHeldCalls(1);
    }

    /** CheckoutActivity's delivery step saved, and left before the save answers with a server error: nothing crashes. */
    @Test
    public void checkoutDeliverySaveAnsweringAnErrorAfterTheCheckoutIsLeft() throws Exception {
        ActivityController<CheckoutActivity> checkout = openCheckoutActivity();
        int before = calls.size();
        held = "carts/current"; // the cart comes once the step's page has asked for it too, as over a network
        bodies.put("carts/current", CART);
        bodies.put("deliverymodes", "{\"deliveryModes\":[{\"code\":\"standard-kargo\",\"name\":\"Standart Kargo\",\"isDefault\":true}]}");
        checkout.get().setStep(CheckoutActivity.CheckoutStep.DELIVERY);
        assertTrue(waitUntil(() -> calls.stream().skip(before).filter(path -> path.endsWith("carts/current")).count() == 2));
        releaseHeldCalls(2);
        assertTrue(waitUntil(() -> ((RecyclerView) checkout.get().findViewById(R.id.rvCargoDescription)).getAdapter() != null));
        held = "deliverymode";
        released = new CountDownLatch(1);
        bodies.put("deliverymode", "{}");
        status = 500;

        checkout.get().findViewById(R.id.rlBtnSaveCargoDetail).performClick();
        assertTrue(waitUntil(() -> calls.stream().anyMatch(path -> path.endsWith("deliverymode"))));
        leave(checkout);
        releaseHeldCalls(1);
    }

    /** CheckoutActivity's delivery step is left while the cart of a customer with a personal discount loads: nothing crashes when it comes. */
    @Test
    public void checkoutDeliveryCartWithAPersonalDiscountComingAfterTheCheckoutIsLeft() throws Exception {
        ActivityController<CheckoutActivity> checkout = openCheckoutActivity();
        int before = calls.size();
        held = "carts/current";
        bodies.put("carts/current", CART.replaceFirst("\\{", "{\"crmDiscountAmount\":{\"value\":50.0,\"formattedValue\":\"50,00 TL\"},"));

        checkout.get().setStep(CheckoutActivity.CheckoutStep.DELIVERY);
        assertTrue(waitUntil(() -> calls.stream().skip(before).filter(path -> path.endsWith("carts/current")).count() == 2));
        leave(checkout);
        releaseHeldCalls(2);
    }

    /** Makes the older screens' service of the field answer every call with the status and body, on the main thread. */
    private static void answer(String service, int code, String body) throws Exception {
        answer(service, code, request -> body);
    }

    /** As above, with the body made from each request. */
    private static void answer(String service, int code, Function<okhttp3.Request, String> body) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> new okhttp3.Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(ResponseBody.create(body.apply(chain.request()), MediaType.get("application/json"))).build()).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://www.shop.example/").client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        Field field = RestControllerFactory.class.getDeclaredField(service);
        field.setAccessible(true);
        field.set(RestControllerFactory.getInstance(), retrofit.create(field.getType()));
    }

    /** Makes every service of the older screens answer as bodies says, on the main thread. */
    private void answerAll() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            calls.add(path);
            try {
                if (held != null && path.contains(held)) released.await();
            } catch (InterruptedException e) {
                throw new InterruptedIOException();
            }
            for (Map.Entry<String, String> body : bodies.entrySet()) {
                if (path.contains(body.getKey())) {
                    return new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("")
                            .body(ResponseBody.create(body.getValue(), MediaType.get("application/json"))).build();
                }
            }
            throw new IOException("connection failed");
        }).build();
        Handler main = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://www.shop.example/").client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(callback -> main.post(() -> {
                    callback.run();
                    answered.incrementAndGet();
                })).build();
        for (Field field : RestControllerFactory.class.getDeclaredFields()) {
            if (field.getType().isInterface() && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(RestControllerFactory.getInstance(), retrofit.create(field.getType()));
            }
        }
    }

    /**
     * The older checkout opened for a signed-in customer, its first cart load failing, and then her cart, a jean, served:
     * the tests start the step they need as the checkout starts its steps once the cart has come (all four at once
     * fail on the payment step's layout, which lacks views).
     */
    private ActivityController<NewCheckOutActivity> openCheckout() throws Exception {
        MaviApplication.getClientPreferences().setUserMail("ayse@mail.example");
        MaviApplication.getClientPreferences().setUserToken("T1");
        answerAll();
        ActivityController<NewCheckOutActivity> checkout = Robolectric.buildActivity(NewCheckOutActivity.class).setup();
        runFor(300);
        bodies.put("carts/current", CART);
        return checkout;
    }

    /** The other older checkout, CheckoutActivity, opened for a signed-in customer on its address step, once what answers at once has answered. */
    private ActivityController<CheckoutActivity> openCheckoutActivity() throws Exception {
        MaviApplication.getClientPreferences().setUserMail("ayse@mail.example");
        MaviApplication.getClientPreferences().setUserToken("T1");
        answerAll();
        ActivityController<CheckoutActivity> checkout = Robolectric.buildActivity(CheckoutActivity.class).setup();
        runFor(300);
        return checkout;
    }

    /** The checkout's address step for a customer without saved addresses: the new-address form with its provinces. */
    private Fragment openNewAddressForm() throws Exception {
        bodies.put("/addresses", "{\"addresses\":[]}");
        bodies.put("provinces", "{\"provinces\":[{\"isocode\":\"TR-34\",\"name\":\"İstanbul\"}]}");
        return navigation.startCoAddNewAddressFragment2(openCheckout().get().getSupportFragmentManager());
    }

    /** Leaves the screen once what answers at once has answered: it is destroyed. */
    private static void leave(ActivityController<? extends Activity> screen) throws InterruptedException {
        runFor(300);
        screen.pause().stop().destroy();
    }

    /** Lets the held calls answer, or fail where bodies has no answer for them, and waits until their answers have run. */
    private void releaseHeldCalls(int count) throws InterruptedException {
        int before = answered.get();
        released.countDown();
        assertTrue(waitUntil(() -> answered.get() >= before + count));
    }

    /** Picks the first place of the shown list of the new-address form once it has loaded, and gives the loader then shown. */
    private Dialog pickFirstPlace(Fragment form, int list, String loads) throws InterruptedException {
        assertTrue(waitUntil(() -> form.getView() != null));
        Spinner places = ((MaviSpinner) form.requireView().findViewById(list)).getSpinner();
        assertTrue(waitUntil(() -> places.isShown() && places.getAdapter() != null && places.getAdapter().getCount() > 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the loader of the list's own load goes
        places.setSelection(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(waitUntil(() -> calls.stream().anyMatch(path -> path.contains(loads))));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Taps links in the agreement the web view shows, as the web view hands them to its client: a
     * web link opens outside the app and the web view does not load it; one no app opens does nothing.
     */
    private void tapLinks(WebView agreement) {
        WebViewClient client = shadowOf(agreement).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(agreement, link("https://www.store.example/kvkk")));
        assertEquals("https://www.store.example/kvkk", shadowOf(app).getNextStartedActivity().getDataString());
        shadowOf(app).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(agreement, link("mailto:kvkk@store.example")));
    }

    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** Runs the main looper for the time, so what answers at once has answered. */
    private static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** On the return form, taps the row's exchange button, then its size button that this shows. */
    private static void chooseChangeSize(RecyclerView list, int row) {
        layOut(list);
        list.getChildAt(row).findViewById(R.id.btnChange).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(list);
        View size = list.getChildAt(row).findViewById(R.id.changeAndReturnButton);
        assertTrue(size.isShown());
        size.performClick();
    }

    /** Measures and lays out the view at a phone screen's size, so a list makes its rows. */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Whether the size choice shown is the one of the product. */
    private static boolean sizeChoiceFor(FragmentManager fragments, String code) {
        for (Fragment fragment : fragments.getFragments()) {
            ProductModel product = fragment instanceof DialogFragment ? fragment.requireArguments().getParcelable("productModel") : null;
            if (product != null && code.equals(product.getCode())) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    private static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Starts the screen that the navigation call just asked for, with its intent. */
    private Activity start() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
