/*
 * Drives the order, return and exchange, invoice, IBAN and gift card view models against a
 * BackendServer started for each test, through a real Retrofit and OkHttp client. setUp signs in
 * with a password-grant token request, stores the token, username and a customer record in
 * ClientPreferences, and builds the repositories on that same Retrofit. Each test then builds view
 * models from use cases over those repositories and prefs. The view models report results through
 * their state objects, so every check first calls await, which idles the main looper until the
 * expected state class appears or ten seconds pass. Changes the backend makes within a test, such
 * as cancels, sent forms and cart items, are visible to later calls in that test.
 */
package com.rennetor.pelroro.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.rennetor.pelroro.core.TokenInterceptor;
import com.rennetor.pelroro.core.TokenRepositoryImpl;
import com.rennetor.pelroro.features.cart.data.CartRepositoryImpl;
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState;
import com.rennetor.pelroro.features.cart.domain.usecase.CheckCartStatusUseCase;
import com.rennetor.pelroro.features.giftcard.data.GiftCardRepositoryImpl;
import com.rennetor.pelroro.features.giftcard.data.dto.request.AddGiftCardToCartRequestDto;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.AddGiftCardToCartApiState;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardApiState;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardUiModel;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState;
import com.rennetor.pelroro.features.giftcard.domain.usecase.AddGiftCardToCartUseCase;
import com.rennetor.pelroro.features.giftcard.domain.usecase.GetGiftCardUseCase;
import com.rennetor.pelroro.features.giftcard.domain.usecase.GetMyGiftCardsUseCase;
import com.rennetor.pelroro.features.giftcard.presentation.buygiftcard.BuyGiftCardViewModel;
import com.rennetor.pelroro.features.giftcard.presentation.mygiftcards.MyGiftCardsViewModel;
import com.rennetor.pelroro.features.order.data.OrderRepositoryImpl;
import com.rennetor.pelroro.features.order.data.dto.request.GetCheckInvoiceNumberRequestDto;
import com.rennetor.pelroro.features.order.data.dto.request.ReturnEntriesItemRequestDto;
import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.ConsignmentUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.GetCheckInvoiceNumberApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderListApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.bank.BankApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.bank.BankUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.invoice.InvoiceApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.replacementreturn.ReplacementReturnFormApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.replacementreturn.ReplacementReturnFormUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderListApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressContainerApiState;
import com.rennetor.pelroro.features.order.domain.usecase.CancelOrderUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.CancelReturnOrderAndExchangeUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.GetAllOrdersUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.GetBankInformationUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.GetCheckInvoiceNumberUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.GetInvoiceUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.GetOrderDetailUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.GetReplacementReturnOrdersUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.GetReturnAtDoorAddressesUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.GetReturnOrdersUseCase;
import com.rennetor.pelroro.features.order.domain.usecase.SetReplacementReturnFormUseCase;
import com.rennetor.pelroro.features.order.presentation.ibaninformation.IbanInformationViewModel;
import com.rennetor.pelroro.features.order.presentation.invoiceInformation.InvoiceInformationViewModel;
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders.MyOrdersViewModel;
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders.MyReturnOrdersViewModel;
import com.rennetor.pelroro.features.order.presentation.orderdetail.OrderDetailViewModel;
import com.rennetor.pelroro.features.order.presentation.orderreturnformsummary.OrderReturnFormSummaryViewModel;
import com.rennetor.pelroro.features.order.presentation.returnexchange.ReturnExchangeViewModel;
import com.rennetor.pelroro.features.productdetail.domain.GetProductUseCase;
import com.rennetor.pelroro.features.productlist.domain.ProductRepository;
import com.rennetor.pelroro.features.splash.data.SplashRepositoryImpl;
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto;
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Year;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.GiftCardService;
import app.di.ClientPreferences;
import app.order.api.OrderApi;
import backend.BackendServer;
import api.CartService;
import data.api.RefreshTokenApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mobi.ixlato.androidcore.data.remote.AuthRemote;
import okhttp3.OkHttpClient;
import result.DomainResult;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The order and gift card view models driven as their screens drive them, against the backend
 * stand-in and its seeded orders of Ayşe: listing and cancelling orders, an order's detail,
 * invoice and tracking, returns and exchanges (by card, with an IBAN, with an e-invoice), the
 * user's returns, and gift cards (details, into the cart, the user's own).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderViewModelsTest {
    /**
     * The account the token request signs in with, which is also named as the buyer in every gift
     * card request.
     */
    private static final String AYSE = "ayse.demir@example.com";
    /**
     * The address id the backend lists first among the return-at-door addresses; forms that use
     * the courier pickup send it.
     */
    private static final String HOME = "8796158820375";

    /**
     * Started in setUp and stopped in tearDown for each test.
     */
    private BackendServer backend;
    /**
     * Shared by the HTTP interceptor, the authenticator and every use case; it holds the base url,
     * token and username.
     */
    private ClientPreferences prefs;
    private OrderRepositoryImpl orders;
    private GiftCardRepositoryImpl giftCards;
    private CartRepositoryImpl carts;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        Context context = RuntimeEnvironment.getApplication();
        prefs = new ClientPreferences(context);
        // Clearing first drops values left by an earlier test; commit writes synchronously, so
        // readers see baseUrl at once.
        prefs.prefs.edit().clear().putString("baseUrl", backend.baseUrl()).commit();
        // TokenInterceptor reads its token from prefs on each request, and OkHttp calls the
        // authenticator on a 401 answer, which goes through TokenRepositoryImpl on the same prefs.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor(prefs))
                .authenticator(new AuthRemote(new TokenRepositoryImpl(prefs)))
                .build();
        // Retrofit requires a base url ending in "/", hence the appended slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(backend.baseUrl() + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        // The token repository uses the same client, so the sign-in request also passes through
        // TokenInterceptor, before any token has been stored.
        SplashRepositoryImpl tokens = new SplashRepositoryImpl(retrofit.create(RefreshTokenApi.class));
        GenerateAccessTokenRequestDto dto = new GenerateAccessTokenRequestDto("<client-id>", "<client-secret>",
                "password", AYSE, "Deneme123", null, null, null);
        // runBlocking calls the suspend function from Java by passing the continuation c; the
        // result is cast straight to DomainSuccess, so a failed sign-in ends setUp with a
        // ClassCastException rather than an assertion.
        GenerateAccessTokenUiModel token = (GenerateAccessTokenUiModel) ((DomainResult.DomainSuccess<?>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, c) -> tokens.generateAccessToken(
                        backend.baseUrl() + "/authorizationserver/oauth/token", dto, null, false, c))).data;
        // Once stored here, the token is attached by TokenInterceptor to every later request.
        prefs.setToken(token.getAccessToken());
        prefs.setUsername(AYSE);
        // The signed-in customer record, as the sign-in stores it.
        prefs.prefs.edit().putString("customer",
                "{\"customer\":{\"email\":\"" + AYSE + "\",\"mobilePhone\":\"05321234567\"}}").commit();
        // All three repositories share the signed-in Retrofit; the tests wrap them in fresh use
        // cases for each view model.
        orders = new OrderRepositoryImpl(retrofit.create(OrderApi.class));
        giftCards = new GiftCardRepositoryImpl(retrofit.create(GiftCardService.class));
        carts = new CartRepositoryImpl(retrofit.create(CartService.class));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    // ---- orders and returns lists, cancelling -----------------------------------------------------

    @Test
    public void theOrdersComeNewestFirstAndAnOrderIsCancelledOnlyBeforeItShips() {
        MyOrdersViewModel vm = myOrders();
        // loadOrders answers asynchronously, so the list is read only after the state turns to
        // Success.
        vm.loadOrders();
        await(() -> vm.getUiState().getValue().orderListApiState instanceof OrderListApiState.Success);
        List<OrderDetailUiModel> list = vm.orders;
        // The six seeded orders come back in one list, the newest (30010003) first.
        assertEquals(6, list.size());
        assertEquals("30010003", list.get(0).getCode());
        assertEquals(Boolean.TRUE, list.get(0).getCancellable());
        assertEquals("30010002", list.get(1).getCode());
        assertEquals(Boolean.FALSE, list.get(1).getCancellable());
        // All six fit on one page, so no further page is requested.
        assertTrue(vm.isLastPage());

        // 30010002 has already shipped (see the tracking test), so the backend refuses and the
        // state carries an Error.
        vm.cancelOrder("30010002");
        await(() -> vm.getUiState().getValue().pageEvent == MyOrdersViewModel.PageEvent.CANCEL_ORDER_RESPONSE_RECEIVED);
        assertTrue(vm.getUiState().getValue().cancelOrderApiState instanceof CancelOrderApiState.Error);

        // Moves the page event off the first cancel's response before the second cancel is sent.
        vm.setPageNavigateToNextScreen();
        vm.cancelOrder("30010003");
        await(() -> vm.getUiState().getValue().cancelOrderApiState instanceof CancelOrderApiState.Success);
        // A new detail request confirms the cancel reached the backend, not only the view model
        // state.
        assertEquals("İptal edildi", detail("30010003").getStatusDisplay());
    }

    @Test
    public void aReturnIsListedAndCanBeCancelledBeforeItIsCollected() {
        // The return is first created through the summary form so that the returns list has
        // exactly one entry; a created return's result code starts with "R".
        assertTrue(sendForm("30010001", returnLine("RET-03", "0", null), "kolay-gelsin-kargo", HOME, null, null)
                .getResult().startsWith("R"));
        MyReturnOrdersViewModel vm = new MyReturnOrdersViewModel(new GetReturnOrdersUseCase(orders, prefs),
                new CancelReturnOrderAndExchangeUseCase(orders, prefs), prefs);
        vm.getReturnOrders();
        await(() -> vm.getUiState().getValue().returnOrderListApiState instanceof ReturnOrderListApiState.Success);
        assertEquals(1, vm.returnOrders.size());
        String code = vm.returnOrders.get(0).getCode();
        assertEquals("30010001", vm.returnOrders.get(0).getOrgOrderCode());

        // Cancelling takes the return's own code, not the code of the original order.
        vm.cancelReturnOrderAndExchange(code);
        await(() -> vm.getUiState().getValue().cancelOrderApiState instanceof CancelOrderApiState.Success);
        // Cancelled, the line may be returned again.
        assertTrue(sendForm("30010001", returnLine("RET-03", "0", null), "yurtici-iade", null, null, null)
                .getResult().startsWith("R"));
    }

    // ---- detail, invoice, tracking ----------------------------------------------------------------

    @Test
    public void aShippedOrderHasItsTrackingAndInvoiceAndANewOneHasNoInvoiceYet() {
        OrderDetailUiModel shipped = detail("30010002");
        assertEquals("YK70087654321", shipped.getCarrierCode());
        assertEquals("https://kargotakip.shop.example/sorgu?no=YK70087654321", shipped.getDeliveryTrackingUrl());
        ConsignmentUiModel consignment = shipped.getConsignments().get(0);
        // The consignment status is the raw code the backend sends.
        assertEquals("STATUS_6", consignment.getStatus());
        OrderProductUiModel product = consignment.getEntries().get(0).getOrderEntry().getProducts().get(0);
        assertEquals("1310208-84040-S", product.getCode());
        // Entry numbers are strings; return lines refer to a product by this same string, as in
        // returnLine(..., "0", ...).
        assertEquals("0", product.getEntryNumber());

        OrderDetailViewModel vm = orderDetail();
        // The invoice is requested by consignment code, not by order code.
        vm.getInvoice(consignment.getCode());
        await(() -> vm.getPageState().getValue().invoiceApiState instanceof InvoiceApiState.Success);
        assertEquals("https://efatura.shop.example/arsiv/30010002.pdf",
                ((InvoiceApiState.Success) vm.getPageState().getValue().invoiceApiState).getUiModel().getUrl());

        // A second view model is used because the first one's invoice state is already Success and
        // would satisfy the wait at once.
        OrderDetailViewModel fresh = orderDetail();
        fresh.getInvoice("30010003");
        await(() -> fresh.getPageState().getValue().invoiceApiState instanceof InvoiceApiState.Success);
        InvoiceApiState.Success none = (InvoiceApiState.Success) fresh.getPageState().getValue().invoiceApiState;
        // An order with no invoice still gives a Success state, with a null url and a message
        // instead of an error.
        assertNull(none.getUiModel().getUrl());
        assertNotNull(none.getUiModel().getMessage());
    }

    // ---- return or exchange -------------------------------------------------------------------------

    @Test
    public void aCardPaidOrderIsReturnedAtTheDoorAndExchangedForASizeInStock() {
        ReturnExchangeViewModel vm = returnExchange();
        vm.getReplacementReturnOrders("30010001");
        // Both requests run at the same time, so the wait needs both states to be Success.
        vm.getReturnAtDoorAddresses();
        await(() -> vm.getPageState().getValue().replacementApiState instanceof ReplacementApiState.Success
                && vm.getPageState().getValue().userAddressContainerApiState instanceof UserAddressContainerApiState.Success);
        ReplacementUiModel options = ((ReplacementApiState.Success) vm.getPageState().getValue().replacementApiState).getUiModel();
        // These options report success as the string "true", while a sent form reports "success";
        // each is compared as the backend sends it.
        assertEquals("true", options.isSuccess());
        assertEquals(Boolean.FALSE, options.isIbanMust());
        assertEquals(Boolean.FALSE, options.getHasCorporateInvoice());
        assertEquals(2, options.getCargo().size());
        assertEquals(2, options.getResultListSize().size());
        assertEquals(HOME, ((UserAddressContainerApiState.Success) vm.getPageState().getValue().userAddressContainerApiState)
                .getUiModel().getAddresses().get(0).getId());
        // The form finds a product's exchange sizes by its code, in the order of the results.
        assertEquals("0110431-84066-30-32", options.getResult().get(0).getId());
        assertEquals("0110431-84066", options.getResultListSize().get(0).getCode());

        // The jeans (line 0) go back; the T-shirts (line 1) are exchanged for size L.
        ReplacementReturnFormUiModel sent = sendForm("30010001", returnLine("RET-01", "0", null),
                "kolay-gelsin-kargo", HOME, null, null, returnLine("EXC-01", "1", "0610142-620-L"));
        // A refused form also arrives as a Success state, so acceptance is read from isSuccess.
        assertEquals("success", sent.isSuccess());
        assertNotNull(sent.getCargoTrackingID());
        // Everything of the order is now on its way back: no more return/exchange button.
        assertEquals(Boolean.FALSE, detail("30010001").isButtonOpen());
    }

    @Test
    public void anExchangeNeedsASizeInStockAndTheDoorNeedsAnAddress() {
        // A size the product does not have, a courier without an address, an unknown reason.
        ReplacementReturnFormUiModel refused = sendForm("30010001", returnLine("EXC-01", "0", "0110431-84066-99-99"),
                "yurtici-iade", null, null, null);
        // Each refusal still comes back as a Success state with isSuccess "false", so sendForm's
        // wait ends normally.
        assertEquals("false", refused.isSuccess());
        // kolay-gelsin-kargo is refused when no pickup address is sent, while yurtici-iade is
        // accepted without one elsewhere in these tests.
        refused = sendForm("30010001", returnLine("RET-01", "0", null), "kolay-gelsin-kargo", null, null, null);
        assertEquals("false", refused.isSuccess());
        refused = sendForm("30010001", returnLine("NOPE", "0", null), "yurtici-iade", null, null, null);
        assertEquals("false", refused.isSuccess());
    }

    @Test
    public void anExchangeThatCannotBeMadeIsReturnedForItsSize() {
        // The form's "return instead" sends the product's own code as the reason ("Beden Problemi").
        ReplacementReturnFormUiModel sent = sendForm("30010001", returnLine("0110431-84066-30-32", "0", null),
                "yurtici-iade", null, null, null);
        assertEquals("success", sent.isSuccess());
        // Another product's code is no reason.
        ReplacementReturnFormUiModel refused = sendForm("30010001", returnLine("0110431-84066-30-32", "1", null),
                "yurtici-iade", null, null, null);
        assertEquals("false", refused.isSuccess());
    }

    @Test
    public void anOrderPaidAtTheDoorIsRefundedToACheckedIban() {
        ReturnExchangeViewModel vm = returnExchange();
        // For this order the return options set isIbanMust to true.
        vm.getReplacementReturnOrders("30010004");
        await(() -> vm.getPageState().getValue().replacementApiState instanceof ReplacementApiState.Success);
        assertEquals(Boolean.TRUE, ((ReplacementApiState.Success) vm.getPageState().getValue().replacementApiState)
                .getUiModel().isIbanMust());

        // Each IBAN gets its own view model, so each wait sees that IBAN's answer and not an
        // earlier Success.
        IbanInformationViewModel iban = new IbanInformationViewModel(new GetBankInformationUseCase(orders, prefs), prefs);
        iban.getBankInformation("TR79 0006 2000 0000 6295 1234 56", "Ayşe Demir");
        await(() -> iban.getPages().getValue().bankApiState instanceof BankApiState.Success);
        // The first IBAN still gives a Success state, but with an empty ibanNo; the empty number
        // is what marks it as not accepted.
        assertEquals("", ((BankApiState.Success) iban.getPages().getValue().bankApiState).getUiModel().getIbanNo());

        IbanInformationViewModel checked = new IbanInformationViewModel(new GetBankInformationUseCase(orders, prefs), prefs);
        checked.getBankInformation("TR78 0006 2000 0000 6295 1234 56", "Ayşe Demir");
        await(() -> checked.getPages().getValue().bankApiState instanceof BankApiState.Success);
        BankUiModel bank = ((BankApiState.Success) checked.getPages().getValue().bankApiState).getUiModel();
        assertEquals("Türkiye Garanti Bankası", bank.getIbanBankName());
        // The accepted number comes back with its spaces removed, and that form is what the return
        // form sends.
        assertEquals("TR780006200000006295123456", bank.getIbanNo());

        // The same line is refused without an IBAN and accepted with the checked one; sendForm
        // adds the customer name only when an IBAN is given.
        assertEquals("false", sendForm("30010004", returnLine("RET-02", "0", null), "yurtici-iade", null, null, null).isSuccess());
        assertEquals("success", sendForm("30010004", returnLine("RET-02", "0", null), "yurtici-iade", null,
                bank.getIbanNo(), null).isSuccess());
    }

    @Test
    public void aCorporateOrderNeedsTheCompanysEInvoiceNumber() {
        ReturnExchangeViewModel vm = returnExchange();
        vm.getReplacementReturnOrders("30010005");
        await(() -> vm.getPageState().getValue().replacementApiState instanceof ReplacementApiState.Success);
        assertEquals(Boolean.TRUE, ((ReplacementApiState.Success) vm.getPageState().getValue().replacementApiState)
                .getUiModel().getHasCorporateInvoice());

        // The year part comes from Year.now(), so the number is built for whatever year the test
        // runs in.
        String number = "DMR" + Year.now().getValue() + "000000123";
        // The check answers with isValid; a short number gives false and the full one gives true.
        assertFalse(checkInvoice("DMR12", "30010005"));
        assertTrue(checkInvoice(number, "30010005"));
        // A successful check alone is not enough: the form is refused until it carries the invoice
        // number itself.
        assertEquals("false", sendForm("30010005", returnLine("RET-04", "0", null), "yurtici-iade", null, null, null).isSuccess());
        assertEquals("success", sendForm("30010005", returnLine("RET-04", "0", null), "yurtici-iade", null, null, number).isSuccess());
    }

    @Test
    public void anOrderDeliveredLongAgoOrNotYetCannotBeReturned() {
        ReturnExchangeViewModel vm = returnExchange();
        vm.getReplacementReturnOrders("30010006");
        await(() -> vm.getPageState().getValue().replacementApiState instanceof ReplacementApiState.Success);
        // The return options for 30010006 report "false", and its detail keeps the button closed.
        assertEquals("false", ((ReplacementApiState.Success) vm.getPageState().getValue().replacementApiState).getUiModel().isSuccess());
        assertEquals(Boolean.FALSE, detail("30010006").isButtonOpen());
        // The shipped 30010002 is closed as well; 30010001 is still open because this test sends
        // no form for it.
        assertEquals(Boolean.FALSE, detail("30010002").isButtonOpen());
        assertEquals(Boolean.TRUE, detail("30010001").isButtonOpen());
    }

    /** On the return form of an order without a company invoice, a product that came with a no-return message offers no change. */
    @Test
    public void aProductWithANoReturnMessageOffersNoChangeOnTheReturnForm() {
        // The activity gives the themed context the adapter needs to inflate its item views.
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        returnexchange.ReturnExchangeAdapter adapter = new returnexchange.ReturnExchangeAdapter();
        // noReturn is false and only noReturnMessage is set, so the check is that the message by
        // itself hides the change button.
        adapter.items = new ArrayList<>(List.of(new Gson().fromJson("{\"code\":\"0110431-84066-30-32\",\"name\":\"Slim Fit Denim Trousers\","
                + "\"noReturn\":false,\"noReturnMessage\":\"Bu ürün için iade veya değişim talebi oluşturulamaz.\"}", OrderProductUiModel.class)));
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // An exact measure and layout make the RecyclerView create and bind its first row; without
        // them getChildAt(0) would be null.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(android.view.View.GONE, list.getChildAt(0).findViewById(app.res.ResourceIds.btnChange).getVisibility());
    }

    // ---- gift cards ---------------------------------------------------------------------------------

    @Test
    public void aDigitalGiftCardGoesInTheCartWithinItsAmountRange() {
        BuyGiftCardViewModel vm = new BuyGiftCardViewModel(new GetGiftCardUseCase(giftCards, prefs),
                new CheckCartStatusUseCase(carts, prefs), new AddGiftCardToCartUseCase(giftCards, prefs), prefs);
        vm.getGiftCard();
        await(() -> vm.getUiState().getValue().giftCardState instanceof GiftCardApiState.Success);
        GiftCardUiModel card = ((GiftCardApiState.Success) vm.getUiState().getValue().giftCardState).getUiModel();
        assertEquals("e-giftcard", card.getDigitalGiftCardCode());
        // The card offers three amount entries in its scale list.
        assertEquals(3, card.getGiftCardScaleList().size());

        vm.checkCartStatus();
        // Before anything is added, the cart reports CART_IS_EMPTY.
        await(() -> vm.getUiState().getValue().checkCartStatusState instanceof CheckCartStatusApiState.Success);
        assertEquals("CART_IS_EMPTY", ((CheckCartStatusApiState.Success) vm.getUiState().getValue().checkCartStatusState)
                .getUiModel().getCartStatus());

        vm.addGiftCardToCart(gift(card.getDigitalGiftCardCode(), "10"));
        // An amount of 10 ends in an Error state and 150 in Success on the same view model; the
        // wait works because the awaited state class changes between the two.
        await(() -> vm.getUiState().getValue().addToCartState instanceof AddGiftCardToCartApiState.Error);
        vm.addGiftCardToCart(gift(card.getDigitalGiftCardCode(), "150"));
        await(() -> vm.getUiState().getValue().addToCartState instanceof AddGiftCardToCartApiState.Success);
        assertEquals("success", ((AddGiftCardToCartApiState.Success) vm.getUiState().getValue().addToCartState)
                .getUiModel().getStatusCode());

        // A new view model starts with no cart status, so the earlier CART_IS_EMPTY cannot satisfy
        // the next wait.
        BuyGiftCardViewModel again = new BuyGiftCardViewModel(new GetGiftCardUseCase(giftCards, prefs),
                new CheckCartStatusUseCase(carts, prefs), new AddGiftCardToCartUseCase(giftCards, prefs), prefs);
        again.checkCartStatus();
        await(() -> again.getUiState().getValue().checkCartStatusState instanceof CheckCartStatusApiState.Success);
        assertEquals("CART_HAS_GIFT_PRODUCTS", ((CheckCartStatusApiState.Success) again.getUiState().getValue()
                .checkCartStatusState).getUiModel().getCartStatus());
    }

    @Test
    public void aDigitalGiftCardWithoutARecipientGoesToTheBuyer() {
        BuyGiftCardViewModel vm = new BuyGiftCardViewModel(new GetGiftCardUseCase(giftCards, prefs),
                new CheckCartStatusUseCase(carts, prefs), new AddGiftCardToCartUseCase(giftCards, prefs), prefs);
        // For someone else, the recipient's address has to be one.
        vm.addGiftCardToCart(new AddGiftCardToCartRequestDto(AYSE, "current", null, "e-giftcard", "1", null, "Ali Kaya",
                "ali.kaya", "200", false, false, null));
        await(() -> vm.getUiState().getValue().addToCartState instanceof AddGiftCardToCartApiState.Error);
        // With recipient name and email null and a design image url, the card is added for the
        // buyer.
        vm.addGiftCardToCart(new AddGiftCardToCartRequestDto(AYSE, "current", null, "e-giftcard", "1", null, null,
                null, "200", false, false, "//images.shop.example/giftcard/design-2.jpg"));
        await(() -> vm.getUiState().getValue().addToCartState instanceof AddGiftCardToCartApiState.Success);
        // The backend's own store is read directly: exactly one gift is in the cart, so the
        // refused request added nothing.
        assertEquals(1, backend.store().cart(backend.store().user(AYSE)).gifts.size());
    }

    @Test
    public void theUsersGiftCardsAreListed() {
        MyGiftCardsViewModel vm = new MyGiftCardsViewModel(new GetMyGiftCardsUseCase(giftCards, prefs), prefs);
        vm.getMyGiftCards();
        await(() -> vm.getState().getValue().myGiftCardsApiState instanceof MyGiftCardsApiState.Success);
        // The list holds the two seeded cards, with this card number first.
        assertEquals(2, vm.giftCards.size());
        assertEquals("6019500012345678", vm.giftCards.get(0).getGiftCardNumber());
        // A short page is the last one.
        assertEquals(vm.getCurrentPage(), vm.getLastPage());
    }

    // ---- helpers ------------------------------------------------------------------------------------

    private MyOrdersViewModel myOrders() {
        // Each call builds a new view model, so no earlier state can satisfy a wait.
        return new MyOrdersViewModel(new GetAllOrdersUseCase(orders, prefs), new CancelOrderUseCase(orders, prefs), prefs);
    }

    private OrderDetailViewModel orderDetail() {
        return new OrderDetailViewModel(new GetOrderDetailUseCase(orders, prefs), new GetInvoiceUseCase(orders, prefs), prefs);
    }

    /**
     * Loads one order's detail through a new view model each time, so it reflects what the backend
     * holds after earlier changes in the test.
     */
    private OrderDetailUiModel detail(String code) {
        OrderDetailViewModel vm = orderDetail();
        vm.getOrderDetail(code);
        await(() -> vm.getPageState().getValue().orderDetailApiState instanceof OrderDetailApiState.Success);
        return ((OrderDetailApiState.Success) vm.getPageState().getValue().orderDetailApiState).getUiModel();
    }

    private ReturnExchangeViewModel returnExchange() {
        // A ProductRepository proxy that returns null from every method, which is enough to build
        // the view model.
        ProductRepository products = (ProductRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ProductRepository.class}, (proxy, method, args) -> null);
        return new ReturnExchangeViewModel(new GetProductUseCase(products, prefs),
                new GetReturnAtDoorAddressesUseCase(orders, prefs), new GetReplacementReturnOrdersUseCase(orders, prefs), prefs);
    }

    /**
     * Wraps the reason code, the entry number as a string, and the replacement product code, which
     * is null for a plain return.
     */
    private static ReturnEntriesItemRequestDto returnLine(String reason, String entryNumber, String replacement) {
        return new ReturnEntriesItemRequestDto(reason, entryNumber, replacement);
    }

    /** The summary screen's send, with what the earlier screens passed on. */
    private ReplacementReturnFormUiModel sendForm(String order, ReturnEntriesItemRequestDto line, String cargo,
                                                  String atDoor, String iban, String invoiceNumber,
                                                  ReturnEntriesItemRequestDto... more) {
        // A new summary view model for each send, so the wait sees only this send's answer.
        OrderReturnFormSummaryViewModel vm = new OrderReturnFormSummaryViewModel(
                new SetReplacementReturnFormUseCase(orders, prefs), prefs);
        vm.setOrderCode(order);
        vm.setSelectedCargoCode(cargo);
        vm.setReturnAtDoorAddress(atDoor);
        vm.setIbanNo(iban);
        // The customer name is sent only together with an IBAN; without an IBAN both are null.
        vm.setCustomerName(iban == null ? null : "Ayşe Demir");
        vm.setInvoiceNumber(invoiceNumber);
        ArrayList<ReturnEntriesItemRequestDto> lines = new ArrayList<>();
        lines.add(line);
        // The extra lines follow the first, so an exchange line can go in the same form as a
        // return line.
        lines.addAll(List.of(more));
        vm.setReplacementReturnForm(lines);
        // Only Success is awaited: the backend's refusals come back inside it as isSuccess
        // "false", while an Error state makes the wait time out.
        await(() -> vm.getPageState().getValue().replacementReturnFormApiState instanceof ReplacementReturnFormApiState.Success);
        return ((ReplacementReturnFormApiState.Success) vm.getPageState().getValue().replacementReturnFormApiState).getUiModel();
    }

    private boolean checkInvoice(String number, String order) {
        InvoiceInformationViewModel vm = new InvoiceInformationViewModel(new GetCheckInvoiceNumberUseCase(orders, prefs));
        ArrayList<ReturnEntriesItemRequestDto> lines = new ArrayList<>();
        lines.add(returnLine("RET-04", "0", null));
        // Every check sends one fixed RET-04 line for entry 0 along with the number and order
        // code.
        vm.getCheckInvoiceNumber(new GetCheckInvoiceNumberRequestDto(number, order, lines));
        await(() -> vm.getPageState().getValue().checkInvoiceNumberApiState instanceof GetCheckInvoiceNumberApiState.Success);
        // Boolean.TRUE.equals treats a null isValid as false.
        return Boolean.TRUE.equals(((GetCheckInvoiceNumberApiState.Success) vm.getPageState().getValue()
                .checkInvoiceNumberApiState).getUiModel().isValid());
    }

    private AddGiftCardToCartRequestDto gift(String code, String amount) {
        // Everything except the product code and amount is fixed: a message, a recipient name and
        // a full recipient email, and no design image.
        return new AddGiftCardToCartRequestDto(AYSE, "current", null, code, "1", "İyi ki doğdun", "Ali Kaya",
                "ali.kaya@example.com", amount, false, false, null);
    }

    /** Runs the main looper (view-model scope, loading frames) until the condition holds. */
    private static void await(BooleanSupplier condition) {
        // The deadline is ten seconds of wall-clock time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Fails the test with "timed out" once the deadline has passed and the condition still
            // does not hold.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idleFor moves Robolectric's clock forward 20 ms and runs the main-looper tasks that
            // fall due, including delayed ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // The short real sleep lets work on other threads, such as the HTTP calls, move on
                // between rounds.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
