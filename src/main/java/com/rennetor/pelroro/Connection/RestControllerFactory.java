/*
 * Builds the app's HTTP stack once per instance: a single OkHttp client carrying logging, two
 * per-request delivery headers, 60-second connect and read timeouts and optional certificate
 * pinning, and then several Retrofit builders that all share that client but point at different
 * base URLs. Each service interface is turned into a Retrofit proxy in the constructor and kept in
 * a field that callers read through getters on the singleton. Client preferences feed this setup
 * in two ways: header values are read on every request, while base URLs and the pinning switch are
 * read only at construction. So those later changes take effect only after resetInstance builds a
 * new instance.
 */
package com.rennetor.pelroro.Connection;

import com.rennetor.pelroro.BuildConfig;
import com.rennetor.pelroro.Connection.Factories.AddPelroroFactory;
import com.rennetor.pelroro.Connection.Factories.BanksFactory;
import com.rennetor.pelroro.Connection.Factories.CategoryFactory;
import com.rennetor.pelroro.Connection.Factories.ClickAndCollectFactory;
import com.rennetor.pelroro.Connection.Factories.CreateTokenFactory;
import com.rennetor.pelroro.Connection.Factories.DeleteAddressFactory;
import com.rennetor.pelroro.Connection.Factories.ExploreFactory;
import com.rennetor.pelroro.Connection.Factories.FaseDeliveryFactory.FastDeliveryFactory;
import com.rennetor.pelroro.Connection.Factories.FavoriteFactory;
import com.rennetor.pelroro.Connection.Factories.ForgotPasswordFactory;
import com.rennetor.pelroro.Connection.Factories.GetCardBonusPoint;
import com.rennetor.pelroro.Connection.Factories.GetCheckOutAgreements;
import com.rennetor.pelroro.Connection.Factories.GetDeliveryModes;
import com.rennetor.pelroro.Connection.Factories.GetDoorPaymentValidationCode;
import com.rennetor.pelroro.Connection.Factories.GetInstallmentFactory;
import com.rennetor.pelroro.Connection.Factories.GetPelroroCardPointsFactory;
import com.rennetor.pelroro.Connection.Factories.GetOnlyComponent;
import com.rennetor.pelroro.Connection.Factories.GetOrdersFactory;
import com.rennetor.pelroro.Connection.Factories.GetProfileSettings;
import com.rennetor.pelroro.Connection.Factories.GetUserFactory;
import com.rennetor.pelroro.Connection.Factories.GiftCardFactory;
import com.rennetor.pelroro.Connection.Factories.GiftCardSaleFactory;
import com.rennetor.pelroro.Connection.Factories.HomePageFactory;
import com.rennetor.pelroro.Connection.Factories.InstagramFactory;
import com.rennetor.pelroro.Connection.Factories.IsUserExistingFactory;
import com.rennetor.pelroro.Connection.Factories.PelroroCreateAccessTokenFactory;
import com.rennetor.pelroro.Connection.Factories.PelroroGetLoyaltyPointsFactory;
import com.rennetor.pelroro.Connection.Factories.PelroroGetUserDataFactory;
import com.rennetor.pelroro.Connection.Factories.PelroroRegisterFactory;
import com.rennetor.pelroro.Connection.Factories.PelroroSetUserDataFactory;
import com.rennetor.pelroro.Connection.Factories.PelroroValidatePhoneFactory;
import com.rennetor.pelroro.Connection.Factories.LandingPageFactory;
import com.rennetor.pelroro.Connection.Factories.MasterPassFactory;
import com.rennetor.pelroro.Connection.Factories.NewInstagramFactory;
import com.rennetor.pelroro.Connection.Factories.PlaceOrderFactory;
import com.rennetor.pelroro.Connection.Factories.ProductFactory;
import com.rennetor.pelroro.Connection.Factories.RegisterAgreementFactory;
import com.rennetor.pelroro.Connection.Factories.RegisterUserFactory;
import com.rennetor.pelroro.Connection.Factories.ReplacementReturnFormFactory;
import com.rennetor.pelroro.Connection.Factories.ReturnsFactory;
import com.rennetor.pelroro.Connection.Factories.SearchAutoCompleteFactory;
import com.rennetor.pelroro.Connection.Factories.SearchFactory;
import com.rennetor.pelroro.Connection.Factories.SearchSuggestionFactory;
import com.rennetor.pelroro.Connection.Factories.SetDeliveryAndBillingAddress;
import com.rennetor.pelroro.Connection.Factories.SetDeliveryMode;
import com.rennetor.pelroro.Connection.Factories.SetPaymentMode;
import com.rennetor.pelroro.Connection.Factories.SpendPelroroCardPoint;
import com.rennetor.pelroro.Connection.Factories.StoreFactory;
import com.rennetor.pelroro.Connection.Factories.UpdateAddressFactory;
import com.rennetor.pelroro.Connection.Factories.UpdateUserFactory;
import com.rennetor.pelroro.Connection.Factories.ValidateDoorPaymentOTPFactory;
import com.rennetor.pelroro.Connection.Factories.VeriparkFactory.VeriparkCustomerFactory;
import com.rennetor.pelroro.Connection.Factories.VoucherFactory;
import com.rennetor.pelroro.MaviApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Eager singleton: the static initializer of instance runs the constructor, so the application's
 * client preferences must be readable the first time any member of this class is touched.
 */
public class RestControllerFactory {
    /**
     * Static and shared by every instance; each constructor run overwrites it, so it always holds
     * the client of the most recently built instance.
     */
    private static OkHttpClient client;
    /**
     * Seconds, used for both the connect and read timeouts below.
     */
    private static final int timeoutInterval = 60;
    /**
     * Public and non-final: resetInstance swaps it, and callers that kept the old reference go on
     * using the old client and services.
     */
    public static RestControllerFactory instance = new RestControllerFactory();

    /**
     * Each service field is a Retrofit proxy assigned once in the constructor; only
     * instagramFactory and favoriteFactory can be replaced later through setters.
     */
    private CategoryFactory categoryFactory;
    private SearchFactory searchFactory;
    private ProductFactory productFactory;
    private RegisterUserFactory registerUserFactory;
    private CreateTokenFactory createTokenFactory;
    private UpdateUserFactory updateUserFactory;
    private StoreFactory storeFactory;
    private GetUserFactory getUserFactory;
    private GetOrdersFactory getOrdersFactory;
    private IsUserExistingFactory isUserExistingFactory;
    private ForgotPasswordFactory forgotPasswordFactory;
    private RegisterAgreementFactory registerAgreementFactory;
    private AddPelroroFactory addPelroroFactory;
    private HomePageFactory homePageFactory;
    private DeleteAddressFactory deleteAddressFactory;
    private ExploreFactory exploreFactory;
    private SetDeliveryAndBillingAddress setDeliveryAndBillingAddress;
    private GetDeliveryModes getDeliveryModes;
    private SetDeliveryMode setDeliveryMode;
    private GetInstallmentFactory getInstallmentFactory;
    private SetPaymentMode setPaymentMode;
    private PlaceOrderFactory placeOrderFactory;
    private UpdateAddressFactory updateAddressFactory;
    private GetPelroroCardPointsFactory getPelroroCardPointsFactory;
    private GetCheckOutAgreements getCheckOutAgreements;
    private SearchSuggestionFactory searchSuggestionFactory;
    private BanksFactory banksFactory;
    private GetOnlyComponent getOnlyComponent;
    private GetDoorPaymentValidationCode getDoorPaymentValidationCode;
    private GetProfileSettings getProfileSettings;
    private ValidateDoorPaymentOTPFactory validateDoorPaymentOTPFactory;
    private VoucherFactory voucherFactory;
    private GiftCardFactory giftCardFactory;
    private SpendPelroroCardPoint spendPelroroCardPoint;
    private PelroroCreateAccessTokenFactory pelroroCreateAccessTokenFactory;
    private PelroroValidatePhoneFactory pelroroValidatePhoneFactory;
    private PelroroGetUserDataFactory pelroroGetUserDataFactory;
    private PelroroSetUserDataFactory pelroroSetUserDataFactory;
    private PelroroRegisterFactory pelroroRegisterFactory;
    private PelroroGetLoyaltyPointsFactory pelroroGetLoyaltyPointsFactory;
    private GetCardBonusPoint getCardBonusPoint;
    private InstagramFactory instagramFactory;
    private NewInstagramFactory newInstagramFactory;
    private FavoriteFactory favoriteFactory;
    private MasterPassFactory masterPassFactory;
    private ClickAndCollectFactory clickAndCollectFactory;
    private LandingPageFactory landingPageFactory;
    private SearchAutoCompleteFactory searchAutoCompleteFactory;
    private ReturnsFactory returnsFactory;
    private ReplacementReturnFormFactory replacementReturnFormFactory;
    /**
     * Built from veriparkRetrofit, whose base URL is chosen exactly as retrofitClass's is, so in
     * both modes it resolves against the same host.
     */
    private VeriparkCustomerFactory veriparkFactory;
    private GiftCardSaleFactory giftCardSaleFactory;

    private FastDeliveryFactory fastDeliveryFactory;

    /**
     * BODY logs request and response lines, headers and bodies; NONE makes the interceptor pass
     * calls through without logging. Only BuildConfig.DEBUG_MODE picks between them.
     */
    private HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        if (BuildConfig.DEBUG_MODE)
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        else
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        return logging;
    }

    // ************************** Section Of Management Retrofit Client **************************
    public static OkHttpClient getMyClient() {
        // Not null once the class has initialised, because building instance assigns it; after
        // resetInstance it is the newly built client.
        return client;
    }

    public static RestControllerFactory getInstance() {
        // Returns the field as it is now, so a call after resetInstance gets the rebuilt services.
        return instance;
    }

    /**
     * Rebuilds the client and every service from the current preferences. This is the only way a
     * changed base URL or pinning switch takes effect, and any service set through a setter on the
     * old instance is dropped.
     */
    public static void resetInstance() {
        instance = new RestControllerFactory();
    }

    /**
     * Order matters: the client must be fully built before any Retrofit builder uses it, and every
     * Retrofit builder must exist before its services are created from it.
     */
    private RestControllerFactory() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so the logger sees each
        // request before the header interceptor below adds its two headers.
        builder.addInterceptor(createLoggingInterceptor());
        // Add Header
        builder.addInterceptor(chain -> {
            // Both header values are read from preferences on every call, so a changed
            // neighbourhood or store applies to the next request without resetInstance. Because
            // every Retrofit builder shares this client, these headers also go to the third-party
            // hosts.
            Request request = chain.request().newBuilder()
                    .addHeader("X-Express-Delivery-Neighborhood", MaviApplication.getClientPreferences().getExpressDeliveryNeighborhood())
                    .addHeader("X-Express-Delivery-Store", MaviApplication.getClientPreferences().getExpressDeliveryStore())
                    .build();
            // Hands the rewritten request to the rest of the chain and returns its response
            // unchanged.
            return chain.proceed(request);
        });
        // Connect and read each allow 60 seconds; the write timeout is not set and stays at
        // OkHttp's default.
        builder.connectTimeout(timeoutInterval, TimeUnit.SECONDS);
        builder.readTimeout(timeoutInterval, TimeUnit.SECONDS);
        // Read once here: turning pinning on or off in preferences only changes behaviour after
        // resetInstance.
        if (MaviApplication.getClientPreferences().getIsSslPinningOn())
            builder.certificatePinner(createCertificatePinner());

        // Built once and shared by all six Retrofit builders, so logging, headers, timeouts and
        // pinning apply to every host below.
        client = builder.build();
        // Retrofit
        String baseUrl = "https://www.shop.example/";
        // Retrofit requires a base URL that ends in "/", and relative endpoint paths resolve under
        // "prod/v1/". Any override URL from preferences must also end in "/".
        String productionPelroroBaseUrl = "https://loyaltyapi.shop.example/prod/v1/";

        Retrofit retrofitClass, retrofitPelroro, veriparkRetrofit;
        // When this build flag is on, stored preferences may override both hosts; when it is off,
        // preferences play no part in choosing base URLs.
        if (BuildConfig.IS_SHAKE_MODE_ACTIVE) {
            String maviBaseUrl = MaviApplication.getClientPreferences().getMaviBaseUrl();
            String thePelroroBaseUrl = MaviApplication.getClientPreferences().getPelroroBaseUrl();
            baseUrl = maviBaseUrl.isEmpty() ? baseUrl : maviBaseUrl;
            String pelroroBaseUrl = thePelroroBaseUrl.isEmpty() ? productionPelroroBaseUrl : thePelroroBaseUrl;
            // The three builders in this branch differ only in base URL; retrofitClass and
            // veriparkRetrofit both use the possibly overridden baseUrl.
            retrofitClass = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
            retrofitPelroro = new Retrofit.Builder()
                    .baseUrl(pelroroBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
            veriparkRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        } else {
            // Fixed production hosts; the preference getters for base URLs are not consulted in
            // this branch.
            retrofitClass = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
            retrofitPelroro = new Retrofit.Builder()
                    .baseUrl(productionPelroroBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
            veriparkRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }

        // These third-party base URLs are fixed in both modes and never read from preferences.
        Retrofit retrofitInstagram = new Retrofit.Builder()
                .baseUrl("https://api.instagram.com/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        Retrofit retrofitNewInstagram = new Retrofit.Builder()
                .baseUrl("https://api.storiestics.com/v1/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();


        // Only SearchAutoCompleteFactory is created from this builder; the other search services
        // go to the shop's baseUrl.
        Retrofit primeWidgetsRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.tr.primewidgets.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        // Each create call returns a proxy whose annotated endpoint paths resolve against that
        // builder's base URL, so the builder chosen on each line decides which host a service
        // talks to.
        categoryFactory = retrofitClass.create(CategoryFactory.class);
        searchFactory = retrofitClass.create(SearchFactory.class);

        productFactory = retrofitClass.create(ProductFactory.class);
        registerUserFactory = retrofitClass.create(RegisterUserFactory.class);
        createTokenFactory = retrofitClass.create(CreateTokenFactory.class);
        updateUserFactory = retrofitClass.create(UpdateUserFactory.class);
        storeFactory = retrofitClass.create(StoreFactory.class);
        getUserFactory = retrofitClass.create(GetUserFactory.class);
        getOrdersFactory = retrofitClass.create(GetOrdersFactory.class);
        categoryFactory = retrofitClass.create(CategoryFactory.class);
        isUserExistingFactory = retrofitClass.create(IsUserExistingFactory.class);
        forgotPasswordFactory = retrofitClass.create(ForgotPasswordFactory.class);
        registerAgreementFactory = retrofitClass.create(RegisterAgreementFactory.class);
        addPelroroFactory = retrofitClass.create(AddPelroroFactory.class);
        homePageFactory = retrofitClass.create(HomePageFactory.class);
        deleteAddressFactory = retrofitClass.create(DeleteAddressFactory.class);
        exploreFactory = retrofitClass.create(ExploreFactory.class);
        setDeliveryAndBillingAddress = retrofitClass.create(SetDeliveryAndBillingAddress.class);
        getDeliveryModes = retrofitClass.create(GetDeliveryModes.class);
        setDeliveryMode = retrofitClass.create(SetDeliveryMode.class);
        getInstallmentFactory = retrofitClass.create(GetInstallmentFactory.class);
        setPaymentMode = retrofitClass.create(SetPaymentMode.class);
        placeOrderFactory = retrofitClass.create(PlaceOrderFactory.class);
        updateAddressFactory = retrofitClass.create(UpdateAddressFactory.class);
        getPelroroCardPointsFactory = retrofitClass.create(GetPelroroCardPointsFactory.class);
        getCheckOutAgreements = retrofitClass.create(GetCheckOutAgreements.class);
        searchSuggestionFactory = retrofitClass.create(SearchSuggestionFactory.class);
        banksFactory = retrofitClass.create(BanksFactory.class);
        getOnlyComponent = retrofitClass.create(GetOnlyComponent.class);
        getDoorPaymentValidationCode = retrofitClass.create(GetDoorPaymentValidationCode.class);
        getProfileSettings = retrofitClass.create(GetProfileSettings.class);
        validateDoorPaymentOTPFactory = retrofitClass.create(ValidateDoorPaymentOTPFactory.class);
        voucherFactory = retrofitClass.create(VoucherFactory.class);
        giftCardFactory = retrofitClass.create(GiftCardFactory.class);
        spendPelroroCardPoint = retrofitClass.create(SpendPelroroCardPoint.class);
        // These six Pelroro services go to the loyalty host. Other Pelroro-named services, such as
        // GetPelroroCardPointsFactory, SpendPelroroCardPoint and AddPelroroFactory, go to baseUrl.
        pelroroCreateAccessTokenFactory = retrofitPelroro.create(PelroroCreateAccessTokenFactory.class);
        pelroroValidatePhoneFactory = retrofitPelroro.create(PelroroValidatePhoneFactory.class);
        pelroroGetUserDataFactory = retrofitPelroro.create(PelroroGetUserDataFactory.class);
        pelroroSetUserDataFactory = retrofitPelroro.create(PelroroSetUserDataFactory.class);
        pelroroRegisterFactory = retrofitPelroro.create(PelroroRegisterFactory.class);
        pelroroGetLoyaltyPointsFactory = retrofitPelroro.create(PelroroGetLoyaltyPointsFactory.class);
        // Back on retrofitClass: card bonus points go to the shop host, not the loyalty host.
        getCardBonusPoint = retrofitClass.create(GetCardBonusPoint.class);
        instagramFactory = retrofitInstagram.create(InstagramFactory.class);
        newInstagramFactory = retrofitNewInstagram.create(NewInstagramFactory.class);
        favoriteFactory = retrofitClass.create(FavoriteFactory.class);
        masterPassFactory = retrofitClass.create(MasterPassFactory.class);
        clickAndCollectFactory = retrofitClass.create(ClickAndCollectFactory.class);
        landingPageFactory = retrofitClass.create(LandingPageFactory.class);
        // Autocomplete goes to the primewidgets host, while searchFactory and
        // searchSuggestionFactory use the shop base URL.
        searchAutoCompleteFactory = primeWidgetsRetrofit.create(SearchAutoCompleteFactory.class);
        returnsFactory = retrofitClass.create(ReturnsFactory.class);
        replacementReturnFormFactory = retrofitClass.create(ReplacementReturnFormFactory.class);
        // Uses the builder whose base URL follows the same shake-mode override as retrofitClass.
        veriparkFactory = veriparkRetrofit.create(VeriparkCustomerFactory.class);
        giftCardSaleFactory = retrofitClass.create(GiftCardSaleFactory.class);
        fastDeliveryFactory = retrofitClass.create(FastDeliveryFactory.class);
    }

    // ************************** Section Of Getters **************************
    public CategoryFactory getCategoryFactory() {
        return categoryFactory;
    }

    public SearchFactory getSearchFactory() {
        return searchFactory;
    }

    public ProductFactory getProductFactory() {
        return productFactory;
    }

    public RegisterUserFactory getRegisterUserFactory() {
        return registerUserFactory;
    }

    public CreateTokenFactory getCreateTokenFactory() {
        return createTokenFactory;
    }

    public UpdateUserFactory getUpdateUserFactory() {
        return updateUserFactory;
    }

    public StoreFactory getStoreFactory() {
        return storeFactory;
    }

    public GetUserFactory getGetUserFactory() {
        return getUserFactory;
    }

    /**
     * Alias that delegates to getGetUserFactory, so both return the same proxy.
     */
    public GetUserFactory getUserFactory() {
        return getGetUserFactory();
    }

    public GetOrdersFactory getGetOrdersFactory() {
        return getOrdersFactory;
    }
    public ReturnsFactory getReturnsFactory() {
        return returnsFactory;
    }
    public ReplacementReturnFormFactory getReplacementReturnFormFactory() {
        return replacementReturnFormFactory;
    }
    public IsUserExistingFactory getIsUserExistingFactory() {
        return isUserExistingFactory;
    }
    public ForgotPasswordFactory getForgotPasswordFactory() {
        return forgotPasswordFactory;
    }
    public RegisterAgreementFactory getRegisterAgreementFactory() {
        return registerAgreementFactory;
    }
    public AddPelroroFactory getAddPelroroFactory() {
        return addPelroroFactory;
    }

    public PelroroCreateAccessTokenFactory getPelroroCreateAccessTokenFactory() {
        return pelroroCreateAccessTokenFactory;
    }

    public PelroroValidatePhoneFactory getPelroroValidatePhoneFactory() {
        return pelroroValidatePhoneFactory;
    }

    public PelroroGetUserDataFactory getPelroroGetUserDataFactory() {
        return pelroroGetUserDataFactory;
    }

    public PelroroSetUserDataFactory getPelroroSetUserDataFactory() {
        return pelroroSetUserDataFactory;
    }

    public PelroroRegisterFactory getPelroroRegisterFactory() {
        return pelroroRegisterFactory;
    }

    public PelroroGetLoyaltyPointsFactory getPelroroGetLoyaltyPointsFactory() {
        return pelroroGetLoyaltyPointsFactory;
    }

    public HomePageFactory getHomePageFactory() {
        return homePageFactory;
    }

    public DeleteAddressFactory getDeleteAddressFactory() {
        return deleteAddressFactory;
    }

    public UpdateAddressFactory getUpdateAddressFactory() {
        return updateAddressFactory;
    }

    public ExploreFactory getExploreFactory() {
        return exploreFactory;
    }

    public SetDeliveryAndBillingAddress getSetDeliveryAndBillingAddress() {
        return setDeliveryAndBillingAddress;
    }

    public GetDeliveryModes getGetDeliveryModes() {
        return getDeliveryModes;
    }

    public SetDeliveryMode getSetDeliveryMode() {
        return setDeliveryMode;
    }

    public GetInstallmentFactory getGetInstallmentFactory() {
        return getInstallmentFactory;
    }

    public SetPaymentMode getSetPaymentMode() {
        return setPaymentMode;
    }

    public PlaceOrderFactory getPlaceOrderFactory() {
        return placeOrderFactory;
    }

    public GetPelroroCardPointsFactory getGetPelroroCardPointsFactory() {
        return getPelroroCardPointsFactory;
    }
    public GetCheckOutAgreements getGetCheckOutAgreements() {
        return getCheckOutAgreements;
    }
    public SearchSuggestionFactory getSearchSuggestionFactory() {
        return searchSuggestionFactory;
    }
    public BanksFactory getBanksFactory() {
        return banksFactory;
    }
    public GetOnlyComponent getGetOnlyComponent() {
        return getOnlyComponent;
    }
    public GetDoorPaymentValidationCode getGetDoorPaymentValidationCode() {
        return getDoorPaymentValidationCode;
    }
    public GetProfileSettings getProfileSettings() {
        return getProfileSettings;
    }
    public ValidateDoorPaymentOTPFactory getValidateDoorPaymentOTPFactory() {
        return validateDoorPaymentOTPFactory;
    }
    public VoucherFactory getVoucherFactory() {
        return voucherFactory;
    }
    public GiftCardFactory getGiftCardFactory() {
        return giftCardFactory;
    }
    public SpendPelroroCardPoint getSpendPelroroCardPoint() {
        return spendPelroroCardPoint;
    }
    public InstagramFactory getInstagramFactory() {
        return instagramFactory;
    }
    /**
     * Replaces the service on this instance only; resetInstance or a new instance goes back to the
     * proxy built from retrofitInstagram.
     */
    public void setInstagramFactory(InstagramFactory instagramFactory) {
        this.instagramFactory = instagramFactory;
    }
    public NewInstagramFactory getNewInstagramFactory() {
        return newInstagramFactory;
    }

    public FavoriteFactory getFavoriteFactory() {
        return favoriteFactory;
    }
    /**
     * Affects this instance only; a rebuilt instance creates favoriteFactory again from
     * retrofitClass.
     */
    public void setFavoriteFactory(FavoriteFactory favoriteFactory) {
        this.favoriteFactory = favoriteFactory;
    }
    public MasterPassFactory getMasterPassFactory() {
        return masterPassFactory;
    }
    public GetCardBonusPoint getGetCardBonusPoint() {
        return getCardBonusPoint;
    }
    public ClickAndCollectFactory getClickAndCollectFactory() {
        return clickAndCollectFactory;
    }
    public LandingPageFactory getLandingPageFactory() {
        return landingPageFactory;
    }
    public SearchAutoCompleteFactory getSearchAutoCompleteFactory() {
        return searchAutoCompleteFactory;
    }
    public GiftCardSaleFactory getGiftCardSaleFactory() {
        return giftCardSaleFactory;
    }
    public FastDeliveryFactory getFastDeliveryFactory() {
        return fastDeliveryFactory;
    }

    /**
     * Chooses the pin for the shop host by matching the stored Mavi base URL exactly, trailing
     * slash included. It reads that preference even when shake mode is off, so the stored value
     * still decides which key is used.
     */
    private String setHashKey() {
        String baseUrl = MaviApplication.getClientPreferences().getMaviBaseUrl();
        String hashKey;
        switch (baseUrl.isEmpty() ? "https://www.shop.example/" : baseUrl) {
            case "https://sky-test.shop.example/":
                hashKey = "sha256/" + MaviApplication.getClientPreferences().getSslPinningCertificateHashKeyTest();
                break;
            case "https://sky-staged.shop.example/":
                hashKey = "sha256/" + MaviApplication.getClientPreferences().getSslPinningCertificateHashKeyStaged();
                break;
            case "https://www.shop.example/":
                hashKey = "sha256/" + MaviApplication.getClientPreferences().getSslPinningCertificateHashKey();
                break;
            default:
                // An unrecognised base URL, such as a custom shake-mode host, falls back to the
                // production key, since the pinned host is the production host.
                hashKey = "sha256/" + MaviApplication.getClientPreferences().getSslPinningCertificateHashKey();
                break;
        }
        return hashKey;
    }

    private CertificatePinner createCertificatePinner() {
        return new CertificatePinner.Builder().add("www.shop.example", setHashKey()).build();
    }

    /**
     * Returns the proxy created from veriparkRetrofit in the constructor; it changes only when
     * resetInstance builds a new instance.
     */
    public VeriparkCustomerFactory getVeriparkFactory() {
        return veriparkFactory;
    }
}
