/*
 * Builds explicit intents by class name in activityIntent, fills in their extras and starts them.
 * start and startForResult choose how, depending on whether the caller is a Fragment, an Activity
 * or a plain Context. intent() turns the caller into a Context through contextOf, so a Fragment
 * caller must be attached when any start method runs. The fragment methods take a FragmentManager
 * instead and use show to swap a new page into a container. Most request codes are literals here,
 * so the receiving onActivityResult must use the same numbers; several screens share one code.
 */
package com.rennetor.pelroro.Helper;

import com.rennetor.pelroro.Fragment.checkoutKotlin.CheckOutAddressFragment;
import com.rennetor.pelroro.Fragment.checkoutKotlin.CheckoutAgreementFragment;
import com.rennetor.pelroro.Fragment.checkoutKotlin.CheckoutDeliveryFragment;
import com.rennetor.pelroro.Fragment.checkoutKotlin.CheckoutPaymentFragment;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.rennetor.pelroro.Fragment.BasketEmptyFragment;
import com.rennetor.pelroro.Fragment.CheckOutAgreementsFragment;
import com.rennetor.pelroro.Fragment.CheckOutCargoFragment;
import com.rennetor.pelroro.Fragment.CheckOutPaymentFragment;
import com.rennetor.pelroro.Fragment.CoAddNewAddressFragment;
import com.rennetor.pelroro.Fragment.HomePageFragment;
import com.rennetor.pelroro.Fragment.KesfetFragment;
import com.rennetor.pelroro.Fragment.PelroroLoggedInFragment;
import com.rennetor.pelroro.Fragment.ProfileLoggedInFragment;
import com.rennetor.pelroro.Model.HomePageModels.CmsSliderModel;
import com.rennetor.pelroro.Model.ManufacturesModel;
import com.rennetor.pelroro.Model.RequestModel.RegisterUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.returns.ConsignmentsItem;
import com.rennetor.pelroro.Model.ResponseModel.OrderReturnFormResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GalleryImagesModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.FacetsModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.SortModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ValueModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.StoresByAddressModel;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.CmsCarouselComponentTypes;
import com.rennetor.pelroro.Utils.FilterLayoutType;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.PaymentTypes;
import com.rennetor.pelroro.ui.home_screen.SearchFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cardtek.masterpass.results.GetCardsResult;

/**
 * Starts the screens of the older app. Each start method opens one screen with the extras it
 * reads; screens are named by class (in the Activity package unless the name has a package part),
 * and a screen whose result its caller waits for is started for that result. The first argument
 * of a start method is the activity, fragment or context it is started from.
 */
public class NavigationHelper {
    /**
     * Shared instance. The class keeps no fields besides static constants, so this one instance
     * serves every caller.
     */
    public static final NavigationHelper instance = new NavigationHelper();
    /**
     * Prefix for names without a dot. The trailing dot is needed because activityIntent appends
     * the name directly: "MainActivity" becomes com.rennetor.pelroro.Activity.MainActivity.
     */
    private static final String ACTIVITY_PACKAGE = "com.rennetor.pelroro.Activity.";

    public static NavigationHelper getInstance() {
        return instance;
    }

    /**
     * Opens the main screen on a deep link from outside any activity (push or in-app message).
     */
    public void startMainActivityWithDeepLinkFromApplicationClass(Context context, String deepLink) {
        // Uses activityIntent with the Context directly rather than intent(), since this caller is
        // never a Fragment.
        Intent intent = activityIntent(context, "MainActivity");
        intent.putExtra("deepLink", deepLink);
        // A non-activity context can only start an activity with NEW_TASK. start() would add the
        // flag too, but it is bypassed here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the backend environment picker; it is started from the application context.
     */
    public void startOnShakeBaseUrlChangingActivity(Context context) {
        Intent intent = activityIntent(context, "OnShakeBaseUrlChangingActivity");
        // Bypasses start() like the deep-link method above, so NEW_TASK is set here by hand.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // Main screen

    public void startMainActivity(Object from) {
        // Adds no flags of its own. start() adds NEW_TASK only when the caller is a plain Context.
        start(from, intent(from, "MainActivity"));
    }

    /** Opens the main screen on a fresh task, closing every screen above it. */
    public void startMainActivityByKillingActivities(Object from) {
        Intent intent = intent(from, "MainActivity");
        // CLEAR_TASK only works together with NEW_TASK. The pair empties the caller's task before
        // MainActivity starts, so Back cannot return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        start(from, intent);
    }

    public void startMainActivityByKillingActivities(Object from, boolean isRefresh) {
        Intent intent = intent(from, "MainActivity");
        // isRefresh goes as a boolean extra. The overload above sends none, so the main screen
        // then sees its own default.
        intent.putExtra("isRefresh", isRefresh);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        start(from, intent);
    }

    public void startMainActivityWithDeepLink(Object from, String deepLink) {
        Intent intent = intent(from, "MainActivity");
        intent.putExtra("deepLink", deepLink);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task: the screens above
        // it close, and the intent goes to its onNewIntent instead of a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        start(from, intent);
    }

    /** Opens the main screen on the page; the bundle's entries (query, category...) go along. */
    public void startMainActivityWithFragmentCode(Object from, FragmentType fragmentType, String query) {
        // Delegates with a null bundle, so only fragmentType and, if set, query are sent.
        startMainActivityWithFragmentCode(from, fragmentType, query, null);
    }

    public void startMainActivityWithFragmentCode(Object from, FragmentType fragmentType, String query, Bundle bundle) {
        Intent intent = intent(from, "MainActivity");
        // The bundle's entries are copied first, so fragmentType and query put after them win on
        // equal keys.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("fragmentType", fragmentType);
        // A null query is not put, so a "query" entry that came in the bundle survives.
        if (query != null) {
            intent.putExtra("query", query);
        }
        // Same flags as startMainActivityWithDeepLink, so a running main screen gets the page
        // through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        start(from, intent);
    }

    public void startMainActivityWithFragmentCode(Object from, FragmentType fragmentType, String query, Bundle bundle,
                                                  boolean isWebComponent, boolean isKesfetPage) {
        // A given bundle is changed in place: the two flags are written into the caller's own
        // Bundle before its entries are copied.
        Bundle extras = bundle != null ? bundle : new Bundle();
        // Both flags are always written, false included, so the main screen finds both keys on
        // this path.
        extras.putBoolean("isWebComponent", isWebComponent);
        extras.putBoolean("isKesfetPage", isKesfetPage);
        startMainActivityWithFragmentCode(from, fragmentType, query, extras);
    }

    // Pages of the main screen (in its container)

    public Fragment startHomePageFragment(FragmentManager fragmentManager) {
        // Each page method builds a new fragment, replaces whatever flContainer holds and returns
        // that new instance.
        return show(fragmentManager, R.id.flContainer, new HomePageFragment(), null);
    }

    public Fragment startSearchFragment(FragmentManager fragmentManager) {
        return show(fragmentManager, R.id.flContainer, new SearchFragment(), null);
    }

    public Fragment startKesfetFragment(FragmentManager fragmentManager, Bundle bundle) {
        // The bundle becomes the fragment's arguments; null leaves the fragment without any.
        return show(fragmentManager, R.id.flContainer, new KesfetFragment(), bundle);
    }

    public Fragment startBasketEmptyFragment(FragmentManager fragmentManager) {
        return show(fragmentManager, R.id.flContainer, new BasketEmptyFragment(), null);
    }

    public Fragment startPelroroLoggedInFragment(FragmentManager fragmentManager) {
        return show(fragmentManager, R.id.flContainer, new PelroroLoggedInFragment(), null);
    }

    /** The logged-in profile page; despite its name it is an activity. */
    public void startProfileLoggedInFragment(Object from) {
        // The name has a dot, so it resolves from the app root, to
        // com.rennetor.pelroro.Fragment.ProfileLoggedInFragment, not under the Activity package.
        start(from, intent(from, "Fragment.ProfileLoggedInFragment"));
    }

    // Steps of the checkout screen

    public Fragment startCoAddNewAddressFragment2(FragmentManager fragmentManager) {
        // Each of the older checkout steps has its own container, so several can be shown at once.
        return show(fragmentManager, R.id.flAddNewAddressContainer, new CoAddNewAddressFragment(), null);
    }

    public Fragment startCheckOutCargoFragment(FragmentManager fragmentManager, Bundle bundle) {
        return show(fragmentManager, R.id.flCargoContainer, new CheckOutCargoFragment(), bundle);
    }

    public Fragment startCheckOutPaymentFragment(FragmentManager fragmentManager, Bundle bundle) {
        return show(fragmentManager, R.id.flPaymentContainer, new CheckOutPaymentFragment(), bundle);
    }

    public Fragment startCheckOutAgreementsFragment(FragmentManager fragmentManager, Bundle bundle) {
        return show(fragmentManager, R.id.flAgreementContainer, new CheckOutAgreementsFragment(), bundle);
    }

    public Fragment startCheckoutAddressFragment(FragmentManager fragmentManager) {
        // The four newer steps share flCheckoutContainer and replace one another, so only the last
        // one started is shown.
        return show(fragmentManager, R.id.flCheckoutContainer, new CheckOutAddressFragment(), null);
    }

    public Fragment startCheckoutDeliveryFragment(FragmentManager fragmentManager) {
        return show(fragmentManager, R.id.flCheckoutContainer, new CheckoutDeliveryFragment(), null);
    }

    public Fragment startCheckoutPaymentFragment(FragmentManager fragmentManager) {
        return show(fragmentManager, R.id.flCheckoutContainer, new CheckoutPaymentFragment(), null);
    }

    public Fragment startCheckoutAgreementFragment(FragmentManager fragmentManager) {
        return show(fragmentManager, R.id.flCheckoutContainer, new CheckoutAgreementFragment(), null);
    }

    // Account

    /** The sign-in screen; "type" is login, register or sepet (sign in to go on to the basket). */
    public void startLoginMaviActivity(Object from, String mail, String phoneNumber, String type, String deepLink) {
        // All four extras are put even when null. A null String extra is stored as a present key
        // with a null value.
        Intent intent = intent(from, "LoginMaviActivity");
        intent.putExtra("userMail", mail);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("type", type);
        intent.putExtra("deepLink", deepLink);
        start(from, intent);
    }

    public void startForgotPasswordActivity(Object from) {
        start(from, intent(from, "ForgotPasswordActivity"));
    }

    public void startSendResetEmailLinkActivity(Object from, String email, String message2) {
        // The name has a dot, so it resolves to
        // com.rennetor.pelroro.ui.membership.SendResetEmailLinkActivity.
        Intent intent = intent(from, "ui.membership.SendResetEmailLinkActivity");
        intent.putExtra("email", email);
        intent.putExtra("message2", message2);
        start(from, intent);
    }

    public void startRegistrationMaviSecondActivity(Object from, String userMail, String userPassword, boolean emailPermission) {
        // The mail, password and email permission from the first registration step are handed on
        // as extras.
        Intent intent = intent(from, "RegistrationMaviSecondActivity");
        intent.putExtra("userMail", userMail);
        intent.putExtra("userPassword", userPassword);
        intent.putExtra("emailPermission", emailPermission);
        start(from, intent);
    }

    public void startAgreementActivity(Object from) {
        Intent intent = intent(from, "AgreementActivity");
        // Always true on this path; no method here puts false for this screen.
        intent.putExtra("isComeFromMaviRegistration", true);
        // Request code 999 is also used by startPelroroAgreementActivity, so onActivityResult gets
        // the same code from both agreement screens.
        startForResult(from, intent, 999);
    }

    public void startSMSConfirmationSixDigitMaviRegisterActivity(Object from, String phoneNumber, String email,
                                                                 RegisterUserRequestModel registerUserRequestModel) {
        // The screen started is MaviValidateOtpActivity, whatever the method's name says.
        Intent intent = intent(from, "MaviValidateOtpActivity");
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("email", email);
        // The request model goes through putExtra, so it must be Parcelable or Serializable for
        // this call to compile.
        intent.putExtra("registerUserRequestModel", registerUserRequestModel);
        start(from, intent);
    }

    public void startHaveMembershipMaviActivity(Object from, String userMail) {
        Intent intent = intent(from, "HaveMembershipMaviActivity");
        intent.putExtra("userMail", userMail);
        start(from, intent);
    }

    public void startMembershipConditionsActivity(Object from, String title, String agreementUrl, boolean isHtmlBody) {
        Intent intent = intent(from, "ui.membership.MembershipConditionsActivity");
        // The title parameter goes under the key agreementTitle, not title.
        intent.putExtra("agreementTitle", title);
        intent.putExtra("agreementUrl", agreementUrl);
        intent.putExtra("isHtmlBody", isHtmlBody);
        start(from, intent);
    }

    public void startProfileInformationsActivity(Object from) {
        start(from, intent(from, "ProfileInformationsActivity"));
    }

    public void startSMSConfirmationSixDigitProfileInfoActivity(Object from, RegisterUserRequestModel registerUserRequestModel) {
        Intent intent = intent(from, "SMSConfirmationSixDigitProfileInfoActivity");
        intent.putExtra("registerUserRequestModel", registerUserRequestModel);
        // The caller gets its result under 902 once this screen finishes.
        startForResult(from, intent, 902);
    }

    public void startSMSConfirmationFourDigitActivityUpdatePelroroPhone(Object from, String phoneNumber) {
        Intent intent = intent(from, "SMSConfirmationFourDigitActivityUpdatePelroroPhone");
        intent.putExtra("phoneNumber", phoneNumber);
        // 811 is shared with startSMSConfirmationUpdatePelroroPhone and
        // startPelroroProfileActivityForResutl, so all three results reach the caller under the
        // same code.
        startForResult(from, intent, 811);
    }

    public void startLogInOptionsActivity(Object from) {
        start(from, intent(from, "LogInOptionsActivity"));
    }

    public void startLogOutOptionsActivity(Object from) {
        start(from, intent(from, "LogOutOptionsActivity"));
    }

    public void startAddressInformationsActivity(Object from) {
        start(from, intent(from, "AddressInformationsActivity"));
    }

    public void startAddNewCustomerAddressActivityWithResult(Object from, boolean isComeFromCheckOut, int requestCode) {
        Intent intent = intent(from, "AddNewCustomerAddressActivity");
        intent.putExtra("isComeFromCheckOut", isComeFromCheckOut);
        // The caller picks the request code here; the overload below always uses 807.
        startForResult(from, intent, requestCode);
    }

    public void startAddNewCustomerAddressActivityWithResult(Object from, boolean isComeFromCheckOut, boolean isComeFromMyOrders) {
        Intent intent = intent(from, "AddNewCustomerAddressActivity");
        intent.putExtra("isComeFromCheckOut", isComeFromCheckOut);
        intent.putExtra("isComeFromMyOrders", isComeFromMyOrders);
        // Fixed code 807. This overload also sends isComeFromMyOrders, which the other one never
        // puts.
        startForResult(from, intent, 807);
    }

    /** activityName is the screen the edit returns to. */
    public void startEditCustomerAddressActivity(Object from, UserAddressModel userAddress, String activityName) {
        Intent intent = intent(from, "EditCustomerAddressActivity");
        intent.putExtra("userAddress", userAddress);
        intent.putExtra("activityName", activityName);
        start(from, intent);
    }

    public void startRegisteredAddressInformationActivity(Object from, boolean isShippingAddress, boolean isComeFromCheckOutAddNewAddress) {
        Intent intent = intent(from, "RegisteredAddressInformationActivity");
        intent.putExtra("isShippingAddress", isShippingAddress);
        intent.putExtra("isComeFromCheckOutAddNewAddress", isComeFromCheckOutAddNewAddress);
        // 808 is shared with the billing variant below and with both click-and-collect store
        // lists.
        startForResult(from, intent, 808);
    }

    public void startSecondRegisteredAddressInformationActivity(Object from, boolean isShippingAddress, boolean isComeFromCheckOutAddNewAddress) {
        // Same screen, extras and code as startRegisteredAddressInformationActivity; only the name
        // differs.
        startRegisteredAddressInformationActivity(from, isShippingAddress, isComeFromCheckOutAddNewAddress);
    }

    public void startRegisteredAddressInformationForBillingActivity(Object from, boolean isShippingAddress,
                                                                    boolean isComeFromCheckOutAddNewAddress, boolean isBillingAddress) {
        Intent intent = intent(from, "RegisteredAddressInformationActivity");
        intent.putExtra("isShippingAddress", isShippingAddress);
        intent.putExtra("isComeFromCheckOutAddNewAddress", isComeFromCheckOutAddNewAddress);
        // The only variant that sends isBillingAddress. The other two leave it absent, so the
        // screen uses its own default.
        intent.putExtra("isBillingAddress", isBillingAddress);
        startForResult(from, intent, 808);
    }

    // Loyalty card

    public void startRegistrationPelroroFirstActivity(Object from, boolean isComeFromMaviRegistration, String userPhone) {
        // Passes null, so loginVsRegister is present with a null value.
        startRegistrationPelroroFirstActivity(from, isComeFromMaviRegistration, userPhone, null);
    }

    public void startRegistrationPelroroFirstActivity(Object from, boolean isComeFromMaviRegistration, String userPhone, String loginVsRegister) {
        Intent intent = intent(from, "RegistrationPelroroFirstActivity");
        intent.putExtra("isComeFromMaviRegistration", isComeFromMaviRegistration);
        intent.putExtra("userPhone", userPhone);
        intent.putExtra("loginVsRegister", loginVsRegister);
        start(from, intent);
    }

    public void startSMSConfirmationSixDigitPelroroRegisterActivity(Object from, String phoneNumber, boolean isComeFromMaviRegistration,
                                                                    boolean isComeFromMaviLogin, boolean finishCaller) {
        // The screen started is PelroroValidateOtpActivity, whatever the method's name says.
        Intent intent = intent(from, "PelroroValidateOtpActivity");
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("isComeFromMaviRegistration", isComeFromMaviRegistration);
        intent.putExtra("isComeFromMaviLogin", isComeFromMaviLogin);
        start(from, intent);
        // The caller is finished only after startActivity has been called, and only if it is an
        // Activity. A Fragment or plain Context caller stays open even when finishCaller is true.
        if (finishCaller && from instanceof Activity) {
            ((Activity) from).finish();
        }
    }

    /** The card sign-up form for a phone number already known to the card service. */
    public void startRegistrationPelroroActivity(Object from, String phoneNumber, boolean hasWebAccount, boolean hasPelroroAccount,
                                                 String customerCode) {
        // Both card sign-up methods open SolraTroActivity. This one also sends customerCode.
        Intent intent = intent(from, "SolraTroActivity");
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("hasWebAccount", hasWebAccount);
        intent.putExtra("hasPelroroAccount", hasPelroroAccount);
        intent.putExtra("customerCode", customerCode);
        start(from, intent);
    }

    public void startRegistrationPelroroSecondActivity(Object from, String phoneNumber, boolean hasWebAccount, boolean hasPelroroAccount) {
        // Same screen and extras as startRegistrationPelroroActivity but without customerCode, so
        // that key is absent.
        Intent intent = intent(from, "SolraTroActivity");
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("hasWebAccount", hasWebAccount);
        intent.putExtra("hasPelroroAccount", hasPelroroAccount);
        start(from, intent);
    }

    public void startPelroroAgreementActivity(Object from, boolean hasPelroroCard, boolean isComeFromMaviRegistration,
                                              RegisterUserRequestModel registerUserRequestModel) {
        Intent intent = intent(from, "PelroroAgreementActivity");
        intent.putExtra("hasPelroroCard", hasPelroroCard);
        intent.putExtra("isComeFromMaviRegistration", isComeFromMaviRegistration);
        intent.putExtra("registerUserRequestModel", registerUserRequestModel);
        // Request code 999, like startAgreementActivity.
        startForResult(from, intent, 999);
    }

    public void startPelroroAndMaviAgreementActivity(Object from, String phoneNumber) {
        Intent intent = intent(from, "PelroroAndMaviAgreementActivity");
        intent.putExtra("phoneNumber", phoneNumber);
        start(from, intent);
    }

    public void startPelroroProfileActivity(Object from) {
        start(from, intent(from, "PelroroProfileActivity"));
    }

    public void startPelroroProfileActivityForResutl(Object from) {
        // Same screen as startPelroroProfileActivity, but started for result 811.
        startForResult(from, intent(from, "PelroroProfileActivity"), 811);
    }

    public void startSMSConfirmationUpdatePelroroPhone(Object from, String phoneNumber) {
        // Opens ProfileValidateActivity, while
        // startSMSConfirmationFourDigitActivityUpdatePelroroPhone opens another screen; both
        // report back under 811.
        Intent intent = intent(from, "ProfileValidateActivity");
        intent.putExtra("phoneNumber", phoneNumber);
        startForResult(from, intent, 811);
    }

    public void startPelroroCardLandscapeActivity(Object from) {
        start(from, intent(from, "PelroroCardLandscapeActivity"));
    }

    public void startPelroroCardLandscapeActivityFromPelroroPage(Object from) {
        // Same as startPelroroCardLandscapeActivity; nothing about the calling page is passed on.
        startPelroroCardLandscapeActivity(from);
    }

    /** The product the user was looking at before signing in to the card. */
    public void startProductDetailLoginActivity(Object from, String productSku) {
        // Position 0 is passed, as there is no list behind this product.
        startProductDetailActivity(from, productSku, 0);
    }

    // Catalogue and products

    public void startNewProductListActivity(Object from, Bundle bundle) {
        // The bundle is nested under productListBundle, not merged, so the list screen reads it as
        // one Bundle extra.
        Intent intent = intent(from, "Fragment.NewProductListActivity");
        intent.putExtra("productListBundle", bundle);
        start(from, intent);
    }

    public void startProductSearchActivity(Object from) {
        start(from, intent(from, "ProductSearchActivity"));
    }

    public void startBarcodeSearchActivity(Object from) {
        start(from, intent(from, "BarcodeSearchActivity"));
    }

    public void startSpeechActivity(Object from) {
        // Opens VoiceActivity.
        start(from, intent(from, "VoiceActivity"));
    }

    public void startWebServiceComponentActivity(Object from, String url) {
        Intent intent = intent(from, "WebServiceComponentActivity");
        intent.putExtra("url", url);
        start(from, intent);
    }

    public void startCarouselComponentActivity(Object from, CmsCarouselComponentTypes carouselComponentType) {
        Intent intent = intent(from, "CarouselComponentActivity");
        intent.putExtra("carouselComponentType", carouselComponentType);
        start(from, intent);
    }

    public void startStoryActivity(Object from, List<CmsSliderModel> cmsSliderModels, int position) {
        Intent intent = intent(from, "StoryActivity");
        // putParcelableArrayListExtra takes only an ArrayList, so the list is copied into one. A
        // null list throws NullPointerException in the ArrayList constructor.
        intent.putParcelableArrayListExtra("cmsSliderModels", new ArrayList<Parcelable>(cmsSliderModels));
        intent.putExtra("position", position);
        start(from, intent);
    }

    public void startProductDetailActivity(Object from, String productCode, int position) {
        Intent intent = intent(from, "ProductDetailActivity");
        // The product detail screen gets the code and the item's position in the caller's list.
        intent.putExtra("productCode", productCode);
        intent.putExtra("position", position);
        start(from, intent);
    }

    public void startProductsListingActivity(Object from, String productCode, ArrayList<ProductModel> productModels, int position) {
        // The name has a dot, so it resolves from the app root.
        Intent intent = intent(from, "ui.product_listing_activity.ProductsListingActivity");
        intent.putExtra("productCode", productCode);
        // The caller's ArrayList is passed straight to putParcelableArrayListExtra, without a
        // copy.
        intent.putParcelableArrayListExtra("productModels", productModels);
        intent.putExtra("position", position);
        start(from, intent);
    }

    public void startProductDetailsImageActivity(Object from, ArrayList<GalleryImagesModel> imageList, int position) {
        Intent intent = intent(from, "ui.product_details_image.ProductDetailsImageActivity");
        intent.putParcelableArrayListExtra("imageList", imageList);
        intent.putExtra("position", position);
        start(from, intent);
    }

    public void startZoomImageProductActivity(Object from, ArrayList<GalleryImagesModel> imageList, int position) {
        // Same extras as the images screen above, but sent to ZoomImageProductActivity.
        Intent intent = intent(from, "ZoomImageProductActivity");
        intent.putParcelableArrayListExtra("imageList", imageList);
        intent.putExtra("position", position);
        start(from, intent);
    }

    public void startVideoView(Object from, String videoUrl) {
        Intent intent = intent(from, "VideoViewActivity");
        // The key is video_url, with an underscore.
        intent.putExtra("video_url", videoUrl);
        start(from, intent);
    }

    public void startProductInformationDetailsActivity(Object from, int position, ProductModel product, ArrayList<String> productInfoList) {
        Intent intent = intent(from, "ui.product_information_details_activity.ProductInformationDetailsActivity");
        intent.putExtra("position", position);
        intent.putExtra("product", product);
        // productInfoList goes as a String array list, next to the product and its position.
        intent.putStringArrayListExtra("productInfoList", productInfoList);
        start(from, intent);
    }

    public void startFitAnalyticsActivity(Object from, String widgetPreview, List<ManufacturesModel> manufacturedSizes) {
        Intent intent = intent(from, "FitAnalyticsActivity");
        // The key is widgetpreview, all lower case.
        intent.putExtra("widgetpreview", widgetPreview);
        // A null size list is put as a null extra instead of being copied. A non-null list is
        // copied into an ArrayList for putParcelableArrayListExtra.
        intent.putParcelableArrayListExtra("manufacturedSizes", manufacturedSizes == null ? null : new ArrayList<>(manufacturedSizes));
        start(from, intent);
    }

    public void startAlriNiaActivity(Object from, ProductModel product) {
        Intent intent = intent(from, "AlriNiaActivity");
        intent.putExtra("product", product);
        start(from, intent);
    }

    public void startInstagramDetailActivity(Object from, Parcelable instagramData) {
        Intent intent = intent(from, "InstagramDetailActivity");
        // The extra key follows the runtime type: NewDataTaggedModel goes under
        // instagramDataDetailTagged, anything else under instagramDataDetail. The detail screen
        // can tell which kind it got from the key alone.
        String key = instagramData instanceof com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels.NewDataTaggedModel
                ? "instagramDataDetailTagged" : "instagramDataDetail";
        intent.putExtra(key, instagramData);
        start(from, intent);
    }

    public void startSortSelectionActivity(Object from, ArrayList<SortModel> sortModels, HashMap<String, String> queryMap,
                                          ArrayList<FacetsModel> facetsModels, boolean isSearch) {
        Intent intent = intent(from, "SortSelectionActivity");
        intent.putParcelableArrayListExtra("sortModels", sortModels);
        // A HashMap is Serializable, so putExtra stores queryMap as one Serializable extra.
        intent.putExtra("queryMap", queryMap);
        intent.putParcelableArrayListExtra("facetsModels", facetsModels);
        intent.putExtra("isSearch", isSearch);
        // 803 is the sort screen's code. The filter screens use 800 and 801.
        startForResult(from, intent, 803);
    }

    public void startNewFilterActivity(Object from, ArrayList<FacetsModel> facetsModelList, HashMap<String, String> queryMap,
                                       String promotion, boolean isSearch) {
        Intent intent = intent(from, "NewFilterActivity");
        intent.putParcelableArrayListExtra("facetsModelList", facetsModelList);
        intent.putExtra("queryMap", queryMap);
        intent.putExtra("promotion", promotion);
        intent.putExtra("isSearch", isSearch);
        // Request code 800 for the filter screen.
        startForResult(from, intent, 800);
    }

    public void startFilterDetailActivity(Object from, String title, ArrayList<ValueModel> valueModels, int layoutNumber,
                                          FilterLayoutType filterLayoutType) {
        Intent intent = intent(from, "FilterDetailActivity");
        intent.putExtra("filterDetailTitle", title);
        intent.putParcelableArrayListExtra("valueModels", valueModels);
        intent.putExtra("layoutNumber", layoutNumber);
        intent.putExtra("filterLayoutType", filterLayoutType);
        // 801 is shared with startNewFilterDetailActivity, so a caller opening both gets their
        // results under one code.
        startForResult(from, intent, 801);
    }

    public void startNewFilterDetailActivity(Object from, String title, ArrayList<ValueModel> valueModels, int layoutNumber,
                                             FilterLayoutType filterLayoutType, String promotion) {
        Intent intent = intent(from, "NewFilterDetailActivity");
        intent.putExtra("filterDetailTitle", title);
        intent.putParcelableArrayListExtra("valueModels", valueModels);
        intent.putExtra("layoutNumber", layoutNumber);
        intent.putExtra("filterLayoutType", filterLayoutType);
        intent.putExtra("promotion", promotion);
        // Same extras and code as the filter detail screen, plus promotion, sent to
        // NewFilterDetailActivity.
        startForResult(from, intent, 801);
    }

    public void startFavoriteActivity(Object from) {
        start(from, intent(from, "FavoriteActivity"));
    }

    public void startFastDeliveryActivity(Object from) {
        start(from, intent(from, "FastDeliveryActivity"));
    }

    public void startNewTutorialActivity(Object from) {
        start(from, intent(from, "NewTutorialActivity"));
    }

    // Web pages

    public void startWebViewActivity(Object from, String url) {
        // Passes a null actionName, which is still put as a present key.
        startWebViewActivity(from, url, null);
    }

    public void startWebViewActivity(Object from, String url, String actionName) {
        Intent intent = intent(from, "WebViewActivity");
        intent.putExtra("url", url);
        intent.putExtra("actionName", actionName);
        start(from, intent);
    }

    public void startPureWebViewActivity(Object from, String url) {
        Intent intent = intent(from, "PureWebViewActivity");
        intent.putExtra("url", url);
        start(from, intent);
    }

    public void startGiftCardWebViewActivity(Object from, String url) {
        // The class name has no Activity suffix; it is resolved in the Activity package like the
        // others.
        Intent intent = intent(from, "GiftCardWebView");
        intent.putExtra("url", url);
        start(from, intent);
    }

    // Stores

    public void startZalleZaActivity(Object from) {
        start(from, intent(from, "ZalleZaActivity"));
    }

    public void startZalleZaActivity(Object from, String latitude, String longitude) {
        // The coordinates are Strings here, while the store detail and store listing screens take
        // floats under other keys.
        Intent intent = intent(from, "ZalleZaActivity");
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        start(from, intent);
    }

    public void startStoreDetailActivity(Object from, float latitude, float longitude, String storeName) {
        // Passes a null barcode, which is still put as a present key.
        startStoreDetailActivity(from, latitude, longitude, storeName, null);
    }

    public void startStoreDetailActivity(Object from, float latitude, float longitude, String storeName, String barcode) {
        Intent intent = intent(from, "StoreDetailActivity");
        // These keys start with a capital (DetailLat, DetailLon, StoreName), unlike most extras
        // here.
        intent.putExtra("DetailLat", latitude);
        intent.putExtra("DetailLon", longitude);
        intent.putExtra("StoreName", storeName);
        intent.putExtra("barcode", barcode);
        start(from, intent);
    }

    /** Stores of a product's size found around the user. */
    public void startNearMaviStoreListingActivity(Object from, StoresByAddressModel storesByAddressModel, String activityName,
                                                  String selectedSize, String selectedLength) {
        Intent intent = intent(from, "NearMaviStoreListingActivity");
        intent.putExtra("storesByAddressModel", storesByAddressModel);
        intent.putExtra("activityName", activityName);
        intent.putExtra("selectedSize", selectedSize);
        intent.putExtra("selectedLength", selectedLength);
        start(from, intent);
    }

    /** Stores of a province and district. */
    public void startNearMaviStoreListingActivity(Object from, String provincesCode, String districtsCode, String activityName) {
        // The province and district overload. It shares only activityName with the other two
        // overloads, so the listing screen must tell the cases apart by which keys are present.
        Intent intent = intent(from, "NearMaviStoreListingActivity");
        intent.putExtra("provincesCode", provincesCode);
        intent.putExtra("districtsCode", districtsCode);
        intent.putExtra("activityName", activityName);
        start(from, intent);
    }

    /** Stores near a point. */
    public void startNearMaviStoreListingActivity(Object from, float latitude, float longitude,
                                                  StoresByAddressModel storesByAddressModel, String activityName) {
        Intent intent = intent(from, "NearMaviStoreListingActivity");
        // The point overload sends the coordinates as floats, together with the same stores model
        // and activityName as the size overload.
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("storesByAddressModel", storesByAddressModel);
        intent.putExtra("activityName", activityName);
        start(from, intent);
    }

    public void startClickAndCollectSpesificStoreListActivity(Object from) {
        // 808 without province or district; both store-list overloads share the code with the
        // address screens.
        startForResult(from, intent(from, "ClickAndCollectSpesificStoreListActivity"), 808);
    }

    public void startClickAndCollectSpesificStoreListActivity(Object from, String provincesCode, String districtCode) {
        // The key is districtCode here, while the store listing screen uses districtsCode.
        Intent intent = intent(from, "ClickAndCollectSpesificStoreListActivity");
        intent.putExtra("provincesCode", provincesCode);
        intent.putExtra("districtCode", districtCode);
        startForResult(from, intent, 808);
    }

    // Basket, checkout and orders

    public void startBasketActivity(Object from) {
        start(from, intent(from, "UserBasketActivity"));
    }

    public void startNewCheckOutActivity(Object from) {
        start(from, intent(from, "NewCheckOutActivity"));
    }

    public void startBasketActivityForResult(Object from) {
        // 813 lets the caller tell the basket closing apart from its other results.
        startForResult(from, intent(from, "UserBasketActivity"), 813);
    }

    public void startGiftCardActivity(Object from) {
        start(from, intent(from, "GiftCardActivity"));
    }

    public void startGiftCardActivity(Object from, String cardCode) {
        Intent intent = intent(from, "GiftCardActivity");
        intent.putExtra("cardCode", cardCode);
        start(from, intent);
    }

    public void startGiftCardValidateOTPActivity(Object from, int requestCode, CharSequence giftCardCode) {
        Intent intent = intent(from, "GiftCardValidateOTPActivity");
        // The CharSequence is turned into a String; a null code is put as a null String.
        intent.putExtra("giftCardCode", giftCardCode != null ? giftCardCode.toString() : null);
        // The caller picks the request code.
        startForResult(from, intent, requestCode);
    }

    public void startMyGiftCardsActivity(Object from) {
        start(from, intent(from, "MyGiftCardsActivity"));
    }

    public void startPaymentMethodSelectedActivity(Object from, PaymentTypes paymentType, String cargoCode) {
        // The payment-method screen gets the chosen PaymentTypes value and the cargo code, and
        // answers under 809.
        Intent intent = intent(from, "PaymentMethodSelectedActivity");
        intent.putExtra("paymentType", paymentType);
        intent.putExtra("cargoCode", cargoCode);
        startForResult(from, intent, 809);
    }

    public void startMasterPassSelectCardActivity(Object from, GetCardsResult cardsResult) {
        Intent intent = intent(from, "MasterpassSelectCardActivity");
        // The cast picks putExtra(String, Serializable). A result object that is not Serializable
        // fails the cast at run time; a null one passes.
        intent.putExtra("cardsResult", (Serializable) cardsResult);
        // 2000 for the card picker. The other payment screens use 1000, 900 and 901.
        startForResult(from, intent, 2000);
    }

    /** The pay-on-delivery code sent to the phone. */
    public void startSmsConfirmationSixDigitActivity(Object from, String phoneNumber, String cardCode) {
        Intent intent = intent(from, "SMSConfirmationSixDigitActivity");
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("cardCode", cardCode);
        // 900 for the SMS code screen of pay on delivery.
        startForResult(from, intent, 900);
    }

    public void startSmsConfirmationSixDigitPelroroPointActivity(Object from, String cardCode, String usedPelroroPoint, String phoneNumber) {
        Intent intent = intent(from, "SMSConfirmationSixDigitPelroroPointActivity");
        intent.putExtra("cardCode", cardCode);
        intent.putExtra("usedPelroroPoint", usedPelroroPoint);
        intent.putExtra("phoneNumber", phoneNumber);
        // 901 for the points code. usedPelroroPoint goes as a String.
        startForResult(from, intent, 901);
    }

    public void startSecure3dActivity(Object from, String webviewData, String orderCode) {
        Intent intent = intent(from, "Secure3dActivity");
        intent.putExtra("webviewData", webviewData);
        intent.putExtra("orderCode", orderCode);
        // 1000 for the 3-D Secure page, which gets its page data and the order code.
        startForResult(from, intent, 1000);
    }

    public void startOrderCompletedActivity(Object from, String completedOrderCode, HashMap<String, String> completedOrderHashMap,
                                            String paymentType, boolean isSuccess) {
        Intent intent = intent(from, "OrderCompletedActivity");
        intent.putExtra("completedOrderCode", completedOrderCode);
        // A HashMap is Serializable, so the summary map goes as one extra. paymentType is a String
        // here, not the PaymentTypes value other screens take.
        intent.putExtra("completedOrderHashMap", completedOrderHashMap);
        intent.putExtra("paymentType", paymentType);
        intent.putExtra("isSuccess", isSuccess);
        // NEW_TASK with CLEAR_TASK removes the checkout screens below, so Back from the completed
        // order cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        start(from, intent);
    }

    public void startPreviousOrdersActivity(Object from, List<?> orders) {
        start(from, intent(from, "PreviousOrdersActivity"));
    }

    /** tf: the order is a sale, not a return. */
    public void startOrderDetailsActivity(Object from, String previousOrderCode, boolean tf) {
        Intent intent = intent(from, "OrderDetailActivity");
        // The order code and the sale flag are the detail screen's only extras.
        intent.putExtra("previousOrderCode", previousOrderCode);
        intent.putExtra("tf", tf);
        start(from, intent);
    }

    public void startCargoTrackingActivity(Object from, String cargoTitle, String cargoCode) {
        // The name has a dot, so it resolves to
        // com.rennetor.pelroro.ui.rma_screens.CargoTrackingActivity.
        Intent intent = intent(from, "ui.rma_screens.CargoTrackingActivity");
        intent.putExtra("cargoTitle", cargoTitle);
        intent.putExtra("cargoCode", cargoCode);
        start(from, intent);
    }

    public void startReturnExchangeActivity(Object from, ArrayList<ConsignmentsItem> consignmentsItems, String orderCode) {
        Intent intent = intent(from, "ReturnExchangeActivity");
        // The consignments go under consignmentArray and the order code under plain code, unlike
        // orderCode on the later return screens.
        intent.putParcelableArrayListExtra("consignmentArray", consignmentsItems);
        intent.putExtra("code", orderCode);
        start(from, intent);
    }

    public void startIbanInfoActivity(Object from, ArrayList<ProductModel> changeItems, ArrayList<ProductModel> returnItems,
                                      String selectedCargoCode, String orderCode, Boolean giftCard, Boolean isIbanMust,
                                      String returnAtDoorAddress) {
        Intent intent = intent(from, "OrderIbanInformationActivity");
        // The shared putReturnForm keeps the keys of the IBAN screen and the summary screen
        // identical.
        putReturnForm(intent, changeItems, returnItems, selectedCargoCode, orderCode, giftCard, isIbanMust, returnAtDoorAddress);
        start(from, intent);
    }

    public void startOrderReturnFormSummaryActivity(Object from, ArrayList<ProductModel> changeItems, ArrayList<ProductModel> returnItems,
                                                    String selectedCargoCode, String orderCode, Boolean giftCard, Boolean isIbanMust,
                                                    String ibanNo, String customerName, String returnAtDoorAddress) {
        Intent intent = intent(from, "OrderReturnFormSummaryActivity");
        // The summary gets the same return form as the IBAN screen, plus the IBAN and customer
        // name entered there.
        putReturnForm(intent, changeItems, returnItems, selectedCargoCode, orderCode, giftCard, isIbanMust, returnAtDoorAddress);
        intent.putExtra("ibanNo", ibanNo);
        intent.putExtra("customerName", customerName);
        start(from, intent);
    }

    private static void putReturnForm(Intent intent, ArrayList<ProductModel> changeItems, ArrayList<ProductModel> returnItems,
                                      String selectedCargoCode, String orderCode, Boolean giftCard, Boolean isIbanMust,
                                      String returnAtDoorAddress) {
        intent.putParcelableArrayListExtra("changeItems", changeItems);
        intent.putParcelableArrayListExtra("returnItems", returnItems);
        intent.putExtra("selectedCargoCode", selectedCargoCode);
        intent.putExtra("orderCode", orderCode);
        // Boolean.TRUE.equals maps a null Boolean to false instead of failing on unboxing. For
        // example, a null giftCard gives giftCard=false, and TRUE gives true.
        intent.putExtra("giftCard", Boolean.TRUE.equals(giftCard));
        intent.putExtra("isIbanMust", Boolean.TRUE.equals(isIbanMust));
        intent.putExtra("returnAtDoorAddress", returnAtDoorAddress);
    }

    public void startCreatingDeliveryActivity(Object from, OrderReturnFormResponseModel orderReturnFormResponseModel) {
        Intent intent = intent(from, "CreatingDeliveryActivity");
        intent.putExtra("orderReturnFormResponseModel", orderReturnFormResponseModel);
        start(from, intent);
    }

    private Intent activityIntent(Context context, String activityName) {
        // Any dot marks a name relative to the app package.
        // "ui.membership.MembershipConditionsActivity" becomes
        // com.rennetor.pelroro.ui.membership.MembershipConditionsActivity, while "WebViewActivity"
        // becomes com.rennetor.pelroro.Activity.WebViewActivity. setClassName takes the package
        // from the context.
        return new Intent().setClassName(context, (activityName.contains(".") ? "com.rennetor.pelroro." : ACTIVITY_PACKAGE) + activityName);
    }

    private static Context contextOf(Object from) {
        // requireContext throws IllegalStateException for an unattached fragment. Any other caller
        // is cast to Context, so a caller that is not a Context fails with ClassCastException.
        return from instanceof Fragment ? ((Fragment) from).requireContext() : (Context) from;
    }

    /**
     * Every start method builds its intent here, so the caller is resolved to a Context before any
     * extra is put.
     */
    private Intent intent(Object from, String activityName) {
        return activityIntent(contextOf(from), activityName);
    }

    private static void start(Object from, Intent intent) {
        // A Fragment caller starts through its own startActivity, which needs the fragment
        // attached to a host.
        if (from instanceof Fragment) {
            ((Fragment) from).startActivity(intent);
        } else {
            // A Context that is not an Activity needs NEW_TASK to start an activity. An Activity
            // caller gets no flag, so the new screen joins its task.
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ((Context) from).startActivity(intent);
        }
    }

    /** Started for a result when the caller is an activity or fragment, plainly otherwise. */
    private static void startForResult(Object from, Intent intent, int requestCode) {
        // For a fragment the result comes back to the fragment's own onActivityResult.
        if (from instanceof Fragment) {
            ((Fragment) from).startActivityForResult(intent, requestCode);
        } else if (from instanceof Activity) {
            ((Activity) from).startActivityForResult(intent, requestCode);
        } else {
            // A plain Context cannot receive results, so the screen starts normally through
            // start(), with NEW_TASK, and the request code is dropped.
            start(from, intent);
        }
    }

    /** Shows the fragment in the container, in place of the one there, and returns it. */
    private static Fragment show(FragmentManager fragmentManager, int containerId, Fragment fragment, Bundle arguments) {
        // Arguments are set before the transaction, because setArguments throws once the fragment
        // is added and its state saved.
        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        // commitAllowingStateLoss does not throw after onSaveInstanceState, but the change can
        // then be lost if the activity is re-created. The commit runs later, so the returned
        // fragment is not yet added.
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        return fragment;
    }

    private static FragmentManager fragmentManagerOf(Object from) {
        // A fragment caller maps to its activity's manager, not its child manager, so pages go
        // into the activity's containers. requireActivity throws when the fragment is detached.
        if (from instanceof Fragment) {
            return ((Fragment) from).requireActivity().getSupportFragmentManager();
        }
        // Any other caller must be a FragmentActivity, or the cast throws ClassCastException.
        return ((FragmentActivity) from).getSupportFragmentManager();
    }
}
