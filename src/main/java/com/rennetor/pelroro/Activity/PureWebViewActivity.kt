/*
 * Shows a web page for the URL passed as the "url" extra, with a back button and a logo that
 * navigates through NavigationHelper. JavaScript and DOM storage are enabled before loading, and
 * the WebView stays empty if the extra is absent.
 */
package com.rennetor.pelroro.Activity

import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils

class PureWebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pure_web_view)

        // The logo image is replaced only when a non-empty logo URL is stored in client
        // preferences.
        if (Utils.isNotNullAndNotEmpty(MaviApplication.getClientPreferences().appLogo)) {
            appLogo(MaviApplication.getClientPreferences().appLogo)
        }

        findViewById<RelativeLayout>(R.id.rlBackButtonFromWebViewActivity).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.ivMidMaviIcon).setOnClickListener { NavigationHelper.getInstance().startMainActivityByKillingActivities(this) }

        val url = intent.getStringExtra("url")
        findViewById<WebView>(R.id.wvWebView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.wvWebView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.wvWebView).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.wvWebView).isVerticalScrollBarEnabled = false

        // Without a url extra nothing is loaded.
        url?.let {
            findViewById<WebView>(R.id.wvWebView).loadUrl(it)
        }
    }

    private fun appLogo(url: String) {
        // Loads the image at url into the logo view, sized 345 by 120 dp converted to pixels.
        Utils.dowlandedImageURLIntoImageView(this, url, findViewById(R.id.ivMidMaviIcon), Utils.dpToPx(this, 345), Utils.dpToPx(this, 120))
    }
}
