/*
 * Builds the home screen from server-defined components and sends stored user data to analytics.
 * When the view is created it sends user attributes, wires the search and toolbar views and
 * requests the latest order. Every onResume clears componentModels and starts a chain of calls:
 * the home page components, then the express delivery switch, then initHomePageComponent, which
 * turns each response list into BaseComponentModel rows, sorts them and hands them to a new
 * BaseComponentAdapter. A story banner adds a further explore request whose result, with the saved
 * last-order text and optional smart recommendations, goes into storyModel and is refreshed in
 * place. Adapter clicks go to navigateMenu, product detail or the fast delivery screens.
 */
package com.rennetor.pelroro.Fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.Activity.MainActivity
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Adapter.BaseComponentAdapter.BaseComponentAdapter
import com.rennetor.pelroro.Adapter.BaseComponentAdapter.BaseComponentModel
import com.rennetor.pelroro.Adapter.BaseComponentAdapter.Enums.ComponentType
import com.rennetor.pelroro.Adapter.SuggestionRecyclerAdapter
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Enums.PageType
import com.rennetor.pelroro.Helper.AdjustHelper
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Helper.PersonalizationHelper
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.Interface.RecommendationListener
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.HomePageModels.CmsSliderModel
import com.rennetor.pelroro.Model.HomePageModels.FastDeliveryModel
import com.rennetor.pelroro.Model.HomePageModels.HomePageResponseModel
import com.rennetor.pelroro.Model.HomePageModels.LastOrderShowModel
import com.rennetor.pelroro.Model.FastDeliveryModel.OpenExpressDeliveryResponse
import com.rennetor.pelroro.Model.PersonalizationModels.PersonalizationRecoProduct
import com.rennetor.pelroro.Model.ResponseModel.ExploreModels.ExploreContainerModel
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrdersModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.CmsCarouselComponentTypes
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.Utils.UtilsKt
import com.pelteno.insider.Insider

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All network callbacks run asynchronously and touch both the view and the shared componentModels
 * list, so the rows on screen depend on which responses have arrived. componentModels must be
 * cleared before each reload because initHomePageComponent only appends to it.
 */
class HomePageFragment : BaseFragmentKotlin() {

    /**
     * Replaced by a new instance every time initHomePageComponent runs, and null until the first
     * home page response has been processed, so the calls made on it elsewhere use safe calls.
     */
    private var baseComponentAdapter: BaseComponentAdapter? = null

    /**
     * Assigned inside initHomePageComponent just before the adapter is built, and passed to that
     * adapter as its click handler.
     */
    private lateinit var onClickComponent: BaseComponentAdapter.OnClickListener

    /**
     * Caches the inflated layout so a later onCreateView call returns the same view instead of
     * inflating it again.
     */
    private var pageView: View? = null

    /**
     * Reassigned on every successful recommendation result in getRecoList; each suggestion adapter
     * receives the listener current at its creation, which reads ids from that result's product
     * list.
     */
    private lateinit var onClickListenerForSuggestionItem: OnClickInterface

    /**
     * Holds the most recently created STORIES row; getStories later replaces its optionalData with
     * the explore response, so it must be assigned before any stories response is handled.
     */
    private lateinit var storyModel: BaseComponentModel
    /**
     * Set in onViewCreated after homepageAdjust has been called on the new helper.
     */
    private lateinit var adjustClass: AdjustHelper

    /**
     * Rows shown by the home page adapter. initHomePageComponent appends to this list, so onResume
     * and the deselect button clear it first; otherwise every reload would add a second copy of
     * each row.
     */
    private val componentModels: ArrayList<BaseComponentModel> = ArrayList()

    private var homePageResponseModel: HomePageResponseModel = HomePageResponseModel()

    // region Override Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // With attachToRoot false the fragment framework attaches the returned view itself;
        // reusing pageView keeps one inflated hierarchy for the life of this fragment instance.
        if (pageView == null)
            pageView = inflater.inflate(R.layout.fragment_home_page, container, false)
        return pageView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // User attributes are sent before any view work, and getOrders starts here rather than in
        // onResume, so lastOrderStr is requested once per view creation while the component list
        // is rebuilt on every resume.
        checkUserInformationsForInsiderEvent()
        insiderUserUpdate()

        // initListeners and initSearchView read this.view, which is already set once onViewCreated
        // runs; each lookup ends in !!, so the layout must contain every id they look up.
        initListeners()
        adjustClass = AdjustHelper().apply {
            homepageAdjust()
        }
        initSearchView()
        setToolbar()
        getOrders()
        AnalyticsHelper.instance.homeScreenEvent()

    }

    /**
     * Collects presence flags and contact data from both stored user models and sends them as one
     * analytics event. Example: only the pelroro user stored and no card number gives card "",
     * pelroroFill "1", maviFill "0", that user's phone number and an empty gender.
     */
    private fun checkUserInformationsForInsiderEvent() {
        val pelroroUserData = clientPreferences.pelroroUserModel
        val maviUserData = clientPreferences.maviUserModel

        // Each flag stays "0" when its user model is absent and becomes "1" when it is stored.
        var pelroroFill = "0"
        var phoneNumber: String? = ""

        var maviFill = "0"
        var gender: String? = ""

        var pelroroCard = clientPreferences.pelroroCardNumber

        if (pelroroUserData != null) {
            pelroroFill = "1"
            phoneNumber = pelroroUserData.phoneNumber
        }

        // Mavi user data overrides the phone number taken from the Pelroro user
        if (maviUserData != null) {
            maviFill = "1"
            phoneNumber = maviUserData.contactPhone
            gender = maviUserData.gender
        }

        // A missing card number is sent as an empty string in the event; only a stored card number
        // is also sent as a separate card attribute.
        if (pelroroCard == null) {
            pelroroCard = ""
        } else {
            AnalyticsHelper.instance.sendPelroroCardAttribute(pelroroCard)
        }

        AnalyticsHelper.instance.apply {
            pelroroInformationForInsiderEvent(
                pelroroCard,
                pelroroFill,
                maviFill,
                phoneNumber,
                clientPreferences.userMail,
                gender
            )
        }
    }

    /**
     * Sends the full profile only when a maviUserModel is stored; with only the pelroro user
     * stored nothing is sent from here.
     */
    private fun insiderUserUpdate() {

        val maviUserData = clientPreferences.maviUserModel

        if (maviUserData != null) {
            AnalyticsHelper.instance.setUserValues(
                maviUserData.firstName,
                maviUserData.lastName,
                clientPreferences.userMail,
                maviUserData.contactPhone,
                maviUserData.birthDate,
                clientPreferences.pelroroCardNumber,
                maviUserData.gender
            )
        }
    }

    /**
     * The search bar container and the SearchView both open product search, while the camera and
     * microphone icons open barcode and speech search. Each lookup ends with !!, so a missing id
     * throws during onViewCreated.
     */
    override fun initListeners() {

        view?.findViewById<RelativeLayout>(R.id.rlBtnSearch)!!.setOnClickListener {
            NavigationHelper.instance.startProductSearchActivity(context)
        }

        view?.findViewById<ImageView>(R.id.ivCameraIcon)!!.setOnClickListener {
            NavigationHelper.instance.startBarcodeSearchActivity(context)
        }

        view?.findViewById<ImageView>(R.id.ivMicIcon)!!.setOnClickListener {
            NavigationHelper.instance.startSpeechActivity(context)
        }

        view?.findViewById<SearchView>(R.id.svSearchView)!!.setOnClickListener {
            NavigationHelper.instance.startProductSearchActivity(context)
        }
    }

    /**
     * Last-order summary in the form code&&&statusCode&&&trackingLink, filled by getOrders and
     * read by getStories; it stays empty until a matching order arrives, and getStories copies it
     * only when it is non-empty.
     */
    private var lastOrderStr: StringBuilder = StringBuilder("")

    /**
     * When the host activity is not a BaseActivity, toolbarForFragment is null and every toolbar
     * call below is skipped through the safe calls.
     */
    private fun setToolbar() {
        with((activity as? BaseActivity)?.toolbarForFragment) {
            this?.toolbarbase?.isVisible(true)
            this?.setToolbarItemsVibilityGone()
            this?.ivMidMaviIcon?.isVisible(true)
            this?.ivStoreIcon?.isVisible(true)
            // The !! on the next line relies on Utils.isNotNullAndNotEmpty having rejected a null
            // logo value.
            if (Utils.isNotNullAndNotEmpty(MaviApplication.clientPreferences.appLogo)) {
                appLogo(MaviApplication.clientPreferences.appLogo!!)
            }
        }
    }

    /**
     * Loads the image at url into the toolbar's middle icon, with a target size of 345 by 120 dp
     * converted to pixels for the current display density.
     */
    private fun appLogo(url: String) {
        with((activity as? BaseActivity)?.toolbarForFragment) {
            Utils.dowlandedImageURLIntoImageView(
                context,
                url,
                this?.ivMidMaviIcon,
                Utils.dpToPx(context, 345),
                Utils.dpToPx(context, 120)
            )
        }
    }

    /**
     * Restyles the SearchView's internal AppCompat children by their library ids: the text field
     * gets the poppins font from assets, the search plate a white background, and the close button
     * is disabled with its image removed so it shows nothing and ignores clicks.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initSearchView() {
        val searchTextViewId = androidx.appcompat.R.id.search_src_text

        val searchTv = this.view?.findViewById<SearchView>(R.id.svSearchView)!!.findViewById<View>(searchTextViewId) as? TextView
        // Typeface.createFromAsset throws when the font file is missing, so
        // fonts/poppins_regular.ttf must be present in the app's assets.
        val vf: Typeface = Typeface.createFromAsset(context?.assets, "fonts/poppins_regular.ttf")
        searchTv?.typeface = vf

        val searchPlateViewId = androidx.appcompat.R.id.search_plate
        val searchPlate = (this.view?.findViewById<SearchView>(R.id.svSearchView)!!.findViewById<View>(searchPlateViewId)) as? View
        searchPlate?.setBackgroundColor(Color.WHITE)

        val closeButtonId = androidx.appcompat.R.id.search_close_btn
        val closeIcon = (this.view?.findViewById<SearchView>(R.id.svSearchView)!!.findViewById<View>(closeButtonId)) as? ImageView
        closeIcon?.isEnabled = false
        closeIcon?.setImageDrawable(null)

    }


    /**
     * Returns true when the order was placed less than 30 whole days ago. The pattern expects
     * yyyy-MM-dd'T'HH:mm:ss followed by a numeric zone offset such as +0300.
     */
    private fun validateDate(orderDate: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale("en"))
        val date = sdf.parse(orderDate)
        // If parse yields null the epoch is used instead, so the difference spans decades and the
        // check fails.
        val diffTime = Date().time - (date?.time ?: 0L)
        // convert truncates toward zero, so 29 days and 23 hours counts as 29 days and still
        // passes the check below, while exactly 30 days fails.
        val diffDays = TimeUnit.DAYS.convert(diffTime, TimeUnit.MILLISECONDS)

        return diffDays < 30
    }

    /**
     * Fetches orders for the stored user. When the first returned order has a status listed in
     * LastOrderShowModel.statusList and was placed within 30 days, its summary is stored in
     * lastOrderStr; failures and non-matching orders leave lastOrderStr unchanged.
     */
    private fun getOrders() {
        RestControllerFactory.instance.getOrdersFactory.getAllOrders(
            MaviApplication.clientPreferences.userMail,
            MaviApplication.clientPreferences.userToken,
            0,
            1,
            "FULL"
        ).enqueue(object : Callback<OrdersModel> {
            override fun onResponse(call: Call<OrdersModel>, response: Response<OrdersModel>) {
                response.body()?.let {
                    val lastOrderModel = LastOrderShowModel()
                    it.orders?.let { orders ->
                        if (orders.isNotEmpty() && it.orders.size > 0) {
                            // Only the first order in the response is compared, once against each
                            // allowed status code.
                            lastOrderModel.statusList.forEach { str ->
                                if (it.orders.first()?.statusCode.equals(str)) {
                                    if (validateDate(it.orders.first().placed)) {
                                        it.orders.first()?.let { order ->
                                            lastOrderStr = StringBuilder()
                                            lastOrderStr.append(order.code)
                                            lastOrderStr.append("&&&")
                                            lastOrderStr.append(order.statusCode)
                                            lastOrderStr.append("&&&")
                                            lastOrderStr.append(order.trackingLink)
                                        }
                                        // Returns from the enclosing orders let block, which also
                                        // ends the forEach, so no further status entries are
                                        // compared after a recent match; a matching status with an
                                        // old date lets the loop go on.
                                        return@let
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A network failure is ignored; the home page still loads, only without last-order
            // text.
            override fun onFailure(call: Call<OrdersModel?>, t: Throwable) {}
        })
    }

    // endregion Override Methods

    // region API Calls
    private fun initHomePageComponents() {

        // The indicator is hidden again in both callbacks below and once more when a stories
        // response arrives.
        showLoadingIndicator()

        // Start of the reload chain: the response goes through openExpressDelivery and then into
        // initHomePageComponent.
        RestControllerFactory.instance.homePageFactory.getHomePageComponents("FULL")
            .enqueue(object : Callback<HomePageResponseModel> {
                override fun onResponse(
                    call: Call<HomePageResponseModel?>,
                    response: Response<HomePageResponseModel?>
                ) {
                    if (response.isSuccessful && response.body() != null) {

                        // The removal loop runs only when there are at least two simple banners; a
                        // single banner gives 1 - 1 = 0 and skips it.
                        if (response.body()?.simpleBanners?.size?.minus(1)!! > 0) {
                            // Walking from the last index down to 0 lets removeAt drop an item
                            // without shifting the indices still to be visited; with size 3 the
                            // loop visits 2, 1, 0.
                            for (bannerCount in (response.body()?.simpleBanners?.size?.minus(
                                1
                            )!!) downTo 0) {
                                // Only banners explicitly flagged false are removed; a null or
                                // true flag keeps the banner. Each removal also blanks the six
                                // stored location fields.
                                if (!(response.body()!!.simpleBanners[bannerCount].appExpressBanner == null)) {
                                    if (response.body()!!.simpleBanners[bannerCount].appExpressBanner == false) {
                                        response.body()!!.simpleBanners.removeAt(bannerCount)
                                        MaviApplication.clientPreferences.provinceCode = ""
                                        MaviApplication.clientPreferences.provinceName = ""
                                        MaviApplication.clientPreferences.districtCode = ""
                                        MaviApplication.clientPreferences.districtName = ""
                                        MaviApplication.clientPreferences.neighborhoodCode = ""
                                        MaviApplication.clientPreferences.neighborhoodName = ""
                                    }
                                }
                            }
                        }

                        // The modified response body is passed on, so the banners removed above
                        // are already gone when the express delivery result arrives.
                        openExpressDelivery(homePageResponseModel = response.body())

                    } else {
                        // The toast is shown only while the fragment is attached, since
                        // requireActivity throws otherwise.
                        activity?.let {
                            if (isAdded)
                                showToast(requireActivity().resources.getString(R.string.please_check_connection))
                        }
                    }

                    // Runs in both branches before openExpressDelivery's asynchronous call has
                    // finished, so the indicator can disappear before the rows are built.
                    hideLoadingIndicator()

                }

                // A failure hides the indicator without a toast, and no new adapter is built.
                override fun onFailure(call: Call<HomePageResponseModel>, t: Throwable) {
                    hideLoadingIndicator()
                }
            })
    }

    /**
     * Converts each list of the response into rows, sorts them, moves the fast delivery row and
     * installs a new adapter with click handling; nothing happens for a null model. Both
     * counter-banner preferences are reset first, so only banners in this response can set them
     * again.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initHomePageComponent(homePageResponseModel: HomePageResponseModel?) {

        if (homePageResponseModel != null) {

            clientPreferences.simpleBannerModelForList = null
            clientPreferences.simpleBannerModelForDetail = null

            // Rows are appended grouped by source list; their final order is set by the sort
            // further down.
            homePageResponseModel.cmsSliders?.forEach {
                componentModels.add(
                    BaseComponentModel(
                        orderNumber = it.orderNumberInt.toInt(),
                        optionalData = it,
                        componentType = ComponentType.CMS_SLIDER
                    )
                )
            }

            homePageResponseModel.groupSimpleBanners?.forEach {
                componentModels.add(
                    BaseComponentModel(
                        orderNumber = it.orderNumberInt.toInt(),
                        optionalData = it,
                        componentType = ComponentType.GROUP_SIMPLE_BANNER
                    )
                )
            }

            homePageResponseModel.productCarouselComponents?.forEach {
                componentModels.add(
                    BaseComponentModel(
                        orderNumber = it.orderNumberInt.toInt(),
                        optionalData = it,
                        componentType = ComponentType.CMS_CAROUSEL
                    )
                )
            }

            // Only the first web story component becomes a row; any further entries in that list
            // are not shown.
            homePageResponseModel.webStoryComponentsModel?.let {
                with(it.first()) {
                    componentModels.add(
                        BaseComponentModel(
                            orderNumber = this.orderNumberInt.toInt(),
                            optionalData = this,
                            componentType = ComponentType.STORY_COMPONENTS
                        )
                    )
                }
            }

            // Each simple banner adds at most one row, chosen by its link first, then its
            // description, then its express flag.
            homePageResponseModel.simpleBanners?.forEach {

                if (!it.appLocalizedUrlLink.isNullOrEmpty()) {
                    // A link containing appstory makes a STORIES row and starts getStories, which
                    // later fills that row with explore data.
                    if (it.appLocalizedUrlLink!!.contains("appstory")) {

                        storyModel = BaseComponentModel(
                            it.orderNumberInt.toInt(), it, ComponentType.STORIES
                        )
                        componentModels.add(storyModel)
                        getStories()
                    } else if (it.appDescription?.contains("video") == true) {
                        componentModels.add(
                            BaseComponentModel(
                                orderNumber = it.orderNumberInt.toInt(),
                                optionalData = it,
                                ComponentType.SIMPLE_BANNER_VIDEO
                            )
                        )
                    } else if (!it.appDescription.isNullOrEmpty()) {
                        // With a link, a non-empty description other than sayac adds no row at
                        // all. A sayac banner adds a SIMPLE_BANNER row and is also stored as the
                        // detail or list counter banner when it has the matching before or after
                        // text.
                        if (it.appDescription == "sayac") {
                            if (!it.appBeforeText.isNullOrEmpty()) {
                                clientPreferences.simpleBannerModelForDetail = it
                            }

                            if (!it.appAfterText.isNullOrEmpty()) {
                                clientPreferences.simpleBannerModelForList = it
                            }

                            componentModels.add(
                                BaseComponentModel(
                                    orderNumber = it.orderNumberInt.toInt(),
                                    optionalData = it,
                                    componentType = ComponentType.SIMPLE_BANNER
                                )
                            )
                        }
                    } else if (it.appExpressBanner == true) {
                        // An express banner becomes a FAST_DELIVERY row only when a province code
                        // is stored; without one it is shown as an ordinary simple banner.
                        if (!MaviApplication.clientPreferences.provinceCode.isNullOrEmpty()) {
                            MaviApplication.clientPreferences.setIsFastDeliveryActive(it.appExpressBanner)
                            // The list holds one placeholder FastDeliveryModel, so exactly one
                            // FAST_DELIVERY row with order number 1 is added for this banner.
                            val arrFastDeliveryCount = arrayListOf<FastDeliveryModel>()
                            arrFastDeliveryCount.add(FastDeliveryModel(""))
                            arrFastDeliveryCount.forEach { fastdeliveryModel ->
                                componentModels.add(
                                    BaseComponentModel(
                                        orderNumber = 1,
                                        optionalData = fastdeliveryModel,
                                        componentType = ComponentType.FAST_DELIVERY
                                    )
                                )
                            }
                        } else {
                            componentModels.add(
                                BaseComponentModel(
                                    orderNumber = it.orderNumberInt.toInt(),
                                    optionalData = it,
                                    componentType = ComponentType.SIMPLE_BANNER
                                )
                            )
                        }
                    } else {
                        componentModels.add(
                            BaseComponentModel(
                                orderNumber = it.orderNumberInt.toInt(),
                                optionalData = it,
                                componentType = ComponentType.SIMPLE_BANNER
                            )
                        )
                    }
                } else if (!it.appDescription.isNullOrEmpty()) {
                    // Without a link, a sayac banner only updates the counter preferences and adds
                    // no row, and any other non-empty description adds nothing either.
                    if (it.appDescription == "sayac") {
                        if (!it.appBeforeText.isNullOrEmpty()) {
                            clientPreferences.simpleBannerModelForDetail = it
                        }

                        if (!it.appAfterText.isNullOrEmpty()) {
                            clientPreferences.simpleBannerModelForList = it
                        }
                    }
                } else if (it.appExpressBanner == true) {
                    // Same province rule as for the linked express banner above.
                    if (!MaviApplication.clientPreferences.provinceCode.isNullOrEmpty()) {
                        MaviApplication.clientPreferences.setIsFastDeliveryActive(it.appExpressBanner)
                        val arrFastDeliveryCount = arrayListOf<FastDeliveryModel>()
                        arrFastDeliveryCount.add(FastDeliveryModel(""))
                        arrFastDeliveryCount.forEach { fastdeliveryModel ->
                            componentModels.add(
                                BaseComponentModel(
                                    orderNumber = 1,
                                    optionalData = fastdeliveryModel,
                                    componentType = ComponentType.FAST_DELIVERY
                                )
                            )
                        }
                    } else {
                        componentModels.add(
                            BaseComponentModel(
                                orderNumber = it.orderNumberInt.toInt(),
                                optionalData = it,
                                componentType = ComponentType.SIMPLE_BANNER
                            )
                        )
                    }

                } else {
                    // Banners with no link, no description and an express flag that is not true
                    // become plain simple banners.
                    componentModels.add(
                        BaseComponentModel(
                            orderNumber = it.orderNumberInt.toInt(),
                            optionalData = it,
                            componentType = ComponentType.SIMPLE_BANNER
                        )
                    )
                }
            }

            // Each product slider becomes its own row; this source's order number is used without
            // a toInt() conversion.
            homePageResponseModel.simpleBannerProductSliders?.forEach {
                componentModels.add(
                    BaseComponentModel(
                        orderNumber = it.orderNumberInt,
                        optionalData = it,
                        componentType = ComponentType.SIMPLE_BANNER_PRODUCT_SLIDER
                    )
                )
            }

            // Only the first discover component is used, and a null first entry adds no row.
            homePageResponseModel.discoverBannerComponents?.let {
                with(it.first()) {
                    this?.let { model ->
                        componentModels.add(
                            BaseComponentModel(
                                orderNumber = model.orderNumberInt.toInt(),
                                optionalData = model,
                                componentType = ComponentType.DISCOVER_COMPONENTS
                            )
                        )
                    }
                }
            }

            // Sorts in place with BaseComponentModel's own ordering; the fast delivery move below
            // must come after it, or the sort would undo it.
            componentModels.sort()

            // Move the fast delivery component right after the stories component
            val firstFastDelivery = componentModels.firstOrNull {
                it.componentType == ComponentType.FAST_DELIVERY
            }

            // Example: rows [A, STORIES, B, FAST_DELIVERY] become [A, STORIES, FAST_DELIVERY, B].
            // With no STORIES row indexOfFirst returns -1, so the row goes to index 0. Only the
            // first fast delivery row is moved.
            if (firstFastDelivery != null) {
                componentModels.remove(firstFastDelivery)
                val storeStoryIndex = componentModels.indexOfFirst {
                    it.componentType == ComponentType.STORIES
                }
                componentModels.add(storeStoryIndex + 1, firstFastDelivery)
            }

            onClickComponent = object : BaseComponentAdapter.OnClickListener {
                override fun onClicked(url: String, orderNumber: String) {
                    when (url) {
                        "fastDelivery" -> NavigationHelper.instance.startFastDeliveryActivity(
                            this@HomePageFragment.activity
                        )

                        else -> navigateMenu(url)
                    }
                    // Promotion analytics are sent for every banner click, after the navigation
                    // for that url has been started.
                    AnalyticsHelper.instance.selectAndViewPromotion(url, orderNumber)
                }

                override fun onProductClicked(productCode: String, position: Int) {
                    NavigationHelper.instance.startProductDetailActivity(this@HomePageFragment.context, productCode,position)
                }

                // Messages other than details and change are ignored.
                override fun onFastDeliveryClicked(message: String) {
                    when (message) {
                        "details" -> NavigationHelper.instance.startFastDeliveryActivity(this@HomePageFragment.context)
                        "change" -> showFastDeliveryDialog()
                    }
                }

            }

            // A new adapter is built on every reload, and it is this instance that getStories and
            // smartRecoControl later refresh by storyIndex.
            baseComponentAdapter = BaseComponentAdapter(this.activity, componentModels, onClickComponent)

            view?.findViewById<RecyclerView>(R.id.rvHomePageComponent)?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // A maximum of zero keeps no SIMPLE_BANNER_VIDEO views in the shared pool, so a
                // video row's view is not handed to another position after it scrolls away.
                recycledViewPool.setMaxRecycledViews(
                    ComponentType.SIMPLE_BANNER_VIDEO.value,
                    0
                )
                adapter = this@HomePageFragment.baseComponentAdapter
            }

        }
    }

    /**
     * Asks the server whether express delivery is open. When it is closed, banners flagged false
     * are stripped again with the same descending loop as initHomePageComponents; in every
     * outcome, failure included, initHomePageComponent then builds the rows from the possibly
     * changed model.
     */
    private fun openExpressDelivery(homePageResponseModel: HomePageResponseModel?) {
        RestControllerFactory.instance.fastDeliveryFactory.openExpressDelivery()
            .enqueue(object : Callback<OpenExpressDeliveryResponse> {
                override fun onResponse(
                    call: Call<OpenExpressDeliveryResponse>,
                    response: Response<OpenExpressDeliveryResponse>
                ) {

                    if (response.body() != null && response.isSuccessful) {
                        if (!response.body()!!.openExpressDelivery) {
                            homePageResponseModel?.let { homepageModel ->
                                if (homepageModel.simpleBanners?.size?.minus(1)!! > 0) {
                                    for (bannerCount in (homepageModel.simpleBanners?.size?.minus(
                                        1
                                    ))!! downTo 0
                                    ) {
                                        // Same rule as before: only an explicit false flag removes
                                        // a banner and blanks the stored location.
                                        if (!(homepageModel.simpleBanners?.get(bannerCount)?.appExpressBanner== null)) {
                                            if (homepageModel.simpleBanners!![bannerCount].appExpressBanner == false) {
                                                homepageModel.simpleBanners?.removeAt(bannerCount)
                                                MaviApplication.clientPreferences.provinceCode = ""
                                                MaviApplication.clientPreferences.provinceName = ""
                                                MaviApplication.clientPreferences.districtCode = ""
                                                MaviApplication.clientPreferences.districtName = ""
                                                MaviApplication.clientPreferences.neighborhoodCode = ""
                                                MaviApplication.clientPreferences.neighborhoodName = ""
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        initHomePageComponent(homePageResponseModel = homePageResponseModel)
                    }else{
                        initHomePageComponent(homePageResponseModel = homePageResponseModel)
                    }
                }

                override fun onFailure(call: Call<OpenExpressDeliveryResponse>, t: Throwable) {
                    initHomePageComponent(homePageResponseModel = homePageResponseModel)
                }

            })
    }

    /**
     * Lets the user change or drop the fast delivery address. Deselecting resets saved preferences
     * through UtilsKt and then reloads the page, so the rows are rebuilt from the reset preference
     * values.
     */
    fun showFastDeliveryDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.fast_delivery_alert_dialog, null)
        alertDialog.setView(dialogView)

        // Both buttons come from the custom layout; their listeners are set after show, which
        // works because they only run on later clicks.
        val btnChangeAddress = dialogView?.findViewById<Button>(R.id.btnChangeFastDelivery)
        val btnDeselectAddress = dialogView?.findViewById<Button>(R.id.btnDeselectFastDelivery)
        val dialog = alertDialog.create()
        if (!dialog.isShowing) {
            dialog.show()
        }

        btnChangeAddress?.setOnClickListener {
            dialog.dismiss()
            NavigationHelper.instance.startFastDeliveryActivity(context)
        }

        btnDeselectAddress?.setOnClickListener {
            dialog.dismiss()
            UtilsKt.resetSavedSharedPreferenceData()

            // Clearing first keeps the reload from appending a second copy of every row.
            componentModels.clear()
            initHomePageComponents()
        }
    }

    /**
     * Loads explore data for the stories row. On success it hides the indicator, puts the
     * last-order text into the first banner of the first slider, stores the body in storyModel,
     * starts smart recommendations and refreshes the adapter's story row.
     */
    private fun getStories() {

        RestControllerFactory.instance.exploreFactory.getExplore("FULL")
            .enqueue(object : Callback<ExploreContainerModel> {
                override fun onResponse(
                    call: Call<ExploreContainerModel>,
                    response: Response<ExploreContainerModel>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let { body ->

                            hideLoadingIndicator()

                            // lastOrderStr is non-empty only if getOrders has already answered, so
                            // the order text appears only when that call finished before this one.
                            if (!lastOrderStr.isNullOrEmpty()) {
                                response.body()?.cmsSliders?.first()?.bannerCollection?.first()?.appAfterText =
                                    lastOrderStr.toString()
                            }

                            // Replaces the banner model the STORIES row was created with by the
                            // whole explore response.
                            storyModel.optionalData = body

                            smartRecoControl(cmsSliderModelList = body.cmsSliders)

                            // Refreshes only the row at the index the current adapter reports as
                            // its story row, not the whole list.
                            baseComponentAdapter?.notifyItemChanged(
                                baseComponentAdapter!!.storyIndex
                            )

                        }

                    }
                }

                override fun onFailure(call: Call<ExploreContainerModel>, t: Throwable) {
                    hideLoadingIndicator()
                    // getString throws when the fragment is no longer attached; the exception is
                    // logged here instead of leaving the network callback.
                    try {
                        showToast(this@HomePageFragment.getString(R.string.please_check_connection))
                    } catch (e: Exception) {
                        Log.i("Mavi", e.toString())
                    }
                }
            })
    }

    /**
     * For each slider whose first banner's appTitle is reco, requests smart recommendations with
     * that banner's appDescription as an integer id and fixed locale and currency strings, then
     * marks the banner according to the result.
     */
    private fun smartRecoControl(cmsSliderModelList: List<CmsSliderModel?>?) {

        cmsSliderModelList?.forEach { cmsSliderModel ->

            if (cmsSliderModel != null && cmsSliderModel.bannerCollection?.first()?.appTitle?.equals("reco") == true) {

                // toInt() throws NumberFormatException when appDescription is not a whole number,
                // so reco banners must carry a numeric id there.
                Insider.Instance.getSmartRecommendation(
                    cmsSliderModel.bannerCollection!!.first().appDescription.toInt(),
                    "tr_TR",
                    "TRY"
                ) { jsonResult: JSONObject? ->
                    Log.i("jsonResult", jsonResult.toString())
                    cmsSliderModel.bannerCollection?.set(0, cmsSliderModel.bannerCollection?.first())

                    // A non-empty result marks the first banner as smart reco, removes the banner
                    // at index 1 and stores the JSON text on the first; an empty object only
                    // clears the flag. A null result prints as null, which also differs from {}
                    // and takes the first branch.
                    if (jsonResult.toString() != "{}") {
                        cmsSliderModel.bannerCollection?.first()?.setIsSmartReco(true)
                        cmsSliderModel.bannerCollection?.removeAt(1)
                        cmsSliderModel.bannerCollection?.first()?.smartRecoJson =
                            jsonResult.toString()
                    } else {
                        cmsSliderModel.bannerCollection?.first()?.setIsSmartReco(false)
                    }

                    // The row is refreshed once the callback has changed the banners.
                    activity?.runOnUiThread {
                        // runOnUiThread keeps the adapter notification on the main thread; when
                        // the fragment has no activity the refresh is skipped.
                        baseComponentAdapter?.notifyItemChanged(baseComponentAdapter!!.storyIndex)
                    }
                }
            }

        }
    }

    // endregion API Calls

    // region Functions
    private fun navigateMenu(
        url: String?,

        ) {
        // Checks run in this order: web URLs first, then the four categoryNav codes, then landing
        // page paths, and anything else opens a product list in MainActivity.
        if (url != null && isWebView(url)) {
            NavigationHelper.instance.startWebViewActivity(
                context,
                url
            )

        } else {
            // Each categoryNav value opens its own carousel and reports the same number in the
            // category event.
            when (url) {
                "categoryNav=1" -> {
                    NavigationHelper.instance.startCarouselComponentActivity(
                        context,
                        CmsCarouselComponentTypes.WOMEN_CAROUSEL
                    )
                    AnalyticsHelper.instance.mainPageCategoryEvent(
                        activity,
                        "1"
                    )
                }
                "categoryNav=2" -> {
                    NavigationHelper.instance.startCarouselComponentActivity(
                        context,
                        CmsCarouselComponentTypes.MEN_CAROUSEL
                    )
                    AnalyticsHelper.instance.mainPageCategoryEvent(
                        activity,
                        "2"
                    )

                }
                "categoryNav=3" -> {
                    NavigationHelper.instance.startCarouselComponentActivity(
                        context,
                        CmsCarouselComponentTypes.CHILD_CAROUSEL
                    )
                    AnalyticsHelper.instance.mainPageCategoryEvent(
                        activity,
                        "3"
                    )

                }
                "categoryNav=4" -> {
                    NavigationHelper.instance.startCarouselComponentActivity(
                        context,
                        CmsCarouselComponentTypes.OUTLET_CAROUSEL
                    )
                    AnalyticsHelper.instance.mainPageCategoryEvent(
                        activity,
                        "4"
                    )

                }
                else -> {
                    assert(activity != null)
                    // URLs containing the landing page path open a component screen; all others
                    // are split by Utils into a query and a category code for MainActivity's
                    // product list, and the cast requires MainActivity as the host.
                    if (url != null && url.contains("/maviwebservices/v2/mavi/cms/landingpage/")) {
                        NavigationHelper.instance.startWebServiceComponentActivity(context, url)
                    } else {
                        (activity as MainActivity).showProductListFragment(
                            "",
                            Utils.subStringForQuery(url),
                            Utils.subStringForCategoryCode(url)
                        )
                    }
                }
            }
        }
    }

    private fun isWebView(url: String): Boolean {
        return url.substring(0, 1) == "h" && !url.contains("videos")
    }

    /**
     * Requests home page recommendations and shows them in the personal or the recently viewed
     * strip, chosen by widgetType; other widget types leave both strips unchanged.
     */
    private fun getRecoList(productID: String?, productPrice: Double?) {
        PersonalizationHelper.instance.getRecos(
            PageType.PAGE_HOME,
            productID,
            productPrice,
            object : RecommendationListener {
                override fun onRecommendationSuccess(
                    recoProducts: List<PersonalizationRecoProduct>,
                    widgetType: String
                ) {
                    // Clicking a suggestion opens the product at the same position in
                    // recoProducts; a null or empty id is ignored.
                    onClickListenerForSuggestionItem = OnClickInterface { _, position ->
                        recoProducts[position].id.let {
                            if (!it.isNullOrEmpty())
                                NavigationHelper.instance.startProductDetailActivity(
                                    context,
                                    it,
                                    position
                                )
                        }
                    }

                    // personal fills the suggestion-for-you strip and recent fills the recently
                    // viewed strip, each made visible with a horizontal list.
                    if (widgetType == "personal") {
                        view?.findViewById<LinearLayout>(R.id.llSuggestionForYouContainer)?.let {
                            it.isVisible(true)
                            val adapter: SuggestionRecyclerAdapter = SuggestionRecyclerAdapter(
                                context,
                                recoProducts,
                                onClickListenerForSuggestionItem,
                                widgetType,
                                PageType.PAGE_HOME
                            )
                            // Each result replaces any adapter set by an earlier result for the
                            // same strip.
                            view?.findViewById<RecyclerView>(R.id.rvProductDetailSuggestion)!!.adapter =
                                adapter
                            view?.findViewById<RecyclerView>(R.id.rvProductDetailSuggestion)!!.layoutManager =
                                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        }
                    } else if (widgetType == "recent") {
                        view?.findViewById<LinearLayout>(R.id.llRecentlyViewedSuggestionContainer)
                            ?.let {
                                it.isVisible(true)
                                val adapter: SuggestionRecyclerAdapter = SuggestionRecyclerAdapter(
                                    context,
                                    recoProducts,
                                    onClickListenerForSuggestionItem,
                                    widgetType,
                                    PageType.PAGE_HOME
                                )
                                view?.findViewById<RecyclerView>(R.id.rvRecentlyViewedSuggestion)!!.adapter =
                                    adapter
                                view?.findViewById<RecyclerView>(R.id.rvRecentlyViewedSuggestion)!!.layoutManager =
                                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                            }
                    }
                }

                // A failed request changes nothing on screen.
                override fun onRecommendationFailed() {

                }
            })
    }


    // endregion Functions

    override fun onResume() {
        super.onResume()
        // The old adapter is notified before the list is cleared, then the whole reload chain
        // starts again, so each return to this screen fetches the components anew.
        baseComponentAdapter?.notifyDataSetChanged()
        componentModels.clear()
        initHomePageComponents()
    }

}
