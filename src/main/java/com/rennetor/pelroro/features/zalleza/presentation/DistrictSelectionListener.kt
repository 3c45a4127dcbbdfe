package com.rennetor.pelroro.features.zalleza.presentation

import android.view.View
import android.widget.AdapterView
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel
import utils.StoreSearchSelection as SelectedDistrictHolder

/** The store finder's district spinner (case 1 of the shared spinner listener, moved here). */
class DistrictSelectionListener(
    val value: Any?,
    val second: Any?
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Row 0 is a placeholder, so districts are offset by one: position 3 picks
                // districts[2].
                if (position > 0) {
                    SelectedDistrictHolder.district =
                        (value as DistrictsUiModel).districts?.get(position - 1)
                } else {
                    SelectedDistrictHolder.district = null
                }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        (second as ZalleZaFragment).binding.spnDistrict.adapter = null
    }
}
