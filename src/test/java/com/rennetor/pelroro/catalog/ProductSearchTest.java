/*
 * Runs the product list's search use case against a local BackendServer and checks what the screen
 * relies on: that pages split a category without gaps or repeats, that a facet value offered in
 * one response narrows the next query to exactly its count, that a sort reorders results and is
 * marked selected, and that a query with no matches gives an empty list. Every search goes through
 * the search helper, which blocks on the suspending use case and unwraps a DomainSuccess. Two
 * tests skip the backend and build facet models directly, to check how a facet with no values list
 * is mapped and shown.
 */
package com.rennetor.pelroro.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.di.ClientPreferences;
import app.di.RetrofitHolder;
import backend.BackendServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;
import loading.LoadingState;
import mobi.ixlato.androidcore.data.Visibility;
import result.DomainResult;
import productlist.ProductListSubCategoriesFilterFragment;
import shop.ProductApi;

import com.rennetor.pelroro.features.order.domain.uimodel.SortUiModel;
import com.rennetor.pelroro.features.productlist.data.ProductRepositoryImpl;
import com.rennetor.pelroro.features.productlist.data.dto.request.SearchProductsRequestDto;
import com.rennetor.pelroro.features.productlist.data.dto.response.FacetDto;
import com.rennetor.pelroro.features.productlist.domain.FilterFacetUiModel;
import com.rennetor.pelroro.features.productlist.domain.FilterUiModel;
import com.rennetor.pelroro.features.productlist.domain.FilterValueUiModel;
import com.rennetor.pelroro.features.productlist.domain.ItemProductUiModel;
import com.rennetor.pelroro.features.productlist.domain.SearchProductsUiModel;
import com.rennetor.pelroro.features.productlist.domain.SearchProductsUseCase;
import com.rennetor.pelroro.features.reviews.domain.mapper.CustomerReviewUiModelMapper;

/**
 * The product list's data path while the screen waits for the DI graph: the list's
 * search use case pages through a category, narrows it by a facet the response offers, sorts it and
 * reports an empty result, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest {
    /**
     * A new server is started for each test in setUp and stopped in tearDown, so no test sees
     * another test's requests.
     */
    private BackendServer backend;
    private SearchProductsUseCase useCase;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the server's base URL is stored in the client
        // preferences before the Retrofit instance on the next line is built.
        context.getSharedPreferences("MaviV2ClientPreferences", Context.MODE_PRIVATE).edit()
                .putString("baseUrl", backend.baseUrl()).commit();
        ProductApi api = new RetrofitHolder().getRetrofit().create(ProductApi.class);
        // The repository and the ClientPreferences read from the same application context are the
        // only collaborators, so the test exercises the real mapping from response DTOs to UI
        // models.
        useCase = new SearchProductsUseCase(
                new ProductRepositoryImpl(api, new CustomerReviewUiModelMapper()), new ClientPreferences(context));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** One page of the query, as the product list asks for it (12 a page, no loading shown). */
    private SearchProductsUiModel search(String query, int page) {
        Object result;
        try {
            // runBlocking drives the suspending invoke to completion on this thread, passing the
            // continuation as its last argument; the request asks for page `page` with 12 items
            // and the FULL field set, and the loading flow starts hidden.
            result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    useCase.invoke(new SearchProductsRequestDto(query, page, 12, "FULL", null, null),
                            StateFlowKt.MutableStateFlow(new LoadingState(Visibility.HIDE)), false, continuation));
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException; rethrowing it as an AssertionError fails
            // the test instead of making every caller declare it.
            throw new AssertionError(e);
        }
        // On failure the message is the result's string form, so the assertion shows which error
        // came back instead of a bare false.
        assertTrue(String.valueOf(result), result instanceof DomainResult.DomainSuccess);
        return (SearchProductsUiModel) ((DomainResult.DomainSuccess) result).getValue();
    }

    /**
     * Product codes come back in response order, so callers can compare pages for order as well as
     * membership.
     */
    private static List<String> codes(SearchProductsUiModel model) {
        List<String> out = new ArrayList<>();
        for (ItemProductUiModel item : model.getItemProductUiModel()) {
            out.add(item.getStandardProductUiModel().getProductCode());
        }
        return out;
    }

    private static double price(ItemProductUiModel item) {
        // The sale price wins when the item has one; otherwise the regular price is used.
        String sale = item.getStandardProductUiModel().getSalePrice();
        String price = sale != null ? sale : item.getStandardProductUiModel().getPrice();
        // Everything but digits and commas is stripped, then the comma becomes the decimal point:
        // "1.299,99 TL" becomes "1299,99", then "1299.99", giving 1299.99.
        return Double.parseDouble(price.replaceAll("[^0-9,]", "").replace(',', '.'));
    }

    @Test
    public void theListPagesAndNarrowsToAFacetValue() {
        SearchProductsUiModel first = search(":relevance", 0);
        int total = first.getTotalProductCount();
        assertTrue(total > 12);
        // Total pages must be the ceiling of total over 12: with 30 products, (30 + 11) / 12 = 41
        // / 12 = 3.
        assertEquals(Integer.valueOf((total + 11) / 12), first.getTotalPages());
        List<String> all = new ArrayList<>();
        for (int page = 0; page < first.getTotalPages(); page++) {
            List<String> codes = codes(search(":relevance", page));
            // Every page but the last must be full; the last holds the rest, so with 30 products
            // pages 0 to 2 hold 12, 12 and 30 - 24 = 6 codes.
            assertEquals(page + 1 < first.getTotalPages() ? 12 : total - 12 * page, codes.size());
            for (String code : codes) {
                // A code seen on an earlier page would mean the pages overlap; combined with the
                // size check below, this proves the pages cover the category exactly once.
                assertTrue(code, !all.contains(code));
                all.add(code);
            }
        }
        assertEquals(total, all.size());

        // The filter screen appends a facet value's term to the current query.
        FilterValueUiModel slim = null;
        // Queries take the form ":sort" followed by facet:value pairs; the "fit" facet is read
        // from a gender-filtered response so its value counts are counted within that filter.
        for (FilterFacetUiModel facet : search(":relevance:gender:Erkek", 0).getFilterUiModel().getFacets()) {
            if ("fit".equals(facet.getName())) {
                for (FilterValueUiModel value : facet.getValues()) {
                    if ("Slim".equals(value.getName())) {
                        slim = value;
                    }
                }
            }
        }
        assertTrue(slim != null);
        SearchProductsUiModel narrowed = search(":relevance:gender:Erkek:fit:Slim", 0);
        // The count the facet value advertises must equal the total of the query that applies it,
        // otherwise the filter screen would promise a number the list does not show.
        assertEquals(slim.getCount(), narrowed.getTotalProductCount());
        assertTrue(codes(narrowed).contains("0110431-84066"));
        // Only page 0 is loaded here, so only its items are checked for the fit name.
        for (ItemProductUiModel item : narrowed.getItemProductUiModel()) {
            assertEquals("Slim", item.getStandardProductUiModel().getFitName());
        }
    }

    @Test
    public void aSortOrdersTheListAndIsMarkedSelected() {
        SearchProductsUiModel byPrice = search(":price-asc:gender:Kadın", 0);
        List<ItemProductUiModel> items = byPrice.getItemProductUiModel();
        for (int i = 1; i < items.size(); i++) {
            // Only the first page is checked, pair by pair, using the sale-or-regular price helper
            // above.
            assertTrue(price(items.get(i - 1)) <= price(items.get(i)));
        }
        String selected = null;
        for (SortUiModel sort : byPrice.getSortList()) {
            // Boolean.TRUE.equals treats a null selected flag as not selected; if several were
            // true, the last one would win.
            if (Boolean.TRUE.equals(sort.getSelected())) {
                selected = sort.getCode();
            }
        }
        assertEquals("price-asc", selected);
        // The same filter under relevance must give a different first page; otherwise the sort
        // could be ignored and the order check above would still pass.
        assertNotEquals(codes(search(":relevance:gender:Kadın", 0)), codes(byPrice));
    }

    /** A facet the answer sends without a values list stays in the filter, with no values. */
    @Test
    public void aFacetWithoutValuesIsKeptWithNone() {
        // The values list is passed as null, and the mapped facet must keep null rather than raise
        // an error or substitute another value.
        FilterFacetUiModel fit = new FacetDto(false, "Kalıp", true, "fit", 1, null, true).toFilterFacetUiModel();
        assertNull(fit.getValues());
    }

    /** Tapped in the filter screen, a facet without values opens its page with no values to choose. */
    @Test
    public void aFacetWithoutValuesOpensAnEmptyPage() {
        FilterFacetUiModel fit = new FilterFacetUiModel(false, "Kalıp", "fit", null, 0);
        // setup() takes the activity through its lifecycle to resumed, so a dialog fragment can be
        // shown on it.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProductListSubCategoriesFilterFragment page = new ProductListSubCategoriesFilterFragment(
                new FilterUiModel(":relevance:", new ArrayList<>(), new ArrayList<>(List.of(fit)), fit), () -> kotlin.Unit.INSTANCE);
        // show() only queues a fragment transaction; idling the main looper runs it so the dialog
        // exists before the assertions.
        page.show(screen.getSupportFragmentManager(), "ProductListSubCategoriesFilterFragment");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getDialog().isShowing());
        // With a facet that has null values, the page must open with nothing selected rather than
        // fail while building its list.
        assertTrue(page.getSelectedValues().isEmpty());
    }

    @Test
    public void aQueryWithoutMatchesGivesAnEmptyList() {
        // Free text comes before the sort segment; with no match the total is 0 and the item list
        // is empty rather than null, since codes() iterates it.
        SearchProductsUiModel none = search("pijama:relevance", 0);
        assertEquals(Integer.valueOf(0), none.getTotalProductCount());
        assertTrue(codes(none).isEmpty());
    }
}
