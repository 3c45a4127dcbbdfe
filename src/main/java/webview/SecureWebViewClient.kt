package webview

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.secure3d.Secure3dResultCallback
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.secure3d.Secure3dFragment

/**
 * The 3-D Secure page's client (as the older Secure3dActivity's): a page given as a URL ends when
 * the browser comes back to a resource whose URL contains "return"; a page given as HTML ends
 * when its paymentResult element says success true or false.
 */
class SecureWebViewClient(private val fragment: Secure3dFragment) : WebViewClient() {
    private var finished = false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.binding.pbLoading.show()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.binding.pbLoading.hide()
        if (!fragment.isUrlMode) {
            view?.evaluateJavascript(
                "(function() { return ('<html>'+document.getElementsByTagName('paymentResult')[0].innerHTML+'</html>'); })();",
                Secure3dResultCallback(fragment)
            )
        }
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        if (fragment.isUrlMode && !finished && url != null && url.contains("return")) {
            finished = true
            fragment.sleepAndFinish()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = false
}
