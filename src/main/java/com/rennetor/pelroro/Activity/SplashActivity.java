/*
 * Runs the launch screen. It starts a remote config fetch, renews stored OAuth tokens and, for a
 * saved user who has no stored code, looks up a customer code, all as asynchronous calls. When the
 * config arrives, checkForUpdate copies its values into client preferences, schedules the move to
 * the main screen, loads the splash image and then picks one path: a first-run customer lookup by
 * cached phone, a fresh password login, or going straight on. checkForForceLogout runs next in the
 * same callback and may wipe stored data. Fields filled from the config, such as splashTime and
 * showSplashLogo, are read later by the image listener and the delayed navigation.
 */
package com.rennetor.pelroro.Activity;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Enums.DistributeType;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.RequestModel.PelroroPermissionModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.CustomerRequestModel.CustomerRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.CreateTokenResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel.CustomerResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Constants;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Utils.UtilsKt;
import com.rennetor.pelroro.databinding.ActivitySplashBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {

    /**
     * Views of activity_splash, bound in onCreateFinished; the image listener in checkForUpdate
     * shows or hides the logo through it.
     */
    ActivitySplashBinding binding;
    /**
     * Handler and runnable hold the delayed navigation posted in checkForUpdate. They are kept as
     * fields so onBackPressed can cancel it.
     */
    Handler handler;
    Runnable runnable;
    /**
     * Value of splash_second from remote config. The delay is splashTime * 100 ms, so 2.5 gives
     * 250 ms and 30 gives 3000 ms. It stays 0.0 until the fetch completes.
     */
    double splashTime = 0.0;
    String barcodeText;
    String appIcon;
    String splashPhoto = "";
    /**
     * Remote splash_logo flag, read by the image listener once the splash image has loaded.
     */
    Boolean showSplashLogo = false;
    private FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Set by checkForForceLogout when a forced logout has just wiped stored data. createToken's
     * response handler then clears client preferences instead of saving the new login.
     */
    boolean forceLogOut = false;
    boolean isOpen = true;

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // Lets vector drawables be used from resources through AppCompat on older platform
        // versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The fetch finishes later on its own callback, so everything driven by remote values,
        // including navigation, happens after the rest of this method.
        getRemoteConfigSplashPhoto();
        UtilsKt.Companion.resetSavedSharedPreferenceData();

        // Uses the password grant when an access token exists without a refresh token. Otherwise
        // it uses a refresh grant with the stored refresh token, which may be empty; this includes
        // the case where no access token is stored at all.
        if (!getClientPreferences().getUserToken().isEmpty() && getClientPreferences().getRefreshToken().isEmpty()) {
            generateNewAccessToken();
        } else {
            saveNewAccessToken(getClientPreferences().getRefreshToken());
        }

        // For a saved user with no stored customer code for insider, looks one up by the user's
        // contact phone, falling back to the stored pelroro phone. With neither phone, nothing is
        // requested.
        if (getClientPreferences().getMaviUserModel() != null) {
            if (!Utils.isNotNullAndNotEmpty(getClientPreferences().getVeriparkCustomerCodeForInsider())) {
                String mobilePhone = getClientPreferences().getMaviUserModel().getContactPhone();
                if (Utils.isNotNullAndNotEmpty(mobilePhone)) {
                    getVeriparkCustomerData(mobilePhone);
                } else {
                    String pelroroPhone = getClientPreferences().getPelroroPhoneNumber();
                    if (Utils.isNotNullAndNotEmpty(pelroroPhone)) {
                        getVeriparkCustomerData(pelroroPhone);
                    }
                }
            }
        }

    }

    /**
     * Logs in again with the stored mail and password, then passes the returned refresh token
     * straight to saveNewAccessToken, which exchanges it for a fresh token pair. Any failure or
     * unsuccessful response ends the chain with nothing stored.
     */
    private void generateNewAccessToken() {
        String email = getClientPreferences().getUserMail();
        String password = getClientPreferences().getUserPassword();

        Call<CreateTokenResponseModel> call = RestControllerFactory.getInstance().getCreateTokenFactory().generateRefreshToken(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                "password",
                email,
                password,
                ""
        );

        call.enqueue(new Callback<CreateTokenResponseModel>() {
            @Override
            public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    saveNewAccessToken(response.body().getRefresh_token());
                }
            }

            @Override
            public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {

            }
        });
    }

    /**
     * Exchanges a refresh token for new tokens with the refresh_token grant, sending the mail and
     * an empty password. Only a successful response with a body replaces both stored tokens, so on
     * failure the old values remain.
     */
    private void saveNewAccessToken(String refresh_token) {
        String email = getClientPreferences().getUserMail();
        String password = "";

        Call<CreateTokenResponseModel> call = RestControllerFactory.getInstance().getCreateTokenFactory().generateRefreshToken(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                "refresh_token",
                email,
                password,
                refresh_token
        );
        call.enqueue(new Callback<CreateTokenResponseModel>() {
            @Override
            public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getClientPreferences().setUserToken(response.body().getAccess_token());
                    getClientPreferences().setRefreshToken(response.body().getRefresh_token());
                }
            }

            @Override
            public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {

            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
    }

    /**
     * Stores which service stack the device offers, as reported by Utils.serviceCheckAvaiable.
     * Only for GOOGLE_SERVICES is the SafetyNet client created first.
     */
    private void setDistributeType() {
        DistributeType dt = Utils.serviceCheckAvaiable(this);

        if (dt == DistributeType.GOOGLE_SERVICES) {
            initSafetyApi();
        }

        MaviApplication.getClientPreferences().setDistributeType(dt);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds a client for the SafetyNet API and registers it on the application object. It then
     * starts connecting without waiting for the result.
     */
    private void initSafetyApi() {
        GoogleApiClient miClient = new GoogleApiClient.Builder(this)
                .addApi(SafetyNet.API)
                .build();
        MaviApplication.getInstance().setGoogleApiClient(miClient);
        miClient.connect();
    }

    /**
     * Loads remote config with the bundled defaults from remote_config_defaults and fetches with a
     * cache expiration of 0, so cached values are not reused. onComplete runs on success and
     * failure alike; after a failed fetch the getters return previously activated or default
     * values.
     */
    private void getRemoteConfigSplashPhoto() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build();
        firebaseRemoteConfig.setConfigSettings(configSettings);
        firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        long cacheExpiration = 0;
        firebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        // Activating first makes the fetched values visible to every getter below.
                        // checkForUpdate runs before checkForForceLogout, so forceLogOut is still
                        // false while the startup path is chosen. createToken's response is
                        // delivered later on the main thread, after this callback ends, and so
                        // sees the final value.
                        firebaseRemoteConfig.activateFetched();
                        getClientPreferences().set3DPaymentType(firebaseRemoteConfig.getString(Constants.PAYMENT_PROVIDER));
                        getClientPreferences().setIdentification(firebaseRemoteConfig.getBoolean("identification"));
                        checkForUpdate();
                        checkForForceLogout();
                    }
                });
    }

    /**
     * Forces a logout once per remote version. The flag must be on, ForceLogoutVersionAndroid must
     * equal the app's version code as text, and that value must differ from the one saved at the
     * last forced logout. With remote "120", version code 120 and a saved "", the data is wiped
     * and "120" is saved; the next launch finds "120" saved and skips the wipe.
     */
    private void checkForForceLogout() {
        boolean forceLogoutActive = firebaseRemoteConfig.getBoolean("ForceLogoutAndroid");

        String forceLogoutVersion = firebaseRemoteConfig.getString("ForceLogoutVersionAndroid");
        String currentApplicationVersion = String.valueOf(getCurrentVersionCode());

        if (forceLogoutActive && forceLogoutVersion != null && !forceLogoutVersion.isEmpty()) {
            if (forceLogoutVersion.equals(currentApplicationVersion)) {
                if (!forceLogoutVersion.equals(getClientPreferences().getForceLogoutLocalVersion())) {
                    forceLogOut = true;
                    clearClientPreferences();
                    clearPelroroPreferences();
                    // Written after both clears, so the marker for this version is the last write
                    // made here.
                    getClientPreferences().setForceLogoutLocalVersion(forceLogoutVersion);
                }
            }
        }
    }

    /**
     * Reads the remote values that drive the launch, schedules navigation, mirrors feature flags
     * and strings into client preferences, loads the splash image and then chooses the startup
     * path. Preference values are written before that choice, so getCustomerData reads the
     * veriparknewtoken value just fetched.
     */
    private void checkForUpdate() {
        String test = firebaseRemoteConfig.getString("testing");
        Log.i("REMOTE CONFIG", test);
        splashTime = firebaseRemoteConfig.getDouble("splash_second");
        splashPhoto = firebaseRemoteConfig.getString("splash_photo");
        showSplashLogo = firebaseRemoteConfig.getBoolean("splash_logo");
        barcodeText = firebaseRemoteConfig.getString("null_pelroro_barkod");
        appIcon = firebaseRemoteConfig.getString("appIconAndroid");

        // splash_second is scaled by 100, not 1000: 2.5 gives 250 ms and 30 gives 3000 ms. A 0.0
        // value posts the navigation for the next turn of the main loop.
        long totalSplashTimeInMilliseconds = (long) (splashTime * 100);
        // new Handler() binds to the calling thread's looper. The Task listener runs on the main
        // thread, so the navigation runs there too.
        handler = new Handler();
        // Finishes the splash and opens the main screen, clearing earlier activities. This fires
        // after the delay whichever startup path is chosen below, unless onBackPressed has removed
        // it.
        runnable = () -> {
            finish();
            NavigationHelper.getInstance().startMainActivityByKillingActivities(this);
        };
        handler.postDelayed(runnable, totalSplashTimeInMilliseconds);

        getClientPreferences().setFitAnalyticsOpen(firebaseRemoteConfig.getBoolean("FitAnalyticsOpen"));
        getClientPreferences().setOtpGiftCardMessage(firebaseRemoteConfig.getString("OtpGiftCardMessage"));
        getClientPreferences().setGiftCardOtpUnderline(firebaseRemoteConfig.getString("GiftCardOtpUnderline"));
        getClientPreferences().setGiftCardOtpUnderlineLink(firebaseRemoteConfig.getString("GiftCardOtpUnderlineLink"));

        getClientPreferences().setOtpGiftCardLimit(firebaseRemoteConfig.getString("OtpGiftCardLimit"));
        getClientPreferences().setRMACreateRequestButton(firebaseRemoteConfig.getBoolean("RMA"));
        getClientPreferences().setProductDetailPayment(firebaseRemoteConfig.getString("ProductDetailPayment"));
        getClientPreferences().setProfileGiftCard(firebaseRemoteConfig.getBoolean("profileGiftCard"));
        getClientPreferences().setAppLogo(firebaseRemoteConfig.getString("appLogo"));
        getClientPreferences().setGiftOnlineCardImageUrl(firebaseRemoteConfig.getString("digital_gift_card_image"));
        getClientPreferences().setRmaPopup(firebaseRemoteConfig.getString("rma_pop_up1"));
        getClientPreferences().setGiftCardImageUrl(firebaseRemoteConfig.getString("gift_card_image"));
        getClientPreferences().setPdpReview(firebaseRemoteConfig.getBoolean("pdpReview"));
        getClientPreferences().setPdpInstagram(firebaseRemoteConfig.getBoolean("pdpInstagram"));
        getClientPreferences().setVeriParkNewToken(firebaseRemoteConfig.getBoolean("veriparknewtoken"));

        getClientPreferences().setCartRecoType(firebaseRemoteConfig.getString("cart_reco_type"));
        getClientPreferences().setPdpRecoType(firebaseRemoteConfig.getString("pdp_reco_type"));
        getClientPreferences().setGarantiPay(firebaseRemoteConfig.getBoolean("garantiPay"));
        getClientPreferences().setDefaultContract(firebaseRemoteConfig.getBoolean("defaultContract"));
        getClientPreferences().setIsSslPinningOn(firebaseRemoteConfig.getBoolean("isSslPinningOn"));
        getClientPreferences().setSslPinningCertificateHashKey(firebaseRemoteConfig.getString("sslPinningCertificateHashKey"));
        getClientPreferences().setSslPinningCertificateHashKeyTest(firebaseRemoteConfig.getString("sslPinningCertificateHashKeyTest"));
        getClientPreferences().setSslPinningCertificateHashKeyStaged(firebaseRemoteConfig.getString("sslPinningCertificateHashKeyStaged"));
        getClientPreferences().setIsEcommercePurchase(firebaseRemoteConfig.getBoolean("isEcommercePurchase"));

        getClientPreferences().setLastActivePelroroPointDate(firebaseRemoteConfig.getString("last_active_pelroro_point_date"));

        // An empty or missing barcode string keeps whatever barcode text was saved before.
        if (Utils.isNotNullAndNotEmpty(barcodeText)) {
            getClientPreferences().setBarcodeText(barcodeText);
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.override(0, 0);
        // Remote splash_photo is prefixed with "http:" as it stands. Both listener methods return
        // false, so Glide still puts the image into splashImage or handles the error itself. On
        // failure the logo view is left untouched.
        Glide.with(getApplicationContext()).load("http:" + splashPhoto).apply(requestOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The logo is shown or hidden only once the photo is ready, following splash_logo.
                // It is given the white splash drawable either way.
                if (!showSplashLogo) {
                    binding.ivMaviLogo.setVisibility(View.GONE);
                } else {
                    binding.ivMaviLogo.setVisibility(View.VISIBLE);
                }
                binding.ivMaviLogo.setImageResource(R.drawable.mavi_splash_white);
                return false;
            }
        }).into(binding.splashImage);

        setDistributeType();

        // Clears the cache directory and resets the activation flag on every launch, before the
        // startup path is chosen.
        deleteCache(this);
        getClientPreferences().setPelroroActivation(false);

        // On first run with both a cached phone and a card number, these are copied to preferences
        // and the customer lookup drives navigation. Otherwise only the public key is fetched in
        // the background. Later runs log in again when mail and token are stored, and otherwise go
        // straight on.
        if (getClientPreferences().isFirstRun()) {
            if (Utils.isNotNullAndNotEmpty(getCache().getPhoneNumber()) && Utils.isNotNullAndNotEmpty(getCache().getCardNumber())) {
                getClientPreferences().setPelroroPhoneNumber(getCache().getPhoneNumber());
                getClientPreferences().setPelroroCardNumber(getCache().getCardNumber());
                getCustomerData(getCache().getPhoneNumber());
            } else {
                getTokenForPublicKey();
                showMainActivity();
            }
        } else {
            if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail()) && Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
                createToken();
            } else {
                showMainActivity();
            }
        }
        // From API 19, lets the window lay out beyond the screen insets so the splash image can
        // span the status and navigation bar area.
        if (Build.VERSION.SDK_INT >= 19)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

    }

    /**
     * Gets a client_credentials token and uses it only to fetch and store the public key. No
     * failure is reported and the access token itself is not stored.
     */
    private void getTokenForPublicKey() {
        Call<CreateTokenResponseModel> call = RestControllerFactory.getInstance().getCreateTokenFactory().createRefreshToken(
                "YOUR_VERIPARK_CLIENT_ID",
                "YOUR_VERIPARK_CLIENT_SECRET",
                "client_credentials");
        call.enqueue(new Callback<CreateTokenResponseModel>() {
            @Override
            public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getPublicKeyWithToken(response.body().getAccess_token());
                }
            }

            @Override
            public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Saves the response body as the public key when the call succeeds and has a body; otherwise
     * the stored key is unchanged.
     */
    private void getPublicKeyWithToken(String accessToken) {
        Call<String> call = RestControllerFactory.getInstance().getVeriparkFactory().generatePublicKey(accessToken);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getClientPreferences().setPublicKey(response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Same public key fetch as getPublicKeyWithToken, but it then continues to the customer lookup
     * with the same token and phone. The key is saved before that lookup starts. Any failure only
     * hides the loading indicator, so the chain stops there.
     */
    private void getPublicKey(String accessToken, String phone) {
        Call<String> call = RestControllerFactory.getInstance().getVeriparkFactory().generatePublicKey(accessToken);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getClientPreferences().setPublicKey(response.body());
                    getCustomerDataWithToken(accessToken, phone);
                } else {
                    hideLoadingIndicator();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                hideLoadingIndicator();
            }
        });
    }

    /**
     * The thread's run body sleeps splashTime * 100 ms, opens the main screen and finishes. Its
     * finally block calls finish again whether or not navigation threw.
     */
    private void showMainActivity() {
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep((long) (splashTime * 100));
                    NavigationHelper.getInstance().startMainActivityByKillingActivities(SplashActivity.this);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    finish();
                }
            }
        };
    }

    /**
     * Logs in with the stored mail and password through the password grant. On success, unless
     * checkForForceLogout has set forceLogOut, it saves the credentials, access token and favorite
     * count, stores the user and creates its basket. On an error response or a failure it clears
     * client preferences instead. Every branch ends in showMainActivity.
     */
    private void createToken() {
        if (getClientPreferences().getUserMail() != null && getClientPreferences().getUserPassword() != null) {
            if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail()) && Utils.isNotNullAndNotEmpty(getClientPreferences().getUserPassword())) {
                String email = getClientPreferences().getUserMail();
                String password = getClientPreferences().getUserPassword();

                Call<CreateTokenResponseModel> call = RestControllerFactory.getInstance().getCreateTokenFactory().createToken(
                        "YOUR_CLIENT_ID",
                        "YOUR_CLIENT_SECRET",
                        "password",
                        email,
                        password
                );

                call.enqueue(new Callback<CreateTokenResponseModel>() {
                    @Override
                    public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                        if (response.isSuccessful() && !forceLogOut) {
                            CreateTokenResponseModel createTokenResponseModel = response.body();
                            getClientPreferences().setUserMail(email);
                            getClientPreferences().setUserPassword(password);
                            // Only the access token from this response is saved here; the refresh
                            // token it carries is not stored.
                            getClientPreferences().setUserToken(createTokenResponseModel.getAccess_token());
                            getClientPreferences().setFavoriteCount(createTokenResponseModel.getFav_count());
                            saveMaviUserToClient(true, false);
                            createUserBasket();
                            showMainActivity();
                        } else {
                            clearClientPreferences();
                            showMainActivity();
                        }
                    }

                    @Override
                    public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
                        clearClientPreferences();
                        showMainActivity();
                    }
                });
            } else {
                showMainActivity();
            }
        } else {
            showMainActivity();
        }
    }

    /**
     * Looks up the customer for the first-run phone. With veriparknewtoken on, the chain is a
     * client token, then getPublicKey, then getCustomerDataWithToken; otherwise getCustomer is
     * called directly. The loading indicator shown here is hidden on every failure along either
     * chain.
     */
    private void getCustomerData(String phone) {
        showLoadingIndicator();
        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
            Call<CreateTokenResponseModel> call = RestControllerFactory.getInstance().getCreateTokenFactory().createRefreshToken(
                    "YOUR_VERIPARK_CLIENT_ID",
                    "YOUR_VERIPARK_CLIENT_SECRET",
                    "client_credentials");
            call.enqueue(new Callback<CreateTokenResponseModel>() {
                @Override
                public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        getPublicKey(response.body().getAccess_token(), phone);
                    } else {
                        hideLoadingIndicator();
                    }
                }

                @Override
                public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
                    hideLoadingIndicator();
                }
            });
        } else {
            Call<CustomerResponseModel> call =
                    RestControllerFactory.getInstance()
                            .getVeriparkFactory()
                            .getCustomer(createGetCustomerRequestModel(phone));
            call.enqueue(new Callback<CustomerResponseModel>() {
                @Override
                public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                    hideLoadingIndicator();
                    // A response without a body ends here without navigation, and so does a
                    // network failure below.
                    if (response.body() == null) {
                        return;
                    }
                    // Only response code 1200 is treated as a found customer. The owner info is
                    // then first and last name joined by one space, so "A" and "B" give "A B". Any
                    // other code shows the server's message, and both outcomes go on to
                    // showMainActivity.
                    if (response.body().getResponseCode() == 1200) {
                        getClientPreferences().setPelroroOwnerInfo(response.body().getFirstName() + " " + response.body().getLastName());
                        getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());
                        PelroroUserRequestModel pelroroUserModel = new PelroroUserRequestModel();

                        // A null card number leaves the model's card unset rather than writing
                        // null.
                        if (response.body().getCardNumber() != null) {
                            pelroroUserModel.setCardNumber(response.body().getCardNumber());
                        }
                        pelroroUserModel.setPhoneNumber(response.body().getMobilePhone());
                        pelroroUserModel.setName(response.body().getFirstName());
                        pelroroUserModel.setSurname(response.body().getLastName());

                        PelroroPermissionModel pelroroPermissionModel = new PelroroPermissionModel();
                        // getBooleanToInt maps a permitted flag of true to 0 and false to 1.
                        pelroroPermissionModel.setSmsPermission(getBooleanToInt(response.body().getSmsPermitted()));
                        pelroroPermissionModel.setMailPermission(getBooleanToInt(response.body().getEmailPermitted()));

                        pelroroUserModel.setPermissions(pelroroPermissionModel);

                        getClientPreferences().setPelroroUserModel(pelroroUserModel);
                    } else {
                        showToast(response.body().getResponseMessage());
                    }
                    showMainActivity();
                }

                @Override
                public void onFailure(Call<CustomerResponseModel> call, Throwable t) {
                    hideLoadingIndicator();
                }
            });
        }
    }

    /**
     * Same customer lookup as the direct branch of getCustomerData, but sent through
     * getCustomerWithNewToken with the client token. The response is handled identically,
     * including the 1200 check, the stored user model and the final showMainActivity.
     */
    private void getCustomerDataWithToken(String accessToken, String phone) {

        Call<CustomerResponseModel> call =
                RestControllerFactory.getInstance()
                        .getVeriparkFactory()
                        .getCustomerWithNewToken(accessToken, createGetCustomerRequestModel(phone));
        call.enqueue(new Callback<CustomerResponseModel>() {
            @Override
            public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                hideLoadingIndicator();
                if (response.body() == null) {
                    return;
                }

                if (response.body().getResponseCode() == 1200) {
                    getClientPreferences().setPelroroOwnerInfo(response.body().getFirstName() + " " + response.body().getLastName());
                    getClientPreferences().setVeriparkCustomerCode(response.body().getCustomerCode());
                    PelroroUserRequestModel pelroroUserModel = new PelroroUserRequestModel();

                    if (response.body().getCardNumber() != null) {
                        pelroroUserModel.setCardNumber(response.body().getCardNumber());
                    }
                    pelroroUserModel.setPhoneNumber(response.body().getMobilePhone());
                    pelroroUserModel.setName(response.body().getFirstName());
                    pelroroUserModel.setSurname(response.body().getLastName());

                    PelroroPermissionModel pelroroPermissionModel = new PelroroPermissionModel();
                    pelroroPermissionModel.setSmsPermission(getBooleanToInt(response.body().getSmsPermitted()));
                    pelroroPermissionModel.setMailPermission(getBooleanToInt(response.body().getEmailPermitted()));

                    pelroroUserModel.setPermissions(pelroroPermissionModel);

                    getClientPreferences().setPelroroUserModel(pelroroUserModel);
                } else {
                    showToast(response.body().getResponseMessage());
                }
                showMainActivity();
            }

            @Override
            public void onFailure(Call<CustomerResponseModel> call, Throwable t) {
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Builds the lookup request from the request id, channel and store code, with the phone and
     * the current time in whole seconds RSA-encrypted. A clock of 1234567 ms becomes "1234" before
     * encryption.
     */
    private CustomerRequestModel createGetCustomerRequestModel(String phone) {
        CustomerRequestModel getCustomerRequestModel = new CustomerRequestModel();
        getCustomerRequestModel.setRequestId(Utils.getRequestId());
        getCustomerRequestModel.setChannel(Utils.getChannel());
        getCustomerRequestModel.setStoreCode(Utils.getStoreCode());
        getCustomerRequestModel.setMobilePhone(UtilsKt.Companion.encryptMessageByRSA(phone));
        getCustomerRequestModel.setTimeStamp(UtilsKt.Companion.encryptMessageByRSA(String.valueOf(System.currentTimeMillis() / 1000L)));

        return getCustomerRequestModel;
    }

    /**
     * Returns 0 for true and 1 for false. A null Boolean throws NullPointerException on unboxing.
     */
    private int getBooleanToInt(Boolean bool) {
        if (bool) {
            return 0;
        } else return 1;
    }

    /**
     * Fetches only the customer code for insider and is called from onCreateFinished. It reads
     * veriparknewtoken before this launch's fetch has completed, so the value saved on an earlier
     * launch picks the branch. A code is saved only for response code 1200 with a non-empty code;
     * nothing else is stored and no navigation follows.
     */
    private void getVeriparkCustomerData(String phone) {
        showLoadingIndicator();
        if (MaviApplication.getClientPreferences().getVeriParkNewToken()) {
            Call<CreateTokenResponseModel> call = RestControllerFactory.getInstance().getCreateTokenFactory().createRefreshToken(
                    "YOUR_VERIPARK_CLIENT_ID",
                    "YOUR_VERIPARK_CLIENT_SECRET",
                    "client_credentials");
            call.enqueue(new Callback<CreateTokenResponseModel>() {
                @Override
                public void onResponse(Call<CreateTokenResponseModel> call, Response<CreateTokenResponseModel> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        getCustomerDataWithToken2(response.body().getAccess_token(), phone);
                    }
                }

                @Override
                public void onFailure(Call<CreateTokenResponseModel> call, Throwable t) {
                }
            });
        } else {
            Call<CustomerResponseModel> call = RestControllerFactory.getInstance()
                    .getVeriparkFactory()
                    .getCustomer(createGetCustomerRequestModel(phone));
            call.enqueue(new Callback<CustomerResponseModel>() {
                @Override
                public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                    hideLoadingIndicator();
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().getResponseCode() == 1200) {
                        if (Utils.isNotNullAndNotEmpty(response.body().getCustomerCode())) {
                            getClientPreferences().setVeriparkCustomerCodeForInsider(response.body().getCustomerCode());
                        }
                    }
                }

                @Override
                public void onFailure(Call<CustomerResponseModel> call, Throwable t) {
                    hideLoadingIndicator();
                }
            });
        }
    }

    /**
     * Token-based twin of the direct branch in getVeriparkCustomerData. It sends the same request
     * through getCustomerWithNewToken, hides the indicator on every outcome, and saves only a
     * non-empty customer code from a 1200 response.
     */
    private void getCustomerDataWithToken2(String accessToken, String phoneNumber) {
        Call<CustomerResponseModel> call = RestControllerFactory.getInstance()
                .getVeriparkFactory()
                .getCustomerWithNewToken(accessToken, createGetCustomerRequestModel(phoneNumber));
        call.enqueue(new Callback<CustomerResponseModel>() {
            @Override
            public void onResponse(Call<CustomerResponseModel> call, Response<CustomerResponseModel> response) {
                hideLoadingIndicator();
                if (response.body() == null) {
                    return;
                }
                if (response.body().getResponseCode() == 1200) {
                    if (Utils.isNotNullAndNotEmpty(response.body().getCustomerCode())) {
                        getClientPreferences().setVeriparkCustomerCodeForInsider(response.body().getCustomerCode());
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerResponseModel> call, Throwable t) {
                hideLoadingIndicator();
            }
        });
    }

    /**
     * After the default back handling, removes the pending navigation so leaving the splash does
     * not open the main screen once the delay ends. handler and runnable stay null until
     * checkForUpdate runs, hence the null check.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * No toolbar binding is supplied for this screen.
     */
    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }
}
