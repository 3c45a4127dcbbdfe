/*
 * Shows the customer's orders as list rows and turns each tap into a callback that carries the
 * order's code. ListAdapter compares each newly submitted list with OrderDiff and rebinds only
 * rows that changed. onBindViewHolder fills the reused item_order binding, first casting its
 * generic slots to the views they hold. On every bind it sets or hides each slot, so a recycled
 * row never shows the previous order's image or links.
 */
package orderlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderItemBinding
import app.res.StringResources
import app.ui.text.formatSmallCents
import app.ui.text.underline
import app.util2.ImageLoader
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailUiModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The rows of the orders tab (item_order): first product's image, date, order number, total and
 * status; "cancel" on an order that can still be cancelled, "review" on one whose products can be
 * reviewed. A tap on the row opens the order.
 */
class MyOrdersAdapter(
    val onCancelClick: (String) -> Unit,
    val onDetailClick: (String) -> Unit,
    val onAddCommentClick: (String) -> Unit,
) : ListAdapter<OrderDetailUiModel, MyOrdersAdapter.OrderViewHolder>(OrderDiff) {

    class OrderViewHolder(val binding: OrderItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
        OrderViewHolder(OrderItemBinding.inflateOrder(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = getItem(position)
        val binding = holder.binding
        val context = binding.root.context
        /**
         * A null code is passed on as empty text, because the three callbacks take a non-null
         * String.
         */
        val code = order.code.orEmpty()
        // Slots of item_order: image, cancel container and text, review, date, number, price, status.
        val image = binding.leadingView as AppCompatImageView
        val cancelLayout = binding.iconView as LinearLayout
        val cancelText = binding.baseView as AppCompatTextView
        val reviewText = binding.firstDetail as AppCompatTextView
        val dateText = binding.secondDetail as AppCompatTextView
        val numberText = binding.thirdDetail as AppCompatTextView
        val priceText = binding.fourthDetail as AppCompatTextView
        val statusText = binding.lastView as AppCompatTextView

        dateText.text = formatDate(order.created)
        numberText.text = code
        priceText.text = order.totalPrice?.formattedValue?.formatSmallCents()
        statusText.text = order.statusDisplay
        /**
         * Only the first product of the first entry gives the row its picture.
         */
        val url = order.entries?.firstOrNull()?.product?.images?.firstOrNull()?.url
        if (url != null) {
            ImageLoader.load(image, "https:$url")
        } else {
            // The drawable is cleared so a recycled row does not keep the picture of the order it
            // showed before.
            image.setImageDrawable(null)
        }
        /**
         * Only an explicit true shows the cancel link; a null flag counts as not cancellable.
         */
        if (order.cancellable == true) {
            cancelLayout.show()
            cancelText.show()
            cancelText.text = underline(context.getString(StringResources.cancel_order))
            cancelText.setOnClickListener { onCancelClick(code) }
        } else {
            cancelLayout.hide()
            cancelText.hide()
        }
        /**
         * As with cancel, a null review flag hides the review link.
         */
        if (order.canBeEntriesReviewed == true) {
            reviewText.show()
            reviewText.text = underline(context.getString(StringResources.order_review_title))
            reviewText.setOnClickListener { onAddCommentClick(code) }
        } else {
            reviewText.hide()
        }
        /**
         * The listener is set again on every bind, so a tap always opens the order the row shows
         * now.
         */
        binding.root.setOnClickListener { onDetailClick(code) }
    }

    /** "2024-05-02T14:30:00+0300" as "02 Mayıs 2024 14:30"; the text as it is when it is not such a date. */
    private fun formatDate(created: String?): String? {
        // A missing date stays null, which leaves the date text empty.
        if (created == null) return null
        return try {
            // The Z pattern reads offsets such as +0300, and the English locale makes parsing
            // independent of the device language.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(created)
            SimpleDateFormat("dd MMMM yyyy HH:mm", Locale("tr")).format(date!!)
        } catch (e: ParseException) {
            // Text that does not parse is shown as it came, so the bind does not fail.
            created
        }
    }

    private object OrderDiff : DiffUtil.ItemCallback<OrderDetailUiModel>() {
        /**
         * Rows are matched by order code, so an order whose status changes keeps its row.
         */
        override fun areItemsTheSame(oldItem: OrderDetailUiModel, newItem: OrderDetailUiModel) = oldItem.code == newItem.code
        /**
         * Contents are compared with equals, so any difference that equals detects redraws the
         * row.
         */
        override fun areContentsTheSame(oldItem: OrderDetailUiModel, newItem: OrderDetailUiModel) = oldItem == newItem
    }
}
