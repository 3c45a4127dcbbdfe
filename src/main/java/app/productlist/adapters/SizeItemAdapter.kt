/*
 * Same chip list as LengthItemAdapter, but for sizes: rows are matched by their size text, taps go
 * to SelectableItemClickListener with type 1, and the chosen length is held in selectedValue
 * through selectedLength.
 */
package app.productlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.MultiLayoutBinding
import com.rennetor.pelroro.features.productlist.domain.SizeItemUiModel
import functions.UnaryFunction

/** The sizes of the size sheet; [selectedValue] is the length chosen beside them. */
class SizeItemAdapter(onSelected: (String) -> Unit) : ListAdapter<SizeItemUiModel, SizeViewHolder>(Diff()) {
    /**
     * Lets code that holds an untyped function report a picked value; the argument must be a
     * String.
     */
    @JvmField val listener = UnaryFunction { onSelected(it as String) }
    /**
     * Starts at -1, which is no row position.
     */
    @JvmField var selectedPosition = -1
    @JvmField var selectedValue = ""
    var selectedLength: String
        get() = selectedValue
        set(value) { selectedValue = value }

    fun updateSelectedLength(length: String) { selectedLength = length }

    /**
     * Widened to public, so code outside the adapter can read a row by its position.
     */
    public override fun getItem(position: Int): SizeItemUiModel = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SizeViewHolder(this, MultiLayoutBinding.inflateSizeLengthChip(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: SizeViewHolder, position: Int) {
        val item = getItem(position)
        (holder.binding.firstView as TextView).text = item.size
        // The chip's selected state comes from the model on every bind, so a selection set
        // straight on the view is replaced when the row rebinds.
        holder.binding.secondView.isSelected = item.isSelected
        holder.bindSize(item)
        holder.binding.secondView.setOnClickListener(SelectableItemClickListener(item, holder, holder.binding, this, position, 1))
    }

    class Diff : DiffUtil.ItemCallback<SizeItemUiModel>() {
        /**
         * The same size means the same row; a change in any other field makes DiffUtil rebind that
         * row.
         */
        override fun areItemsTheSame(oldItem: SizeItemUiModel, newItem: SizeItemUiModel) = oldItem.size == newItem.size
        override fun areContentsTheSame(oldItem: SizeItemUiModel, newItem: SizeItemUiModel) = oldItem == newItem
    }
}
