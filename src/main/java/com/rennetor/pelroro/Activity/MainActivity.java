/*
 * Runs the shop app's main screen. It has a five-tab bottom bar that swaps fragments into
 * flContainer or starts activities, a side drawer with a banner and two submenu levels, and a
 * router that turns intents and deep-link strings into screens. onCreateFinished binds the layout,
 * wires listeners, loads categories (a success then loads the drawer banner), badges the basket
 * tab from the cart, shows home, and routes its own intent through onNewIntent. Login state lives
 * in client preferences, which several error paths wipe. Fields such as isSearch, webServiceUrl,
 * latitude and longitude are set while intents are parsed and read when a product list or store
 * screen starts.
 */
package com.rennetor.pelroro.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.adjust.sdk.Adjust;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.google.android.material.navigation.NavigationView;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Events.CallHomeFragmentFromLandspace;
import com.rennetor.pelroro.Fragment.BasketEmptyFragment;
import com.rennetor.pelroro.Fragment.HomePageFragment;
import com.rennetor.pelroro.Fragment.PelroroLoggedInFragment;
import com.rennetor.pelroro.Fragment.KesfetFragment;
import com.rennetor.pelroro.Fragment.NewProductListActivity;
import com.rennetor.pelroro.Fragment.ProfileFragment;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.HomePageModels.SimpleBannerModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel.CustomerRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.CategoryResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderDetailsModel;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrdersModel;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.SourcePaymentResponse;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.SubMenuModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.CustomerResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Constants;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.RootUtil;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Utils.UtilsKt;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.databinding.ActivityMainBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;
import com.rennetor.pelroro.ui.home_screen.SearchFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helpers such as getClientPreferences, getCache, the loading indicator, showToast,
 * decodeErrorBody, changeServiceState, clearPelroroPreferences and isWebView are not declared
 * here, so they come from BaseActivity or its ancestors.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void initViews() {

        // Typeface.createFromAsset throws a RuntimeException when the asset path does not exist,
        // so renaming the font file breaks startup of this screen. The typeface is only applied to
        // the tab titles below.
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/mavisans_regular.ttf");

        // Each item takes a title string resource, an icon drawable and a color resource. Only the
        // home item gets the primary color; the other four get black.
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(R.string.home_page, R.drawable.home_icon, R.color.colorPrimary);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.search, R.drawable.search_icon, R.color.original_black);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.pelroro, R.drawable.pelroro_icon, R.color.original_black);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(R.string.kesfet, R.drawable.kesfet_icon, R.color.original_black);
        AHBottomNavigationItem item5 = new AHBottomNavigationItem(R.string.basket, R.drawable.sepet_icon, R.color.original_black);
        // Insertion order fixes the tab indices used throughout this class: 0 home, 1 search, 2
        // pelroro, 3 kesfet, 4 basket. The tab switch, setCurrentItem calls and the badge on index
        // 4 depend on it.
        binding.bottomNavigation2.addItem(item1);
        binding.bottomNavigation2.addItem(item2);
        binding.bottomNavigation2.addItem(item3);
        binding.bottomNavigation2.addItem(item4);
        binding.bottomNavigation2.addItem(item5);
        binding.bottomNavigation2.setTitleTypeface(bold);
        // The accent color marks the selected tab and the inactive color marks the rest. The
        // notification background set just below is the default for badges, but the badge built in
        // getUserCart sets its own background and text colors.
        binding.bottomNavigation2.setDefaultBackgroundColor(getResources().getColor(R.color.white));
        binding.bottomNavigation2.setAccentColor(getResources().getColor(R.color.colorPrimary));
        binding.bottomNavigation2.setInactiveColor(getResources().getColor(R.color.original_black));
        binding.bottomNavigation2.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        binding.bottomNavigation2.setNotificationBackgroundColor(getResources().getColor(R.color.original_black));


        // Both drawer fields are only assigned here. The toolbar menu listener, the submenu row
        // listeners and onBackPressed dereference mDrawer, so initViews has to have run before any
        // of them fire.
        mDrawer = binding.drawerLayout;
        nvDrawer = binding.nvView;
    }

    @Override
    protected void initListeners() {
        // Resetting to MAIN_STEP empties both detail containers, so the drawer always opens at the
        // top level however deep the user was when it last closed.
        getToolBarBinding().ivLeftMenuButton.setOnClickListener(view -> {
            mDrawer.openDrawer(GravityCompat.START);
            mLinearLayout.setVisibility(View.VISIBLE);

            showNavigationItemAsNavigationStep(NavigationStep.MAIN_STEP);
        });
        // A transparent scrim leaves the scaled and shifted content behind the drawer visible
        // instead of dimming it.
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Every slide step forces fullscreen and portrait. onDrawerClosed undoes both,
                // restoring sensor orientation on landscape-enabled screens and locking it elsewhere.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                // shrink the content and slide it along with the drawer
                float scaleFactor = 0.3f;
                // The content moves right by the drawer's visible width, minus twice the shrink,
                // and shrinks by up to 30 percent. For example, with a drawer 800 wide, a
                // container 1080 wide and offset 1, slideX = 800 − 1080·0.3·1·2 = 152 and
                // scaleOffset = 0.7. At offset 0.5 the values are 400 − 324 = 76 and 0.85.
                float slideX = drawerView.getWidth() * slideOffset - (binding.flContainer.getWidth() * scaleFactor * slideOffset) * 2;
                float scaleOffset = 1f - (scaleFactor * slideOffset);

                try {
                    // scaleOffset can only be NaN when slideOffset is NaN. The surrounding try
                    // swallows any exception from the view setters and logs a fixed tag, so a bad
                    // offset leaves the previous transform in place.
                    if (!(Float.isNaN(scaleOffset))) {
                        binding.flContainer.setScaleX(scaleOffset);
                        binding.flContainer.setScaleY(scaleOffset);
                    }
                    binding.flContainer.setTranslationX(slideX);
                } catch (Exception e) {
                    Log.d("Excetption", "IllegalArgumentException");
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Constants.ACTIVITY_LANDSPACE is static and is written by the tab listener and
                // the Pelroro paths. It decides whether closing the drawer hands orientation back
                // to the sensor or keeps it locked.
                setRequestedOrientation(Constants.ACTIVITY_LANDSPACE ? ActivityInfo.SCREEN_ORIENTATION_SENSOR : ActivityInfo.SCREEN_ORIENTATION_LOCKED);
            }
        });

        // The store flag is written as true and then read back. The store screen starts only if
        // the stored value reads as true. The loading indicator shown here is not hidden by this
        // listener.
        getToolBarBinding().ivStoreIcon.setOnClickListener(view -> {

            AnalyticsHelper.getInstance().zalleZaForFirebase(this);
            showLoadingIndicator();
            MaviApplication.getClientPreferences().setEnterMaps(true);
            isEnter = MaviApplication.getClientPreferences().isEnterMaps();
            if (isEnter) NavigationHelper.getInstance().startZalleZaActivity(this);
        });

        // Landscape is switched off after showProfilePage runs, so any orientation requested by
        // that call is then overridden with a lock.
        getToolBarBinding().ivProfile.setOnClickListener(view -> {
            showProfilePage();
            Constants.ACTIVITY_LANDSPACE = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        });

        getToolBarBinding().rlFavorites.setOnClickListener(view -> {
            showFavorites();
        });

        // The listener receives the tab index and whether it was already selected. Every path
        // returns true. setCurrentItem calls elsewhere in this class also land here, so the tab
        // cases below are the shared entry point for switching tabs.
        binding.bottomNavigation2.setOnTabSelectedListener((position, wasSelected) -> {

            // isAgain is set to true only in the passive-service branch, and getCategories resets
            // it to false on a 400. While it is true, every tab press first refetches categories.
            if (isAgain) {
                getCategories();
                Thread splash = new Thread() {
                    public void run() {
                        try {
                            sleep(3000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                splash.start();
            }

            if (!getClientPreferences().isServicePassive()) {
                // Reselecting the current tab does nothing, but only while the service is active;
                // in passive mode every press reaches showPelroroProfile.
                if (wasSelected) return true;
                switch (position) {
                    case 0:

                        // Home reloads categories and calls getUserCart with isInit true, which
                        // refreshes the badge on the basket tab instead of navigating to the
                        // basket.
                        NavigationHelper.getInstance().startHomePageFragment(getSupportFragmentManager());

                        getCategories();
                        Log.d("getUserCart", "1");
                        getUserCart(true, isRefresh);
                        Constants.ACTIVITY_LANDSPACE = false;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                        break;
                    case 1:
                        // Search only swaps the fragment. It makes no server call.
                        NavigationHelper.getInstance().startSearchFragment(getSupportFragmentManager());
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                        Constants.ACTIVITY_LANDSPACE = false;
                        break;
                    // Only the Pelroro tab sets ACTIVITY_LANDSPACE and sensor orientation; every
                    // other tab locks the current orientation.
                    case 2:
                        Constants.ACTIVITY_LANDSPACE = true;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

                        AnalyticsHelper.getInstance().pelroroForFirebase(this);
                        AnalyticsHelper.getInstance().pelroroClickEventOnBottomBarForInbounds(this, "PELRORO_KART_TIKLANDI");
                        // The decision order is: Pelroro user active with a card on the user
                        // model; then a card stored in prefs; otherwise registration. With a card
                        // on the model, the favorites flag sends the user to favorites instead of
                        // the customer lookup. Unlike showPelroroProfile, the local phone is
                        // passed as is, with no fallback to the stored Pelroro phone.
                        if (getClientPreferences().isPelroroUserActive()) {
                            if (getClientPreferences().getPelroroUserModel() != null) {
                                if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroUserModel().getCardNumber())) {
                                    if (MaviApplication.getClientPreferences().isFromFavorites()) {
                                        NavigationHelper.getInstance().startFavoriteActivity(this);
                                    } else {
                                        getCustomerData(getClientPreferences().getPelroroLocalPhoneNumber());
                                    }
                                } else if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroCardNumber())) {
                                    getCustomerData(getClientPreferences().getPelroroLocalPhoneNumber());
                                } else {
                                    NavigationHelper.getInstance().startRegistrationPelroroFirstActivity(this, false, null);
                                }
                            }else {
                                if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroCardNumber())) {
                                    getCustomerData(getClientPreferences().getPelroroLocalPhoneNumber());

                                } else {
                                    NavigationHelper.getInstance().startRegistrationPelroroFirstActivity(this, false, null);
                                }
                            }

                        } else {
                             // An inactive Pelroro user has all stored Pelroro data cleared before
                             // registration starts, so registration begins from empty state.
                             clearPelroroPreferences();
                            NavigationHelper.getInstance().startRegistrationPelroroFirstActivity(this, false, null);
                        }
                        break;
                    case 3:
                        // Position 0 opens the first page of the kesfet fragment. Deep links can
                        // open other positions through the same bundle key.
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", 0);
                        NavigationHelper.getInstance().startKesfetFragment(getSupportFragmentManager(), bundle);
                        Constants.ACTIVITY_LANDSPACE = false;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                        break;
                    case 4:
                        Constants.ACTIVITY_LANDSPACE = false;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                        // A user counts as logged in only when both mail and token are present,
                        // the same test getUserCart repeats. isInit false makes getUserCart open
                        // the basket or the empty-basket fragment depending on the cart entries.
                        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail()) && Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
                            Log.d("getUserCart", "2");
                            getUserCart(false,isRefresh);

                        } else {
                            NavigationHelper.getInstance().startBasketEmptyFragment(getSupportFragmentManager());
                        }

                        break;
                }

            } else {
                // With the service passive, any tab press shows the Pelroro profile, and isAgain
                // makes later presses refetch categories.
                Constants.ACTIVITY_LANDSPACE = false;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

                showPelroroProfile();
                isAgain = true;
            }

            return true;
        });
    }

    /**
     * Assigned in onCreateFinished before any listener is wired. Every view reference in this
     * class goes through it or through the four containers below.
     */
    private ActivityMainBinding binding;
    /**
     * These four containers are the drawer's text list, banner container and first and second
     * submenu levels. onDestroy sets them to null, so late network callbacks have to check them
     * before adding views, as getNavigationImage does for the banner container.
     */
    private ViewGroup mLinearLayout;
    private ViewGroup mLinearLayoutForImage;
    private ViewGroup mDetailFirstLinearLayout;
    private ViewGroup mDetailSecondLinearLayout;
    DrawerLayout mDrawer;
    NavigationView nvDrawer;
    /**
     * Reset to an empty instance at the start of each getCategories call and replaced by the
     * response body on success.
     */
    private CategoryResponseModel categoryResponseModel;
    NewProductListActivity productListScreen;
    /**
     * isKesfet and isWebComponent are overwritten by every onNewIntent from the intent extras,
     * with a default of false. isWebComponent is copied into each product-list bundle.
     */
    Boolean isKesfet;
    /**
     * When true, one back press on the home fragment is absorbed without the exit dialog, and the
     * flag is then cleared.
     */
    Boolean isBackLandspace = false;
    Boolean isAgain = false;
    /**
     * isSearch and searchType come from search intents and deep links. They travel in the
     * product-list bundle, and isSearch is only added when true.
     */
    Boolean isSearch = false;
    Boolean isWebComponent;
    String searchType = "";
    Boolean isRefresh = false;
    /**
     * Field initializers run during construction, so the application's preferences must already
     * exist when the activity object is created. The store listener later overwrites this value.
     */
    Boolean isEnter = MaviApplication.getClientPreferences().isEnterMaps();
    Boolean isDeeplink = true;
    String webServiceUrl = "";

    /**
     * Filled from "stores/<lat>/<lon>" style deep links and passed to the store screen. When a
     * link carries no coordinates they keep their previous values.
     */
    String latitude = "";
    String longitude = "";

    /**
     * Request id, channel and store code are sent as plain values. The phone and the current time
     * in whole seconds are each RSA-encrypted through UtilsKt. For example, 1234567890123 ms
     * becomes the string "1234567890" before encryption.
     */
    private CustomerRequestModel createGetCustomerRequestModel(String currentPhone) {
        CustomerRequestModel model = new CustomerRequestModel();
        model.setRequestId(Utils.getRequestId());
        model.setChannel(Utils.getChannel());
        model.setStoreCode(Utils.getStoreCode());
        model.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(currentPhone));
        model.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(String.valueOf((System.currentTimeMillis() / 1000))));
        return model;
    }

    /**
     * Logs out both the shop account and Pelroro. Objects and strings are set to null, counters to
     * 0, the cached phone and card to "", and flags to false.
     */
    public void clearClientPreferencesOfUser() {
        getClientPreferences().setUserMail(null);
        getClientPreferences().setUserPassword(null);
        getClientPreferences().setUserToken(null);
        getClientPreferences().setUserCard(null);
        getClientPreferences().setMaviUserModel(null);
        getClientPreferences().setPelroroCardNumber(null);
        getClientPreferences().setPelroroUserModel(null);
        getClientPreferences().setPelroroAgreementVersion(null);
        getClientPreferences().setPelroroOwnerInfo(null);
        getClientPreferences().setPelroroPhoneNumber(null);
        getClientPreferences().setPelroroMail(null);
        getClientPreferences().setPelroroAccessToken(null);
        getClientPreferences().setPelroroAddressModel(null);
        getClientPreferences().setCurrentProductSku(null);
        getClientPreferences().setCurrentProduct(null);
        getClientPreferences().setVeriparkCustomerCodeForInsider(null);
        getClientPreferences().setRefreshUserCartCount(0);
        getClientPreferences().setFavoriteCount(0);
        getCache().setPhoneNumber("");
        getCache().setCardNumber("");
        getClientPreferences().setPelroroUserActive(false);
        getClientPreferences().setPelroroActivation(false);
        getClientPreferences().setIsPelroroMember(false);
        getClientPreferences().setIsPelroroLogin(false);
        getClientPreferences().setIsWebMember(false);
    }

    /**
     * The path depends on the new-token preference. When it is set, a client-credentials token is
     * requested first and the customer lookup runs with that token. When it is not, the lookup
     * runs directly. The loading indicator shown here stays up across both chained calls and is
     * hidden in whichever callback ends the chain.
     */
    private void getCustomerData(final String currentPhone) {
        showLoadingIndicator();

        if(MaviApplication.getClientPreferences().getVeriParkNewToken()){
            RestControllerFactory.getInstance().getCreateTokenFactory().createRefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials").enqueue(new Callback<CreateTokenResponseModel>() {
                @Override
                public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                    // A missing body or a non-2xx status ends the chain before any customer
                    // lookup. The indicator is hidden, Pelroro prefs are cleared and the login
                    // error is shown.
                    if (response.body() != null && response.isSuccessful()) {
                        getCustomerDataWithToken(response.body().getAccess_token(), currentPhone);
                    } else {
                        hideLoadingIndicator();
                        clearPrefAndShowPelroroLoginError();
                    }
                }
                @Override
                public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
                    hideLoadingIndicator();
                    clearPrefAndShowPelroroLoginError();
                }
            });
        }else {
            // The response handling here matches getCustomerDataWithToken line for line, so a
            // change to the code checks has to be made in both callbacks.
            RestControllerFactory.getInstance().getVeriparkFactory().getCustomer(createGetCustomerRequestModel(currentPhone)).enqueue(new Callback<CustomerResponseModel>() {
            @Override
            public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                // The indicator is hidden before the body is examined. A null body, or a code
                // outside the cases checked below, leaves the screen and prefs untouched.
                hideLoadingIndicator();
                if (response.body() != null) {

                    // Code 1200 with a non-empty phone and a card status other than 1 or 3 wipes
                    // the Pelroro prefs and sends the user to registration. Otherwise the logged-in
                    // Pelroro screen opens on tab 2.
                    if (response.body().getResponseCode() == 1200) {
                        Constants.ACTIVITY_LANDSPACE = true;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        // For example, cardStatus 2 with phone "555" clears Pelroro prefs and
                        // opens registration. cardStatus 1 or 3, or an empty or null phone, opens
                        // the logged-in Pelroro fragment and selects tab 2, which also runs the
                        // tab listener.
                        if (currentPhone != null && !currentPhone.isEmpty() && response.body().getCardStatus() != 1 && response.body().getCardStatus() != 3) {
                            clearPelroroPreferences();
                            NavigationHelper.getInstance().startRegistrationPelroroFirstActivity(MainActivity.this, false, null);
                        } else {
                            NavigationHelper.getInstance().startPelroroLoggedInFragment(getSupportFragmentManager());
                            binding.bottomNavigation2.setCurrentItem(2);
                        }
                    }
                    // This is independent of the 1200 branch. Any of these three code/status pairs
                    // wipes the whole user session, not only Pelroro, before registration.
                    if ((response.body().getResponseCode() == 1500 && response.body().getCustomerStatus() == 2) || (response.body().getResponseCode() == 1404 && response.body().getCustomerStatus() == 0) || (response.body().getResponseCode() == 1500 && response.body().getCustomerStatus() == 3)) {
                        clearClientPreferencesOfUser();
                        NavigationHelper.getInstance().startRegistrationPelroroFirstActivity(MainActivity.this, false, null);
                    }


                }
            }

            @Override
            public void onFailure(Call<CustomerResponseModel> call, Throwable t) {
                hideLoadingIndicator();
                // A network failure clears prefs and shows the Pelroro login error.
                clearPrefAndShowPelroroLoginError();
            }
        });
        }
    }

    /**
     * Used only after a fresh token has been obtained. The token goes in as the first argument and
     * the request model is built as in the direct lookup. It ends the indicator that
     * getCustomerData started.
     */
    private void getCustomerDataWithToken(String key, final String currentPhone) {
        RestControllerFactory.getInstance().getVeriparkFactory().getCustomerWithNewToken(key,createGetCustomerRequestModel(currentPhone)).enqueue(new Callback<CustomerResponseModel>() {
            @Override
            public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                hideLoadingIndicator();
                if (response.body() != null) {

                    // A 1200 code switches orientation to sensor before it branches, so both
                    // registration and the logged-in screen start with landscape allowed.
                    if (response.body().getResponseCode() == 1200) {

                        Constants.ACTIVITY_LANDSPACE = true;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        if (currentPhone != null && !currentPhone.isEmpty() && response.body().getCardStatus() != 1 && response.body().getCardStatus() != 3) {
                            clearPelroroPreferences();
                            NavigationHelper.getInstance().startRegistrationPelroroFirstActivity(MainActivity.this, false, null);
                        } else {
                            NavigationHelper.getInstance().startPelroroLoggedInFragment(getSupportFragmentManager());
                            binding.bottomNavigation2.setCurrentItem(2);
                        }
                    }
                    // Checked separately from the 1200 branch, so these pairs wipe the full
                    // session through clearClientPreferencesOfUser, not only the Pelroro data.
                    if ((response.body().getResponseCode() == 1500 && response.body().getCustomerStatus() == 2) || (response.body().getResponseCode() == 1404 && response.body().getCustomerStatus() == 0) || (response.body().getResponseCode() == 1500 && response.body().getCustomerStatus() == 3)) {
                        clearClientPreferencesOfUser();
                        NavigationHelper.getInstance().startRegistrationPelroroFirstActivity(MainActivity.this, false, null);
                    }


                }
            }

            @Override
            public void onFailure(Call<CustomerResponseModel> call, Throwable t) {
                hideLoadingIndicator();
                clearPrefAndShowPelroroLoginError();
            }
        });
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // The binding must be set before the containers are read and before initListeners runs,
        // since both dereference it. The containers are in turn needed before getCategories, whose
        // success adds the banner to the image container.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        isRefresh = getIntent().getBooleanExtra("isRefresh", false);
        mLinearLayout = binding.llNavigationItemTextContainer;
        mLinearLayoutForImage = binding.llNavigationItemContainer;
        mDetailFirstLinearLayout = binding.llNavigationItemFirstDetailContainer;
        mDetailSecondLinearLayout = binding.llNavigationItemSecondDetailContainer;
        initListeners();
        getCategories();

        // On first run the tutorial starts and the flag is written as the negation of true, so it
        // shows only once.
        if (getClientPreferences().isFirstRun()) {
            NavigationHelper.getInstance().startNewTutorialActivity(this);
            getClientPreferences().setFirstRun(!getClientPreferences().isFirstRun());
        }
        // The badge is only requested when a token exists. getUserCart additionally requires the
        // mail, so a token without a mail makes no call.
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
            getUserCart(true, isRefresh);
        }
        // Home is shown before the intent is routed, so any deep-link target is started on top of
        // or in place of home.
        NavigationHelper.getInstance().startHomePageFragment(getSupportFragmentManager());

        if (getIntent() != null) {
            Adjust.appWillOpenUrl(getIntent().getData(), this);
            // The launch intent is sent through the same routing as later intents that reach
            // onNewIntent.
            onNewIntent(getIntent());
        }

        // The two-argument showAlertDialog is inherited. The three-argument one declared below
        // adds a close action that depends on a type code.
        if (RootUtil.isDeviceRooted()) {
            showAlertDialog("Root", "Cihazınızda kullanılan işletim sisteminin sınırlandırılmış yetkilerinin Root yöntemi ile açıldığı tespit edilmiştir. Root kullanan cihazlarda uygulamanın güvenliği açısında risk taşıdığı için oluşabilecek sorunlardan kullanıcı sorumludur.");
        }
        Log.d("DEEP_LINK",getCache().getDeeplinkUrl());
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        ToolbarbaseBinding binding1 = binding.toolbarMainActivity;
        binding1.toolbarbase.setVisibility(View.VISIBLE);
        binding1.toolbarbase.setBackgroundColor(getResources().getColor(R.color.white));
        binding1.ivStoreIcon.setVisibility(View.VISIBLE);

        return binding1;
    }

    @Override
    public void onBackPressed() {

        // An open drawer takes priority: back closes it and does nothing else.
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawers();

        } else {
            // Back is handled by looking at which fragment currently sits in flContainer.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.flContainer);

            if (fragment instanceof HomePageFragment) {
                if (!isBackLandspace) {
                    showExitDialog();
                }
                isBackLandspace = false;

            } else if (fragment instanceof KesfetFragment) {
                // setCurrentItem fires the tab listener, so going back to home from these
                // fragments runs the whole home case: home fragment, categories and badge refresh.
                binding.bottomNavigation2.setCurrentItem(0);
            } else if (fragment instanceof ProfileFragment) {
                binding.bottomNavigation2.setCurrentItem(0);

            } else if (fragment instanceof PelroroLoggedInFragment) {
                // Constants.isBackLandspace keeps the Pelroro tab selected for one back press and
                // is then cleared.
                if (Constants.isBackLandspace) {
                    binding.bottomNavigation2.setCurrentItem(2);
                    Constants.isBackLandspace = false;

                } else {
                    binding.bottomNavigation2.setCurrentItem(0);
                }

            } else if (fragment instanceof SearchFragment) {
                // On its second page the search fragment handles back itself. Otherwise back
                // returns to the home tab.
                if (((SearchFragment) fragment).isSecondPage) {
                    ((SearchFragment) fragment).mOnBackPress();

                } else {
                    binding.bottomNavigation2.setCurrentItem(0);
                }

            } else if (fragment instanceof BasketEmptyFragment) {
                binding.bottomNavigation2.setCurrentItem(0);

            } else {
                // Any other fragment, or no fragment at all, falls back to the default back
                // handling of the superclass.
                super.onBackPressed();
            }
        }
    }

    /**
     * With isInit true, the response only updates the badge on tab 4. With isInit false, it opens
     * the basket activity or the empty-basket fragment. refresh is forwarded to the cart request
     * unchanged. Nothing happens without both mail and token.
     */
    private void getUserCart(boolean isInit,boolean refresh) {
        Log.i("Shop Cart Hatası", "8");
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail()) && Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
            showLoadingIndicator();
            RestControllerFactory.getInstance().getGetUserFactory().getUserCard(getClientPreferences().getUserMail(), getClientPreferences().getUserToken(), "FULL", refresh).enqueue(new Callback<UserCardContainerModel>() {
                @Override
                public void onResponse(Call<UserCardContainerModel> call, Response<UserCardContainerModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Only the first server message and code are kept, in the static Constants
                        // fields, where other screens can read them.
                        if(response.body().getErrorMessages() != null && !response.body().getErrorMessages().isEmpty()) {
                            Constants.MESSAGE = response.body().getErrorMessages().get(0).getMessage();
                            Constants.CODE = response.body().getErrorMessages().get(0).getCode();
                        }
                        getClientPreferences().setUserCard(response.body().getCode());
                        changeServiceState(false);
                        hideLoadingIndicator();
                        if (isInit) {
                            AHNotification notification;
                            // For example, a total of 3 builds a black badge reading "3" with
                            // white text. A total of 0 or null builds an empty notification, which
                            // clears any badge on tab 4.
                            if (response.body().getTotalUnitCount() != null) {
                                if (response.body().getTotalUnitCount() > 0) {
                                    notification = new AHNotification.Builder()
                                            .setText(response.body().getTotalUnitCount() + "")
                                            .setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.black))
                                            .setTextColor(ContextCompat.getColor(MainActivity.this, R.color.white))
                                            .build();

                                } else {
                                    notification = new AHNotification.Builder().build();
                                }
                            } else {
                                notification = new AHNotification.Builder().build();
                            }
                            binding.bottomNavigation2.setNotification(notification, 4);

                        } else {
                            if (response.body().getEntries() != null) {
                                if (response.body().getEntries().size() > 0) {
                                    NavigationHelper.getInstance().startBasketActivityForResult(MainActivity.this);
                                } else {
                                    NavigationHelper.getInstance().startBasketEmptyFragment(getSupportFragmentManager());
                                }
                            } else {
                                NavigationHelper.getInstance().startBasketEmptyFragment(getSupportFragmentManager());
                            }
                        }

                    } else if (response.code() == 400) {

                        Log.d("Clear Client", "Logout 2");
                        // A 400 increments the stored refresh counter and sets isRefresh, so the
                        // next cart call asks for a refresh.
                        MaviApplication.getClientPreferences().setRefreshUserCartCount(MaviApplication.getClientPreferences().getRefreshUserCartCount() + 1);
                        isRefresh = true;
                        // A ResponseBody stream can be read only once, so its text is read into a
                        // string and two fresh bodies are built from it, one for each decoder. If
                        // reading fails the text stays "".
                        ResponseBody errorBody = response.errorBody();
                        String errorText = "";
                        try {
                            errorText = errorBody.string();
                        } catch (IOException ignored) {
                        }
                        // The typed pass runs before the dialog pass. A CartError therefore
                        // triggers basket recreation and also the dialog, whose close button logs
                        // the user out.
                        decodeCardErrorSecond(ResponseBody.create(errorBody.contentType(), errorText));
                        decodeCardError(ResponseBody.create(errorBody.contentType(), errorText));

                    } else {
                        // Any other non-success status clears prefs only when an earlier 400 has
                        // already set isRefresh. It then restarts this activity with the others
                        // finished.
                        if (isRefresh) {
                            clearClientPreferences();
                        }
                        NavigationHelper.getInstance().startMainActivityByKillingActivities(MainActivity.this, false);
                    }
                    // This runs after every response, including error statuses where the body is
                    // null, and the indicator is hidden a second time.
                    checkCartModificationErrorMessage(response.body());
                    hideLoadingIndicator();

                }

                @Override
                public void onFailure(Call<UserCardContainerModel> call, Throwable t) {
                    // A network failure only shows a toast. The badge and screen stay as they
                    // were.
                    showToast(getResources().getString(R.string.please_check_connection));
                    hideLoadingIndicator();
                }
            });
        }
    }

    /**
     * The close button does more than dismiss. It logs the user out entirely, selects home, which
     * runs the home tab case, and calls showProfilePage. With token and card cleared, that call
     * falls through to the login screen.
     */
    private void showDialog(String text) {
        final Dialog dialog = new Dialog(MainActivity.this);

        dialog.setContentView(R.layout.dialog_error);
        LinearLayout dialog_button = dialog.findViewById(R.id.llCloseBtn);
        ApTextView textError = dialog.findViewById(R.id.textError);
        textError.setText(text);

        dialog_button.setOnClickListener(view -> {
            dialog.cancel();
            clearClientPreferencesOfUser();
            binding.bottomNavigation2.setCurrentItem(0);
            showProfilePage();
        });
        // Any exception from show is ignored, so when the window cannot be attached the dialog
        // silently does not appear and no logout happens.
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * type "1" opens profile information on close, "2" opens the basket, and any other value only
     * closes. type must be non-null, because equals is called on it.
     */
    public void showAlertDialog(String title, String text, String type) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error);
        LinearLayout dialog_button = dialog.findViewById(R.id.llCloseBtn);
        ApTextView textError = dialog.findViewById(R.id.textError);

        LinearLayout llTitle = dialog.findViewById(R.id.llTitle);
        ApTextView titleText = dialog.findViewById(R.id.titleText);

        textError.setText(text);

        // A null or empty title hides the whole title row, not just its text.
        if (Utils.isNotNullAndNotEmpty(title)){
            llTitle.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }else{
            llTitle.setVisibility(View.GONE);
        }

        dialog_button.setOnClickListener(view -> {
            dialog.dismiss();
            dialog.cancel();
            if(type.equals("1")){
                NavigationHelper.getInstance().startProfileInformationsActivity(this);
            }else if(type.equals("2")){
                NavigationHelper.getInstance().startBasketActivity(this);
            }

        });
        dialog.show();

    }

    @Override
    public void decodeCardError(ResponseBody errorBody) {
        ErrorContainerModel container = Utils.decodeError(errorBody);
        if (container != null) {
            showDialog(container.getErrors().get(0).getMessage());
        }
    }

    /**
     * Each error in the list is dispatched by its type. A CartError recreates the basket, a stock
     * error shows a toast, and a maintenance error passes the same body on to decodeErrorBody.
     * Other types are skipped. Several matching errors each trigger their action.
     */
    public void decodeCardErrorSecond(ResponseBody errorBody) {
        ErrorContainerModel container = Utils.decodeError(errorBody);
        if (container != null) {
            for (int i = 0; i < container.getErrors().size(); i++) {
                if (container.getErrors().get(i).getType().equals("CartError")) {
                    createUserBasketAndRedirect();
                } else if (container.getErrors().get(i).getType().equals("InsufficientStockError")) {
                    showToast("Seçtiğiniz üründe stok bulunmamaktadır.");
                } else if(container.getErrors().get(i).getType().equals("MobileAppMaintenanceError")){
                    decodeErrorBody(errorBody);
                }
            }
        }
    }
    /**
     * Only confirming finishes the activity. The negative button dismisses the dialog and the app
     * stays on home.
     */
    private void showExitDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);


        alertDialogBuilder.setTitle("Dikkat");
        alertDialogBuilder
                .setMessage("Uygulama kapatılacak onaylıyor musunuz?");


        alertDialogBuilder.setPositiveButton("Evet", (arg0, arg1) -> finish());
        alertDialogBuilder.setNegativeButton("Hayır", (dialog, which) -> dialog.dismiss());

        alertDialogBuilder.show();
    }

    private void setNavigationDrawerHeader(SimpleBannerModel model) {
        // All three parts must be present and the URL non-empty. Otherwise the existing header is
        // left untouched.
        if (model != null && model.getAppMedia() != null && Utils.isNotNullAndNotEmpty(model.getAppMedia().getUrl())) {
            // Old header views are removed first, so repeated category loads (on every resume and
            // some tab presses) do not stack banners.
            mLinearLayoutForImage.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View view = layoutInflater.inflate(R.layout.navigation_header, mLinearLayoutForImage, false);
            String dowlandedUrl = "http:" + model.getAppMedia().getUrl();
            ImageView imageView = view.findViewById(R.id.nav_header_main2_iv);
            FrameLayout fLayout = view.findViewById(R.id.navigation_header_container);
            fLayout.setVisibility(View.VISIBLE);
            Utils.dowlandedImageURLIntoImageView(this, dowlandedUrl, imageView, model.getAppMedia().getWidth(), model.getAppMedia().getHeight());
            imageView.setOnClickListener(view1 -> mDrawer.closeDrawers());
            mLinearLayoutForImage.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

    }

    /**
     * A success marks the service active through changeServiceState(false) and then fetches the
     * banner. A 400 resets isAgain and hands the error body to decodeErrorBody. Other statuses
     * toast. The indicator is hidden on every response path.
     */
    private void getCategories() {
        showLoadingIndicator();
        categoryResponseModel = new CategoryResponseModel();
        RestControllerFactory.getInstance().getCategoryFactory().getCategory("FULL").enqueue(new Callback<CategoryResponseModel>() {
            @Override
            public void onResponse(Call<CategoryResponseModel> call, Response<CategoryResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    changeServiceState(false);
                    categoryResponseModel = response.body();
                    getNavigationImage(categoryResponseModel);
                } else if (response.code() == 400) {
                    isAgain = false;
                    decodeErrorBody(response.errorBody());
                } else {
                    showToast(getResources().getString(R.string.please_check_connection));
                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<CategoryResponseModel> call, Throwable t) {
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    private void getNavigationImage(final CategoryResponseModel model) {
        // The component key selects the drawer banner. A failure is ignored, so the drawer keeps
        // its previous banner, or none.
        RestControllerFactory.getInstance().getGetOnlyComponent().getOnlyCompontent("app_navigation_img", "FULL").enqueue(new Callback<SimpleBannerModel>() {
            @Override
            public void onResponse(Call<SimpleBannerModel> call, Response<SimpleBannerModel> response) {
                // The null check covers a response arriving after onDestroy has cleared the
                // container.
                if (response.isSuccessful() && response.body() != null && mLinearLayoutForImage != null) {
                    setNavigationDrawerHeader(response.body());
                }
            }

            @Override
            public void onFailure(Call<SimpleBannerModel> call, Throwable t) {

            }
        });
    }

    private void setNavigationItemFirstDetails(String title, List<SubMenuModel> subMenuModelList) {
        // FIRST_STEP only empties the second-level container, so this method appends to whatever
        // the first-level container already holds. Its back button uses MAIN_STEP, which empties
        // both levels.
        showNavigationItemAsNavigationStep(NavigationStep.FIRST_STEP);
        LayoutInflater firstItemInflater = LayoutInflater.from(this);
        View titleView = firstItemInflater.inflate(R.layout.item_navigation_detail_title, mDetailFirstLinearLayout, false);
        ApTextView apTextView = titleView.findViewById(R.id.aptCategoryDetailTitle);
        RelativeLayout relativeLayout = titleView.findViewById(R.id.rlBackButtonFromCategoryDetail);
        mDetailFirstLinearLayout.addView(titleView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        apTextView.setText(title);

        relativeLayout.setOnClickListener(view -> {
            showNavigationItemAsNavigationStep(NavigationStep.MAIN_STEP);
            mLinearLayout.setVisibility(View.VISIBLE);
        });

        for (int i = 0; i < subMenuModelList.size(); i++) {
            LayoutInflater categoryTitleInflater = LayoutInflater.from(this);
            View categoryTitleView = categoryTitleInflater.inflate(R.layout.item_navigation_menu, mDetailFirstLinearLayout, false);
            ApTextView categoryTitleTextView = categoryTitleView.findViewById(R.id.aptNavigationItemTitle);

            categoryTitleTextView.setText(subMenuModelList.get(i).getText());

            final SubMenuModel model = subMenuModelList.get(i);
            categoryTitleView.setOnClickListener(view -> {
                // A landing-page query opens the web component screen and is also stored in
                // webServiceUrl, which later product-list bundles carry.
                if (model.getQuery() != null && model.getQuery().contains("/maviwebservices/v2/mavi/cms/landingpage/")) {
                    webServiceUrl = model.getQuery();
                    NavigationHelper.getInstance().startWebServiceComponentActivity(this, model.getQuery());
                    if (mDrawer.isDrawerOpen(GravityCompat.START)) mDrawer.closeDrawers();
                } else {
                    // A non-empty submenu goes one level deeper, after the second container has
                    // been emptied. A null or empty submenu closes the drawer and opens a product
                    // list. The query is cut at its first "&" and the category code is its last
                    // path segment.
                    if (model.getSubMenu() != null) {
                        if (model.getSubMenu().size() > 0) {
                            mDetailSecondLinearLayout.removeAllViews();
                            setNavigationItemSecondDetails(model.getText(), model.getSubMenu());
                        } else {
                            mDrawer.closeDrawers();
                            // A row with no text does nothing beyond closing the drawer.
                            if (model.getText() != null) {
                                showProductListFragment(model.getText(), (subStringForQuery(model.getQuery())), subStringForCategoryCode(model.getQuery()));
                            }
                        }
                    } else {
                        mDrawer.closeDrawers();
                        if (model.getText() != null) {
                            showProductListFragment(model.getText(), (subStringForQuery(model.getQuery())), subStringForCategoryCode(model.getQuery()));
                        }
                    }
                }

            });
            mDetailFirstLinearLayout.addView(categoryTitleView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void setNavigationItemSecondDetails(String title, List<SubMenuModel> SubMenuModelList) {
        // The title row's back button returns to FIRST_STEP, which empties this level and shows
        // the first level again with its rows intact.
        showNavigationItemAsNavigationStep(NavigationStep.SECOND_STEP);
        LayoutInflater firstItemInflater = LayoutInflater.from(this);
        View titleView = firstItemInflater.inflate(R.layout.item_navigation_detail_title, mDetailSecondLinearLayout, false);
        ApTextView apTextView = titleView.findViewById(R.id.aptCategoryDetailTitle);
        RelativeLayout relativeLayout = titleView.findViewById(R.id.rlBackButtonFromCategoryDetail);
        mDetailSecondLinearLayout.addView(titleView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        apTextView.setText(title);

        relativeLayout.setOnClickListener(view -> {
            showNavigationItemAsNavigationStep(NavigationStep.FIRST_STEP);
        });
        for (int i = 0; i < SubMenuModelList.size(); i++) {
            LayoutInflater categoryTitleInflater = LayoutInflater.from(this);
            // The first-level container serves only as the layout parent for inflation. The row is
            // not attached there and is added to the second-level container below.
            View categoryTitleView = categoryTitleInflater.inflate(R.layout.item_navigation_menu, mDetailFirstLinearLayout, false);
            ApTextView categoryTitleTextView = categoryTitleView.findViewById(R.id.aptNavigationItemTitle);

            categoryTitleTextView.setText(SubMenuModelList.get(i).getText());

            final SubMenuModel model = SubMenuModelList.get(i);
            categoryTitleView.setOnClickListener(view -> {
                mDrawer.closeDrawers();
                if (model.getText() != null) {
                    showProductListFragment(model.getText(), subStringForQuery(model.getQuery()), subStringForCategoryCode(model.getQuery()));
                }
            });
            mDetailSecondLinearLayout.addView(categoryTitleView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        }
    }

    /**
     * MAIN_STEP shows the top level and empties both detail levels. FIRST_STEP empties only the
     * second level. SECOND_STEP hides the other two without emptying them, which is what lets its
     * back button return to the first level unchanged.
     */
    private void showNavigationItemAsNavigationStep(NavigationStep step) {
        switch (step) {
            case MAIN_STEP:
                binding.llNavigationItemContainer.setVisibility(View.VISIBLE);
                binding.llNavigationItemFirstDetailContainer.removeAllViews();
                binding.llNavigationItemSecondDetailContainer.removeAllViews();
                binding.llNavigationItemFirstDetailContainer.setVisibility(View.GONE);
                binding.llNavigationItemSecondDetailContainer.setVisibility(View.GONE);
                break;
            case FIRST_STEP:
                binding.llNavigationItemSecondDetailContainer.removeAllViews();
                binding.llNavigationItemContainer.setVisibility(View.GONE);
                binding.llNavigationItemFirstDetailContainer.setVisibility(View.VISIBLE);
                binding.llNavigationItemSecondDetailContainer.setVisibility(View.GONE);
                break;
            case SECOND_STEP:
                binding.llNavigationItemContainer.setVisibility(View.GONE);
                binding.llNavigationItemFirstDetailContainer.setVisibility(View.GONE);
                binding.llNavigationItemSecondDetailContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Replaced by each successful orders response and handed to the previous-orders screen.
     */
    private List<OrderDetailsModel> orderModelArrayList = new ArrayList<>();

    /**
     * Requires mail and token. Without them the user is told to log in, prefs are cleared and
     * login opens. A success whose replacement-order list is null opens nothing.
     */
    private void getAllOrders() {
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail()) && Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
            showLoadingIndicator();
            RestControllerFactory.getInstance().getGetOrdersFactory().getOrders(getClientPreferences().getUserMail(), getClientPreferences().getUserToken(), "1", "FULL").enqueue(new Callback<OrdersModel>() {
                @Override
                public void onResponse(Call<OrdersModel> call, Response<OrdersModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getReplacmentOrder() != null) {
                            orderModelArrayList = response.body().getReplacmentOrder();
                            NavigationHelper.getInstance().startPreviousOrdersActivity(MainActivity.this, orderModelArrayList);
                        }
                    } else {
                        hideLoadingIndicator();

                    }
                    hideLoadingIndicator();
                }

                @Override
                public void onFailure(Call<OrdersModel> call, Throwable t) {
                    showToast("Lütfen internet bağlantınızı kontrol ediniz.");
                    hideLoadingIndicator();
                }
            });
        } else {
            showToast("Lütfen üye girişi yapınız.");
            clearClientPreferences();
            NavigationHelper.getInstance().startLoginMaviActivity(this, "", "", "login", "");
        }
    }

    public void showProductListFragment(String title, String query, String categoryCode) {
        // The substring checks run in this order and the first match wins. For example, a query
        // containing both "register" and "login" opens register, and "profil/orders" opens orders.
        // query must be non-null, because contains is called on it.
        if(query.contains("giftcard")){
            NavigationHelper.getInstance().startGiftCardActivity(this);
        }else if(query.contains("express-delivery")){
            NavigationHelper.getInstance().startFastDeliveryActivity(this);
        }else if(query.contains("profil/account")){
            // The account link opens the profile only with a token. Otherwise login opens with the
            // "deeplinkAccount" extra.
            if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
                NavigationHelper.getInstance().startPelroroProfileActivityForResutl(this);
            }else{
                showToast("Lütfen üye girişi yapınız.");
                NavigationHelper.getInstance().startLoginMaviActivity(this, "", "", "login","deeplinkAccount");
            }

        }else if(query.contains("profil/orders")){
            getAllOrders();
        }else if(query.contains("stores")){
            NavigationHelper.getInstance().startZalleZaActivity(this,latitude,longitude);
        }else if(query.contains("favoriler")){
            showFavorites();
        }else if(query.contains("register")){
            showRegisterOrLoginPage("register");
        }else if(query.contains("login")){
            showRegisterOrLoginPage("login");
        }else if(isWebView(query)){
            NavigationHelper.getInstance().startWebViewActivity(this, query);
        }
        else {
            // Every other query opens the product list activity, with the title, query, category
            // code and the search and web-component state collected in the fields.
            Bundle bundle = new Bundle();
            bundle.putString("categoryName", title);
            bundle.putString("query", query);
            bundle.putString("categoryCode", categoryCode);
            bundle.putString("searchType", searchType);
            bundle.putBoolean("isWebComponent", isWebComponent);
            bundle.putString("webServiceUrl", webServiceUrl);
            if (isSearch) {
                bundle.putBoolean("isSearch", isSearch);
            }

            // The countdown page is reset to 1 before each product list opens.
            getClientPreferences().setPageForCountDown(1);
            NavigationHelper.getInstance().startNewProductListActivity(this, bundle);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 803 and 800 both show the product list again for "query" and
        // "newQueryCategoryCode" from the returned map.
        if (requestCode == 803 && resultCode == RESULT_OK) {

            HashMap map = (HashMap) data.getSerializableExtra("queryMap");

            showProductListFragment("", (String) map.get("query"), (String) map.get("newQueryCategoryCode"));

        }

        if (requestCode == 800 && resultCode == RESULT_OK) {
            // The returned "newQuery" string is read but not used. Only the map drives the
            // reopened list.
            data.getStringExtra("newQuery");
            HashMap map = (HashMap) data.getSerializableExtra("queryMap");


            showProductListFragment("", (String) map.get("query"), (String) map.get("newQueryCategoryCode"));



        }
        // Code 812 returns to the home tab whatever the result, which runs the home tab case.
        if (requestCode == 812) {
            binding.bottomNavigation2.setCurrentItem(0);
        }

        // A successful 813 result refreshes the basket badge.
        if (requestCode == 813 && resultCode == RESULT_OK) {
            Log.d("getUserCart", "5");
            getUserCart(true,isRefresh);

        }

    }


    /**
     * split takes a regex here: "/?&" means an optional "/" followed by "&", so the text up to the
     * first "&" is kept. For example, ":relevance&page=1" gives ":relevance" and "a/&b" gives "a".
     * A string with no "&" comes back whole. A null input makes split throw, which is caught, and
     * "" is returned.
     */
    private String subStringForQuery(String query) {
        String subQuery = "";
        try {
            String[] array = query.split("/?&");
            List<String> listQuery = Arrays.asList(array);

            subQuery = listQuery.get(0);
        } catch (Exception ignored) {
        }
        return subQuery;
    }

    /**
     * The part after the last "/" is returned, the whole input when it has none:
     * "c/erkek" → "erkek". Null input gives "".
     */
    private String subStringForCategoryCode(String query) {
        String subQuery = "";
        try {
            subQuery = query.substring(query.lastIndexOf("/") + 1);
        } catch (Exception ignored) {
        }
        return subQuery;
    }

    /**
     * Only the phone is sent; mail goes to the login screen. Navigation happens only when the
     * Pelroro login flag is set: a web member goes to login, a Pelroro member to register, anyone
     * else nowhere.
     */
    private void isUserExistingAndShowNextPage(String mail, String phoneNumber, Boolean fromFavorites) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getIsUserExistingFactory().isUserExisting("", phoneNumber, "").enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideLoadingIndicator();
                // A null body or non-2xx status only shows the connection toast. Nothing
                // navigates.
                if (response.body() != null && response.isSuccessful()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("hasMavi", response.body().getSuccess());
                    bundle.putString("maviMail", response.body().getMessage());
                    bundle.putString("maviPhoneNumber", phoneNumber);
                    bundle.putBoolean("fromFavorites", fromFavorites);
                    // The bundle built above is not passed to either navigation call. Only mail,
                    // phone and a type string reach the login screen.
                    if (getClientPreferences().getIsPelroroLogin()) {

                        if (getClientPreferences().getIsWebMember()){
                            NavigationHelper.getInstance().startLoginMaviActivity(MainActivity.this, mail, phoneNumber, "login", "");
                        } else if (getClientPreferences().getIsPelroroMember()){
                            NavigationHelper.getInstance().startLoginMaviActivity(MainActivity.this, mail, phoneNumber, "register", "");
                        }

                    }
                } else {
                    showToast(getString(R.string.please_check_connection));
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideLoadingIndicator();
                showToast(getString(R.string.please_check_connection));
            }
        });
    }

    /**
     * Uses the local phone unless it equals "", then the stored Pelroro phone; the local phone must
     * be non-null. Order: card on the user model, then card in prefs, otherwise registration.
     */
    public void showPelroroProfile() {
        AnalyticsHelper.getInstance().pelroroForFirebase(this);
        AnalyticsHelper.getInstance().pelroroClickEventOnBottomBarForInbounds(this, "PELRORO_KART_TIKLANDI");
        if (getClientPreferences().getPelroroUserModel() != null) {
            if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroUserModel().getCardNumber())) {
                // For example, a local phone "" and a stored Pelroro phone "555" sends "555". A
                // local phone of "5321" is sent as is.
                getCustomerData(getClientPreferences().getPelroroLocalPhoneNumber().equals("") ? getClientPreferences().getPelroroPhoneNumber() : getClientPreferences().getPelroroLocalPhoneNumber());
            } else if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroCardNumber())) {
                getCustomerData(getClientPreferences().getPelroroLocalPhoneNumber().equals("") ? getClientPreferences().getPelroroPhoneNumber() : getClientPreferences().getPelroroLocalPhoneNumber());

            } else {
                NavigationHelper.getInstance().startRegistrationPelroroFirstActivity(MainActivity.this, false, null);
            }
        }  else {
            if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroCardNumber())) {
                getCustomerData(getClientPreferences().getPelroroLocalPhoneNumber().equals("") ? getClientPreferences().getPelroroPhoneNumber() : getClientPreferences().getPelroroLocalPhoneNumber());

            } else {
                NavigationHelper.getInstance().startRegistrationPelroroFirstActivity(MainActivity.this, false, null);
            }
        }
    }

    /**
     * With a token, the logged-in profile opens. With a Pelroro card and phone, a membership check
     * runs; otherwise login opens.
     */
    public void showProfilePage() {
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
            NavigationHelper.getInstance().startProfileLoggedInFragment(this);
        } else if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroCardNumber())) {
            if (Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroPhoneNumber())) {
                isUserExistingAndShowNextPage("", getClientPreferences().getPelroroPhoneNumber(), false);
            } else {
                NavigationHelper.getInstance().startLoginMaviActivity(this, "", "", "login", "");
            }
        } else {
            NavigationHelper.getInstance().startLoginMaviActivity(this, "", "", "login", "");
        }
    }

    @Override
    protected void onResume() {
        // Categories and the drawer banner are refreshed each time the activity comes to the
        // foreground, unless the service is marked passive.
        if (!getClientPreferences().isServicePassive()) {
            getCategories();
        }
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A "fragmentType" extra takes priority. Without it, a "deepLink" string extra is used,
        // and without that the intent's URI data is used.
        FragmentType fragmentCode = (FragmentType) intent.getSerializableExtra("fragmentType");

        // These extras are reset on every intent, defaulting to false, so stale values from an
        // earlier intent do not carry over.
        isWebComponent = intent.getBooleanExtra("isWebComponent", false);
        isKesfet = intent.getBooleanExtra("isKesfetPage", false);

        Adjust.appWillOpenUrl(intent.getData(), this);

        try {
            if (fragmentCode == FragmentType.FRAGMENT_PRODUCT_LIST || fragmentCode == FragmentType.FRAGMENT_PRODUCT_LIST_SEARCH) {
                // A product-list intent with an empty or missing query is ignored entirely.
                if (Utils.isNotNullAndNotEmpty(intent.getStringExtra("query"))) {
                    showProductListPage(fragmentCode, intent);
                }
            } else {
                if (fragmentCode != null) {
                    showFragment(fragmentCode);
                } else if (intent.getStringExtra("deepLink") != null) {
                    deepLinkRedirect(intent.getStringExtra("deepLink"));
                } else {
                    deepLinkLogic(intent);
                }


            }
        } catch (Exception e) {
            // Any exception in the typed routing falls back to URI-based deep-link handling. An
            // exception thrown inside this fallback is not caught here.
            deepLinkLogic(intent);
        }
    }

    /**
     * Most cases select the matching tab, which runs the tab listener, then set orientation, start
     * the screen and refresh the basket badge.
     */
    private void showFragment(FragmentType fragmentCode) {
        if (fragmentCode != null) {
            switch (fragmentCode) {
                case FRAGMENT_HOMEPAGE:
                    binding.bottomNavigation2.setCurrentItem(0);
                    Constants.ACTIVITY_LANDSPACE = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                    NavigationHelper.getInstance().startHomePageFragment(getSupportFragmentManager());
                    getUserCart(true, isRefresh);
                    break;

                case FRAGMENT_SEARCH:
                    binding.bottomNavigation2.setCurrentItem(1);
                    Constants.ACTIVITY_LANDSPACE = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                    NavigationHelper.getInstance().startSearchFragment(getSupportFragmentManager());
                    getUserCart(true, isRefresh);
                    break;

                case FRAGMENT_LOGGED_IN_PELRORO:
                        // The Pelroro case allows sensor rotation, selects tab 2 and resolves the
                        // profile through showPelroroProfile, which may end in registration.
                        Constants.ACTIVITY_LANDSPACE = true;
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        binding.bottomNavigation2.setCurrentItem(2);
                        getUserCart(true, isRefresh);
                        AnalyticsHelper.getInstance().pelroroClickEventOnBottomBarForInbounds(this, "PELRORO_KART_TIKLANDI");
                        showPelroroProfile();
                    break;
                case FRAGMENT_KESFET:
                    binding.bottomNavigation2.setCurrentItem(3);
                    Constants.ACTIVITY_LANDSPACE = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                    NavigationHelper.getInstance().startKesfetFragment(getSupportFragmentManager(), null);
                    getUserCart(true, isRefresh);
                    break;
                case FRAGMENT_PROFILE:
                    showProfilePage();
                    break;
                case FRAGMENT_BASKET:
                    Constants.ACTIVITY_LANDSPACE = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                    // The basket case starts the basket activity for a result. It neither selects
                    // a tab nor refreshes the badge.
                    NavigationHelper.getInstance().startBasketActivityForResult(this);
                    break;
                case FRAGMENT_BASKET_EMPTY:
                    Constants.ACTIVITY_LANDSPACE = false;

                    binding.bottomNavigation2.setCurrentItem(4);
                    NavigationHelper.getInstance().startBasketEmptyFragment(getSupportFragmentManager());
                    break;
                case FRAGMENT_PRODUCT_LIST_SEARCH:

                    Constants.ACTIVITY_LANDSPACE = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                    getUserCart(true, isRefresh);
                    // These cases read getIntent(), the intent the activity was launched with,
                    // rather than the intent passed to onNewIntent, unless setIntent has replaced
                    // it.
                    getIntent().getStringExtra("searchType");
                    isSearch = true;
                    if (Utils.isNotNullAndNotEmpty(getIntent().getStringExtra("query"))) {
                        showProductListFragment(getIntent().getStringExtra("categoryName"), getIntent().getStringExtra("query"), "");
                    }
                    break;

                case FRAGMENT_PRODUCT_LIST:
                    // The product-list case expects extras on the launching intent and takes
                    // webServiceUrl from them as well.
                    Bundle bundle = getIntent().getExtras();
                    String categoryName = bundle.getString("categoryName");
                    String query = bundle.getString("query");
                    String categoryCode = bundle.getString("categoryCode");
                    webServiceUrl = bundle.getString("webServiceUrl");
                    Constants.ACTIVITY_LANDSPACE = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

                    showProductListFragment(categoryName, query, categoryCode);
                    break;
            }
        }
    }

    private void showProductListPage(FragmentType fragmentCode, Intent intent) {
        switch (fragmentCode) {
            // The search variant records searchType and turns on isSearch before opening the list.
            // The plain variant copies isWebComponent and webServiceUrl from the extras.
            case FRAGMENT_PRODUCT_LIST_SEARCH:
                String categoryName = intent.getStringExtra("categoryName");
                String query = intent.getStringExtra("query");
                String categoryCode = intent.getStringExtra("categoryCode");
                searchType = intent.getStringExtra("searchType");
                isSearch = true;
                showProductListFragment(categoryName, query, categoryCode);
                break;
            case FRAGMENT_PRODUCT_LIST:
                String categoryNames = intent.getStringExtra("categoryName");
                String queries = intent.getStringExtra("query");
                String categoryCodes = intent.getStringExtra("categoryCode");
                isWebComponent = intent.getExtras().getBoolean("isWebComponent");
                webServiceUrl = intent.getExtras().getString("webServiceUrl");
                showProductListFragment(categoryNames, queries, categoryCodes);
                break;
        }
    }

    private void showRegisterOrLoginPage(String type) {
        // A logged-in user goes to the profile whatever the type. Otherwise a toast is shown and
        // login opens with the given type, "register" or "login".
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
            NavigationHelper.getInstance().startProfileLoggedInFragment(this);
        } else {
            showToast("Lütfen üye girişi yapınız.");
            NavigationHelper.getInstance().startLoginMaviActivity(this, "", "", type, "");
        }
    }

    private void showFavorites() {
        // Favorites need a token. Without one, login opens.
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
            NavigationHelper.getInstance().startFavoriteActivity(this);
        } else {
            showToast("Lütfen üye girişi yapınız.");
            NavigationHelper.getInstance().startLoginMaviActivity(this, "", "", "login", "");
        }
    }

    private void deepLinkLogic(Intent intent) {
        Log.d("deeplinkAdjust", getIntent().getData() + "");

        String saveDeeplink = getCache().getDeeplinkUrl();
        if (saveDeeplink == null || saveDeeplink.isEmpty()) {
            if (intent.getData() != null) {
                String action = intent.getData().toString();
                Log.i("deepLink", action);
                AnalyticsHelper.getInstance().deepLinkEvent(action);
                if (action.contains("//") && action.indexOf("//") != action.length() - 2) {
                    deepLinkRedirect(action.split("//")[1]);
                } else {
                    showFragment(FragmentType.FRAGMENT_HOMEPAGE);
                }
            }
        } else {
            Log.i("deepLink", saveDeeplink);
            AnalyticsHelper.getInstance().deepLinkEvent(saveDeeplink);
            // A cached link is routed without the end-of-string check applied to intent data.
            if (saveDeeplink.contains("//"))
                deepLinkRedirect(saveDeeplink.split("//")[1]);
        }

    }

    /**
     * action is mostly a path without its scheme. Branches run in order and may rewrite action,
     * and the checks after this chain then run on the rewritten value.
     */
    void deepLinkRedirect(String action) {
        Log.i("Deeplink URL =>", action);

        // Everything between the first "text=" and any later "text=" becomes the search. For
        // example, "search?text=jean" opens a list for "jean:relevance" with isSearch on. Errors
        // are swallowed.
        if (action.contains("text=")) {
            try {
                String searchQuery = action.split("text=")[1];
                Log.i("DeepLink query", searchQuery);
                isSearch = true;
                showProductListFragment("", (searchQuery + ":relevance"), "");
            } catch (Exception e) {
            }
        } else {
            if (action.contains("source=whatsapp")) {
                if (!action.contains("https://")) {
                    action = "https://" + action;
                }
                if (isShopLink(action)) {
                    NavigationHelper.getInstance().startWebViewActivity(this, action);
                }
            } else {

                if (action.contains("q=")) {
                    boolean isMore = false;
                    String firstSubCategory = "";
                    try {
                        // Example: "c/erkek?q=:relevance&page=1" gives prefix "c/erkek" (the "?"
                        // removed) and action ":relevance&page=1". That becomes query ":relevance"
                        // and category code "erkek". With "#q=" the prefix keeps any "?".
                        if (action.contains("#q=")) {
                            firstSubCategory = action.split("#q=")[0];
                            action = action.split("q=")[1];
                            isMore = true;
                        } else {
                            firstSubCategory = action.split("q=")[0];
                            firstSubCategory = firstSubCategory.replace("?", "");
                            action = action.split("q=")[1];
                        }
                        if (isMore) {
                            showProductListFragment("", (subStringForQuery(action)), subStringForCategoryCode(firstSubCategory));
                        } else {
                            showProductListFragment("", (subStringForQuery(action)), subStringForCategoryCode(firstSubCategory));
                        }

                    } catch (Exception e) {
                    }
                } else {
                    if (action.contains("p=")) {
                        try {
                            // For example, "product?p=123" opens product "123". Because "q=" is
                            // checked first, a link carrying both opens a listing.
                            action = action.split("p=")[1];
                            NavigationHelper.getInstance().startProductDetailActivity(this, action, 0);
                        } catch (Exception e) {
                        }
                    } else if (action.contains("/p/")) {
                        // The "?" part is dropped, then the greedy ".+p/" removes everything up to
                        // the last "p/". For example, "x/jean/p/0012?a=1" gives "0012".
                        String[] action2 = action.split("\\?");
                        action2[0] = action2[0].replaceAll(".+p/", "");
                        NavigationHelper.getInstance().startProductDetailActivity(this, action2[0], 0);
                    } else if (action.contains("/c/")) {
                        // Without ".com/" the action is used as it stands.
                        String[] domainSplit = action.split(".com/");
                        action = domainSplit.length > 1 ? domainSplit[1] : action;
                        String[] subCategory = action.split("\\/");
                        String categories[];
                        String mainCategory = "";
                        String firstSubCategory = "";
                        String categoryQuery = "";

                        // The segment count chooses the query. "a/b/c" uses "b". "kadin/jean/c/12"
                        // gives ":relevance:categoryValue:Jean". "kadin/jean/skinny/c/12" adds
                        // ":subCategoryValue:Skinny". Other counts leave both the query and the
                        // title empty.
                        if ((subCategory.length - 1) == 2) {
                            categoryQuery = subCategory[1];
                        } else if ((subCategory.length - 1) == 3) {
                            mainCategory = subCategory[1];
                            // "tisort" is tested before "sort" because "tisort" contains "sort"
                            // and would otherwise get the shorter name.
                            if (mainCategory.contains("gomlek")) {
                                mainCategory = "Gömlek";
                            } else if (mainCategory.contains("canta")) {
                                mainCategory = "Çanta";
                            } else if (mainCategory.contains("tisort")) {
                                mainCategory = "Tişört";
                            } else if (mainCategory.contains("sort")) {
                                mainCategory = "Şort";
                            } else {
                                // Hyphenated names are capitalized on both parts, for example
                                // "kot-ceket" to "Kot-Ceket". Only the first two parts are kept.
                                categories = mainCategory.split("\\-");
                                if (categories.length == 1) {
                                    mainCategory = mainCategory.substring(0, 1).toUpperCase() + mainCategory.substring(1);
                                } else {
                                    mainCategory = categories[0].substring(0, 1).toUpperCase() + categories[0].substring(1) + "-" + categories[1].substring(0, 1).toUpperCase() + categories[1].substring(1);
                                }
                            }
                            categoryQuery = ":relevance:categoryValue:" + mainCategory;
                        } else if ((subCategory.length - 1) == 4) {
                            mainCategory = subCategory[1];
                            if (mainCategory.contains("gomlek")) {
                                mainCategory = "Gömlek";
                            } else if (mainCategory.contains("canta")) {
                                mainCategory = "Çanta";
                            } else if (mainCategory.contains("tisort")) {
                                mainCategory = "Tişört";
                            } else if (mainCategory.contains("sort")) {
                                mainCategory = "Şort";
                            } else {
                                mainCategory = mainCategory.substring(0, 1).toUpperCase() + mainCategory.substring(1);
                            }
                            firstSubCategory = subCategory[2];
                            firstSubCategory = firstSubCategory.substring(0, 1).toUpperCase() + firstSubCategory.substring(1);
                            categoryQuery = ":relevance:categoryValue:" + mainCategory + ":subCategoryValue:" + firstSubCategory;
                        }
                        // The category code is the last segment of the path after ".com/", e.g.
                        // "…/c/5" → "5".
                        showProductListFragment(mainCategory, (subStringForQuery(categoryQuery)), subStringForCategoryCode(action));

                    } else if (action.contains("kesfeti")) {
                        Log.i("Deeplink Notification :", action);
                        try {
                            // The text after "kesfeti" must parse as an int. For example,
                            // "kesfeti3" opens position 3. A non-numeric tail is swallowed and
                            // nothing opens.
                            action = action.split("kesfeti")[1];
                            int positionKesfet = Integer.parseInt(action);
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", positionKesfet);
                            NavigationHelper.getInstance().startKesfetFragment(getSupportFragmentManager(), bundle);
                        } catch (Exception e) {
                        }
                    } else if (action.contains("login/pw/change")) {
                        Log.i("LOGIN FORGOT", action);
                        // The host check runs on the action before "http:" is prepended, and only
                        // shop-domain links open in the web view.
                        if (isShopLink(action)) {
                            action = "http:" + action;
                            NavigationHelper.getInstance().startWebViewActivity(this, action);
                        } else {
                            action = "http:" + action;
                        }
                    } else if (action.contains("login/pw/request")) {
                        NavigationHelper.getInstance().startForgotPasswordActivity(this);
                    } else if (action.contains("register")) {
                        showRegisterOrLoginPage("register");
                    } else if (action.contains("login")) {
                        showRegisterOrLoginPage("login");
                    } else {
                        // The fallback chain runs in order: Pelroro, stores, cart (login when no
                        // user model is stored), search, gift card, express delivery, and payment
                        // confirmation for garantipay.
                        if (action.contains("pelroro") || action.contains("my-account/pelroro-card")) {
                            showFragment(FragmentType.FRAGMENT_LOGGED_IN_PELRORO);
                        } else if (action.contains("magazalar")) {
                            NavigationHelper.getInstance().startZalleZaActivity(this);
                        } else {
                            if (action.contains("cart")) {
                                if (MaviApplication.getClientPreferences().getMaviUserModel() == null) {
                                    NavigationHelper.getInstance().startLoginMaviActivity(this, "", "", "", "");
                                } else {
                                    NavigationHelper.getInstance().startBasketActivity(this);
                                }
                            } else if (action.contains("search")) {
                                if (action.contains("/")) {
                                    // The last path segment serves as both title and query. For
                                    // example, "search/jean" lists "jean:relevance".
                                    String deepSearchText = action.substring((action.lastIndexOf("/") + 1));

                                    showProductListFragment(deepSearchText, (deepSearchText + ":relevance"), "");
                                } else {
                                    NavigationHelper.getInstance().startProductSearchActivity(this);
                                }
                            } else if (action.contains("giftcard")) {

                                NavigationHelper.getInstance().startGiftCardActivity(this);

                            } else if (action.contains("express-delivery")) {

                                NavigationHelper.getInstance().startFastDeliveryActivity(this);

                            }else if(action.contains("garantipay")){
                                getSourcePayment();

                            }
                        }
                    }
                }
            }

        }

        // The "account" and "orders" checks run after the chain above, on the possibly rewritten
        // action. For example, "my-account/pelroro-card" starts the Pelroro flow above and also
        // reaches the profile or login here.
        if(action.contains("account")){
            if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
                NavigationHelper.getInstance().startPelroroProfileActivityForResutl(this);
            }else{
                showToast("Lütfen üye girişi yapınız.");
                NavigationHelper.getInstance().startLoginMaviActivity(this, "", "", "login","deeplinkAccount");
            }

        }
        if(action.contains("orders")){
            getAllOrders();
        } else {
            // Shop-domain links open in the web view, with "http:" prepended when no scheme is
            // present.
            if (action.contains("shop.example") && isShopLink(action)) {
                String webUrl = action;
                if (!action.contains("http://") && !action.contains("https://")){
                    webUrl = "http:" + action;
                }
                NavigationHelper.getInstance().startWebViewActivity(this, webUrl);
            }


            if (action.contains("stores")){

                // For example, "stores/41.0/29.0" leaves action "stores", latitude "41.0" and
                // longitude "29.0". "stores/41.0" sets latitude only. Any earlier path segment
                // becomes the action instead.
                String[] storesArray = action.split("\\/");
                if (storesArray.length == 1){
                    if (storesArray[0] != null){
                        action = storesArray[0];
                    }
                }else if (storesArray.length == 2){
                    if (storesArray[0] != null){
                        action = storesArray[0];
                    }
                    if (storesArray[1] != null){
                        latitude = storesArray[1];
                    }
                }else {
                    if (storesArray[0] != null){
                        action = storesArray[0];
                    }
                    if (storesArray[1] != null){
                        latitude = storesArray[1];
                    }
                    if (storesArray[2] != null){
                        longitude = storesArray[2];
                    }
                }
            }

            // Only exact keys match. Any other action, including ones already handled above, ends
            // in the home case, which also selects tab 0.
            switch (action) {
                case "favoriler":
                    showFavorites();
                    break;
                case "cart":
                    // The basket-empty fragment is requested through a fresh main-activity launch,
                    // and tab 4 is also selected here, which runs the tab's basket case.
                    NavigationHelper.getInstance().startMainActivityWithFragmentCode(this, FragmentType.FRAGMENT_BASKET_EMPTY, null);
                    binding.bottomNavigation2.setCurrentItem(4);
                    break;
                case "pelroroKart":
                    showPelroroProfile();
                    break;
                case "homepage":
                    showFragment(FragmentType.FRAGMENT_HOMEPAGE);
                    break;
                case "profile":
                    showProfilePage();
                    break;
                case "search":

                    NavigationHelper.getInstance().startProductSearchActivity(this);

                    break;
                case "stores":

                    NavigationHelper.getInstance().startZalleZaActivity(this,latitude,longitude);

                    break;
                case "giftcard":

                    NavigationHelper.getInstance().startGiftCardActivity(this);

                    break;
                default:
                    showFragment(FragmentType.FRAGMENT_HOMEPAGE);
            }
        }

    }

    private boolean isShopLink(String link) {
        String rest = link;
        int schemeEnd = rest.indexOf("://");
        if (schemeEnd >= 0) {
            rest = rest.substring(schemeEnd + 3);
        }
        // Leading slashes are stripped so that scheme-relative "//host/path" links yield the host
        // as well.
        while (rest.startsWith("/")) {
            rest = rest.substring(1);
        }
        int end = rest.length();
        for (char c : new char[]{'/', '?', '#', '\\'}) {
            int i = rest.indexOf(c);
            if (i >= 0 && i < end) end = i;
        }
        String host = rest.substring(0, end);
        int at = host.lastIndexOf('@');
        if (at >= 0) host = host.substring(at + 1);
        int colon = host.indexOf(':');
        if (colon >= 0) host = host.substring(0, colon);
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("shop.example") || host.endsWith(".shop.example");
    }

    private void getSourcePayment(){
        // On success the order-completed screen opens with the order code, order map, payment type
        // and success flag read from prefs. A failed payment shows the server's result text and
        // goes to the basket. A network failure is only logged.
        RestControllerFactory.getInstance().getGetOrdersFactory().getSourcePayment(getClientPreferences().getUserMail(), getClientPreferences().getUserCardId(), getClientPreferences().getUserToken(),"FULL").enqueue(new Callback<SourcePaymentResponse>() {
            @Override
            public void onResponse(Call<SourcePaymentResponse> call, Response<SourcePaymentResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isSuccess()) {
                        NavigationHelper.getInstance().startOrderCompletedActivity(MainActivity.this, getClientPreferences().getCompletedOrderCode(), (HashMap) getClientPreferences().getOrderComplete(),getClientPreferences().getPaymentType(),getClientPreferences().getIsSuccess());
                    }else {
                        showAlertDialogAndGoToBasket("",response.body().getResult());
                    }
                }
            }
            @Override
            public void onFailure(Call<SourcePaymentResponse> call, Throwable t) {
                android.util.Log.d("Error", String.valueOf(t.getMessage()));
            }
        });
    }


    /**
     * The three drawer levels that showNavigationItemAsNavigationStep switches between.
     */
    enum NavigationStep {
        MAIN_STEP, FIRST_STEP, SECOND_STEP
    }

    @Override
    protected void onDestroy() {
        // These containers are cleared before the superclass teardown, so a late banner response
        // sees null and adds nothing.
        mLinearLayout = null;
        mLinearLayoutForImage = null;
        mDetailFirstLinearLayout = null;
        mDetailSecondLinearLayout = null;
        super.onDestroy();
    }

    @Subscribe
    @Override
    public void onEvent(CallHomeFragmentFromLandspace event) {

    }
}
