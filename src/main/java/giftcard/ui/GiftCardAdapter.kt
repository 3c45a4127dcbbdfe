package giftcard.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.ImageLoader
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.ItemGiftCardBinding

/**
 * The designs of the digital gift card (image addresses without their scheme); the chosen one
 * carries a tick. [clickListener] gets the address of the design tapped.
 */
class GiftCardAdapter(
    private val clickListener: (String) -> Unit,
) : RecyclerView.Adapter<GiftCardAdapter.DesignHolder>() {

    val items = ArrayList<String>()

    var selectedPosition = 0

    fun submit(designs: List<String>) {
        items.clear()
        items.addAll(designs)
        notifyDataSetChanged()
    }

    fun select(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DesignHolder(ItemGiftCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DesignHolder, position: Int) {
        val design = items[position]
        with(holder.binding) {
            ImageLoader.load(ivGiftImage, "https:$design")
            if (position == selectedPosition) ivCircle.show() else ivCircle.hide()
            root.setOnClickListener {
                clickListener(design)
                select(holder.bindingAdapterPosition)
            }
        }
    }

    class DesignHolder(val binding: ItemGiftCardBinding) : RecyclerView.ViewHolder(binding.root)
}
