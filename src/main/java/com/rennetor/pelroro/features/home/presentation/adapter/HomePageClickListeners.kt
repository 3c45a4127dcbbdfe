package com.rennetor.pelroro.features.home.presentation.adapter

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.DiffUtil
import app.fenrivex.HomeComponentModel
import app.ui.talkback.AnalyticsListViewHolder
import app.ui.talkback.ConstraintInfoViewHolder
import app.ui.talkback.OrderStatusViewHolder
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.UserLocationUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.AppProductSliderUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.LastOrderShowUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.ProductCarouselComponentsUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.WebStoryComponentsUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.DiscoverBannerComponentsUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.GroupSimpleBannerUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.SimpleBannerUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.stories.CmsSlidersUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesUiModel
import com.rennetor.pelroro.features.home.presentation.CarouselItemNone
import com.rennetor.pelroro.features.home.presentation.CloseLastOrder

/** The home components' cases of the shared close listener (review ClickDispatcher 7, 8). */
class HomeCloseClickListener(private val id: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            7 -> { val holder = target as ConstraintInfoViewHolder;holder.eventSender.invoke(CloseLastOrder) }
            // The last-order container is hidden before the event is sent.
            8 -> { val holder = target as OrderStatusViewHolder;val container = holder.binding.llContainer
                container.hide()
                holder.eventSender.invoke(CloseLastOrder)
            }
        }
    }
}

/** The story component's case of the shared spinner listener (returnexchange SpinnerSelectionListener 3). */
class HomeComponentGroupSelectedListener(val key: Int, val value: Any?, val second: Any?) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (key) {
            3 -> {
                val groups = (value as WebStoryComponentsUiModel).customComponentGroupList
                if (groups != null) {
                    val holder = second as AnalyticsListViewHolder
                    // Positions past the group list are ignored. Within range, the update event is
                    // sent even when the group has no item list.
                    if (position < groups.size) {
                        groups[position].customComponentItemList?.let {
                            holder.itemsAdapter.value.submitList(it)
                        }
                        holder.eventSender.invoke(CarouselItemNone)
                    }
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (key) {
            3 -> {}
        }
    }
}

/** The home list's case of the shared diff callback (filter ProductDiffCallback 13). */
class HomeComponentDiffCallback(private val kind: Int) : DiffUtil.ItemCallback<HomeComponentModel>() {
    override fun areContentsTheSame(oldItem: HomeComponentModel, newItem: HomeComponentModel): Boolean {
        // When both sides hold the same listed data type, only componentData is compared.
        // Mixed types, unlisted types and null data fall through to comparing the whole
        // models.
        val componentData = oldItem.componentData
        val newComponentData = newItem.componentData
        if (homeDataTypes.any { it.isInstance(componentData) && it.isInstance(newComponentData) }) {
            return componentData == newComponentData
        }
        return oldItem == newItem
    }

    // Home components are keyed by orderNumber, so two components with the same
    // orderNumber share a key.
    override fun areItemsTheSame(oldItem: HomeComponentModel, newItem: HomeComponentModel): Boolean =
        oldItem.orderNumber == newItem.orderNumber

    private val homeDataTypes = listOf(
        GroupSimpleBannerUiModel::class.java, SimpleBannerUiModel::class.java, CmsSlidersUiModel::class.java,
        ProductCarouselComponentsUiModel::class.java, StoriesUiModel::class.java, AppProductSliderUiModel::class.java,
        WebStoryComponentsUiModel::class.java, DiscoverBannerComponentsUiModel::class.java,
        UserLocationUiModel::class.java, InstagramPostUiModel::class.java, LastOrderShowUiModel::class.java
    )
}
