/*
 * Checks how a scanned barcode is turned into a product, using the scanner's view model over the
 * app's product use case, repository and Retrofit service against a local backend server. The
 * setup stores the server's address in the client preferences before the Retrofit holder is built.
 * scan() hands the view model a barcode and waits until its page event leaves INITIAL. The tests
 * then read the product state and the server's request log. Both the found and the not-found cases
 * end in the same page event, so the product state is what tells them apart.
 */
package com.rennetor.pelroro.catalog;

import static org.junit.Assert.assertEquals;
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

import app.di.ClientPreferences;
import app.di.RetrofitHolder;
import backend.BackendServer;
import shop.ProductApi;

import com.rennetor.pelroro.features.categories.presentation.barcodesearch.BarcodeScannerViewModel;
import com.rennetor.pelroro.features.categories.presentation.barcodesearch.BarcodeScannerViewModelGetProductKt;
import com.rennetor.pelroro.features.categories.presentation.barcodesearch.BarcodeSearchPageState;
import com.rennetor.pelroro.features.productdetail.domain.GetProductUseCase;
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState;
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel;
import com.rennetor.pelroro.features.productlist.data.ProductRepositoryImpl;
import com.rennetor.pelroro.features.reviews.domain.mapper.CustomerReviewUiModelMapper;

/**
 * The barcode scan's data path while the screens wait for the DI graph: the scanner's view
 * model turns a decoded barcode into the product it belongs to (whose code the in-store detail
 * opens with), and an unknown barcode into the error the scanner explains.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeLookupTest {
    private BackendServer backend;
    private BarcodeScannerViewModel viewModel;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // Written before RetrofitHolder is created at 437, so the Retrofit built there can pick up
        // the server's address.
        context.getSharedPreferences("MaviV2ClientPreferences", Context.MODE_PRIVATE).edit()
                .putString("baseUrl", backend.baseUrl()).commit();
        ProductApi api = new RetrofitHolder().getRetrofit().create(ProductApi.class);
        // The view model gets the same ClientPreferences that holds the server address.
        viewModel = new BarcodeScannerViewModel(new GetProductUseCase(
                new ProductRepositoryImpl(api, new CustomerReviewUiModelMapper()), new ClientPreferences(context)));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Hands the view model a decoded barcode, as the scanner's result handler does. */
    private BarcodeSearchPageState scan(String barcode) {
        // A Kotlin extension function, called from Java as a static method with the view model as
        // its first argument.
        BarcodeScannerViewModelGetProductKt.getProduct(viewModel, barcode);
        // Waits up to 10 seconds. Unlike a failing assertion, the loop just ends on timeout and
        // returns the state as it stands, leaving the tests' assertions to fail.
        long end = System.currentTimeMillis() + 10_000;
        while (viewModel.getUiState().getValue().pageEvent == BarcodeScannerViewModel.PageEvent.INITIAL
                && System.currentTimeMillis() < end) {
            // Runs whatever the view model has posted to the main looper so far.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return viewModel.getUiState().getValue();
    }

    @Test
    public void aScannedVariantBarcodeFindsItsProduct() {
        BarcodeSearchPageState state = scan("8681000000014");
        assertEquals(BarcodeScannerViewModel.PageEvent.PRODUCT_RESPONSE_RECEIVED, state.pageEvent);
        // The state's text is the failure message, so an unexpected state shows what came back.
        assertTrue(String.valueOf(state.productApiState), state.productApiState instanceof ProductApiState.Success);
        ProductUiModel product = ((ProductApiState.Success) state.productApiState).getUiModel();
        // The lookup resolves a variant barcode to its base product code.
        assertEquals("0110431-84066", product.getProductCode());
        // The request log lines read "METHOD path?query -> status". This checks that the barcode
        // went in the path of a basic-product request with the FULL field set and got a 200.
        assertTrue(backend.requestLog().toString(), backend.requestLog().stream()
                .anyMatch(l -> l.startsWith("GET /maviwebservices/v2/mavi/products/basic/8681000000014?fields=FULL -> 200")));
    }

    @Test
    public void anUnknownBarcodeEndsInTheErrorState() {
        BarcodeSearchPageState state = scan("0000000000000");
        // A failed lookup still moves the page event on to PRODUCT_RESPONSE_RECEIVED.
        assertEquals(BarcodeScannerViewModel.PageEvent.PRODUCT_RESPONSE_RECEIVED, state.pageEvent);
        assertTrue(String.valueOf(state.productApiState), state.productApiState instanceof ProductApiState.Error);
    }
}
