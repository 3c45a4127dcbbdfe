package ui.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.rennetor.pelroro.databinding.ItemSpinnerLocationBinding
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel

//Declare adapter class to show custom item view on district spinner
internal class DistrictSpinnerAdapter : BaseAdapter() {

    /**
     * Must be assigned before the spinner first asks for a count, or access throws.
     */
    lateinit var districts: List<DistrictUiModel>

    override fun getCount(): Int = districts.size
    override fun getItem(position: Int): Any = districts[position]
    /**
     * Every row reports id 0, so ids cannot tell districts apart.
     */
    override fun getItemId(position: Int): Long = 0L

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding : ItemSpinnerLocationBinding
        val rootView : View
        if (convertView == null) {
            binding = ItemSpinnerLocationBinding.inflate(LayoutInflater.from(parent.context), parent)
            rootView = binding.root
            rootView.tag = binding
        } else {
            // Reuses the binding stored in the tag, avoiding a fresh inflate per row.
            binding = convertView.tag as ItemSpinnerLocationBinding
            rootView = convertView
        }

        // Falls back to the last district's name when the position or its name is missing
        val name = districts.getOrNull(position)?.name ?: districts.last().name
        binding.locationText.text = name

        return rootView
    }
}
