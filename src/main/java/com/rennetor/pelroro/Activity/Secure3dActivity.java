/*
 * Shows a 3-D Secure payment page in a WebView and reports back to the caller with the order code
 * when the payment flow ends. onCreateFinished checks that both the "webviewData" and "orderCode"
 * extras are present. It then fetches the payment provider from Firebase Remote Config and stores
 * it in preferences, and only after that builds the page. For provider "PU" the data is loaded as
 * a URL, and completion is detected when a loaded resource URL contains "return". For any other
 * value the data is loaded as HTML, and each finished page is probed with JavaScript for a success
 * or failure flag; success hides the page and waits three seconds before returning RESULT_OK with
 * the order code.
 */
package com.rennetor.pelroro.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Constants;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivitySecure3dBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

public class Secure3dActivity extends BaseActivity {

    ActivitySecure3dBinding binding;
    String orderCode;
    private FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Provider code held in memory; it is reloaded from preferences in onLoadResource and compared
     * with "PU" by the page callbacks.
     */
    private String get3DPaymentType;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_secure3d);

        // Both extras must be non-empty; otherwise the activity shows a message and closes without
        // loading anything.
        if (Utils.isNotNullAndNotEmpty(getIntent().getStringExtra("webviewData")) && Utils.isNotNullAndNotEmpty(getIntent().getStringExtra("orderCode"))) {
            String webviewData = getIntent().getStringExtra("webviewData");
            // The fetch completes asynchronously; its callback loads the page with the type it saves.
            getRemoteConfigPaymentType(webviewData);
            orderCode = getIntent().getStringExtra("orderCode");

        } else {
            showToast("Sayfa görüntülenemiyor.");
            finish();
        }

        binding.rlBackButtonFrom3D.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void getRemoteConfigPaymentType(String checkoutWebviewData) {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build();
        firebaseRemoteConfig.setConfigSettings(configSettings);
        firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        // A cache expiry of 0 asks for fresh values on each fetch.
        firebaseRemoteConfig.fetch(0).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {

                // Activation runs whether or not the fetch succeeded, so getString yields the last
                // activated value or the default from remote_config_defaults.
                firebaseRemoteConfig.activateFetched();

                getClientPreferences().set3DPaymentType(firebaseRemoteConfig.getString(Constants.PAYMENT_PROVIDER));
                get3DPaymentType = getClientPreferences().get3DPaymentType();
                generateHybridCheckoutPage(checkoutWebviewData, get3DPaymentType);

            }
        });
    }

    private void generateHybridCheckoutPage(String checkoutWebviewData, String paymentType) {

        // Empty data leaves the page blank and the activity open.
        if (checkoutWebviewData == null || checkoutWebviewData.isEmpty()) {
            return;
        }

        binding.wvWebView.getSettings().setJavaScriptEnabled(true);
        String savedPaymentType = getClientPreferences().get3DPaymentType();

        // With no saved provider the activity closes; for "PU" the data is a URL, and for anything
        // else it is an HTML document.
        if (savedPaymentType != null) {
            if (savedPaymentType.equals("PU")) {
                binding.wvWebView.loadUrl(checkoutWebviewData);
            } else {
                // The HTML is loaded one second later on the main thread rather than right away.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.wvWebView.loadDataWithBaseURL(null, checkoutWebviewData, "text/html", "utf-8", null);
                    }
                }, 1000);
            }
        } else {
            finish();
        }

        binding.wvWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoadingIndicator();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                hideLoadingIndicatorImmediately();

                if (!(get3DPaymentType.equals("PU"))) {
                    binding.wvWebView.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('paymentResult')[0].innerHTML+'</html>'); })();", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String html) {
                            Log.d("HTML", html);

                            if (html.contains("\\u003Csuccess>true\\u003C/success>")) {
                                binding.wvWebView.setVisibility(View.GONE);

                                sleepAndFinish();

                            } else if (html.contains("\\u003Csuccess>false\\u003C/success>")) {
                                // Failure closes without calling setResult, so the caller gets the
                                // default RESULT_CANCELED.
                                binding.wvWebView.setVisibility(View.GONE);
                                showToast("Bir hata oluştu.");
                                finish();
                            }
                        }
                    });
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Logger.debugLog("Load Url: " + url);
                // Re-read from preferences on every resource; the fetch saved it before the page
                // was loaded.
                get3DPaymentType = getClientPreferences().get3DPaymentType();

                if (get3DPaymentType.equals("PU")) {
                    // For "PU", any resource URL containing "return" is taken as the end of the
                    // flow.
                    if (url.contains("return")) {
                        sleepAndFinish();
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                hideLoadingIndicator();
                showToast(description);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
    }

    /**
     * Shows the indicator, hides the page on the UI thread, then waits 3000 ms on a background
     * thread before handing back the order code.
     */
    public void sleepAndFinish() {

        Thread thread = new Thread() {
            public void run() {
                try {
                    runOnUiThread(() -> binding.wvWebView.setVisibility(View.GONE));
                    sleep(3000);
                    finishActivity();

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    finishActivity();
                }
            }
        };

        showLoadingIndicator();
        thread.start();

    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history before leaving the activity.
        if (binding.wvWebView.canGoBack()) {
            binding.wvWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The order code from the intent is the only data returned with RESULT_OK.
     */
    private void finishActivity() {
        hideLoadingIndicator();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("orderCode", orderCode);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }
}
