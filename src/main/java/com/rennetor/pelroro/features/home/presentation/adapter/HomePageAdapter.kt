/*
 * Drives a RecyclerView of home page components. getItemViewType turns each HomeComponentModel's
 * componentType ordinal into a view type, and onCreateViewHolder inflates the binding and holder
 * for that number. onBindViewHolder picks a branch by holder class and casts componentData to the
 * model that holder expects. Clicks inside the holders go through onHomePageNavigationClick, which
 * every holder receives as a function reference, and on to the navigationHandler lambda. Several
 * holders keep state across binds (scale, timer, expanded, lastOrderText, group titles), so a
 * recycled holder carries values from its previous item unless a branch resets them. Separately,
 * onVisibleItemsChanged maps a list of visible positions to promotion-view records and sends them
 * to the analytics tracker in one call.
 */
package com.rennetor.pelroro.features.home.presentation.adapter

import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import analytics.AnalyticsTracker
import app.basket.adapters.ClickListener
import com.rennetor.pelroro.features.home.presentation.adapter.HomeComponentDiffCallback
import handlers.SliderClickListener
import app.ui.talkback.AnalyticsListViewHolder
import app.ui.talkback.BaseViewHolder
import app.ui.talkback.RelativeViewHolder
import app.ui.talkback.EmptyViewHolder as ComponentHolderMarker
import app.ui.talkback.LinearListViewHolder
import app.ui.talkback.ChangeDetailsClickListener
import app.ui.talkback.LinearViewHolder as FastDeliveryHolder
import app.ui.talkback.BannerClickListener as GroupBannerClickListener
import app.ui.talkback.ActionClickListener as InstagramClickListener
import app.ui.talkback.ConstraintListViewHolder as InstagramHolder
import app.ui.talkback.OrderClickListener as LastOrderBannerClickListener
import app.ui.talkback.LastOrderClickListener
import app.ui.talkback.ConstraintInfoViewHolder as LastOrderHolder
import app.ui.talkback.LinearInfoViewHolder
import app.ui.talkback.CountdownViewHolder as SimpleBannerHolder
import app.ui.talkback.BannerPagerViewHolder as SimpleBannerViewPager
import app.ui.talkback.OrderStatusViewHolder as StoriesHolder
import app.ui.talkback.ThrottledClickListener as ToolbarClickListener
import app.ui.talkback.ToolbarHolder
import app.fenrivex.HomeComponentModel
import com.rennetor.pelroro.features.home.presentation.adapter.HomeCloseClickListener
import dialog.click.ButtonAnimator as ViewRunnable
import com.rennetor.pelroro.features.home.presentation.adapter.HomeComponentGroupSelectedListener as ComponentGroupSelectedListener
import app.ui.text.fromHtmlText
import app.ui.text.isNotNullOrEmpty
import accessibility.TalkbackManager
import utils.ScreenUtils
import utils.load
import app.di.LowThresholdVisibilityTracker

import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.AnalyticsBannerModel
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import app.binding.LastOrderBinding
import com.rennetor.pelroro.databinding.LayoutCarouselBinding
import com.rennetor.pelroro.databinding.LayoutCmsSliderBinding
import com.rennetor.pelroro.databinding.LayoutDiscoverComponentBinding
import com.rennetor.pelroro.databinding.LayoutFastDeliveryBinding
import com.rennetor.pelroro.databinding.LayoutGroupSimpleBannerBinding
import com.rennetor.pelroro.databinding.LayoutILoveMaviComponentBinding
import com.rennetor.pelroro.databinding.LayoutSimpleBannerBinding
import com.rennetor.pelroro.databinding.LayoutSimpleBannerProductSliderBinding
import com.rennetor.pelroro.databinding.LayoutSimpleVideoBannerBinding
import com.rennetor.pelroro.databinding.LayoutStoriesBannerBinding
import com.rennetor.pelroro.databinding.LayoutStoryComponentsBinding
import com.rennetor.pelroro.databinding.ToolbarHomePageBinding
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.UserLocationUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.LastOrderShowUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.ProductCarouselComponentsUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.SimpleBannerProductSliderUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.ToolbarUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.WebStoryComponentsUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.DiscoverBannerComponentsUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.GroupSimpleBannerUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.SimpleBannerUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.stories.CmsSlidersUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesUiModel
import com.rennetor.pelroro.features.home.presentation.HomePageNavigation
import com.rennetor.pelroro.features.home.presentation.StoryComponent
import com.rennetor.pelroro.features.home.presentation.adapter.views.GroupSimpleBannerItemView
import com.rennetor.pelroro.features.home.presentation.viewholder.ViewHolderFactory as AdapterInitializer
import com.rennetor.pelroro.features.home.presentation.viewholder.CountdownTimerViewHolder
import com.rennetor.pelroro.features.home.presentation.viewholder.SimpleVideoBannerViewHolder

/**
 * Every holder is built in onCreateViewHolder from these constructor fields. lifecycleOwner
 * reaches only the holders for view types 2 and 3. analyticsManager reaches the toolbar holder,
 * the story components holder and the visibility tracking at the end of the class.
 */
class HomePageAdapter(
    private val talkbackManager: TalkbackManager,
    private val analyticsManager: AnalyticsTracker,
    private val navigationHandler: (HomePageNavigation) -> Unit,
    private val lifecycleOwner: LifecycleOwner
) :
    LowThresholdVisibilityTracker<HomeComponentModel>(HomeComponentDiffCallback(13)) {

    /**
     * This is the single exit for navigation: each holder calls it with its target. The cast
     * requires a HomePageNavigation, so any other value, null included, throws here and never
     * reaches navigationHandler.
     */
    internal fun onHomePageNavigationClick(it: Any?) {
        navigationHandler(
            it as HomePageNavigation
        )
    }


    /**
     * A model whose type has ordinal 2 gets view type 2 and is built by the branch for 2 in
     * onCreateViewHolder. A non-model item or a null componentType yields -1, which no branch
     * there accepts, so creating its holder throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return (getItem(position) as? HomeComponentModel)?.componentType?.ordinal ?: -1
    }

    /**
     * The branch is chosen by the holder's class, not by the item, so this relies on
     * onCreateViewHolder having paired each view type with the right holder. Each branch then
     * casts componentData to its model, and a mismatch throws ClassCastException. Every holder
     * must also be a BaseViewHolder, or the first cast fails.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder
        val item = getItem(position)
        when (viewHolder) {
            is ToolbarHolder -> {
                val analyticsHelper = viewHolder.analyticsHelper
                item.componentData as ToolbarUiModel
                val binding = viewHolder.binding
                // Gives both toolbar icons the Button class name as their accessibility role in a
                // single call.
                viewHolder.talkbackManager.applyRole(
                    "android.widget.Button",
                    binding.ivStore,
                    binding.ivProfile
                )
                val storeButton = binding.ivStore
                val loginAction = TalkBackAction.LOGIN_BUTTON
                // Both icons get a ToolbarClickListener built from the same helper and holder.
                // Only the view, its own ViewRunnable and the last int differ: 0 for the store
                // icon and 1 for the profile icon.
                storeButton.setOnClickListener(
                    ToolbarClickListener(
                        storeButton,
                        ViewRunnable(20, storeButton),
                        analyticsHelper,
                        viewHolder,
                        0
                    )
                )
                val profileButton = binding.ivProfile
                profileButton.setOnClickListener(
                    ToolbarClickListener(
                        profileButton,
                        ViewRunnable(20, profileButton),
                        analyticsHelper,
                        viewHolder,
                        1
                    )
                )
            }
            is LinearInfoViewHolder -> {
                val data = item.componentData as GroupSimpleBannerUiModel
                val talkbackManager = viewHolder.talkbackManager
                with(viewHolder.binding) {
                    // Shows the text when present and hides the view otherwise. apply returns the
                    // non-null view, so the hide after ?: runs only when takeIf gave null, and a
                    // recycled holder never keeps an old text visible.
                    tvAppBeforeText.takeIf {
                        data.appBeforeText.isNullOrEmpty().not()
                    }?.apply {
                        text = data.appBeforeText
                        show()
                    } ?: tvAppBeforeText.hide()
                    tvAppAfterText.takeIf {
                        data.appAfterText.isNullOrEmpty().not()
                    }?.apply {
                        text = data.appAfterText
                        show()
                    } ?: tvAppAfterText.hide()
                    // Banner views are rebuilt on every bind. Without clearing first, a recycled
                    // holder would add this item's banners after the previous item's.
                    llContainer.removeAllViews()
                    // A null isHorizontal counts as false and takes the vertical layout.
                    if (data.isHorizontal == true) {
                        llContainer.orientation = LinearLayout.HORIZONTAL
                        // Banners share the screen width side by side
                        val itemWidth = ScreenUtils.getScreenWidth(root.context) /
                            (data.bannerCollection?.size?.takeIf { it > 0 } ?: 1)
                        // With a 1080-pixel screen and three banners, each view is 360 wide. A
                        // null or empty collection divides by 1 instead of 0, and the loop then
                        // adds nothing.
                        data.bannerCollection?.forEach { banner ->
                            val bannerView = GroupSimpleBannerItemView(root.context)
                            bannerView.setBannerModel(banner, itemWidth)
                            // The last argument is 0 here and 1 in the vertical branch; it is the
                            // only difference between the listeners of the two layouts.
                            bannerView.setOnClickListener(
                                GroupBannerClickListener(viewHolder, banner, data, 0)
                            )
                            talkbackManager.applyContentDescription(
                                banner.accessibilityDescription,
                                bannerView
                            )
                            // Only the horizontal branch labels the root's click action with the
                            // button text.
                            talkbackManager.applyClickActionLabel(
                                root.context.getString(R.string.content_desc_button),
                                root
                            )
                            llContainer.addView(bannerView)
                        }
                    } else {
                        llContainer.orientation = LinearLayout.VERTICAL
                        data.bannerCollection?.forEach { banner ->
                            val bannerView = GroupSimpleBannerItemView(root.context)
                            // In the vertical layout each banner gets the full screen width and
                            // sits under the one before.
                            val itemWidth = ScreenUtils.getScreenWidth(root.context)
                            bannerView.setOnClickListener(
                                GroupBannerClickListener(viewHolder, banner, data, 1)
                            )
                            bannerView.setBannerModel(banner, itemWidth)
                            talkbackManager.applyContentDescription(
                                banner.accessibilityDescription,
                                bannerView
                            )
                            llContainer.addView(bannerView)
                        }
                    }
                }
            }
            is SimpleBannerHolder -> {
                val data = item.componentData as SimpleBannerUiModel
                val talkbackManager = viewHolder.talkbackManager
                val mediaUrl = data.appMedia?.url.orEmpty()
                val imageUrl = "https:".plus(mediaUrl)
                with(viewHolder.binding) {
                    tvAppBeforeText.takeIf {
                        data.appBeforeText.isNullOrEmpty().not()
                    }?.apply {
                        text = data.appBeforeText
                        show()
                    } ?: tvAppBeforeText.hide()
                    tvAppAfterText.takeIf {
                        data.appAfterText.isNullOrEmpty().not()
                    }?.apply {
                        text = data.appAfterText
                        show()
                    } ?: tvAppAfterText.hide()


                    data.appMedia?.let { media ->
                        val imageWidth = media.width?.toDoubleOrNull() ?: 0.0
                        val imageHeight = media.height?.toIntOrNull() ?: 0
                        val width = ScreenUtils.getScreenWidth(root.context)
                        // Scale of the banner image relative to the screen width
                        viewHolder.scale = width / imageWidth
                        // Loads at screen width and at a height scaled by the same ratio. A 720 by
                        // 400 image on a 1080-pixel screen gives scale 1.5 and a 1080 by 600
                        // request. The scale stays on the holder for the countdown margins below.
                        ivGroupSimpleBannerImage.load(
                            imageUrl,
                            width,
                            (imageHeight * viewHolder.scale).toInt()
                        )
                        talkbackManager.applyContentDescription(
                            data.accessibilityDescription,
                            ivGroupSimpleBannerImage
                        )
                        talkbackManager.applyClickActionLabel(
                            root.context.getString(R.string.content_desc_button),
                            root
                        )
                    }
                    when {
                        // No description means no countdown: both countdown views are hidden.
                        data.appDescription.isNullOrEmpty() -> {
                            flCountDownBig.hide()
                            llCountDownSmall.hide()
                        }
                        // Only the exact description sayac turns the banner into a countdown. Any
                        // other non-empty value hides both countdown views, as in the empty case.
                        data.appDescription == "sayac" -> {
                            data.appMedia?.let { media ->
                                if (media.height.isNullOrEmpty().not()) {
                                    // A media height of exactly 65 selects the small countdown;
                                    // any other non-empty height sizes and shows the big one. A
                                    // null or empty height changes neither view's visibility, so
                                    // both keep what the holder's last bind set.
                                    if (media.height == "65") {
                                        flCountDownBig.hide()
                                        llCountDownSmall.show()

                                    } else {
                                        // This is integer math on the screen width. A 1080 screen
                                        // gives 1080*5/4/6 = 225 for the height, and a width of
                                        // 1080 minus 202 (225*0.9 truncated), which is 878.
                                        val width =
                                            ((ScreenUtils.getScreenWidth(root.context) * 5 / 4) / 6)
                                        val containerWidth =
                                            (ScreenUtils.getScreenWidth(root.context)) - (width * (0.9)).toInt()
                                        // New FrameLayout params replace the big countdown's
                                        // layout on each bind, so sizes and margins from an
                                        // earlier item never carry over.
                                        flCountDownBig.layoutParams =
                                            FrameLayout.LayoutParams(
                                                containerWidth,
                                                width
                                            ).apply {
                                                // Margins follow the image scale: with scale 1.5 the
                                                // big countdown sits 150 above the bottom and 120
                                                // from the left.
                                                bottomMargin =
                                                    (100 * viewHolder.scale).toInt()
                                                gravity = Gravity.BOTTOM
                                                leftMargin = (80 * viewHolder.scale).toInt()
                                            }
                                        flCountDownBig.show()
                                        llCountDownSmall.hide()
                                    }
                                }
                            }
                            // Countdown mode hides all three banner texts, undoing the show calls
                            // made earlier in this bind.
                            tvAppBeforeText.hide()
                            tvAppAfterText.hide()
                            tvAppOnText.hide()
                            // Cancels the countdown a previous bind stored on this holder before a
                            // new one takes its place in timer.
                            viewHolder.timer?.cancel()
                            // appTitle must hold day, month, year, hour and minute separated by
                            // colons, in this order. The :00 appended below supplies the seconds
                            // the pattern requires.
                            val formatter = SimpleDateFormat(
                                "dd:MM:yyyy:HH:mm:ss",
                                Locale.getDefault()
                            )
                            var startDate: Date? = Date()
                            var endDate: Date? = Date()
                            try {
                                // Formatting now and parsing it back drops the milliseconds, so
                                // the start is a whole second, like the end.
                                startDate = formatter.parse(formatter.format(startDate))
                                // A null appTitle leaves endDate null, and the countdown length
                                // then becomes 0.
                                endDate = data.appTitle?.let { title ->
                                    formatter.parse("$title:00")
                                }
                            } catch (e: ParseException) {
                                // If the end fails to parse, endDate keeps the Date created above.
                                // The difference is then only the dropped milliseconds, under one
                                // second.
                                e.printStackTrace()
                            }

                            // This is end minus start in milliseconds. An end 90 minutes ahead
                            // gives 5,400,000; an end already past gives a negative value; a null
                            // end gives 0.
                            val millisInFuture: Long =
                                endDate?.time?.minus(startDate?.time ?: 0) ?: 0

                            // The new countdown is started at once and kept on the holder, so the
                            // next bind can cancel it.
                            viewHolder.timer = CountdownTimerViewHolder(
                                millisInFuture,
                                viewHolder,
                                StringBuilder(),
                                StringBuilder(),
                                StringBuilder(),
                                StringBuilder(),
                                StringBuilder()
                            ).start()
                        }
                        else -> {
                            flCountDownBig.hide()
                            llCountDownSmall.hide()
                        }
                    }
                    // The root click listener is set for every description, countdown or not.
                    root.setOnClickListener(ClickListener(17, data, viewHolder))
                }
            }
            is SimpleVideoBannerViewHolder -> {
                val data = item.componentData as SimpleBannerUiModel
                // The video banner fills itself from the same SimpleBannerUiModel type the image
                // banner uses.
                viewHolder.bind(data)
            }
            is SimpleBannerViewPager -> {
                val data = item.componentData as CmsSlidersUiModel
                // A null order number is stored as an empty string.
                viewHolder.orderNumber = data.orderNumber ?: ""
                // A null collection leaves the slider adapter's earlier items in place. Otherwise
                // the list is replaced and the whole pager refreshed.
                data.bannerCollection?.let {
                    // The slider adapter is the holder's lazy one, so the same instance is reused
                    // across binds.
                    val sliderAdapter = viewHolder.adapter.value
                    sliderAdapter.items = it
                    sliderAdapter.notifyDataSetChanged()
                }
                // The indicator is attached to the pager on every bind, after the adapter has its
                // new items.
                viewHolder.binding.indicator.setViewPager(viewHolder.binding.viewPagerCmsSliders)
            }
            is RelativeViewHolder -> {
                val data = item.componentData as ProductCarouselComponentsUiModel
                with(viewHolder.binding) {
                    // The background is loaded only when a URL exists, with https: prepended. The
                    // header text is likewise set only when present, so neither is cleared for an
                    // item that lacks it.
                    if (data.appBackgroundImage?.url.isNullOrEmpty().not()) {
                        val imageUrl = "https:" + data.appBackgroundImage?.url
                        ivCarouselItem.load(imageUrl)
                    }
                    if (data.headerText.isNullOrEmpty().not()) {
                        tvHeaderText.text = data.headerText
                    }
                    // The products go to the holder's lazily created carousel adapter; reading
                    // value creates that adapter on the first bind.
                    viewHolder.adapter.value.submitList(data.products)
                }
            }
            is StoriesHolder -> {
                val data = item.componentData as StoriesUiModel
                // A new lazy is made on each bind and read right after, so every bind builds a new
                // stories adapter through AdapterInitializer and attaches it to the recycler.
                val storiesAdapter = lazy { AdapterInitializer(viewHolder, 4).invoke() as app.fenrivex.StoriesAdapter }
                with(viewHolder.binding) {
                    rvStoriesBanner.adapter = storiesAdapter.value
                    data.cmsSliders?.let {
                        // The sliders are copied into a new ArrayList before they are handed to
                        // the adapter.
                        storiesAdapter.value.items = ArrayList(it)
                        storiesAdapter.value.notifyItemChanged(0)
                    }
                    // The order text comes from the first slider's first banner. An empty list at
                    // either level gives null, which is handled like an empty text.
                    val text =
                        data.cmsSliders?.getOrNull(0)?.bannerCollection?.getOrNull(0)?.appAfterText
                    if (text.isNotNullOrEmpty()) {
                        // The last order card is added once per holder and order; another
                        // order replaces it.
                        if (viewHolder.expanded || text != viewHolder.lastOrderText) {
                            // Shown again where an earlier bind (with no order) hid it.
                            llContainer.show()
                            // The flag is cleared before parsing. A card that fails to parse is
                            // therefore not retried when the holder is bound again with that order.
                            viewHolder.expanded = false
                            viewHolder.lastOrderText = text
                            // Removes the previous card before one for the new order is inflated.
                            llContainer.removeAllViews()
                            text?.let { lastOrderText ->
                                val lastOrderBinding = LastOrderBinding.inflate(
                                    LayoutInflater.from(root.context), null, false
                                )
                                // The follow button is shown or hidden below, depending on the
                                // order's status and link.
                                val follow =
                                    lastOrderBinding.followCargo

                                try {
                                    // The text is split on &&&. A text like A&&&B&&&C gives three
                                    // parts, all passed to the model, and the holder also turns
                                    // the second part into a status message. Fewer than three
                                    // parts makes texts[1] or texts[2] throw; the catch below
                                    // absorbs it and the container stays empty.
                                    val texts = lastOrderText.split("&&&")
                                    LastOrderShowUiModel(
                                        texts.firstOrNull(),
                                        texts[1],
                                        viewHolder.getStatusText(texts[1]),
                                        texts[2]
                                    ).apply {
                                        // The order code is shown followed by the fixed suffix
                                        // nolu.
                                        lastOrderBinding.orderNumber.text =
                                            code + " nolu"
                                        lastOrderBinding.orderStatus.text =
                                            statusMessage
                                        // The follow button appears only for status STATUS_2 with
                                        // a link that is not the text null. Both comparisons are
                                        // case-sensitive, since ignoreCase is false. A null link
                                        // is not equal to the text null, so a null link does not
                                        // hide the button.
                                        if (statusCode.equals("STATUS_2", false) &&
                                            !orderFollowLink.equals("null", false)
                                        ) {
                                            follow.show()
                                        } else {
                                            follow.hide()
                                        }
                                        // The title row and the follow button share a listener
                                        // type and differ only by the last int, 0 and 1.
                                        lastOrderBinding.titleLayout.setOnClickListener(
                                            LastOrderBannerClickListener(viewHolder, this, 0)
                                        )
                                        follow.setOnClickListener(
                                            LastOrderBannerClickListener(viewHolder, this, 1)
                                        )
                                        lastOrderBinding.closeIcon.setOnClickListener(
                                            HomeCloseClickListener(8, viewHolder)
                                        )
                                    }
                                    // The card is added only when every step above succeeded.
                                    llContainer.addView(lastOrderBinding.root)
                                } catch (e: Exception) {
                                    e.message
                                }
                            }
                        }
                    } else {
                        llContainer.hide()
                        // The next order is shown again, even the one shown before.
                        viewHolder.expanded = true
                    }
                    // The root click is set on every bind, whatever happened with the order card.
                    root.setOnClickListener(ClickListener(18, data, viewHolder))
                }
            }
            is ComponentHolderMarker -> {
                val data = item.componentData as SimpleBannerProductSliderUiModel
                val talkbackManager = viewHolder.talkbackManager
                val root = viewHolder.binding.root
                // Marks the whole slider root as a button. Its description is
                // accessibilityDescription, falling back to the before text and then to the after
                // text.
                talkbackManager.applyRole("android.widget.Button", root)
                talkbackManager.applyContentDescription(
                    data.accessibilityDescription
                        ?: data.appBannerBeforeText ?: data.appBannerAfterText,
                    root
                )
                // The root gets its own SliderClickListener, separate from the per-product clicks
                // set on each card below.
                root.setOnClickListener(SliderClickListener(3))
                // The texts before and after, and a card per product (its picture, name and price)
                // in a row; a tapped product opens the page its link names.
                root.findViewById<TextView>(R.id.aptAppBeforeText).text = data.appBannerBeforeText
                root.findViewById<TextView>(R.id.aptAppAfterText).text = data.appBannerAfterText
                val row = root.findViewById<ViewGroup>(R.id.llContent)
                // Product cards are rebuilt on every bind. Clearing first keeps a recycled row
                // from holding the previous item's cards.
                row.removeAllViews()
                data.appProductSlider?.forEach { product ->
                    val card = LayoutInflater.from(root.context).inflate(R.layout.item_product_slider_item, row, false)
                    card.findViewById<TextView>(R.id.aptProductTitle).text = product.name
                    // A null price leaves the price text empty.
                    card.findViewById<TextView>(R.id.aptProductCertainPrice).text = product.price?.formattedValue
                    // The picture is loaded, prefixed with https:, only when the product has an
                    // image URL. Otherwise the freshly inflated image view stays as the layout
                    // defines it.
                    product.mainImage?.url?.let { card.findViewById<ImageView>(R.id.ivProduct).load("https:$it") }
                    // A tap wraps the product deeplink in a StoryComponent and passes it through
                    // onHomePageNavigationClick. The cast there needs StoryComponent to be a
                    // HomePageNavigation.
                    card.setOnClickListener { onHomePageNavigationClick(StoryComponent(product.appDeeplink)) }
                    row.addView(card)
                }
            }
            is AnalyticsListViewHolder -> {
                val data = item.componentData as WebStoryComponentsUiModel
                // The title list belongs to the holder and survives rebinds. It is cleared and
                // refilled only when the item has groups.
                val names = viewHolder.groupTitles
                with(viewHolder.binding) {
                    tvStoryTitle.text = data.title
                    // A null or empty group list changes nothing, so the spinner and the item list
                    // keep the previous bind's content.
                    if (data.customComponentGroupList.isNullOrEmpty().not()) {
                        names.clear()
                        // Groups with a null or empty title get no entry. A spinner position
                        // therefore matches the group index only when every group has a title.
                        data.customComponentGroupList
                            ?.forEach { model ->
                                model.title?.takeIf {
                                    it.isNotEmpty()
                                }?.let { title ->
                                    names.add(title)
                                }
                            }
                        // A new ArrayAdapter over the holder's title list is built on each bind
                        // and stored on the holder before the spinner uses it.
                        val spinnerAdapter =
                            ArrayAdapter(
                                root.context,
                                R.layout.item_dropdown_text,
                                names
                            )
                        viewHolder.spinnerAdapter = spinnerAdapter
                        spinnerAdapter.setDropDownViewResource(R.layout.item_dropdown_text)
                        spinnerStoryComponents.adapter = viewHolder.spinnerAdapter
                        // The item list starts with the first group's items. A first group without
                        // items leaves the list as it was.
                        data.customComponentGroupList?.firstOrNull()?.customComponentItemList?.let { items ->
                            viewHolder.itemsAdapter.value.submitList(items)
                        }

                        // The selection listener is set after the adapter and the initial items,
                        // on every bind that has groups.
                        spinnerStoryComponents.onItemSelectedListener =
                            ComponentGroupSelectedListener(3, data, viewHolder)
                    }
                }
            }
            is LinearListViewHolder -> {
                val data = item.componentData as DiscoverBannerComponentsUiModel
                with(viewHolder.binding) {
                    tvDiscoverTitle.text = data.title
                    // The HTML content is converted by fromHtmlText before it is shown.
                    tvDiscoverHtmlContent.text = data.htmlContent.fromHtmlText()
                }
            }
            is FastDeliveryHolder -> {
                val data = item.componentData as UserLocationUiModel
                with(viewHolder.binding) {
                    // A location counts only when province, district and neighborhood are all
                    // non-empty; one missing name takes the else branch.
                    val hasLocation = data.provinceName.isNullOrEmpty().not() &&
                        data.districtName.isNullOrEmpty().not() &&
                        data.neighborhoodName.isNullOrEmpty().not()
                    if (hasLocation) {
                        tvChangeOrDetails.text = root.context.getString(R.string.change)
                        tvFastDeliveryInfo.text =
                            root.context.getString(R.string.selected_delivery_information)
                        // The change text is underlined by adding the underline flag to its
                        // existing paint flags.
                        tvChangeOrDetails.paintFlags = tvChangeOrDetails.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        tvSelectedStoreInfo.apply {
                            // The three names fill the selected_store_info format string in
                            // province, district, neighborhood order. The same string becomes the
                            // root's content description below.
                            this.text = root.context.getString(
                                R.string.selected_store_info,
                                data.provinceName,
                                data.districtName,
                                data.neighborhoodName
                            )
                            show()
                        }
                        // The listener's last int is 0 with a location and 1 without.
                        tvChangeOrDetails.setOnClickListener(ChangeDetailsClickListener(viewHolder, 0))

                        viewHolder.talkbackManager.applyContentDescription(
                            root.context.getString(
                                R.string.selected_store_info,
                                data.provinceName,
                                data.districtName,
                                data.neighborhoodName
                            ),
                            root
                        )
                    } else {
                        // Without a location only the listener is set. The texts, the underline
                        // and the store line keep what the layout or an earlier bind left.
                        tvChangeOrDetails.setOnClickListener(ChangeDetailsClickListener(viewHolder, 1))
                    }
                }
            }
            is InstagramHolder -> {
                val data = item.componentData as MelsaZoUiModel
                with(viewHolder.binding) {
                    // Posts are submitted only when there are at least eight, and then exactly the
                    // first eight. Twelve posts show eight; with seven posts nothing is submitted
                    // and the adapter keeps its earlier list.
                    if ((data.instagramPost?.size ?: 0) >= 8) {
                        viewHolder.adapter.value.submitList(data.instagramPost?.subList(0, 8))
                    }
                    // Both buttons share the listener type and differ only by the last int: 0 for
                    // the follow button and 1 for show more.
                    btnFollowMavi.setOnClickListener(InstagramClickListener(viewHolder, 0))
                    btnShowMore.setOnClickListener(InstagramClickListener(viewHolder, 1))
                }

            }
            is LastOrderHolder -> {
                val data = item.componentData as LastOrderShowUiModel
                val talkbackManager = viewHolder.talkbackManager
                with(viewHolder.binding) {
                    data.apply {
                        // Inside data.apply, this is the model, so the binding's views are reached
                        // through this@with. code, statusMessage, statusCode and orderFollowLink
                        // are read from the model.
                        val follow = this@with.followCargo
                        this@with.orderNumber.text = code + " nolu"
                        this@with.orderStatus.text = statusMessage
                        // Same rule as the card in the stories branch: follow is shown only for
                        // STATUS_2 with a link other than the text null.
                        if (statusCode.equals("STATUS_2", false) &&
                            !orderFollowLink.equals("null", false)
                        ) {
                            follow.show()
                        } else {
                            follow.hide()
                        }
                        // As the last listener argument, the follow button gets 0 and the whole
                        // card gets 1.
                        follow.setOnClickListener(LastOrderClickListener(viewHolder, this, 0))
                        root.setOnClickListener(LastOrderClickListener(viewHolder, this, 1))
                        closeIcon.setOnClickListener(HomeCloseClickListener(7, viewHolder))
                        // STATUS_2 maps to the cargo text, and STATUS_1, STATUS_3, STATUS_4 and
                        // STATUS_93 map to the continue text. Any other code, null included, gives
                        // an empty description on the extra view.
                        val message = when (statusCode) {
                            "STATUS_1" -> root.context.getString(R.string.last_order_status_continue)
                            "STATUS_2" -> root.context.getString(R.string.last_order_status_cargo)
                            "STATUS_3" -> root.context.getString(R.string.last_order_status_continue)
                            "STATUS_4" -> root.context.getString(R.string.last_order_status_continue)
                            "STATUS_93" -> root.context.getString(R.string.last_order_status_continue)
                            else -> ""
                        }
                        talkbackManager.applyContentDescription(message, extra)
                        // The root's click action gets the button label, as in the banner
                        // branches.
                        talkbackManager.applyClickActionLabel(
                            root.context.getString(R.string.content_desc_button),
                            root
                        )
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // View types are the ordinals of ComponentType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch inflates the layout for one view type, without attaching it to the parent,
        // and wraps it in its holder. Every holder gets onHomePageNavigationClick as its
        // navigation callback. The numbers must match the ordinals getItemViewType returns; a type
        // with no branch, such as -1, throws IllegalArgumentException.
        return when (viewType) {
            ComponentType.TOOLBAR.ordinal -> {
                ToolbarHolder(
                    ToolbarHomePageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    analyticsManager,
                    talkbackManager,
                    ::onHomePageNavigationClick
                )
            }
            1 -> {
                LinearInfoViewHolder(
                    LayoutGroupSimpleBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    talkbackManager,
                    ::onHomePageNavigationClick
                )
            }
            2 -> {
                // Only this holder and the video holder below receive lifecycleOwner.
                SimpleBannerHolder(
                    LayoutSimpleBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    talkbackManager,
                    lifecycleOwner,
                    ::onHomePageNavigationClick
                )
            }
            3 -> {
                SimpleVideoBannerViewHolder(
                    LayoutSimpleVideoBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    talkbackManager,
                    ::onHomePageNavigationClick,
                    lifecycleOwner
                )
            }
            4 -> {
                SimpleBannerViewPager(
                    LayoutCmsSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    ::onHomePageNavigationClick,
                    talkbackManager
                )
            }
            5 -> {
                RelativeViewHolder(
                    LayoutCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    talkbackManager,
                    ::onHomePageNavigationClick
                )
            }
            // Branches are listed out of numeric order (7 before 6, 8 last). when compares values,
            // so the order has no effect.
            7 -> {
                StoriesHolder(
                    LayoutStoriesBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    ::onHomePageNavigationClick,
                    talkbackManager
                )
            }
            6 -> {
                ComponentHolderMarker(
                    LayoutSimpleBannerProductSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    talkbackManager,
                    ::onHomePageNavigationClick
                )
            }
            9 -> {
                // Apart from the toolbar holder, this is the only holder that receives
                // analyticsManager.
                AnalyticsListViewHolder(
                    LayoutStoryComponentsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    talkbackManager,
                    analyticsManager,
                    ::onHomePageNavigationClick
                )
            }
            10 -> {
                LinearListViewHolder(
                    LayoutDiscoverComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    talkbackManager,
                    ::onHomePageNavigationClick
                )
            }
            11 -> {
                FastDeliveryHolder(
                    LayoutFastDeliveryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    talkbackManager,
                    ::onHomePageNavigationClick
                )
            }
            12 -> {
                InstagramHolder(
                    LayoutILoveMaviComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    talkbackManager,
                    ::onHomePageNavigationClick
                )
            }
            8 -> {
                LastOrderHolder(
                    LastOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    talkbackManager,
                    ::onHomePageNavigationClick
                )
            }
            else -> throw IllegalArgumentException()
        }
    }


    /**
     * Each visible position is read from currentList with getOrNull, so a position past the
     * current list adds nothing. Each component type yields zero or more AnalyticsBannerModel
     * records, tagged Homepage and carrying the position as a string, and all of them are sent in
     * one call. Example: positions 0 and 2, where 0 is the toolbar and 2 is a group banner with
     * three banners of which two have a deeplink parameter, give two records with position 2.
     */
    override fun onVisibleItemsChanged(visibleItems: ArrayList<Int>) {
        val trackingData = ArrayList<AnalyticsBannerModel>()
        visibleItems.forEach { position ->
            val data: List<AnalyticsBannerModel> = currentList.getOrNull(position)?.let { homeComponentModel ->
                val type = homeComponentModel.componentType
                val data = homeComponentModel.componentData
                when (type) {
                    // A simple banner is tracked with its deeplink parameter when both that
                    // parameter and the order number exist. Failing that, an express banner is
                    // tracked under a fixed name with its order number, which may be null.
                    // Otherwise nothing is tracked.
                    ComponentType.SIMPLE_BANNER -> {
                        (data as? SimpleBannerUiModel)?.let { model ->
                            val parameter = model.appDeeplink?.parameter
                            when {
                                parameter != null && model.orderNumber != null -> {
                                    listOf(
                                        AnalyticsBannerModel(
                                            "Homepage",
                                            position.toString(),
                                            parameter,
                                            model.orderNumber
                                        )
                                    )
                                }
                                model.isAppExpressBanner == true -> {
                                    listOf(
                                        AnalyticsBannerModel(
                                            "Homepage",
                                            position.toString(),
                                            "hizli teslimat",
                                            model.orderNumber
                                        )
                                    )
                                }
                                else -> {
                                    emptyList()
                                }
                            }
                        }
                    }
                    // One record per banner with a deeplink parameter, carrying the banner's
                    // recommendation item id, possibly null. Banners without a parameter are
                    // dropped by mapNotNull.
                    ComponentType.GROUP_SIMPLE_BANNER -> {
                        (data as? GroupSimpleBannerUiModel)?.let { model ->
                            model.bannerCollection?.mapNotNull { banner ->
                                banner.appDeeplink?.parameter?.let { parameter ->
                                    AnalyticsBannerModel(
                                        "Homepage",
                                        position.toString(),
                                        parameter,
                                        banner.smartRecoForBannerCollection?.itemId
                                    )
                                }
                            } ?: emptyList()
                        }
                    }
                    // This type expects SimpleBannerProductSliderUiModel and reads its
                    // appBannerCollection with the same per-banner rule as above. A model of
                    // another class fails the as? cast and adds nothing.
                    ComponentType.GROUP_BANNER -> {
                        (data as? SimpleBannerProductSliderUiModel)?.let { model ->
                            model.appBannerCollection?.mapNotNull { banner ->
                                banner.appDeeplink?.parameter?.let { parameter ->
                                    AnalyticsBannerModel(
                                        "Homepage",
                                        position.toString(),
                                        parameter,
                                        banner.smartRecoForBannerCollection?.itemId
                                    )
                                }
                            } ?: emptyList()
                        }
                    }
                    // Every slider page gives a record when its deeplink has a parameter, not only
                    // the page currently shown.
                    ComponentType.CMS_SLIDER_VIEW_PAGER -> {
                        (data as? CmsSlidersUiModel)?.let { model ->
                            model.bannerCollection?.mapNotNull { banner ->
                                banner.appDeeplink?.parameter?.let { parameter ->
                                    AnalyticsBannerModel(
                                        "Homepage",
                                        position.toString(),
                                        parameter,
                                        banner.smartRecoForBannerCollection?.itemId
                                    )
                                }
                            } ?: emptyList()
                        }
                    }
                    // Discover items are tracked by deeplink parameter, with the item's code as
                    // the last field.
                    ComponentType.DISCOVER_COMPONENT -> {
                        (data as? DiscoverBannerComponentsUiModel)?.let { model ->
                            model.customComponentItems?.mapNotNull { component ->
                                component.appDeeplinkUiModel?.parameter?.let { parameter ->
                                    AnalyticsBannerModel(
                                        "Homepage",
                                        position.toString(),
                                        parameter,
                                        component.code
                                    )
                                }
                            } ?: emptyList()
                        }
                    }
                    // A video banner gives one record when its deeplink has a parameter, together
                    // with the order number. Unlike the image banner, a null order number does not
                    // stop it.
                    ComponentType.SIMPLE_VIDEO_BANNER -> {
                        (data as? SimpleBannerUiModel)?.let { model ->
                            model.appDeeplink?.parameter?.let { category ->
                                listOf(
                                    AnalyticsBannerModel(
                                        "Homepage",
                                        position.toString(),
                                        category,
                                        model.orderNumber
                                    )
                                )
                            } ?: emptyList()
                        }
                    }
                    else -> {
                        // Any other type adds no records. Data that fails its type's cast is
                        // treated the same way through the ?: emptyList() below.
                        emptyList()
                    }
                } ?: emptyList()
            } ?: emptyList()
            // Records from all positions are appended in the order of the visible positions.
            trackingData.addAll(data)
        }

        // The tracker is called only when at least one record was built, so a set of positions
        // with no trackable components sends nothing.
        if (trackingData.isNotEmpty()) {
            analyticsManager.trackPromotionView(trackingData)
        }
    }
}
