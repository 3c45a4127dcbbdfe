/*
 * Backs a spinner with a list whose first entry is a label row built from one string, which is
 * used as both name and isocode. The init block and both setters rebuild the list from that label.
 * setLocations also appends the real entries after the label, and the setters then call
 * notifyDataSetChanged so the spinner redraws.
 */
package ui.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.rennetor.pelroro.databinding.ItemSpinnerLocationBinding
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.LocationUiModel

//Declare adapter class to show custom item view on spinner
class LocationSpinnerAdapter(selectionText : String?) : BaseAdapter() {

    /**
     * Public and mutable, so a caller that edits it directly must call notifyDataSetChanged
     * itself.
     */
    val items = mutableListOf<LocationUiModel>()

    init {
        items.clear()
        items.add(
            LocationUiModel(
                name = selectionText,
                isocode = selectionText
            )
        )
    }

    fun setSingleLocation(location: String?) {
        items.clear()
        items.add(
            LocationUiModel(
                name = location,
                isocode = location
            )
        )
        notifyDataSetChanged()
    }

    /**
     * Example: label "Select" with two locations gives a count of 3, with the label at position 0.
     */
    fun setLocations(topLocationText: String?, locations : List<LocationUiModel>) {
        items.clear()
        items.add(
            LocationUiModel(
                name = topLocationText,
                isocode = topLocationText
            )
        )
        items.addAll(locations)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding : ItemSpinnerLocationBinding
        val rootView : View
        // The binding is kept in the tag so a recycled row is rebound without inflating again.
        if (convertView == null) {
            binding = ItemSpinnerLocationBinding.inflate(LayoutInflater.from(parent.context), parent)
            rootView = binding.root
            rootView.tag = binding
        } else {
            binding = convertView.tag as ItemSpinnerLocationBinding
            rootView = convertView
        }

        // Position 0 shows the label text, which may be null.
        val item = items[position]
        binding.locationText.text = item.name

        return rootView
    }
}
