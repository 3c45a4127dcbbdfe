package com.rennetor.pelroro.features.productdetail.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.fitanalytics.webwidget.ManufacturedSize
import com.rennetor.pelroro.R
import fitaconfig.FitaWebConfig
import fitawidget.FitaWebWidget
import fitawidget.FitaWidgetCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * Full-screen Fit Analytics size advice for a product ("mavi-" + product id). The recommended
 * size goes to [selectionCallback] and closes the dialog; "", "null" or no size only closes it.
 */
class FitAnalyticsDialog(
    val currentProductId: String,
    val items: ArrayList<ManufacturedSize>,
    val selectionCallback: (String) -> Unit
) : DialogFragment(), FitaWidgetCallback {

    var webBridge: FitaWebWidget? = null

    private val productKey get() = "mavi-$currentProductId"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Before the view is created, or the style does not apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_fit_analytics, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val webView = view.findViewById<View>(R.id.wvFitAnalyticts) as WebView
        webBridge = FitaWebWidget(webView, this).also { it.start() }
    }

    /** The widget page is loaded: set it up for the product with fixed settings and its sizes. */
    override fun onConfigure(fitaWebWidget: FitaWebWidget?) {
        val config = FitaWebConfig().apply {
            language = "tr"
            country = "TR"
            unitCode = "1"
            flagE = "0"
            flagF = "0"
            flagG = "1"
            manufacturedSizes = items.toTypedArray()
        }
        fitaWebWidget?.setup(productKey, config)
    }

    /** Set up: open the advice when the product has sizes, then ask for the recommendation. */
    override fun onReady() {
        val bridge = webBridge ?: return
        if (items.isNotEmpty()) {
            try {
                bridge.send("open", FitaWebWidget.payload(productKey, null))
            } catch (ignored: JSONException) {
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The recommendation is asked half a second after the widget opened.
            delay(500)
            try {
                webBridge?.send("getRecommendation", FitaWebWidget.payload(productKey, null))
            } catch (ignored: JSONException) {
            }
        }
    }

    override fun onBodySize(bodySize: String?) {
        val size = bodySize?.takeUnless { it.isEmpty() || it == "null" }
        if (size != null) selectionCallback(size)
        dismiss()
    }

    override fun onShowWidget() {}

    override fun onHideWidget() {}

    override fun onInfo(info: String?) {}

    override fun onOpenWidget() {}
}
