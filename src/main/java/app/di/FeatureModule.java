/*
 * Supplies Hilt's view-model scope. getHiltViewModelMap hands Hilt a map from each view-model
 * class name to one of 68 ViewModelFactoryProvider objects, each built with an id, this module and
 * the root AppComponent. Below it, dependencies are assembled in two layers. A static use-case
 * method takes a repository from a data-source method plus the ClientPreferences from the root
 * graph. A data-source method builds its repository from API objects obtained from the root's
 * networkClientManager holder. Nothing here caches a repository or use case, so each call builds
 * new ones, while the holder and ClientPreferences come from memoized root providers and are
 * shared. provideAuthApi and provideMasterpassApi first touch deeplinkTypeMatcher or cacheStore,
 * so any path that reaches them needs that field to be non-null.
 */
package app.di;

import app.pudo.api.ClickAndCollectApi;
import app.pudo.api.PudoApi;
import app.checkout.api.CheckoutAgreementApi;
import analytics.StoreLifecycleAnalytics;
import data.api.RefreshTokenApi;
import api.CartService;
import categoryapi.CategoryApi;
import com.rennetor.pelroro.features.cart.data.CartRepositoryImpl;
import com.rennetor.pelroro.features.cart.domain.usecase.CheckCartStatusUseCase;
import com.rennetor.pelroro.features.cart.domain.usecase.GetCartUseCase;
import com.rennetor.pelroro.features.cart.domain.usecase.PostEntriesUseCase;
import com.rennetor.pelroro.features.categories.data.CategoryRepositoryImpl;
import com.rennetor.pelroro.features.categories.domain.usecase.GetCategoriesUseCase;
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.ClickAndCollectRepositoryImpl;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.CheckoutAgreementRepositoryImpl;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.DeliveryModesRepositoryImpl;
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.CheckoutPaymentRepositoryImpl;
import com.rennetor.pelroro.features.deeplink.data.DeeplinkRepositoryImpl;
import com.rennetor.pelroro.features.deeplink.domain.usecase.GetDeeplinkUseCase;
import com.rennetor.pelroro.features.explore.data.ExploreRepositoryImpl;
import com.rennetor.pelroro.features.explore.domain.usecase.GetExploreStoriesUseCase;
import com.rennetor.pelroro.features.fastdelivery.data.FastDeliveryRepositoryImpl;
import com.rennetor.pelroro.features.favorite.data.FavoriteRepositoryImpl;
import com.rennetor.pelroro.features.favorite.domain.usecase.AddToFavoriteUseCase;
import com.rennetor.pelroro.features.favorite.domain.usecase.DeleteFromFavoriteUseCase;
import com.rennetor.pelroro.features.favorite.domain.usecase.GetAllFavoritesUseCase;
import com.rennetor.pelroro.features.giftcard.data.GiftCardRepositoryImpl;
import com.rennetor.pelroro.features.giftcard.domain.usecase.GetMyGiftCardsUseCase;
import com.rennetor.pelroro.features.home.data.HomeRepositoryImpl;
import com.rennetor.pelroro.features.kartuscard.data.PelroroCardRepositoryImpl;
import com.rennetor.pelroro.features.kartuscard.domain.usecase.CreatePelroroCardUseCase;
import com.rennetor.pelroro.features.login.data.LoginRepositoryImpl;
import com.rennetor.pelroro.features.login.domain.usecase.ForgotPasswordUseCase;
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl;
import com.rennetor.pelroro.features.order.data.OrderRepositoryImpl;
import com.rennetor.pelroro.features.order.domain.usecase.GetOrderDetailUseCase;
import com.rennetor.pelroro.features.productdetail.StoreRepositoryImpl;
import com.rennetor.pelroro.features.productdetail.domain.GetProductUseCase;
import com.rennetor.pelroro.features.productlist.data.ProductRepositoryImpl;
import com.rennetor.pelroro.features.productlist.domain.GetVariantOptionsUseCase;
import com.rennetor.pelroro.features.profile.data.ProfileRepositoryImpl;
import com.rennetor.pelroro.features.profile.domain.usecase.GetAddressProvincesUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetCustomerUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetEmailVerificationUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.GetRegisterAgreementsUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.PostEmailVerificationUseCase;
import com.rennetor.pelroro.features.profile.domain.usecase.SendOtpUseCase;
import com.rennetor.pelroro.features.register.data.RegisterRepositoryImpl;
import com.rennetor.pelroro.features.register.domain.usecase.BuildSaveCustomerRequestUseCase;
import com.rennetor.pelroro.features.register.domain.usecase.SaveCustomerUseCase;
import com.rennetor.pelroro.features.reviews.domain.mapper.CustomerReviewUiModelMapper;
import com.rennetor.pelroro.features.searchautocomplete.data.SearchAutoCompleteRepositoryImpl;
import com.rennetor.pelroro.features.searchautocomplete.domain.usecase.GetLastViewedProductsUseCase;
import com.rennetor.pelroro.features.splash.data.SplashRepositoryImpl;
import com.rennetor.pelroro.features.splash.domain.usecase.GenerateAccessTokenUseCase;
import config.ConfigModule;
import app.deeplink.DeeplinkTypeMatcher;
import deeplinkapi.DeeplinkApi;
import app.delivery2.DeliveryModesApi;
import instagram.InstagramApi;
import app.fastdelivery.api.FastDeliveryApi;
import app.favorite.FavoriteApi;
import app.platform.PlatformFlags;
import api.GiftCardService;
import home2.HomeBannersService;
import dagger.internal.Provider;
import app.pelroro.api.PelroroApi;
import app.login.api.LoginApi;
import masterpass.data.api.MasterPassApi;
import navigation.NavigationFacade;
import network.NetworkComponent;
import network.SettingsExperienceConfig;
import app.order.api.OrderApi;
import checkout.payment.api.HepsiPayApi;
import checkout.payment.api.PaymentApi;
import shop.ProductApi;
import storeapi.StoreDataSource;
import app.profile.ProfileApi;
import rating.RateManager;
import rating.RecierviewModuleProvider;
import app.register.api.RegisterApi;
import search.SearchDispatcher;
import app.search2.EurekaSearchApi;
import app.search2.SearchAutoCompleteApi;
import storage.StoreDeliveryStateCompanion;
import app.util.CommonUtils;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

public final class FeatureModule implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    /**
     * The root graph. Every network holder and ClientPreferences used below is read through its
     * fields, never through a parameter of this class.
     */
    public final AppComponent appComponent;
    /**
     * Read only by provideAuthApi, as a null check before the refresh-token API is created. Any
     * profile, register or access-token path goes through that method and therefore depends on
     * this field.
     */
    public final DeeplinkTypeMatcher deeplinkTypeMatcher;
    /**
     * Read only by provideMasterpassApi, where a null value throws before the API object is
     * created.
     */
    public final PlatformFlags cacheStore;
    /**
     * The number in each provider field's name is its id, and the id equals the entry's position
     * in getHiltViewModelMap. Renumbering one means changing the field, the constructor line and
     * the map entry together.
     */
    public final ViewModelFactoryProvider providerForId0;
    public final ViewModelFactoryProvider providerForId1;
    public final ViewModelFactoryProvider providerForId2;
    public final ViewModelFactoryProvider providerForId3;
    public final ViewModelFactoryProvider providerForId4;
    public final ViewModelFactoryProvider providerForId5;
    public final ViewModelFactoryProvider providerForId6;
    public final ViewModelFactoryProvider providerForId7;
    public final ViewModelFactoryProvider providerForId8;
    public final ViewModelFactoryProvider providerForId9;
    public final ViewModelFactoryProvider providerForId10;
    public final ViewModelFactoryProvider providerForId11;
    public final ViewModelFactoryProvider providerForId12;
    public final ViewModelFactoryProvider providerForId13;
    public final ViewModelFactoryProvider providerForId14;
    public final ViewModelFactoryProvider providerForId15;
    public final ViewModelFactoryProvider providerForId16;
    public final ViewModelFactoryProvider providerForId17;
    public final ViewModelFactoryProvider providerForId18;
    public final ViewModelFactoryProvider providerForId19;
    public final ViewModelFactoryProvider providerForId20;
    public final ViewModelFactoryProvider providerForId21;
    public final ViewModelFactoryProvider providerForId22;
    public final ViewModelFactoryProvider providerForId23;
    public final ViewModelFactoryProvider providerForId24;
    public final ViewModelFactoryProvider providerForId25;
    public final ViewModelFactoryProvider providerForId26;
    public final ViewModelFactoryProvider providerForId27;
    public final ViewModelFactoryProvider providerForId28;
    public final ViewModelFactoryProvider providerForId29;
    public final ViewModelFactoryProvider providerForId30;
    public final ViewModelFactoryProvider providerForId31;
    public final ViewModelFactoryProvider providerForId32;
    public final ViewModelFactoryProvider providerForId33;
    public final ViewModelFactoryProvider providerForId34;
    public final ViewModelFactoryProvider providerForId35;
    public final ViewModelFactoryProvider providerForId36;
    public final ViewModelFactoryProvider providerForId37;
    public final ViewModelFactoryProvider providerForId38;
    public final ViewModelFactoryProvider providerForId39;
    public final ViewModelFactoryProvider providerForId40;
    public final ViewModelFactoryProvider providerForId41;
    public final ViewModelFactoryProvider providerForId42;
    public final ViewModelFactoryProvider providerForId43;
    public final ViewModelFactoryProvider providerForId44;
    public final ViewModelFactoryProvider providerForId45;
    public final ViewModelFactoryProvider providerForId46;
    public final ViewModelFactoryProvider providerForId47;
    public final ViewModelFactoryProvider providerForId48;
    public final ViewModelFactoryProvider providerForId49;
    public final ViewModelFactoryProvider providerForId50;
    public final ViewModelFactoryProvider providerForId51;
    public final ViewModelFactoryProvider providerForId52;
    public final ViewModelFactoryProvider providerForId53;
    public final ViewModelFactoryProvider providerForId54;
    public final ViewModelFactoryProvider providerForId55;
    public final ViewModelFactoryProvider providerForId56;
    public final ViewModelFactoryProvider providerForId57;
    public final ViewModelFactoryProvider providerForId58;
    public final ViewModelFactoryProvider providerForId59;
    public final ViewModelFactoryProvider providerForId60;
    public final ViewModelFactoryProvider providerForId61;
    public final ViewModelFactoryProvider providerForId62;
    public final ViewModelFactoryProvider providerForId63;
    public final ViewModelFactoryProvider providerForId64;
    public final ViewModelFactoryProvider providerForId65;
    public final ViewModelFactoryProvider providerForId66;
    public final ViewModelFactoryProvider providerForId67;

    public FeatureModule(
        AppComponent appComponent,
        HomeDependencyProvider homeModule,
        NavigationFacade viewModelFactoryModule,
        RateManager giftCardModule,
        NetworkComponent splashModule,
        RecierviewModuleProvider masterpassModule,
        StoreLifecycleAnalytics addressModule,
        StoreDeliveryStateCompanion loginModule,
        DeeplinkTypeMatcher deeplinkTypeMatcher,
        RateManager registerModule,
        SettingsExperienceConfig profileModule,
        ConfigModule categoriesModule,
        SearchDispatcher productFilterModule,
        NetworkComponent fastDeliveryModule,
        PlatformFlags instagramModule,
        NetworkComponent searchAutoCompleteModule,
        PlatformFlags platformFlags,
        StoreDeliveryStateCompanion homeModuleProvider,
        RateManager profileDependencyProvider,
        RateManager registerDependencyProvider,
        PlatformFlags splashDependencyProvider,
        SettingsExperienceConfig productFilterDependencyProvider,
        DeeplinkTypeMatcher registerAutoCompleteProvider,
        SearchDispatcher orderFeatureProvider
    ) {
        // The root graph is kept both in this field and inside every provider below, so both
        // routes reach the same memoized root bindings.
        this.appComponent = appComponent;
        this.deeplinkTypeMatcher = registerAutoCompleteProvider;
        this.cacheStore = platformFlags;
        // The three fields above are assigned before any provider receives this, so providers
        // built during construction already see them. Each provider gets an id from 0 to 67, and
        // each id appears once. Unlike AppComponent's providers, these are not wrapped by
        // DoubleCheck.provider.
        this.providerForId0 = new ViewModelFactoryProvider(appComponent, this, 0);
        this.providerForId1 = new ViewModelFactoryProvider(appComponent, this, 1);
        this.providerForId2 = new ViewModelFactoryProvider(appComponent, this, 2);
        this.providerForId3 = new ViewModelFactoryProvider(appComponent, this, 3);
        this.providerForId4 = new ViewModelFactoryProvider(appComponent, this, 4);
        this.providerForId5 = new ViewModelFactoryProvider(appComponent, this, 5);
        this.providerForId6 = new ViewModelFactoryProvider(appComponent, this, 6);
        this.providerForId7 = new ViewModelFactoryProvider(appComponent, this, 7);
        this.providerForId8 = new ViewModelFactoryProvider(appComponent, this, 8);
        this.providerForId9 = new ViewModelFactoryProvider(appComponent, this, 9);
        this.providerForId10 = new ViewModelFactoryProvider(appComponent, this, 10);
        this.providerForId11 = new ViewModelFactoryProvider(appComponent, this, 11);
        this.providerForId12 = new ViewModelFactoryProvider(appComponent, this, 12);
        this.providerForId13 = new ViewModelFactoryProvider(appComponent, this, 13);
        this.providerForId14 = new ViewModelFactoryProvider(appComponent, this, 14);
        this.providerForId15 = new ViewModelFactoryProvider(appComponent, this, 15);
        this.providerForId16 = new ViewModelFactoryProvider(appComponent, this, 16);
        this.providerForId17 = new ViewModelFactoryProvider(appComponent, this, 17);
        this.providerForId18 = new ViewModelFactoryProvider(appComponent, this, 18);
        this.providerForId19 = new ViewModelFactoryProvider(appComponent, this, 19);
        this.providerForId20 = new ViewModelFactoryProvider(appComponent, this, 20);
        this.providerForId21 = new ViewModelFactoryProvider(appComponent, this, 21);
        this.providerForId22 = new ViewModelFactoryProvider(appComponent, this, 22);
        this.providerForId23 = new ViewModelFactoryProvider(appComponent, this, 23);
        this.providerForId24 = new ViewModelFactoryProvider(appComponent, this, 24);
        this.providerForId25 = new ViewModelFactoryProvider(appComponent, this, 25);
        this.providerForId26 = new ViewModelFactoryProvider(appComponent, this, 26);
        this.providerForId27 = new ViewModelFactoryProvider(appComponent, this, 27);
        this.providerForId28 = new ViewModelFactoryProvider(appComponent, this, 28);
        this.providerForId29 = new ViewModelFactoryProvider(appComponent, this, 29);
        this.providerForId30 = new ViewModelFactoryProvider(appComponent, this, 30);
        this.providerForId31 = new ViewModelFactoryProvider(appComponent, this, 31);
        this.providerForId32 = new ViewModelFactoryProvider(appComponent, this, 32);
        this.providerForId33 = new ViewModelFactoryProvider(appComponent, this, 33);
        this.providerForId34 = new ViewModelFactoryProvider(appComponent, this, 34);
        this.providerForId35 = new ViewModelFactoryProvider(appComponent, this, 35);
        this.providerForId36 = new ViewModelFactoryProvider(appComponent, this, 36);
        this.providerForId37 = new ViewModelFactoryProvider(appComponent, this, 37);
        this.providerForId38 = new ViewModelFactoryProvider(appComponent, this, 38);
        this.providerForId39 = new ViewModelFactoryProvider(appComponent, this, 39);
        this.providerForId40 = new ViewModelFactoryProvider(appComponent, this, 40);
        this.providerForId41 = new ViewModelFactoryProvider(appComponent, this, 41);
        this.providerForId42 = new ViewModelFactoryProvider(appComponent, this, 42);
        this.providerForId43 = new ViewModelFactoryProvider(appComponent, this, 43);
        this.providerForId44 = new ViewModelFactoryProvider(appComponent, this, 44);
        this.providerForId45 = new ViewModelFactoryProvider(appComponent, this, 45);
        this.providerForId46 = new ViewModelFactoryProvider(appComponent, this, 46);
        this.providerForId47 = new ViewModelFactoryProvider(appComponent, this, 47);
        this.providerForId48 = new ViewModelFactoryProvider(appComponent, this, 48);
        this.providerForId49 = new ViewModelFactoryProvider(appComponent, this, 49);
        this.providerForId50 = new ViewModelFactoryProvider(appComponent, this, 50);
        this.providerForId51 = new ViewModelFactoryProvider(appComponent, this, 51);
        this.providerForId52 = new ViewModelFactoryProvider(appComponent, this, 52);
        this.providerForId53 = new ViewModelFactoryProvider(appComponent, this, 53);
        this.providerForId54 = new ViewModelFactoryProvider(appComponent, this, 54);
        this.providerForId55 = new ViewModelFactoryProvider(appComponent, this, 55);
        this.providerForId56 = new ViewModelFactoryProvider(appComponent, this, 56);
        this.providerForId57 = new ViewModelFactoryProvider(appComponent, this, 57);
        this.providerForId58 = new ViewModelFactoryProvider(appComponent, this, 58);
        this.providerForId59 = new ViewModelFactoryProvider(appComponent, this, 59);
        this.providerForId60 = new ViewModelFactoryProvider(appComponent, this, 60);
        this.providerForId61 = new ViewModelFactoryProvider(appComponent, this, 61);
        this.providerForId62 = new ViewModelFactoryProvider(appComponent, this, 62);
        this.providerForId63 = new ViewModelFactoryProvider(appComponent, this, 63);
        this.providerForId64 = new ViewModelFactoryProvider(appComponent, this, 64);
        this.providerForId65 = new ViewModelFactoryProvider(appComponent, this, 65);
        this.providerForId66 = new ViewModelFactoryProvider(appComponent, this, 66);
        this.providerForId67 = new ViewModelFactoryProvider(appComponent, this, 67);
    }

    /**
     * The view-model providers by class name, the same 68 names as ViewModelModule.getViewModelKeys.
     * Each name maps to the provider whose id is its place in that list.
     */
    @Override
    public final Map getHiltViewModelMap() {
        // A fresh ImmutableMap is built on every call, and 68 is only a size hint. Guava's build()
        // throws IllegalArgumentException if a class name is put twice, so a copied line with an
        // unchanged key makes this whole method fail.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(68);
        // Position 0: the first put maps to providerForId0. The built map iterates in this
        // insertion order, as ImmutableMap does.
        builder.put("com.rennetor.pelroro.features.profile.presentation.accountinfo.AccountInfoViewModel", this.providerForId0);
        builder.put("com.rennetor.pelroro.features.profile.presentation.address.add.AddAddressViewModel", this.providerForId1);
        builder.put("com.rennetor.pelroro.features.reviews.presentation.addcomment.AddCommentViewModel", this.providerForId2);
        builder.put("com.rennetor.pelroro.features.register.presentation.agreement.AgreementViewModel", this.providerForId3);
        builder.put("com.rennetor.pelroro.features.categories.presentation.barcodesearch.BarcodeScannerViewModel", this.providerForId4);
        builder.put("com.rennetor.pelroro.features.giftcard.presentation.buygiftcard.BuyGiftCardViewModel", this.providerForId5);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.campaigns.CampaignsViewModel", this.providerForId6);
        // Worked lookup: CartViewModel is the eighth put, position 7, so it maps to
        // providerForId7, which the constructor created with id 7.
        builder.put("com.rennetor.pelroro.features.cart.presentation.CartViewModel", this.providerForId7);
        builder.put("com.rennetor.pelroro.features.categories.presentation.categories.CategoriesViewModel", this.providerForId8);
        builder.put("com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressViewModel", this.providerForId9);
        builder.put("com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel", this.providerForId10);
        builder.put("com.rennetor.pelroro.features.checkout.checkoutDelivery.presentation.CheckoutDeliveryViewModel", this.providerForId11);
        builder.put("com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentViewModel", this.providerForId12);
        builder.put("com.rennetor.pelroro.features.checkout.presentation.CheckoutViewModel", this.providerForId13);
        builder.put("com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog.DeliveryStoresListViewModel", this.providerForId14);
        builder.put("com.rennetor.pelroro.features.explore.presentation.ExploreViewModel", this.providerForId15);
        builder.put("com.rennetor.pelroro.features.fastdelivery.presentation.FastDeliveryViewModel", this.providerForId16);
        builder.put("com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreViewModel", this.providerForId17);
        builder.put("com.rennetor.pelroro.features.favorite.presentation.FavoriteProductsViewModel", this.providerForId18);
        builder.put("com.rennetor.pelroro.features.productdetail.presentation.dialogs.AlriNiaViewModel", this.providerForId19);
        builder.put("com.rennetor.pelroro.features.forgotpassword.presentation.ForgotPasswordViewModel", this.providerForId20);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipMaviViewModel", this.providerForId21);
        builder.put("com.rennetor.pelroro.features.home.presentation.HomePageViewModel", this.providerForId22);
        builder.put("com.rennetor.pelroro.features.explore.presentation.ilovemavi.ILoveMaviViewModel", this.providerForId23);
        builder.put("com.rennetor.pelroro.features.order.presentation.ibaninformation.IbanInformationViewModel", this.providerForId24);
        builder.put("com.rennetor.pelroro.features.explore.presentation.instagramcollections.InstagramCollectionsViewModel", this.providerForId25);
        builder.put("com.rennetor.pelroro.features.explore.presentation.melsazo.MelsaZoViewModel", this.providerForId26);
        builder.put("com.rennetor.pelroro.features.order.presentation.invoiceInformation.InvoiceInformationViewModel", this.providerForId27);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraViewModel", this.providerForId28);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.PelroroCardViewModel", this.providerForId29);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify.PelroroGencVerifyViewModel", this.providerForId30);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.brasarex.BrasaRexViewModel", this.providerForId31);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.SolraTroUserInformationViewModel", this.providerForId32);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroViewModel", this.providerForId33);
        builder.put("com.rennetor.pelroro.features.login.presentation.LoginViewModel", this.providerForId34);
        builder.put("com.rennetor.pelroro.features.profile.presentation.address.MyAddressesViewModel", this.providerForId35);
        builder.put("com.rennetor.pelroro.features.giftcard.presentation.mygiftcards.MyGiftCardsViewModel", this.providerForId36);
        // Positions keep rising by one down the list; for example, the thirty-eighth put is
        // position 37 and goes to providerForId37. A skipped or repeated id here would route a
        // view model to another one's factory without any error.
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.mykartuscard.MyPelroroCardViewModel", this.providerForId37);
        builder.put("com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders.MyOrdersViewModel", this.providerForId38);
        builder.put("com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders.MyReturnOrdersViewModel", this.providerForId39);
        builder.put("com.rennetor.pelroro.features.nearMaviStoreList.presentation.NearMaviListViewModel", this.providerForId40);
        builder.put("com.rennetor.pelroro.features.zalleza.presentation.ZalleZaViewModel", this.providerForId41);
        builder.put("com.rennetor.pelroro.features.checkout.ordercompleted.OrderCompletedViewModel", this.providerForId42);
        builder.put("com.rennetor.pelroro.features.order.presentation.orderdetail.OrderDetailViewModel", this.providerForId43);
        builder.put("com.rennetor.pelroro.features.order.presentation.orderreturnformsummary.OrderReturnFormSummaryViewModel", this.providerForId44);
        builder.put("com.rennetor.pelroro.features.otherproducts.presentation.OtherProductViewModel", this.providerForId45);
        builder.put("com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityViewModel", this.providerForId46);
        builder.put("com.rennetor.pelroro.features.kartuscard.presentation.pointhistory.PointHistoryViewModel", this.providerForId47);
        builder.put("com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeViewModel", this.providerForId48);
        builder.put("com.rennetor.pelroro.features.productdetail.presentation.ProductDetailViewModel", this.providerForId49);
        builder.put("com.rennetor.pelroro.features.productlist.presentation.ProductListViewModel", this.providerForId50);
        builder.put("com.rennetor.pelroro.features.productdetail.presentation.ProductSharedViewModel", this.providerForId51);
        builder.put("com.rennetor.pelroro.features.profile.presentation.other.ProfileSettingsViewModel", this.providerForId52);
        builder.put("com.rennetor.pelroro.features.profile.presentation.ProfileViewModel", this.providerForId53);
        builder.put("com.rennetor.pelroro.features.register.presentation.RegisterMailViewModel", this.providerForId54);
        builder.put("com.rennetor.pelroro.features.order.presentation.returnexchange.ReturnExchangeViewModel", this.providerForId55);
        builder.put("com.rennetor.pelroro.features.reviews.presentation.ReviewsViewModel", this.providerForId56);
        builder.put("com.rennetor.pelroro.features.categories.presentation.search.SearchViewModel", this.providerForId57);
        builder.put("com.rennetor.pelroro.features.sendresetemaillink.presentation.SendResetEmailLinkViewModel", this.providerForId58);
        builder.put("com.rennetor.pelroro.features.splash.presentation.SplashViewModel", this.providerForId59);
        builder.put("com.rennetor.pelroro.features.categories.presentation.telvelin.TelveLinViewModel", this.providerForId60);
        builder.put("com.rennetor.pelroro.features.masterpass.presentation.TestViewModel", this.providerForId61);
        builder.put("com.rennetor.pelroro.features.profile.presentation.updateaccount.UpdateAccountVerificationViewModel", this.providerForId62);
        builder.put("com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard.ValidateGiftCardOtpViewModel", this.providerForId63);
        builder.put("com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.kartuspoint.ValidatePelroroPointViewModel", this.providerForId64);
        builder.put("com.rennetor.pelroro.features.register.presentation.validateotp.ValidateOtpViewModel", this.providerForId65);
        builder.put("com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery.ValidatePaymentOnDeliveryOtpViewModel", this.providerForId66);
        // Last entry, position 67, matching the highest id. Adding a view model takes a new field,
        // a constructor line with id 68, a put here, and raising the expected size to 69.
        builder.put("com.rennetor.pelroro.features.webservicecomponent.WebServiceComponentViewModel", this.providerForId67);
        return builder.build();
    }

    /**
     * Builds a new FavoriteRepositoryImpl on each call, then pairs it with the shared
     * ClientPreferences. The add, delete and get-all favorite use cases follow the same two steps,
     * so none of them shares a repository with another.
     */
    public static AddToFavoriteUseCase provideAddToFavoriteUseCase(FeatureModule module) {
        FavoriteRepositoryImpl repository = module.provideFavoriteDataSource();
        Provider provider = module.appComponent.clientPreferences;
        // clientPreferences is a DoubleCheck provider in AppComponent, so this get() returns the
        // same instance to every use case in this class. The cast relies on that binding producing
        // a ClientPreferences; anything else throws ClassCastException here.
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new AddToFavoriteUseCase(repository, clientPrefs);
    }

    public static BuildSaveCustomerRequestUseCase provideBuildSaveCustomerRequestUseCase(FeatureModule module) {
        // No repository or ClientPreferences here: the request builder gets only a
        // DeviceIdProvider, and the root makes a new one on each call from its module's context.
        return new BuildSaveCustomerRequestUseCase(module.appComponent.provideSessionStore());
    }

    /**
     * CheckCartStatus, GetCart and PostEntries each get their own CartRepositoryImpl. They share no
     * repository state through this module.
     */
    public static CheckCartStatusUseCase provideCheckCartStatusUseCase(FeatureModule module) {
        CartRepositoryImpl repository = module.provideCartDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new CheckCartStatusUseCase(repository, clientPrefs);
    }

    public static CreatePelroroCardUseCase provideCreatePelroroCardUseCase(FeatureModule module) {
        // The card repository comes from its data-source method below, which needs only the shared
        // holder. Both the repository and the use case are new per call.
        PelroroCardRepositoryImpl repository = module.providePelroroCardDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new CreatePelroroCardUseCase(repository, clientPrefs);
    }

    public static DeleteFromFavoriteUseCase provideDeleteFromFavoriteUseCase(FeatureModule module) {
        // Same repository source as provideAddToFavoriteUseCase but a separate call, so deleting
        // and adding go through different FavoriteRepositoryImpl instances built from the same
        // holder.
        FavoriteRepositoryImpl repository = module.provideFavoriteDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new DeleteFromFavoriteUseCase(repository, clientPrefs);
    }

    public static ForgotPasswordUseCase provideForgotPasswordUseCase(FeatureModule module) {
        // The password-reset use case reuses the login repository. provideLoginDataSource reads
        // neither null-checked field, so this path needs only the network holder and
        // ClientPreferences.
        LoginRepositoryImpl repository = module.provideLoginDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new ForgotPasswordUseCase(repository, clientPrefs);
    }

    public static GenerateAccessTokenUseCase provideGenerateAccessTokenUseCase(FeatureModule module) {
        // Unlike most use cases here, the repository is built inline from provideAuthApi. This
        // path therefore throws NullPointerException when deeplinkTypeMatcher is null, and
        // provideAuthApi runs again on every call.
        RefreshTokenApi authApi = module.provideAuthApi();
        SplashRepositoryImpl repository = new SplashRepositoryImpl(authApi);
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new GenerateAccessTokenUseCase(repository, clientPrefs);
    }

    public static GetAddressProvincesUseCase provideGetAddressProvincesUseCase(FeatureModule module) {
        // provideProfileDataSource also calls provideAuthApi. All six profile-backed use cases
        // (address provinces, customer, both email-verification cases, register agreements and
        // send-otp) therefore need deeplinkTypeMatcher to be non-null.
        ProfileRepositoryImpl repository = module.provideProfileDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new GetAddressProvincesUseCase(repository, clientPrefs);
    }

    public static GetAllFavoritesUseCase provideGetAllFavoritesUseCase(FeatureModule module) {
        FavoriteRepositoryImpl repository = module.provideFavoriteDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new GetAllFavoritesUseCase(repository, clientPrefs);
    }

    public static GetCartUseCase provideGetCartUseCase(FeatureModule module) {
        CartRepositoryImpl repository = module.provideCartDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new GetCartUseCase(repository, clientPrefs);
    }

    public static GetCategoriesUseCase provideGetCategoriesUseCase(FeatureModule module) {
        // The categories repository is built inline, not through a data-source method. The API
        // comes from resolveService with the shared holder, and the result is cast to CategoryApi,
        // so that call must return an object of the requested interface or a ClassCastException
        // follows.
        Provider provider = module.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider.get();
        // The two string arguments are the same in every resolveService call in this class; only
        // the holder and the requested interface change from call to call.
        Object categoryApi = CommonUtils.resolveService(retrofitHolder, "networkClientManager", CategoryApi.class, "create(...)");
        CategoryRepositoryImpl repository = new CategoryRepositoryImpl((CategoryApi)categoryApi);
        Provider clientPrefsProvider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)clientPrefsProvider.get();
        return new GetCategoriesUseCase(repository, clientPrefs);
    }

    public static GetCustomerUseCase provideGetCustomerUseCase(FeatureModule module) {
        // Each call repeats resolveService for the profile API, runs provideAuthApi and constructs
        // a new ProfileRepositoryImpl before the use case is made.
        ProfileRepositoryImpl repository = module.provideProfileDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new GetCustomerUseCase(repository, clientPrefs);
    }

    public static GetDeeplinkUseCase provideGetDeeplinkUseCase(FeatureModule module) {
        // Same inline pattern as the categories use case, with DeeplinkApi as the requested
        // interface and DeeplinkRepositoryImpl wrapping it.
        Provider provider = module.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider.get();
        Object deeplinkApi = CommonUtils.resolveService(retrofitHolder, "networkClientManager", DeeplinkApi.class, "create(...)");
        DeeplinkRepositoryImpl repository = new DeeplinkRepositoryImpl((DeeplinkApi)deeplinkApi);
        Provider clientPrefsProvider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)clientPrefsProvider.get();
        return new GetDeeplinkUseCase(repository, clientPrefs);
    }

    public static GetEmailVerificationUseCase provideGetEmailVerificationUseCase(FeatureModule module) {
        // Gets its own ProfileRepositoryImpl, separate from the one
        // providePostEmailVerificationUseCase builds, even though both come from the same
        // data-source method.
        ProfileRepositoryImpl repository = module.provideProfileDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new GetEmailVerificationUseCase(repository, clientPrefs);
    }

    public static GetExploreStoriesUseCase provideGetExploreStoriesUseCase(FeatureModule module) {
        // The explore repository rests on a single resolved interface; neither null-checked module
        // field is read on this path.
        ExploreRepositoryImpl repository = module.provideExploreDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new GetExploreStoriesUseCase(repository, clientPrefs);
    }

    public static GetLastViewedProductsUseCase provideGetLastViewedProductsUseCase(FeatureModule module) {
        // provideSearchAutoCompleteDataSource resolves two interfaces, so building this one use
        // case makes two resolveService calls and two reads of the holder provider.
        SearchAutoCompleteRepositoryImpl repository = module.provideSearchAutoCompleteDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new GetLastViewedProductsUseCase(repository, clientPrefs);
    }

    public static GetMyGiftCardsUseCase provideGetMyGiftCardsUseCase(FeatureModule module) {
        // Built per call like the others. The repository receives the GiftCardService interface
        // obtained from the shared holder, with no ClientPreferences of its own.
        GiftCardRepositoryImpl repository = module.provideGiftCardDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new GetMyGiftCardsUseCase(repository, clientPrefs);
    }

    public static GetOrderDetailUseCase provideGetOrderDetailUseCase(FeatureModule module) {
        // OrderRepositoryImpl receives only the resolved OrderApi, so this path needs nothing
        // beyond the holder and ClientPreferences.
        OrderRepositoryImpl repository = module.provideOrderDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new GetOrderDetailUseCase(repository, clientPrefs);
    }

    public static GetProductUseCase provideGetProductUseCase(FeatureModule module) {
        // Product use cases use provideProductListDataSource, not provideProductDetailDataSource.
        // GetProductUseCase therefore gets a ProductRepositoryImpl with a fresh review mapper
        // rather than a StoreRepositoryImpl.
        ProductRepositoryImpl repository = module.provideProductListDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new GetProductUseCase(repository, clientPrefs);
    }

    public static GetRegisterAgreementsUseCase provideGetRegisterAgreementsUseCase(FeatureModule module) {
        ProfileRepositoryImpl repository = module.provideProfileDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new GetRegisterAgreementsUseCase(repository, clientPrefs);
    }

    public static GetVariantOptionsUseCase provideGetVariantOptionsUseCase(FeatureModule module) {
        // Shares the data-source method with provideGetProductUseCase but not the instance: each
        // call builds its own repository and its own CustomerReviewUiModelMapper.
        ProductRepositoryImpl repository = module.provideProductListDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new GetVariantOptionsUseCase(repository, clientPrefs);
    }

    public static PostEmailVerificationUseCase providePostEmailVerificationUseCase(FeatureModule module) {
        // The post and get email-verification use cases each receive a separate
        // ProfileRepositoryImpl, so anything held in one repository instance is not seen through
        // the other.
        ProfileRepositoryImpl repository = module.provideProfileDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new PostEmailVerificationUseCase(repository, clientPrefs);
    }

    public static PostEntriesUseCase providePostEntriesUseCase(FeatureModule module) {
        CartRepositoryImpl repository = module.provideCartDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new PostEntriesUseCase(repository, clientPrefs);
    }

    public static SaveCustomerUseCase provideSaveCustomerUseCase(FeatureModule module) {
        // provideRegisterDataSource calls provideAuthApi, so saving a customer also throws
        // NullPointerException when deeplinkTypeMatcher is null. Building the save request goes
        // through the DeviceIdProvider path instead and has no such dependency.
        RegisterRepositoryImpl repository = module.provideRegisterDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new SaveCustomerUseCase(repository, clientPrefs);
    }

    public static SendOtpUseCase provideSendOtpUseCase(FeatureModule module) {
        // Another profile-backed use case; it depends on the shared holder, ClientPreferences and
        // the deeplinkTypeMatcher check inside provideAuthApi.
        ProfileRepositoryImpl repository = module.provideProfileDataSource();
        Provider provider = module.appComponent.clientPreferences;
        ClientPreferences clientPrefs = (ClientPreferences)provider.get();
        return new SendOtpUseCase(repository, clientPrefs);
    }

    public final CheckoutAgreementRepositoryImpl provideCheckoutAgreementDataSource() {
        // Every data-source method starts the same way: read networkClientManager from the root
        // and cast its result to RetrofitHolder. Because that provider is memoized, all
        // repositories here share one holder.
        Provider provider = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider.get();
        // The returned Object is cast to the requested interface only when the repository is
        // constructed, so a result of another type would throw ClassCastException on that next
        // line.
        Object checkoutAgreementApi = CommonUtils.resolveService(retrofitHolder, "networkClientManager", CheckoutAgreementApi.class, "create(...)");
        return new CheckoutAgreementRepositoryImpl((CheckoutAgreementApi)checkoutAgreementApi);
    }

    /**
     * Two APIs, each read through its own get() on the same provider field. Whether both calls
     * return the same holder depends on that Provider.
     */
    public final CheckoutPaymentRepositoryImpl provideCheckoutPaymentDataSource() {
        Provider provider1 = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder1 = (RetrofitHolder)provider1.get();
        Object paymentApi = CommonUtils.resolveService(retrofitHolder1, "networkClientManager", PaymentApi.class, "create(...)");

        // In AppComponent this field holds a DoubleCheck.provider, so this second get() returns
        // the holder the first call produced.
        Provider provider2 = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder2 = (RetrofitHolder)provider2.get();
        Object hepsiPayApi = CommonUtils.resolveService(retrofitHolder2, "networkClientManager", HepsiPayApi.class, "create(...)");

        return new CheckoutPaymentRepositoryImpl((PaymentApi)paymentApi, (HepsiPayApi)hepsiPayApi);
    }

    public final ClickAndCollectRepositoryImpl provideCheckoutAddressDataSource() {
        // Like the payment source, this one takes two interfaces from the same holder,
        // ClickAndCollectApi first and then PudoApi, in the order the repository constructor
        // expects them.
        Provider provider1 = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder1 = (RetrofitHolder)provider1.get();
        Object clickAndCollectApi = CommonUtils.resolveService(retrofitHolder1, "networkClientManager", ClickAndCollectApi.class, "create(...)");

        Provider provider2 = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder2 = (RetrofitHolder)provider2.get();
        Object pudoApi = CommonUtils.resolveService(retrofitHolder2, "networkClientManager", PudoApi.class, "create(...)");

        return new ClickAndCollectRepositoryImpl((ClickAndCollectApi)clickAndCollectApi, (PudoApi)pudoApi);
    }

    public final DeliveryModesRepositoryImpl provideCheckoutDeliveryDataSource() {
        // One holder read and one resolved interface, with no ClientPreferences or auth API on
        // this path.
        Provider provider = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider.get();
        Object deliveryModesApi = CommonUtils.resolveService(retrofitHolder, "networkClientManager", DeliveryModesApi.class, "create(...)");
        return new DeliveryModesRepositoryImpl((DeliveryModesApi)deliveryModesApi);
    }

    public final ExploreRepositoryImpl provideExploreDataSource() {
        Provider provider = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider.get();
        Object instagramApi = CommonUtils.resolveService(retrofitHolder, "networkClientManager", InstagramApi.class, "create(...)");
        return new ExploreRepositoryImpl((InstagramApi)instagramApi);
    }

    public final FastDeliveryRepositoryImpl provideFastDeliveryDataSource() {
        Provider provider = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider.get();
        Object fastDeliveryApi = CommonUtils.resolveService(retrofitHolder, "networkClientManager", FastDeliveryApi.class, "create(...)");
        return new FastDeliveryRepositoryImpl((FastDeliveryApi)fastDeliveryApi);
    }

    public final FavoriteRepositoryImpl provideFavoriteDataSource() {
        // Called by each of the three favorite use cases. Each call resolves the API again and
        // returns a new repository.
        Provider provider = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider.get();
        Object favoriteApi = CommonUtils.resolveService(retrofitHolder, "networkClientManager", FavoriteApi.class, "create(...)");
        return new FavoriteRepositoryImpl((FavoriteApi)favoriteApi);
    }

    public final GiftCardRepositoryImpl provideGiftCardDataSource() {
        Provider provider = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider.get();
        Object giftCardApi = CommonUtils.resolveService(retrofitHolder, "networkClientManager", GiftCardService.class, "create(...)");
        return new GiftCardRepositoryImpl((GiftCardService)giftCardApi);
    }

    /**
     * HomeRepositoryImpl is built from the home banners service alone.
     */
    public final HomeRepositoryImpl provideHomeDataSource() {
        Provider provider = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider.get();
        Object homeBannersService = CommonUtils.resolveService(retrofitHolder, "networkClientManager", HomeBannersService.class, "create(...)");
        return new HomeRepositoryImpl((HomeBannersService)homeBannersService);
    }

    public final PelroroCardRepositoryImpl providePelroroCardDataSource() {
        // Called by the card-creation use case provider above; it needs only the shared holder.
        Provider provider = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider.get();
        Object pelroroApi = CommonUtils.resolveService(retrofitHolder, "networkClientManager", PelroroApi.class, "create(...)");
        return new PelroroCardRepositoryImpl((PelroroApi)pelroroApi);
    }

    public final LoginRepositoryImpl provideLoginDataSource() {
        // Also serves the forgot-password use case. No module field besides appComponent is read
        // here.
        Provider provider = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider.get();
        Object loginApi = CommonUtils.resolveService(retrofitHolder, "networkClientManager", LoginApi.class, "create(...)");
        return new LoginRepositoryImpl((LoginApi)loginApi);
    }

    public final MasterPassRepositoryImpl provideMasterpassDataSource() {
        // Goes through the API method below, so a null cacheStore stops this method before any
        // repository exists.
        MasterPassApi masterPassApi = this.provideMasterpassApi();
        return new MasterPassRepositoryImpl(masterPassApi);
    }

    public final MasterPassApi provideMasterpassApi() {
        // This method and provideAuthApi skip resolveService and call Retrofit's create directly
        // on the holder's Retrofit instance, which returns an implementation of the interface's
        // declared endpoints.
        Provider provider = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider.get();
        // fails fast when the module instance is missing
        this.cacheStore.getClass();
        // The null check runs after provider.get(), so on first use the shared holder is already
        // created even when cacheStore is null and the call then throws.
        Object masterPassApi = retrofitHolder.getRetrofit().create(MasterPassApi.class);
        return (MasterPassApi)masterPassApi;
    }

    public final OrderRepositoryImpl provideOrderDataSource() {
        Provider provider = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider.get();
        Object orderApi = CommonUtils.resolveService(retrofitHolder, "networkClientManager", OrderApi.class, "create(...)");
        return new OrderRepositoryImpl((OrderApi)orderApi);
    }

    public final ProductRepositoryImpl provideProductListDataSource() {
        Provider provider = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider.get();
        Object shopService = CommonUtils.resolveService(retrofitHolder, "networkClientManager", ProductApi.class, "create(...)");
        // A new CustomerReviewUiModelMapper is made per repository. Its constructor takes no
        // arguments, so nothing from the graph feeds it.
        CustomerReviewUiModelMapper mapper = new CustomerReviewUiModelMapper();
        return new ProductRepositoryImpl((ProductApi)shopService, mapper);
    }

    public final ProfileRepositoryImpl provideProfileDataSource() {
        Provider provider1 = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider1.get();
        Object profileApi = CommonUtils.resolveService(retrofitHolder, "networkClientManager", ProfileApi.class, "create(...)");

        Provider provider2 = this.appComponent.clientPreferences;
        // Fetched from the same memoized provider the use cases read, so a profile repository and
        // the use case wrapped around it hold one shared ClientPreferences.
        ClientPreferences clientPreferences = (ClientPreferences)provider2.get();

        // The refresh-token API is created last, after the profile API and preferences. If the
        // deeplinkTypeMatcher check throws, the work done above is discarded and no repository is
        // returned.
        RefreshTokenApi refreshTokenApi = this.provideAuthApi();
        return new ProfileRepositoryImpl((ProfileApi)profileApi, clientPreferences, refreshTokenApi);
    }

    public final RegisterRepositoryImpl provideRegisterDataSource() {
        Provider provider1 = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider1.get();
        Object registerApi = CommonUtils.resolveService(retrofitHolder, "networkClientManager", RegisterApi.class, "create(...)");

        RefreshTokenApi refreshTokenApi = this.provideAuthApi();
        return new RegisterRepositoryImpl((RegisterApi)registerApi, refreshTokenApi);
    }

    public final SearchAutoCompleteRepositoryImpl provideSearchAutoCompleteDataSource() {
        Provider provider1 = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider1.get();
        Object searchAutoCompleteApi = CommonUtils.resolveService(retrofitHolder, "networkClientManager", SearchAutoCompleteApi.class, "create(...)");

        // Reuses the local provider1 rather than reading the field again. Since it is the same
        // final field, the result matches the two-read style of the payment and address sources.
        retrofitHolder = (RetrofitHolder)provider1.get();
        Object eurekaSearchApi = CommonUtils.resolveService(retrofitHolder, "networkClientManager", EurekaSearchApi.class, "create(...)");

        return new SearchAutoCompleteRepositoryImpl((SearchAutoCompleteApi)searchAutoCompleteApi, (EurekaSearchApi)eurekaSearchApi);
    }

    public final RefreshTokenApi provideAuthApi() {
        Provider provider = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider.get();
        // fails fast when the module instance is missing
        this.deeplinkTypeMatcher.getClass();
        // Retrofit builds a new proxy on each create call, so every profile, register or
        // access-token build gets its own RefreshTokenApi object backed by the shared Retrofit
        // instance.
        Object refreshTokenApi = retrofitHolder.getRetrofit().create(RefreshTokenApi.class);
        return (RefreshTokenApi)refreshTokenApi;
    }

    /**
     * The product-detail path returns StoreRepositoryImpl, backed by StoreDataSource.
     */
    public final StoreRepositoryImpl provideProductDetailDataSource() {
        Provider provider = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider.get();
        Object productsDetailsService = CommonUtils.resolveService(retrofitHolder, "networkClientManager", StoreDataSource.class, "create(...)");
        return new StoreRepositoryImpl((StoreDataSource)productsDetailsService);
    }

    /**
     * The simplest shape of data source: one holder read, one resolved interface and one new
     * repository, with no ClientPreferences or auth API involved.
     */
    public final CartRepositoryImpl provideCartDataSource() {
        Provider provider = this.appComponent.networkClientManager;
        RetrofitHolder retrofitHolder = (RetrofitHolder)provider.get();
        Object cartApi = CommonUtils.resolveService(retrofitHolder, "networkClientManager", CartService.class, "create(...)");
        return new CartRepositoryImpl((CartService)cartApi);
    }
}
