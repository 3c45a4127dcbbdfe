/*
 * Shows an options screen with the app version, buttons for back, the app's notification settings,
 * rating the app in the store, and removing the stored card. The remove button is visible only
 * when a user model is stored in client preferences. After setup it asks the REST controller for
 * settings. On a successful response with a body, it keeps the three navigation nodes in fields,
 * shows or hides each section by whether its text is non-empty, and then builds one RecyclerView
 * per node from that node's links. An unsuccessful or failed call only shows a connection toast.
 */
package com.rennetor.pelroro.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Adapter.AppAgreementNavigationAdapter;
import com.rennetor.pelroro.Adapter.AppRelatedNavigationAdapter;
import com.rennetor.pelroro.Adapter.AppServicesNavigationAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.SettingsModel.AppAgreementNavigationNode;
import com.rennetor.pelroro.Model.ResponseModel.SettingsModel.AppRelatedNavigationNode;
import com.rennetor.pelroro.Model.ResponseModel.SettingsModel.AppServicesNavigationNode;
import com.rennetor.pelroro.Model.ResponseModel.SettingsModel.SettingsContainer;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityLogInOptionsBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogInOptionsActivity extends BaseActivity {

    /**
     * Assigned in onCreateFinished before initViews and initListeners are called there; both read
     * it, so that order has to stay.
     */
    ActivityLogInOptionsBinding binding;
    OnClickInterface onClickListener;

    /**
     * Filled from the settings response and read again by setRecyclerView, which only runs after
     * all three have been assigned.
     */
    AppRelatedNavigationNode appRelatedNavigationNode;
    AppServicesNavigationNode appServicesNavigationNode;
    AppAgreementNavigationNode appAgreementNavigationNode;
    /**
     * Replaced with new instances each time setRecyclerView runs.
     */
    AppRelatedNavigationAdapter appRelatedNavigationAdapter;
    AppServicesNavigationAdapter appServicesNavigationAdapter;
    AppAgreementNavigationAdapter appAgreementNavigationAdapter;


    public LogInOptionsActivity() {

    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void initViews() {
        // Stays empty if the package lookup fails, so the label is set to an empty string rather
        // than left untouched.
        String app_ver = "";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            app_ver = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // initAppVersion sets this same label again later in onCreateFinished.
        binding.aptAppVersion.setText(app_ver);

    }

    @Override
    protected void initListeners() {

        binding.ivBackButtonFromLoginOptions.setOnClickListener(view -> onBackPressed());

        // Opens the system notification settings for this app, passing the package name under two
        // extra keys and the app uid under a third.
        binding.rlNotificationOptionsButton.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            startActivity(intent);
        });

        binding.rlConsiderAppBtn.setOnClickListener(view -> rateThisApplication());

        // The dialog asks for confirmation before any stored client data is cleared.
        binding.rlBtnRemovePelroroCard.setOnClickListener(view -> showRemovePelroroDialog());

    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {

        // Setting the content view through DataBindingUtil is what creates binding, which every
        // following call depends on.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_log_in_options);

        initViews();


        initListeners();

        initAppVersion();

        // Visibility follows only whether a user model is stored, not whether a card number is
        // saved on its own.
        if (getClientPreferences().getPelroroUserModel() != null) {
            binding.rlBtnRemovePelroroCard.setVisibility(View.VISIBLE);
        } else {
            binding.rlBtnRemovePelroroCard.setVisibility(View.GONE);
        }

        // Runs last. The response arrives later on the callback, so the three lists stay empty
        // until then.
        getProfileSettings();
    }

    /**
     * Abort only cancels the dialog. Remove clears client preferences first, then dismisses the
     * dialog and hands off to NavigationHelper.startMainActivityByKillingActivities, so the next
     * screen starts from the cleared state.
     */
    private void showRemovePelroroDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_pelroro_log_out);

        LinearLayout llBtnAbort = (LinearLayout) dialog.findViewById(R.id.llBtnAbort);
        LinearLayout llBtnRemove = (LinearLayout) dialog.findViewById(R.id.llBtnRemove);

        llBtnAbort.setOnClickListener(view -> dialog.cancel());

        llBtnRemove.setOnClickListener(view -> {
            clearClientPreferences();
            dialog.dismiss();
            NavigationHelper.getInstance().startMainActivityByKillingActivities(LogInOptionsActivity.this);
        });

        dialog.show();
    }

    /**
     * Enqueues the settings request and handles the result on the callback. Every non-success
     * outcome, whether an error status, an empty body or a transport failure, ends in the same
     * connection toast.
     */
    private void getProfileSettings() {
        RestControllerFactory.getInstance().getProfileSettings().getSettingsFields().enqueue(new Callback<SettingsContainer>() {
            @Override
            public void onResponse(Call<SettingsContainer> call, Response<SettingsContainer> response) {
                // Both a success status and a non-null body are required; anything else takes the
                // toast branch below.
                if (response.isSuccessful() && response.body() != null) {
                    appRelatedNavigationNode = response.body().getAppRelatedNavigationNode();
                    appServicesNavigationNode = response.body().getAppServicesNavigationNode();
                    appAgreementNavigationNode = response.body().getAppAgreementNavigationNode();
                    // Each of the three sections is handled alike. Non-empty text makes the llAll
                    // container visible and fills the field. Null or empty text hides the
                    // llContainer view instead.
                    if (Utils.isNotNullAndNotEmpty(appRelatedNavigationNode.getAppText())) {
                        binding.llAllContainerRelated.setVisibility(View.VISIBLE);
                        binding.aptFieldRelated.setText(appRelatedNavigationNode.getAppText());
                    } else {
                        binding.llContainerRelated.setVisibility(View.GONE);
                    }

                    if (Utils.isNotNullAndNotEmpty(appServicesNavigationNode.getAppText())) {
                        binding.llAllContainerServices.setVisibility(View.VISIBLE);
                        binding.aptFieldServices.setText(appServicesNavigationNode.getAppText());
                    } else {
                        binding.llContainerServices.setVisibility(View.GONE);
                    }

                    if (Utils.isNotNullAndNotEmpty(appAgreementNavigationNode.getAppText())) {
                        binding.llAllContainerAgreement.setVisibility(View.VISIBLE);
                        binding.aptFieldAgreement.setText(appAgreementNavigationNode.getAppText());
                    } else {
                        binding.llContainerAgreement.setVisibility(View.GONE);

                    }

                    // Called only on this success branch, after all three nodes are set, because
                    // it reads their links.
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

    /**
     * Rebuilds each list from scratch. The old adapter is detached, a new adapter is made from the
     * node's links and the onClickListener field, and a fresh vertical LinearLayoutManager is set
     * before the new adapter.
     */
    private void setRecyclerView() {
        binding.rvRelated.setAdapter(null);
        appRelatedNavigationAdapter = new AppRelatedNavigationAdapter(LogInOptionsActivity.this, appRelatedNavigationNode.getLinks(), onClickListener);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(LogInOptionsActivity.this);
        binding.rvRelated.setLayoutManager(linearLayoutManager);
        binding.rvRelated.setAdapter(appRelatedNavigationAdapter);

        binding.rvServices.setAdapter(null);
        appServicesNavigationAdapter = new AppServicesNavigationAdapter(LogInOptionsActivity.this, appServicesNavigationNode.getLinks(), onClickListener);
        RecyclerView.LayoutManager linearLayoutManager2 = new LinearLayoutManager(LogInOptionsActivity.this);
        binding.rvServices.setLayoutManager(linearLayoutManager2);
        binding.rvServices.setAdapter(appServicesNavigationAdapter);

        binding.rvAgreement.setAdapter(null);
        appAgreementNavigationAdapter = new AppAgreementNavigationAdapter(LogInOptionsActivity.this, appAgreementNavigationNode.getLinks(), onClickListener);
        RecyclerView.LayoutManager linearLayoutManager3 = new LinearLayoutManager(LogInOptionsActivity.this);
        binding.rvAgreement.setLayoutManager(linearLayoutManager3);
        binding.rvAgreement.setAdapter(appAgreementNavigationAdapter);
    }

    /**
     * Tries the store app's market URI first. If no activity can handle it, the catch opens the
     * store's web page for the same app id instead. The flags start the store as a separate
     * document task that keeps no history entry.
     */
    private void rateThisApplication() {
        final Uri uri = Uri.parse("market://details?id=com.rennetor.pelroro&hl=tr");
        final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);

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
     * Catches any exception and only logs it, so the label keeps whatever initViews wrote.
     */
    private void initAppVersion() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            binding.aptAppVersion.setText(version);
        } catch (Exception e) {
            Logger.debugLog("LogOut Options Activity: App Version Error");
        }
    }
}
