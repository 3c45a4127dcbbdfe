/*
 * Fills one product card's views from plain values: the name, a single or
 * struck-through-plus-discount price, up to two text or image badges, and the favorite icon. It
 * also sends favorite and variant clicks to the shared adapter's clickListener. Each bind method
 * sets the visibility of every view it touches, whether it shows or hides them, so a recycled
 * holder shows nothing left from an earlier product. The favorite icon only changes while the
 * adapter is enabled.
 */
package app.productdetail

import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.productdetail.presentation.adapters.ProductCommonAdapter

import app.binding.SpinnerFormBinding
import app.ui.click2.OnFavoriteClick
import app.ui.click2.ProductItemClick
import app.ui.text.normalizeUrl
import app.util2.loadImage
import app.util2.setPriceTextWithSuperscript

internal class ProductItemViewHolder(
    private val adapter: CommonProductAdapter,
    private val binding: SpinnerFormBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Shows one price when both values match or either is null or empty; otherwise shows the old
     * price struck through and the discount price. For example, price "100", discount "80" and
     * currency "$" give "100$" struck through and "80$". Price "100" with a null discount gives
     * "100$". The currency is appended directly after the number, with no space.
     */
    fun bindPrices(price: String?, discountPrice: String?, priceCurrency: String?) {
        // Hiding all three views first clears whatever a previous bind left visible on this reused
        // holder.
        binding.tvPrice.hide()
        binding.tvOldPrice.hide()
        binding.tvDiscountPrice.hide()

        if (price == discountPrice || price.isNullOrEmpty() || discountPrice.isNullOrEmpty()) {
            // A null price leaves all three hidden. An empty price still shows tvPrice, holding
            // only the currency if one is given.
            price?.let {
                binding.tvPrice.show()
                val priceWithCurrency = priceCurrency?.let { currency -> price + currency } ?: price
                binding.tvPrice.setPriceTextWithSuperscript(priceWithCurrency)
            }
        } else {
            binding.tvOldPrice.show()
            val oldPriceWithCurrency = priceCurrency?.let { currency -> price + currency } ?: price
            binding.tvOldPrice.setPriceTextWithSuperscript(oldPriceWithCurrency)
            binding.tvOldPrice.paintFlags = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG

            binding.tvDiscountPrice.show()
            val discountPriceWithCurrency = priceCurrency?.let { currency -> discountPrice + currency } ?: discountPrice
            binding.tvDiscountPrice.setPriceTextWithSuperscript(discountPriceWithCurrency)
        }

    }

    fun bindBadges(
        firstColorHex: String?,
        secondColorHex: String?,
        firstText: String?,
        secondText: String?,
        firstImageUrl: String?,
        secondImageUrl: String?
    ) {
        // The badge row is hidden only when all four texts and URLs are null or empty; colors
        // alone never make it visible.
        if (firstText.isNullOrEmpty() && secondText.isNullOrEmpty() &&
            firstImageUrl.isNullOrEmpty() && secondImageUrl.isNullOrEmpty()
        ) {
            binding.llBadgeLayout.hide()
            return
        }

        // Parse color values safely with fallback to black_shadow
        val firstColor = firstColorHex?.let {
            try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                binding.root.context.getColor(R.color.black_shadow)
            }
        }
        // A null hex leaves the color null, so the badge text keeps its current color. A hex that
        // cannot be parsed falls back to black_shadow instead.
        val secondColor = secondColorHex?.let {
            try {
                Color.parseColor(it)
            } catch (e: IllegalArgumentException) {
                binding.root.context.getColor(R.color.black_shadow)
            }
        }

        binding.llBadgeLayout.show()

        if (!firstText.isNullOrEmpty()) {
            binding.tvBadgeOne.show()
            binding.tvBadgeOne.text = firstText
            firstColor?.let { binding.tvBadgeOne.setTextColor(it) }
        } else {
            binding.tvBadgeOne.hide()
        }

        // Load first badge image
        if (!firstImageUrl.isNullOrEmpty()) {
            binding.ivBadgeOne.show()
            binding.ivBadgeOne.loadImage(firstImageUrl.normalizeUrl())
        } else {
            binding.ivBadgeOne.hide()
        }

        if (!secondText.isNullOrEmpty()) {
            binding.tvBadgeTwo.show()
            binding.tvBadgeTwo.text = secondText
            secondColor?.let { binding.tvBadgeTwo.setTextColor(it) }
        } else {
            binding.tvBadgeTwo.hide()
        }

        // Load second badge image
        if (!secondImageUrl.isNullOrEmpty()) {
            binding.ivBadgeTwo.show()
            binding.ivBadgeTwo.loadImage(secondImageUrl.normalizeUrl())
        } else {
            binding.ivBadgeTwo.hide()
        }
    }

    /**
     * While adapter.enabled is false, the call is ignored and the icon stays as it was.
     */
    fun updateFavoriteIcon(isFavorite: Boolean) {
        if (adapter.enabled) {
            binding.ivFavorite.setImageResource(if (isFavorite) R.drawable.ic_favorite_filled_24 else R.drawable.ic_favorite_empty_24)
        }
    }

    /**
     * The click is reported to the adapter first, and the icon is then set to the passed value,
     * not toggled. A null isFavorite reaches the listener but leaves the icon unchanged.
     */
    fun onFavoriteClick(productCode: String?, isFavorite: Boolean?) {
        val type = ProductCommonAdapter.ProductItemClickType.Favorite
        adapter.clickListener(OnFavoriteClick(productCode, isFavorite))
        if (isFavorite != null) {
            updateFavoriteIcon(isFavorite)
        }
    }

    /**
     * Forwards the variant code and its position to the adapter as a ProductItemClick.
     */
    fun notifyVariantSelected(position: Int, voiceCode: String?) {
        val type = ProductCommonAdapter.ProductItemClickType.Favorite
        adapter.clickListener(ProductItemClick(voiceCode, position))
    }

    /**
     * Any non-null name is shown, even an empty one; only null hides the view.
     */
    fun bindProductName(productName: String?) {
        productName?.let {
            binding.tvProductName.text = it
            binding.tvProductName.show()
            return
        }
        binding.tvProductName.hide()
    }
}
