/*
 * Binds each gift card of the submitted list into a row, and ListAdapter's DiffUtil works out
 * which rows changed between submissions by comparing codes first and then whole items. The two
 * click callbacks are fixed at construction, and every bind sets fresh listeners so they refer to
 * that row's current card. Hiding the delete actions depends only on the constructor flag, so all
 * rows of one adapter either show them or hide them.
 */
package app.basket.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util2.ImageLoader
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.databinding.ItemBasketGiftCardBinding
import com.rennetor.pelroro.features.order.domain.uimodel.GiftProductsUiModel

/**
 * The gift cards of an order or a cart (item_basket_gift_card): image, type, recipient, message
 * and amount. In an order ([isOrder]) the delete actions are hidden. A tap on the card reports
 * it, a tap on its image reports the card's code.
 */
class BasketGiftCardAdapter(
    val isOrder: Boolean,
    val onProductClick: (Any?) -> Unit,
    val onImageClick: (String?) -> Unit,
) : ListAdapter<GiftProductsUiModel, BasketGiftCardAdapter.GiftCardViewHolder>(GiftDiff) {

    class GiftCardViewHolder(val binding: ItemBasketGiftCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GiftCardViewHolder(ItemBasketGiftCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        item.selectedMedia?.let { ImageLoader.load(binding.ivGiftCardImage, "https:$it") }
        binding.aptGiftType.text = item.type
        binding.aptGiftCardCustomerName.text = item.username
        binding.aptGiftCardCustomerEmail.text = item.email
        binding.aptGiftCardMessage.text = item.message
        binding.aptProductPrice.text = item.amount?.formattedValue
        if (isOrder) {
            binding.aptDeleteGiftCard.hide()
            binding.tvDeleteProduct.hide()
            binding.tvDeleteAndAddFavoriteProduct.hide()
        }
        binding.ivGiftCardImage.setOnClickListener { onImageClick(item.code) }
        binding.root.setOnClickListener { onProductClick(item) }
    }

    private object GiftDiff : DiffUtil.ItemCallback<GiftProductsUiModel>() {
        /**
         * Two cards whose codes are both null count as the same card.
         */
        override fun areItemsTheSame(oldItem: GiftProductsUiModel, newItem: GiftProductsUiModel) = oldItem.code == newItem.code
        override fun areContentsTheSame(oldItem: GiftProductsUiModel, newItem: GiftProductsUiModel) = oldItem == newItem
    }
}
