/*
 * Dispatches a view click to one of many adapter, fragment or view holder callbacks, chosen by an
 * integer type. The two untyped fields v1 and v2 carry whatever that type needs, and onClick casts
 * them per branch. The general constructor takes any type, while the two others fix type 5 and
 * type 22. Any type not matched by a branch, including negative numbers and anything above 23,
 * falls to the checkout payment branch at the end.
 */
package app.basket.adapters

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.binding.ConstraintImageTextBinding
import app.binding.TaggedViewBinding
import app.category.adapter.CategorySubMenuAdapter
import app.category.adapter.ItemViewHolder
import app.checkout.delivery.DeliveryModesAdapter
import app.fenrivex.CircularImageAdapter
import app.fenrivex.CmsSliderAdapter
import app.fenrivex.DiscoverAdapter
import app.fenrivex.MelsaZoAdapter
import app.fenrivex.RelativeBannerHolder
import app.fenrivex.StoriesAdapter
import app.pelroro.core.FragmentNavigation
import app.order.adapter.OrderProductAdapter
import app.productlist.adapters.SortAdapter
import app.productlist.ui.HeroProductViewHolder
import app.res.ResourceIds
import app.review.ui.ReviewAdapter
import app.ui.talkback.CountdownViewHolder
import app.ui.talkback.OrderStatusViewHolder
import app.util2.NavigationHelper
import com.rennetor.pelroro.features.categories.domain.uimodel.CategorySubMenuUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.CustomComponentListItemUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.SimpleBannerUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.stories.CmsSlidersUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesUiModel
import com.rennetor.pelroro.features.home.presentation.HomePageFragment
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassEventType
import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.SortUiModel
import com.rennetor.pelroro.features.productlist.domain.ProductHorizontalTextFilter
import com.rennetor.pelroro.features.productlist.domain.ProductsHorizontalImageUiModel
import com.rennetor.pelroro.features.productlist.domain.StandardProductUiModel
import com.rennetor.pelroro.features.reviews.domain.ReviewCriteriaAgreementUiModel
import com.rennetor.pelroro.features.reviews.presentation.addcomment.AddCommentFragment
import explore.ExploreTabAdapter
import explore.ExploreTabViewHolder
import app.productdetail.InstagramPostAdapter
import com.rennetor.pelroro.features.home.presentation.StoryComponent
import productlist.HeroItem

/**
 * Nothing checks that type matches the objects stored in v1 and v2, so a mismatch only shows up as
 * a ClassCastException when the view is clicked.
 */
class ClickListener : View.OnClickListener {
    @JvmField
    val type: Int
    @JvmField
    val v1: Any?
    @JvmField
    val v2: Any?

    constructor(type: Int, v1: Any?, v2: Any?) {
        this.type = type
        this.v1 = v1
        this.v2 = v2
    }

    /**
     * The binding argument is not kept; the adapter goes into v2, which case 5 casts to
     * functions.UnaryFunction.
     */
    constructor(v1: ProductsHorizontalImageUiModel?, binding: ConstraintImageTextBinding, adapter: Any) {
        this.type = 5
        this.v1 = v1
        this.v2 = adapter
    }

    /**
     * The holder argument is not kept; only the adapter and the sub-menu item are needed by case
     * 22.
     */
    constructor(v1: CategorySubMenuAdapter, v2: CategorySubMenuUiModel, holder: ItemViewHolder) {
        this.type = 22
        this.v1 = v1
        this.v2 = v2
    }

    override fun onClick(view: View?) {
        val type = type
        val v1 = v1
        val v2 = v2
        when (type) {
            // Types 0 to 2 pass the stored string plus their own type number as the second
            // argument.
            0 -> (v1 as FavoriteProductAdapter).onProductClick.invoke(v2 as String, 0)
            1 -> (v1 as SmartRecoAdapter).onFavoriteClick.invoke(v2 as String, 1)
            2 -> (v1 as SearchAutoCompleteAdapter).cartListener.invoke(v2 as String, 2)
            3 -> {
                val adapter = v1 as ExploreTabAdapter
                // The old selection is saved first so that both rows redraw. For example, moving
                // from row 2 to row 5 notifies 2 and then 5 before the listener gets 5.
                val positionCount = adapter.selectedPosition
                adapter.selectedPosition = (v2 as ExploreTabViewHolder).bindingAdapterPosition
                adapter.notifyItemChanged(positionCount)
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.clickListener.invoke(v2.bindingAdapterPosition)
            }
            4 -> {
                val productHorizontalTextFilter  = v1 as ProductHorizontalTextFilter
                @Suppress("UNCHECKED_CAST") // app.filter.FilterTextAdapter waits in pending/: its callback
                val filterTextAdapter = v2 as (String) -> Unit
                // A filter that is already selected does nothing, while a null isSelected counts
                // as not selected. A null query also sends nothing.
                if (productHorizontalTextFilter.isSelected == true) return
                productHorizontalTextFilter.query?.let { filterTextAdapter.invoke(it) }
            }
            5 -> {
                val productsHorizontalImageUiModel  = v1 as ProductsHorizontalImageUiModel?
                // app.filter.ProductsHorizontalImageAdapter waits in pending/: its onImageClick
                val productsHorizontalImageAdapter = v2 as functions.UnaryFunction

                // A deeplink on the model wins. Without one, appQuery is wrapped in a
                // GetDeeplinkUiModel with a null first argument. A null model, or one with neither
                // value, sends nothing.
                if (productsHorizontalImageUiModel?.appDeeplinkUiModel != null) {
                    productsHorizontalImageAdapter.invoke(
                        productsHorizontalImageUiModel.appDeeplinkUiModel
                    )
                } else if (productsHorizontalImageUiModel != null) {
                    val appQuery = productsHorizontalImageUiModel.appQuery
                    if (appQuery != null) {
                        productsHorizontalImageAdapter.invoke(
                            GetDeeplinkUiModel(null, appQuery)
                        )
                    }
                }
            }
            6 -> {
                val adapter = v1 as ReviewAdapter
                // The first argument is always 0, and the second is the list stored in v2.
                adapter.listener.invoke(0, v2 as List<*>)
            }
            7 -> {
                val rootView = v1 as TaggedViewBinding
                val fragment = v2 as HomePageFragment
                // All children of the second view's parent are removed, so that parent must be a
                // ViewGroup or the cast throws. After that, the fragment turns its bottom padding
                // off and redraws its root.
                rootView.secondView.parent.also {
                    (it as ViewGroup).removeAllViews()
                }
                fragment.setBottomPadding(false)
                fragment.binding.root.invalidate()
            }
            8 -> {
                val item = v1 as SortUiModel?
                val adapter = v2 as SortAdapter
                // A null item or a null code sends nothing.
                item?.code?.let { adapter.listener.invoke(it) }
            }
            9 -> {
                val fragment = v1 as AddCommentFragment
                val item = v2 as ReviewCriteriaAgreementUiModel
                val bundle = Bundle()
                // The item's text travels to the agreements web view screen under this bundle key.
                bundle.putString("PROFILE_REGISTER_AGREEMENTS_WEB_VIEW_HTML_BODY", item.text)
                NavigationHelper.navigate(
                    FragmentNavigation.findNavController(fragment),
                    ResourceIds.profileRegisterAgreementsWebViewFragment,
                    bundle
                )
            }
            10 -> {
                val cmsSliderAdapter = v1 as CmsSliderAdapter
                cmsSliderAdapter.navigator.invoke(v2 as BannerCollectionUiModel)
            }
            11 -> {
                val bannerCollectionUiModelAdapter = v1 as CustomComponentListItemUiModel
                val discoverAdapter = v2 as DiscoverAdapter

                // The navigator is called without arguments, and only when appQuery is neither
                // null nor empty. The item itself is not passed on.
                if (!bannerCollectionUiModelAdapter.appQuery.isNullOrEmpty()) {
                    discoverAdapter.navigator.invoke()
                }
            }
            12 -> {

                val melsaZoAdapter = v1 as MelsaZoAdapter
                melsaZoAdapter.navigator.invoke(v2 as InstagramPostUiModel)
            }
            13 -> {
                val storyAdapter = v1 as StoriesAdapter
                // The listener receives the whole item list plus this holder's bindingAdapterPosition.
                @Suppress("UNCHECKED_CAST")
                (storyAdapter.clickListener as (Any?, Any?) -> Unit)(
                    storyAdapter.items,
                    (v2 as RelativeBannerHolder).bindingAdapterPosition
                )
            }

            14 -> {
                val circularImageAdapter = v1 as CircularImageAdapter
                val customComponentListItemUiModel = v2 as CustomComponentListItemUiModel
                // Only the item's deeplink goes to the navigator, wrapped in a StoryComponent.
                val v = StoryComponent(customComponentListItemUiModel.appDeeplinkUiModel)
                circularImageAdapter.navigator.invoke(v)
            }
            15 -> {
                val customComponentListItemUiModelAdapter = v1 as InstagramPostAdapter
                customComponentListItemUiModelAdapter.onItemClick.invoke(v2 as InstagramPostUiModel)
            }
            16 -> {
                val standardProductUiModelAdapter = v1 as StandardProductUiModel?
                val heroViewHolderBinding = v2 as HeroProductViewHolder

                // The favorite flag is flipped before the callback sees it, so true becomes false.
                // A null flag stays null, and a null model makes every HeroItem field that comes
                // from it null.
                standardProductUiModelAdapter?.isFavorite = standardProductUiModelAdapter?.isFavorite?.not()

                heroViewHolderBinding.onItemClick.invoke(
                    HeroItem(
                        standardProductUiModelAdapter?.productCode,
                        standardProductUiModelAdapter?.isFavorite,
                        heroViewHolderBinding.bindingAdapterPosition,
                        standardProductUiModelAdapter,
                    )
                )

                // The holder redraws from the model after the callback, so it shows the flag as
                // already toggled.
                heroViewHolderBinding.updateFavoriteState(standardProductUiModelAdapter)
            }
            17 -> {
                val simpleBannerUiModelAdapter = v1 as SimpleBannerUiModel
                val bannerViewBinding = v2 as CountdownViewHolder

                // The branches are tried in order: a page of "fastDelivery", then any deeplink,
                // then a localized URL. For example, page "fastDelivery" with an empty appOnText
                // yields url "fastDelivery", isFastDelivery false and event "FAST_DELIVERY".
                // isFastDelivery follows appOnText in every branch, not the page.
                val bannerWithUrl = when {
                    simpleBannerUiModelAdapter.appDeeplink?.page.equals("fastDelivery") -> {
                        BannerWithUrl(
                            url = "fastDelivery",
                            orderNumber = simpleBannerUiModelAdapter.orderNumber.toString(),
                            parameter = simpleBannerUiModelAdapter.appDeeplink?.parameter,
                            urlString = simpleBannerUiModelAdapter.appLocalizedUrlLink,
                            page = simpleBannerUiModelAdapter.appDeeplink?.page,
                            isFastDelivery = simpleBannerUiModelAdapter.appOnText.isNullOrEmpty().not(),
                            fastDeliveryEventName = "FAST_DELIVERY",
                            position = bannerViewBinding.layoutPosition.toString()
                        )
                    }
                    simpleBannerUiModelAdapter.appDeeplink != null -> {
                        BannerWithUrl(
                            url = simpleBannerUiModelAdapter.appDeeplink?.page ?: "",
                            orderNumber = simpleBannerUiModelAdapter.orderNumber.toString(),
                            parameter = simpleBannerUiModelAdapter.appDeeplink?.parameter,
                            urlString = simpleBannerUiModelAdapter.appLocalizedUrlLink,
                            page = simpleBannerUiModelAdapter.appDeeplink?.page,
                            isFastDelivery = simpleBannerUiModelAdapter.appOnText.isNullOrEmpty().not(),
                            fastDeliveryEventName = "SIMPLE_BANNER",
                            position = bannerViewBinding.layoutPosition.toString()
                        )
                    }
                    // This branch is reached only with a null deeplink, so url becomes "" and
                    // parameter and page are null.
                    simpleBannerUiModelAdapter.appLocalizedUrlLink != null -> {
                        BannerWithUrl(
                            url = simpleBannerUiModelAdapter.appDeeplink?.page ?: "",
                            orderNumber = simpleBannerUiModelAdapter.orderNumber.toString(),
                            parameter = simpleBannerUiModelAdapter.appDeeplink?.parameter,
                            urlString = simpleBannerUiModelAdapter.appLocalizedUrlLink,
                            page = simpleBannerUiModelAdapter.appDeeplink?.page,
                            isFastDelivery = simpleBannerUiModelAdapter.appOnText.isNullOrEmpty().not(),
                            fastDeliveryEventName = "SIMPLE_BANNER",
                            position = bannerViewBinding.layoutPosition.toString()
                        )
                    }
                    else -> {
                        // A banner with neither a deeplink nor a localized URL sends no event.
                        null
                    }
                }

                if (bannerWithUrl != null){
                    bannerViewBinding.eventSender.invoke(bannerWithUrl)
                }
            }

            18 -> {
                val bannerDetailsAdapter = v1 as StoriesUiModel
                val orderStatusViewHolder = v2 as OrderStatusViewHolder

                val cmsSliders = bannerDetailsAdapter.cmsSliders
                // Without sliders no story is opened; otherwise the stories start at this holder's
                // adapter position.
                if (cmsSliders != null) {

                    val storyDetailModel =
                        StoryDetail(
                            currentPosition = orderStatusViewHolder.bindingAdapterPosition,

                            storiesList = cmsSliders,

                            )
                    orderStatusViewHolder.eventSender.invoke(storyDetailModel)
                }
            }
            19 -> {
                val deliveryModesAdapter = v1 as DeliveryModesAdapter
                deliveryModesAdapter.selectionListener.invoke((v2 as DeliveryModesDetailUiModel))
            }
            20 -> {
                val basketAdapter = v1 as OrderProductUiModel
                val orderProductAdapter = v2 as OrderProductAdapter
                // An entry without a base product sends nothing.
                basketAdapter.baseProduct?.let {
                    orderProductAdapter.listener.invoke(it)
                }
            }
            21 -> {
                val storyDetailBannerAdapter = v1 as SimpleBannerUiModel?
                // The countdown view with this listener (common/customview/CountDownView) waits in pending/
                @Suppress("UNCHECKED_CAST")
                val storyAdapter = v2 as (Any?) -> Unit


                // The deeplink is sent when present. Only when it is null is the localized link
                // wrapped in a GetDeeplinkUiModel and sent instead. A null model sends nothing.
                storyDetailBannerAdapter?.appDeeplink?.let {
                    storyAdapter.invoke(it)
                }?:run {
                    storyDetailBannerAdapter?.appLocalizedUrlLink?.let {
                        storyAdapter.invoke(
                            GetDeeplinkUiModel(null, it)
                        )
                    }
                }
            }
            22 -> { 
                val categorySubMenuAdapter = v1 as CategorySubMenuAdapter
                val subMenuItem = v2 as CategorySubMenuUiModel

                // Kategori tıklandı
                categorySubMenuAdapter.onCategoryClick.invoke(subMenuItem.text)

                // Deeplink varsa deeplink'e yönlendir, yoksa alt menüyü göster
                val appDeeplink = subMenuItem.appDeeplink
                // The category text is always reported first; then exactly one of the deeplink
                // callback or showSubMenu follows.
                if (appDeeplink != null ) {
                    categorySubMenuAdapter.onSubMenuClick.invoke(appDeeplink)
                }else{
                    categorySubMenuAdapter.showSubMenu(subMenuItem.subMenu)
                }
            }

            23 -> {
                val masterpassAdapter = v1 as CheckoutPaymentFragment
                // v2 holds the voucher string handed to deleteVoucher.
                masterpassAdapter.deleteVoucher((v2 as String))
            }

            else -> {
                // This branch serves every type not listed above. The card deletion request is
                // made before the dialog is dismissed.
                val masterpassAdapter = v1 as CheckoutPaymentFragment
                val dialog = v2 as Dialog
                masterpassAdapter.requestMasterPassInformation(MasterPassEventType.DELETE_CARD)
                dialog.dismiss()
            }
        }
    }
}

/** The home page's BannerWithUrl and StoryDetail (Java classes), built with the names cases 17 and 18 pass. */
private fun BannerWithUrl(url: String, orderNumber: String, parameter: String?, urlString: String?, page: String?,
    isFastDelivery: Boolean, fastDeliveryEventName: String, position: String) =
    com.rennetor.pelroro.features.home.presentation.BannerWithUrl(url, orderNumber, parameter, urlString, page, isFastDelivery, fastDeliveryEventName, position)

private fun StoryDetail(currentPosition: Int, storiesList: ArrayList<CmsSlidersUiModel>) =
    com.rennetor.pelroro.features.home.presentation.StoryDetail(currentPosition, storiesList)
