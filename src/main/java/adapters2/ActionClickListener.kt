/*
 * Runs one of several row click actions, picked by actionId, on three captured objects whose types
 * depend on the action. Each case casts obj, extraObj and extraObj2 to the types it expects, then
 * calls back into the owning adapter, restyles the row, or both. A caller must pair each actionId
 * with arguments in that case's order, because a mismatch throws ClassCastException on click.
 * Cases that report a position read it from the holder at click time, not when the listener is
 * built. Any actionId outside 0 to 14 falls to the filter value branch.
 */
package adapters2

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import app.binding.TaggedLayoutBinding as FilterValueItemBinding
import com.rennetor.pelroro.databinding.ItemStoreSearchNearlyBinding as StoreItemBinding
import app.basket.adapters.FavoriteProductAdapter as CartFavoritesAdapter
import app.basket.adapters.FavoriteProductViewHolder as CartFavoritesViewHolder
import app.basket.adapters.CartProductAdapter
import app.basket.adapters.BasketItemViewHolder
import adapters2.InstagramCombineAdapter as InstagramProductAdapter
import adapters2.BindingViewHolder
import app.basket.adapters.SmartRecoAdapter as CartRecommendationsAdapter
import app.basket.adapters.CartProductViewHolder as CartRecommendationsViewHolder
import app.basket.adapters.SearchAutoCompleteAdapter as RecentlyViewedAdapter
import app.basket.adapters.SmartRecoViewHolder as RecentlyViewedViewHolder
import com.rennetor.pelroro.common.analytics.model.AnalyticsLocationModel
import com.rennetor.pelroro.features.cart.domain.uimodel.CartProductUiModel
import com.rennetor.pelroro.features.cart.domain.uimodel.EntryUiModel
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoDeliveryPointsItemUiModel
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteProductUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramProductUiModel
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.CargoUiModel
import com.rennetor.pelroro.features.order.presentation.returnexchange.ReturnExchangeFragment
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import com.rennetor.pelroro.features.productlist.domain.CommonProductColorVariantUiModel
import com.rennetor.pelroro.features.productlist.domain.FilterBreadcrumbUiModel
import com.rennetor.pelroro.features.productlist.domain.FilterValueUiModel
import app.productdetail.CommonProductAdapter
import app.productdetail.CommonProductAdapter.ProductItemViewHolder as CommonProductListener
import app.basket.adapters.FavoriteProductAdapter
import app.basket.adapters.FavoriteProductViewHolder
import app.productlist.adapters.BreadcrumbAdapter
import app.productlist.adapters.BreadcrumbViewHolder
import app.productlist.adapters.FilterValueAdapter
import app.jaldato.NearMaviStoreAdapter as JaldaToAdapter
import app.jaldato.StoreItemViewHolder
import ui.productdetail.otherproducts.OtherProductViewHolder
import ui.productdetail.otherproducts.OtherProductsAdapter
import app.pudo.PudoAdapter
import app.pudo.PudoViewHolder as PudoPointsDialog
import app.res.DrawableResIds
import returnexchange.CargoAdapter
import returnexchange.ProductViewHolder as CargoViewHolder
import returnexchange.ReturnExchangeAdapter as ReturnProductAdapter
import returnexchange.ReturnExchangeViewHolder as ReturnProductViewHolder

/** Click listener shared by several list items; [actionId] selects the action run on the captured objects. */
class ActionClickListener<T, V, U>(
    private val obj: T,
    private val extraObj: V,
    private val extraObj2: U,
    private val actionId: Int
) : View.OnClickListener {
    /**
     * The view argument is never read, so every action works only on the objects given to the
     * constructor.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                val model = obj as InstagramProductUiModel
                val adapter = extraObj as InstagramProductAdapter
                val holder = extraObj2 as BindingViewHolder
                val sku = model.sku
                // Nothing happens when the sku is null. Otherwise the callback gets the sku and
                // the holder's current adapter position.
                if (sku != null) {
                    adapter.onItemClick.invoke(sku, holder.bindingAdapterPosition)
                }
            }
            1 -> {
                val adapter = obj as CargoAdapter
                val holder = extraObj as CargoViewHolder
                val model = extraObj2 as CargoUiModel
                // The old position goes to notifyItemChanged before selectedPosition changes and the new one after
                // it. Swapping the order would pass only the new position.
                adapter.defaultHandled++
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.selectedPosition = holder.bindingAdapterPosition
                adapter.notifyItemChanged(adapter.selectedPosition)
                (adapter.fragment as ReturnExchangeFragment).selectedCargoCode = model.code
                val code = model.code
                if (code != null) {
                    adapter.cargoListener?.invoke(model)
                }
            }
            2 -> {
                // The nullable cast lets a null model through, and then only the button restyling
                // and the full rebind run.
                val model = obj as OrderProductUiModel?
                val holder = extraObj as ReturnProductViewHolder
                val adapter = extraObj2 as ReturnProductAdapter
                if (model != null) {
                    // returnSelect flips on every click, so a second click clears it. The button
                    // colors keep their selected look and isReturnBtnSelected stays true.
                    model.returnSelect = !model.returnSelect
                }
                model?.changeSelect = false
                val binding = holder.binding
                // The return button is drawn as selected and the change button as unselected,
                // directly on this row's views.
                binding.returnButton.setBackgroundColor(Color.BLACK)
                binding.returnButton.setTextColor(Color.WHITE)
                val resources = binding.root.context.resources
                binding.changeButton.background = resources.getDrawable(DrawableResIds.edittext_background, null)
                binding.changeButton.setTextColor(Color.BLACK)
                model?.isChangeBtnSelected = false
                model?.isReturnBtnSelected = true
                model?.pleaseChoose = false
                // The model takes the adapter's current scroll offset before notifyDataSetChanged() is called.
                model?.scrollOfSet = adapter.unusedIndexB
                // Every row is rebound from its model, not only the clicked one.
                adapter.notifyDataSetChanged()
            }
            3 -> {
                val adapter = obj as JaldaToAdapter
                val model = extraObj as StoreItemUiModel?
                val binding = extraObj2 as StoreItemBinding
                // The adapter callback runs before the map intent is built, and it also receives a
                // null model.
                adapter.onMapClick?.invoke(model)
                val context = binding.container.context
                val storeLatitude = model?.storeLatitude
                val storeLongitude = model?.storeLongitude
                val displayName = model?.displayName
                // Missing coordinates fall back to 0.0 and a missing name to the literal. Latitude
                // 41.0, longitude 29.0 and name "X" give "geo:?q=41.0,29.0(X)". The name is
                // percent-encoded, parentheses included.
                val uri = Uri.parse(
                    "geo:?q=" + (storeLatitude ?: 0.0f) + "," + (storeLongitude ?: 0.0f) + "(" +
                        Uri.encode(displayName ?: "Contoso").replace("(", "%28").replace(")", "%29") + ")"
                )
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // setPackage limits the intent to activities of that single package.
                intent.setPackage("com.google.android.apps.maps")
                context.startActivity(intent)
            }
            4 -> {
                val adapter = obj as JaldaToAdapter
                val model = extraObj as StoreItemUiModel?
                val holder = extraObj2 as StoreItemViewHolder
                // The callback runs on every click, and the highlight below runs only when the
                // adapter is selectable.
                adapter.onStoreClick?.invoke(model)
                if (adapter.isSelectable) {
                    val container: View = holder.binding.container
                    // The clicked row gets the black border at once, while the previously expanded
                    // row is only asked to rebind. With expandedPosition 2 and a click on row 5,
                    // row 2 is notified and expandedPosition becomes 5. A previous value of -1
                    // skips the notify.
                    container.background = container.context.getDrawable(DrawableResIds.rectangle_border_black)
                    val previousPosition = adapter.expandedPosition
                    if (previousPosition != -1) {
                        adapter.notifyItemChanged(previousPosition)
                    }
                    adapter.expandedPosition = holder.bindingAdapterPosition
                }
            }
            5 -> {
                val model = obj as FavoriteProductUiModel
                val adapter = extraObj as FavoriteProductAdapter
                val holder = extraObj2 as FavoriteProductViewHolder
                // A null product code produces no callback.
                val code = model.code
                if (code != null) {
                    adapter.onProductClick(code, holder.bindingAdapterPosition)
                }
            }
            6 -> {
                val adapter = obj as OtherProductsAdapter
                val model = extraObj as ProductUiModel?
                val holder = extraObj2 as OtherProductViewHolder
                // The navigator gets the favourite state from before this click toggles it. A null
                // model sends an empty code and false.
                adapter.navigator.invoke(model?.productCode ?: "", model?.isFavorite ?: false)
                // The toggle works like this: false becomes true with the filled icon, while true,
                // null or a missing model gives false with the empty icon.
                if (adapter.showFavoriteState) {
                    if (model != null && model.isFavorite == false) {
                        holder.binding.ivFavorite.setImageResource(DrawableResIds.ic_favorite_filled_24)
                        model.isFavorite = true
                    } else {
                        model?.isFavorite = false
                        holder.binding.ivFavorite.setImageResource(DrawableResIds.ic_favorite_empty_24)
                    }
                }
            }
            7 -> {
                val adapter = obj as CommonProductAdapter
                val model = extraObj as CommonProductColorVariantUiModel
                val listener = extraObj2 as CommonProductListener
                // isFavoriteEnabled is always true through its extension below, so this branch
                // always runs. True and false are swapped before the listener call, but a null
                // flag stays null and is passed on as null.
                if (adapter.isFavoriteEnabled) {
                    val favorite = model.isFavorite
                    model.isFavorite = if (favorite != null) !favorite else null
                    listener.onFavoriteClicked(model.productCode, model.isFavorite)
                }
            }
            8 -> {
                val adapter = obj as PudoAdapter
                val model = extraObj as PudoDeliveryPointsItemUiModel?
                val dialog = extraObj2 as PudoPointsDialog
                // The delivery point is repackaged as a store item. addressId, name and address
                // fill the first three positional parameters, and the coordinates are converted to
                // Float. A null model gives an item with all five of these as null.
                adapter.listener.invoke(
                    StoreItemUiModel(
                        model?.addressId,
                        model?.name,
                        model?.address,
                        storeLongitude = model?.longitude?.toFloat(),
                        storeLatitude = model?.latitude?.toFloat()
                    )
                )
                // The row is marked after the selection callback, whatever the callback did.
                dialog.select()
            }
            9 -> {
                val adapter = obj as CartFavoritesAdapter
                val productCode = extraObj as String
                val holder = extraObj2 as CartFavoritesViewHolder
                // Each click builds a new AnalyticsLocationModel from fixed strings, and the cart
                // cases 11 to 13 do the same with their own values.
                adapter.onRemoveClick(
                    productCode,
                    holder.bindingAdapterPosition,
                    AnalyticsLocationModel("Cart", "Listing Favorilerim", "listing_favorilerim")
                )
            }
            10 -> {
                val adapter = obj as CartProductAdapter
                val holder = extraObj as BasketItemViewHolder
                val model = extraObj2 as EntryUiModel
                // A null quantity is sent as 0, together with the position and the entry itself.
                adapter.onQuantityChange.invoke(holder.bindingAdapterPosition, model.quantity ?: 0, model)
            }
            11 -> {
                val model = obj as CartProductUiModel
                val adapter = extraObj as CartProductAdapter
                val holder = extraObj2 as BasketItemViewHolder
                val baseProduct = model.baseProduct
                // A product without a baseProduct produces no callback.
                if (baseProduct != null) {
                    adapter.onPromotionClick.invoke(
                        baseProduct,
                        holder.bindingAdapterPosition,
                        AnalyticsLocationModel("Cart", "Listing Cart", "listing_cart")
                    )
                }
            }
            12 -> {
                val adapter = obj as CartRecommendationsAdapter
                val productCode = extraObj as String
                val holder = extraObj2 as CartRecommendationsViewHolder
                adapter.onItemClick(
                    productCode,
                    holder.bindingAdapterPosition,
                    AnalyticsLocationModel(
                        "Cart",
                        "Listing Sizin \u0130\u00e7in Se\u00e7tiklerimiz",
                        "listing_sizin_icin_sectiklerimiz"
                    )
                )
            }
            13 -> {
                val adapter = obj as RecentlyViewedAdapter
                val productCode = extraObj as String
                val holder = extraObj2 as RecentlyViewedViewHolder
                adapter.itemClickListener(
                    productCode,
                    holder.bindingAdapterPosition,
                    AnalyticsLocationModel("Cart", "Listing Son Gezdikleriniz", "listing_son_gezdikleriniz")
                )
            }
            14 -> {
                val model = obj as FilterBreadcrumbUiModel?
                val adapter = extraObj as BreadcrumbAdapter
                val holder = extraObj2 as BreadcrumbViewHolder
                // The listener runs only for a non-null breadcrumb, but the removal notice is sent
                // either way. It uses layoutPosition, the row's place in the current layout, with
                // a count of 1.
                if (model != null) {
                    adapter.listener.invoke(model)
                }
                adapter.notifyItemRangeRemoved(holder.layoutPosition, 1)
            }
            else -> {
                val binding = obj as FilterValueItemBinding
                val adapter = extraObj as FilterValueAdapter
                val model = extraObj2 as FilterValueUiModel
                // VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE. The listener is
                // then told about the filter value whatever the new state is.
                binding.ivFilterSelection.visibility =
                    if (binding.ivFilterSelection.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                adapter.listener.invoke(model)
            }
        }
    }
}

// The rows' views under the names the cases give them.
private val StoreItemBinding.container get() = llMain
/**
 * ivFavorite maps to ivEmptyHeart, which case 6 sets to either the filled or the empty icon.
 */
private val com.rennetor.pelroro.databinding.ItemImageBinding.ivFavorite get() = ivEmptyHeart
private val FilterValueItemBinding.ivFilterSelection get() = thirdView

/** Every store list lets a row be chosen. */
private val JaldaToAdapter.isSelectable get() = true

/** The common product rows always show their favourite icon. */
private val CommonProductAdapter.isFavoriteEnabled get() = true
