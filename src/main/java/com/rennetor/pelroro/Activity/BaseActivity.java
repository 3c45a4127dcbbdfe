/*
 * Base activity that the app's screens extend. It supplies shared dialogs, a loading indicator,
 * preference resets, error decoding and a few network calls tied to the signed-in user. onCreate
 * fixes the startup order: it registers with EventBus, runs the subclass hook onCreateFinished,
 * starts an asynchronous remote-config fetch, builds the toolbar, then calls initViews and
 * initListeners. The progressDialog field and the numOfLodingIndicators counter are shared by the
 * show and hide methods. User state lives in the application-wide ClientPreferences and cache,
 * which the reset methods clear and the network callbacks fill. Several network error paths call
 * decodeErrorBody, which can mark the service passive and show the update warning.
 */
package com.rennetor.pelroro.Activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Events.CallHomeFragmentFromLandspace;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.RegisterUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.returns.ConsignmentsItem;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.CardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.CartModificationErrorModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.ClientPreferences;
import com.rennetor.pelroro.Utils.Constants;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.RegisterType;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.cache.ApplicationCacheJava;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.MaviEditText;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;
import com.rennetor.pelroro.ui.membership.WarningBottomSheet;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses implement four hooks, which onCreate calls in a fixed order. getToolBarBinding may
 * return null; only the toolbar wiring is then skipped.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set by constructActionBar from getToolBarBinding. It stays null when the subclass returns
     * none, and getToolbarViewForFragment dereferences it without a check.
     */
    protected ToolbarbaseBinding toolBarBinding;
    /**
     * The one loader dialog for this activity. A null value means no loader is held.
     * showLoadingIndicator creates a dialog only while this is null, so repeated show calls still
     * give a single dialog.
     */
    ProgressDialog progressDialog;
    /**
     * Read from preferences when the activity instance is built. Only the abort button of
     * showAlertDialogDemand rewrites it, by writing to preferences and reading the value back.
     */
    Boolean isEnter = MaviApplication.getClientPreferences().isEnterMaps();
    /**
     * Pending-hide counter. While it is above zero, hideLoadingIndicator decrements it instead of
     * dismissing the dialog.
     */
    private int numOfLodingIndicators = 0;
    /**
     * Instance flag filled by onEvent from the posted event. It is separate from the static
     * Constants.isBackLandspace that onConfigurationChanged sets.
     */
    Boolean isBackLandspace = false;
    /**
     * Request code passed to requestPermissions in makeCall. The permission result callback
     * receives it back.
     */
    private static final int REQUEST_CALL = 1;
    /**
     * Assigned in initFirebaseRemoteConfig. checkForUpdate reads it only from the fetch-completion
     * listener, after activateFetched.
     */
    private FirebaseRemoteConfig firebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity sets no content view of its own. onCreateFinished runs before
        // getToolBarBinding and initViews, so whatever the subclass sets up there already exists
        // when they run.
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is missing. onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onCreateFinished(savedInstanceState);
        // The fetch completes asynchronously. The update check can therefore fire after initViews
        // and initListeners have run, or not at all if the activity is gone.
        initFirebaseRemoteConfig();
        constructActionBar();
        initViews();
        initListeners();
    }


    /**
     * Shows a title-less tracking dialog. The text replaces the layout's default title only when
     * it is non-null and non-empty. The close icon is the only control wired here.
     */
    public void showAlertDialogDeliveryTracking(String text) {


        final Dialog dialog = new Dialog(BaseActivity.this);

        // requestWindowFeature must come before setContentView; Android throws if a window feature
        // is requested after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delivery_tracking);

        ImageView clsBtn = dialog.findViewById(R.id.closeButton);
        TextView textError = dialog.findViewById(R.id.tvDeliveryTitle);

        clsBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
            }
        });

        if (Utils.isNotNullAndNotEmpty(text)) {
            textError.setText(text);
        }

        dialog.show();

    }


    /**
     * Configures remote config with developer mode off and defaults from the XML resource. It then
     * fetches with a cache expiration of 0 seconds, so each onCreate asks the backend for fresh
     * values (subject to the library's throttling).
     */
    private void initFirebaseRemoteConfig() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        firebaseRemoteConfig.setConfigSettings(configSettings);

        firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        firebaseRemoteConfig.fetch(0)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        // The completion listener runs on success and on failure alike. After a
                        // failed fetch, activateFetched has nothing new, and the getters return
                        // earlier activated values or the XML defaults.
                        firebaseRemoteConfig.activateFetched();
                        checkForUpdate();
                    }
                });
    }

    /**
     * Reads the update keys and always stores the VeriSahibiFormu value in preferences, whether or
     * not a dialog follows. The remote version is a double cast to int, so 41.9 becomes 41. With
     * the force flag true, remote 42 and installed 40, the dialog is shown.
     */
    private void checkForUpdate() {
        Boolean forceUpdate = firebaseRemoteConfig.getBoolean("android_force_update");
        int latestVersionCode = (int) firebaseRemoteConfig.getDouble("latest_android_app_version");
        String alertTitle = firebaseRemoteConfig.getString("latest_android_app_version_title");
        String alertMessage = firebaseRemoteConfig.getString("latest_android_app_version_message");
        String buttonTitle = firebaseRemoteConfig.getString("latest_android_app_version_button_title");
        String veriSahibiFormu = firebaseRemoteConfig.getString("VeriSahibiFormu");
        MaviApplication.getClientPreferences().setVeriSahibiFormu(veriSahibiFormu);
        // isFinishing is checked because the listener can fire after the activity started closing.
        // getCurrentVersionCode returns -1 on lookup failure, so any non-negative remote version
        // passes the version test then.
        if (forceUpdate && latestVersionCode > getCurrentVersionCode() && !isFinishing()) {
            showUpdateApplicationDialog(alertTitle, alertMessage, buttonTitle);
        }
    }

    /**
     * Blocking update prompt built on the generic error layout. The button keeps its literal
     * default label unless buttonTitle is non-empty, and the title row is hidden when the title is
     * empty. Any exception while building it is swallowed, so no dialog appears.
     */
    public void showUpdateApplicationDialog(String title, String text, String buttonTitle) {
        try {

            final Dialog dialog = new Dialog(BaseActivity.this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_error);

            // Not cancelable: back and outside taps do nothing, so the button is the only way out.
            dialog.setCancelable(false);

            LinearLayout clsBtn = dialog.findViewById(R.id.llCloseBtn);
            ApTextView textError = dialog.findViewById(R.id.textError);
            LinearLayout llTitle = dialog.findViewById(R.id.llTitle);
            ApTextView titleText = dialog.findViewById(R.id.titleText);
            ApTextView btnOkey = dialog.findViewById(R.id.btnOkey);

            textError.setText(text);
            btnOkey.setText("GÜNCELLE");
            if (buttonTitle != null && !buttonTitle.isEmpty()) {
                btnOkey.setText(buttonTitle);
            }
            if (Utils.isNotNullAndNotEmpty(title)) {
                llTitle.setVisibility(View.VISIBLE);
                titleText.setText(title);
            } else {
                llTitle.setVisibility(View.GONE);
            }

            // Opens the store page, then System.exit(0) ends this process as soon as startActivity
            // returns; the store runs as its own app.
            clsBtn.setOnClickListener(view -> {
                updateThisApplication();
                System.exit(0);
            });

            dialog.show();

        } catch (Exception ignored) {

        }
    }

    /**
     * Tries the market: URI first. If no app handles it, it falls back to the store web page
     * through the default ACTION_VIEW handler. That fallback startActivity is not wrapped in a
     * try.
     */
    private void updateThisApplication() {
        final Uri uri = Uri.parse("market://details?id=com.rennetor.pelroro&hl=tr");

        final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it.
        // NEW_DOCUMENT together with MULTIPLE_TASK opens it as a separate task entry.
        rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(rateAppIntent);

        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.rennetor.pelroro&hl=tr")));
        }
    }

    /**
     * Looks up this app's own package info and returns its integer versionCode. It returns -1 only
     * when the lookup throws NameNotFoundException.
     */
    protected int getCurrentVersionCode() {
        int currentVersion = -1;
        try {
            currentVersion = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return currentVersion;
    }

    /**
     * Returns the static preferences object held by MaviApplication, so every activity reads and
     * writes the same store.
     */
    public ClientPreferences getClientPreferences() {
        return MaviApplication.getClientPreferences();
    }

    /**
     * Returns the static cache held by MaviApplication. The reset methods write "" into its phone
     * and card fields.
     */
    public ApplicationCacheJava getCache() {
        return MaviApplication.getCache();
    }



    /**
     * Skips null or empty text. Exceptions from Toast, such as a call from a thread without a
     * Looper, are swallowed.
     */
    public void showToast(String text) {
        try {
            if (Utils.isNotNullAndNotEmpty(text)) {
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Unlike the one-argument overload, this one does not filter empty text. The duration is
     * passed straight to Toast.makeText.
     */
    public void showToast(String text, int duration) {
        try {
            Toast.makeText(this, text, duration).show();
        } catch (Exception ignored) {

        }
    }

    /**
     * Uses the window token of the given view, so the view must be non-null and attached. Flags 0
     * hide the keyboard whether it was shown implicitly or explicitly.
     */
    protected void hideKeyboard(View view) {
        InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * First hook in onCreate, called after EventBus registration and before the toolbar and views
     * are set up.
     */
    protected abstract void onCreateFinished(Bundle savedInstanceState);

    /**
     * Called after constructActionBar, so toolBarBinding is already assigned when views are
     * initialised.
     */
    protected abstract void initViews();

    /**
     * May return null. constructActionBar then leaves toolBarBinding null and wires no icon.
     */
    protected abstract ToolbarbaseBinding getToolBarBinding();

    /**
     * Last hook in onCreate, called after initViews so listeners can attach to views that already
     * exist.
     */
    protected abstract void initListeners();

    /**
     * Caches the subclass binding and makes the middle icon open the main activity on the home
     * fragment. Both the binding and the icon field are null-checked.
     */
    public void constructActionBar() {
        toolBarBinding = getToolBarBinding();
        if (toolBarBinding != null && toolBarBinding.ivMidMaviIcon != null) {
            toolBarBinding.ivMidMaviIcon.setOnClickListener(view ->
                    NavigationHelper.getInstance().startMainActivityWithFragmentCode(this, FragmentType.FRAGMENT_HOMEPAGE, null));

        }
    }

    /**
     * Non-cancelable dialog with two actions. Continue dismisses and starts the gift card
     * activity. Go to basket dismisses and opens the main activity on the basket fragment. The
     * text replaces the layout default only when non-empty.
     */
    public void showAddedBasketAlertDialogg(String text) {
        try {

            final Dialog dialog = new Dialog(BaseActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_product_added_basket);

            dialog.setCancelable(false);

            LinearLayout llContinueShoppingButton = dialog.findViewById(R.id.llContinueShoppingButton);
            LinearLayout llGoBasketButton = dialog.findViewById(R.id.llGoBasketButton);
            ApTextView aptItemAddedBasketText = dialog.findViewById(R.id.aptItemAddedBasketText);

            if (Utils.isNotNullAndNotEmpty(text)) {
                aptItemAddedBasketText.setText(text);
            }
            llContinueShoppingButton.setOnClickListener(v -> {
                dialog.dismiss();
                dialog.cancel();
                NavigationHelper.getInstance().startGiftCardActivity(this);
            });
            llGoBasketButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    NavigationHelper.getInstance().startMainActivityWithFragmentCode(BaseActivity.this, FragmentType.FRAGMENT_BASKET, null);
                }
            });

            dialog.show();

        } catch (Exception ignored) {

        }

    }

    /**
     * No-op when nothing has focus. Unlike hideKeyboard, it takes the token from the current
     * focus, so no view is needed.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Creates, configures and shows the dialog only when none is held. A call while one is held
     * does nothing, including during the delay of a pending hideLoadingIndicator. The dialog is
     * not cancelable, so only the hide methods, onPause or onDestroy remove it.
     */
    public void showLoadingIndicator() {
        try {
            Logger.debugLog("Showing Loading Indicator");
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this, R.style.MyTheme);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progressbar_drawable));
                progressDialog.show();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * With the counter at 0, it waits 900 ms on a background thread, checks the counter again,
     * then dismisses the dialog and clears the field. Example: show at 0 s, hide at 0 s, show at
     * 0.5 s. The second show finds the dialog still held and does nothing, and the pending hide
     * closes that same dialog at 0.9 s.
     */
    public void hideLoadingIndicator() {
        Logger.debugLog("Hide Loading Indicator");
        if (numOfLodingIndicators == 0) {
            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Because of this delay, the dialog stays visible for at least 900 ms
                        // after a hide call.
                        Thread.sleep(900);
                        if (numOfLodingIndicators == 0) {
                            // isFinishing is checked because the activity may have started closing
                            // during the sleep. onDestroy dismisses the dialog in that case.
                            if (progressDialog != null && !isFinishing()) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }

                        } else {
                            // If the counter rose during the sleep, this pending hide only uses up
                            // one count and leaves the dialog up.
                            numOfLodingIndicators--;
                        }

                    } catch (Exception ignored) {

                    }
                }
            });
            thread.start();
        } else {
            // Each hide call made while the counter is above zero removes one count and leaves the
            // dialog shown.
            numOfLodingIndicators--;
        }
    }

    /**
     * Dismisses at once on the calling thread, ignoring the counter and the 900 ms delay. It
     * clears the field so the next show builds a new dialog.
     */
    public void hideLoadingIndicatorImmediately() {
        Logger.debugLog("Hide Loading Indicator");
        if (progressDialog != null && !isFinishing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a destroyed activity receives no more
        // events.
        EventBus.getDefault().unregister(this);
        // Dismisses any loader still held so its window does not outlive the activity. The field
        // itself is not cleared here.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public ToolbarbaseBinding getToolbarForFragment() {
        return toolBarBinding;
    }

    /**
     * Throws NullPointerException if called before constructActionBar or when getToolBarBinding
     * returned null.
     */
    public AppBarLayout getToolbarViewForFragment() {
        return toolBarBinding.toolbarbase;
    }

    /**
     * Only called for changes the activity declares it handles itself. With a Pelroro user and the
     * feature flag on, landscape opens the landscape card screen and portrait goes back. Without a
     * Pelroro user, the screen is locked to portrait. super is called only for a non-null config.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        if (getClientPreferences().getPelroroUserModel() != null) {
            // Both a non-null config and the static Constants.ACTIVITY_LANDSPACE flag are
            // required. Without the flag, a user with Pelroro gets no orientation handling at all.
            if (newConfig != null && Constants.ACTIVITY_LANDSPACE) {
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // Sets the static flag in Constants, not this activity's isBackLandspace
                    // field.
                    Constants.isBackLandspace = true;

                    AnalyticsHelper.getInstance().pelroroBarcodeYanClickEvent(this);

                    // The usage analytics event is sent only when both the stored limit and the
                    // card number are non-null and non-empty. The barcode click event above is
                    // sent regardless.
                    if (getClientPreferences().getPelroroLimit() != null && getClientPreferences().getPelroroCardNumber() != null &&
                            !getClientPreferences().getPelroroLimit().isEmpty() && !getClientPreferences().getPelroroCardNumber().isEmpty()) {
                        // The stored limit must be numeric text, because Double.valueOf throws
                        // NumberFormatException otherwise. For example, "250.75" yields 250.75.
                        double amountPelroro =  Double.valueOf(getClientPreferences().getPelroroLimit());
                        AnalyticsHelper.getInstance().pelroroUsedForInbounds(this, "PELRORO KULLANMA", amountPelroro, getClientPreferences().getPelroroCardNumber(), "1", "0");
                    }
                    NavigationHelper.getInstance().startPelroroCardLandscapeActivity(this);
                } else {
                    if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        // Rotating back to portrait leaves the screen through onBackPressed rather
                        // than by starting an activity.
                        onBackPressed();
                    }
                }
            }
        } else {
            // Without a Pelroro user, the activity locks itself to portrait, so later rotations no
            // longer change it.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (newConfig != null) {
            super.onConfigurationChanged(newConfig);
        }
    }


    /**
     * Full logout: analytics logout runs first, then every Mavi and Pelroro field is reset. The
     * cache phone and card are set to "" rather than null.
     */
    public void clearClientPreferences() {
        // Analytics logout runs while the user fields are still set.
        AnalyticsHelper.getInstance().logout();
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
        // Both counters go back to 0 rather than null.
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
     * Resets only the Pelroro-related fields. Mail, token, cart, Mavi user model, counters and the
     * activation flag are kept.
     */
    public void clearPelroroPreferences() {
        // Unlike clearClientPreferences, this does not call analytics logout and leaves the Mavi
        // session in place.
        getClientPreferences().setPelroroCardNumber(null);
        getClientPreferences().setPelroroUserModel(null);
        getClientPreferences().setPelroroAgreementVersion(null);
        getClientPreferences().setPelroroOwnerInfo(null);
        getClientPreferences().setPelroroPhoneNumber(null);
        getClientPreferences().setPelroroMail(null);
        getClientPreferences().setPelroroAccessToken(null);
        getClientPreferences().setPelroroAddressModel(null);
        getClientPreferences().setVeriparkCustomerCodeForInsider(null);
        getCache().setPhoneNumber("");
        getCache().setCardNumber("");
        getClientPreferences().setPelroroUserActive(false);
        getClientPreferences().setIsPelroroMember(false);
        getClientPreferences().setIsPelroroLogin(false);
        getClientPreferences().setIsWebMember(false);
    }

    /**
     * Delivered through the EventBus registration made in onCreate, using the default posting
     * thread mode, so it runs on the thread that posted. A null event leaves the field unchanged.
     */
    @Subscribe
    public void onEvent(CallHomeFragmentFromLandspace event) {

        if (event != null) {
            isBackLandspace = event.getBackFromLandspace();
        }
    }

    /**
     * Does nothing, and shows no loading indicator, unless mail, token and Pelroro card number are
     * all non-empty. registerType must be non-null, because switching on a null enum throws
     * NullPointerException.
     */
    public void addPelroro(RegisterType registerType) {
        if ((Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail()) && Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken()) && Utils.isNotNullAndNotEmpty(getClientPreferences().getPelroroCardNumber()))) {
            // The loader is shown only after the guard passes. Only the success-body path and the
            // 400 path call hideLoadingIndicator. The other paths restart the main activity, and
            // onPause and onDestroy dismiss the loader as this activity goes away.
            showLoadingIndicator();
            String userMail = getClientPreferences().getUserMail();
            String accessToken = getClientPreferences().getUserToken();
            String cartNumber = getClientPreferences().getPelroroCardNumber();
            // Retrofit enqueue runs the request off the main thread and delivers both callbacks on
            // the Android main thread.
            RestControllerFactory.getInstance().getAddPelroroFactory().addPelroro(userMail, accessToken, cartNumber).enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    // Success requires both a 2xx code and a parsed body. A 2xx response with an
                    // empty body takes the error branch.
                    if (response.body() != null && response.isSuccessful()) {
                        // A reachable service with a body clears the passive flag that
                        // decodeErrorBody may have set earlier.
                        changeServiceState(false);
                        hideLoadingIndicator();
                        if (response.body().getSuccess()) {
                            getClientPreferences().setPelroroUserActive(true);
                            getClientPreferences().setIsPelroroLogin(true);
                            // Every case shows the same toast. Only the destination differs:
                            // profile for MAVI_* cases, the Pelroro fragment for PELRORO_* and
                            // OTHER_CASES, and the plain main activity for
                            // IS_THERE_PELRORO_AND_GO_TO_MAIN.
                            switch (registerType) {
                                case MAVI_REGISTRATION_HAS_PELRORO:
                                    showToast(getResources().getString(R.string.match_mavi_and_pelroro));
                                    NavigationHelper.getInstance().startMainActivityWithFragmentCode(BaseActivity.this, FragmentType.FRAGMENT_LOGGED_IN_PROFILE, null);
                                    break;
                                case MAVI_REGISTRATION_HAS_NOT_PELRORO:
                                    showToast(getResources().getString(R.string.match_mavi_and_pelroro));
                                    NavigationHelper.getInstance().startMainActivityWithFragmentCode(BaseActivity.this, FragmentType.FRAGMENT_LOGGED_IN_PROFILE, null);
                                    break;
                                case PELRORO_REGISTRATION_HAS_MAVI:
                                    showToast(getResources().getString(R.string.match_mavi_and_pelroro));
                                    NavigationHelper.getInstance().startMainActivityWithFragmentCode(BaseActivity.this, FragmentType.FRAGMENT_LOGGED_IN_PELRORO, null);
                                    break;
                                case PELRORO_REGISTRATION_HAS_NOT_MAVI:
                                    showToast(getResources().getString(R.string.match_mavi_and_pelroro));
                                    NavigationHelper.getInstance().startMainActivityWithFragmentCode(BaseActivity.this, FragmentType.FRAGMENT_LOGGED_IN_PELRORO, null);
                                    break;
                                case OTHER_CASES:
                                    showToast(getResources().getString(R.string.match_mavi_and_pelroro));
                                    NavigationHelper.getInstance().startMainActivityWithFragmentCode(BaseActivity.this, FragmentType.FRAGMENT_LOGGED_IN_PELRORO, null);
                                    break;
                                case IS_THERE_PELRORO_AND_GO_TO_MAIN:
                                    showToast(getResources().getString(R.string.match_mavi_and_pelroro));
                                    NavigationHelper.getInstance().startMainActivity(BaseActivity.this);
                                    break;
                            }
                        } else {
                            // The server answered but reported failure in the body, so all screens
                            // are replaced with a fresh main activity.
                            NavigationHelper.getInstance().startMainActivityByKillingActivities(BaseActivity.this);
                        }
                    } else {
                        // Only 400 responses are parsed for messages. Every other error code
                        // restarts the main activity.
                        if (response.code() == 400) {
                            hideLoadingIndicator();
                            try {
                                Type listType = new TypeToken<ErrorContainerModel>() {
                                }.getType();
                                // Any exception while parsing, such as malformed JSON or a null
                                // errors list, goes to the catch and restarts the main activity.
                                ErrorContainerModel error = new Gson().fromJson(response.errorBody().charStream(), listType);
                                for (int i = 0; error.getErrors().size() > i; i++) {
                                    if (Utils.isNotNullAndNotEmpty(error.getErrors().get(i).getMessage())) {
                                        // Called once per error that has a non-empty message.
                                        // decodeErrorBody acts only on maintenance-type errors.
                                        decodeErrorBody(response.errorBody());
                                    }
                                }
                            } catch (Exception ex) {
                                NavigationHelper.getInstance().startMainActivityByKillingActivities(BaseActivity.this);
                            }
                        } else {
                            NavigationHelper.getInstance().startMainActivityByKillingActivities(BaseActivity.this);
                        }

                    }
                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    // Network failure or a conversion exception restarts the main activity without
                    // showing a message.
                    NavigationHelper.getInstance().startMainActivityByKillingActivities(BaseActivity.this);
                }
            });
        }
    }

    /**
     * Fire-and-forget cart creation with the stored mail and token. On success the returned code
     * becomes the user card. Unsuccessful responses and failures leave the stored card unchanged
     * and show nothing.
     */
    public void createUserBasket() {

        RestControllerFactory.getInstance().getGetUserFactory().createCard(getClientPreferences().getUserMail(), getClientPreferences().getUserToken()).enqueue(new Callback<CardContainerModel>() {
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
     * Same request as createUserBasket, but with a loader and navigation. Success stores the code
     * and opens the basket fragment. Any other outcome shows the checkout error dialog with its
     * default text, and closing it restarts the main activity. decodeCardError calls this for
     * CartError.
     */
    public void createUserBasketAndRedirect() {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getGetUserFactory().createCard(getClientPreferences().getUserMail(), getClientPreferences().getUserToken()).enqueue(new Callback<CardContainerModel>() {
            @Override
            public void onResponse(Call<CardContainerModel> call, Response<CardContainerModel> response) {
                hideLoadingIndicator();
                if (response.isSuccessful() && response.body() != null) {
                    getClientPreferences().setUserCard(response.body().getCode());
                    NavigationHelper.getInstance().startMainActivityWithFragmentCode(BaseActivity.this, FragmentType.FRAGMENT_BASKET, null);
                } else {
                    showCheckOutErrorAndRedirectBasket(null);
                }
            }

            @Override
            public void onFailure(Call<CardContainerModel> call, Throwable t) {
                hideLoadingIndicator();
                showCheckOutErrorAndRedirectBasket(null);
            }
        });

    }

    /**
     * The value needs at least 10 characters; a shorter value throws
     * StringIndexOutOfBoundsException to the caller. Only the first 10 characters are used.
     * Example: "5551234567" gives "0 (555) 1234567".
     */
    public String phoneFormatter(String value) {
        return "0 (" + value.substring(0, 3) + ") " +
                value.substring(3, 6)
                + value.substring(6, 8)
                + value.substring(8, 10);
    }

    /**
     * Same layout without the leading "0 ". A null or too-short value hits the catch and is
     * returned unchanged. Example: "5551234567" gives "(555) 1234567", while "555" gives "555".
     */
    public String phoneNumberFormatter(String value) {
        String maskString ;
        try {
            maskString = "(" + value.substring(0, 3) + ") " +
                    value.substring(3, 6)
                    + value.substring(6, 8)
                    + value.substring(8, 10);
        }catch (Exception e){
            maskString=value;
        }

        return maskString;
    }


    /**
     * err must be non-null: isEmpty on null throws inside the try and no dialog appears. An empty
     * string shows the resource prompt instead. The dialog stays cancelable, so back closes it
     * without opening login.
     */
    public void loginErrorDialog(String err) {
        try {

            final Dialog dialog = new Dialog(BaseActivity.this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.dialog_error);

            LinearLayout llCloseBtn = dialog.findViewById(R.id.llCloseBtn);
            ApTextView textError = dialog.findViewById(R.id.textError);

            if (!err.isEmpty()) {
                textError.setText(err);
            } else {
                textError.setText(getString(R.string.please_log_in_or_register));
            }

            dialog.show();

            // The listener is set after show(), but still on the UI thread before any click can be
            // delivered. Closing opens login with "sepet" as its fourth argument.
            llCloseBtn.setOnClickListener(view -> {
                dialog.dismiss();
                NavigationHelper.getInstance().startLoginMaviActivity(this, null, null, "sepet", "");
            });

        } catch (Exception ignored) {

        }
    }


    /**
     * Shown with an empty tag. Exceptions, such as showing a fragment after the state is saved,
     * are swallowed and nothing appears.
     */
    public void showWarningBottomSheetDialog(String title, String text) {
        try {
            WarningBottomSheet warningBottomSheet = new WarningBottomSheet(title, text);
            warningBottomSheet.show(getSupportFragmentManager(), "");
        } catch (Exception e) {

        }
    }


    /**
     * Generic message dialog: the title row is shown only for a non-empty title. It remains
     * cancelable, and back closes it without the extra navigation below.
     */
    public void showAlertDialog(String title, String text) {
        try {

            final Dialog dialog = new Dialog(BaseActivity.this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.dialog_error);

            LinearLayout clsBtn = dialog.findViewById(R.id.llCloseBtn);
            ApTextView textError = dialog.findViewById(R.id.textError);
            LinearLayout llTitle = dialog.findViewById(R.id.llTitle);
            ApTextView titleText = dialog.findViewById(R.id.titleText);


            textError.setText(text);
            if (Utils.isNotNullAndNotEmpty(title)) {
                llTitle.setVisibility(View.VISIBLE);
                titleText.setText(title);
            } else {
                llTitle.setVisibility(View.GONE);
            }

            clsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    dialog.cancel();
                    // equals is an exact match, so only that literal text, including case and the
                    // final period, also leaves the screen with onBackPressed.
                    if (text.equals("Ürün Bulunamadı.")) {
                        onBackPressed();
                    }

                }
            });

            dialog.show();

        } catch (Exception ignored) {

        }
    }

    /**
     * Same layout as showAlertDialog, but the close button opens the basket fragment before
     * dismissing. Back dismisses without navigating.
     */
    public void showAlertDialogAndGoToBasket(String title, String text) {
        try {

            final Dialog dialog = new Dialog(BaseActivity.this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.dialog_error);

            LinearLayout clsBtn = dialog.findViewById(R.id.llCloseBtn);
            ApTextView textError = dialog.findViewById(R.id.textError);
            LinearLayout llTitle = dialog.findViewById(R.id.llTitle);
            ApTextView titleText = dialog.findViewById(R.id.titleText);


            textError.setText(text);
            if (Utils.isNotNullAndNotEmpty(title)) {
                llTitle.setVisibility(View.VISIBLE);
                titleText.setText(title);
            } else {
                llTitle.setVisibility(View.GONE);
            }

            clsBtn.setOnClickListener(view -> {
                NavigationHelper.getInstance().startMainActivityWithFragmentCode(this, FragmentType.FRAGMENT_BASKET, null);
                dialog.dismiss();
                dialog.cancel();
            });

            dialog.show();

        } catch (Exception ignored) {

        }
    }

    /**
     * Same as showAlertDialog but with the landscape error layout. Closing only dismisses.
     */
    public void showAlertDialogNullBarcode(String title, String text) {
        try {

            final Dialog dialog = new Dialog(BaseActivity.this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.dialog_error_landspace);

            LinearLayout clsBtn = dialog.findViewById(R.id.llCloseBtn);
            ApTextView textError = dialog.findViewById(R.id.textError);
            LinearLayout llTitle = dialog.findViewById(R.id.llTitle);
            ApTextView titleText = dialog.findViewById(R.id.titleText);


            textError.setText(text);
            if (Utils.isNotNullAndNotEmpty(title)) {
                llTitle.setVisibility(View.VISIBLE);
                titleText.setText(title);
            } else {
                llTitle.setVisibility(View.GONE);
            }

            clsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            });

            dialog.show();

        } catch (Exception ignored) {

        }
    }

    /**
     * Return and exchange prompt. The stored RMA popup text is used when non-empty, otherwise the
     * default label; getRmaPopup must be non-null. Go-on filters the items and opens the return
     * screen. Abort stores the enter-maps flag and may open another screen.
     */
    public void showAlertDialogDemand(ArrayList<ConsignmentsItem> consignmentsItems, String invoiceNo) {
        try {

            final Dialog dialog = new Dialog(BaseActivity.this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.dialog_return_and_exchange);

            LinearLayout clsBtnAbort = dialog.findViewById(R.id.llBtnAbort);
            LinearLayout clsBtnGoOn = dialog.findViewById(R.id.llBtnGoOn);
            TextView aptItemAddedBasketText = dialog.findViewById(R.id.aptItemAddedBasketText);
            if (!getClientPreferences().getRmaPopup().isEmpty()) {
                aptItemAddedBasketText.setText(getClientPreferences().getRmaPopup());
            } else {
                aptItemAddedBasketText.setText(getResources().getString(R.string.demand_label));
            }


            clsBtnGoOn.setOnClickListener(view -> {

                // keep only the products that can be returned
                for (int i = 0; i < consignmentsItems.size(); i++) {
                    // A new list is built for each consignment. Example: products A (noReturn
                    // false) and B (noReturn true) leave [A]. A consignment left with an empty
                    // list is still passed on.
                    List<ProductModel> myList = new ArrayList<ProductModel>();

                    for (int j = 0; j < consignmentsItems.get(i).getProducts().size(); j++) {

                        if (!consignmentsItems.get(i).getProducts().get(j).getNoReturn()) {
                            myList.add(consignmentsItems.get(i).getProducts().get(j));
                        }
                    }

                    // setProducts replaces the list on the caller's own ConsignmentsItem objects,
                    // so the caller's list sees the filtered products afterwards.
                    consignmentsItems.get(i).setProducts(myList);
                }

                NavigationHelper.getInstance().startReturnExchangeActivity(this, consignmentsItems, invoiceNo);

                dialog.dismiss();
                dialog.cancel();
            });

            clsBtnAbort.setOnClickListener(view -> {

                // The flag is written to preferences and read back. Navigation follows the value
                // read back, not the literal true.
                isEnter = true;
                MaviApplication.getClientPreferences().setEnterMaps(isEnter);
                isEnter = MaviApplication.getClientPreferences().isEnterMaps();
                if (isEnter) {
                    NavigationHelper.getInstance().startZalleZaActivity(this);
                }
                dialog.dismiss();
                dialog.cancel();
            });

            dialog.show();

        } catch (Exception ignored) {

        }
    }


    /**
     * Closing cancels the dialog and opens the logged-in Pelroro fragment.
     */
    public void showUpdateAlertDialog() {
        try {

            final Dialog dialog = new Dialog(BaseActivity.this);

            // No requestWindowFeature call here, unlike most dialogs above, so the window keeps
            // its default title area. The dialog is cancelable, and back closes it without
            // navigating.
            dialog.setContentView(R.layout.dialog_error);

            LinearLayout clsComBtn = dialog.findViewById(R.id.llCloseBtn);
            ApTextView textError = dialog.findViewById(R.id.textError);
            LinearLayout llTitle = dialog.findViewById(R.id.llTitle);
            ApTextView titleText = dialog.findViewById(R.id.titleText);

            // decodeErrorBody calls this once per maintenance error, so two such errors in one
            // body open two dialogs.
            textError.setText(getString(R.string.UPDATE_WARNING));
            llTitle.setVisibility(View.VISIBLE);
            titleText.setText("UYARI");

            clsComBtn.setOnClickListener(view -> {
                dialog.cancel();
                NavigationHelper.getInstance().startMainActivityWithFragmentCode(this, FragmentType.FRAGMENT_LOGGED_IN_PELRORO, null);
            });

            dialog.show();

        } catch (Exception ignored) {

        }
    }

    /**
     * Profile only closes the dialog. The call button leaves it open and goes through makeCall,
     * which without CALL_PHONE permission only requests it and places no call.
     */
    public void showEmailCheckDialog() {
        try {

            final Dialog dialog = new Dialog(BaseActivity.this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.dialog_check_email);

            LinearLayout llCallCenter = dialog.findViewById(R.id.llCallCenter);
            LinearLayout llGoToProfile = dialog.findViewById(R.id.llGoToProfile);

            llGoToProfile.setOnClickListener(view -> dialog.dismiss());

            llCallCenter.setOnClickListener(view -> makeCall(getString(R.string.call_center_phones)));
            dialog.show();


        } catch (Exception ignored) {

        }
    }

    /**
     * The llCallCenter control opens the login screen with empty arguments and finishes this
     * activity. llGoToProfile only closes the dialog.
     */
    public void EmailCheckDialog(String text) {
        try {

            final Dialog dialog = new Dialog(BaseActivity.this);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.show_chech_email_two);

            LinearLayout llCallCenter = dialog.findViewById(R.id.llCallCenter);
            LinearLayout llGoToProfile = dialog.findViewById(R.id.llGoToProfile);


            llGoToProfile.setOnClickListener(view -> {
                dialog.dismiss();
                dialog.cancel();

            });

            llCallCenter.setOnClickListener(view -> {
                NavigationHelper.getInstance().startLoginMaviActivity(this, null, null, "", "");
                dialog.dismiss();
                dialog.cancel();
                finish();
            });

            dialog.show();

        } catch (Exception ignored) {

        }
    }


    /**
     * Returns before any UI for null or empty text. With isHtml true the text is HTML content;
     * otherwise it is loaded as a URL. A null isHtml throws on unboxing inside the try, so nothing
     * is shown.
     */
    public void showAgreementDialog(String title, String text, Boolean isHtml) {

        try {
            if (!Utils.isNotNullAndNotEmpty(text)) {
                return;
            }

            final Dialog dialog = new Dialog(this, R.style.DialogTheme);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.dialog_agreement);

            WebView vwAgreementText = dialog.findViewById(R.id.vwAgreementText);
            RelativeLayout btnConfirm = dialog.findViewById(R.id.rlBtnConfirm);
            ApTextView agreementTitle = dialog.findViewById(R.id.titleText);

            agreementTitle.setText(title);

            if (isHtml) {
                showLoadingIndicator();
                // The MIME type carries the charset, so non-ASCII characters in the HTML string
                // render as UTF-8.
                vwAgreementText.loadData(text, "text/html; charset=utf-8", "UTF-8");
            } else {
                showLoadingIndicator();
                vwAgreementText.loadUrl(text);
            }

            WebSettings webSettings = vwAgreementText.getSettings();
            webSettings.setJavaScriptEnabled(true);
            vwAgreementText.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Ends the loader started before loading, through the delayed hide path.
                    hideLoadingIndicator();
                }

                // Every link the page navigates to is handed to an external ACTION_VIEW handler,
                // and the WebView keeps the agreement. A link no app handles does nothing.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(request.getUrl());
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {

                    }
                    return true;
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    // WebView reports HTTP errors for subresources such as images as well as the
                    // main page, and any one of them closes the whole dialog with an error toast.
                    super.onReceivedHttpError(view, request, errorResponse);
                    hideLoadingIndicator();
                    dialog.dismiss();
                    showToast(getString(R.string.text_erroring));
                }

            });
            vwAgreementText.setVerticalScrollBarEnabled(true);
            // The second call overrides the first, so the vertical scrollbar ends up disabled.
            vwAgreementText.setVerticalScrollBarEnabled(false);


            // Confirm only dismisses; nothing is reported back to the caller.
            btnConfirm.setOnClickListener(view -> dialog.dismiss());

            dialog.show();

        } catch (Exception ignored) {

        }
    }

    @Override
    protected void onPause() {
        // Dismisses any loader as the activity leaves the foreground, without clearing the field.
        super.onPause();

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * Despite its name, closing replaces the stack with a fresh main activity, not the basket. A
     * null or empty message shows the fixed default literal. Back closes it without navigating.
     */
    public void showCheckOutErrorAndRedirectBasket(String errorMessage) {
        try {

            final Dialog dialog = new Dialog(BaseActivity.this);

            dialog.setContentView(R.layout.dialog_error);

            LinearLayout clsComBtn = dialog.findViewById(R.id.llCloseBtn);
            ApTextView textError = dialog.findViewById(R.id.textError);

            if (Utils.isNotNullAndNotEmpty(errorMessage)) {
                textError.setText(errorMessage);
            } else {
                textError.setText("İşleminizi şu anda gerçekleştiremiyoruz. Lütfen daha sonra tekrar deneyiniz.");
            }

            clsComBtn.setOnClickListener(view -> {
                NavigationHelper.getInstance().startMainActivityByKillingActivities(this);

                dialog.dismiss();
            });

            dialog.show();

        } catch (Exception ignored) {

        }
    }

    /**
     * Acts once per decoded error. CartError creates a new basket and redirects,
     * InsufficientStockError shows a toast, and maintenance errors go to decodeErrorBody. Any
     * other type restarts the main activity with true. Example: [CartError,
     * InsufficientStockError] starts basket creation and shows the stock toast. A null decode
     * result does nothing. getType must be non-null, because the equals call is not guarded.
     */
    public void decodeCardError(ResponseBody body) {
        ErrorContainerModel error = Utils.decodeError(body);
        if (error != null) {
            for (int i = 0; i < error.getErrors().size(); i++) {
                if (error.getErrors().get(i).getType().equals("CartError")) {
                    createUserBasketAndRedirect();
                } else if (error.getErrors().get(i).getType().equals("InsufficientStockError")) {
                    showToast("Seçtiğiniz üründe stok bulunmamaktadır.");
                } else if (error.getErrors().get(i).getType().equals("MobileAppMaintenanceError")) {
                    decodeErrorBody(body);
                } else {
                    NavigationHelper.getInstance().startMainActivityByKillingActivities(this, true);
                }
            }
        }
    }

    /**
     * The toast is shown before the reset, and the stack is then replaced with a fresh main
     * activity.
     */
    public void clearClientPreferencesAndReturnMainPage() {
        showToast("Lütfen üye girişi yapınız.");
        clearClientPreferences();
        NavigationHelper.getInstance().startMainActivityByKillingActivities(this);
    }

    /**
     * Runs only when both token and mail are non-empty. A successful response is stored as the
     * Mavi user model and sent to analytics with the Pelroro flags false. Unsuccessful responses
     * and failures are ignored.
     */
    public void saveMaviUserToClient(boolean isMaviLogin, boolean isAfterRegister) {
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken()) && Utils.isNotNullAndNotEmpty(getClientPreferences().getUserMail())) {
            RestControllerFactory.getInstance().getGetUserFactory().getUser(getClientPreferences().getUserMail(), getClientPreferences().getUserToken()).enqueue(new Callback<RegisterUserRequestModel>() {
                @Override
                public void onResponse(Call<RegisterUserRequestModel> call, Response<RegisterUserRequestModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        getClientPreferences().setMaviUserModel(response.body());
                        RegisterUserRequestModel userModel = response.body();
                        // Booleans are mapped to 1 or 0 because the analytics call takes int
                        // permissions.
                        int isMailPermission = userModel.getSmsAndEmailPermission().isMEmailPermission() ? 1 : 0;
                        int isSmsPermission = userModel.getSmsAndEmailPermission().isMSmsPermission() ? 1 : 0;
                        // Only the analytics call is guarded. A failure there is logged, and the
                        // user model above stays stored.
                        try {
                            AnalyticsHelper.getInstance().setUserAttributes(BaseActivity.this, userModel.getFirstName(), userModel.getLastName(), getClientPreferences().getUserMail(), userModel.getContactPhone(), isMaviLogin, false, getClientPreferences().getPelroroCardNumber(), isAfterRegister, false, isMailPermission, isSmsPermission, userModel.getBirthDate(), userModel.getGender());
                        } catch (Exception e) {
                            Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<RegisterUserRequestModel> call, Throwable t) {

                }
            });
        }
    }

    /**
     * resContainer and its address must be non-null, since the gender check reads them outside any
     * try. The two branches differ only in gender: toString when present, null otherwise. The
     * profile-updated event always follows, with an empty first argument and today's formatted
     * date.
     */
    public void setUserAttributesWithPelroroInfo(PelroroUserRequestModel resContainer, boolean isAfterPelroroLogin, boolean isAfterPelroroRegister) {
        if (resContainer.getAddress().getGender() != null) {
            try {
                AnalyticsHelper.getInstance().setUserAttributes(BaseActivity.this, resContainer.getName(), resContainer.getSurname(), resContainer.getAddress().getEmail(),
                        resContainer.getPhoneNumber(), false, isAfterPelroroLogin, resContainer.getCardNumber(), false, isAfterPelroroRegister, resContainer.getPermissions().getMailPermission(), resContainer.getPermissions().getSmsPermission(), resContainer.getAddress().getBirthDate(), resContainer.getAddress().getGender().toString());
            } catch (Exception e) {
                Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
            }
        } else {
            try {
                AnalyticsHelper.getInstance().setUserAttributes(BaseActivity.this, resContainer.getName(), resContainer.getSurname(), resContainer.getAddress().getEmail(),
                        resContainer.getPhoneNumber(), false, isAfterPelroroLogin, resContainer.getCardNumber(), false, isAfterPelroroRegister, resContainer.getPermissions().getMailPermission(), resContainer.getPermissions().getSmsPermission(), resContainer.getAddress().getBirthDate(), null);
            } catch (Exception e) {
                Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
            }
        }
        try {
            AnalyticsHelper.getInstance().setProfileUpdated("", getCurrentDateFormatting(), resContainer.getPhoneNumber());
        } catch (Exception e) {
            Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
        }

    }

    /**
     * Attaches a watcher to the inner EditText. When the text contains any digit 0-9, it shows a
     * toast, removes the last character and puts the cursor at the end. Example: typing "a", "b",
     * "3" gives "ab3", which becomes "ab".
     */
    public void setOnlyAlphabetFiltered(MaviEditText view) {
        view.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String inputV = s.toString();
                    if (inputV.contains("0") || inputV.contains("1") || inputV.contains("2") || inputV.contains("3") || inputV.contains("4") || inputV.contains("5") || inputV.contains("6") || inputV.contains("7") || inputV.contains("8") || inputV.contains("9")) {
                        showToast(getString(R.string.check_your_letter));
                        // s is non-empty here because it contains a digit, so length minus one is
                        // at least 0.
                        String WithOutNumber = (String) inputV.subSequence(0, s.length() - 1);
                        view.setText(WithOutNumber);
                        view.getEditText().setSelection(WithOutNumber.length());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Formats now as a two-digit day, abbreviated month name and four-digit year joined by
     * hyphens. The month name follows the default locale. It also prints the raw time to standard
     * output.
     */
    public String getCurrentDateFormatting() {

        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        return df.format(c);
    }

    /**
     * Not cancellable. Closing clears only the Pelroro fields and restarts the main activity.
     */
    public void clearPrefAndShowPelroroLoginError() {
        try {
            final Dialog dialog = new Dialog(BaseActivity.this);
            // No requestWindowFeature call, and the dialog is not dismissed before the restart.
            // Closing relies on the main activity replacing the stack.
            dialog.setContentView(R.layout.dialog_pelroro_login_error);
            dialog.setCancelable(false);

            LinearLayout llCloseBtn = dialog.findViewById(R.id.llCloseBtn);


            llCloseBtn.setOnClickListener(view -> {
                clearPelroroPreferences();
                NavigationHelper.getInstance().startMainActivityByKillingActivities(this);
            });

            dialog.show();

        } catch (Exception ignored) {

        }
    }

    /**
     * ACTION_CALL needs CALL_PHONE, so without it the method only requests the permission with
     * REQUEST_CALL and returns. With it, the trimmed number is dialled through a tel: URI.
     * callNumber must be non-null.
     */
    private void makeCall(String callNumber) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL);
        } else {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + callNumber.trim()));
            startActivity(callIntent);
        }
    }

    /**
     * True when the item starts with "http" or '/', e.g. "http..." or "/page". A null or empty item
     * throws inside the try and yields false.
     */
    public boolean isWebView(String item) {
        try {
            return item.startsWith("http") || item.substring(0, 1).equals("/");
        } catch (Exception e) {
            return false;
        }


    }

    /**
     * Collects product name, quantity and quantity added for every modification whose entry and
     * product exist, using " - " for a blank name. It then builds a message from the status codes
     * and shows one long toast. A null model does nothing.
     */
    public void checkCartModificationErrorMessage(UserCardContainerModel responseModel) {

        List<CartModificationErrorModel> cartModificationErrorModelList = new ArrayList<>();
        if (responseModel != null) {
            if (responseModel.getCartModificiation() != null && responseModel.getCartModificiation().getCartModifications() != null &&
                    responseModel.getCartModificiation().getCartModifications().size() > 0) {
                for (int i = 0; i < responseModel.getCartModificiation().getCartModifications().size(); i++) {
                    if (responseModel.getCartModificiation().getCartModifications().get(i).getEntry() != null && responseModel.getCartModificiation().getCartModifications().get(i).getEntry().getProduct() != null) {
                        if (Utils.isNotNullAndNotEmpty(responseModel.getCartModificiation().getCartModifications().get(i).getEntry().getProduct().getName())) {
                            String productName = responseModel.getCartModificiation().getCartModifications().get(i).getEntry().getProduct().getName();
                            int oldStock = responseModel.getCartModificiation().getCartModifications().get(i).getQuantity();
                            int newStock = responseModel.getCartModificiation().getCartModifications().get(i).getQuantityAdded();
                            cartModificationErrorModelList.add(new CartModificationErrorModel(productName, oldStock, newStock));
                        } else {
                            String productName = " - ";
                            int oldStock = responseModel.getCartModificiation().getCartModifications().get(i).getQuantity();
                            int newStock = responseModel.getCartModificiation().getCartModifications().get(i).getQuantityAdded();
                            cartModificationErrorModelList.add(new CartModificationErrorModel(productName, oldStock, newStock));
                        }

                    }

                }
            }

            // The toast is built only when at least one modification was collected.
            if (cartModificationErrorModelList.size() > 0) {
                String errorMessage = "";
                for (int i = 0; i < cartModificationErrorModelList.size(); i++) {
                    try {
                        // Each lowStock or noStock match replaces the message, so only the last
                        // match is shown. Example: name "Shirt", quantity 3, added 1, lowStock
                        // reports 3 earlier and 1 now. A null status code throws, is logged, and
                        // that index is skipped.
                        if (responseModel.getCartModificiation().getCartModifications().get(i).getStatusCode().equals("lowStock")) {
                            errorMessage = "Yetersiz stok nedeniyle " + cartModificationErrorModelList.get(i).getProductName() + " adedi güncellendi." +
                                    "Sepetinizde " + cartModificationErrorModelList.get(i).getQuantity() + " adet bulunmaktaydı, şu an " + cartModificationErrorModelList.get(i).getQuantityAdded() + " adet bulunuyor.";
                        } else if (responseModel.getCartModificiation().getCartModifications().get(i).getStatusCode().equals("noStock")) {
                            errorMessage = "Yetersiz stok nedeniyle " + cartModificationErrorModelList.get(i).getProductName() + " sepetinizden silinmiştir. " +
                                    "Sepetinizde " + cartModificationErrorModelList.get(i).getQuantity() + " adet bulunmaktaydı.";
                        }
                    }catch (Exception e){
                        Logger.debugLog("PRODUCT NAME NULL HATASI.");
                    }

                }
                // 20000 is passed as the duration to the two-argument showToast, which does not
                // skip empty text.
                showToast(errorMessage, 20000);

            }

        }
    }

    /**
     * Marks the service passive and shows the update warning once per MobileAppMaintenanceError in
     * the decoded body. Other error types are ignored. Exceptions, such as a null type, end the
     * scan silently. A null decode result does nothing.
     */
    public void decodeErrorBody(ResponseBody response) {
        ErrorContainerModel error = Utils.decodeError(response);
        if (error != null) {
            try {

                Type listType = new TypeToken<ErrorContainerModel>() {
                }.getType();

                for (int i = 0; error.getErrors().size() > i; i++) {
                    if (error.getErrors().get(i).getType().equals("MobileAppMaintenanceError")) {
                        changeServiceState(true);
                        showUpdateAlertDialog();
                    }
                }

            } catch (Exception ex) {

            }
        }

    }

    /**
     * Stores the given state as the passive-service flag; true means passive. serviceState must be
     * non-null, or unboxing throws.
     */
    public void changeServiceState(Boolean serviceState) {
        if (serviceState) {
            getClientPreferences().setServicePassive(true);
        } else {
            getClientPreferences().setServicePassive(false);
        }
    }

    /**
     * Deletes the app cache directory recursively, including the directory itself. Any exception
     * is swallowed.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { }
    }
    /**
     * Depth-first delete that stops at the first child that fails and returns false, leaving the
     * remaining entries. It returns false for null or for a path that is neither a file nor a
     * directory. list() can return null on an I/O error, which throws here; deleteCache catches
     * that.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if(dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

}
