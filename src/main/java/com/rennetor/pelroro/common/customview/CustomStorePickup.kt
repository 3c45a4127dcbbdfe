/*
 * A compound LinearLayout that lets the user pick a province, then a district, then search and
 * choose a store or delivery point from a list, reporting each step to a StorePickupCallback. The
 * host must call setListener before any tap. It then feeds data back in this order:
 * onProvincesLoaded fills the city spinner, a province choice calls onDistrictChanged,
 * onDistrictsLoaded fills the town spinner, and a district choice enables search. The search
 * button then calls onCityChanged with that district isocode, and setStoreListAdapter shows the
 * results. Both spinners carry a placeholder at position 0, so a spinner position maps to list
 * index position - 1, and the createForPudo flag read from XML picks the list adapter and texts.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import ui.spinner.ProvinceSpinnerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import app.binding.ProductViewBinding
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoDeliveryPointsItemUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel
import app.jaldato.NearMaviStoreAdapter
import app.pudo.PudoAdapter
import ui.spinner.DistrictSpinnerAdapter
import app.ui3.StorePickupCallback
import app.util2.ViewFinder

class CustomStorePickup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Set only by setListener; every click path and the province listener use it, so setListener
     * must run before the user can tap or select, or the lateinit access throws.
     */
    private lateinit var onClickListener: StorePickupCallback
    /**
     * Label of the placeholder row at spinner position 0, resolved from resources on first use.
     */
    private val chooseProvince: String by lazy { context.getString(R.string.choose_province) }
    private val chooseDistrict: String by lazy { context.getString(R.string.choose_district) }

    private lateinit var binding: ProductViewBinding
    /**
     * Isocode of the district chosen in the town spinner; the search button passes it to
     * onCityChanged, and it is cleared when provinces reload or the province placeholder is
     * selected.
     */
    private var lastSelectedDistrict: String? = null

    /**
     * True when the XML attribute asks for delivery-point mode; it decides which adapter
     * createStoreAdapter builds and which texts setUp shows.
     */
    private var createForPudo = false

    init {
        setUp(context, attrs)
    }

    private fun setUp(context: Context, attributeSet: AttributeSet?) {

        val layout = LayoutInflater.from(context)
            .inflate(R.layout.custom_store_pickup, this, false)
        addView(layout)
        // Each required view is looked up in turn; the first missing one is reported below.
        var viewId = R.id.imgFindNearMavi
        run bind@{
            // This view is only checked for presence; its reference is not kept.
            ViewFinder.findChildViewById<ImageView>(viewId, layout) ?: return@bind
            viewId = R.id.rlBtnSearchStore
            val rlBtnSearchStore =
                ViewFinder.findChildViewById<RelativeLayout>(viewId, layout) ?: return@bind
            viewId = R.id.rlBtnSearchStoreNearly
            val rlBtnSearchStoreNearly =
                ViewFinder.findChildViewById<RelativeLayout>(viewId, layout) ?: return@bind
            viewId = R.id.rvStoreList
            val rvStoreList = ViewFinder.findChildViewById<RecyclerView>(viewId, layout) ?: return@bind
            viewId = R.id.spnCity
            val spnCity = ViewFinder.findChildViewById<AppCompatSpinner>(viewId, layout) ?: return@bind
            viewId = R.id.spnTown
            val spnTown = ViewFinder.findChildViewById<AppCompatSpinner>(viewId, layout) ?: return@bind
            viewId = R.id.tvClickAndCollectTitle
            val tvClickAndCollectTitle =
                ViewFinder.findChildViewById<TextView>(viewId, layout) ?: return@bind
            viewId = R.id.tvDescription
            val tvDescription = ViewFinder.findChildViewById<TextView>(viewId, layout) ?: return@bind
            viewId = R.id.tvNearMyLocation
            val tvNearMyLocation = ViewFinder.findChildViewById<TextView>(viewId, layout) ?: return@bind
            viewId = R.id.tvShowStores
            val tvShowStores = ViewFinder.findChildViewById<TextView>(viewId, layout) ?: return@bind
            binding = ProductViewBinding(
                layout as LinearLayout, rlBtnSearchStore, rlBtnSearchStoreNearly, rvStoreList,
                spnCity, spnTown, tvClickAndCollectTitle, tvDescription, tvNearMyLocation, tvShowStores
            )
            // Attributes are skipped in the layout editor and when none are given, so
            // createForPudo then stays false and the store texts stay as inflated.
            if (!isInEditMode && attributeSet != null) {
                val typedArray =
                    context.obtainStyledAttributes(attributeSet, R.styleable.CustomStorePickup)
                createForPudo =
                    typedArray.getBoolean(R.styleable.CustomStorePickup_createForPUDODeliveryPoints, false)
                if (createForPudo) {
                    tvClickAndCollectTitle.hide()
                    tvNearMyLocation.text =
                        context.getString(R.string.find_nearly_delivery_point)
                    tvDescription.text = context.getString(R.string.pudo_title_third_new)
                    tvShowStores.text = context.getString(R.string.show_delivery_points)
                }
                typedArray.recycle()
            }

            // Reports the stored district isocode; setSearchEnabled keeps this button disabled
            // until a district row is chosen.
            rlBtnSearchStore.setOnClickListener {
                onClickListener.onCityChanged(lastSelectedDistrict)
            }

            rlBtnSearchStoreNearly.setOnClickListener {
                onClickListener.onStoreInfoClicked(null)
            }

            // With a null list no district row can enable search; only position 0 reaches the
            // disable branch.
            setDistrictSpinnerClickListener(null)
            setSearchEnabled(false)
            // Leaves setUp after a full bind, so the throw below is reached only through
            // return@bind.
            return
        }
        throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(viewId))
    }

    private fun setDistrictSpinnerClickListener(districtList: ArrayList<DistrictUiModel>?) {
        (binding.spnTown as AppCompatSpinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    itemView: View?,
                    position: Int,
                    id: Long
                ) {
                    styleSpinnerText(itemView, position)
                    if (position > 0) {
                        // Shifts past the placeholder: position 2 reads districtList[1].
                        val pos = position - 1
                        // With a null list or an out-of-range index nothing happens and the search
                        // state is left as it was.
                        if (districtList?.getOrNull(pos) != null) {
                            setSearchEnabled(true)
                            lastSelectedDistrict = districtList[pos].isocode
                        }
                    } else setSearchEnabled(false)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    styleSpinnerText(parent?.selectedView, 0)
                }
            }
    }

    /**
     * Binds the city spinner to provinceList: a real row asks the callback for that province's
     * districts, while the placeholder clears the district, hides results and disables search.
     */
    private fun setProvinceSpinnerClickListener(provinceList: ArrayList<ProvinceUiModel>?) {
        (binding.spnCity as AppCompatSpinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    itemView: View?,
                    position: Int,
                    id: Long
                ) {
                    styleSpinnerText(itemView, position)
                    if (position > 0) {
                        val pos = position - 1
                        if (provinceList?.getOrNull(pos) != null) {
                            // Example: position 1 sends provinceList[0].isocode.
                            onClickListener.onDistrictChanged(provinceList[pos].isocode)
                        }
                    } else {
                        lastSelectedDistrict = null
                        resetStoreList()
                        setSearchEnabled(false)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    styleSpinnerText(parent?.selectedView, 0)
                }
            }
    }

    /**
     * Greys the placeholder row's text and shows other rows in black; a missing tvSpinnerText or
     * any exception leaves the row unstyled.
     */
    private fun styleSpinnerText(view: View?, selectedItem: Int) {
        try {
            val itemView = view?.findViewById<TextView>(R.id.tvSpinnerText)
            if (selectedItem == defaultPosition)
                itemView?.setTextColorResource(R.color.gray_color_c3)
            else
                itemView?.setTextColorResource(R.color.original_black)
        } catch (ex: Exception) {}
    }

    /**
     * Installs placeholder-only spinners and a hidden store list; no province listener is bound
     * until onProvincesLoaded runs.
     */
    fun initAdapters() {

        (binding.rvStoreList as RecyclerView).adapter = createStoreAdapter()
        (binding.rvStoreList as RecyclerView).hide()

        (binding.spnTown as AppCompatSpinner).adapter = createDistrictAdapter(null)
        (binding.spnCity as AppCompatSpinner).adapter = createProvinceAdapter(null)

        setSearchEnabled(false)

    }

    /**
     * Prepends the choose-district placeholder, so three districts yield four rows and null yields
     * only the placeholder.
     */
    internal fun createDistrictAdapter(data: ArrayList<DistrictUiModel>?): DistrictSpinnerAdapter {
        val tempData = arrayListOf<DistrictUiModel>().apply {
            add(DistrictUiModel(chooseDistrict, chooseDistrict))
            data?.let { addAll(it) }
        }
        val adapter = DistrictSpinnerAdapter()
        adapter.districts = tempData
        return adapter
    }

    /**
     * Same layout as createDistrictAdapter: placeholder first, then the given provinces.
     */
    fun createProvinceAdapter(data: ArrayList<ProvinceUiModel>?): ProvinceSpinnerAdapter {
        val tempData = arrayListOf<ProvinceUiModel>().apply {
            add(ProvinceUiModel(chooseProvince, chooseProvince))
            data?.let { addAll(it) }
        }
        val adapter = ProvinceSpinnerAdapter(tempData)
        return adapter
    }

    /**
     * Built anew on each call; in delivery-point mode only item clicks are forwarded, otherwise
     * item, info and confirm taps each reach their own callback method.
     */
    fun createStoreAdapter(): RecyclerView.Adapter<*> = if (createForPudo) {
        PudoAdapter(
            { onStoreListItemClick(it as StoreItemUiModel?) },
            null,
        )
    } else {
        NearMaviStoreAdapter(
            true,
            this::onStoreListItemClick,
            {
                onClickListener.onStoreInfoClicked(it as StoreItemUiModel?)
            },
            {
                onClickListener.onStoreConfirmed(it as StoreItemUiModel?)
            })
    }

    /**
     * Forwards a non-null item to onStoreSelected; a null item triggers no callback.
     */
    private fun onStoreListItemClick(item: StoreItemUiModel?) {
        item?.let {
            onClickListener.onStoreSelected(it)
        } ?: defaultPosition
    }

    /**
     * Replacing both adapters resets the town spinner to its placeholder, so the earlier district
     * choice, results and search state are cleared before the new listener is bound to the same
     * list now shown.
     */
    fun onProvincesLoaded(provincesList: ArrayList<ProvinceUiModel>?) {
        (binding.spnCity as AppCompatSpinner).adapter = createProvinceAdapter(provincesList)
        (binding.spnTown as AppCompatSpinner).adapter = createDistrictAdapter(null)
        lastSelectedDistrict = null
        resetStoreList()
        setSearchEnabled(false)
        setProvinceSpinnerClickListener(provincesList)
    }

    /**
     * The listener gets the same list as the adapter, so position - 1 indexes the rows the user
     * sees; search stays off until a district row is picked.
     */
    fun onDistrictsLoaded(districtsList: ArrayList<DistrictUiModel>?) {
        (binding.spnTown as AppCompatSpinner).adapter = createDistrictAdapter(districtsList)
        setDistrictSpinnerClickListener(districtsList)
        setSearchEnabled(false)
        resetStoreList()
    }

    /**
     * Switches enabled state, background drawable and text colour together so the button's look
     * matches whether it can be tapped.
     */
    fun setSearchEnabled(enabled: Boolean) {
        if (enabled) {
            (binding.rlBtnSearchStore as RelativeLayout).apply {
                isEnabled = true
                background = context.getDrawable(R.drawable.rectangle_bg_original_black_border_original_black_5)
            }
            (binding.tvShowStores as TextView).apply {
                setTextColorResource(R.color.white)
            }
        } else {
            (binding.rlBtnSearchStore as RelativeLayout).apply {
                isEnabled = false
                background = context.getDrawable(R.drawable.rectangle_bg_white_gray_border_5)
            }
            (binding.tvShowStores as TextView).apply {
                setTextColorResource(R.color.original_black)
            }
        }
    }

    /**
     * Re-applies the stored last-clicked position on whichever adapter type is installed; any
     * other adapter is left alone.
     */
    fun setLastClickedItemOnAdapter() {
        when (val adapter = (binding.rvStoreList as RecyclerView).adapter) {
            is NearMaviStoreAdapter -> adapter.clickAndCollectSelected(adapter.selectedMapsItemClickedPos)
            is PudoAdapter -> adapter.clickAndCollectMapsSelected(adapter.selectedPudoItemClickPos)
        }
    }

    fun setListener(listener: StorePickupCallback) {
        onClickListener = listener
    }

    /**
     * Each call installs a fresh adapter from createStoreAdapter and hands it only the list for
     * the current mode; the other list is ignored.
     */
    fun setStoreListAdapter(stores: List<StoreItemUiModel?>?, pudoStores: List<PudoDeliveryPointsItemUiModel?>?) {
        // With both lists null the current adapter and list visibility stay unchanged.
        if (stores == null && pudoStores == null)
            return
        val adapter = createStoreAdapter()
        (binding.rvStoreList as RecyclerView).adapter = adapter
        when (adapter) {
            is NearMaviStoreAdapter -> adapter.submitList(stores)
            is PudoAdapter -> adapter.submitList(pudoStores)
        }

        (binding.rvStoreList as RecyclerView).show()
    }

    /**
     * Only hides the list; its adapter and items remain until replaced.
     */
    fun resetStoreList() {
        (binding.rvStoreList as RecyclerView).hide()
    }

    companion object {
        /**
         * Index of the placeholder row in both spinners.
         */
        const val defaultPosition = 0
    }

}
