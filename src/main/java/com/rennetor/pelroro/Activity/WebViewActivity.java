/*
 * Shows a web page in a WebView and turns some of its links into native app screens.
 * onCreateFinished reads the "url" and "actionName" extras, rewrites the URL, sets up the WebView
 * and loads the page. The anonymous WebViewClient shares the isFinishLoading flag with that setup.
 * Page start clears the flag, and page finish or an error sets it. Only while the flag is set are
 * clicked links sent to product lists, product details, login or a new WebViewActivity.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityWebViewBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

public class WebViewActivity extends BaseActivity {

    ActivityWebViewBinding binding;
    /**
     * Starts true, but onCreateFinished clears it just before the first load, so links are not
     * routed until a page has finished or failed.
     */
    private boolean isFinishLoading = true;
    /**
     * Holds a non-empty "actionName" extra; stays null otherwise.
     */
    String action;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        binding.rlBackButtonFromWebViewActivity.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.ivMidMaviIcon.setOnClickListener(view -> {
            NavigationHelper.getInstance().startMainActivityByKillingActivities(this);
        });
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getAppLogo()))
            appLogo(getClientPreferences().getAppLogo());

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoadingIndicator();
                isFinishLoading = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoadingIndicator();
                isFinishLoading = true;
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // While a page is loading, returning false lets the WebView follow the URL itself,
                // so redirects during a load are not routed.
                if (!isFinishLoading) {
                    return false;
                }
                if (url.contains("/c/")) {
                    // The category code is the one character after "/c/". For ".../c/0?q=shoe&12"
                    // it is "0", and the greedy ".+=" strips through the last "=", leaving q as
                    // "shoe&12". Because the code is "0" and q has "&", the code then becomes
                    // "12".
                    String categoryCode = url.split("/c/")[1].substring(0, 1);
                    if (url.contains("q=")) {
                        String q = url.replaceAll(".+=", "");
                        if ("0".equals(categoryCode)) {
                            if (q.contains("&")) {
                                categoryCode = q.replaceAll(".+&", "");
                            }
                        }
                        showProductListFragment("", q, categoryCode, true);
                    }
                } else if (url.contains("/p/")) {
                    // The greedy ".+p/" drops everything through the last "p/", so ".../p/123"
                    // gives product id "123".
                    String productId = url.replaceAll(".+p/", "");
                    NavigationHelper.getInstance().startProductDetailActivity(WebViewActivity.this, productId, 0);
                } else if (url.contains("https://www.storefront.example/login") && !url.contains("https://www.storefront.example/login/pw")) {
                    NavigationHelper.getInstance().startLoginMaviActivity(WebViewActivity.this, "", "", "", "");
                    finish();
                } else if (isWebView(url)) {
                    finish();
                    NavigationHelper.getInstance().startWebViewActivity(WebViewActivity.this, url);
                }
                // Returning true stops the WebView from loading the URL, so a link matching no
                // branch, or a "/c/" link without "q=", does nothing.
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Logger.debugLog("Load Url: " + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                hideLoadingIndicator();
                showToast(description);
                // Resetting the flag re-enables link routing after a failed load, as
                // onPageFinished does after a successful one.
                isFinishLoading = true;
            }
        };
        if (getIntent() != null)
            getIntentValues(getIntent());
        binding.wvWebView.getSettings().setJavaScriptEnabled(true);
        WebSettings settings = binding.wvWebView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        binding.wvWebView.setVerticalScrollBarEnabled(false);

        // Without a non-empty "url" extra, the activity shows a toast and closes.
        if (Utils.isNotNullAndNotEmpty(getIntent().getStringExtra("url"))) {
            String url = getIntent().getStringExtra("url");
            Log.i("WebView URL =>", url);
            // A relative path gets the storefront host prepended.
            if (url.substring(0, 1).equals("/"))
                url = "https://www.storefront.example" + url;
            // Any non-empty action, not only "TrackingUrl", keeps the URL unchanged; the checks
            // below run only when no action was passed.
            if (Utils.isNotNullAndNotEmpty(action)) {
                if (action.equals("TrackingUrl")) {
                    // Tracking URLs are loaded unchanged
                }
            } else if (url.contains("login/pw/change")) {
                // Password change pages are loaded unchanged
            } else if (url.contains("?isMobile=true")) {
                // URLs that already carry the isMobile flag are not tagged again; a PDF among them
                // is wrapped in the Google Drive viewer without encoding.
                if (url.contains(".pdf")) {
                    url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
                }
            } else if (url.contains(".pdf") && !url.contains("viewerng/viewer")) {
                // Other PDF links are URL-encoded and wrapped in the Google Drive embedded viewer.
                url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(url);
            } else
                url = url + (url.contains("?") ? "&" : "?") + "isMobile=true";
            Log.i("WebView URL 2 =>", url);
            isFinishLoading = false;
            binding.wvWebView.loadUrl(url);
            binding.wvWebView.setWebViewClient(webViewClient);
        } else {
            showToast("Sayfa g\u00f6r\u00fcnt\u00fclenemiyor.");
            finish();
        }
    }

    private void getIntentValues(Intent intent) {
        if (Utils.isNotNullAndNotEmpty(intent.getStringExtra("actionName"))) {
            action = intent.getStringExtra("actionName");
        }
    }

    private void showProductListFragment(String categoryName, String q, String categoryCode, Boolean ifBarcodeSearch) {

        // Opens the product list search only for a non-empty query; the route in
        // shouldOverrideUrlLoading always passes an empty category name and true for the barcode
        // flag.
        if (Utils.isNotNullAndNotEmpty(q)) {

            AnalyticsHelper.getInstance().barcodeSearchEvent(this, ifBarcodeSearch);
            Bundle bundle = new Bundle();
            bundle.putString("categoryName", categoryName);
            bundle.putString("query", q);
            bundle.putString("categoryCode", categoryCode);
            NavigationHelper.getInstance().startMainActivityWithFragmentCode(this,
                    FragmentType.FRAGMENT_PRODUCT_LIST_SEARCH, null, bundle);
        }
    }

    private void appLogo(String appLogo) {
        // Loads the logo URL into the middle icon at 345 by 120 dp, converted to pixels.
        Utils.dowlandedImageURLIntoImageView(this, appLogo,
                binding.ivMidMaviIcon, Utils.dpToPx(this, 345),
                Utils.dpToPx(this, 120));
    }
}
