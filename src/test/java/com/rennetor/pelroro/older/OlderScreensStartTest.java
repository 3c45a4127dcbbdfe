/*
 * Starts each listed screen of the app under MaviApplication in Robolectric and checks that its
 * content frame holds a layout. The parameterized runner makes one test instance per name from
 * screens(). The test loads the class for that name and asks startedBy for the intent the screen's
 * callers would build, falling back to a bare intent when there is none. startedBy either calls a
 * NavigationHelper start method and reads back the intent Robolectric recorded, or builds the
 * intent by hand. Some cases first store a signed-in user or register a service binder.
 */
package com.rennetor.pelroro.older;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.HomePageModels.AppMediaModel;
import com.rennetor.pelroro.Model.HomePageModels.BannerCollectionModel;
import com.rennetor.pelroro.Model.HomePageModels.CmsSliderModel;
import com.rennetor.pelroro.Model.RequestModel.RegisterUserRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.BarcodeProductDetailModels.BarcodeSearchTextResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.StoresByAddressModel;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;
import com.rennetor.pelroro.Services.SpeechService;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Each screen of the older version (MaviApplication) starts, with the extras its callers pass
 * (through NavigationHelper where it has a start method), and shows its layout. The older
 * Activity.MainActivity is left out: its layout name, activity_main, is the live MainActivity's.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = MaviApplication.class)
public class OlderScreensStartTest {

    /**
     * The name pattern {0} labels each run with the screen string, so a failure report names the
     * screen, for example Activity.FilterActivity.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Each row holds one value, the path below com.rennetor.pelroro, which the runner passes
        // to the constructor; the package part varies (Activity, Fragment, ui.*), so the full path
        // is needed to load the class.
        return Arrays.asList(new Object[][]{
                {"Activity.AddNewCustomerAddressActivity"},
                {"Activity.AddressInformationsActivity"},
                {"Activity.AgreementActivity"},
                {"Activity.AlriNiaActivity"},
                {"Activity.BarcodeSearchActivity"},
                {"Activity.BarcodeSearchProductDetailActivity"},
                {"ui.rma_screens.CargoTrackingActivity"},
                {"Activity.CarouselComponentActivity"},
                {"Activity.ClickAndCollectSpesificStoreListActivity"},
                {"Activity.CreatingDeliveryActivity"},
                {"Activity.EditCustomerAddressActivity"},
                {"Activity.FastDeliveryActivity"},
                {"Activity.FavoriteActivity"},
                {"Activity.FilterActivity"},
                {"Activity.FilterDetailActivity"},
                {"Activity.FitAnalyticsActivity"},
                {"Activity.ForgotPasswordActivity"},
                {"Activity.CheckoutActivity"},
                {"Activity.GiftCardActivity"},
                {"Activity.GiftCardBuyActivity"},
                {"Activity.GiftCardValidateOTPActivity"},
                {"Activity.GiftCardWebView"},
                {"Activity.HaveMembershipMaviActivity"},
                {"Activity.InstagramDetailActivity"},
                {"Activity.LogInOptionsActivity"},
                {"Activity.LoginMaviActivity"},
                {"Activity.LogOutOptionsActivity"},
                {"Activity.MasterpassSelectCardActivity"},
                {"Activity.MaviStoreActivity"},
                {"Activity.MaviValidateOtpActivity"},
                {"ui.membership.MembershipConditionsActivity"},
                {"Activity.MyGiftCardsActivity"},
                {"Activity.NearMaviStoreListingActivity"},
                {"Activity.NewCheckOutActivity"},
                {"Activity.NewFilterActivity"},
                {"Activity.NewFilterDetailActivity"},
                {"Fragment.NewProductListActivity"},
                {"Activity.NewSelectSizeActivity"},
                {"Activity.NewTutorialActivity"},
                {"Activity.OnShakeBaseUrlChangingActivity"},
                {"Activity.OrderCompletedActivity"},
                {"Activity.OrderDetailActivity"},
                {"Activity.OrderIbanInformationActivity"},
                {"Activity.OrderReturnFormSummaryActivity"},
                {"Activity.PaymentMethodSelectedActivity"},
                {"Activity.PelroroAgreementActivity"},
                {"Activity.PelroroAgreementActivityWhenLoggedInMavi"},
                {"Activity.PelroroAndMaviAgreementActivity"},
                {"Activity.PelroroCardActivity"},
                {"Activity.PelroroCardLandscapeActivity"},
                {"Activity.PelroroProfileActivity"},
                {"Activity.PelroroValidateOtpActivity"},
                {"Activity.PreviousOrdersActivity"},
                {"Activity.ProductCombineActivity"},
                {"Fragment.ProductCommentsActivity"},
                {"Activity.ProductDetailActivity"},
                {"ui.product_details_image.ProductDetailsImageActivity"},
                {"ui.product_details_image_zoom.ProductDetailsImageZoom"},
                {"ui.product_information_details_activity.ProductInformationDetailsActivity"},
                {"Activity.ProductSearchActivity"},
                {"ui.product_listing_activity.ProductsListingActivity"},
                {"Activity.ProfileInformationsActivity"},
                {"Fragment.ProfileLoggedInFragment"},
                {"Activity.ProfileValidateActivity"},
                {"Activity.PureWebViewActivity"},
                {"Activity.RegisteredAddressInformationActivity"},
                {"Activity.RegistrationMaviFirstActivity"},
                {"Activity.RegistrationMaviSecondActivity"},
                {"Activity.RegistrationPelroroFirstActivity"},
                {"Activity.ReturnExchangeActivity"},
                {"Activity.SMSConfirmationFourDigitActivityUpdatePelroroPhone"},
                {"Activity.SMSConfirmationSixDigitActivity"},
                {"Activity.SMSConfirmationSixDigitPelroroPointActivity"},
                {"Activity.SMSConfirmationSixDigitProfileInfoActivity"},
                {"ui.product_search_in_store.SearchInStoreActivity"},
                {"Activity.Secure3dActivity"},
                {"ui.membership.SendResetEmailLinkActivity"},
                {"Activity.SolraTroActivity"},
                {"Activity.SortSelectionActivity"},
                {"Activity.SplashActivity"},
                {"Activity.StoreDetailActivity"},
                {"Activity.StoryActivity"},
                {"Activity.UserBasketActivity"},
                {"Activity.VideoViewActivity"},
                {"Activity.VoiceActivity"},
                {"Activity.WebServiceComponentActivity"},
                {"Activity.WebViewActivity"},
                {"Activity.ZalleZaActivity"},
                {"Activity.ZalleZaSecondActivity"},
                {"Activity.ZoomImageProductActivity"},
        });
    }

    private final String screen;
    private final Application app = RuntimeEnvironment.getApplication();
    private final NavigationHelper navigation = NavigationHelper.getInstance();

    public OlderScreensStartTest(String screen) {
        this.screen = screen;
    }

    /** What the platform does on start: Robolectric creates no provider of the manifest by itself. */
    @Before
    public void startImageLoaderProvider() {
        // Runs before every screen's test, since each test instance gets its own application; the
        // second argument is the authority the provider is registered under.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.rennetor.pelroro.com.squareup.picasso");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void startsAndShowsItsLayout() throws Exception {
        // Prefixes the base package, so Activity.FilterActivity loads
        // com.rennetor.pelroro.Activity.FilterActivity; a name that does not resolve throws
        // ClassNotFoundException and fails only that screen's test.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName("com.rennetor.pelroro." + screen);
        // Passes only the text after the last dot: ui.membership.MembershipConditionsActivity
        // gives MembershipConditionsActivity; a name with no dot gives lastIndexOf -1 and so the
        // whole string.
        Intent intent = startedBy(screen.substring(screen.lastIndexOf('.') + 1));
        if (intent == null) {
            intent = new Intent(app, type);
        }
        // setup() drives the activity through create, start, post-create and resume and makes it
        // visible, so the layout set in onCreate is attached before the check.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // android.R.id.content is the frame that receives the view passed to setContentView; it
        // has no children if the screen set none.
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(screen + " shows its layout", content.getChildCount() > 0);
    }

    /** The intent the screen's callers start it with, or null where they pass no extras. */
    private Intent startedBy(String name) {
        // Cases match on the simple name alone; cases that break after a helper call go on to read
        // back the recorded intent, while hand-built intents are returned at once and never pass
        // through startActivity.
        switch (name) {
            case "EditCustomerAddressActivity":
                // Passes a new, empty UserAddressModel and a caller name; the intent the helper
                // starts is read back after the switch.
                navigation.startEditCustomerAddressActivity(app, new UserAddressModel(), "AddressInformationActivity");
                break;
            case "NearMaviStoreListingActivity":
                // Gson builds the model from JSON, setting stores to an empty list; the three
                // strings follow it as further extras.
                navigation.startNearMaviStoreListingActivity(app, new Gson().fromJson("{\"stores\":[]}", StoresByAddressModel.class),
                        "AlriNiaActivity", "M", "32");
                break;
            case "SortSelectionActivity":
                navigation.startSortSelectionActivity(app, new ArrayList<>(), new HashMap<>(), new ArrayList<>(), false);
                break;
            case "NewFilterActivity":
                navigation.startNewFilterActivity(app, new ArrayList<>(), new HashMap<>(), "", false);
                break;
            case "FilterActivity":
                // Built by hand with setClassName instead of a helper; the class is named by
                // string, as in screens().
                Intent filter = new Intent().setClassName(app, "com.rennetor.pelroro.Activity.FilterActivity");
                // The screen gets both extras present but empty; the HashMap goes in as a
                // Serializable extra.
                filter.putParcelableArrayListExtra("facetsModelList", new ArrayList<>());
                filter.putExtra("queryMap", new HashMap<String, String>());
                return filter;
            case "MembershipConditionsActivity":
                navigation.startMembershipConditionsActivity(app, "Membership conditions", "https://www.store.example/agreement", false);
                break;
            case "NewProductListActivity":
                // The helper takes a ready Bundle; categoryCode is the only entry placed in it.
                Bundle list = new Bundle();
                list.putString("categoryCode", "women");
                navigation.startNewProductListActivity(app, list);
                break;
            case "ProductInformationDetailsActivity":
                // A mutable ArrayList is built from the fixed-size Arrays.asList view, giving two
                // titles alongside position 0 and an empty ProductModel.
                navigation.startProductInformationDetailsActivity(app, 0, new ProductModel(),
                        new ArrayList<>(Arrays.asList("Features", "Payment options")));
                break;
            case "StoryActivity":
                navigation.startStoryActivity(app, Collections.singletonList(story()), 0);
                break;
            case "BarcodeSearchProductDetailActivity":
                Intent barcode = new Intent().setClassName(app, "com.rennetor.pelroro.Activity.BarcodeSearchProductDetailActivity");
                // Gson sets only code; the theme list extra is an empty ArrayList.
                barcode.putExtra("BarcodeSearchTextResponseModel", new Gson().fromJson("{\"code\":\"P1\"}", BarcodeSearchTextResponseModel.class));
                barcode.putExtra("ThemeModel", new ArrayList<>());
                return barcode;
            case "GiftCardActivity":
                // The user is stored before the start call, so it is already in client preferences
                // when setup() later creates the activity; the same holds for the other two gift
                // card cases.
                signIn();
                navigation.startGiftCardActivity(app);
                break;
            case "GiftCardValidateOTPActivity":
                signIn();
                navigation.startGiftCardValidateOTPActivity(app, 1, "GC1");
                break;
            case "MyGiftCardsActivity":
                signIn();
                navigation.startMyGiftCardsActivity(app);
                break;
            case "LoginMaviActivity":
                navigation.startLoginMaviActivity(app, "ayse@mail.example", "", "sepet", "");
                break;
            case "VoiceActivity":
                // Creates the real SpeechService, takes its binder from onBind and has the shadow
                // application hand that binder to bindService calls for that component; the screen
                // needs no extras, so null is returned.
                shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SpeechService.class),
                        Robolectric.buildService(SpeechService.class).create().get().onBind(new Intent()));
                return null;
            default:
                return null;
        }
        // Robolectric records startActivity calls instead of launching them; this takes the intent
        // the helper just started, or null if it started none, which sends the test to the
        // bare-intent fallback.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Puts a user with only a contact phone set into MaviApplication's client preferences, as the
     * signed-in state for the gift card screens.
     */
    private static void signIn() {
        RegisterUserRequestModel user = new RegisterUserRequestModel();
        user.setContactPhone("5551234567");
        MaviApplication.getClientPreferences().setMaviUserModel(user);
    }

    /**
     * One slider holding one banner whose media URL is protocol-relative (it starts with //); the
     * transition duration is given as the string 5.
     */
    private static CmsSliderModel story() {
        AppMediaModel media = new AppMediaModel();
        media.setUrl("//static.store.example/story.jpg");
        BannerCollectionModel banner = new BannerCollectionModel();
        banner.setAppMedia(media);
        banner.setSmartReco(false);
        CmsSliderModel slider = new CmsSliderModel();
        slider.setTransitionDuration("5");
        slider.setBannerCollection(new ArrayList<>(Collections.singletonList(banner)));
        return slider;
    }
}
