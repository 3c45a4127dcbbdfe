/*
 * Shows each length as a selectable chip in a ListAdapter and hands each tap to
 * SelectableItemClickListener with type 0. Rows are matched by their length text, so a new list
 * with the same lengths rebinds the rows whose selection changed instead of replacing them. The
 * size chosen in the neighbouring list is held in selectedValue, read and written through
 * selectedSize.
 */
package app.productlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.MultiLayoutBinding
import com.rennetor.pelroro.features.productlist.domain.LengthItemUiModel
import functions.UnaryFunction

/** The lengths of the size sheet; [selectedValue] is the size chosen beside them. */
class LengthItemAdapter(onSelected: (String) -> Unit) : ListAdapter<LengthItemUiModel, LengthViewHolder>(Diff()) {
    /**
     * Wraps the constructor callback for code that takes an untyped function; any argument but a
     * String fails the cast.
     */
    @JvmField val listener = UnaryFunction { onSelected(it as String) }
    /**
     * Starts at -1, which is no row position.
     */
    @JvmField var selectedPosition = -1
    @JvmField var selectedValue = ""
    var selectedSize: String
        get() = selectedValue
        set(value) { selectedValue = value }

    fun updateSelectedSize(size: String) { selectedSize = size }

    public override fun getItem(position: Int): LengthItemUiModel = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LengthViewHolder(this, MultiLayoutBinding.inflateSizeLengthChip(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: LengthViewHolder, position: Int) {
        val item = getItem(position)
        (holder.binding.firstView as TextView).text = item.length
        holder.binding.secondView.isSelected = item.isSelected
        holder.bindLength(item)
        // A new listener on every bind captures this row's position; the final 0 marks the length
        // list, where the size adapter passes 1.
        holder.binding.secondView.setOnClickListener(SelectableItemClickListener(item, holder, holder.binding, this, position, 0))
    }

    class Diff : DiffUtil.ItemCallback<LengthItemUiModel>() {
        override fun areItemsTheSame(oldItem: LengthItemUiModel, newItem: LengthItemUiModel) = oldItem.length == newItem.length
        override fun areContentsTheSame(oldItem: LengthItemUiModel, newItem: LengthItemUiModel) = oldItem == newItem
    }
}

/** The length list under the name the store finder gives it. */
typealias SizeAdapter = LengthItemAdapter
