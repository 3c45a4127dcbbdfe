package returnexchange

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.ImageLoader
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.ItemDeliveryCargoBinding
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.CargoUiModel

/**
 * The cargo companies a return can be sent with, by their logos. The chosen one is drawn with the
 * green tick (ivCircle); the server's default is chosen when the list arrives. [onSelected] gets the chosen
 * cargo (also the default one).
 */
class CargoAdapter(
    private val onSelected: (CargoUiModel) -> Unit,
) : RecyclerView.Adapter<CargoAdapter.CargoHolder>() {

    private val items = ArrayList<CargoUiModel>()

    var selectedPosition = RecyclerView.NO_POSITION
        private set

    val selected: CargoUiModel? get() = items.getOrNull(selectedPosition)

    fun setCargo(cargo: List<CargoUiModel>?) {
        items.clear()
        cargo?.let { items.addAll(it) }
        selectedPosition = items.indexOfFirst { it.isDefault == true }
        notifyDataSetChanged()
        selected?.let(onSelected)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CargoHolder(ItemDeliveryCargoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CargoHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            if (position == selectedPosition) ivCircle.show() else ivCircle.hide()
            // The logos come without a scheme ("//images...").
            item.imageUrl?.let { ImageLoader.load(cargo1Button, if (it.startsWith("//")) "https:$it" else it) }
            cargo1Button.contentDescription = item.code
            root.setOnClickListener {
                val previous = selectedPosition
                selectedPosition = holder.bindingAdapterPosition
                notifyItemChanged(previous)
                notifyItemChanged(selectedPosition)
                onSelected(item)
            }
        }
    }

    class CargoHolder(val binding: ItemDeliveryCargoBinding) : RecyclerView.ViewHolder(binding.root)
}
