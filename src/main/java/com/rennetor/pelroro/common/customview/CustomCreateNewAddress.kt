/*
 * Inflates a new-address form and checks that every view it needs exists. It packs those views
 * into a SpinnerFormBinding, and the rest of the class reads them back from it. Province, district
 * and neighborhood lists arrive through the public set...AndListener methods; each puts a
 * "Seçiniz" placeholder first and writes the user's pick into the shared SelectedAddressHolder.
 * setProvincesModelsDefault instead fixes all three to the stored user location and locks the
 * spinners. An individual/corporate toggle decides whether the company and tax fields are shown
 * and checked. The save button validates the text fields, the holder's three choices and the
 * country spinner before calling the listener with the token and e-mail set earlier.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.SpinnerFormBinding
import app.di.ClientPreferences
import app.ui3.CustomerNewAddressListener
import app.util2.SelectedAddressHolder
import app.util2.ViewFinder as ViewLookup
import address.adapter.AddressProvinceAdapter
import ui.spinner.DistrictSpinnerAdapter

import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesListUiModel

/**
 * Beyond its views, the form's state is the corporate flag, the token, the e-mail, the listener
 * and SelectedAddressHolder; the holder is reached through its type name, so every instance of
 * this form reads and writes the same choices.
 */
class CustomCreateNewAddress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init, after every child has been found; all the private getters below read
     * through it, so nothing may call them before that assignment.
     */
    internal val binding: SpinnerFormBinding

    // The form's views under their layout names: the row binding keeps most of them in its
    // generic slots; the ones it leaves out are kept here.
    private val aetAddressRecordName: EditText get() = binding.fieldOne as EditText
    private val aetCustomerLastName: EditText get() = binding.fieldTwo as EditText
    private val aetCustomerName: EditText get() = binding.fieldThree as EditText
    private val aetOutdoorAddress: EditText get() = binding.fieldFour as EditText
    private val aetPostalCode: EditText get() = binding.fieldFive as EditText
    private val clCorporateDetail: ConstraintLayout get() = binding.secondaryRoot as ConstraintLayout
    private val etCompanyName: EditText get() = binding.fieldSix as EditText
    private val etTaxNo: EditText get() = binding.fieldSeven as EditText
    private val etTaxOffice: EditText get() = binding.fieldEight as EditText
    private val imgCheckBoxCorporate: ImageView get() = binding.imageOne as ImageView
    private val imgCheckBoxIndividual: ImageView get() = binding.imageTwo as ImageView
    private val spnCity: Spinner get() = binding.fieldNine as Spinner
    private val spnNeighborhood: Spinner get() = binding.fieldTen as Spinner
    private val spnTown: Spinner get() = binding.fieldEleven as Spinner
    private val tvFastDeliveryTime: TextView get() = binding.labelText as TextView
    /**
     * Set in init before the binding is built; the click setup and the country spinner use these
     * fields directly instead of going through the binding.
     */
    private lateinit var clSelectCorporateInvoice: ConstraintLayout
    private lateinit var clSelectIndividualInvoice: ConstraintLayout
    private lateinit var rlBtnSaveAddress: RelativeLayout
    private lateinit var spnCountry: Spinner

    init {
        // With attachToRoot false, inflate returns the layout's own root rather than this view,
        // and addView then attaches it; the binding below needs that root.
        val view =
            LayoutInflater.from(context).inflate(R.layout.custom_create_new_address, this, false)

        addView(view)

        // Every view of the layout is required; a missing one fails with its resource name
        fun requireChild(id: Int): View =
            ViewLookup.findChildView(id, view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val aetAddressRecordName = requireChild(R.id.aetAddressRecordName) as EditText
        val aetCustomerLastName = requireChild(R.id.aetCustomerLastName) as EditText
        val aetCustomerName = requireChild(R.id.aetCustomerName) as EditText
        val aetOutdoorAddress = requireChild(R.id.aetOutdoorAddress) as EditText
        val aetPostalCode = requireChild(R.id.aetPostalCode) as EditText
        val clCorporateDetail = requireChild(R.id.clCorporateDetail) as ConstraintLayout
        requireChild(R.id.clInvoiceType)
        clSelectCorporateInvoice = requireChild(R.id.clSelectCorporateInvoice) as ConstraintLayout
        clSelectIndividualInvoice = requireChild(R.id.clSelectIndividualInvoice) as ConstraintLayout
        val etCompanyName = requireChild(R.id.etCompanyName) as EditText
        val etTaxNo = requireChild(R.id.etTaxNo) as EditText
        val etTaxOffice = requireChild(R.id.etTaxOffice) as EditText
        val imgCheckBoxCorporate = requireChild(R.id.imgCheckBoxCorporate) as ImageView
        val imgCheckBoxIndividual = requireChild(R.id.imgCheckBoxIndividual) as ImageView
        requireChild(R.id.llAddNewAddress)
        requireChild(R.id.llCity)
        requireChild(R.id.llCompanyName)
        requireChild(R.id.llCountry)
        requireChild(R.id.llNeighborhood)
        requireChild(R.id.llPostalCode)
        requireChild(R.id.llTaxNo)
        requireChild(R.id.llTaxOffice)
        requireChild(R.id.llTown)
        rlBtnSaveAddress = requireChild(R.id.rlBtnSaveAddress) as RelativeLayout
        requireChild(R.id.rlCancellation)
        val spnCity = requireChild(R.id.spnCity) as Spinner
        spnCountry = requireChild(R.id.spnCountry) as Spinner
        val spnNeighborhood = requireChild(R.id.spnNeighborhood) as Spinner
        val spnTown = requireChild(R.id.spnTown) as Spinner
        requireChild(R.id.tvCompanyName)
        requireChild(R.id.tvCorporate)
        val tvFastDeliveryTime = requireChild(R.id.tvFastDeliveryTime) as TextView
        requireChild(R.id.tvIndividual)
        requireChild(R.id.tvTaxNo)
        requireChild(R.id.tvTaxNoDescription)
        requireChild(R.id.tvTaxOffice)

        // The root cast requires the layout's top element to be a LinearLayout; the arguments are
        // positional, so reordering them moves views into other slots and breaks the getters'
        // casts.
        binding = SpinnerFormBinding(
            view as LinearLayout,
            aetAddressRecordName,
            aetCustomerLastName,
            aetCustomerName,
            aetOutdoorAddress,
            aetPostalCode,
            clCorporateDetail,
            clSelectCorporateInvoice,
            clSelectIndividualInvoice,
            etCompanyName,
            etTaxNo,
            etTaxOffice,
            imgCheckBoxCorporate,
            imgCheckBoxIndividual,
            rlBtnSaveAddress,
            spnCity,
            spnCountry,
            spnNeighborhood,
            spnTown,
            tvFastDeliveryTime
        )

        // These run only after binding exists because they reach views through the getters;
        // resetCorporateSelection starts the form in individual mode with the corporate block
        // hidden.
        initSpinnerCountry()
        initEditCorporateTaxNo()
        resetCorporateSelection()
        initButtonAddAddress()
        initButtonCheckIndividual()
        initButtonCheckCorporate()
    }

    /**
     * The country list is one fixed entry, and its listener ignores selection, so the country
     * never reaches SelectedAddressHolder; it counts for validation only through
     * spnCountry.selectedItem.
     */
    private fun initSpinnerCountry() {
        val countryList = arrayListOf<DistrictUiModel>().apply {
            add(
                DistrictUiModel(
                    isocode = "",
                    name = "Türkiye"
                )
            )
        }

        val mAdapter =
            DistrictSpinnerAdapter().apply {
                districts = countryList
            }

        with(binding) {
            spnCountry.apply {
                adapter = mAdapter
                // This is View's selected state, not an item selection; the spinner still shows
                // its first and only entry.
                setSelected(false)
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) = Unit

                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                }
            }
        }
    }

    /**
     * Example: provinces [A, B] give the spinner [Seçiniz, A, B]; picking position 2 stores B.
     * Null provinces leave only the placeholder, so no province can be chosen and validation fails
     * until a list arrives.
     */
    private fun setCityDataAdapter(provincesModels: GetAddressProvincesListUiModel?) {
        // A new province list invalidates any earlier choice, so the selection is cleared until
        // the user picks again.
        SelectedAddressHolder.selectedProvince = null

        val spinList = arrayListOf(
            AddressProvinceUiModel(
                isocode = "Seçiniz",
                name = "Seçiniz"
            ),
            *(provincesModels?.provinces ?: emptyList()).toTypedArray()
        )

        val adapter = AddressProvinceAdapter()

        with(binding) {
            spnCity.apply {
                // The list is filled after the adapter is attached, so notifyDataSetChanged is
                // what makes the spinner show it.
                this.adapter = adapter
                adapter.address = spinList
                adapter.notifyDataSetChanged()

                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The first entry is the "Seçiniz" placeholder
                        if (position == 0) {
                            // Going back to the placeholder clears the choice, but only while
                            // this list is still the one shown.
                            if (parent?.adapter === adapter) {
                                // setProvincesModelsDefault swaps in a one-entry adapter without
                                // replacing this listener; a position-0 callback after that swap
                                // sees a different adapter and leaves the default province in
                                // place.
                                SelectedAddressHolder.selectedProvince = null
                            }
                            return
                        }
                        // spinList holds the placeholder too, so position indexes it directly; the
                        // district and neighborhood listeners reach the same item by indexing
                        // their model lists at position - 1.
                        SelectedAddressHolder.selectedProvince = spinList[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                }
            }
        }
    }

    /**
     * Same shape as the province list. Example: districts [X, Y] give [Seçiniz, X, Y], and
     * position 1 stores X through getOrNull(0).
     */
    private fun setDistrictsDataAdapter(districtsModels: DistrictsUiModel?) {
        SelectedAddressHolder.selectedDistrict = null

        val spinList = arrayListOf(
            DistrictUiModel(
                isocode = "Seçiniz",
                name = "Seçiniz"
            ),
            *(districtsModels?.districts ?: listOf()).toTypedArray()
        )

        val districtSpinnerAdapter = DistrictSpinnerAdapter().apply {
            districts = spinList
        }

        with(binding) {
            spnTown.apply {
                this.adapter = districtSpinnerAdapter

                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The first entry is the "Seçiniz" placeholder
                        if (position == 0) {
                            // Going back to the placeholder clears the choice, but only while
                            // this list is still the one shown.
                            if (parent?.adapter === districtSpinnerAdapter) {
                                // The same guard keeps the district stored by
                                // setProvincesModelsDefault when its one-entry adapter reports
                                // position 0.
                                SelectedAddressHolder.selectedDistrict = null
                            }
                            return
                        }
                        // position - 1 skips the placeholder; getOrNull yields null for a position
                        // past the model list, which leaves no district chosen.
                        SelectedAddressHolder.selectedDistrict =
                            districtsModels?.districts?.getOrNull(position - 1)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                }
            }
        }
    }

    /**
     * Unlike the two lists above, the listener is replaced only when a model is given. With null
     * input the spinner shows just the placeholder and keeps whatever listener it had before.
     */
    private fun setNeighborhoodsDataAdapter(neighborhoodsModels: NeighborhoodsUiModel?) {
        SelectedAddressHolder.selectedNeighborhood = null

        val spinList = arrayListOf(
            DistrictUiModel(
                isocode = "Seçiniz",
                name = "Seçiniz"
            ),
            *(neighborhoodsModels?.neighborhoods ?: listOf()).toTypedArray()
        )

        val neighborhoodSpinnerAdapter = DistrictSpinnerAdapter().apply {
            districts = spinList
        }

        with(binding) {
            spnNeighborhood.apply {
                this.adapter = neighborhoodSpinnerAdapter

                neighborhoodsModels?.let { models ->
                    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // The first entry is the "Seçiniz" placeholder
                            if (position == 0) return
                            // Picking the placeholder again returns early, so the previously
                            // stored neighborhood stays set; otherwise position 2 maps to
                            // neighborhoods[1].
                            SelectedAddressHolder.selectedNeighborhood =
                                models.neighborhoods?.getOrNull(position - 1)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                    }
                }

            }
        }
    }

    /**
     * Property initializers declared below the init block run after it, so this false and the
     * nulls at the end overwrite anything init might assign them; init's resetCorporateSelection
     * already leaves the flag false.
     */
    private var corporate = false
    /**
     * Keeps the cursor at the end while the tax number grows: going from "123" to "1234" moves it
     * to 4. Deletions leave the cursor where it is, but any insertion, even mid-text, jumps it to
     * the end.
     */
    private fun initEditCorporateTaxNo() {
        var previousLength = 0
        etTaxNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Taken before the edit so afterTextChanged can tell growth from shrinkage; the
                // counter lives only in this closure.
                previousLength = s?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: return
                if (length > previousLength) etTaxNo.setSelection(length)
            }
        })
    }

    /**
     * Switches to corporate mode, so the company and tax fields become visible and now count in
     * isEmpty and checkInputsIsCorporateValid.
     */
    private fun initButtonCheckCorporate() {
        clSelectCorporateInvoice.setOnClickListener {
            corporate = true
            with(binding) {
                clCorporateDetail.visibility = View.VISIBLE
                imgCheckBoxIndividual.setImageDrawable(
                    root.context.getDrawable(R.drawable.rectangular_checkbox_unchecked)
                )
                imgCheckBoxCorporate.setImageDrawable(
                    root.context.getDrawable(R.drawable.rectangular_checkbox_checked)
                )
            }
        }
    }

    private fun initButtonCheckIndividual() {

        // Goes back through resetCorporateSelection, so the corporate fields are hidden but keep
        // their text, which validation ignores while corporate is false.
        clSelectIndividualInvoice.setOnClickListener {
            corporate = false
            resetCorporateSelection()
        }
    }

    /**
     * A failed check does nothing visible here. On success the listener gets the token and e-mail,
     * which stay null unless setAccessTokenAndUserEmail ran first; with no listener set, the click
     * does nothing.
     */
    private fun initButtonAddAddress() {
        rlBtnSaveAddress.setOnClickListener {
            if (isAddressValid()) {
                customerNewAddressListener?.onAddressSave(accessToken, userMail)
            }
        }
    }

    /**
     * Shared by init and the individual button: it clears the corporate flag, shows individual as
     * checked and hides the corporate block through the hide extension.
     */
    private fun resetCorporateSelection() {
        corporate = false
        with(binding) {
            imgCheckBoxIndividual.setImageDrawable(
                root.context.getDrawable(R.drawable.rectangular_checkbox_checked)
            )
            imgCheckBoxCorporate.setImageDrawable(
                root.context.getDrawable(R.drawable.rectangular_checkbox_unchecked)
            )
            clCorporateDetail.hide()
        }
    }

    /**
     * All must hold: no required text field is empty, the country spinner has an item, and the
     * holder has a province, district and neighborhood; corporate mode adds the tax checks. The
     * holder is global, so a choice made through another instance also counts here.
     */
    private fun isAddressValid(): Boolean {
        with(binding) {
            return !isEmpty &&
                    spnCountry.selectedItem != null &&
                    SelectedAddressHolder.selectedProvince != null &&
                    SelectedAddressHolder.selectedDistrict != null &&
                    SelectedAddressHolder.selectedNeighborhood != null &&
                    if (corporate) checkInputsIsCorporateValid else true
        }
    }

    private val checkInputsIsCorporateValid: Boolean
        get() = with(binding) {
            // The tax number must be exactly 11 characters, so 10 or 12 both fail; only the length
            // is checked, not the content.
            etTaxNo.length() == 11 && etTaxOffice.length() > 0 && etCompanyName.length() > 0
        }

    /**
     * The five address fields are always required; company, tax number and tax office are added
     * when corporate is true.
     */
    private val isEmpty: Boolean
        get() = with(binding) {
            if (corporate) aetAddressRecordName.length() == 0 ||
                    aetCustomerName.length() == 0 ||
                    aetCustomerLastName.length() == 0 ||
                    aetOutdoorAddress.length() == 0 ||
                    aetPostalCode.length() == 0 ||
                    etCompanyName.length() == 0 ||
                    etTaxNo.length() == 0 ||
                    etTaxOffice.length() == 0
            else aetAddressRecordName.length() == 0 ||
                    aetCustomerName.length() == 0 ||
                    aetCustomerLastName.length() == 0 ||
                    aetOutdoorAddress.length() == 0 ||
                    aetPostalCode.length() == 0
        }

    /**
     * Stored only to be passed to onAddressSave on a valid save; either may be null.
     */
    fun setAccessTokenAndUserEmail(accessToken: String?, userMail: String?) {
        this.accessToken = accessToken
        this.userMail = userMail
    }

    fun setCustomerNewAddressListener(listener: CustomerNewAddressListener) {
        this.customerNewAddressListener = listener
    }

    /**
     * Replaces the remote lists with the stored user location: each spinner gets a single entry
     * and is disabled, and the same object goes into SelectedAddressHolder. If userLocation is
     * null, every code and name is null, yet the holder entries are non-null models, so the
     * location part of validation still passes.
     */
    fun setProvincesModelsDefault(clientPreferences: ClientPreferences) {
        val provinceCode = clientPreferences.userLocation?.provinceCode
        val provinceName = clientPreferences.userLocation?.provinceName
        val districtCode = clientPreferences.userLocation?.districtCode
        val districtName = clientPreferences.userLocation?.districtName
        val neighborhoodCode = clientPreferences.userLocation?.neighborhoodCode
        val neighborhoodName = clientPreferences.userLocation?.neighborhoodName

        with(binding) {
            val province = AddressProvinceUiModel(
                isocode = provinceCode,
                name = provinceName
            )
            val provinceAdapter = AddressProvinceAdapter()
            spnCity.adapter = provinceAdapter
            provinceAdapter.address = arrayListOf(province)
            provinceAdapter.notifyDataSetChanged()
            // Disabled so the user cannot change what the holder already contains.
            spnCity.isEnabled = false
            spnCity.isClickable = false

            SelectedAddressHolder.selectedProvince = province

            val district = DistrictUiModel(
                isocode = districtCode,
                name = districtName
            )
            val districtSpinnerAdapter = DistrictSpinnerAdapter().apply {
                districts = arrayListOf(district)
            }
            spnTown.adapter = districtSpinnerAdapter
            spnTown.isEnabled = false
            spnTown.isClickable = false

            SelectedAddressHolder.selectedDistrict = district

            val neighborhood = DistrictUiModel(
                isocode = neighborhoodCode,
                name = neighborhoodName
            )
            val neighborhoodSpinnerAdapter = DistrictSpinnerAdapter().apply {
                districts = arrayListOf(neighborhood)
            }
            spnNeighborhood.adapter = neighborhoodSpinnerAdapter
            spnNeighborhood.isEnabled = false
            spnNeighborhood.isClickable = false

            SelectedAddressHolder.selectedNeighborhood = neighborhood

            // Shown through the show extension; nothing in this class hides the label again.
            tvFastDeliveryTime.show()
        }
    }

    /**
     * Each public setter rebuilds its spinner and first clears the matching holder entry, so
     * calling it after setProvincesModelsDefault drops the default choice without re-enabling that
     * spinner.
     */
    fun setCityDataAdapterAndListener(provincesModel: GetAddressProvincesListUiModel?) {
        setCityDataAdapter(provincesModel)
    }

    fun setDistrictsDataAdapterAndListener(districtsModel: DistrictsUiModel?) {
        setDistrictsDataAdapter(districtsModel)
    }

    fun setNeighborhoodsDataAdapterAndListener(neighborhoodsModel: NeighborhoodsUiModel?) {
        setNeighborhoodsDataAdapter(neighborhoodsModel)
    }

    /**
     * Non-empty text locks the field; empty text sets nothing else and leaves the enabled state as
     * it was.
     */
    fun setCompanyName(text: String) {
        etCompanyName.apply {
            setText(text)
            if (text.isNotEmpty())
                isEnabled = false
        }
    }

    /** The province and district chosen in the spinners (kept in SelectedAddressHolder). */
    var selectedProvince by SelectedAddressHolder::selectedProvince
    var selectedDistrict by SelectedAddressHolder::selectedDistrict

    /**
     * Set through setCustomerNewAddressListener and, being internal, also replaceable from the
     * same module; while null, the save button only validates.
     */
    internal var customerNewAddressListener: CustomerNewAddressListener? = null
    private var accessToken: String? = null
    private var userMail: String? = null
}
