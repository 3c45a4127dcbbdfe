/*
 * Loads the category menu through the category screen's view model, its use case, the repository
 * and a Retrofit service against a local backend server. It checks the menu's tree and the request
 * the server saw. The setup stores the server's address in the client preferences. load() then
 * builds a fresh Retrofit and view model and polls until the page event leaves INITIAL, which only
 * happens if the view model starts loading on its own when constructed. Because Retrofit is built
 * inside load(), a test can repoint baseUrl beforehand, as the failure test does.
 */
package com.rennetor.pelroro.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.di.ClientPreferences;
import app.di.RetrofitHolder;
import backend.BackendServer;
import categoryapi.CategoryApi;

import com.rennetor.pelroro.features.categories.data.CategoryRepositoryImpl;
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoriesApiState;
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoriesUiModel;
import com.rennetor.pelroro.features.categories.domain.uimodel.CategorySubMenuUiModel;
import com.rennetor.pelroro.features.categories.domain.usecase.GetCategoriesUseCase;
import com.rennetor.pelroro.features.categories.presentation.categories.CategoriesPageState;
import com.rennetor.pelroro.features.categories.presentation.categories.CategoriesViewModel;

/**
 * The category menu's data path while the screens wait for the DI graph: the category screen's
 * view model loads the menu from the backend stand-in through the app's use case, repository and
 * Retrofit service, and the menu holds the top entries with their sub-menus and product-list
 * queries.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryMenuTest {
    private BackendServer backend;
    private Context context;

    @Before
    public void setUp() {
        // Started before the address is stored so that its baseUrl is known.
        backend = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("MaviV2ClientPreferences", Context.MODE_PRIVATE).edit()
                .putString("baseUrl", backend.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private CategoriesPageState load() {
        // Built per call, after any baseUrl change the test made, so the failing address in the
        // second test is the one used.
        CategoryApi api = new RetrofitHolder().getRetrofit().create(CategoryApi.class);
        // No load method is called: the wait below relies on construction alone starting the
        // request.
        CategoriesViewModel viewModel = new CategoriesViewModel(
                new GetCategoriesUseCase(new CategoryRepositoryImpl(api), new ClientPreferences(context)));
        // Up to 10 seconds, idling the main looper between checks. On timeout it returns the state
        // as it stands instead of failing here.
        long end = System.currentTimeMillis() + 10_000;
        while (viewModel.getUiState().getValue().pageEvent == CategoriesViewModel.PageEvent.INITIAL
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return viewModel.getUiState().getValue();
    }

    /**
     * Reduces menu entries to their display texts for ordered comparison.
     */
    private static List<String> texts(List<CategorySubMenuUiModel> items) {
        List<String> out = new ArrayList<>();
        for (CategorySubMenuUiModel item : items) {
            out.add(item.getText());
        }
        return out;
    }

    @Test
    public void theMenuAndItsSubMenusLeadToProductListQueries() {
        CategoriesPageState state = load();
        assertEquals(CategoriesViewModel.PageEvent.CATEGORY_RESPONSE_RECEIVED, state.pageEvent);
        // The state's text serves as the failure message.
        assertTrue(String.valueOf(state.categoriesApiState), state.categoriesApiState instanceof CategoriesApiState.Success);
        CategoriesUiModel menu = (CategoriesUiModel) ((CategoriesApiState.Success) state.categoriesApiState).getUiModel();
        assertNotNull(menu);
        // The four top entries, in menu order.
        assertEquals(List.of("Kadın", "Erkek", "Çocuk", "Outlet"), texts(menu.getCmsComponent()));

        // Index 1 is the second top entry. Its first sub-menu holds the clothing categories.
        CategorySubMenuUiModel men = menu.getCmsComponent().get(1);
        CategorySubMenuUiModel clothing = men.getSubMenu().get(0);
        assertEquals("Giyim", clothing.getText());
        assertEquals(List.of("Jean", "Tişört", "Gömlek"), texts(clothing.getSubMenu()));
        // The leaf entry carries the query string the product list is opened with.
        assertEquals("men-jeans:relevance", clothing.getSubMenu().get(0).getQuery());
        // The last entry of the second top entry's sub-menu, checked by text.
        assertEquals("Tüm Erkek Ürünleri", men.getSubMenu().get(men.getSubMenu().size() - 1).getText());
        // Takes the newest request log line, keeps its second space-separated token (the path with
        // its query) and drops everything after "?", leaving the menu endpoint's path.
        assertEquals("/maviwebservices/v2/mavi/cms/mobileAppMenu",
                backend.requestLog().get(backend.requestLog().size() - 1).split(" ")[1].split("\\?")[0]);
    }

    @Test
    public void aFailedMenuRequestEndsInTheErrorState() {
        // Nothing listens on port 1, so the request fails to connect.
        context.getSharedPreferences("MaviV2ClientPreferences", Context.MODE_PRIVATE).edit()
                .putString("baseUrl", "http://127.0.0.1:1").commit();
        // The connection failure has to be turned into a finished load rather than leaving the
        // page in INITIAL.
        CategoriesPageState state = load();
        // A failed request still ends in the same page event as a successful one, so only the
        // Error state tells them apart.
        assertEquals(CategoriesViewModel.PageEvent.CATEGORY_RESPONSE_RECEIVED, state.pageEvent);
        assertTrue(String.valueOf(state.categoriesApiState), state.categoriesApiState instanceof CategoriesApiState.Error);
    }
}
