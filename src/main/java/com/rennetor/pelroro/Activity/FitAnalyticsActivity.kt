/*
 * Hosts a Fit Analytics web widget that recommends a size for one product and returns the chosen
 * size as the activity result. onCreateFinished reads the product id and manufactured sizes from
 * the intent, converts the sizes to SDK ManufacturedSize objects, wraps the web view in the widget
 * and loads it. The widget then calls back into this handler: onWebWidgetReady creates it with
 * Turkish, metric options and the size list, onWebWidgetInit opens it and asks for a
 * recommendation, onWebWidgetOpen builds a dry-run purchase reporter, and onWebWidgetClose sets
 * the result and finishes.
 */
package com.rennetor.pelroro.Activity

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.webkit.WebView

import com.fitanalytics.webwidget.FITAPurchaseReporter
import com.fitanalytics.webwidget.FITAWebWidget
import com.fitanalytics.webwidget.FITAWebWidgetHandler
import com.fitanalytics.webwidget.ManufacturedSize
import com.fitanalytics.webwidget.WidgetOptions
import com.rennetor.pelroro.Model.ManufacturesModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.ToolbarbaseBinding

import org.json.JSONObject

class FitAnalyticsActivity : BaseActivity(), FITAWebWidgetHandler {
    private var mWidget: FITAWebWidget? = null
    private var reporter: FITAPurchaseReporter? = null
    private var currentProductId: String? = null
    private var manufacturedSize: List<ManufacturesModel>? = null
    private var manufacturedModel : ArrayList<ManufacturedSize>? = null

    override fun onCreateFinished(savedInstance: Bundle?) {
        setContentView(R.layout.activity_fit_analytics)
        // Must be created before getIntentData, which adds to this list through a safe call that
        // would skip every entry if it were still null.
        manufacturedModel = ArrayList<ManufacturedSize>()

        getIntentData(intent)

        // WebView remote debugging is switched on only in builds flagged debuggable.
        if (0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Passing this activity as the handler is what routes all the widget callbacks below to
        // this class.
        mWidget =
            FITAWebWidget(
                findViewById(R.id.widget_webview),
                this
            )
        mWidget?.load()
    }

    override fun initViews() {
    }

    override fun getToolBarBinding(): ToolbarbaseBinding? {
        return null
    }

    override fun initListeners() {
    }

    /**
     * Creates the purchase reporter in dry-run test mode
     */
    private fun createReportingTask() {
        reporter =
            FITAPurchaseReporter(this)
        reporter?.let {
            it.setDryRun(true)
        }
        reporter?.setTestEnv(true)
    }

    override fun onWebWidgetReady(widget: FITAWebWidget?) {
        // Create the widget
        val options =
            WidgetOptions()
                .setLanguage("tr")
                .setShopCountry("TR")
                .setMetric(WidgetOptions.UNITS_METRIC)
                .setCartEnabled(false)
                .setOpenEnabled(false)
                .setRecommendEnabled(true)
        // As shown, getUserId_2 returns null, so the widget is created without a user id.
        if (getUserId_2() != null) {
            options.setUserId(getUserId_2())
        }
        // The list is empty when the intent carried no "manufacturedSizes" extra.
        options.setManufacturedSizes(manufacturedModel)
        widget?.create(null, options)
    }

    override fun onWebWidgetInit(widget: FITAWebWidget?) {
        // currentProductId comes from the "widgetpreview" extra and is passed as-is, even if it is
        // null.
        mWidget?.open(currentProductId)
        mWidget?.recommend(currentProductId)
    }

    override fun onWebWidgetProductLoad(
        widget: FITAWebWidget?,
        productId: String?,
        details: JSONObject?
    ) {
    }

    override fun onWebWidgetProductLoadError(
        widget: FITAWebWidget?,
        productId: String?,
        details: JSONObject?
    ) {
    }

    /**
     * Each open builds a new reporter, which replaces the previous one.
     */
    override fun onWebWidgetOpen(widget: FITAWebWidget?, productId: String?) {
        // Create purchase reporting only when widget opened
        createReportingTask()
    }

    override fun onWebWidgetRecommend(
        widget: FITAWebWidget?,
        productId: String?,
        size: String?,
        details: JSONObject?
    ) {
    }

    override fun onWebWidgetAddToCart(
        widget: FITAWebWidget?,
        productId: String?,
        size: String?,
        details: JSONObject?
    ) {
    }

    override fun onWebWidgetClose(
        widget: FITAWebWidget?,
        productId: String?,
        size: String?,
        details: JSONObject?
    ) {
        val intent = Intent()

        // Only the literal text "null" counts as no selection and returns RESULT_CANCELED. A
        // Kotlin null size does not equal that text, so it takes the else branch.
        if(size == "null"){
            setResult(RESULT_CANCELED, intent)
            finish()
        }else{
            // The caller gets the size under "size" and the product id under "type".
            intent.putExtra("size", size)
            intent.putExtra("type", currentProductId)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onWebWidgetLoadError(widget: FITAWebWidget?, description: String?) {
    }


    private fun getIntentData(intent: Intent) {
        currentProductId = intent.getStringExtra("widgetpreview")

        manufacturedSize = intent.getParcelableArrayListExtra("manufacturedSizes")
        // Each entry becomes ManufacturedSize(size, avaliable), in list order. The list that
        // mapNotNull returns is discarded.
        manufacturedSize?.mapNotNull {
            manufacturedModel?.add(ManufacturedSize(it.size, it.avaliable))
        }
    }

    private fun getUserId_2() : String?{
        return null
    }
}
