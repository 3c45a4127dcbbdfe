/*
 * Shows one store's details (name, address, phone, distance and weekly opening hours) from the
 * fragment arguments, and makes its rows clickable, including a call action that first checks the
 * phone permission. On attach it builds a wrapped component context and pulls the analytics helper
 * from the singleton component once. onCreateView inflates the layout and builds the binding.
 * onViewCreated then runs setupData, setupView and setupEvent in that order, because setupView
 * needs selectedStore from setupData and all three need the binding. The component manager is
 * created lazily under a lock, so generatedComponent can be called from any thread.
 */
package com.rennetor.pelroro.features.nearest_mavi.presentation.detail

import C0.PageState
import L8.HiltComponentOwner
import L8.StoreDetailBindingClickListener
import L8.StoreDetailClickListener
import P2.Preconditions
import P2.ViewBindings
import Q2.ContextInjectionChecker
import Q2.PhoneCallLogger
import Za.AnalyticsHelper
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel
import com.pelteno.insider.Insider
import e6.IdResources
import e6.LayoutResources
import n0.ActivityCompat
import o6.HiltEntryPoint
import oa.HiltComponentManager
import oa.HiltContextWrapper
import p0.ContextCompat
import qa.HiltFragmentInterface
import r6.StoreDetailBinding

class ZalleZaStoreDetailFragment : Fragment(), HiltFragmentInterface {

    /**
     * Created on the first initializeComponentContext call and never reset here, so every later
     * getContext call returns this same wrapper.
     */
    var componentContext: HiltContextWrapper? = null
    /**
     * When true, getContext still returns the wrapper after the base context has gone null.
     */
    var disableGetContextFix = false

    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    @Volatile
    var componentManager: HiltComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Set on the first injection, so whichever onAttach overload runs, the analytics helper is
     * fetched only once per instance.
     */
    var pendingFlag = false

    /**
     * Assigned only when onCreateView finds every required view; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: StoreDetailBinding
    lateinit var analyticsHelper: AnalyticsHelper
    /**
     * Null when the arguments are missing or hold no value of the expected type under the key.
     */
    var selectedStore: StoreItemUiModel? = null
    var currentLatLng: LatLng? = null
    var isExpanded = false

    /**
     * Older onAttach overload. The check lets a second attach through only when the existing
     * wrapper resolves to the same activity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        Preconditions.checkState(
            contextWrapper == null || HiltComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // The wrapper must exist before generatedComponent is cast to the entry point and asked
        // for the helper.
        initializeComponentContext()
        if (!pendingFlag) {
            pendingFlag = true
            analyticsHelper = (generatedComponent() as HiltComponentOwner as HiltEntryPoint)
                .singletonComponent.analyticsHelper()
        }
    }

    /**
     * Context overload: same injection as the Activity one, but without the same-activity check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!pendingFlag) {
            pendingFlag = true
            analyticsHelper = (generatedComponent() as HiltComponentOwner as HiltEntryPoint)
                .singletonComponent.analyticsHelper()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(LayoutResources.fragment_nearest_mavi_store_detail, container, false)
        // Every view of the layout must exist; the first missing one is reported by its id.
        var id = IdResources.aptNearlyShowMaps
        // The id is updated before each lookup, so an early return leaves it holding the missing
        // view's id. For example, if clShowMaps is absent, id equals clShowMaps when the code
        // reaches the throw. Views fetched only for the null check are not passed to the binding.
        run {
            if (ViewBindings.findChildViewById<TextView>(id, view) == null) return@run
            id = IdResources.aptNearlyShowMapsKm
            val tvProvincesAndDistrictsName = ViewBindings.findChildViewById<TextView>(id, view) ?: return@run
            id = IdResources.aptNearlyStorePhone
            val tvNearlyStorePhone = ViewBindings.findChildViewById<TextView>(id, view) ?: return@run
            id = IdResources.aptProvincesAndDistrictsName
            if (ViewBindings.findChildViewById<TextView>(id, view) == null) return@run
            id = IdResources.aptStoreNearlName
            val tvStoreName = ViewBindings.findChildViewById<TextView>(id, view) ?: return@run
            id = IdResources.aptStoreNearlyAddress
            val tvStoreAddress = ViewBindings.findChildViewById<TextView>(id, view) ?: return@run
            id = IdResources.aptStoreNearlyWorkingHours
            if (ViewBindings.findChildViewById<TextView>(id, view) == null) return@run
            id = IdResources.clInfos
            val clInfos = ViewBindings.findChildViewById<ConstraintLayout>(id, view) ?: return@run
            id = IdResources.clNearlyStorePhone
            val clNearlyStorePhone = ViewBindings.findChildViewById<ConstraintLayout>(id, view) ?: return@run
            id = IdResources.clShowMaps
            val clShowMaps = ViewBindings.findChildViewById<ConstraintLayout>(id, view) ?: return@run
            id = IdResources.clStoreNearlyAddress
            if (ViewBindings.findChildViewById<ConstraintLayout>(id, view) == null) return@run
            id = IdResources.clStoreNearlyName
            if (ViewBindings.findChildViewById<ConstraintLayout>(id, view) == null) return@run
            id = IdResources.clToolbar
            if (ViewBindings.findChildViewById<ConstraintLayout>(id, view) == null) return@run
            id = IdResources.clWorkingHours
            val clWorkingHours = ViewBindings.findChildViewById<ConstraintLayout>(id, view) ?: return@run
            id = IdResources.hsvWorkingHour
            if (ViewBindings.findChildViewById<HorizontalScrollView>(id, view) == null) return@run
            id = IdResources.ivArrowDown
            if (ViewBindings.findChildViewById<ImageView>(id, view) == null) return@run
            id = IdResources.ivBack
            val ivBack = ViewBindings.findChildViewById<ImageView>(id, view) ?: return@run
            id = IdResources.ivNearlyStorePhone
            if (ViewBindings.findChildViewById<ImageView>(id, view) == null) return@run
            id = IdResources.ivPhone
            if (ViewBindings.findChildViewById<ImageView>(id, view) == null) return@run
            id = IdResources.llWorkingHour
            val llWorkingHour = ViewBindings.findChildViewById<LinearLayout>(id, view) ?: return@run
            id = IdResources.tvInfo
            if (ViewBindings.findChildViewById<TextView>(id, view) == null) return@run
            id = IdResources.tvInfos
            val tvInfos = ViewBindings.findChildViewById<TextView>(id, view) ?: return@run
            id = IdResources.vFirst
            if (ViewBindings.findChildViewById<View>(id, view) == null) return@run
            id = IdResources.vSecond
            if (ViewBindings.findChildViewById<View>(id, view) == null) return@run
            id = IdResources.vThird
            if (ViewBindings.findChildViewById<View>(id, view) == null) return@run
            // The layout root is cast to ConstraintLayout; any other root type would throw
            // ClassCastException here.
            val root = view as ConstraintLayout
            binding = StoreDetailBinding(
                root,
                tvProvincesAndDistrictsName,
                tvNearlyStorePhone,
                tvStoreName,
                tvStoreAddress,
                clInfos,
                clNearlyStorePhone,
                clShowMaps,
                clWorkingHours,
                ivBack,
                llWorkingHour,
                tvInfos
            )
            // run is inline, so this returns from onCreateView itself; the code after the block
            // runs only when a lookup failed.
            return root
        }
        // getResourceName gives the full package:type/entry name, which names the missing view in
        // the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the wrapped component context instead of the
        // plain activity context.
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        setupView()
        setupEvent()
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * creating a manager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = HiltComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext, not the overridden getContext, which would call back into
            // this method.
            componentContext = HiltContextWrapper(super.getContext(), this)
            disableGetContextFix = ContextInjectionChecker.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // While detached the base context is null, so null is returned unless the checker disabled
        // this behaviour.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * From API 33 the typed helpers read the values; older versions use the deprecated keyed
     * getParcelable with a safe cast, which yields null on a type mismatch.
     */
    private fun setupData() {
        selectedStore = arguments?.let {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                PageState.getParcelableStoreDetail(it) as StoreItemUiModel?
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("BUNDLE_KEY_NEAREST_MAVI_DETAIL") as? StoreItemUiModel
            }
        }

        currentLatLng = arguments?.let {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                PageState.getParcelableLatLng(it) as LatLng?
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("BUNDLE_KEY_CURRENT_LAT_LNG") as? LatLng
            }
        }
    }

    /**
     * Does nothing when no store was passed, leaving the layout's default texts in place.
     */
    private fun setupView() {
        selectedStore?.let { store ->
            binding.tvStoreName.text = store.displayName
            binding.tvStoreAddress.text = store.formattedAddress
            binding.tvNearlyStorePhone.text = store.phone
            binding.tvProvincesAndDistrictsName.text = store.formattedDistance

            val weekDayOpeningList = store.weekDayOpeningList
            // One row per list entry, appended in list order; for example, seven entries give
            // seven rows. A null or empty list adds no rows.
            if (!weekDayOpeningList.isNullOrEmpty()) {
                for (dayModel in weekDayOpeningList) {
                    // Inflated with a null parent, so the row gets no layout params from a parent;
                    // WRAP_CONTENT params are set before adding it.
                    val itemView = LayoutInflater.from(requireContext())
                        .inflate(LayoutResources.item_store_opening_closing_hours, null)
                    val layout = itemView as LinearLayout
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layout.layoutParams = params
                    binding.llWorkingHour.addView(layout)

                    // Looked up on the row, not the binding, because each row has its own day,
                    // opening and closing views.
                    val day: TextView = layout.findViewById(IdResources.aptNearlyDay)
                    val open: TextView = layout.findViewById(IdResources.aptNearlyOpening)
                    val close: TextView = layout.findViewById(IdResources.aptNearlyClosing)

                    day.text = dayModel.weekDay
                    open.text = dayModel.openingTimeFormattedHour
                    close.text = dayModel.closingTimeFormattedHour
                }
            }
            // Fails fast when the analytics helper has not been injected yet.
            analyticsHelper

            // The attribute is sent to Insider only for a non-null, non-empty display name.
            store.displayName?.let { name ->
                if (name.isNotEmpty()) {
                    Insider.Instance.currentUser.setCustomAttributeWithString("last_visited_store", name)
                }
            }
        }
    }

    private fun setupEvent() {
        // Every clickable area gets its own listener; the integer argument differs for each of the
        // three StoreDetailClickListener views.
        binding.clWorkingHours.setOnClickListener(StoreDetailClickListener(this, 0))
        binding.clInfos.setOnClickListener(StoreDetailBindingClickListener(binding, this))
        binding.clNearlyStorePhone.setOnClickListener(StoreDetailBindingClickListener(this, binding))
        binding.ivBack.setOnClickListener(StoreDetailClickListener(this, 1))
        binding.clShowMaps.setOnClickListener(StoreDetailClickListener(this, 2))
    }

    /**
     * Without CALL_PHONE it only requests the permission with request code 1 and returns without
     * dialing or tracking.
     */
    fun dialStorePhone(phone: String) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CALL_PHONE),
                1
            )
        } else {
            PhoneCallLogger.callPhone(this, phone)
            // The call is tracked only when a store is loaded; a null province or distance is sent
            // as an empty string, and the screen name is a fixed literal.
            selectedStore?.let {
                analyticsHelper.trackStoreCall(
                    "DeliveryStoresListFragment",
                    it.province?.name ?: "",
                    it.formattedDistance ?: "",
                    it.displayName
                )
            }
        }
    }
}
