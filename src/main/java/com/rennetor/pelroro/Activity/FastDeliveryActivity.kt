/*
 * Lets the user pick a province, then a district, then a neighborhood from three cascading
 * spinners filled by server calls, and then starts express checkout for the chosen neighborhood.
 * Provinces load once when the views are set up. Choosing a real province requests its districts,
 * and choosing a real district requests its neighborhoods; each response replaces the next
 * spinner's list and its selection listener. Every list keeps a placeholder entry at index 0, and
 * when that placeholder is selected while client preferences hold an earlier choice, the listener
 * moves the spinner back to the saved entry. The selected codes and names live in activity fields
 * that checkFields validates before a confirmation dialog, and a successful checkout writes them
 * to client preferences and restarts the main activity.
 */
package com.rennetor.pelroro.Activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.rennetor.pelroro.Adapter.LocationSpinnerAdapter
import com.rennetor.pelroro.Adapter.LocationTownSpinnerAdapter
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.FastDeliveryModel.DistrictResponseModel
import com.rennetor.pelroro.Model.FastDeliveryModel.ExpressCheckoutResponseModel
import com.rennetor.pelroro.Model.FastDeliveryModel.NeighborhoodsResponseModel
import com.rennetor.pelroro.Model.FastDeliveryModel.ProvinceResponseNewModel
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsModel
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.NeighborhoodsModel
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.databinding.ActivityFastDeliveryBinding
import com.rennetor.pelroro.databinding.ToolbarbaseBinding

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Spinner listeners run on the main thread and write the selection fields below; the check button
 * and checkout only read them.
 */
class FastDeliveryActivity : BaseActivity() {

    /**
     * Code and name of the current selection at each level. They hold the placeholder text while a
     * placeholder entry is selected and stay null until the first selection callback.
     */
    var provincesCode: String? = null
    var districtsCode: String? = null
    var neighborhoodCode: String? = null
    var provinceName: String? = null
    var districtName: String? = null
    var neighborhoodName: String? = null
    /**
     * Stays null until onCreateFinished inflates the layout, so every view access goes through
     * safe calls.
     */
    var binding: ActivityFastDeliveryBinding? = null
    /**
     * Backing lists for the three spinners. Each is cleared and refilled in place, with the
     * placeholder re-added at index 0, before a new adapter is built over it, so a spinner
     * position is always also an index into its list.
     */
    var provincesModels = ArrayList<ProvincesModel>()
    var districtsModels = ArrayList<DistrictsModel>()
    var neighborhoodsModels = ArrayList<DistrictsModel>()

    /**
     * Mirror the last selection at each level whose code and name are both non-empty; they are
     * reassigned field by field and never replaced.
     */
    var provincesModel: ProvincesModel = ProvincesModel()
    var districtsModel: DistrictsModel = DistrictsModel()
    var neighborhoodsModel: NeighborhoodsModel = NeighborhoodsModel()


    /**
     * Binds the layout through data binding, which also sets it as the content view, and stores
     * the generated binding for later view access.
     */
    override fun onCreateFinished(savedInstance: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fast_delivery)
    }

    /**
     * Returns no toolbar binding; the back button wired in initListeners belongs to this
     * activity's own layout binding.
     */
    override fun getToolBarBinding(): ToolbarbaseBinding? {
        return null
    }

    /**
     * Wires the back button and the continue button.
     */
    override fun initListeners() {

        binding?.ivBackButton?.setOnClickListener {
            onBackPressed()
        }

        // The confirmation dialog opens only after all three levels hold a real choice.
        binding?.btnGoShoppingFastDelivery?.setOnClickListener {
            if (checkFields()) {
                showFastDeliveryBasketDialog()
            }
        }


    }

    /**
     * Checks the levels in order and reports only the first missing one. A name counts as missing
     * when it is null, which happens before any selection callback, or when it equals that level's
     * placeholder label from the list's index 0.
     */
    private fun checkFields(): Boolean {
        if (provinceName == null || provinceName == "İl") {
            showAlertDialog("", "Lütfen İl Seçiniz")
            return false
        } else if (districtName == null || districtName == "İlçe") {
            showAlertDialog("", "Lütfen İlçe Seçiniz")
            return false
        } else if (neighborhoodName == null || neighborhoodName == "Mahalle Seçiniz") {
            showAlertDialog("", "Lütfen Mahalle Seçiniz")
            return false
        } else {
            return true
        }

    }

    /**
     * Sends the chosen neighborhood code to the express checkout endpoint with a loading indicator
     * shown until the callback arrives.
     */
    private fun expressCheckout(neighborhoodCode: String?) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().getFastDeliveryFactory()
            .expressCheckout(neighborhoodCode).enqueue(object : Callback<ExpressCheckoutResponseModel> {
                override fun onResponse(
                    call: Call<ExpressCheckoutResponseModel>,
                    response: Response<ExpressCheckoutResponseModel>
                ) {
                    hideLoadingIndicator()
                    // A non-successful or empty response only hides the indicator, so the user
                    // stays on this screen with the current selections.
                    if (response.body() != null && response.isSuccessful) {
                        MaviApplication.getClientPreferences()
                            .setExpressDeliveryNeighborhood(neighborhoodCode)
                        MaviApplication.getClientPreferences()
                            .setExpressDeliveryStore(response.body()!!.selectedStore)
                        // The express neighborhood and store are stored first, and then the full
                        // province, district and neighborhood selection is saved. That saved
                        // selection is what the spinner listeners restore the next time this
                        // screen opens.
                        saveSharedPreferenceData()

                        // Starts the main activity with the existing activity stack cleared, so
                        // back navigation does not return here.
                        NavigationHelper.getInstance().startMainActivityByKillingActivities(this@FastDeliveryActivity)
                    }
                }

                // Network or parsing failures only hide the indicator and show the connection
                // message; nothing is saved.
                override fun onFailure(call: Call<ExpressCheckoutResponseModel>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast(this@FastDeliveryActivity.resources.getString(R.string.please_check_connection))
                }

            })
    }

    /**
     * Copies the six current selection fields into client preferences as they are, nulls included.
     * It is called only after a successful express checkout.
     */
    fun saveSharedPreferenceData() {
        MaviApplication.getClientPreferences()
            .setProvinceName(provinceName)
        MaviApplication.getClientPreferences()
            .setProvinceCode(provincesCode)
        MaviApplication.getClientPreferences()
            .setDistrictName(districtName)
        MaviApplication.getClientPreferences()
            .setDistrictCode(districtsCode)
        MaviApplication.getClientPreferences()
            .setNeighborhoodName(neighborhoodName)
        MaviApplication.getClientPreferences()
            .setNeighborhoodCode(neighborhoodCode)
    }


    /**
     * The province request runs asynchronously, while the district and neighborhood spinners get
     * placeholder-only adapters right away. Those two spinners therefore show a single entry until
     * a real selection triggers their requests.
     */
    override fun initViews() {
        getProvincesData()
        initDistrictsAdapter()
        initNeighborhoodsAdapter()
    }

    /**
     * Resets the neighborhood list to just its placeholder. Code and name are equal, so the
     * listener comparisons, which use the code, and checkFields, which uses the name, both
     * recognise it.
     */
    private fun initNeighborhoodsAdapter() {
        neighborhoodsModels.clear()
        neighborhoodsModels.add(0, DistrictsModel("Mahalle Seçiniz", "Mahalle Seçiniz"))
        val adapter =
            LocationTownSpinnerAdapter(this, neighborhoodsModels)
        binding?.spnNeighbourhood?.setAdapter(adapter)
    }

    /**
     * Same reset for districts: one placeholder entry whose code and name are both the district
     * placeholder label.
     */
    private fun initDistrictsAdapter() {
        districtsModels.clear()
        districtsModels.add(0, DistrictsModel("İlçe", "İlçe"))
        val adapter =
            LocationTownSpinnerAdapter(this, districtsModels)
        binding?.spnDistrict?.setAdapter(adapter)
    }

    /**
     * Fetches the screen's title texts together with the province list. Only after the list
     * arrives does it install the province adapter and the listener that drives the rest of the
     * cascade.
     */
    private fun getProvincesData() {
        RestControllerFactory.getInstance().getFastDeliveryFactory()
            .getProvinces().enqueue(object : Callback<ProvinceResponseNewModel> {
                override fun onResponse(
                    call: Call<ProvinceResponseNewModel>,
                    response: Response<ProvinceResponseNewModel>
                ) {
                    // Title text and size are applied even when the response carries no provinces.
                    if (response.body() != null && response.isSuccessful) {

                        binding?.tvFastDeliveryTitle?.text = response.body()?.text

                        binding?.tvFastTitle?.text = response.body()?.title

                        // The value is converted with toFloat and assigned through textSize, which
                        // Android interprets as scaled pixels (sp).
                        response.body()?.fontSizeAndroid?.let { fontSize ->
                            val fontSizeAsFloat = fontSize.toFloat()
                            binding?.tvFastDeliveryTitle?.textSize = fontSizeAsFloat
                        }

                        // Without a province list, the spinner keeps no adapter and no listener,
                        // so the district and neighborhood requests are never triggered.
                        if (response.body()?.province?.provinces == null) return


                        // Placeholder first, then the server's provinces with null entries
                        // dropped. For example, three provinces from the server give a four-entry
                        // list where position 2 is the second province.
                        provincesModels.clear()
                        provincesModels.add(
                            ProvincesModel("İl", "İl")
                        )
                        response.body()?.province?.provinces?.let {
                            provincesModels.addAll(it.filterNotNull())
                        }

                        val adapter1 = LocationSpinnerAdapter(this@FastDeliveryActivity, provincesModels)
                        binding?.spnProvince?.adapter = adapter1

                        // When the adapter is set, the spinner reports its initial selection of
                        // position 0, the placeholder. That is how a saved province gets restored
                        // on first load.
                        binding?.spnProvince?.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    arg0: AdapterView<*>?,
                                    p1: View,
                                    position: Int,
                                    p3: Long
                                ) {
                                    // A real province loads its districts right away. For the
                                    // placeholder, the saved province code is searched in the
                                    // list, and the spinner jumps to it; for example, a match at
                                    // index 3 triggers a second callback with position 3.
                                    if (provincesModels[position].isocode != "İl") {
                                        getDistrictsData(provincesModels[position].isocode)
                                    } else if (MaviApplication.getClientPreferences()
                                            .provinceCode != ""
                                    ) {
                                        // Restore the saved province; the new selection calls back here
                                        for (i in 0 until provincesModels.size) {
                                            if (provincesModels[i].isocode == MaviApplication.getClientPreferences().provinceCode) {
                                                findViewById<Spinner>(R.id.spnProvince)?.setSelection(
                                                    i
                                                )
                                                return
                                            }
                                        }
                                        // Reached only when the saved code is not in the list.
                                        // Districts are then requested for the saved code while
                                        // the province spinner stays on the placeholder.
                                        getDistrictsData(MaviApplication.getClientPreferences().provinceCode)
                                    }

                                    // Runs for real selections and for the fall-through case
                                    // above, so while the placeholder is shown these fields hold
                                    // the placeholder label and checkFields rejects them.
                                    provincesCode = provincesModels[position].isocode
                                    provinceName = provincesModels[position].name




                                    // Only entries whose code and name are both non-empty are
                                    // copied into provincesModel, so it keeps the previous values
                                    // otherwise.
                                    if (Utils.isNotNullAndNotEmpty(provincesModels[position].isocode) && Utils.isNotNullAndNotEmpty(
                                            provincesModels[position].name
                                        )
                                    ) {
                                        provincesModel.isocode =
                                            provincesModels[position].isocode
                                        provincesModel.name =
                                            provincesModels[position].name
                                    }

                                }

                                // Clears the district spinner's adapter when the province spinner
                                // loses its selection.
                                override fun onNothingSelected(p0: AdapterView<*>?) {
                                    binding?.spnDistrict?.adapter = null
                                }
                            }
                    }
                }

                override fun onFailure(call: Call<ProvinceResponseNewModel>, t: Throwable) {
                    showToast(this@FastDeliveryActivity.resources.getString(R.string.please_check_connection))
                }

            })
    }

    /**
     * Loads the districts for one province code and rebuilds the district spinner. Each call
     * installs a new adapter and listener, so changing the province restarts the district choice
     * from position 0.
     */
    fun getDistrictsData(provinceCode: String) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().getFastDeliveryFactory()
            .getDistricts(provinceCode)
            .enqueue(object : Callback<DistrictResponseModel> {
                override fun onResponse(
                    call: Call<DistrictResponseModel>,
                    response: Response<DistrictResponseModel>
                ) {
                    hideLoadingIndicator()
                    if (response.body() != null && response.isSuccessful) {

                        if (response.body()?.districts != null) {
                            // The list is rebuilt in place only when the response contains a
                            // district list; otherwise the previous districts and listener stay
                            // active.
                            districtsModels.clear()
                            districtsModels.add(0, DistrictsModel("İlçe", "İlçe"))
                            response.body()!!.districts?.let {
                                districtsModels.addAll(it)
                            }
                            val adapter =
                                LocationTownSpinnerAdapter(this@FastDeliveryActivity, districtsModels)
                            // Replacing the adapter makes the spinner report position 0, the
                            // placeholder, again. This runs the restore logic below against the
                            // newly loaded districts.
                            binding?.spnDistrict?.setAdapter(adapter)


                            // Mirrors the province listener one level down: a real district loads
                            // its neighborhoods, and the placeholder jumps to the saved district
                            // code if it is in this province's list.
                            binding?.spnDistrict?.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        terminalParent: AdapterView<*>?,
                                        p1: View,
                                        position: Int,
                                        p3: Long
                                    ) {
                                        // The district placeholder is recognised by its code. A
                                        // saved district from another province has no match, so
                                        // neighborhoods are then requested for the saved code
                                        // directly.
                                        if (districtsModels[position].isocode != "İlçe") {
                                            getNeighborhoodsData(districtsModels[position].isocode)
                                        } else if (MaviApplication.getClientPreferences()
                                                .districtCode != ""
                                        ) {
                                            // Restore the saved district; the new selection calls back here
                                            for (i in 0 until districtsModels.size) {
                                                if (districtsModels[i].isocode == MaviApplication.getClientPreferences().districtCode) {
                                                    findViewById<Spinner>(R.id.spnDistrict)?.setSelection(
                                                        i
                                                    )
                                                    return
                                                }
                                            }
                                            getNeighborhoodsData(MaviApplication.getClientPreferences().districtCode)
                                        }

                                        // Stored for every callback that does not return early,
                                        // including the placeholder, which checkFields treats as
                                        // no choice.
                                        districtsCode = districtsModels[position].isocode
                                        districtName = districtsModels[position].name


                                        if (Utils.isNotNullAndNotEmpty(districtsModels[position].isocode) && Utils.isNotNullAndNotEmpty(
                                                districtsModels[position].name
                                            )
                                        ) {
                                            districtsModel.isocode =
                                                districtsModels[position].isocode
                                            districtsModel.name =
                                                districtsModels[position].name
                                        }

                                    }

                                    override fun onNothingSelected(p0: AdapterView<*>?) {
                                        binding?.spnDistrict?.adapter = null
                                    }
                                }
                        }
                    }
                }

                override fun onFailure(call: Call<DistrictResponseModel>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast(this@FastDeliveryActivity.resources.getString(R.string.please_check_connection))
                }

            })
    }

    /**
     * Loads the neighborhoods for one district code and rebuilds the neighborhood spinner with its
     * own adapter and listener. This level ends the cascade: its listener only records the choice
     * and sends no further request.
     */
    fun getNeighborhoodsData(districtCode: String) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().getFastDeliveryFactory()
            .getNeighborhoods(districtCode)
            .enqueue(object : Callback<NeighborhoodsResponseModel> {
                override fun onResponse(
                    call: Call<NeighborhoodsResponseModel>,
                    response: Response<NeighborhoodsResponseModel>
                ) {
                    hideLoadingIndicator()
                    if (response.body() != null && response.isSuccessful) {

                        if (response.body()?.neighborhoods != null) {
                            // Neighborhood entries reuse the district model type. The
                            // placeholder's code and name are both the neighborhood placeholder
                            // label.
                            neighborhoodsModels.clear()
                            neighborhoodsModels.add(
                                0,
                                DistrictsModel("Mahalle Seçiniz", "Mahalle Seçiniz")
                            )

                            response.body()?.neighborhoods?.let {
                                // Null entries from the server are dropped, so list positions line
                                // up with the spinner's rows.
                                neighborhoodsModels.addAll(it.filterNotNull())
                            }

                            val adapter = LocationTownSpinnerAdapter(
                                this@FastDeliveryActivity, neighborhoodsModels
                            )
                            binding?.spnNeighbourhood?.setAdapter(adapter)

                            binding?.spnNeighbourhood?.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        p0: AdapterView<*>?,
                                        p1: View,
                                        position: Int,
                                        p3: Long
                                    ) {
                                        // Unlike the upper levels, the restore is tried only for
                                        // the placeholder. A real neighborhood simply falls
                                        // through and is recorded, and a saved code that is not
                                        // found also falls through and records the placeholder.
                                        if (neighborhoodsModels[position].isocode == "Mahalle Seçiniz" &&
                                            MaviApplication.getClientPreferences().neighborhoodCode != ""
                                        ) {
                                            // Restore the saved neighborhood; the new selection calls back here
                                            for (i in 0 until neighborhoodsModels.size) {
                                                if (neighborhoodsModels[i].isocode == MaviApplication.getClientPreferences().neighborhoodCode) {
                                                    findViewById<Spinner>(R.id.spnNeighbourhood)?.setSelection(
                                                        i
                                                    )
                                                    return
                                                }
                                            }
                                        }

                                        // The code recorded here is the one sent by
                                        // expressCheckout when the dialog is confirmed.
                                        neighborhoodCode = neighborhoodsModels[position].isocode
                                        neighborhoodName = neighborhoodsModels[position].name


                                        if (Utils.isNotNullAndNotEmpty(neighborhoodsModels[position].isocode) && Utils.isNotNullAndNotEmpty(
                                                neighborhoodsModels[position].name
                                            )
                                        ) {
                                            neighborhoodsModel.isocode =
                                                neighborhoodsModels[position].isocode
                                            neighborhoodsModel.name =
                                                neighborhoodsModels[position].name
                                        }
                                    }

                                    // Clears the neighborhood spinner's adapter when it loses its
                                    // selection.
                                    override fun onNothingSelected(p0: AdapterView<*>?) {
                                        binding?.spnNeighbourhood?.adapter = null
                                    }
                                }
                        }
                    }
                }

                // A failed neighborhood request leaves the previous neighborhood list and
                // selection in place.
                override fun onFailure(call: Call<NeighborhoodsResponseModel>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast(this@FastDeliveryActivity.resources.getString(R.string.please_check_connection))
                }

            })
    }


    /**
     * Shows a custom confirmation layout. Only its OK button proceeds to express checkout with the
     * current neighborhood code; its No button just closes the dialog.
     */
    private fun showFastDeliveryBasketDialog() {

        val builder = AlertDialog.Builder(this)
        val customLayout: View =
            layoutInflater.inflate(R.layout.fast_delivery_basket_warning_alert_dialog, null)
        builder.setView(customLayout)
        val btnOk = customLayout.findViewById<LinearLayout>(R.id.btnOK)
        val btnNo = customLayout.findViewById<LinearLayout>(R.id.btnNo)
        // The dialog is created and shown before the click listeners are attached. The listeners
        // capture this dialog so each button can dismiss it.
        val dialog: AlertDialog? = builder.create()

        if (dialog != null && !dialog.isShowing) {
            dialog.show()
        }

        // Dismisses the dialog first, then starts checkout, which shows its own loading indicator.
        btnOk?.setOnClickListener {
            dialog?.dismiss()
            expressCheckout(neighborhoodCode)
        }

        // Closes the dialog without changing any selection.
        btnNo?.setOnClickListener {
            dialog?.dismiss()
        }

    }
}
