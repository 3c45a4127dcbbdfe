/*
 * Captures microphone audio while the screen is started, streams it to a bound SpeechService,
 * shows interim transcripts and opens a product search when a final transcript arrives. onStart
 * binds the service and starts a VoiceRecorder if RECORD_AUDIO is granted; otherwise it shows a
 * rationale dialog or requests the permission. onStop stops the recorder, removes the listener and
 * unbinds. The recorder callback drives the service (start with the sample rate, forward chunks,
 * finish), and the service listener feeds results back to the views. The service reference stays
 * null until the binding connects, so each callback checks it first.
 */
package com.rennetor.pelroro.Activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Services.MessageDialogFragment;
import com.rennetor.pelroro.Services.SpeechService;
import com.rennetor.pelroro.Services.VoiceRecorder;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

public class VoiceActivity extends BaseActivity implements MessageDialogFragment.Listener {

    /**
     * Request code shared by onStart and onMessageDialogDismissed, and matched in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_RECORD_AUDIO_PERMISSION = 1;

    /**
     * Fragment tag for the microphone rationale dialog.
     */
    private static final String FRAGMENT_MESSAGE_DIALOG = "message_dialog";

    private static final String STATE_RESULTS = "results";
    private RecyclerView mRecyclerView;

    /**
     * Resolved in onCreate; showStatus colors mStatus with the black hearing color or the
     * orangey_red not-hearing color.
     */
    private int mColorHearing;
    private int mColorNotHearing;

    /**
     * Null until onServiceConnected, and reset in onStop and onServiceDisconnected, so every use
     * is guarded.
     */
    private SpeechService mSpeechService;

    /**
     * Replaced on each startVoiceRecorder and set to null by stopVoiceRecorder.
     */
    private VoiceRecorder mVoiceRecorder;
    private RelativeLayout rlBackButtonFromVoiceActivity;

    /**
     * Each recorder event is passed on to the speech service if it is bound; events that arrive
     * before the binding connects are dropped.
     */
    private final VoiceRecorder.Callback mVoiceCallback = new VoiceRecorder.Callback() {

        @Override
        public void onVoiceStart() {

            showStatus(true);
            if (mSpeechService != null) {
                // Recognition is opened with the recorder's own sample rate, so the audio chunks
                // later sent through onVoice match it.
                mSpeechService.startRecognizing(mVoiceRecorder.getSampleRate());
            }
        }

        @Override
        public void onVoice(byte[] data, int size) {


            if (mSpeechService != null) {
                // Forwards the audio buffer together with its size.
                mSpeechService.recognize(data, size);
            }
        }

        @Override
        public void onVoiceEnd() {

            // Restores the not-hearing color before closing the recognition session.
            showStatus(false);
            if (mSpeechService != null) {
                mSpeechService.finishRecognizing();
            }
        }

    };
    private TextView mStatus;
    private TextView mText;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {

            // Obtains the service from the binder and registers the listener, so results start
            // reaching this activity only from this point.
            mSpeechService = SpeechService.from(binder);
            mSpeechService.addListener(mSpeechServiceListener);
            // The status view is made visible only after the service is available.
            mStatus.setVisibility(View.VISIBLE);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

            mSpeechService = null;
        }

    };

    private final SpeechService.Listener mSpeechServiceListener =
            new SpeechService.Listener() {

                @Override
                public void onSpeechRecognized(final String text, final boolean isFinal) {

                    if (isFinal) {
                        // A final result dismisses the recorder's current voice session right
                        // away, before any UI work is posted.
                        mVoiceRecorder.dismiss();
                    }
                    // Null or empty transcripts are ignored; view updates are posted to the UI
                    // thread.
                    if (mText != null && !TextUtils.isEmpty(text)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if (isFinal) {
                                    // Clears the interim text before leaving for the search
                                    // results.
                                    mText.setText(null);

                                    // The transcript serves as both category name and query, with
                                    // ":relevance" appended to the query; for example, "jeans"
                                    // gives the query "jeans:relevance" and an empty category
                                    // code.
                                    showProductListFragment(text, (text+ ":relevance"), "");

                                } else {
                                    mText.setText(text);
                                }
                            }
                        });
                    }
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_voice);

        final Resources resources = getResources();
        final Resources.Theme theme = getTheme();
        mColorHearing = ResourcesCompat.getColor(resources, R.color.black, theme);
        mColorNotHearing =
                ResourcesCompat.getColor(resources, R.color.orangey_red, theme);

        mStatus = (TextView) findViewById(R.id.status);
        mText = (TextView) findViewById(R.id.text);
        rlBackButtonFromVoiceActivity = findViewById(R.id.rlBackButtonFromVoiceActivity);
        // Routes the back area through onBackPressed so that recognition is closed the same way as
        // with the system back key.
        rlBackButtonFromVoiceActivity.setOnClickListener(view -> onBackPressed());

    }

    @Override
    public void onBackPressed() {
        // Ends recognition and resets the status color before the activity is popped.
        mVoiceCallback.onVoiceEnd();
        super.onBackPressed();
    }


    @Override
    protected void onStart() {

        super.onStart();

        // BIND_AUTO_CREATE creates the service if needed; the connection arrives asynchronously,
        // so recording may start while mSpeechService is still null.
        bindService(new Intent(this, SpeechService.class), mServiceConnection,
                BIND_AUTO_CREATE);

        // Start listening to voices
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            // Permission already held: recording starts immediately.
            startVoiceRecorder();
        } else if (ActivityCompat
                .shouldShowRequestPermissionRationale(this,
                        Manifest.permission.RECORD_AUDIO)) {
            // Shows the rationale first; the permission request is sent only after that dialog is
            // dismissed.
            showPermissionMessageDialog();
        } else {
            ActivityCompat
                    .requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                            REQUEST_RECORD_AUDIO_PERMISSION);
        }
    }

    @Override
    protected void onStop() {

        // Stop listening to voice

        stopVoiceRecorder();

        // Stop the speech service
        if (mSpeechService != null) {
            // Unregisters this activity's listener before unbinding.
            mSpeechService.removeListener(mSpeechServiceListener);
        }
        // Balances the bindService call in onStart.
        unbindService(mServiceConnection);
        // Cleared by hand because a client-initiated unbind does not call onServiceDisconnected.
        mSpeechService = null;

        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {

        if (requestCode == REQUEST_RECORD_AUDIO_PERMISSION) {
            // Recording starts only when exactly one permission came back granted; a denial, or
            // the empty arrays from a cancelled request, closes the screen through onBackPressed.
            if (permissions.length == 1 && grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startVoiceRecorder();
            } else {
                onBackPressed();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void startVoiceRecorder() {

        // Stops any earlier recorder so that only one instance captures audio at a time.
        if (mVoiceRecorder != null) {
            mVoiceRecorder.stop();
        }
        Logger.debugLog("Start Voice Recorder");

        mVoiceRecorder = new VoiceRecorder(mVoiceCallback);
        mVoiceRecorder.start();
    }

    private void stopVoiceRecorder() {

        if (mVoiceRecorder != null) {
            mVoiceRecorder.stop();
            mVoiceRecorder = null;
            Logger.debugLog("Stop Voice Recorder");
        }
    }

    private void showPermissionMessageDialog() {
        // Dismissing this dialog triggers onMessageDialogDismissed, which then makes the actual
        // permission request.
        MessageDialogFragment
                .newInstance("L\u00fctfen mikrofon izni veriniz.")
                .show(getSupportFragmentManager(), FRAGMENT_MESSAGE_DIALOG);
    }

    /**
     * Posted to the UI thread because recorder callbacks call it directly.
     */
    private void showStatus(final boolean hearingVoice) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mStatus.setTextColor(hearingVoice ? mColorHearing : mColorNotHearing);
            }
        });
    }


    // MessageDialogFragment.Listener
    @Override
    public void onMessageDialogDismissed() {
        // Requests the permission once the rationale dialog has been dismissed.
        ActivityCompat
                .requestPermissions(this, new String []{ Manifest.permission.RECORD_AUDIO },
                        REQUEST_RECORD_AUDIO_PERMISSION);
    }

    public void showProductListFragment(String categoryName, String query, String categoryCode) {

        // Nothing happens when the query is null or empty.
        if (Utils.isNotNullAndNotEmpty(query)) {

            AnalyticsHelper.getInstance().voiceSearchEvent(this);

            Bundle bundle = new Bundle();
            bundle.putString("categoryName", categoryName);
            bundle.putString("query", query);
            bundle.putString("categoryCode", categoryCode);
            // The fixed searchType value marks this as a microphone search, unlike the empty value
            // used by other product list launches.
            bundle.putString("searchType", "Mikrofon");
            NavigationHelper.getInstance()
                    .startMainActivityWithFragmentCode(this,
                        FragmentType.FRAGMENT_PRODUCT_LIST_SEARCH,
                        null, bundle
                    );
        }


    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {

    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        // This screen has no toolbar binding.
        return null;
    }

}
