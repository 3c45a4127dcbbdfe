/*
 * Shows a product's information tabs in a RecyclerView. Each list item is only a tab title string,
 * and all of the content comes from one shared currentProductGeneralInformation model.
 * getItemViewType maps a title to a tab constant by comparing it with localized strings,
 * onCreateViewHolder inflates the layout for that constant, and onBindViewHolder fills the holder
 * from the shared model. The model is lateinit, so it must be assigned before the first bind or
 * binding throws. A title that matches none of the known strings falls back to the features
 * layout.
 */
package app.productdetail

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.viewholder.ConstraintViewHolder
import app.adapter.viewholder.ContentViewHolder
import app.adapter.viewholder.SeeMoreViewHolder
import app.adapter.viewholder.UrlSpanTouchListener
import app.adapter.viewholder.ViewBindingHolder
import app.adapter.viewholder.WebViewLinkViewHolder
import app.binding.FavoriteAddedBinding
import app.binding.ImageLayoutBinding
import app.binding.LabelBinding
import app.binding.ProductBinding
import app.res.DrawableResIds
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringResources
import app.util2.ImageLoader
import app.util2.ViewFinder
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.productdetail.domain.DetailBadgeListUiModel
import com.rennetor.pelroro.features.productdetail.domain.ProductInformationUiModel

class ProductInformationAdapter(
    private val context: Context,
    private val imageClickListener: () -> Unit,
    private val linkClickListener: (String) -> Unit
) : ListAdapter<String, ViewBindingHolder>(object : androidx.recyclerview.widget.DiffUtil.ItemCallback<String>() {
    /**
     * The title string serves as both identity and content, so two equal titles count as the same
     * item, and a change to the shared model alone never makes diffing rebind a row.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {

    // These are the view-type ids returned by getItemViewType and switched on in
    // onCreateViewHolder, so the two methods must use the same values.
    private val FEATURE_TAB = 1
    private val WASHING_DEFINITION_TAB = 2
    private val PAYMENT_OPTIONS_TAB = 3
    private val RETURN_AND_EXCHANGE_TAB = 4
    private val ORDER_AND_DELIVERY_TAB = 5

    // Every tab reads this model directly at bind time, so assigning a new one does not change
    // rows that are already bound until they are bound again.
    lateinit var currentProductGeneralInformation: ProductInformationUiModel

    // The localized strings are fetched on every call, so titles must come from the same string
    // resources. Example: the features title gives FEATURE_TAB (1), and any unmatched title gives
    // ORDER_AND_DELIVERY_TAB (5).
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            context.getString(StringResources.products_features) -> FEATURE_TAB
            context.getString(StringResources.products_washing_definition) -> WASHING_DEFINITION_TAB
            context.getString(StringResources.payment_options) -> PAYMENT_OPTIONS_TAB
            context.getString(StringResources.product_return_and_delivery) -> RETURN_AND_EXCHANGE_TAB
            else -> ORDER_AND_DELIVERY_TAB
        }
    }

    // Dispatches on the holder's class, not on the view type. FEATURE_TAB and every other
    // unmatched type both create SeeMoreViewHolder, so both take the first branch.
    override fun onBindViewHolder(holder: ViewBindingHolder, position: Int) {
        when (holder) {
            is SeeMoreViewHolder -> {
                val item = getItem(position)
                holder.binding.run {
                    // When informationItem is null, nothing in this branch runs, the legal info
                    // included, so the views keep whatever an earlier bind left in them.
                    currentProductGeneralInformation.informationItem?.let {

                        productCodeText.text = it.code

                        // A null or empty value hides priceLayout, and nothing in this method
                        // shows it again.
                        val priceValidFrom = currentProductGeneralInformation.priceValidFrom
                        if (!priceValidFrom.isNullOrEmpty()) {
                            // The value must start with year-month-day: chars 0–3 are the year,
                            // 5–6 the month and 8–9 the day, shown as day.month.year. Only strings
                            // of 10 chars or more are reformatted. Shorter ones leave the text as
                            // it was while priceLayout stays visible.
                            if (priceValidFrom.length >= 10) {
                                val day = priceValidFrom.substring(8, 10)
                                val month = priceValidFrom.substring(5, 7)
                                val year = priceValidFrom.substring(0, 4)
                                val date = day + "." + month + "." + year
                                priceEffectiveText.text = date
                            }
                        } else priceLayout.hide()

                        // The feature details below are filled only when this row is first and its
                        // title is the features title; other rows using this holder skip them.
                        if (position == 0 && item == viewPagerLayout.context.getString(StringResources.products_features)) {
                            viewPagerLayout.show()
                            if (it.description != null) {
                                (fullDescriptionWebView as WebView).loadData(
                                    it.description, "text/html", "UTF-8"
                                )
                            }
                            if (!it.modelMeasurements.isNullOrEmpty()) {
                                // Only the first measurement entry is used. Its length, waist,
                                // chest and hip fill the format arguments in that order. An empty
                                // list hides productImage instead.
                                it.modelMeasurements?.firstOrNull()?.let { modelMeasurements ->
                                    modelMeasurementsText.text =
                                        modelMeasurementsText.context.getString(
                                            (StringResources.model_measurements),
                                            modelMeasurements.length,
                                            modelMeasurements.waist,
                                            modelMeasurements.chest,
                                            modelMeasurements.hip
                                        )
                                }
                            } else productImage.hide()
                            if (it.measurements.isNullOrEmpty()) {
                                measurementsText.hide()
                            } else measurementsText.text = it.measurements

                            // The literal string "null" is handled like a missing value and hides
                            // the view bound as root.
                            if (it.flexibility.isNullOrEmpty() || it.flexibility == "null") {
                                root.hide() // llFlexibilityProductInfo
                            } else {
                                // Matching is case-sensitive and only darkens the one indicator
                                // that matches, never resetting the others. Any other value leaves
                                // all three unchanged.
                                if (it.flexibility == "LOW") {
                                    imageLow.setImageDrawable(imageLow.context.getDrawable(
                                        DrawableResIds.circle_original_black
                                    ))
                                }
                                if (it.flexibility == "MEDIUM") {
                                    imageMedium.setImageDrawable(imageMedium.context.getDrawable(
                                        DrawableResIds.circle_original_black
                                    ))
                                }
                                if (it.flexibility == "HIGH") {
                                    imageHigh.setImageDrawable(imageHigh.context.getDrawable(
                                        DrawableResIds.circle_original_black
                                    ))
                                }
                            }
                            if (it.fabricDefinition.isNullOrEmpty()) {
                                fabricLayout.hide()
                            } else {
                                (fabricWebView as WebView).loadDataWithBaseURL(
                                    null,
                                    it.fabricDefinition,
                                    "text/html",
                                    "UTF-8",
                                    null
                                )
                            }
                        }
                        if (it.detailBadgeList != null) {
                            // A new badge adapter is created on every bind and wired to the
                            // holder's onSeeMoreClicked callback.
                            val badgeListAdapter = BadgeListAdapter(holder.onSeeMoreClicked)
                            (badgeList as RecyclerView).adapter = badgeListAdapter
                            // At most three badges are shown, followed by a "more" badge
                            val badgeList = if (it.detailBadgeList!!.size >= 3) {
                                // Example: five badges become the first three plus the more-badge
                                // entry, four items in all. Exactly three badges also gain the
                                // extra entry, while two are submitted unchanged.
                                it.detailBadgeList!!.subList(0, 3).toMutableList().apply {
                                    add(DetailBadgeListUiModel("more-badge"))
                                }
                            } else {
                                it.detailBadgeList
                            }
                            badgeListAdapter.submitList(badgeList)
                        }
                        // The legal block is hidden only when all three fields are null or empty.
                        // If any one of them has text, the block is shown.
                        if (currentProductGeneralInformation.manufacturerImporter.isNullOrEmpty() &&
                            currentProductGeneralInformation.postalAddress.isNullOrEmpty() &&
                            currentProductGeneralInformation.contactEmail.isNullOrEmpty()
                        ) {
                            addToBasketButton.hide() // llLegalInfo
                            // Because let is inline, this return leaves onBindViewHolder itself,
                            // so the legal text views below are not touched.
                            return
                        } else addToBasketButton.show()

                        // An empty but non-null value still shows the view with empty text, since
                        // only null reaches hide.
                        currentProductGeneralInformation.manufacturerImporter?.let {
                            manufacturerText.text = it
                            manufacturerText.show()
                        } ?: manufacturerText.hide()

                        currentProductGeneralInformation.postalAddress?.let {
                            postalAddressText.text = it
                            postalAddressText.show()
                        } ?: postalAddressText.hide()

                        currentProductGeneralInformation.contactEmail?.let {
                            contactEmailText.text = it
                            contactEmailText.show()
                        } ?: contactEmailText.hide()
                    }
                }
            }

            is ContentViewHolder -> {
                holder.binding.apply {
                    // A null washingDefinition loads nothing, so the web view keeps whatever it
                    // last showed.
                    currentProductGeneralInformation.washingDefinition?.let {
                        (descriptionView as WebView).loadData(it, "text/html", "UTF-8") // wbWashingDefinition
                    }
                    // A null or empty production site name hides cardView, and nothing here shows
                    // it again on a later bind.
                    if (currentProductGeneralInformation.productionSiteName.isNullOrEmpty()) {
                        cardView.hide()
                    } else (addedLayout as TextView).text = // tvProductionSite
                        currentProductGeneralInformation.productionSiteName
                }
            }

            is ConstraintViewHolder -> {
                // The stored URL has no scheme, so "https:" is prepended. A null value turns into
                // the string "https:null".
                ImageLoader.load(holder.binding.image, "https:" + currentProductGeneralInformation.paymentOptionImageUrl)
            }

            is WebViewLinkViewHolder -> {
                holder.binding.apply {
                    // Null content leaves the label with null text. The cast throws
                    // ClassCastException if fromHtml returns any other Spanned type.
                    val spannedHtmlText = currentProductGeneralInformation.returnAndDeliveryTabContent?.let {
                        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) as SpannableStringBuilder
                    }

                    // The spanned text is set as SPANNABLE with LinkMovementMethod so its link
                    // spans react to touches, and the same text goes to the touch listener.
                    labelText.setText(spannedHtmlText, TextView.BufferType.SPANNABLE)
                    labelText.movementMethod = LinkMovementMethod.getInstance()
                    labelText.setOnTouchListener(
                        UrlSpanTouchListener(
                            holder, spannedHtmlText
                        )
                    )
                }
            }
        }
    }

    // The washing, payment and return layouts are bound by looking up child views by id, and each
    // throws NullPointerException naming an id that was not found. Any other view type,
    // ORDER_AND_DELIVERY_TAB included, reuses the features layout and holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder {
        return when (viewType) {
            FEATURE_TAB -> SeeMoreViewHolder(
                ProductBinding.inflateFeatures(
                    LayoutInflater.from(parent.context), parent
                ), imageClickListener
            )
            WASHING_DEFINITION_TAB -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_information_washing_care, parent, false)
                // Tracks the child view looked up last, so a missing one can be reported by name
                var missingId = ResourceIds.llProductionSite
                val productionSiteLayout = ViewFinder.findChildViewById(missingId, view) as LinearLayout?
                if (productionSiteLayout != null) {
                    missingId = ResourceIds.tvProductionSite
                    val productionSiteText = ViewFinder.findChildViewById(missingId, view) as TextView?
                    if (productionSiteText != null) {
                        missingId = ResourceIds.wbWashingDefinition
                        val washingDefinitionWebView = ViewFinder.findChildViewById(missingId, view) as WebView?
                        if (washingDefinitionWebView != null) {
                            return ContentViewHolder(
                                FavoriteAddedBinding(
                                    view as ConstraintLayout,
                                    productionSiteLayout,
                                    productionSiteText,
                                    washingDefinitionWebView,
                                    7
                                )
                            )
                        }
                    }
                }
                // Reached when any lookup fails. missingId then holds the first id that was not
                // found; for example, it is tvProductionSite when the layout is present but the
                // text view is missing.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            PAYMENT_OPTIONS_TAB -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_information_payment_options, parent, false)
                val optionsImage = ViewFinder.findChildViewById(ResourceIds.ivOptionsOfPayment, view) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(ResourceIds.ivOptionsOfPayment)
                    )
                ConstraintViewHolder(
                    ImageLayoutBinding(view as ConstraintLayout, optionsImage, 0)
                )
            }
            RETURN_AND_EXCHANGE_TAB -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_information_returns_exchanges, parent, false)
                val returnExchangeText = ViewFinder.findChildViewById(ResourceIds.tvReturnExchange, view) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(ResourceIds.tvReturnExchange)
                    )
                WebViewLinkViewHolder(
                    LabelBinding(view as ConstraintLayout, returnExchangeText, 0), linkClickListener
                )
            }
            else -> SeeMoreViewHolder(
                ProductBinding.inflateFeatures(
                    LayoutInflater.from(parent.context), parent
                ), imageClickListener
            )
        }
    }
}
