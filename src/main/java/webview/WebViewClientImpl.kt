package webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.rennetor.pelroro.features.webview.presentation.WebViewFragment

/**
 * The web page screen's client: a link tapped in the page goes through WebViewFragment.handleLink,
 * which opens shop links in the app and loads other web links in the same view.
 */
class WebViewClientImpl(private val fragment: WebViewFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        fragment.handleLink(request.url.toString())
        return true
    }
}
