/*
 * Shows a gift card web page in a WebView after turning the url extra into an absolute address
 * flagged for mobile. It also intercepts share links and home links. The WebViewClient shows the
 * loading indicator when a page starts and hides it when the page finishes or fails. Share links
 * open an Android share sheet with loadedUrl as the text, and home links return to the main
 * activity through startMainActivityByKillingActivities. Without a url extra, the activity shows a
 * toast and finishes at once.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityWebViewBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

public class GiftCardWebView extends BaseActivity {
    ActivityWebViewBinding binding;
    /**
     * Holds the normalized starting URL, and share intents send this value rather than the link
     * that was clicked.
     */
    private String loadedUrl = "";

    @Override
    protected void initListeners() {
        binding.rlBackButtonFromWebViewActivity.setOnClickListener(v -> onBackPressed());
        binding.ivMidMaviIcon.setOnClickListener(v -> NavigationHelper.getInstance().startMainActivityByKillingActivities(this));
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getAppLogo())) {
            appLogo(getClientPreferences().getAppLogo());
        }

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                GiftCardWebView.this.showLoadingIndicator();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                GiftCardWebView.this.hideLoadingIndicator();
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Email and WhatsApp links both open the same generic plain-text chooser.
                // Returning true stops the WebView from navigating to the link itself.
                if (url.contains("email?linkurl") || url.contains("whatsapp?linkurl")) {
                    Intent Email = new Intent();
                    Email.setAction(Intent.ACTION_SEND);
                    Email.putExtra(Intent.EXTRA_SUBJECT, "Hediye Kartı");
                    Email.putExtra(Intent.EXTRA_TEXT, loadedUrl);
                    Email.setType("text/plain");
                    startActivity(Intent.createChooser(Email, "Paylaş"));
                    return true;
                } else if (url.contains("__https://www.shop.example/__")) {
                    NavigationHelper.getInstance().startMainActivityByKillingActivities(GiftCardWebView.this);
                    return true;
                } else {
                    // Returning false lets the WebView load every other link in place.
                    return false;
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Logger.debugLog("Load Url: " + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The indicator is hidden here as well because a failed load may never reach
                // onPageFinished. The WebView's error description is shown as a toast.
                super.onReceivedError(view, errorCode, description, failingUrl);
                GiftCardWebView.this.hideLoadingIndicator();
                GiftCardWebView.this.showToast(description);
            }
        };

        // The smallest initial scale, together with overview mode and a wide viewport, opens the
        // page zoomed out to fit the screen width.
        binding.wvWebView.setInitialScale(1);
        binding.wvWebView.getSettings().setJavaScriptEnabled(true);
        binding.wvWebView.getSettings().setAppCacheEnabled(false);
        // With caching off, every load fetches the page from the network.
        binding.wvWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.wvWebView.getSettings().setLoadWithOverviewMode(true);
        binding.wvWebView.getSettings().setUseWideViewPort(true);
        binding.wvWebView.getSettings().setBuiltInZoomControls(true);

        WebSettings settings = binding.wvWebView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);

        binding.wvWebView.setVerticalScrollBarEnabled(false);

        if (Utils.isNotNullAndNotEmpty(getIntent().getStringExtra("url"))) {

            String url = getIntent().getStringExtra("url");
            Log.i("WebView URL =>", url);
            // The non-empty check above makes the one-character substring valid. Example: a path
            // starting with "/" gets the site base prepended. A URL with no query then gets
            // "?isMobile=true", and one that already has a query gets "&isMobile=true".
            if (url.substring(0, 1).equals("/")) {
                url = "https://www.shop.example" + url;
            }
            if (!url.contains("?isMobile=true")) {
                url += (url.contains("?") ? "&" : "?") + "isMobile=true";
            }
            loadedUrl = url;
            // The client is set before loadUrl so that the first onPageStarted already reaches it
            // and shows the indicator.
            binding.wvWebView.setWebViewClient(webViewClient);
            binding.wvWebView.loadUrl(url);

        } else {
            showToast("Sayfa görüntülenemiyor.");
            finish();
        }

    }

    private void appLogo(String logo) {
        Utils.dowlandedImageURLIntoImageView(this, logo, binding.ivMidMaviIcon, Utils.dpToPx(this, 345), Utils.dpToPx(this, 120));
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }
}
