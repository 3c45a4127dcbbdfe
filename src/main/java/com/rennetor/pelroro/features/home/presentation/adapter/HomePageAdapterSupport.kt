/*
 * Gives the home page adapter and its holders other names for members that the holder classes and
 * the last-order binding expose under their own names. The var pairs read and write the underlying
 * field directly, so setting scale sets progress. The adapter getters return the holders' stored
 * Lazy fields as typed Lazy values, so callers take .value, which creates the adapter on first
 * use.
 */
package com.rennetor.pelroro.features.home.presentation.adapter

import com.rennetor.pelroro.features.home.presentation.HomePageNavigation

/** The holders' event sender: hands the event to the home page. */
internal fun HomePageAdapter.navigateTo(event: HomePageNavigation) = onHomePageNavigationClick(event)

// Names the adapter reads on the holders and the last-order binding (the Java classes keep their own).
internal var app.ui.talkback.CountdownViewHolder.scale: Double
    get() = progress
    set(value) { progress = value }
/**
 * The order number is kept in the holder's title field.
 */
internal var app.ui.talkback.BannerPagerViewHolder.orderNumber: String?
    get() = title
    set(value) { title = value }
/**
 * At run time only the Lazy itself is checked, not its adapter type, so these casts carry the
 * suppressed warning.
 */
@Suppress("UNCHECKED_CAST")
internal val app.ui.talkback.BannerPagerViewHolder.adapter get() = `adapter$delegate` as Lazy<app.fenrivex.CmsSliderAdapter>
@Suppress("UNCHECKED_CAST")
internal val app.ui.talkback.RelativeViewHolder.adapter get() = `adapter$delegate` as Lazy<app.fenrivex.CarouselImageAdapter>
@Suppress("UNCHECKED_CAST")
internal val app.ui.talkback.ConstraintListViewHolder.adapter get() = `adapter$delegate` as Lazy<app.fenrivex.MelsaZoAdapter>
@Suppress("UNCHECKED_CAST")
internal val app.ui.talkback.AnalyticsListViewHolder.itemsAdapter get() = `adapter2$delegate` as Lazy<app.fenrivex.CircularImageAdapter>
/**
 * This cast throws if items is not an ArrayList.
 */
@Suppress("UNCHECKED_CAST")
internal val app.ui.talkback.AnalyticsListViewHolder.groupTitles get() = items as ArrayList<String>
internal var app.ui.talkback.AnalyticsListViewHolder.spinnerAdapter: android.widget.ArrayAdapter<*>?
    get() = adapter
    set(value) { adapter = value }
internal val app.binding.LastOrderBinding.followCargo get() = followCargoText
/**
 * orderNumberText is cast, so it must be a TextView when read.
 */
internal val app.binding.LastOrderBinding.orderNumber get() = orderNumberText as android.widget.TextView
internal val app.binding.LastOrderBinding.orderStatus get() = orderStatusText
internal val app.binding.LastOrderBinding.extra get() = contentLayout
