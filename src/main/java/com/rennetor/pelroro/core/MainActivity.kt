/*
 * MainActivity hosts the navigation graph and the bottom bar, and routes outside events into them.
 * onCreate inflates the layout, sets up edge-to-edge insets, and wires the NavController to the
 * bottom bar and the back button. It then starts coroutines that collect the deeplink counter, the
 * splash view-model state, the deeplink UI state and login events for as long as the activity
 * lives. onNewIntent either asks the view model for a payment-status check, whose result comes
 * back as PaymentPage state and leads to completeOrder, or passes a deeplink string to the view
 * model to resolve. The companion's handleError turns API errors into message dialogs, and the
 * instance flag isDialogShowing keeps at most one such dialog up at a time.
 */
package com.rennetor.pelroro.core

import app.ui.LambdaDispatcher
import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.binding.TaggedViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.putHashMap
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.GarantiDataHolder
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.WorldDataHolder
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.ZipDataHolder
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.SecurePaymentApiState
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkApiState
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel
import com.rennetor.pelroro.features.splash.presentation.PageState
import com.rennetor.pelroro.features.splash.presentation.SplashViewModel
import com.pelteno.insider.Insider
import dagger.hilt.android.AndroidEntryPoint
import app.di.CallbackInvoker as CallbackAction
import app.di.ClientPreferences
import app.di.DeeplinkNavigator
import app.di.DeeplinkStateHolder
import app.di.ApiErrorAction as ErrorDialogAction
import app.di.HomeBackPressCallback
import app.di.NavDestinationListener
import core.AlertDialogHelper
import app.di.WindowInsetsListener
import result.ApiErrorFailure
import result.ApiErrorResult
import core.ApiError
import result.DomainConnectionError
import result.DomainEmpty
import result.DomainUnknownError
import app.dispatch2.LoginEvents
import app.analytics.CallbackAdapter
import app.analytics.InsetsPadder
import app.analytics.MainNavigationHandler
import app.analytics.TalkBackStateListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.navigateSafe
import state.DeeplinkFlags
import app.ui.text.isNotNullOrEmpty
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Built in onCreate from the root layout and the bottom bar; the code below reads secondView
     * and casts it to BottomNavigationView each time it touches the bar.
     */
    lateinit var binding: TaggedViewBinding
    /**
     * Taken from the NavHostFragment in onCreate; completeOrder, handleDeeplink and the log-out
     * listener all navigate through it.
     */
    lateinit var navController: NavController
    /**
     * Created on first use with this activity as context. It is shown when a /zip/ payment return
     * arrives and hidden when any PaymentPage state arrives; it is also hidden 3 seconds after
     * onCreate.
     */
    val loadingDialog : LoadingDialog by lazy {
        LoadingDialog(this)
    }

    @Inject
    lateinit var preferences: ClientPreferences

    @Inject
    lateinit var appSettings: AnalyticsTracker

    @Inject
    lateinit var talkBackChangeReceiver: TalkBackStateListener

    @Inject
    lateinit var deeplinkNavigationManager: DeeplinkNavigator
    /**
     * Scoped to this activity by viewModels(); the activity calls fetchDeeplink and
     * checkPaymentStatus on it and reacts to its uiState in onCreate.
     */
    private val splashViewModel: SplashViewModel by viewModels()
    var isReady = false
    var pendingDeeplink: String = ""

    /**
     * Destination ids passed, together with this activity, to the NavDestinationListener
     * registered in onCreate.
     */
    @JvmField val topLevelDestinations = listOf(
        com.rennetor.pelroro.R.id.homePageFragment,
        com.rennetor.pelroro.R.id.categoriesFragment,
        com.rennetor.pelroro.R.id.pelroroCardFragment,
        com.rennetor.pelroro.R.id.exploreFragment,
        com.rennetor.pelroro.R.id.cartFragment,
        com.rennetor.pelroro.R.id.solraTroFragment
    )

    /**
     * Snapshot of preferences.isPelroroUserLoggedIn() taken once in onCreate; it is not refreshed
     * when LoginEvents clears the session.
     */
    @JvmField var isLoggedIn = false

    /** Whether the sign-in state changed since the home page was last shown (NavDestinationListener). */
    @JvmField var loginStateChanged = false

    /**
     * Set to true after showMessageDialog opens a dialog and set back to false by either dialog
     * action; while it is true, further showMessageDialog calls return without showing anything.
     */
    private var isDialogShowing = false
    /**
     * Epoch millis of the last forced log-out. It starts at 0, so the first true login event
     * always passes the 5-second gap check.
     */
    private var lastLogoutCheckTime: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the root itself can be cast and set as the content view;
        // the two views looked up here are the only ones the activity keeps.
        val view = layoutInflater.inflate(com.rennetor.pelroro.R.layout.activity_main, null, false)
        val bottomNavigationView = view.findViewById<BottomNavigationView>(com.rennetor.pelroro.R.id.bottomNav)
        val navHostFragment = view.findViewById<FragmentContainerView>(com.rennetor.pelroro.R.id.nav_host_fragment)

        // Fails fast, naming the missing resource, because everything after this point depends on
        // both views being present.
        if (bottomNavigationView == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.rennetor.pelroro.R.id.bottomNav)}")
        }
        if (navHostFragment == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(com.rennetor.pelroro.R.id.nav_host_fragment)}")
        }

        // The cast requires the root element of activity_main to be a ConstraintLayout; any other
        // root throws ClassCastException here.
        val layout = view as ConstraintLayout
        this.binding = TaggedViewBinding(layout, bottomNavigationView, 0)

        setContentView(layout)

        // Edge-to-edge: the window stops padding for the system bars, so the insets listeners
        // installed below receive the raw insets.
        WindowCompat.setDecorFitsSystemWindows(
            this.getWindow(),
            false
        )

        val root = findViewById<View>(android.R.id.content)

        ViewCompat.setOnApplyWindowInsetsListener(root, MainNavigationHandler(this))

        ViewCompat.setWindowInsetsAnimationCallback(root, InsetsPadder(root))

        // Asks for a fresh insets pass so the listener just installed gets the current insets
        // without waiting for a layout change.
        root.requestApplyInsets()

        this.getWindow().getDecorView().setOnApplyWindowInsetsListener(WindowInsetsListener(this))


        // Register callback with Insider SDK
        Insider.Instance.registerInsiderCallback(MainNavigationHandler(this))

        // Customer may be null; the safe calls mean visits are neither counted nor flagged when no
        // customer is stored.
        val customerUiModel = preferences.getCustomer()
        val customer = customerUiModel?.customer

        if (customer?.isAvailableForYouthApplication == true) {
            // The counter goes up once per onCreate. With the stored frequency at its default of
            // 5, the popup flag is set on visits 1, 5, 10, 15 and so on; visits 2 to 4 and 6 to 9
            // leave it unchanged.
            val visitCount = preferences.prefs.getInt("app_visit_count_for_pelroro_dialog", 0) + 1
            preferences.prefs.edit().putInt("app_visit_count_for_pelroro_dialog", visitCount).apply()
            val visitFrequency = preferences.prefs.getLong("genckartuscount", 5L).toInt()
            if (visitCount == 1 || visitCount % visitFrequency == 0) {
                // This only ever sets the flag to true; nothing in this file clears it.
                preferences.prefs.edit().putBoolean("should_show_popup_pelroro_young", true).apply()
            }
        }

        // Runs in lifecycleScope, so the log-out listener is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            logoutListenerBody()
        }

        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // TalkBack counts as on only when accessibility is enabled and touch exploration is on;
        // onResume repeats the same test to detect changes.
        val isTalkbackEnabled = accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled

        val talkbackAction = if (isTalkbackEnabled) TalkBackAction.ENABLE else TalkBackAction.DISABLE

        // Stored so that onResume can compare against it and log only real changes.
        preferences.prefs.edit().putBoolean("talkbackStatus", isTalkbackEnabled).apply()

        // The state is reported to the tracker 3 seconds later on the main looper; the delayed
        // post is not tied to the activity lifecycle.
        Handler(Looper.getMainLooper()).postDelayed({
            appSettings.setTalkbackEnabled(talkbackAction)
        }, 3000)

        Handler(Looper.getMainLooper()).postDelayed({ loadingDialog.hide() }, 3000)

        isLoggedIn = preferences.isPelroroUserLoggedIn()

        // Looked up through the fragment manager because the NavController belongs to the
        // NavHostFragment; the cast fails if the container holds any other fragment type.
        val navHostFragment2 = supportFragmentManager.findFragmentById(com.rennetor.pelroro.R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment2.navController

        navController.addOnDestinationChangedListener(NavDestinationListener(this, topLevelDestinations))

        val castSecondView = binding.secondView as BottomNavigationView
        // setupWithNavController makes tab taps navigate and keeps the selected tab in step with
        // the destination. The setOnItemSelectedListener call further down replaces the selection
        // listener installed here, so tab taps then go through MainNavigationHandler.
        NavigationUI.setupWithNavController(castSecondView, navController)

        (binding.secondView as BottomNavigationView).setOnItemReselectedListener(MainNavigationHandler(this))
        (binding.secondView as BottomNavigationView).itemIconTintList = null

        val navHostFragment3 = supportFragmentManager.findFragmentById(com.rennetor.pelroro.R.id.nav_host_fragment) as NavHostFragment
        // Added with this activity as lifecycle owner, so the callback is active only while the
        // activity is started and is removed on destroy.
        val backPressCallback = HomeBackPressCallback(navHostFragment3.navController, this)
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        (binding.secondView as BottomNavigationView).setOnItemSelectedListener(MainNavigationHandler(this))

        // Each value from deeplinkCounter becomes the cart badge count and also marks the session
        // as coming from a deeplink.
        lifecycleScope.launch {
            DeeplinkStateHolder.deeplinkCounter.collect {
                updateCartBadge(it)
                lifecycleScope.launch {
                    preferences.setIsFromDeeplink(true)
                }
            }
        }

        lifecycleScope.launch {
            // Only DeeplinkPage and PaymentPage are handled; any other page state falls into the
            // empty else branch.
            splashViewModel.uiState.collectLatest { uiState ->
                when (uiState.pageState) {
                    PageState.DeeplinkPage -> {
                        when (val state = uiState.deeplinkApiState) {
                            // Initial means no deeplink has been resolved yet, so there is nothing
                            // to do.
                            GetDeeplinkApiState.Initial -> {}
                            is GetDeeplinkApiState.Success -> {
                                handleDeeplink(state.uiModel)
                            }
                            is GetDeeplinkApiState.Error -> {
                                handleError(this@MainActivity, state.error)
                            }
                        }
                    }
                    PageState.PaymentPage -> {
                        val state = uiState.securePaymentApiState
                        // The dialog is hidden for every payment state, Initial included, because
                        // this call sits before the inner when.
                        loadingDialog.hide()
                        when (state) {
                            SecurePaymentApiState.Initial -> {}
                            is SecurePaymentApiState.Success -> {
                                // Only an explicit success == true goes on; a null model or a
                                // false success leaves all the holders untouched.
                                if(state.uiModel?.success == true){

                                    // The holders are checked in a fixed order: Garanti, then
                                    // World, then Zip. Only the first one with a pending order
                                    // code is completed and cleared. If World and Zip both hold
                                    // codes, World is completed now and Zip keeps its data.
                                    if(GarantiDataHolder.completedOrderCode != null){
                                        completeOrder(
                                            GarantiDataHolder.completedOrderCode,
                                            GarantiDataHolder.paymentType,
                                            GarantiDataHolder.isSuccess,
                                            GarantiDataHolder.orderComplete
                                        )
                                        // Clearing after navigation means a repeated success state
                                        // fails the null check above and does not complete the
                                        // same order twice.
                                        GarantiDataHolder.completedOrderCode = null
                                        GarantiDataHolder.orderComplete = hashMapOf()
                                        GarantiDataHolder.isSuccess = null
                                        GarantiDataHolder.paymentType = null
                                    }else if(WorldDataHolder.completedOrderCode != null){
                                        completeOrder(
                                            WorldDataHolder.completedOrderCode,
                                            WorldDataHolder.paymentType,
                                            WorldDataHolder.isSuccess,
                                            WorldDataHolder.orderComplete
                                        )
                                        WorldDataHolder.completedOrderCode = null
                                        WorldDataHolder.orderComplete = hashMapOf()
                                        WorldDataHolder.isSuccess = null
                                        WorldDataHolder.paymentType = null
                                    }else if(ZipDataHolder.completedOrderCode != null){
                                        completeOrder(
                                            ZipDataHolder.completedOrderCode,
                                            ZipDataHolder.paymentType,
                                            ZipDataHolder.isSuccess,
                                            ZipDataHolder.orderComplete
                                        )
                                        ZipDataHolder.completedOrderCode = null
                                        ZipDataHolder.orderComplete = hashMapOf()
                                        ZipDataHolder.isSuccess = null
                                        ZipDataHolder.paymentType = null
                                    }

                                }
                            }
                            is SecurePaymentApiState.Error -> {
                                handleError(this@MainActivity, state.error)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // A state is acted on only when page or parameter is non-empty. Because of
            // collectLatest, a newer state that arrives within the 2-second delay cancels the
            // pending one, so only the last state is handled.
            DeeplinkStateHolder.deeplinkUiState.collectLatest { deeplinkUiState ->
                if(deeplinkUiState.page.isNotNullOrEmpty() || deeplinkUiState.parameter.isNotNullOrEmpty()){
                    delay(2000)
                    handleDeeplink(deeplinkUiState)
                }
            }
        }
    }

    /** The session has ended: the forced log-out below clears it and goes back to the start. */
    fun showSessionExpire() {
        LoginEvents.eventChannel.trySend(true)
    }

    /**
     * Each true value on LoginEvents (showSessionExpire sends one) triggers a forced log-out;
     * false values are ignored.
     */
    private suspend fun logoutListenerBody() {
        LoginEvents.eventFlow.collectLatest { isLogin ->
            val currentTime = System.currentTimeMillis()
            val timeSinceLastCheck = currentTime - lastLogoutCheckTime

            // Prevent duplicate execution within 5 seconds
            if (isLogin && timeSinceLastCheck > 5000L) {
                lastLogoutCheckTime = currentTime
                preferences.clearSession()
                loadingDialog.reset()

                val currentDestination = navController.currentBackStackEntry

                // When the splash screen is already the current destination, the session is still
                // cleared but there is no toast and no navigation.
                if (currentDestination == null || R.id.splashFragment != currentDestination.destination.id) {

                    Toast.makeText(
                        this,
                        R.string.logout_warning_message,
                        Toast.LENGTH_SHORT,
                    ).show()

                    // Pops back to splashFragment and keeps it (inclusive is false); if
                    // splashFragment is not on the back stack, popBackStack returns false and
                    // nothing moves.
                    navController.popBackStack(R.id.splashFragment, false)
                }
            }
        }
    }

    /**
     * Packs the holder values into arguments for orderCompletedFragment. A null isSuccess becomes
     * false, a null map becomes empty, the strings may stay null, and COME_FROM_INTENT is always
     * true here.
     */
    private fun completeOrder(
        completedOrderCode: String?,
        paymentType: String?,
        isSuccess: Boolean?,
        orderComplete: HashMap<String, String>?
    ) {
        val bundle = Bundle()

        bundle.putString("completedOrderCode", completedOrderCode)
        bundle.putString("paymentType", paymentType)
        bundle.putBoolean("IS_SUCCESS", isSuccess ?: false)
        bundle.putBoolean("COME_FROM_INTENT", true)
        bundle.putHashMap("completedOrderHashMap", orderComplete ?: hashMapOf())

        navController.navigateSafe(com.rennetor.pelroro.R.id.orderCompletedFragment, bundle)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val data : Uri?= intent?.data
        if(data != null){
            val dataString = data.toString()
            when {
                (dataString.contains("/zip/")) -> {
                    loadingDialog.show()
                    ZipDataHolder.completedOrderCode?.let {
                        splashViewModel.checkPaymentStatus(it)
                        return
                    }
                    WorldDataHolder.completedOrderCode?.let{
                        splashViewModel.checkPaymentStatus(it)
                        return
                    }
                }

                (dataString.contains("garantipay") || dataString.contains("worldpay")) -> {
                    GarantiDataHolder.completedOrderCode?.let {
                        splashViewModel.checkPaymentStatus(it)
                        return
                    }
                    WorldDataHolder.completedOrderCode?.let{
                        splashViewModel.checkPaymentStatus(it)
                        return
                    }
                }
                else -> {
                    val deeplink =
                        if (dataString == "mavi://") null else dataString
                    deeplink?.let { deeplink ->
                        openDeeplink(deeplink)
                    }
                    return
                }
            }
            // Any intent that carries URI data stops here, so the "deepLink" extra is read only
            // for intents without data.
            return
        }

        val deeplink = intent?.getStringExtra("deepLink")

        deeplink?.let { deeplink ->
            openDeeplink(deeplink)
        }
    }

    /**
     * The listener is removed here and added back in onResume, so it gets changes only while the
     * activity is in the foreground; the two calls must stay paired.
     */
    public override fun onPause() {
        super.onPause()

        val safeTalkBackReceiver = this.talkBackChangeReceiver

        safeTalkBackReceiver.accessibilityManager.removeTouchExplorationStateChangeListener(safeTalkBackReceiver)
    }

    public override fun onResume() {
        super.onResume()

        val safeTalkBackReceiver = this.talkBackChangeReceiver

        safeTalkBackReceiver.accessibilityManager.addTouchExplorationStateChangeListener(safeTalkBackReceiver)

        val safePreferences = safeTalkBackReceiver.clientPreferences

        val accessibilityManager = safeTalkBackReceiver.accessibilityManager

        val accessibilityEnabled = accessibilityManager.isEnabled

        val isTalkbackEnabled = accessibilityEnabled && accessibilityManager.isTouchExplorationEnabled

        // Compared with the value stored in onCreate or in the last onResume. Example: stored
        // false and TalkBack now on, so true is logged and then stored; if nothing changed,
        // nothing is logged.
        val currentTalkbackStatus = safePreferences.prefs.getBoolean("talkbackStatus", false)

        if (isTalkbackEnabled != currentTalkbackStatus) {
            safeTalkBackReceiver.logTalkBackState(isTalkbackEnabled)

            safePreferences.prefs.edit().putBoolean("talkbackStatus", isTalkbackEnabled).apply()
        }
    }

    /**
     * The saved state is measured by writing it into a Parcel. Above 500000 bytes the bundle is
     * cleared, so none of the activity's, fragments' or views' state is restored after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)

            val parcel = Parcel.obtain()
            parcel.writeBundle(outState)
            if (parcel.dataSize() > 500000) {
                outState.clear()
            }
            parcel.recycle()
        } catch (e: Exception) {
        }
    }

    /**
     * A null model skips navigation, but DeeplinkFlags.isDeeplinkInProgress is still reset to
     * false 500 ms after every call.
     */
    private fun handleDeeplink(deeplinkUiModel: GetDeeplinkUiModel?) {
        deeplinkUiModel?.let { model ->
            deeplinkNavigationManager.handleDeeplink(model, navController)
        }
        lifecycleScope.launch {
            delay(500L)
            DeeplinkFlags.isDeeplinkInProgress = false
        }
    }

    /**
     * Resolution is asynchronous: the result comes back as DeeplinkPage state in the onCreate
     * collector, which then calls handleDeeplink.
     */
    fun openDeeplink(deeplink: String) {
        splashViewModel.fetchDeeplink(deeplink)
    }

    // Shows the cart item count as a badge on the bottom navigation.
    fun updateCartBadge(count: Int) {
        val bottomNav = binding.secondView as BottomNavigationView
        // Creates the badge on the cart tab the first time and reuses it afterwards.
        val badge = bottomNav.getOrCreateBadge(com.rennetor.pelroro.R.id.cartFragment)
        badge.backgroundColor = getColor(com.rennetor.pelroro.R.color.black)
        // The badge is visible only with an auth token, a logged-in user and a count above 0. The
        // number is set either way, so a count of 3 while logged out stays hidden but is already
        // in place.
        if (preferences.getAuthToken() != null && preferences.isUserLoggedIn()) {
            badge.setVisible(count > 0)
        } else {
            badge.setVisible(false)
        }
        badge.number = count
    }

    /** The companion's handleError for this activity, as the code dialogs call it. */
    fun handleError(apiException: ApiError) = handleError(this, apiException)


    companion object{
        // Read (and not used) by the error hand-ons CallbackAdapter and CallbackInvoker.
        @JvmField var screenState = 0
        @JvmField var staticFlag = 0

        // ApiErrorFailure, DomainConnectionError and DomainEmpty are ignored. DomainUnknownError
        // shows the no_internet_connection message. ApiErrorResult walks its error details and
        // picks a dialog or a direct handler call for each type.
        fun handleError(activity: MainActivity, apiException: ApiError) {
            // A single dispatcher is shared by every callback built below for this error.
            val onErrorAction = LambdaDispatcher(5)
            when (apiException) {
                is ApiErrorFailure -> {}
                is DomainConnectionError -> {}
                is DomainEmpty -> {}
                is DomainUnknownError -> {
                    showMessageDialog(
                        activity,
                        null,
                        activity.getString(com.rennetor.pelroro.R.string.no_internet_connection),
                        false,
                        CallbackAction(onErrorAction, 3)
                    )
                }

                is ApiErrorResult -> {
                    // With a nullable cast target, a null apiError gives a null model and nothing
                    // is shown.
                    val apiErrorModel: ApiErrorModel? = apiException.apiError as ApiErrorModel?

                    if (apiErrorModel != null) {
                        val errorHandler = CallbackAdapter(onErrorAction, 2)
                        val errors = apiErrorModel.errors
                        if (errors != null) {
                            // A dialog is attempted for each detail, but showMessageDialog drops
                            // calls while one is up, so only the first detail that reaches it is
                            // displayed; types that call errorHandler directly still run for every
                            // detail.
                            for (detail in errors) {
                                when (detail.type) {
                                    "NumberFormatError" -> errorHandler.invoke(apiErrorModel)
                                    "VoucherOperationError" -> detail.message?.let { message ->
                                        showMessageDialog(
                                            activity,
                                            activity.getString(com.rennetor.pelroro.R.string.warning),
                                            message,
                                            false,
                                            ErrorDialogAction(errorHandler, apiErrorModel, 4)
                                        )
                                    }
                                    "MobileAppMaintenanceError" -> detail.message?.let { message ->
                                        showMessageDialog(
                                            activity,
                                            activity.getString(com.rennetor.pelroro.R.string.warning),
                                            message,
                                            false,
                                            ErrorDialogAction(errorHandler, apiErrorModel, 0)
                                        )
                                    }
                                    "Error" -> {
                                        // An "otpRequired" message goes straight to the handler
                                        // with no dialog; any other message of type "Error" shows
                                        // a plain warning with no dismiss action.
                                        if (detail.message == "otpRequired") {
                                            errorHandler.invoke(apiErrorModel)
                                        } else {
                                            detail.message?.let { message ->
                                                showMessageDialog(
                                                    activity,
                                                    activity.getString(com.rennetor.pelroro.R.string.warning),
                                                    message
                                                )
                                            }
                                        }
                                    }
                                    "MaximumBarcodeQuantityError" -> detail.message?.let { message ->
                                        showMessageDialog(
                                            activity,
                                            activity.getString(com.rennetor.pelroro.R.string.warning),
                                            message,
                                            false,
                                            ErrorDialogAction(errorHandler, apiErrorModel, 1)
                                        )
                                    }
                                    "UnknownIdentifierError" -> detail.message?.let { message ->
                                        showMessageDialog(
                                            activity,
                                            activity.getString(com.rennetor.pelroro.R.string.warning),
                                            message,
                                            false,
                                            ErrorDialogAction(errorHandler, apiErrorModel, 3)
                                        )
                                    }
                                    "InvalidTokenError" -> detail.message?.let { message ->
                                        showMessageDialog(
                                            activity,
                                            activity.getString(com.rennetor.pelroro.R.string.warning),
                                            message,
                                            false,
                                            ErrorDialogAction(errorHandler, apiErrorModel, 2)
                                        )
                                    }
                                    else -> detail.message?.let { message ->
                                        showMessageDialog(
                                            activity,
                                            activity.getString(com.rennetor.pelroro.R.string.warning),
                                            message,
                                            false,
                                            ErrorDialogAction(errorHandler, apiErrorModel, 5)
                                        )
                                    }
                                }
                            }
                        } else if (apiErrorModel.error != null) {
                            // Without a detail list, only a non-null top-level error reaches the
                            // handler; when both are null, nothing happens.
                            errorHandler.invoke(apiErrorModel)
                        }
                    }
                }
            }
        }

        private fun showMessageDialog(
            activity: MainActivity,
            title: String?,
            message: String,
            isMessage: Boolean = false,
            action: (() -> Any?)? = null
        ) {
            // A null title is shown as an empty string.
            val titleText = title ?: ""
            val isMessageValue = isMessage

            // Fallback used both when no action is given and as the positive button's extra step,
            // so the positive action only ever clears the flag.
            val noActionAction = {}

            val actionToUse = action ?: noActionAction

            // While a dialog from this helper is open, new messages are dropped rather than
            // queued.
            if (activity.isDialogShowing) {
                return
            }

            AlertDialogHelper(activity, 0).showErrorDialog(
                title = titleText,
                message = message,
                positiveButtonText = null,
                negativeButtonText = null,
                isMessage = isMessageValue,
                positiveAction = {
                    activity.isDialogShowing = false
                    noActionAction()
                },
                negativeAction = null,
                isAnalytics = false,
                dismissAction = {
                    activity.isDialogShowing = false
                    actionToUse()
                }
            )

            // Set after the helper returns; the positive and dismiss callbacks set it back to
            // false, and the dismiss callback then runs the caller's action.
            activity.isDialogShowing = true
        }
    }
}
