package app.giftcard3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.ItemMyGiftCardBinding
import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardResultUiModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The user's gift cards: number, balance left (whole part and ",cc TL"), validity and days left.
 * A card with a page of its own (viewUrl and viewText) opens it through [onItemClick].
 */
class GiftCardAdapter(
    val onItemClick: (String?) -> Unit,
) : ListAdapter<GiftCardResultUiModel, GiftCardAdapter.CardHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardHolder(ItemMyGiftCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = getItem(position) ?: return
        with(holder.binding) {
            tvGiftCardNumber.text = "#${item.giftCardNumber.orEmpty()}"
            val (whole, cents) = amountParts(item.giftCardLeftAmount)
            tvGiftCardAmount.text = whole
            tvGiftCardAmountCent.text = ",$cents TL"

            val start = parseDate(item.startDate)
            val end = parseDate(item.endDate)
            tvEndedDate.text = "${start?.let(DISPLAY::format).orEmpty()} - ${end?.let(DISPLAY::format).orEmpty()}"
            tvGiftCardSKT.text = root.context.getString(R.string.gift_card_remain_day, daysLeft(end))

            if (!item.viewUrl.isNullOrEmpty() && !item.viewText.isNullOrEmpty()) {
                root.setOnClickListener { onItemClick(item.viewUrl) }
            } else {
                root.setOnClickListener(null)
            }
        }
    }

    class CardHolder(val binding: ItemMyGiftCardBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DISPLAY get() = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

        /** 150.5 → ("150", "50"); the cents are cut to two digits, not rounded. */
        fun amountParts(amount: Double?): Pair<String, String> {
            if (amount == null) return "0" to "00"
            val parts = amount.toString().split(".")
            val cents = parts.getOrNull(1).orEmpty().take(2).padEnd(2, '0')
            return parts[0] to cents
        }

        /** The server's dates: as Date.toString() writes them, or as ISO dates (2027-01-10). */
        fun parseDate(text: String?): Date? {
            if (text.isNullOrBlank()) return null
            listOf(
                SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US),
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US),
                SimpleDateFormat("yyyy-MM-dd", Locale.US),
            ).forEach {
                try {
                    return it.parse(text)
                } catch (_: ParseException) {
                }
            }
            return null
        }

        /** Whole days from now to the end date; negative once it has passed, 0 without a date. */
        fun daysLeft(end: Date?, now: Date = Date()): Int =
            if (end == null) 0 else TimeUnit.MILLISECONDS.toDays(end.time - now.time).toInt()

        private val DIFF = object : DiffUtil.ItemCallback<GiftCardResultUiModel>() {
            override fun areItemsTheSame(oldItem: GiftCardResultUiModel, newItem: GiftCardResultUiModel) =
                oldItem.giftCardNumber == newItem.giftCardNumber

            override fun areContentsTheSame(oldItem: GiftCardResultUiModel, newItem: GiftCardResultUiModel) =
                oldItem == newItem
        }
    }
}
