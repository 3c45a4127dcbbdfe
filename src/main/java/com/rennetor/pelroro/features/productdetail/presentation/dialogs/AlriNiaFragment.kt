/*
 * Screen where a shopper picks a product variant's size and length, then looks for stores that
 * stock it, either nearby by location or by chosen province and district. The view model's state
 * is collected through PageStateHandler, and two render methods take its variant-option and
 * province API states to fill the size and length lists, a single-size chip and a province
 * spinner. The size and length callbacks toggle shared selection fields, update each other's
 * adapters and enable the search button. updateSelectedVariantCode turns those fields into a
 * variant code, and navigateToNearMaviList only moves on once that code is set. requestLocation
 * checks permission first, then whether location is on, then device settings, and sends launcher
 * and task results to LocationSettingsHandler.
 */
package com.rennetor.pelroro.features.productdetail.presentation.dialogs

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ui.spinner.ProvinceSpinnerAdapter
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.rennetor.pelroro.common.extensions.disable
import com.rennetor.pelroro.common.extensions.enable
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.visible
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState
import com.rennetor.pelroro.features.nearMaviStoreList.domain.NearMaviListUiModel
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel
import com.pelteno.insider.Insider
import com.rennetor.pelroro.features.productdetail.presentation.dialogs.ProvinceSelectListener
import com.rennetor.pelroro.features.productdetail.presentation.dialogs.PageStateHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.alrinia.LocationSelectedHandler
import app.alrinia.LocationSettingsHandler
import androidx.activity.result.IntentSenderRequest
import app.alrinia.StoreClickListener
import app.alrinia.AlriNiaAction
import app.alrinia.HiltFragmentBase
import `as`.ResultCallback
import app.res.ResourceIds
import app.res.StringResources
import navigation.navigateSafely
import androidx.navigation.fragment.findNavController
import app.core.EvaluationContext
import analytics.AnalyticsTracker
import accessibility.TalkbackManager
import com.rennetor.pelroro.databinding.FragmentAlriNiaBinding as AlriNiaBinding
import app.dialog.ActionClickListener
import app.productlist.adapters.SizeItemAdapter
import app.productlist.adapters.SizeAdapter
import app.ui.text.isNotNullOrEmpty

/**
 * Hilt-injected fragment whose binding is inflated by the base class through
 * AlriNiaBinding::inflate. Its mutable fields hold the current selection, which click handlers,
 * analytics and navigation all read.
 */
@AndroidEntryPoint
class AlriNiaFragment :
    HiltFragmentBase<AlriNiaBinding>(AlriNiaBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels; its state flow is collected in onViewCreated.
     */
    override val viewModel by viewModels<AlriNiaViewModel>()

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Set in renderVariantOptions from whether lengthVariantList is null or empty. When true, a
     * size alone enables search and the length section is hidden. It stays false until a
     * multi-size Success arrives.
     */
    var hasNoLengthVariants: Boolean = false

    /**
     * Lazy, so the adapter is built on first use. A tap on a size item comes back through
     * onSizeSelected.
     */
    val sizeAdapter: SizeItemAdapter by lazy {
        SizeItemAdapter(::onSizeSelected)
    }

    /**
     * Lazy like sizeAdapter; tapped lengths come back through onLengthSelected.
     */
    val lengthAdapter: SizeAdapter by lazy {
        SizeAdapter(::onLengthSelected)
    }

    @JvmField
    var selectedProvince: ProvinceUiModel? = null
    var selectedDistrict: DistrictUiModel? = null

    /**
     * Filled by updateSelectedVariantCode. navigateToNearMaviList goes ahead only when it is
     * neither null nor empty.
     */
    var selectedVariantCode: String? = null

    /**
     * An empty string means no size is chosen, and every check here tests blankness. In
     * single-size mode it is set to "ONE SIZE" or "STANDART BEDEN".
     */
    var selectedSize: String = ""

    // Toggles the tapped size and refreshes the length list and the search button.
    fun onSizeSelected(size: String) {
        // Tapping the chosen size again clears it. With "M" selected, tapping "M" gives "" and
        // tapping "L" gives "L".
        selectedSize =
            if (selectedSize == size) {
                ""
            } else {
                size
            }
        // When lengths exist, the length adapter is told the new size and both values are needed
        // before search is enabled.
        if (hasNoLengthVariants.not()) {
            lengthAdapter.apply {
                updateSelectedSize(size = selectedSize)
                // Rebinds every row so each item redraws against the new selected size.
                notifyItemRangeChanged(0, currentList.size)
            }

            if (selectedLength.isNotBlank() &&
                selectedSize.isNotBlank()
            ) {
                binding.btnSearchNearly.enable()
            } else {
                binding.btnSearchNearly.disable()
            }
        } else {
            // With no length variants, a non-blank size is enough to enable search.
            if (selectedSize.isNotBlank()) {
                binding.btnSearchNearly.enable()
            } else {
                binding.btnSearchNearly.disable()
            }
        }
    }

    @Inject
    lateinit var eventTracker: TalkbackManager

    @Inject
    lateinit var locationHelper: EvaluationContext

    /**
     * An empty string means no length is chosen; it is toggled the same way as the size.
     */
    var selectedLength: String = ""

    // Toggles the tapped length and refreshes the size list and the search button.
    fun onLengthSelected(length: String) {
        // Same toggle as size: tapping the current length clears it, and any other length replaces
        // it.
        selectedLength =
            if (selectedLength == length) {
                ""
            } else {
                length
            }
        // The size adapter gets the new length and all its rows are rebound so they reflect it.
        sizeAdapter.apply {
            updateSelectedLength(length = selectedLength)
            notifyItemRangeChanged(0, currentList.size)
        }

        // Length taps only come from lengthAdapter, which is attached only when length variants
        // exist, so both values are required here.
        if (selectedSize.isNotBlank() &&
            selectedLength.isNotBlank()
        ) {
            binding.btnSearchNearly.enable()
        } else {
            binding.btnSearchNearly.disable()
        }
    }

    /**
     * Returns null when there are no arguments or no matching entry. On API 33 and up it uses the
     * typed getParcelable. Older versions use the deprecated untyped call with a safe cast, so a
     * value of another type also gives null.
     */
    fun getAnalyticsModelFromArguments(): AnalyticsUiModel? =
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("KEY_ARGUMENT_ANALYTICS_MODEL", AnalyticsUiModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("KEY_ARGUMENT_ANALYTICS_MODEL") as? AnalyticsUiModel
            }
        }

    /**
     * Forwards to navigateToNearMaviList with the same location.
     */
    fun navigateToJaldaToList(location: LatLng?) = navigateToNearMaviList(location)

    /**
     * Without a resolved variant code, it only shows a message. The location may be null, which
     * leaves latitude and longitude null in the model passed on.
     */
    fun navigateToNearMaviList(selectedLatLng: LatLng?) {
        if (isNotNullOrEmpty(selectedVariantCode)) {
            // The bundle carries the selection model and a true flag for showing the size and
            // length view on the next screen.
            findNavController().navigateSafely(
                ResourceIds.nearMaviListFragment,
                Bundle().apply {
                    putParcelable(
                        "KEY_ARGUMENT_NEAR_MAVI_LIST_NEAR_MAVI_DATA",
                        NearMaviListUiModel(
                            districtCode = selectedDistrict?.isocode,
                            variantCode = selectedVariantCode,
                            selectedSize = selectedSize,
                            selectedLength = selectedLength,
                            latitude = selectedLatLng?.latitude,
                            longitude = selectedLatLng?.longitude,
                        ),
                    )

                    putBoolean(
                        "KEY_ARGUMENT_SHOULD_SHOW_SIZE_LENGTH_VIEW",
                        true,
                    )
                },
            )

            // Analytics run only when the arguments hold an analytics model. Province and district
            // names may be null, and putString accepts null.
            getAnalyticsModelFromArguments()?.let { product ->
                val addressProvinceName = selectedProvince?.name
                val addressDistrictName = selectedDistrict?.name

                analyticsHelper.firebaseAnalytics.apply {
                    // Failures are caught and passed to logErr, so analytics cannot stop the flow;
                    // navigation was already requested above.
                    try {
                        sendScreenView("Ürün Detay Sayfası", analyticsUtils.getScreenClass())
                        val payload =
                            Bundle().apply {
                                // For example, product code "ABC1" gives "ABC1 | 1", and the
                                // category reads "Main > Sub".
                                putString("item_id_sonuc", "${product.productCode} | 1")
                                putString(
                                    "item_category",
                                    "${product.mainCategoryName} > ${product.subCategoryName}",
                                )
                                putString("magaza_il", addressProvinceName)
                                putString("magaza_ilce", addressDistrictName)
                                putString("magza_id", "-")
                            }
                        logMsg("alriNiaEventForInbound")
                    } catch (exception: Exception) {
                        logErr("alriNiaEventForInbound", exception)
                    }
                }
            }

            // Called after navigation and analytics so the view model learns the page has moved
            // on.
            viewModel.setPageNavigateToNextScreen()
        } else {
            // The wording depends on whether the product has length variants, since only then is a
            // length required.
            val message =
                if (hasNoLengthVariants) {
                    getString(StringResources.please_select_size)
                } else {
                    getString(StringResources.please_select_size_and_length)
                }

            showMessageDialog(message = message)
        }
    }

    /**
     * Initial does nothing. Success shows the content, picks the single-size or list layout and
     * wires the buttons. Error shows an error dialog.
     */
    fun renderVariantOptions(data: VariantOptionsApiState) {
        when (data) {
            is VariantOptionsApiState.Initial -> {
                // no op
            }

            is VariantOptionsApiState.Success -> {
                binding.nsvMainContent.visible()

                val variantOptionsUiModel = data.uiModel

                // A null model counts as not single-size.
                val isOneSizeVariant =
                    variantOptionsUiModel?.isOneSizeOrStandard ?: false

                if (isOneSizeVariant) {
                    // Only the qualifiers of the first main-data entry are examined.
                    val variantOptionQualifiers =
                        variantOptionsUiModel
                            ?.variantOptionsMainData
                            ?.firstOrNull()
                            ?.variantOptionQualifiers

                    val isOneSizeVariant =
                        variantOptionQualifiers?.any {
                            it?.qualifier == "size" && it.value == "ONE SIZE"
                        } ?: false

                    // A size qualifier with an empty value or "STANDART BEDEN" counts as standard.
                    val isStandardVariant =
                        variantOptionQualifiers?.any {
                            it?.qualifier == "size" && (it.value == "" || it.value == "STANDART BEDEN")
                        } ?: false

                    // "ONE SIZE" is tested first, so it wins if both match. If neither matches, no
                    // layout is shown and selectedSize keeps its earlier value.
                    if (isOneSizeVariant) {
                        showSingleSizeLayout()
                        binding.tvChipSizeHeightValue.text = "ONE SIZE"
                        // Setting the size directly means no tap is needed; showSingleSizeLayout
                        // has already enabled search.
                        selectedSize = "ONE SIZE"
                    } else if (isStandardVariant) {
                        showSingleSizeLayout()
                        binding.tvChipSizeHeightValue.text = "STANDART BEDEN"
                        selectedSize = "STANDART BEDEN"
                    }
                } else {
                    // Computed only on the multi-size path; on the single-size path it keeps its
                    // earlier value.
                    hasNoLengthVariants = variantOptionsUiModel?.lengthVariantList.isNullOrEmpty()

                    // The adapter is attached before submitList, so the list renders as soon as it
                    // is diffed.
                    binding.rvChooseSize.adapter = sizeAdapter
                    sizeAdapter.submitList(variantOptionsUiModel?.sizeVariantList)

                    if (hasNoLengthVariants.not()) {
                        binding.rvChooseLength.adapter = lengthAdapter
                        lengthAdapter.submitList(variantOptionsUiModel?.lengthVariantList)
                    } else {
                        // With no lengths, the whole length section is hidden.
                        binding.llLength.hide()
                    }
                }

                binding.imgBack.setOnClickListener(ActionClickListener(20, this))

                // Both search buttons get a StoreClickListener with the same model and differ only
                // in the integer passed. Each Success replaces the earlier listeners.
                binding.btnSearchStore.setOnClickListener(
                    StoreClickListener(this, variantOptionsUiModel, 1),
                )

                binding.btnSearchNearly.setOnClickListener(
                    StoreClickListener(this, variantOptionsUiModel, 0),
                )
            }

            is VariantOptionsApiState.Error -> {
                showErrorDialog(data.error)
            }
        }
    }

    /**
     * Success logs a Firebase event, and a tag event when an analytics model is present. It then
     * prepends a placeholder province and fills the spinner. Error shows an error dialog.
     */
    fun renderProvinces(data: ProvincesApiState) {
        when (data) {
            is ProvincesApiState.Initial -> {
                // no op
            }

            is ProvincesApiState.Success -> {
                analyticsHelper.firebaseAnalytics.apply {
                    try {
                        // Logged once for each Success state rendered, with a single parameter set
                        // to "1".
                        firebaseAnalytics.logEvent(
                            "magazada_bul",
                            Bundle().apply { putString("magazada_bul", "1") },
                        )
                        logMsg("findOnStoreForFirebase")
                    } catch (exception: Exception) {
                        logErr("findOnStoreForFirebase", exception)
                    }
                }

                getAnalyticsModelFromArguments()?.let { product ->
                    val selectedSize = selectedSize
                    val selectedLength = selectedLength

                    analyticsHelper.insiderAnalytics.apply {
                        try {
                            Insider.Instance.tagEvent("find_on_store")
                                .addParameterWithString("product_name", product.productName)
                                .addParameterWithString("product_id", product.productCode)
                                .addParameterWithString(
                                    "product_fit",
                                    product.fitName ?: "",
                                )
                                .addParameterWithString(
                                    "product_size",
                                    "$selectedSize/$selectedLength",
                                )
                                .addParameterWithString(
                                    "product_subcategory",
                                    "${product.subCategoryName}",
                                )
                                .addParameterWithString(
                                    "product_category",
                                    "${product.mainCategoryName}",
                                )
                                .build()
                            logMsg("findOnStoreEvent")
                        } catch (exception: Exception) {
                            logErr("findOnStoreEvent", exception)
                        }
                    }
                }

                // A null list skips the placeholder step and leaves the spinner adapter null.
                val provinceList = data.uiModel?.provinces

                provinceList?.run {
                    // The placeholder goes in at index 0 only if it is missing, so a repeated
                    // Success with the same list adds no duplicate. The list is changed in place.
                    if (find { it.isocode == "İl Seçiniz" } == null) {
                        add(
                            0,
                            ProvinceUiModel(
                                isocode = "İl Seçiniz",
                                name = "İl Seçiniz",
                            ),
                        )
                    }
                }

                // The adapter gets a copy made by toList, while the listener gets the list itself.
                binding.spnProvince.adapter = provinceList?.toList()?.let { ProvinceSpinnerAdapter(it) }
                binding.spnProvince.onItemSelectedListener =
                    ProvinceSelectListener(this, provinceList)
            }

            is ProvincesApiState.Error -> {
                showErrorDialog(data.error)
            }
        }
    }

    /**
     * Assigned in onViewCreated; like any lateinit property, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsLauncher: ActivityResultLauncher<Intent>

    /**
     * Launches the location-settings resolution a failed settings check offers; registered as a
     * property, before the fragment is created, as the Activity Result API requires.
     */
    @JvmField val resolutionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            LocationSettingsHandler(this, 1).onActivityResult(result)
        }

    /**
     * Registered while the fragment is constructed. The granted boolean goes to a
     * LocationSettingsHandler built with 2.
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            { LocationSettingsHandler(this, 2).onActivityResult(it) },
        )

    /**
     * Steps run in order: permission, then whether location is enabled, then a settings check.
     * When permission is missing, this method only launches the request and goes no further.
     */
    fun requestLocation() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            val locationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // With location on, the current location is fetched with the two callback objects.
            // Otherwise a settings check runs with AlriNiaAction as its success action.
            if (LocationManagerCompat.isLocationEnabled(locationManager)) {
                locationHelper.getCurrentLocation(ResultCallback(22), LocationSelectedHandler(this, 1))
            } else {
                checkLocationSettings(AlriNiaAction(this, 0))
            }
        }
    }

    /**
     * Asks the settings client whether the device satisfies a high-accuracy request. Success runs
     * onSuccess, and failure goes to LocationSettingsHandler built with 0.
     */
    fun checkLocationSettings(onSuccess: () -> Unit) {
        // Both the interval and the minimum update interval are 60000 ms, one minute. The request
        // does not wait for an accurate first fix.
        val request =
            LocationRequest
                .Builder(Priority.PRIORITY_HIGH_ACCURACY, 60000L)
                .setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(60000L)
                .build()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(request)
        // Asks for the settings dialog to be shown whenever resolution is needed.
        builder.setAlwaysShow(true)
        val settingsClient: SettingsClient =
            LocationServices.getSettingsClient(requireContext())
        val task = settingsClient.checkLocationSettings(builder.build())
        task.addOnSuccessListener { onSuccess() }
        task.addOnFailureListener(LocationSettingsHandler(this, 0))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // State is collected through a PageStateHandler wrapping this fragment.
        with(viewModel) {
            collectFlow(state, PageStateHandler(this@AlriNiaFragment))
        }
        settingsLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                { LocationSettingsHandler(this, 1).onActivityResult(it) },
            )
    }

    /**
     * Set to true only by showSingleSizeLayout and never reset here. It decides how
     * updateSelectedVariantCode finds the code.
     */
    var isSingleSizeMode: Boolean = false

    /**
     * Shows the fixed-size chip and hides the size list and length section. Search is enabled at
     * once because the size needs no tap.
     */
    fun showSingleSizeLayout() {
        binding.rlChipLayout.visible()
        binding.rvChooseSize.hide()
        binding.llLength.hide()
        isSingleSizeMode = true
        binding.btnSearchNearly.enable()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * In list mode, it finds the variant whose size is "size/length" when lengths exist, else
     * "size/". For example, "32" and "34" give "32/34", and "32" with no lengths gives "32/". No
     * match or a null model gives null, so navigation shows the select message. In single-size
     * mode, the model's own code is used.
     */
    fun updateSelectedVariantCode(variantOptionsUiModel: VariantOptionsUiModel?) {
        selectedVariantCode =
            if (!isSingleSizeMode) {
                variantOptionsUiModel
                    ?.variantList
                    ?.find {
                        it.size == "$selectedSize/" +
                            if (variantOptionsUiModel.lengthVariantList?.isNotEmpty() == true) {
                                selectedLength
                            } else {
                                ""
                            }
                    }?.sizeCode
            } else {
                variantOptionsUiModel?.variantCodeIfOneSizeOrStandard
            }
    }
}

// The screen view's active-user flag, under the name the page reads it by: a signed-in shopper.
private fun app.product.ProductSizeUtils.getScreenClass() = clientPreferences.isStoreUserLoggedIn()
