/*
 * A fragment that lets the user pick a product variant's size and, when offered, its length, then
 * search for stores that hold that variant, either near the device location or with no location.
 * View-model state is observed and handed to AlriNiaStateObserver together with this fragment.
 * renderVariantOptions and renderProvinces react to the variant and province API states by
 * building the pickers, the spinner and the button handlers. The selection callbacks toggle the
 * selections kept in the mutable fields below and enable or disable the nearby-search button. A
 * search resolves selectedVariantCode through selectVariantCode, then searchNearbyStores stops
 * without a code, or navigates with a NearMaviListUiModel bundle, logs analytics and notifies the
 * view model.
 */
package com.rennetor.pelroro.features.product_detail.presentation.dialogs

import adapters.LengthAdapter
import adapters.SizeAdapter
import analytics.AnalyticsHelper
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.U_2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di.BaseFragment
import com.google.android.gms.maps.model.LatLng
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.disableButton
import com.rennetor.pelroro.common.extensions.enableButton
import com.rennetor.pelroro.common.extensions.goneViewVisibility
import com.rennetor.pelroro.common.extensions.showViewVisibility
import com.rennetor.pelroro.common.helper.CommonHelper
import com.rennetor.pelroro.databinding.FragmentAlriNiaBinding
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState
import com.rennetor.pelroro.features.nearMaviStoreList.domain.NearMaviListUiModel
import com.rennetor.pelroro.features.product_detail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.product_list.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.product_list.domain.VariantOptionsUiModel
import com.pelteno.insider.Insider
import app.di.ClientPreferences as AppPreferences
import core.showErrorDialog
import core.showMessageDialog
import javax.inject.Inject
import location.LocationHelper
import logging.AppLogger
import spinner.ProvinceSpinnerAdapter
import tracking.EventLogger
import app.ui.text.isNotNullOrEmpty
import navigation.navigateInShared

class AlriNiaFragment :
    BaseFragment<FragmentAlriNiaBinding, AlriNiaViewModel>(FragmentAlriNiaBinding::inflate) {

    /**
     * Scoped to this fragment through viewModels(), so the same instance is returned by
     * getViewModel for as long as the fragment lives.
     */
    private val alriNiaViewModel: AlriNiaViewModel by viewModels()

    override fun getViewModel(): AlriNiaViewModel {
        return alriNiaViewModel
    }

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var locationHelper: LocationHelper

    @Inject
    lateinit var commonHelper: CommonHelper

    /**
     * Set to true when the variant options have no length list, or when the model is null. It
     * hides the length row, lets a size alone enable the search button, and picks the size-only
     * error text.
     */
    var sizeOnly: Boolean = false
    /**
     * Empty means nothing is selected. The selection callbacks toggle a field back to "" when the
     * same value is tapped again.
     */
    var selectedSize = ""
    var selectedLength = ""
    /**
     * Filled only by selectVariantCode. It stays null when no variant matches, and
     * searchNearbyStores then refuses to navigate.
     */
    var selectedVariantCode: String? = null
    var selectedProvince: ProvinceUiModel? = null
    var selectedDistrict: DistrictUiModel? = null
    /**
     * Set by showSizeOnlyLayout. It makes selectVariantCode take the model's ready code instead of
     * matching the size and length text.
     */
    var isOneSizeOrStandard = false

    /**
     * Both adapters are lazy, so they are built on first use with this fragment's callbacks bound.
     * The same instance is reused across renders.
     */
    val lengthAdapter by lazy {
        LengthAdapter(::onLengthSelected)
    }

    val sizeAdapter by lazy {
        SizeAdapter(::onSizeSelected)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(getViewModel().viewStateLiveData, AlriNiaStateObserver(this))
    }

    fun renderProvinces(apiState: ProvincesApiState) {
        when (apiState) {
            is ProvincesApiState.Initial -> Unit
            is ProvincesApiState.Success -> {
                val bundle = Bundle()
                bundle.putBoolean("magazada_bul", true)
                EventLogger.getInstance().logEvent(bundle, "magazada_bul")

                val args = arguments?.let { bundleArgs ->
                    // The typed getParcelable overload only exists from API 33 on
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundleArgs.getParcelable("KEY_ARGUMENT_ANALYTICS_MODEL", AnalyticsUiModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundleArgs.getParcelable<Parcelable>("KEY_ARGUMENT_ANALYTICS_MODEL") as? AnalyticsUiModel
                    }
                }

                // These values feed product_size below, for example "M" and "32" give "M/32", or
                // "M/" when no length is chosen.
                val colorName = selectedSize
                val katagoria = selectedLength
                val productAnalyticsData = args
                if (productAnalyticsData != null) {
                    val productCategoryName = productAnalyticsData.mainCategoryName
                    val productName = productAnalyticsData.subCategoryName.toString()
                    val alriNia = productAnalyticsData.fitName ?: ""
                    val colorData = "$colorName/$katagoria"

                    Insider.Instance.tagEvent("find_on_store")
                        .addParameterWithString("product_name", productAnalyticsData.productName)
                        .addParameterWithString("product_id", productAnalyticsData.productCode)
                        .addParameterWithString("product_fit", alriNia)
                        .addParameterWithString("product_size", colorData)
                        .addParameterWithString("product_subcategory", productName)
                        .addParameterWithString("product_category", productCategoryName.toString())
                        .build()
                }

                // Put the placeholder entry at the top unless it is already there
                val provinceList = apiState.uiModel?.provinces
                // This mutates the list held in the state's model, so a second render of the same
                // state finds the placeholder and does not add another one. A null list skips both
                // the insert and the adapter.
                if (provinceList?.find { it.isocode == "İl Seçiniz" } == null) {
                    provinceList?.add(0, ProvinceUiModel(isocode = "İl Seçiniz", name = "İl Seçiniz"))
                }

                val adapter = provinceList?.toList()?.let { ProvinceSpinnerAdapter(it) }
                binding.spnProvince.adapter = adapter
                // The spinner adapter gets a copy made by toList(), while the listener receives
                // the mutable list itself. Both start with the same entries.
                binding.spnProvince.onItemSelectedListener = ProvinceSelectedListener(this, provinceList)
            }
            is ProvincesApiState.Error -> showErrorDialog(apiState.error)
        }
    }

    fun renderVariantOptions(apiState: VariantOptionsApiState) {
        when (apiState) {
            is VariantOptionsApiState.Initial -> Unit
            is VariantOptionsApiState.Success -> {
                binding.nsvMainContent.showViewVisibility()

                val variantOptionsUiModel = apiState.uiModel

                // One-size and standard products show a single fixed chip instead of lists. If
                // neither qualifier matches, nothing is shown and selectedSize stays "".
                if (variantOptionsUiModel?.isOneSizeOrStandard == true) {
                    val variantOptionsMainData = variantOptionsUiModel?.variantOptionsMainData?.firstOrNull()

                    val isOneSize =
                        variantOptionsMainData?.variantOptionQualifiers?.any { sg ->
                            sg != null && sg.qualifier == "size" && !sg.value.isNullOrEmpty() && sg.value == "ONE SIZE"
                        } == true

                    if (isOneSize) {
                        showSizeOnlyLayout()
                        binding.tvChipSizeHeightValue.text = "ONE SIZE"
                        selectedSize = "ONE SIZE"
                    } else {
                        val isStandard =
                            variantOptionsMainData?.variantOptionQualifiers?.any { sg ->
                                sg != null && sg.qualifier == "size" && (sg.value?.isEmpty() == true || sg.value == "STANDART BEDEN")
                            } == true
                        if (isStandard) {
                            showSizeOnlyLayout()
                            binding.tvChipSizeHeightValue.text = "STANDART BEDEN"
                            selectedSize = "STANDART BEDEN"
                        }
                    }
                } else {
                    // The run block gives true when lengthVariantList is null or empty. The elvis
                    // gives true when the whole model is null.
                    sizeOnly = variantOptionsUiModel?.run {
                        lengthVariantList.isNullOrEmpty()
                    } ?: true

                    binding.rvChooseSize.adapter = sizeAdapter
                    sizeAdapter.submitList(variantOptionsUiModel?.sizeVariantList)

                    if (!sizeOnly) {
                        binding.rvChooseLength.adapter = lengthAdapter
                        lengthAdapter.submitList(variantOptionsUiModel?.lengthVariantList)
                    } else {
                        binding.llLength.goneViewVisibility()
                    }
                }

                // setOnClickListener replaces any earlier listener, so rendering Success again
                // does not stack handlers. The variant code is resolved before the location
                // request, so the completed callback searches with the current selection.
                binding.btnSearchNearly.setOnClickListener {
                    selectVariantCode(variantOptionsUiModel)
                    locationHelper.getCurrentLocation(
                        locationLauncher = locationLauncher,
                        error = {
                            showErrorDialog(it)
                        },
                        completed = {
                            val latLng = LatLng(it.latitude, it.longitude)
                            searchNearbyStores(latLng)
                        }
                    )
                }

                binding.imgBack.setOnClickListener {
                    findNavController().popBackStack()
                }

                // This searches without a location, so the latitude and longitude passed on are
                // null.
                binding.btnSearchStore.setOnClickListener {
                    selectVariantCode(variantOptionsUiModel)
                    searchNearbyStores(null)
                }
            }
            is VariantOptionsApiState.Error -> showErrorDialog(apiState.error)
        }
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires. The result callback requests the location
     * again and passes itself as the launcher.
     */
    val locationLauncher =
        registerForActivityResult(U_2(2)) {
            locationHelper.getCurrentLocation(
                locationLauncher = locationLauncher,
                error = { error ->
                    showErrorDialog(error)
                },
                completed = { location ->
                    searchNearbyStores(LatLng(location.latitude, location.longitude))
                }
            )
        }

    /**
     * This is reached only from the one-size or standard branch. No choice is needed there, so the
     * search button is enabled at once.
     */
    fun showSizeOnlyLayout() {
        binding.rlChipLayout.showViewVisibility()
        binding.rvChooseSize.goneViewVisibility()
        binding.llLength.goneViewVisibility()
        isOneSizeOrStandard = true

        binding.btnSearchNearly.enableButton()
    }

    private fun onLengthSelected(length: String) {
        // Tapping the selected length clears it. For example, with "32" selected, tapping "32"
        // gives "" and disables the button, while tapping "34" selects "34".
        selectedLength = if (selectedLength == length) {
            ""
        } else {
            length
        }

        // Refresh the size list so it reflects the chosen length
        sizeAdapter.selectedLength = selectedLength
        // The whole current list is rebound so every row redraws against the new selectedLength.
        sizeAdapter.notifyItemRangeChanged(0, sizeAdapter.currentList.size)

        // The button is enabled only when both size and length are set.
        if (selectedSize.isBlank() || selectedLength.isBlank()) {
            binding.btnSearchNearly.disableButton()
        } else {
            binding.btnSearchNearly.enableButton()
        }
    }

    private fun onSizeSelected(size: String) {
        selectedSize = if (selectedSize == size) {
            ""
        } else {
            size
        }

        // When a length list exists, both values are required, and the early return skips the
        // size-only check below.
        if (!sizeOnly) {
            // Refresh the length list so it reflects the chosen size
            lengthAdapter.selectedSize = selectedSize
            lengthAdapter.notifyItemRangeChanged(0, lengthAdapter.currentList.size)
            if (selectedLength.isBlank() || selectedSize.isBlank()) {
                binding.btnSearchNearly.disableButton()
            } else {
                binding.btnSearchNearly.enableButton()
            }
            return
        }

        // In size-only mode, a non-blank size alone enables the search.
        if (selectedSize.isBlank()) {
            binding.btnSearchNearly.disableButton()
        } else {
            binding.btnSearchNearly.enableButton()
        }
    }

    fun selectVariantCode(variantOptionsUiModel: VariantOptionsUiModel?) {
        // For list selection, the variant's size text is "size/length". For example, "M" and "32"
        // match "M/32". When the model has no length list the text becomes "M/", so a stale
        // selectedLength is ignored. If nothing matches, the code is null.
        selectedVariantCode = if (isOneSizeOrStandard) {
            variantOptionsUiModel?.variantCodeIfOneSizeOrStandard
        } else {
            variantOptionsUiModel?.variantList?.find {
                it.size == "$selectedSize/${if (
                        variantOptionsUiModel.lengthVariantList.isNullOrEmpty()
                    )
                        ""
                    else
                        selectedLength
                    }"
            }?.sizeCode
        }
    }

    fun searchNearbyStores(geoPoint: LatLng?) {
        // This blocks a null or empty code, which covers an incomplete selection and a size/length
        // pair with no matching variant.
        if (!selectedVariantCode.isNotNullOrEmpty()) {
            val errorMessage = if (sizeOnly) {
                getString(R.string.please_select_size)
            } else {
                getString(R.string.please_select_size_and_length)
            }

            showMessageDialog(errorMessage = errorMessage)
            return
        }

        val bundle = Bundle()
        // The arguments are positional: district isocode, variant code, size, length, latitude and
        // longitude. The district stays null unless a province listener sets it.
        bundle.putParcelable(
            "KEY_ARGUMENT_NEAR_MAVI_LIST_NEAR_MAVI_DATA", NearMaviListUiModel(
                selectedDistrict?.isocode, selectedVariantCode, selectedSize, selectedLength,
                geoPoint?.latitude, geoPoint?.longitude
            )
        )
        bundle.putBoolean("KEY_ARGUMENT_SHOULD_SHOW_SIZE_LENGTH_VIEW", true)

        // Navigation happens before the analytics below, so a failure while logging cannot prevent
        // it.
        findNavController().navigateInShared(R.id.nearMaviListFragment, bundle)

        val args = arguments?.let { bundleArgs ->
            // The typed getParcelable overload only exists from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                bundleArgs.getParcelable("KEY_ARGUMENT_ANALYTICS_MODEL", AnalyticsUiModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundleArgs.getParcelable<Parcelable>("KEY_ARGUMENT_ANALYTICS_MODEL") as? AnalyticsUiModel
            }
        }

        args?.let { product ->
            val helper = analyticsHelper
            val ilAdi = selectedProvince?.name
            val ilceAdi = selectedDistrict?.name
            // The preferences cast and the bundle building sit inside the try. Any exception is
            // logged and swallowed, so setPageNavigateToNextScreen still runs.
            try {
                helper.logScreenView("Ürün Detay Sayfası", (helper.preferences as AppPreferences).getUserId())

                val eventBundle = Bundle()
                // For example, productCode "123" gives "123 | 1". The category is written as "main
                // > sub".
                eventBundle.putString("item_id_sonuc", product.productCode + " | 1")
                eventBundle.putString(
                    "item_category", product.mainCategoryName + " > " + product.subCategoryName
                )
                eventBundle.putString("magaza_il", ilAdi)
                eventBundle.putString("magaza_ilce", ilceAdi)
                eventBundle.putString("magza_id", "-")
            } catch (e: Exception) {
                AppLogger.logError(e.toString())
            }
        }

        // This is called on every successful navigation, whether or not the analytics model was
        // present in the arguments.
        getViewModel().setPageNavigateToNextScreen()
    }

    companion object {
        const val initialFlag = 0
    }
}
