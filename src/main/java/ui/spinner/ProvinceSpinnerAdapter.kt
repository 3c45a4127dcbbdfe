/*
 * Feeds a spinner from a fixed province list. Each row keeps its binding in its tag, so a new row
 * is inflated only when the spinner has none to recycle.
 */
package ui.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.rennetor.pelroro.databinding.ItemSpinnerLocationBinding
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel

/**
 * The app's province spinner adapter: one row per province, its
 * name on the location row, as the district spinner shows districts.
 */
class ProvinceSpinnerAdapter(private val provinces: List<ProvinceUiModel>) : BaseAdapter() {

    override fun getCount(): Int = provinces.size

    override fun getItem(position: Int): Any = provinces[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ItemSpinnerLocationBinding
        val rootView: View
        if (convertView == null) {
            binding = ItemSpinnerLocationBinding.inflate(LayoutInflater.from(parent.context), parent)
            rootView = binding.root
            // The binding is stored so that a recycled row can be rebound without looking up its
            // views again.
            rootView.tag = binding
        } else {
            // Relies on every recycled row having come from this adapter with its binding in the
            // tag.
            binding = convertView.tag as ItemSpinnerLocationBinding
            rootView = convertView
        }
        // Set on every call, for new and reused rows alike, so a recycled row never keeps the
        // previous province's name.
        binding.locationText.text = provinces[position].name
        return rootView
    }
}
