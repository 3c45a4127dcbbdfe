package address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.rennetor.pelroro.databinding.ItemSpinnerLocationBinding
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel

/** Spinner rows of provinces (a placeholder entry may lead the list), shown by name. */
class AddressProvinceAdapter : BaseAdapter() {

    /** A field, so the store finder's Java state observer sets it as it does the other spinners' items. */
    @JvmField
    var items: List<AddressProvinceUiModel> = emptyList()

    /** items under the name the address forms set. */
    var address: List<AddressProvinceUiModel> by ::items

    override fun getCount(): Int = address.size

    override fun getItem(position: Int): Any = address[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.tag as? ItemSpinnerLocationBinding
            ?: ItemSpinnerLocationBinding.inflate(LayoutInflater.from(parent.context), parent).also { it.root.tag = it }
        binding.locationText.text = address[position].name
        return binding.root
    }
}
