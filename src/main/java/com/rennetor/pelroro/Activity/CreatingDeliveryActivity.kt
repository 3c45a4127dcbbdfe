/*
 * Shows the delivery details that arrive with the "orderReturnFormResponseModel" intent extra:
 * tracking id, detail text and an HTML block. onCreateFinished sets the layout, reads the extra
 * and passes it to deliveryInfo, which fills the three text views. The submit button goes straight
 * to the main activity with the flag true, and the close icon goes through onBackPressed, which
 * ends in the same navigation call.
 */
package com.rennetor.pelroro.Activity

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Model.ResponseModel.OrderReturnFormResponseModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.ToolbarbaseBinding

class CreatingDeliveryActivity : BaseActivity() {

    /**
     * Stays null when the extra is absent, because getParcelableExtra returns null for a missing
     * key; deliveryInfo then leaves every view untouched.
     */
    private var orderReturnSummaryResponseModel:OrderReturnFormResponseModel? = null

    override fun initViews() {
    }

    override fun getToolBarBinding(): ToolbarbaseBinding? {
        return null
    }

    override fun onCreateFinished(savedInstance: Bundle?) {
        setContentView(R.layout.activity_creating_delivery)

        orderReturnSummaryResponseModel = intent.getParcelableExtra<OrderReturnFormResponseModel>("orderReturnFormResponseModel")
        deliveryInfo(orderReturnSummaryResponseModel)

    }

    override fun initListeners() {
        findViewById<Button>(R.id.btnSubmitDelivery).setOnClickListener {
            NavigationHelper.getInstance()
                .startMainActivityByKillingActivities(
                    this,
                    true
                )
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // The super call runs the normal back handling first, and the main activity is started
        // afterwards.
        super.onBackPressed()
        NavigationHelper.getInstance().startMainActivityByKillingActivities(this, true)
    }

    private fun deliveryInfo(orderReturnResponseModel: OrderReturnFormResponseModel?) {
        orderReturnResponseModel?.let{
            // Null fields are shown as empty text instead of the word "null".
            findViewById<TextView>(R.id.tvDeliveryId).text = it.cargoTrackingID ?: ""
            findViewById<TextView>(R.id.tvDeliveryDetail).text = it.details ?: ""
            // tvHTML is set only when completeHTML is non-null; otherwise it keeps whatever the
            // layout gives it.
            it.completeHTML?.let { completeHTML ->
                findViewById<TextView>(R.id.tvHTML).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        completeHTML,
                        Html.FROM_HTML_MODE_COMPACT
                    ) // for 24 api and more
                } else {
                    Html.fromHtml(completeHTML)
                }
            }
        }
    }

}
