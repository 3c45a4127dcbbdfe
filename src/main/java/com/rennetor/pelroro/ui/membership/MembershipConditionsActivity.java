/*
 * Shows an agreement in a WebView. onCreateFinished inflates the layout and reads a title, a
 * content string and an HTML flag from the launching Intent, then passes them to setAgreementUrl.
 * setAgreementUrl loads the string either as inline HTML or as a URL, with a loading indicator
 * shown until the page finishes or an HTTP error is reported. Links tapped inside the page go to
 * an external app instead of the WebView.
 */
package com.rennetor.pelroro.ui.membership;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Activity.BaseActivity;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.databinding.ActivityMembershipConditionsBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

public class MembershipConditionsActivity extends BaseActivity {

    ActivityMembershipConditionsBinding binding;
    String agreementTitle = "";
    /**
     * Holds either a URL or a whole HTML body, depending on isHtmlBody.
     */
    String getAgreementUrl = "";
    boolean isHtmlBody = false;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        binding.rlBackButtonFromMembershipConditions.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membership_conditions);
        agreementTitle = getIntent().getStringExtra("agreementTitle");
        getAgreementUrl = getIntent().getStringExtra("agreementUrl");
        isHtmlBody = getIntent().getBooleanExtra("isHtmlBody", false);

        setAgreementUrl(isHtmlBody, getAgreementUrl);
    }

    private void setAgreementUrl(boolean isHtml, String url) {
        // An empty title leaves the layout's own title text in place.
        if (!agreementTitle.isEmpty()) binding.tvAgreementTitle.setText(agreementTitle);
        WebView vwAgreementText = findViewById(R.id.vwAgreementText);
        if (isHtml) {
            showLoadingIndicator();
            // The string is used as the page content itself, with UTF-8 declared in the MIME type
            // so non-ASCII text renders correctly.
            vwAgreementText.loadData(url, "text/html; charset=utf-8", "UTF-8");
        } else {
            showLoadingIndicator();
            vwAgreementText.loadUrl(url);
        }
        WebSettings webSettings = vwAgreementText.getSettings();
        // JavaScript in the loaded agreement page is allowed to run.
        webSettings.setJavaScriptEnabled(true);
        vwAgreementText.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the indicator that was shown before either load call.
                hideLoadingIndicator();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Links are handed to an external viewer
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(request.getUrl());
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException ignored) {
                    // No app opens the link, so it does nothing.
                }
                // True keeps the agreement in the WebView instead of loading the link here too.
                return true;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // HTTP error responses also hide the indicator, so it is not left on screen when
                // the page fails.
                hideLoadingIndicator();
            }
        });
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        // Returns null, so this screen supplies no toolbar binding and uses its own back control
        // from the layout.
        return null;
    }
}
