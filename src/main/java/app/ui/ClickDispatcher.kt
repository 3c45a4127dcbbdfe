/*
 * Maps each click to one of many behaviours, chosen by the integer kind given at construction, and
 * feeds the two captured objects to that behaviour as its inputs. Each branch casts first and
 * second to the types it expects, so a caller must pair every kind with matching objects or
 * onClick throws ClassCastException; null passes only where the cast is declared nullable. The
 * branches copy an IBAN, toggle expandable rows with transitions, advance story sliders, navigate
 * through the nav controller, open a bottom sheet, or forward the click to an adapter or holder
 * callback. The dispatcher holds no state of its own and only changes the models and views it was
 * handed.
 */
package app.ui

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.recyclerview.widget.RecyclerView

import adapters.CashTransferAdapter
import app.binding.LastOrderBinding
import com.rennetor.pelroro.databinding.ItemStoreSearchNearlyBinding
import campaign.CampaignAdapter
import app.ui.click2.OnBuyClick
import app.alrinia.ProductBadgeDialog
import app.giftcard3.GiftCardAdapter
import navigation.findNavController
import navigation.navigateSafe
import app.jaldato.NearMaviStoreAdapter
import ui.productdetail.otherproducts.OtherProductsAdapter
import payment.methods.ui.EftPaymentViewHolder
import payment.methods.ui.PaymentModeAdapter
import payment.methods.ui.PaymentModeViewHolder
import app.productdetail.ColorVariantAdapter
import app.productdetail.InstagramPostAdapter
import app.productdetail.LastVisitedAdapter
import app.productdetail.ProductCombineAdapter
import app.productdetail.ProductImageSliderAdapter
import app.productdetail.CommonProductAdapter.ProductItemViewHolder
import profile.ProfileOptionsAdapter
import app.res.ResourceIds
import app.res.StringResources
import profile.settings.LinkListAdapter
import stories.BannerViewHolder
import stories.SlidersViewHolder
import stories.NextAction
import com.rennetor.pelroro.common.customview.StoriesProgressView
import subcategory.SubCategoryImageAdapter
import app.ui.text.TransitionHideListener
import app.ui.text.isHttpNonVideo
import app.viewholder.AddressItemHolder
import app.viewholder.BasketItemHolder
import app.viewholder.CheckoutItemHolder

import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.categories.domain.uimodel.AppSimpleBannerCollectionUiModel
import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeFragment
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksItemUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PaymentModeUiModel
import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardResultUiModel
import com.rennetor.pelroro.features.giftcard.presentation.mygiftcards.MyGiftCardsFragment
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.CampaignUiModel
import com.rennetor.pelroro.features.kartuscard.presentation.PelroroCardImageBottomSheetDialog
import com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify.PelroroGencVerifyFragment
import com.rennetor.pelroro.features.kartuscard.presentation.mykartuscard.MyPelroroCardFragment
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel
import com.rennetor.pelroro.features.productdetail.domain.ProductCombineItemUiModel
import com.rennetor.pelroro.features.productdetail.domain.ProductDetailColorItem
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import com.rennetor.pelroro.features.productdetail.domain.SliderImageUiModel
import com.rennetor.pelroro.features.productdetail.presentation.adapters.ProductCommonAdapter.ProductItemClickType
import com.rennetor.pelroro.features.productlist.domain.BarcodeProductUiModel
import com.rennetor.pelroro.features.productlist.domain.CommonProductNewDataUiModel
import com.rennetor.pelroro.features.productlist.domain.SmartRecoUiModel
import com.rennetor.pelroro.features.productlist.domain.StandardProductUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.LinkUiModel
import com.rennetor.pelroro.features.profile.presentation.model.ProfileOptionType
import com.rennetor.pelroro.features.profile.presentation.other.ProfileSettingsFragment
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel

/**
 * Shared click listener; [kind] selects which handler runs with the two captured objects.
 */
class ClickDispatcher(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {
    /**
     * The clicked view is never read; only kind, first and second decide the outcome. Any kind
     * other than 0 to 28 falls to the else branch, which expects a String and a
     * MyPelroroCardFragment.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val item = first as BarcodeProductUiModel?
                val fragment = second as ProductDetailBarcodeFragment
                // Expands the description only once. On the first click maxLines is raised to
                // Int.MAX_VALUE and the flag flips from false to true. Later clicks find the flag
                // true and do nothing, and a null item is ignored.
                if (item != null && !item.isDescriptionExpanded) {
                    fragment.binding.tvProductDescription.maxLines = Int.MAX_VALUE
                    item.isDescriptionExpanded = !item.isDescriptionExpanded
                }
            }

            1 -> {
                val binding = first as LastOrderBinding
                val bankItem = second as GetBanksItemUiModel?
                binding.root.apply {
                    // The safe cast yields null if the service is absent or of another type, and
                    // then neither the copy nor the toast happens.
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    clipboard?.apply {
                        // When bankItem is null the clip is still set under the same label, but
                        // with null text.
                        setPrimaryClip(
                            ClipData.newPlainText(
                                "IBAN No",
                                bankItem?.iban,
                            ),
                        )
                        Toast.makeText(
                            context,
                            context.getString(StringResources.copied_iban),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            }
            2 -> {
                val adapter = first as ProfileOptionsAdapter
                val optionType = second as ProfileOptionType
                adapter.clickListener(optionType)
            }
            3 -> {
                val dialog = first as AlertDialog
                val action = second as () -> Unit
                // The dialog is dismissed before the action runs, so the action always runs after
                // the dismiss call.
                dialog.dismiss()
                action.invoke()
            }
            4 -> {
                val holder = first as BasketItemHolder
                // The position is read at click time rather than bind time, so it follows any
                // moves. It can be -1 (RecyclerView.NO_POSITION) while the holder is being
                // removed, and the callback still receives it.
                holder.callback.invoke(second as SearchAutoCompleteItemUiModel, holder.bindingAdapterPosition)
            }
            5 -> {
                val holder = first as AddressItemHolder
                // Address rows use the same callback pattern as kind 4.
                holder.callback.invoke(second as SearchAutoCompleteItemUiModel, holder.bindingAdapterPosition)
            }
            6 -> {
                val holder = first as CheckoutItemHolder
                // Checkout rows use the same callback pattern as kind 4.
                holder.callback.invoke(second as SearchAutoCompleteItemUiModel, holder.bindingAdapterPosition)
            }
            7 -> {
                val item = first as StoreItemUiModel?
                val binding = second as ItemStoreSearchNearlyBinding
                // The flag is flipped first, and the branch below reads the new value. Example: a
                // collapsed store (false) becomes true and takes the first branch; an expanded
                // store becomes false and takes the animated branch.
                if (item != null) {
                    item.isExpanded = !item.isExpanded
                }

                if (item?.isExpanded == true) {
                    // Both branches flip visibility based on the view's current state rather than
                    // the flag, and rvWorkingHours being null skips the animation entirely.
                    binding.rvWorkingHours?.let { view ->
                        val parent = view.parent as ViewGroup
                        // A null transition makes TransitionManager apply its default transition
                        // to the parent.
                        TransitionManager.beginDelayedTransition(parent, null)
                        if (view.visibility == View.VISIBLE) view.hide() else view.show()
                    }
                } else {
                    // Collapse with a short animated transition
                    binding.rvWorkingHours?.let { view ->
                        val root = view.parent as ViewGroup
                        val transition = AutoTransition()
                        // This is a 100 ms transition, shorter than the default used when
                        // expanding.
                        transition.setDuration(100)
                        transition.addListener(TransitionHideListener(view))
                        TransitionManager.beginDelayedTransition(root, transition)
                        if (view.visibility == View.VISIBLE) view.hide() else view.show()
                    }
                }
            }
            8 -> {
                val adapter = first as NearMaviStoreAdapter
                val item = second as StoreItemUiModel
                // onPhoneClick is nullable, so with no listener set the click is dropped.
                adapter.onPhoneClick?.invoke(item)
            }
            9 -> {
                val list = first as ArrayList<*>
                val holder = second as SlidersViewHolder
                // A click on the last story moves on, and earlier stories skip ahead. Example:
                // list of 3, currentIndex 2 gives 3 <= 3, so NextAction is sent. With currentIndex
                // 1 the check is 3 <= 2, which is false, so the progress view skips to the next
                // story.
                if (list.size <= holder.currentIndex + 1) {
                    holder.listener(NextAction)
                } else {
                    (holder.binding.containerLayout as StoriesProgressView).skip()
                }
            }
            10 -> {
                val list = first as ArrayList<*>
                val holder = second as BannerViewHolder
                // Banners use the same last-item rule as kind 9, but the progress view is held in
                // startView.
                if (list.size <= holder.currentIndex + 1) {
                    holder.listener(NextAction)
                } else {
                    (holder.binding.startView as StoriesProgressView).skip()
                }
            }
            11 -> {
                // A null item, or a null product code, sends an empty string to favoriteStore. If
                // favoriteStore is unset, nothing happens.
                val adapter = first as OtherProductsAdapter
                val item = second as ProductUiModel?
                adapter.favoriteStore?.invoke(item?.productCode ?: "")
            }
            12 -> {
                val dialog = first as AlertDialog
                val fragment = second as ProfileSettingsFragment
                dialog.dismiss()
                // Navigation happens only after the dialog's dismiss call, and the destination is
                // the home page id.
                findNavController(fragment).navigateSafe(ResourceIds.homePageFragment)
            }
            13 -> {
                val item = first as AppSimpleBannerCollectionUiModel
                val adapter = second as SubCategoryImageAdapter
                // A banner with no deeplink model produces no callback.
                item.appDeeplinkUiModel?.let { adapter.onBannerClick(it) }
            }
            14 -> {
                val adapter = first as CampaignAdapter
                val item = second as CampaignUiModel
                // The second argument is true exactly when the campaign carries a productUrl.
                adapter.onCampaignClick(item, item.productUrl != null)
            }
            15 -> {
                val adapter = first as LinkListAdapter
                val item = second as LinkUiModel
                adapter.onClick(item)
            }
            16 -> {
                // Drives an accordion of payment modes in which other expanded entries are
                // collapsed on each toggle. The adapter and holder come from the holder's
                // toggleListener rather than from the click directly. With no toggleListener set,
                // the click does nothing.
                val holder = first as PaymentModeViewHolder
                val item = second as PaymentModeUiModel?
                val toggleListener = holder.toggleListener
                if (toggleListener != null) {
                    val adapter = toggleListener.adapter as PaymentModeAdapter
                    val toggledHolder = toggleListener.holder as PaymentModeViewHolder
                    val position = toggledHolder.bindingAdapterPosition
                    // -1 is RecyclerView.NO_POSITION. A holder no longer bound to a position
                    // changes nothing, including the EFT bank reset below.
                    if (position != -1) {
                        // Collapse every other expanded payment mode
                        adapter.items.forEachIndexed { index, mode ->
                            if (index != position && mode != null && mode.isExpanded) {
                                // Each other open mode is closed and redrawn on its own through
                                // notifyItemChanged. The clicked index itself is never touched
                                // here, and null entries are skipped.
                                mode.isExpanded = false
                                adapter.notifyItemChanged(index)
                            }
                        }
                        if (item != null && item.isExpanded) {
                            // Clicking an already expanded mode closes it only when canCollapse is
                            // true, and then reports null as the selection. Otherwise the mode
                            // stays open and nothing is reported.
                            if (adapter.canCollapse) {
                                item.isExpanded = false
                                adapter.notifyItemChanged(position)
                                toggledHolder.animateExpansion(false)
                                adapter.selectionListener?.onPaymentModeSelected(null)
                            }
                        } else {
                            // Example: modes A (open) at 0 and B (closed) at 1, click B. A is
                            // closed and redrawn, B opens, animateExpansion(true) runs, and B is
                            // reported. A null item still triggers the redraw, the animation and a
                            // report of null.
                            item?.isExpanded = true
                            adapter.notifyItemChanged(position)
                            toggledHolder.animateExpansion(true)
                            adapter.selectionListener?.onPaymentModeSelected(item)
                        }
                        // Leaving EFT clears any bank picked in the EFT list
                        if (item?.code != "EFT") {
                            // The reset only acts when the toggled holder is an
                            // EftPaymentViewHolder whose extraView, cast to RecyclerView, has a
                            // CashTransferAdapter.
                            val eftHolder = toggledHolder as? EftPaymentViewHolder
                            if (eftHolder != null) {
                                val bankAdapter = (eftHolder.binding.extraView as RecyclerView).adapter
                                if (bankAdapter is CashTransferAdapter) {
                                    for (bank in bankAdapter.items) {
                                        (bank as GetBanksItemUiModel?)?.selected = false
                                    }
                                    // onBankSelected(null, -1) reports that no bank is chosen and
                                    // gives no position. notifyDataSetChanged then redraws every
                                    // bank row, since any selected flag may have changed.
                                    bankAdapter.selectionListener.onBankSelected(null, -1)
                                    bankAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
            17 -> {
                val adapter = first as InstagramPostAdapter
                val item = second as InstagramPostUiModel
                adapter.onItemClick(item)
            }
            18 -> {
                val adapter = first as ColorVariantAdapter
                val item = second as ProductDetailColorItem?
                if (adapter.selectedProductCode != item?.productCode && item != null) {
                    item.productCode?.let {
                        adapter.onColorClick(it)
                    }
                }
            }
            19 -> {
                val item = first as ProductCombineItemUiModel?
                val adapter = second as ProductCombineAdapter
                // Only a non-null item with a non-null product code reaches onProductClick.
                item?.productCode?.let {
                    adapter.onProductClick(it)
                }
            }
            20 -> {
                val holder = first as ProductItemViewHolder
                val item = second as SearchAutoCompleteItemUiModel
                // The holder receives its current adapter position together with the suggestion's
                // code.
                holder.notifyVariantSelected(holder.bindingAdapterPosition, item.code)
            }
            21 -> {
                val holder = first as ProductItemViewHolder
                val item = second as SmartRecoUiModel
                // Smart recommendation items report itemId in place of a code, and otherwise
                // behave as in kind 20.
                holder.notifyVariantSelected(holder.bindingAdapterPosition, item.itemId)
            }
            22 -> {
                val holder = first as ProductItemViewHolder
                val item = second as CommonProductNewDataUiModel
                val clickType = ProductItemClickType.Favorite
                // The built CommonProductAdapter's holder has no buy click to report item.code to.
                item.code.let {}
            }
            23 -> {
                val item = first as StandardProductUiModel?
                val adapter = second as LastVisitedAdapter
                // A null product is ignored; otherwise the listener gets the whole model, not just
                // its code.
                item?.let { adapter.listener(it) }
            }
            24 -> {
                val adapter = first as ProductImageSliderAdapter
                val item = second as SliderImageUiModel
                // The built adapter's handler takes the slide's URL and whether it is a video.
                adapter.clickHandler(item.imageUrl, item.isVideo == true)
            }
            25 -> {
                val fragment = first as PelroroGencVerifyFragment
                val agreementBody = second as String
                val bundle = Bundle()
                // A body that isHttpNonVideo accepts is passed as agreementUrl. Any other string
                // goes under the HTML-body key. Both paths navigate to the same agreements web
                // view.
                if (agreementBody.isHttpNonVideo()) {
                    bundle.putString("agreementUrl", agreementBody)
                } else {
                    bundle.putString(
                        "PROFILE_REGISTER_AGREEMENTS_WEB_VIEW_HTML_BODY",
                        agreementBody,
                    )
                }
                findNavController(fragment).navigateSafe(
                    ResourceIds.profileRegisterAgreementsWebViewFragment,
                    bundle,
                )
            }
            26 -> {
                val dialog = first as ProductBadgeDialog
                val productCode = second as String
                // The callback gets the product code before dismiss is called on the dialog.
                dialog.callback(productCode)
                dialog.dismiss()
            }
            27 -> {
                val fragment = first as MyGiftCardsFragment
                val bundle = second as Bundle
                // The captured bundle is passed to the web view destination as it was built, with
                // nothing added here.
                findNavController(fragment).navigateSafe(ResourceIds.webViewFragment, bundle)
            }
            28 -> {
                val adapter = first as GiftCardAdapter
                val data = second as GiftCardResultUiModel
                // Only the card's viewUrl reaches the adapter; the rest of the gift card model is
                // not passed.
                adapter.onItemClick(data.viewUrl)
            }
            else -> {
                val url = first as String
                val fragment = second as MyPelroroCardFragment
                // A new bottom sheet is created on every click. It carries the URL under
                // arg_image_url and is shown on the fragment's child fragment manager, so its
                // lifetime is tied to that fragment.
                PelroroCardImageBottomSheetDialog().apply {
                    arguments = Bundle().apply {
                        putString("arg_image_url", url)
                    }
                }.show(fragment.childFragmentManager, "PelroroCardImageBottomSheet")
            }
        }
    }
}
