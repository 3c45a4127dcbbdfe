/*
 * Shows the logged-out-options settings screen, where the app version, notification settings,
 * store rating, card removal and account deletion are offered, and fills three server-driven
 * sections of text and link lists. onCreateFinished sets the data binding first, then wires
 * listeners and toggles rows from the stored user models, and then starts the settings request,
 * whose callback fills the sections and builds their lists. Account deletion runs a confirmation
 * dialog, then a server call, then a success dialog whose close button clears client preferences
 * and restarts the main activity. Card removal clears preferences locally with no server call.
 */
package com.rennetor.pelroro.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennetor.pelroro.Adapter.AppAgreementNavigationAdapter;
import com.rennetor.pelroro.Adapter.AppRelatedNavigationAdapter;
import com.rennetor.pelroro.Adapter.AppServicesNavigationAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteBaseResponse;
import com.rennetor.pelroro.Model.ResponseModel.SettingsModel.AppAgreementNavigationNode;
import com.rennetor.pelroro.Model.ResponseModel.SettingsModel.AppRelatedNavigationNode;
import com.rennetor.pelroro.Model.ResponseModel.SettingsModel.AppServicesNavigationNode;
import com.rennetor.pelroro.Model.ResponseModel.SettingsModel.SettingsContainer;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.databinding.ActivityLogOutOptionsBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogOutOptionsActivity extends BaseActivity {

    /**
     * Assigned in onCreateFinished; every listener, dialog callback and network callback reads it,
     * so it must be set before initListeners runs.
     */
    ActivityLogOutOptionsBinding binding;

    /**
     * Request code sent with the CALL_PHONE permission request in makeCall, so a permission result
     * can be matched to it.
     */
    private static final int REQUEST_CALL = 1;

    AppRelatedNavigationAdapter appRelatedNavigationAdapter;
    AppServicesNavigationAdapter appServicesNavigationAdapter;
    AppAgreementNavigationAdapter appAgreementNavigationAdapter;

    /**
     * Set from the settings response and read again by setRecyclerView, so they always hold the
     * most recently fetched sections.
     */
    AppRelatedNavigationNode appRelatedNavigationNode;
    AppServicesNavigationNode appServicesNavigationNode;
    AppAgreementNavigationNode appAgreementNavigationNode;
    /**
     * Handed to all three navigation adapters as their click callback.
     */
    OnClickInterface onClickListener;

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        // No shared toolbar is supplied; the screen's own back button handles leaving it.
        return null;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {

        binding.ivBackButtonFromLoginOptions.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.rlNotificationOptionsButton.setOnClickListener(view -> {
            // Both the older extras (app_package, app_uid) and the EXTRA_APP_PACKAGE key are set,
            // so the app notification settings screen finds this package on older and newer
            // Android releases.
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", this.getPackageName());
            intent.putExtra("app_uid", this.getApplicationInfo().uid);
            intent.putExtra("android.provider.extra.APP_PACKAGE", this.getPackageName());
            startActivity(intent);
        });

        binding.rlConsiderAppBtn.setOnClickListener(view -> {
            rateThisApplication();
        });
        // Removing the card and deleting the account each go through a confirmation dialog before
        // anything is cleared or sent.
        binding.rlBtnRemovePelroroCard.setOnClickListener(view -> {
            showRemovePelroroDialog();
        });
        binding.rlDeleteAccount.setOnClickListener(view -> {
            showDeleteAccountDialog();
        });
    }

    /**
     * Builds an AlertDialog from delete_account_popup; OK dismisses it and starts deleteAccount,
     * while Cancel only dismisses, so no request is sent until the user confirms.
     */
    private void showDeleteAccountDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.delete_account_popup, null);
        alertDialogBuilder.setView(dialogView);
        LinearLayout btnOk = (LinearLayout) dialogView.findViewById(R.id.btnOK);
        LinearLayout btnCancel = (LinearLayout) dialogView.findViewById(R.id.btnNo);
        AlertDialog alertDialog = alertDialogBuilder.create();
        if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.show();
        }
        btnOk.setOnClickListener(view -> {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
                deleteAccount();
        });
        btnCancel.setOnClickListener(view -> {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Shows the loading indicator and sends the stored user mail and token. A 2xx body with
     * success true leads to the success dialog; success false, other non-2xx codes and an empty
     * body show the connection message; a 400 shows each server error message; a network failure
     * shows the connection message and hides the indicator.
     */
    private void deleteAccount() {
        showLoadingIndicator();
        RestControllerFactory.getInstance().getProfileSettings().deleteAccount(getClientPreferences().getUserMail(),getClientPreferences().getUserToken()).enqueue(new Callback<FavoriteBaseResponse>() {
            @Override
            public void onResponse(Call<FavoriteBaseResponse> call, Response<FavoriteBaseResponse> response) {

                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                    // The empty title hides the title row; because showAlertDialog is overridden
                    // below, closing this dialog is what clears preferences and leaves the screen.
                    showAlertDialog("","Hesabınız silinmiştir.");
                    } else {
                        showToast(getResources().getString(R.string.please_check_connection));
                    }
                } else if (response.code() == 400) {
                        hideLoadingIndicator();

                        // A missing or malformed error body, or a null error list, throws into the
                        // empty catch, so that 400 ends with no message. Example: two errors, one
                        // with an empty message, produce one toast.
                        try {
                            Type type1 = new TypeToken<ErrorContainerModel>() {
                            }.getType();
                            ErrorContainerModel errorContainerModel = new Gson().fromJson(response.errorBody().charStream(), type1);
                            for (int i = 0; i < errorContainerModel.getErrors().size(); i++) {
                                if (Utils.isNotNullAndNotEmpty(errorContainerModel.getErrors().get(i).getMessage())) {
                                    showToast(errorContainerModel.getErrors().get(i).getMessage());
                                    decodeErrorBody(response.errorBody());
                                }
                            }
                        } catch (Exception ignored) {

                        }

                } else {
                    // A non-2xx status other than 400 and an empty body get the same connection message.
                    showToast(getResources().getString(R.string.please_check_connection));

                }
                // Runs after every branch of onResponse, so the indicator is hidden whatever the
                // status code.
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<FavoriteBaseResponse> call, Throwable t) {
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Shows the dialog_error layout as a non-cancellable dialog; the title row shows only for a
     * non-empty title. Whatever message it carries, its close button clears client preferences and
     * restarts the main activity with the back stack cleared.
     */
    @Override
    public void showAlertDialog(String title, String msg) {
        try {
            LinearLayout llCloseButton;
            ApTextView textError;

            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_error);
            llCloseButton = dialog.findViewById(R.id.llCloseBtn);
            textError = dialog.findViewById(R.id.textError);
            LinearLayout llTitle = dialog.findViewById(R.id.llTitle);
            ApTextView titleText = dialog.findViewById(R.id.titleText);

            dialog.setCancelable(false);

            textError.setText(msg);

            if (Utils.isNotNullAndNotEmpty(title)){
                llTitle.setVisibility(View.VISIBLE);
                titleText.setText(title);
            }else{
                llTitle.setVisibility(View.GONE);
            }

            llCloseButton.setOnClickListener(view -> {
                dialog.dismiss();
                dialog.cancel();
                clearClientPreferences();
                NavigationHelper.getInstance().startMainActivityByKillingActivities(this);
            });
            dialog.show();
        } catch (Exception ignored) {

        }
    }

    /**
     * Without CALL_PHONE it only asks for the permission and returns, so nothing is dialled on
     * that call; with it, the trimmed number is dialled directly. Example: " 0212 " becomes
     * "tel:0212".
     */
    private void makeCall(String phonenumber)
    {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL);

        } else {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + phonenumber.trim()));
            startActivity(callIntent);
        }
    }

    public void composeEmail()
    {
        // ACTION_SEND with the message/rfc822 type limits the chooser to mail-capable apps; the
        // recipient is fixed and subject and body are empty.
        Intent intent = new Intent(Intent.ACTION_SEND);
        String email = "bilgi@store.example";
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.setType("message/rfc822");
        try
        {
            // When no app can handle the chooser the exception is ignored and nothing happens.
            startActivity(Intent.createChooser(intent, "Choose an Email client :"));
        }
        catch(Exception ignored)
        {
        }
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // Binding is created first because initListeners and initAppVersion both dereference it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_log_out_options);
        initViews();
        initListeners();
        initAppVersion();
        // Card removal is offered only to a Pelroro user without a Mavi user; deletion is offered
        // to a user of either kind.
        if (getClientPreferences().getPelroroUserModel() != null && getClientPreferences().getMaviUserModel() == null){
            binding.rlBtnRemovePelroroCard.setVisibility(View.VISIBLE);
        }else{
            binding.rlBtnRemovePelroroCard.setVisibility(View.GONE);
        }

        if (getClientPreferences().getPelroroUserModel() == null && getClientPreferences().getMaviUserModel() == null){
            binding.rlDeleteAccount.setVisibility(View.GONE);
        }else{
            binding.rlDeleteAccount.setVisibility(View.VISIBLE);
        }

        // Sent last, after the binding exists, because its callback writes to the binding.
        getProfileSettings();
    }

    /**
     * Fetches the settings fields in one request. On a 2xx with a body it stores the three nodes,
     * shows or hides each section, then builds the lists; otherwise it shows the connection
     * message. The loading indicator is not touched here.
     */
    private void getProfileSettings() {


        RestControllerFactory.getInstance().getProfileSettings().getSettingsFields().enqueue(new Callback<SettingsContainer>() {
            @Override
            public void onResponse(Call<SettingsContainer> call, Response<SettingsContainer> response) {

                if (response.isSuccessful() && response.body() != null) {
                    appRelatedNavigationNode = response.body().getAppRelatedNavigationNode();
                    appServicesNavigationNode = response.body().getAppServicesNavigationNode();
                    appAgreementNavigationNode = response.body().getAppAgreementNavigationNode();

                    // The same rule applies to each of the three sections: a node with non-empty
                    // text shows its container and sets that text; a null node or empty text hides
                    // the section.
                    if (appRelatedNavigationNode != null){
                        if (Utils.isNotNullAndNotEmpty(appRelatedNavigationNode.getAppText())){
                            binding.llAllContainerRelated.setVisibility(View.VISIBLE);
                            binding.aptFieldRelated.setText(appRelatedNavigationNode.getAppText());
                        }else{
                            binding.llContainerRelated.setVisibility(View.GONE);
                        }
                    }else{
                        binding.llContainerRelated.setVisibility(View.GONE);
                    }

                    if (appServicesNavigationNode != null){
                        if (Utils.isNotNullAndNotEmpty(appServicesNavigationNode.getAppText())){
                            binding.llAllContainerServices.setVisibility(View.VISIBLE);
                            binding.aptFieldServices.setText(appServicesNavigationNode.getAppText());
                        }else{
                            binding.llContainerServices.setVisibility(View.GONE);
                        }
                    }else{
                        binding.llContainerServices.setVisibility(View.GONE);
                    }

                    if (appAgreementNavigationNode != null){
                        if (Utils.isNotNullAndNotEmpty(appAgreementNavigationNode.getAppText())){
                            binding.llAllContainerAgreement.setVisibility(View.VISIBLE);
                            binding.aptFieldAgreement.setText(appAgreementNavigationNode.getAppText());
                        }else{
                            binding.llContainerAgreement.setVisibility(View.GONE);
                        }
                    }else{
                        binding.llContainerAgreement.setVisibility(View.GONE);
                    }


                    // Must come after the three nodes are assigned, since it reads them rather
                    // than the response.
                    setRecyclerView();

                } else {
                    showToast(getResources().getString(R.string.please_check_connection));
                }

            }

            @Override
            public void onFailure(Call<SettingsContainer> call, Throwable t) {
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    private void setRecyclerView() {
        // Sections whose node is missing are hidden and get no list
        if (appRelatedNavigationNode != null) {
            // Detaching the old adapter before attaching a new one means a repeated fetch replaces
            // the list instead of stacking on it.
            binding.rvRelated.setAdapter(null);
            appRelatedNavigationAdapter = new AppRelatedNavigationAdapter(this,appRelatedNavigationNode.getLinks(),onClickListener);
            binding.rvRelated.setLayoutManager(new LinearLayoutManager(this));
            binding.rvRelated.setAdapter(appRelatedNavigationAdapter);
        }


        if (appServicesNavigationNode != null) {
            binding.rvServices.setAdapter(null);
            appServicesNavigationAdapter = new AppServicesNavigationAdapter(this,appServicesNavigationNode.getLinks(),onClickListener);
            binding.rvServices.setLayoutManager(new LinearLayoutManager(this));
            binding.rvServices.setAdapter(appServicesNavigationAdapter);
        }

        if (appAgreementNavigationNode != null) {
            binding.rvAgreement.setAdapter(null);
            appAgreementNavigationAdapter = new AppAgreementNavigationAdapter(this,appAgreementNavigationNode.getLinks(),onClickListener);
            binding.rvAgreement.setLayoutManager(new LinearLayoutManager(this));
            binding.rvAgreement.setAdapter(appAgreementNavigationAdapter);
        }
    }

    /**
     * Asks for confirmation with dialog_pelroro_log_out. Abort only cancels; Remove clears client
     * preferences, dismisses and restarts the main activity, with no server call.
     */
    private void showRemovePelroroDialog(){
        Dialog dialog;
        LinearLayout btnAbort;
        LinearLayout btnRemove;

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_pelroro_log_out);
        final Dialog finalDialog = dialog;

        btnAbort = (LinearLayout) dialog.findViewById(R.id.llBtnAbort);
        btnRemove = (LinearLayout) dialog.findViewById(R.id.llBtnRemove);

        btnAbort.setOnClickListener(v -> {
            finalDialog.cancel();
        });

        btnRemove.setOnClickListener(v -> {
            clearClientPreferences();
            finalDialog.dismiss();
            NavigationHelper.getInstance().startMainActivityByKillingActivities(this);
        });

        dialog.show();
    }

    /**
     * Tries the store app via the market: URI first; if no activity handles it,
     * ActivityNotFoundException falls back to the web store page. The flags open the store as a
     * separate document task that keeps no history entry.
     */
    private void rateThisApplication(){
        Uri uri = Uri.parse("market://details?id=com.rennetor.pelroro&hl=tr");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.rennetor.pelroro&hl=tr")));
        }
    }

    /**
     * Shows this package's versionName; if reading it fails, only a debug log is written and the
     * field keeps its layout text.
     */
    private void initAppVersion() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            binding.aptAppVersion.setText(version);
        } catch (Exception e){
            Logger.debugLog("LogOut Options Activity: App Version Error");
        }
    }

}
