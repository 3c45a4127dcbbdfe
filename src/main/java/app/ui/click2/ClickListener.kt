package app.ui.click2

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import analytics.AnalyticsTracker

import app.pelroro.core.FragmentNavigation
import app.res.ResourceIds
import app.res.StringResources
import dialog.click.ButtonAnimator
import app.ui.text.isHttpNonVideo
import app.ui.text.isNotNullOrEmpty
import app.util2.MessageUtils
import app.util2.NavigationHelper

import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.features.cart.domain.uimodel.EntryUiModel
import com.rennetor.pelroro.features.categories.presentation.telvelin.TelveLinTypes
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailFragment

/**
 * One OnClickListener for the product detail's four click targets (the checkout's four, 4 to 7,
 * are CheckoutClickListener now). Each secondary constructor fixes actionType (0 to
 * 3), and onClick dispatches on it. host and payload carry different types per action, and action
 * 5 swaps their roles (binding as host, fragment as payload), so every cast in onClick must match
 * its constructor exactly.
 */
class ClickListener private constructor(
    val actionType: Int,
    val target: View,
    val clickGate: ButtonAnimator,
    val tracker: AnalyticsTracker,
    val host: Any,
    val payload: Any?
) : View.OnClickListener {

    // ===== Constructors =====

    // 0: AddToBasket button in ProductDetail
    constructor(
        button: Button,
        gate: ButtonAnimator,
        tracker: AnalyticsTracker,
        fragment: ProductDetailFragment,
        product: ProductUiModel
    ) : this(0, button, gate, tracker, fragment, product)

    // 1: Choose size/height LinearLayout
    constructor(
        layout: LinearLayout,
        gate: ButtonAnimator,
        tracker: AnalyticsTracker,
        fragment: ProductDetailFragment,
        product: ProductUiModel
    ) : this(1, layout, gate, tracker, fragment, product)

    // 2: Ratings ConstraintLayout
    constructor(
        rating: ConstraintLayout,
        gate: ButtonAnimator,
        tracker: AnalyticsTracker,
        fragment: ProductDetailFragment,
        product: ProductUiModel?
    ) : this(2, rating, gate, tracker, fragment, product)

    // 3: Product title link (TextView + URL string)
    constructor(
        title: TextView,
        gate: ButtonAnimator,
        tracker: AnalyticsTracker,
        url: String?,
        fragment: ProductDetailFragment
    ) : this(3, title, gate, tracker, fragment, url)

    /**
     * Every branch uses the same gate. If the target is clickable, it makes it unclickable and
     * posts clickGate to run 500 ms later. Until something sets isClickable back, repeat taps fall
     * through the check and do nothing.
     */
    override fun onClick(view: View) {
        when (actionType) {

            // ===== Add to basket =====
            0 -> {
                val fragment = host as ProductDetailFragment
                val btn = target as Button
                if (btn.isClickable) {
                    btn.isClickable = false
                    btn.postDelayed(clickGate, 500)
                    tracker.trackTalkBackAction(TalkBackAction.ADD_TO_BASKET)
                    // Basket analytics are sent with -1 and the current product code before the
                    // basket handler runs. Action 1 calls the same handler but skips this event.
                    fragment.analyticsHelper.trackBasketAdded(-1, fragment.currentProductCode)
                    fragment.onAddToBasketClicked(payload as ProductUiModel)
                }
            }

            // ===== Choose size/height =====
            1 -> {
                val fragment = host as ProductDetailFragment
                val ll = target as LinearLayout
                if (ll.isClickable) {
                    ll.isClickable = false
                    ll.postDelayed(clickGate, 500)
                    tracker.trackTalkBackAction(TalkBackAction.CHOOSE_SIZE_AND_HEIGHT)
                    // Choosing size or height reuses the add-to-basket handler, differing only in
                    // the TalkBack action tracked.
                    fragment.onAddToBasketClicked(payload as ProductUiModel)
                }
            }

            // ===== Ratings =====
            2 -> {
                val fragment = host as ProductDetailFragment
                val cl = target as ConstraintLayout
                if (cl.isClickable) {
                    cl.isClickable = false
                    cl.postDelayed(clickGate, 500)
                    tracker.trackTalkBackAction(TalkBackAction.RATING)

                    val bundle = Bundle()
                    bundle.putString(
                        "KEY_ARGUMENT_REVIEWS_PRODUCT_CODE",
                        fragment.currentProductCode
                    )
                    // The payload may be null here, in which case a null rating model is put into
                    // the bundle.
                    bundle.putParcelable(
                        "KEY_ARGUMENT_REVIEWS_RATING_UI_MODEL",
                        (payload as ProductUiModel?)?.ratingUiModel
                    )
                    NavigationHelper.navigate(
                        FragmentNavigation.findNavController(fragment),
                        ResourceIds.reviewsFragment,
                        bundle
                    )
                    fragment.viewModel.onNavigated()
                }
            }

            // ===== Title link =====
            3 -> {
                val titleView = target as TextView
                if (titleView.isClickable) {
                    titleView.isClickable = false
                    titleView.postDelayed(clickGate, 500)
                    tracker.trackTalkBackAction(TalkBackAction.PDP_TITLE)

                    // A null url still consumes the tap and starts the 500 ms gate, but navigates
                    // nowhere.
                    val url = payload as String?
                    if (url != null) {
                        val fragment = host as ProductDetailFragment

                        // Web-view links are handled first. Every other value is matched below by
                        // exact string equality, so "categoryNav=1&x=y" falls through to the
                        // product-list branch.
                        if (isHttpNonVideo(url)) {
                            val webViewBundle = Bundle()
                            webViewBundle.putString("url", url)
                            NavigationHelper.navigate(
                                FragmentNavigation.findNavController(fragment),
                                ResourceIds.webViewFragment,
                                webViewBundle
                            )
                            fragment.viewModel.onNavigated()
                        } else {
                            if (url == "categoryNav=1") {
                                fragment.openTelveLin(
                                    TelveLinTypes.WOMEN_CAROUSEL, "1"
                                )
                            } else if (url == "categoryNav=2") {
                                fragment.openTelveLin(
                                    TelveLinTypes.MEN_CAROUSEL, "2"
                                )
                            } else if (url == "categoryNav=3") {
                                fragment.openTelveLin(
                                    TelveLinTypes.CHILD_CAROUSEL, "3"
                                )
                            } else if (url == "categoryNav=4") {
                                fragment.openTelveLin(
                                    TelveLinTypes.OUTLET_CAROUSEL, "4"
                                )
                            } else if (url.contains("/examplewebservices/v2/example/cms/landingpage/")) {
                                val bundle = Bundle()
                                // Query is the part before the first '&'
                                val landingUrl = if (url.isNotEmpty()) {
                                    if (url.contains("&")) url.split("&")[0] else url
                                } else {
                                    ""
                                }
                                bundle.putString("query", landingUrl)
                                NavigationHelper.navigate(
                                    FragmentNavigation.findNavController(fragment),
                                    ResourceIds.webServiceComponentFragment,
                                    bundle
                                )
                            } else {
                                // Any unmatched url is used as a product-list query with an empty
                                // category name.
                                val bundle = Bundle()
                                bundle.putString("KEY_ARGUMENT_PRODUCT_LIST_QUERY", url)
                                bundle.putString("KEY_ARGUMENT_PRODUCT_LIST_CATEGORY_NAME", "")
                                NavigationHelper.navigate(
                                    FragmentNavigation.findNavController(fragment),
                                    ResourceIds.productListFragment,
                                    bundle
                                )
                            }
                            // onNavigated runs after every non-web branch, including the slider
                            // opens and the landing-page navigation.
                            fragment.viewModel.onNavigated()
                        }
                    }
                }
            }
        }
    }
}
