package address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.rennetor.pelroro.databinding.ItemSpinnerLocationBinding
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel

/**
 * The province spinner of the address form: one location row per province, its name shown.
 * [provinceList] is set (and the adapter notified) when the provinces arrive.
 */
class AddressProvinceAdapter : BaseAdapter() {

    var provinceList: List<AddressProvinceUiModel> = emptyList()

    override fun getCount(): Int = provinceList.size

    override fun getItem(position: Int): Any = provinceList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.tag as? ItemSpinnerLocationBinding
            ?: ItemSpinnerLocationBinding.inflate(LayoutInflater.from(parent.context), parent)
        binding.root.tag = binding
        binding.locationText.text = provinceList[position].name
        return binding.root
    }
}
