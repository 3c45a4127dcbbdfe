/*
 * Lists the push inbox messages for this app and device. onCreate posts a request built from the
 * app id and device id. The loaded list then arrives in onMessagesLoaded, which shows either the
 * empty view or a NotificationAdapter. Opening a message starts MessageDetailActivity, and its
 * result later removes the item or marks it read. Deleting goes through a confirm dialog
 * (SpecialToMeActivity$2), the delete call (SpecialToMeActivity$3) and UI-thread runnables for
 * success ($4) and failure ($5). Both flows rely on selectedPosition, which records the last
 * tapped row.
 */
package com.rennetor.pelroro.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.core.util.DialogHelper;
import com.garvaren.push.PushConfig;
import com.garvaren.push.PushSettings;
import com.garvaren.push.inbox.NotificationPoster;
import com.garvaren.push.inbox.PushMessage;
import com.garvaren.push.network.ApiClient;
import com.garvaren.push.network.ApiRequest;
import com.garvaren.push.util.DeviceInfo;
import com.rennetor.pelroro.PelroroApp;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.adapter.NotificationAdapter;
import com.rennetor.pelroro.base.BaseActivity;
import com.rennetor.pelroro.listener.NotificationCallback;
import com.rennetor.pelroro.helper.NotificationApi;
import com.rennetor.pelroro.util.ImageStorage;
import com.rennetor.pelroro.core.LoadingDialog;

import java.util.ArrayList;

import org.json.JSONObject;
import android.content.DialogInterface;

public class SpecialToMeActivity extends BaseActivity implements NotificationPoster.MessageListener,
        NotificationCallback {

    RecyclerView recyclerView;
    /**
     * Created the first time a delete is confirmed and reused after that. The success and failure
     * runnables dismiss it.
     */
    LoadingDialog loadingDialog;

    private View emptyView;
    private ProgressBar progressBar;
    /**
     * Adapter index of the last tapped or delete-clicked row, or -1 before any tap. It is shared
     * by the detail-result path and the delete path.
     */
    int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_special_to_me);
        setUpNavigation(true);

        emptyView = findViewById(R.id.noMessageView);
        progressBar = (ProgressBar) findViewById(R.id.notificationProgress);

        recyclerView = (RecyclerView) findViewById(R.id.notificationRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        PushConfig pushConfig = NotificationApi.getInstance();
        NotificationPoster poster = new NotificationPoster(pushConfig.appConfig);
        // Registers this activity as the poster's message listener before the request that hands
        // its response to the poster's responseListener.
        poster.listener = this;

        // request the push inbox for this app and device
        try {
            JSONObject request = new JSONObject();
            // The request body is a JSON object holding only "appid" and "deviceid", sent by POST
            // to "pushInbox".
            request.put("appid", PushSettings.getInstance(poster.context).getAppId());
            request.put("deviceid", DeviceInfo.getDeviceId(poster.context));
            String body = request.toString();
            ApiRequest apiRequest = new ApiRequest(poster.context, ApiRequest.Method.POST, body, "pushInbox",
                    poster.responseListener);
            ApiClient.getInstance(poster.context).addRequest(apiRequest);
        } catch (Exception e) {
            // Errors while building or queuing the request are only printed, and the progress bar
            // stays up.
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        ((PelroroApp) getApplication()).trackScreen(R.string.screen_name_special);
        setScreenTitle(R.string.garvaren_special_to_me);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 118 matches the request code used in onItemClick, and the -1 check skips results when no
        // row was recorded.
        if (requestCode == 118 && selectedPosition != -1) {
            // Result 11 drops the row. Result 12, handled next, marks it read and redraws only
            // that row.
            if (resultCode == 11) {
                ((NotificationAdapter) recyclerView.getAdapter()).removeItem(selectedPosition);
            }

            else if (resultCode == 12) {
                NotificationAdapter adapter = (NotificationAdapter) recyclerView.getAdapter();
                adapter.messages.get(selectedPosition).read = true;
                adapter.notifyItemChanged(selectedPosition);
            }
        }
    }

    @Override
    public void onMessagesLoaded(ArrayList<PushMessage> messages) {
        // The progress bar is hidden in both outcomes.
        progressBar.setVisibility(View.GONE);

        // A null list and an empty list are treated alike and show the empty view.
        if (messages == null || messages.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);

        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new NotificationAdapter(this, messages, this));
        }
    }

    @Override
    public void onLoadError() {
        // The toast and finish are posted to the UI thread so they run there whichever thread
        // reports the error.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogHelper.showToast(SpecialToMeActivity.this, R.string.toast_global_error);

                finish();
            }
        });
    }

    @Override
    public void onDeleteClick(int position, Object item) {
        PushMessage message = (PushMessage) item;
        selectedPosition = position;
        final String code = message.code;

        ImageStorage.showConfirmDialog(this, R.string.dialog_message_delete_notification,
                new SpecialToMeActivity$2(this, code));
    }

    @Override
    public void onItemClick(int position, Object item) {
        PushMessage message = (PushMessage) item;
        selectedPosition = position;

        Intent messageIntent = new Intent(SpecialToMeActivity.this, MessageDetailActivity.class);
        messageIntent.putExtra("notifCode", message.code);
        messageIntent.putExtra("notifDate", message.date);
        messageIntent.putExtra("notifMessage", message.text);
        messageIntent.putExtra("notifStatus", message.read);
        messageIntent.putExtra("notifUrl", message.url);

        startActivityForResult(messageIntent, 118);
    }

    /**
     * Confirm-button handler that captures the message code to delete.
     */
    final class SpecialToMeActivity$2 implements DialogInterface.OnClickListener {
        final String code;
        final SpecialToMeActivity activity;

        SpecialToMeActivity$2(SpecialToMeActivity activity, String code) {
            this.activity = activity;
            this.code = code;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // The dialog is created lazily and shown only if hidden, so repeated confirms reuse
            // one dialog.
            if (activity.loadingDialog == null) {
                activity.loadingDialog = new LoadingDialog(activity);
            }
            if (!activity.loadingDialog.isShowing()) {
                activity.loadingDialog.show();
            }
            NotificationApi.getInstance().deleteMessage(code, new SpecialToMeActivity$3(activity));
        }
    }

    /**
     * Delete result callback. Both outcomes hop to the UI thread before touching views.
     */
    final class SpecialToMeActivity$3 implements NotificationPoster.ResultCallback {
        final SpecialToMeActivity activity;

        SpecialToMeActivity$3(SpecialToMeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onFailure() {
            activity.runOnUiThread(new SpecialToMeActivity$5(activity));
        }

        @Override
        public final void onSuccess() {
            activity.runOnUiThread(new SpecialToMeActivity$4(activity));
        }
    }

    final class SpecialToMeActivity$4 implements Runnable {
        final SpecialToMeActivity activity;

        SpecialToMeActivity$4(SpecialToMeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            if ((activity.loadingDialog != null) && (activity.loadingDialog.isShowing())) {
                activity.loadingDialog.dismiss();
            }
            DialogHelper.showToast(activity, R.string.toast_message_delete_success);
            // Removes the row only when a position was recorded.
            if (activity.selectedPosition != -1) {
                ((NotificationAdapter) activity.recyclerView.getAdapter()).removeItem(activity.selectedPosition);
            }
        }
    }

    final class SpecialToMeActivity$5 implements Runnable {
        final SpecialToMeActivity activity;

        SpecialToMeActivity$5(SpecialToMeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            if ((activity.loadingDialog != null) && (activity.loadingDialog.isShowing())) {
                activity.loadingDialog.dismiss();
            }
            // On failure the list is left unchanged.
            DialogHelper.showToast(activity, R.string.toast_message_delete_fail);
        }
    }
}
