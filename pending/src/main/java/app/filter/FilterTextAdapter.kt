/*
 * Shows a horizontal row of text filters, each row holding one title TextView, and passes a tapped
 * filter to onFilterSelected. onCreateViewHolder inflates the row, wraps its layout and title in a
 * binding, and hands both the binding and this adapter to a LinearItemViewHolder. onBindViewHolder
 * reads them back to set the text and font and to wire the tap. A selected filter gets a semi-bold
 * font and any other filter gets a regular one. A row whose filter or name is null is hidden.
 */
package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.TaggedViewBinding
import app.res.FontResIds
import app.res.LayoutIds
import app.res.ResourceIds
import app.util2.ViewFinder
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.productlist.domain.ProductHorizontalTextFilter

class FilterTextAdapter(val onFilterSelected: (ProductHorizontalTextFilter) -> Unit) :
    ListAdapter<ProductHorizontalTextFilter, RecyclerView.ViewHolder>(ProductDiffCallback(1)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_toolbar_filter_text, parent, false)
        val id = ResourceIds.tvFilterHorizontalTitleCode
        // The title is required: if the lookup returns null, inflation fails at once and the
        // message names the missing resource, instead of failing later during bind.
        val title = ViewFinder.find(id, view) as TextView?
        if (title == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // The row layout's root must be a LinearLayout, or this cast throws ClassCastException.
        val layout = view as LinearLayout
        val binding = TaggedViewBinding(layout, title, 5)
        return LinearItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns LinearItemViewHolder.
        val itemHolder = holder as LinearItemViewHolder
        val item: ProductHorizontalTextFilter? = getItem(position)
        val title = itemHolder.binding.secondView as TextView
        // The callback is reached through the adapter that onCreateViewHolder stored in the
        // holder.
        val adapter = itemHolder.adapter
        if (item != null && item.name != null) {
            title.show()
            title.text = item.name
            // isSelected is compared with true, so a null value counts as not selected and gets
            // the regular font.
            title.typeface =
                if (item.isSelected == true) ResourcesCompat.getFont(
                    title.context,
                    FontResIds.poppins_semi_bold
                ) else ResourcesCompat.getFont(title.context, FontResIds.mavisans_regular)

            // Each bind with a named item replaces the listener, so a recycled row reports its
            // current filter.
            title.setOnClickListener { adapter.onFilterSelected(item) }
            return
        }
        // This line is reached only for a null item or a null name; the row is hidden rather than
        // cleared.
        title.hide()
    }
}
