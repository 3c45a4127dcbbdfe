/*
 * Drives the signed-in profile screen. On creation it inflates the layout, then requests the order
 * list, the user record, the remote config and, when enabled, the gift-card list, each through an
 * asynchronous Retrofit callback that toggles the shared loading indicator. The order list leads
 * to a second request for the first order's details, whose products are collected into
 * previousOrderProducts and shown as one inflated card in the previous-orders container. The user
 * request stores the returned model in client preferences and fills the name title; on failure it
 * decodes the error body into a dialog that clears stored data and opens login. Clicks route to
 * other screens through NavigationHelper, and log-out, calling and errors use dialogs built in
 * code.
 */
package com.rennetor.pelroro.Fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.rennetor.pelroro.Activity.BaseActivity;
import com.rennetor.pelroro.Adapter.PreviousOrderProfileRecyclerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.RequestModel.RegisterUserRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.CardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.MyGiftCardResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderDetailsModel;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrdersModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Utils.UtilsKt;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.databinding.FragmentProfileLoggedInBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses getClientPreferences, the loading indicator, showToast and showAlertDialog, none of which
 * are declared here, so they come from BaseActivity; the overrides below fill its hooks.
 */
public class ProfileLoggedInFragment extends BaseActivity {

    /**
     * Set only in onCreateFinished, so every method that reads views through it must run after
     * that call.
     */
    private FragmentProfileLoggedInBinding binding;
    /**
     * Receives one product per entry of the fetched order details; it is appended to and never
     * cleared here, and the same list object is handed to the adapter.
     */
    private List<ProductModel> previousOrderProducts = new ArrayList<>();
    /**
     * Replaced by the list from the orders response; it starts as an empty list, so the
     * previous-orders screen still gets a non-null list before any response arrives.
     */
    private List<OrderDetailsModel> orderModelArrayList = new ArrayList<>();
    /**
     * Holds the code of the first order in the response and stays null until the orders call
     * succeeds with at least one order.
     */
    private String previousOrderCode;
    private RegisterUserRequestModel userModel;
    /**
     * Created in onCreateFinished; hideLayout posts its delayed slide-out through it.
     */
    private Handler handler;
    /**
     * Assigned in initFirebaseRemoteConfig and read again in the fetch-complete callback by
     * setClientFromRemoteConfig.
     */
    private FirebaseRemoteConfig firebaseRemoteConfig;

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void initViews() {
    }

    /**
     * Every listener reads binding, so this needs the layout to be bound already.
     */
    @Override
    protected void initListeners() {

        binding.ivDigerProfile.setOnClickListener(view -> {
            NavigationHelper.getInstance().startLogOutOptionsActivity(ProfileLoggedInFragment.this);
        });

        binding.rlPelroroCard.setOnClickListener(view ->
                NavigationHelper.getInstance()
                        .startMainActivityWithFragmentCode(this, FragmentType.FRAGMENT_LOGGED_IN_PELRORO, null));

        binding.rlProfileOptionsButton.setOnClickListener(view -> NavigationHelper.getInstance().startLogInOptionsActivity(ProfileLoggedInFragment.this));

        // The lambda reads the field when clicked, so it passes whatever list the latest orders
        // response stored, or the initial empty list.
        binding.rlPreviousOrders.setOnClickListener(view -> NavigationHelper.getInstance().startPreviousOrdersActivity(ProfileLoggedInFragment.this, orderModelArrayList));

        binding.rlProfileInformationsButton.setOnClickListener(view -> NavigationHelper.getInstance().startPelroroProfileActivityForResutl(ProfileLoggedInFragment.this));

        binding.rlAddressInformationsButton.setOnClickListener(view -> NavigationHelper.getInstance().startAddressInformationsActivity(ProfileLoggedInFragment.this));

        binding.rlOptionsButton.setOnClickListener(view -> NavigationHelper.getInstance().startLogInOptionsActivity(ProfileLoggedInFragment.this));

        binding.rlFavoritesButton.setOnClickListener(view -> NavigationHelper.getInstance().startFavoriteActivity(ProfileLoggedInFragment.this));

        // Opens a fixed campaigns page in the in-app web view.
        binding.rlCampaignsButton.setOnClickListener(view -> NavigationHelper.getInstance().startWebViewActivity(this, "https://sky-test.store.example/campaigns"));

        binding.rlLogOutButton.setOnClickListener(view -> showLogOutConfirmationDialog());

        binding.rlMyGiftCards.setOnClickListener(view -> NavigationHelper.getInstance().startMyGiftCardsActivity(ProfileLoggedInFragment.this));

        // If a chat link is stored in preferences, the user picks chat or phone in a dialog;
        // otherwise the help phone number from resources is dialled directly.
        binding.rlPhoneCall.setOnClickListener(view -> {
            if (Utils.isNotNullAndNotEmpty(getClientPreferences().getWhatsappUrl())) {
                showMakeCallDialog();
            } else {
                makeCall(getResources().getString(R.string.help_phone));
            }
        });
        binding.ivGoBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * A preferences flag decides whether the gift-card row is checked with the server; with the
     * flag off, the row is hidden without any request.
     */
    private void showGiftCard() {
        if (getClientPreferences().getProfileGiftCard()) {
            getMyGiftCard();
        }else {
            binding.rlMyGiftCards.setVisibility(View.GONE);
        }
    }

    /**
     * The row is shown only when the server returns a non-empty result list. It needs a user model
     * already stored in preferences, because getUserInformations only enqueues its request and has
     * not yet stored the fresh model when onCreateFinished reaches this method.
     */
    private void getMyGiftCard() {
        showLoadingIndicator();
        if (getClientPreferences().getMaviUserModel() != null) {
            // The user mail is passed as both of the first two arguments, followed by the contact
            // phone and token; the literal 1, false and 10 are forwarded unchanged.
            RestControllerFactory.getInstance().getGiftCardFactory()
                    .myGiftCard(getClientPreferences().getUserMail(),
                            getClientPreferences().getUserMail(),
                            getClientPreferences().getMaviUserModel().getContactPhone(),
                            getClientPreferences().getUserToken(),
                            1,
                            false,
                            10).enqueue(new Callback<MyGiftCardResponseModel>() {
                @Override
                public void onResponse(Call<MyGiftCardResponseModel> call, Response<MyGiftCardResponseModel> response) {
                    hideLoadingIndicator();
                    MyGiftCardResponseModel myGiftCardResponseModel = response.body();
                    // An unsuccessful response or an empty body leaves the row's visibility as the
                    // layout set it.
                    if (response.isSuccessful() && myGiftCardResponseModel != null) {
                        if (myGiftCardResponseModel.getResult() != null) {
                            if (myGiftCardResponseModel.getResult().size() > 0) {
                                binding.rlMyGiftCards.setVisibility(View.VISIBLE);
                            } else {
                                binding.rlMyGiftCards.setVisibility(View.GONE);
                            }
                        } else {
                            binding.rlMyGiftCards.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<MyGiftCardResponseModel> call, Throwable t) {
                    hideLoadingIndicator();
                    showToast(getResources().getString(R.string.please_check_connection));
                }
            });
        }
    }

    /**
     * Fetches remote config with a cache expiration of 0 seconds, so every screen creation asks
     * the server again instead of using cached values.
     */
    private void initFirebaseRemoteConfig() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        firebaseRemoteConfig.setConfigSettings(configSettings);
        // The XML defaults supply values for keys that were never fetched.
        firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        firebaseRemoteConfig.fetch(0).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@androidx.annotation.NonNull Task<Void> task) {
                firebaseRemoteConfig.activateFetched();
                setClientFromRemoteConfig();
            }
        });
    }

    /**
     * Order matters here: binding must be set before any request callback or listener touches
     * views. The four loaders run one after another without waiting for each other, so their
     * callbacks can arrive in any order.
     */
    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_profile_logged_in);

        // Reports the signed-in user to Firebase analytics through the helper before any data is
        // loaded.
        AnalyticsHelper.getInstance().maviLoginForFirebase(this);
        handler = new Handler();

        getAllOrders();
        getUserInformations();
        initFirebaseRemoteConfig();
        showGiftCard();
    }

    /**
     * Copies the remote chat link into preferences, where the phone-button listener and
     * showMakeCallDialog read it later.
     */
    private void setClientFromRemoteConfig() {
        String whatsappUrl = firebaseRemoteConfig.getString("whatsapp_link");
        if (whatsappUrl != null) {
            MaviApplication.getClientPreferences().setWhatsappUrl(whatsappUrl);
        }
    }

    /*
     * getAllOrders:: Gets all past orders from the api.
     * */

    private void getAllOrders() {
        // Both mail and token must be non-empty. Otherwise stored data is cleared and the app
        // restarts at the main screen, which drops this screen from the back stack.
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail()) &&
                Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())
        ) {
            showLoadingIndicator();
            RestControllerFactory.getInstance().getGetOrdersFactory()
                    .getOrders(getClientPreferences().getUserMail(), getClientPreferences().getUserToken(), "1", "FULL")
                    .enqueue(new Callback<OrdersModel>() {
                        @Override
                        public void onResponse(Call<OrdersModel> call, Response<OrdersModel> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getReplacmentOrder() != null) {
                                    orderModelArrayList = response.body().getReplacmentOrder();
                                    // Only the first order in the list is used: its code drives
                                    // the detail request and is kept for the detail button.
                                    if (orderModelArrayList != null && orderModelArrayList.size() > 0 && response.body().getReplacmentOrder().size() > 0) {
                                        // The detail request keeps its own loading indicator
                                        // running after this callback hides the one for the order
                                        // list.
                                        getPreviousOrders(orderModelArrayList.get(0).getCode());
                                        previousOrderCode = orderModelArrayList.get(0).getCode();
                                    }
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
            NavigationHelper.getInstance().startMainActivityByKillingActivities(ProfileLoggedInFragment.this);

        }
    }

    /*
     * getPreviousOrders:: Gets the details of the given order from the api.
     * */

    private void getPreviousOrders(String orderCode) {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getGetOrdersFactory()
                .getOrdersDetails(getClientPreferences().getUserMail(), orderCode, getClientPreferences().getUserToken(), "FULL")
                .enqueue(new Callback<OrderDetailsModel>() {
                    @Override
                    public void onResponse(Call<OrderDetailsModel> call, Response<OrderDetailsModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // Each entry adds its product to the field list, so an order with 3
                            // entries adds 3 products in entry order.
                            for (int i = 0; i < response.body().getEntries().size(); i++) {
                                previousOrderProducts.add(response.body().getEntries().get(i).getProduct());
                            }
                            hideLoadingIndicator();
                            // The tracking URL is passed along but is not used inside
                            // addPreviousOrderLayout.
                            addPreviousOrderLayout(previousOrderProducts, response.body().getDeliveryTrackingUrl());
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderDetailsModel> call, Throwable t) {
                        hideLoadingIndicator();
                    }
                });
    }

    /*
     * addPreviousOrderLayout:: Adds the last order's view into the previous orders container.
     * */

    private void addPreviousOrderLayout(List<ProductModel> previousOrderProducts, String deliveryTrackingUrl) {
        // Inflated against the container only to get its layout params, with attachToRoot false,
        // because the view is added explicitly at the end of this method.
        View view = LayoutInflater.from(this).inflate(R.layout.item_previous_order_profile_page, binding.llPreviousOrdersContainer, false);

        ApTextView aptLastOrderStatue = view.findViewById(R.id.aptLastOrderStatue);
        View viewLine = view.findViewById(R.id.viewLine);
        // Hides the status text when the first order has no status text, and also when reading it
        // throws, for example on an empty order list.
        try {
            if (Utils.isNotNullAndNotEmpty(orderModelArrayList.get(0).getStatusDisplay())) {
                aptLastOrderStatue.setText(orderModelArrayList.get(0).getStatusDisplay());
            } else {
                aptLastOrderStatue.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            aptLastOrderStatue.setVisibility(View.GONE);
        }
        RecyclerView rvLastOrderProducts = view.findViewById(R.id.rvLastOrderProducts);
        PreviousOrderProfileRecyclerAdapter adapter = new PreviousOrderProfileRecyclerAdapter(this, previousOrderProducts);
        rvLastOrderProducts.setAdapter(adapter);
        // The products scroll in a single horizontal row.
        rvLastOrderProducts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        LinearLayout llOrderDetailButton = view.findViewById(R.id.llOrderDetailButton);
        // The click reads previousOrderCode at tap time and opens that order's details; true is
        // forwarded unchanged.
        llOrderDetailButton.setOnClickListener(v -> NavigationHelper.getInstance().startOrderDetailsActivity(ProfileLoggedInFragment.this, previousOrderCode, true));
        // Each call appends another card to the container, so the container holds one card per
        // successful detail response.
        binding.llPreviousOrdersContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /*
     * logOut:: Sends the logout date to analytics, clears stored data and returns to the main screen.
     * */

    private void logOut() {
        // With a stored card number, the formatted current date goes in both date arguments;
        // without one, the second argument is null. The phone number is sent in both cases.
        if (getClientPreferences().getPelroroCardNumber() != null) {
            try {
                AnalyticsHelper.getInstance().setLogoutDate(getCurrentDateFormatting(), getCurrentDateFormatting(), getClientPreferences().getPelroroPhoneNumber());
            } catch (Exception e) {
                // Analytics failures are only logged, so logging out continues whatever happens
                // there.
                Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
            }
        } else {
            try {
                AnalyticsHelper.getInstance().setLogoutDate(getCurrentDateFormatting(), null, getClientPreferences().getPelroroPhoneNumber());
            } catch (Exception e) {
                Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
            }
        }
        // Stored data is cleared before the restart, so the main screen starts without the
        // signed-in user.
        clearClientPreferences();
        UtilsKt.Companion.resetSavedSharedPreferenceData();
        NavigationHelper.getInstance().startMainActivityByKillingActivities(ProfileLoggedInFragment.this);

    }

    /**
     * If the error body cannot be decoded, nothing is shown and the user stays on this screen;
     * otherwise the first error's message opens a dialog that signs the user out when closed.
     */
    public void decodeCardErrorAndLogout(ResponseBody errorBody) {
        ErrorContainerModel decode = Utils.decodeError(errorBody);
        if (decode != null) {
            showDialog(decode.getErrors().get(0).getMessage());
        }
    }

    /**
     * Closing this dialog also clears stored preferences and opens the login screen with empty
     * strings and "login" as arguments.
     */
    private void showDialog(String message) {
        Dialog dialog = new Dialog(ProfileLoggedInFragment.this);
        dialog.setContentView(R.layout.dialog_error);
        LinearLayout llCloseBtn = dialog.findViewById(R.id.llCloseBtn);
        ApTextView textError = dialog.findViewById(R.id.textError);


        textError.setText(message);
        llCloseBtn.setOnClickListener(v -> {
            dialog.cancel();
            clearClientPreferences();
            NavigationHelper.getInstance().startLoginMaviActivity(ProfileLoggedInFragment.this, "", "","login","");
        });


        // Any exception from show is caught and ignored, so a dialog that cannot be shown does not
        // crash the screen.
        try {
            dialog.show();
        } catch (Exception ignored) {
        }
    }

    /*
     * getUserInformations:: gets user informations for user model.
     * */

    private void getUserInformations() {
        // Needs both token and mail; without them it only shows a toast asking the user to sign in
        // and makes no request.
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken()) &&
                Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail())) {
            showLoadingIndicator();
            RestControllerFactory.getInstance().getGetUserFactory()
                    .getUser(getClientPreferences().getUserMail(), getClientPreferences().getUserToken())
                    .enqueue(new Callback<RegisterUserRequestModel>() {
                        @Override
                        public void onResponse(Call<RegisterUserRequestModel> call, retrofit2.Response<RegisterUserRequestModel> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                userModel = response.body();
                                // Storing the model in preferences makes it available to
                                // getMyGiftCard the next time that runs.
                                getClientPreferences().setMaviUserModel(response.body());
                                if (Utils.isNotNullAndNotEmpty(userModel.getName())) {
                                    binding.aptUserNameSurnameTitle.setText(userModel.getName());
                                }
                            } else {
                                // A non-success response leads, through the decoded error dialog,
                                // to clearing stored data and opening login.
                                decodeCardErrorAndLogout(response.errorBody());
                            }
                            hideLoadingIndicator();
                        }

                        @Override
                        public void onFailure(Call<RegisterUserRequestModel> call, Throwable t) {
                            showToast("Lütfen internet bağlantınızı kontrol ediniz.");
                            hideLoadingIndicator();
                        }
                    });
        } else {
            showToast("Kullanıcı bilgilerinde değişiklik yapabilmeniz için lütfen giriş yapınız.");
        }
    }

    /**
     * Requests a new basket for the user and stores its code in preferences; failures and empty
     * bodies are ignored, so nothing is stored in those cases.
     */
    @Override
    public void createUserBasket() {
        RestControllerFactory.getInstance()
                .getGetUserFactory()
                .createCard(getClientPreferences().getUserMail(), getClientPreferences().getUserToken())
                .enqueue(new Callback<CardContainerModel>() {
                    @Override
                    public void onResponse(Call<CardContainerModel> call, Response<CardContainerModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getClientPreferences().setUserCard(response.body().getCode());
                        }
                    }

                    @Override
                    public void onFailure(Call<CardContainerModel> call, Throwable t) {
                    }
                });
    }
    /**
     * Shows the log out confirmation dialog.
     */

    private void showLogOutConfirmationDialog() {
        Dialog dialog = new Dialog(ProfileLoggedInFragment.this);
        dialog.setContentView(R.layout.dialog_mavi_log_out);
        LinearLayout llBtnAbort = dialog.findViewById(R.id.llBtnAbort);
        LinearLayout llBtnRemove = dialog.findViewById(R.id.llBtnRemove);
        llBtnAbort.setOnClickListener(v -> {
            dialog.cancel();
        });
        llBtnRemove.setOnClickListener(v -> {
            logOut();
            dialog.dismiss();
            dialog.cancel();
        });
        dialog.show();
    }

    /**
     * The chat and phone options start their actions without closing the dialog; only the cancel
     * option dismisses it.
     */
    private void showMakeCallDialog() {
        Dialog dialog = new Dialog(ProfileLoggedInFragment.this);
        dialog.setContentView(R.layout.dialog_profile_make_call);
        LinearLayout llCallWhatsapp = dialog.findViewById(R.id.llCallWhatsapp);
        LinearLayout llCallCenterPhone = dialog.findViewById(R.id.llCallCenterPhone);
        LinearLayout llCancel = dialog.findViewById(R.id.llCancel);
        String phoneNumber = getResources().getString(R.string.help_phone);

        llCallWhatsapp.setOnClickListener(v -> {
            Intent whatsappUrl = new Intent(Intent.ACTION_VIEW);
            // ACTION_VIEW with the stored link lets the system pick an app that handles that URI.
            whatsappUrl.setData(Uri.parse(getClientPreferences().getWhatsappUrl()));
            startActivity(whatsappUrl);
        });
        llCallCenterPhone.setOnClickListener(v -> {
            makeCall(phoneNumber);
        });
        llCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Method to initiate a phone call.
     */
    private void makeCall(String phoneNumber) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Eğer izin verilmemişse izin iste
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // The number is trimmed because the resource string is turned straight into a tel:
            // URI.
            callIntent.setData(Uri.parse("tel:" + phoneNumber.trim()));
            startActivity(callIntent);
        }
    }

    /**
     * Needs handler to be created, which onCreateFinished does, before this method runs.
     */
    private void hideLayout() {
        final Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.out_to_top);
        // The slide-up starts 3000 ms after the card is shown, and the card is made invisible as it
        // slides out.
        handler.postDelayed(() -> {
            binding.cardMyProfileInformation.startAnimation(slideUp);
            binding.cardMyProfileInformation.setVisibility(View.INVISIBLE);
        }, 3000);
    }

    /**
     * Shows the info card with a slide-in, then schedules its slide-out. A result arriving at time
     * t therefore hides the card again at about t plus 3000 ms.
     */
    private void showLayout() {
        final Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.in_from_top);
        binding.cardMyProfileInformation.setVisibility(View.VISIBLE);
        binding.cardMyProfileInformation.startAnimation(slideDown);

        hideLayout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 811 with RESULT_OK shows the info card, while 811 with any other result
        // does nothing. For every other request code, only RESULT_CANCELED shows an alert that the
        // information was not updated.
        if (requestCode == 811) {
            if (resultCode == RESULT_OK) {
                showLayout();
            }
        } else {
            if (resultCode == RESULT_CANCELED) {
                showAlertDialog("", "Bilgilerinizi başarıyla güncellenmedi");
            }
        }
        // The base class still receives every result after the branches above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
