/*
 * Drives the product page's view models against a backend started fresh for each test, wiring real
 * Retrofit services, repositories and use cases by hand. setUp starts the server and points both
 * the client preferences and a Retrofit client at it; the TokenInterceptor on that client reads
 * the access token that signIn writes to the same preferences. Each test starts a view-model call,
 * then await pumps the main looper until the exposed state leaves its initial value, and the
 * assertions read the mapped UI models. Collaborators that a job must not touch are dynamic
 * proxies that fail the test on any call.
 */
package com.rennetor.pelroro.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rennetor.pelroro.core.TokenInterceptor;
import com.rennetor.pelroro.features.cart.data.CartRepositoryImpl;
import com.rennetor.pelroro.features.cart.domain.usecase.CheckCartStatusUseCase;
import com.rennetor.pelroro.features.cart.domain.usecase.GetCartUseCase;
import com.rennetor.pelroro.features.cart.domain.usecase.PostEntriesUseCase;
import com.rennetor.pelroro.features.explore.domain.ExploreRepository;
import com.rennetor.pelroro.features.explore.domain.usecase.GetAllMelsaZoUseCase;
import com.rennetor.pelroro.features.favorite.domain.FavoriteRepository;
import com.rennetor.pelroro.features.favorite.domain.usecase.AddToFavoriteUseCase;
import com.rennetor.pelroro.features.favorite.domain.usecase.DeleteFromFavoriteUseCase;
import com.rennetor.pelroro.features.productdetail.domain.GetProductUseCase;
import com.rennetor.pelroro.features.productdetail.domain.PostComingSoonUseCase;
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState;
import com.rennetor.pelroro.features.productdetail.domain.ProductDetailColorItem;
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel;
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailViewModel;
import com.rennetor.pelroro.features.productlist.data.ProductRepositoryImpl;
import com.rennetor.pelroro.features.productlist.domain.GetVariantOptionsUseCase;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel;
import com.rennetor.pelroro.features.reviews.data.request.ProductReview;
import com.rennetor.pelroro.features.reviews.data.request.ReviewData;
import com.rennetor.pelroro.features.reviews.data.request.ReviewMedia;
import com.rennetor.pelroro.features.reviews.data.response.ReviewsResponse;
import com.rennetor.pelroro.features.reviews.domain.OrderItemUi;
import com.rennetor.pelroro.features.reviews.domain.OrderReviewApiState;
import com.rennetor.pelroro.features.reviews.domain.ReviewItemUiModel;
import com.rennetor.pelroro.features.reviews.domain.ReviewsApiState;
import com.rennetor.pelroro.features.reviews.domain.ReviewsUiModel;
import com.rennetor.pelroro.features.reviews.domain.SendOrderReviewApiState;
import com.rennetor.pelroro.features.reviews.domain.SortType;
import com.rennetor.pelroro.features.reviews.domain.mapper.CustomerReviewUiModelMapper;
import com.rennetor.pelroro.features.reviews.domain.usecase.GetCustomerReviewUseCase;
import com.rennetor.pelroro.features.reviews.domain.usecase.GetReviewsUseCase;
import com.rennetor.pelroro.features.reviews.domain.usecase.SendReviewUseCase;
import com.rennetor.pelroro.features.reviews.presentation.ReviewsViewModel;
import com.rennetor.pelroro.features.reviews.presentation.addcomment.AddCommentViewModel;
import com.rennetor.pelroro.features.searchautocomplete.domain.SearchAutoCompleteRepository;
import com.rennetor.pelroro.features.searchautocomplete.domain.usecase.GetLastViewedProductsUseCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import app.alrinia.ProductBadgeDialog;
import app.di.ClientPreferences;
import app.review.ui.ReviewAdapter;
import backend.BackendServer;
import api.CartService;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import shop.ProductApi;

/**
 * The product page's data through the app's own view models, use cases, repositories and
 * Retrofit services against the backend stand-in, while their screens wait for the DI graph and
 * MainActivity: a product with its gallery, colours, sizes and information; a product's reviews,
 * sorted and filtered to photos; reviewing an ordered product with a photo.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsDataTest {
    /**
     * Uid of the seeded customer that signIn uses; the order reviewed in the last test belongs to
     * this account.
     */
    private static final String AYSE = "ayse.demir@example.com";
    /**
     * Product code that the detail, reviews and order-review tests all query, so the backend's
     * seed data must hold this product, its reviews and the order line.
     */
    private static final String JEANS = "0110431-84066";

    /**
     * All four fields are rebuilt in setUp for each test, so no server, preference or client state
     * carries over between tests.
     */
    private BackendServer backend;
    private ClientPreferences prefs;
    private ProductRepositoryImpl products;
    private Retrofit retrofit;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        Context context = RuntimeEnvironment.getApplication();
        prefs = new ClientPreferences(context);
        // Clearing first drops any token or sign-in flag left by an earlier test; commit writes
        // synchronously, so the base URL is in place before any client is built.
        prefs.prefs.edit().clear().putString("baseUrl", backend.baseUrl()).commit();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor(prefs)).build();
        // Retrofit requires a base URL that ends in a slash, hence the appended "/".
        retrofit = new Retrofit.Builder()
                .baseUrl(backend.baseUrl() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        // The one product repository shared by the detail and reviews view models; tests that need
        // a different API build their own repository.
        products = new ProductRepositoryImpl(retrofit.create(ProductApi.class), new CustomerReviewUiModelMapper());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Issues a real access token in the backend's store for this uid and stores it with the
     * username and the logged-in flag, so later requests go out as that signed-in user.
     */
    private void signIn(String uid) {
        prefs.setToken(backend.store().issueAccessToken("mobile_android", uid, "basic").value);
        prefs.setUsername(uid);
        prefs.setStoreUserLoggedIn(true);
    }

    /** Runs the main looper (view-model scope) until the condition holds, for at most 10 s. */
    private static void await(String what, Supplier<Boolean> condition) {
        // Wall-clock deadline, not looper time: the HTTP calls finish on OkHttp threads, so real
        // time must pass between idles.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idling runs any posted view-model work, including results delivered back to the main
            // thread, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.get()) {
                return;
            }
            try {
                // The short sleep gives the network threads time to answer before the next idle; a
                // poll of 20 ms gives about 500 tries within the 10 s.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and falls through to the timeout error instead of
                // swallowing the interruption.
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("Timed out waiting for " + what);
    }

    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) {
        // Builds a proxy of the interface whose only answers are for the Object methods; any
        // interface method throws AssertionError with the type and method name, so a view model
        // that reaches a collaborator outside this job fails the test at once.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                // Only equals, hashCode and toString reach this handler for Object methods: equals
                // is identity, hashCode is always 0, and toString returns the interface's name.
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : type.getName();
            }
            throw new AssertionError(type.getSimpleName() + "." + method.getName() + " is not part of this job");
        });
    }

    /**
     * Product and cart use cases get real repositories over the running backend; favourites,
     * explore and last-viewed searches get failing proxies, so the detail tests prove that those
     * paths are never used.
     */
    private ProductDetailViewModel productDetail() {
        CartRepositoryImpl carts = new CartRepositoryImpl(retrofit.create(CartService.class));
        // One proxy is shared by the add and delete use cases, which both fail on any call.
        FavoriteRepository favourites = unused(FavoriteRepository.class);
        return new ProductDetailViewModel(
                new GetProductUseCase(products, prefs),
                new AddToFavoriteUseCase(favourites, prefs),
                new DeleteFromFavoriteUseCase(favourites, prefs),
                new GetVariantOptionsUseCase(products, prefs),
                new GetCartUseCase(carts, prefs),
                new CheckCartStatusUseCase(carts, prefs),
                new PostEntriesUseCase(carts, prefs),
                new GetAllMelsaZoUseCase(unused(ExploreRepository.class)),
                new GetLastViewedProductsUseCase(unused(SearchAutoCompleteRepository.class), prefs),
                prefs,
                new PostComingSoonUseCase(products, prefs));
    }

    /**
     * Waits for either final state so that a failed load ends the wait at once rather than after
     * the timeout; the assert then rejects Error, with the state's text as the message.
     */
    private static ProductUiModel shown(ProductDetailViewModel vm, String code) {
        await("product " + code, () -> vm.getUiState().getValue().productApiState instanceof ProductApiState.Success
                || vm.getUiState().getValue().productApiState instanceof ProductApiState.Error);
        ProductApiState state = vm.getUiState().getValue().productApiState;
        assertTrue(String.valueOf(state), state instanceof ProductApiState.Success);
        return ((ProductApiState.Success) state).getUiModel();
    }

    // ---- product detail --------------------------------------------------------------------------

    @Test
    public void aProductShowsItsGalleryColoursSizesAndInformation() {
        ProductDetailViewModel vm = productDetail();
        vm.fetchProduct(JEANS, 0);
        // The view model maps the backend's answer into this UI model, so each following assertion
        // checks one mapped part: code, name, image count, colour codes, production site and the
        // coming-soon flag.
        ProductUiModel product = shown(vm, JEANS);
        assertEquals(JEANS, product.getProductCode());
        assertEquals("Slim Fit Denim Trousers", product.getProductTitleAndFit().getProductName());
        assertEquals(3, product.getImageSliderList().size());
        List<String> colours = new ArrayList<>();
        for (ProductDetailColorItem c : product.getColorList()) {
            colours.add(c.getProductCode());
        }
        // The order matters: the product's own colour comes first, then the other colour variant.
        assertEquals(List.of(JEANS, "0110431-90010"), colours);
        assertEquals("Türkiye", product.getProductInformationUiModel().getProductionSiteName());
        assertEquals(Boolean.FALSE, product.getComingSoon());

        // Sizes are a separate request from the product load, so the test waits again, this time
        // on the variant state.
        vm.getVariantOptions(JEANS, false);
        await("sizes", () -> vm.getUiState().getValue().variantOptionsApiState instanceof VariantOptionsApiState.Success);
        VariantOptionsUiModel sizes = vm.getVariantOptions();
        assertNotNull(sizes);
        // At least four sizes and a non-empty length list, without pinning exact values.
        assertTrue(sizes.getVariantList().size() >= 4);
        assertFalse(sizes.getLengthVariantList().isEmpty());
    }

    @Test
    public void anUnknownProductIsAnError() {
        ProductDetailViewModel vm = productDetail();
        // A code the backend does not know; the view model must end in Error rather than stay in
        // Initial or report Success.
        vm.fetchProduct("NOPE-1", 0);
        // Waits for any state past Initial so that the assertion below can tell Error from
        // Success.
        await("answer", () -> !(vm.getUiState().getValue().productApiState instanceof ProductApiState.Initial));
        assertTrue(vm.getUiState().getValue().productApiState instanceof ProductApiState.Error);
    }

    // ---- reviews ---------------------------------------------------------------------------------

    private static ReviewsUiModel reviews(ReviewsViewModel vm, String code, SortType sort, boolean mediaOnly) {
        // Resets only the reviews state to Initial and keeps the page state; without the reset the
        // await below would match the previous answer of a reused view model at once.
        vm.getMutablePageState().setValue(new com.rennetor.pelroro.features.reviews.presentation.ReviewsPageState(
                vm.getPageState().getValue().pageState, ReviewsApiState.Initial.INSTANCE));
        vm.getReviews(code, sort, mediaOnly);
        // Waits for a non-initial state and also for isLoading to clear, so the state read next is
        // the settled one.
        await("reviews", () -> !(vm.getPageState().getValue().reviewsApiState instanceof ReviewsApiState.Initial) && !vm.isLoading());
        ReviewsApiState state = vm.getPageState().getValue().reviewsApiState;
        assertTrue(String.valueOf(state), state instanceof ReviewsApiState.Success);
        return ((ReviewsApiState.Success) state).getUiModel();
    }

    /**
     * Collects the comments in list order, so the assertions can compare order and content as
     * plain strings.
     */
    private static List<String> comments(ReviewsUiModel model) {
        List<String> out = new ArrayList<>();
        for (ReviewItemUiModel r : model.getReviews()) {
            out.add(r.getComment());
        }
        return out;
    }

    @Test
    public void reviewsAreSortedAndFilteredToThoseWithPhotos() {
        // Each sort or filter uses a fresh view model, so the states and lists of one call cannot
        // leak into the next.
        ReviewsViewModel vm = new ReviewsViewModel(new GetReviewsUseCase(products, prefs));
        ReviewsUiModel newest = reviews(vm, JEANS, SortType.NEW_TO_OLD, false);
        assertEquals(3, newest.getReviews().size());
        // The average and the count come from the same answer as the list: 3 reviews averaging
        // 4.0.
        assertEquals(4.0, newest.getAverageGeneralRating(), 0.001);
        assertEquals(Integer.valueOf(3), newest.getTotalEvaluationCount());

        ReviewsViewModel best = new ReviewsViewModel(new GetReviewsUseCase(products, prefs));
        ReviewsUiModel byRating = reviews(best, JEANS, SortType.RATING_DESC, false);
        // With rating descending, the top-rated review comes first.
        assertEquals("Kalıbı tam oturdu, kumaşı esnek.", byRating.getReviews().get(0).getComment());

        ReviewsViewModel photos = new ReviewsViewModel(new GetReviewsUseCase(products, prefs));
        ReviewsUiModel withPhotos = reviews(photos, JEANS, SortType.NEW_TO_OLD, true);
        // Filtering to media leaves exactly one review, and it carries at least one media URL.
        assertEquals(List.of("Kalıbı tam oturdu, kumaşı esnek."), comments(withPhotos));
        assertFalse(withPhotos.getReviews().get(0).getMediaUrls().isEmpty());
    }

    /** A reviews answer without its reviews object lists no reviews instead of failing the load. */
    @Test
    public void aReviewsAnswerWithoutReviewsListsNone() {
        // A proxy ProductApi that answers every call with a successful response whose body has
        // both fields null, which exercises the mapper's handling of a missing reviews object.
        ProductApi api = (ProductApi) Proxy.newProxyInstance(ProductApi.class.getClassLoader(), new Class<?>[]{ProductApi.class},
                (proxy, method, args) -> retrofit2.Response.success(new ReviewsResponse(null, null)));
        ReviewsViewModel vm = new ReviewsViewModel(new GetReviewsUseCase(new ProductRepositoryImpl(api, new CustomerReviewUiModelMapper()), prefs));
        assertTrue(reviews(vm, JEANS, SortType.NEW_TO_OLD, false).getReviews().isEmpty());
    }

    /** A review whose date has no time part is listed without its date. */
    @Test
    public void aReviewDateWithoutATimeIsHidden() {
        // A model with only a date set and no time part; the adapter must hide the date view for
        // it.
        ReviewItemUiModel review = new ReviewItemUiModel();
        review.setDate("2026-03-02");
        // The click callback is never triggered here, so it just returns null.
        ReviewAdapter adapter = new ReviewAdapter((position, urls) -> null);
        adapter.submitList(Collections.singletonList(review));
        // The parent gets a context from a fully set-up activity so the row layout inflates with
        // the activity's theme; view type 0 is the only one used.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get()), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(app.res.ResourceIds.tvDateOfComment).getVisibility());
    }

    /** The product page's badge dialog shows its badge and close button, and comes back with its screen when the process is restored. */
    @Test
    public void theBadgeDialogIsRestoredWithItsScreen() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The callback returns Unit, as a Kotlin function type needs; the tag is the one the
        // dialog is looked up by after show and after restore.
        new ProductBadgeDialog("//img.example/badge.png", null, url -> kotlin.Unit.INSTANCE)
                .show(screen.get().getSupportFragmentManager(), "BADGE_DIALOG_TAG");
        // show commits the fragment transaction asynchronously, so the looper must run before the
        // dialog can be found.
        shadowOf(Looper.getMainLooper()).idle();
        ProductBadgeDialog shown = (ProductBadgeDialog) screen.get().getSupportFragmentManager().findFragmentByTag("BADGE_DIALOG_TAG");
        assertNotNull(shown.requireView().findViewById(com.rennetor.pelroro.R.id.ivClose));
        Bundle saved = new Bundle();
        // Saves the activity's state, which includes the fragment manager's state, into the
        // bundle.
        screen.saveInstanceState(saved);
        // A new activity created from that bundle restores its fragments, so the dialog is found
        // again under the same tag.
        FragmentActivity restored = Robolectric.buildActivity(FragmentActivity.class).create(saved).get();
        assertNotNull(restored.getSupportFragmentManager().findFragmentByTag("BADGE_DIALOG_TAG"));
    }

    // ---- review an ordered product with a photo --------------------------------------------------

    @Test
    public void anOrderedProductIsReviewedWithAPhoto() throws IOException {
        // Both the order lookup and the review post need a signed-in token.
        signIn(AYSE);
        AddCommentViewModel vm = new AddCommentViewModel(new GetCustomerReviewUseCase(products, prefs),
                new SendReviewUseCase(products, prefs));
        vm.setOrderCode("30010001");
        vm.getOrderReview();
        // The order must load before an item can be picked, and the item list gives the product
        // code the review is for.
        await("order", () -> !(vm.getPageState().getValue().reviewApiState instanceof OrderReviewApiState.Initial));
        OrderReviewApiState order = vm.getPageState().getValue().reviewApiState;
        assertTrue(String.valueOf(order), order instanceof OrderReviewApiState.Success);
        List<OrderItemUi> items = ((OrderReviewApiState.Success) order).getUiModel().getItems();
        // The order has two lines; pickOrderItem is expected to return the jeans line, which also
        // shows a size.
        assertEquals(2, items.size());
        OrderItemUi jeans = vm.pickOrderItem(items);
        assertEquals(JEANS, jeans.getProductCode());
        assertTrue(jeans.getDisplaySize());
        // The review settings the screen applies: two photos, JPEG among the accepted types.
        assertEquals(2, ((OrderReviewApiState.Success) order).getUiModel().getConfig().getMaxMediaCount());
        assertTrue(((OrderReviewApiState.Success) order).getUiModel().getConfig().getAllowedMediaTypes().contains("image/jpeg"));

        // A temporary JPEG-named file with some leading bytes and 2048 zero bytes, sent as
        // image/jpeg to match the config's accepted types.
        File photo = File.createTempFile("review", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 16, 'J', 'F', 'I', 'F', 0});
            out.write(new byte[2048]);
        }
        // The review carries the product code, ratings, comment text and one media file;
        // sendReview posts them for the order code set above.
        vm.sendReview(new ReviewData(new ProductReview(JEANS, 5, 3, 3, "Tam oturdu.")),
                Collections.singletonList(new ReviewMedia(photo, photo.getName(), "image/jpeg")));
        await("sent", () -> !(vm.getPageState().getValue().sendReviewApiState instanceof SendOrderReviewApiState.Initial));
        SendOrderReviewApiState sent = vm.getPageState().getValue().sendReviewApiState;
        assertTrue(String.valueOf(sent), sent instanceof SendOrderReviewApiState.Success);

        // Reading the reviews filtered to media through a fresh view model shows that the new
        // review was stored along with its photo.
        ReviewsUiModel after = reviews(new ReviewsViewModel(new GetReviewsUseCase(products, prefs)), JEANS, SortType.NEW_TO_OLD, true);
        assertTrue(comments(after).toString(), comments(after).contains("Tam oturdu."));
        for (ReviewItemUiModel r : after.getReviews()) {
            if ("Tam oturdu.".equals(r.getComment())) {
                // The one uploaded photo gives exactly one media URL on the stored review.
                assertEquals(1, r.getMediaUrls().size());
            }
        }

        // The same product of the order cannot be reviewed twice.
        AddCommentViewModel twice = new AddCommentViewModel(new GetCustomerReviewUseCase(products, prefs),
                new SendReviewUseCase(products, prefs));
        twice.setOrderCode("30010001");
        twice.sendReview(new ReviewData(new ProductReview(JEANS, 4, null, null, null)), Collections.emptyList());
        await("refused", () -> !(twice.getPageState().getValue().sendReviewApiState instanceof SendOrderReviewApiState.Initial));
        assertTrue(twice.getPageState().getValue().sendReviewApiState instanceof SendOrderReviewApiState.Error);
    }
}
