/*
 * Runs the launch screen: it shows a remotely configured splash image or GIF, then either raises a
 * root alert or checks for a forced update, and finally picks the first destination. onViewCreated
 * observes two view-model streams. The splash state feeds loadSplashScreen, whose finish or
 * success callback calls checkRootStatus or checkForceUpdateAndNavigate. The latter calls
 * navigateOnLaunch when no update is forced. navigateOnLaunch either navigates at once or asks the
 * view model to resolve a deep link or a completed payment, and those results return as page
 * events on the UI state. Intent data, shared preferences and MainActivity's ready flag and
 * pending deep link are the state it reads.
 */
package com.rennetor.pelroro.features.splash.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.di.ClientPreferences
import app.di.NetworkClientFactory
import app.di.showForceUpdateDialog
import app.core.MapManager
import app.core.SkipFlags
import app.dialog.MultiDialogFragment
import app.pelroro.core.LogUtils
import app.splash.ui.SplashBaseFragment
import app.util2.loadImage
import callbacks.FetchActivateListener
import navigation.navigateSafe
import navigation.safeNavigate
import com.bumptech.glide.Glide
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.GifLoadFeedbackListener
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.putHashMap
import com.rennetor.pelroro.core.MainActivity
import com.rennetor.pelroro.databinding.FragmentSplashBinding
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.GarantiDataHolder
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.SecurePaymentApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.WorldDataHolder
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkApiState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Inflates FragmentSplashBinding through the base class, which also supplies binding, observe and
 * showError.
 */
class SplashFragment : SplashBaseFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    override val viewModel: SplashViewModel by viewModels()

    @Inject
    lateinit var clientPreferences: ClientPreferences

    @Inject
    lateinit var analytics: MapManager

    @Inject
    lateinit var navigator: NetworkClientFactory

    /**
     * Tries each launch source in a fixed order and stops at the first that applies: intent data,
     * then the "deepLink" extra, then the skip flag, the first-run flag and finally MainActivity's
     * pending deep link.
     */
    fun navigateOnLaunch() {
        requireActivity().intent.data?.let {
            // For the two payment names, the order is reported only when GarantiDataHolder holds a
            // code. With a null code, control falls through to the checks below instead of
            // returning.
            if (it.toString().equals("garantipay", ignoreCase = true) || it.toString().equals("worldpay", ignoreCase = true)) {
                val orderId = GarantiDataHolder.completedOrderCode
                if (orderId != null) {
                    viewModel.onOrderCompleted(orderId)
                    return
                }
            } else if (it.toString() != "mavi://") {
                viewModel.handleDeepLink(it.toString())
                return
            } else {
                // The bare scheme goes straight home and skips the extra, onboarding and readiness
                // checks.
                findNavController().safeNavigate(R.id.homePageFragment)
                return
            }
        }

        val deeplink = requireActivity().intent.getStringExtra("deepLink")
        if (deeplink != null) {
            viewModel.handleDeepLink(deeplink)
            return
        }

        if (SkipFlags.skipNavigation) {
            // The flag is consumed here, so it suppresses navigation for exactly one launch.
            SkipFlags.skipNavigation = false
            return
        }

        // On a fresh install getBoolean yields false, so the user is sent to onboarding and true
        // is stored (the negation of false). Every later launch passes this check.
        if (!clientPreferences.prefs.getBoolean("isFirstRun", false)) {
            findNavController().safeNavigate(R.id.onboardingFragment)
            clientPreferences.prefs
                .edit()
                .putBoolean("isFirstRun", !clientPreferences.prefs.getBoolean("isFirstRun", false))
                .apply()
            return
        }

        val main = activity as? MainActivity
        // If the host is not a MainActivity or is not ready, the user goes home. Otherwise its
        // pending deep link (empty when null) is opened and isReady is cleared, so a later call
        // does not open it again.
        if (main == null || !main.isReady) {
            findNavController().safeNavigate(R.id.homePageFragment)
            return
        }

        (activity as? MainActivity)?.openDeeplink((activity as? MainActivity)?.pendingDeeplink.orEmpty())

        (activity as? MainActivity)?.isReady = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.splashState) { state ->
            loadSplashScreen(state.path, state.duration, state.isGif, state.isRooted)
        }
        // The first state reads the remote config's defaults and fetches its values; once they
        // land, step 0 (or step 1 without them) runs the checks and hands on the splash settings.
        observe(viewModel.uiState) { state ->
            when (state.pageState) {
                SplashViewModel.PageEvent.INITIAL -> {
                    analytics.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                    // The request is registered after the defaults call without waiting for it to
                    // finish.
                    analytics.remoteConfig.fetchAndActivate().addOnCompleteListener(
                        FetchActivateListener(analytics, SplashStepTask(this, 1), SplashStepTask(this, 0), 6)
                    )
                }
                SplashViewModel.PageEvent.GET_DEEPLINK_RESPONSE_RECEIVED -> when (val deeplink = state.deeplinkApiState) {
                    is GetDeeplinkApiState.Success -> deeplink.uiModel?.let {
                        // A success with a null uiModel leaves the user on the splash screen.
                        findNavController().navigateSafe(R.id.homePageFragment, Bundle().apply { putParcelable("START_DEEPLINK_HOME_FRAGMENT", it) })
                    }
                    is GetDeeplinkApiState.Error -> showError(deeplink.error)
                    GetDeeplinkApiState.Initial -> {}
                }
                SplashViewModel.PageEvent.POST_SECURE_PAYMENT_RESPONSE_RECEIVED -> when (val payment = state.securePaymentApiState) {
                    // Only the names "garantiPay" and "worldPay" (in any letter case) as the intent's
                    // data open the confirmation of the order their holder keeps.
                    is SecurePaymentApiState.Success -> when (requireActivity().intent.data?.toString()?.lowercase()) {
                        "garantipay" -> openOrderCompleted(GarantiDataHolder.completedOrderCode, GarantiDataHolder.paymentType, GarantiDataHolder.isSuccess, GarantiDataHolder.orderComplete)
                        "worldpay" -> openOrderCompleted(WorldDataHolder.completedOrderCode, WorldDataHolder.paymentType, WorldDataHolder.isSuccess, WorldDataHolder.orderComplete)
                    }
                    is SecurePaymentApiState.Error -> showError(payment.error)
                    SecurePaymentApiState.Initial -> {}
                }
                // This event triggers nothing here.
                SplashViewModel.PageEvent.NAVIGATE_TO_NEXT_SCREEN -> {}
            }
        }
    }

    /**
     * Null inputs are softened before navigating: isSuccess becomes false and the map becomes
     * empty. COME_FROM_INTENT is always true, while the code and payment type may be put as null.
     */
    private fun openOrderCompleted(code: String?, paymentType: String?, isSuccess: Boolean?, orderComplete: HashMap<String, String>?) {
        val bundle = Bundle()
        bundle.putString("completedOrderCode", code)
        bundle.putString("paymentType", paymentType)
        bundle.putBoolean("IS_SUCCESS", isSuccess ?: false)
        bundle.putBoolean("COME_FROM_INTENT", true)
        bundle.putHashMap("completedOrderHashMap", orderComplete ?: HashMap())
        findNavController().navigateSafe(R.id.orderCompletedFragment, bundle)
    }

    private fun loadSplashScreen(path: String, duration: Long, isGif: Boolean, isRooted: Boolean) {
        if (isGif) {
            viewLifecycleOwner.lifecycleScope.launch {
                val imageView = binding.ivMaviLogo
                val url = "https:$path"
                // The view change is posted through the view lifecycle's scope, so it is dropped
                // once the view is destroyed. The follow-up check then runs right away.
                val onFinished: () -> Unit = {
                    viewLifecycleOwner.lifecycleScope.launch {
                        binding.ivMaviLogo.hide()
                    }
                    if (isRooted) checkRootStatus() else checkForceUpdateAndNavigate()
                }
                // On a load error only the bundled drawable is shown; this callback does not
                // itself start either check.
                val onError: () -> Unit = {
                    viewLifecycleOwner.lifecycleScope.launch {
                        binding.ivMaviLogo.setImageResource(R.drawable.mavi_splash)
                    }
                }
                val lifecycleOwner = viewLifecycleOwner
                val context = imageView.context
                // Holds the job started by the listener so it can be cancelled on detach
                val job = Ref.ObjectRef<Job?>()
                Glide.with(context)
                    .asGif()
                    .load(url)
                    .listener(GifLoadFeedbackListener(onError, lifecycleOwner, job, duration, onFinished))
                    .into(imageView)
                // Detaching the logo cancels whatever job the listener stored, so its timed
                // callback cannot fire against a view that has gone.
                imageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) { job.element?.cancel() }
                })
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                // With a zero duration, the image, the root alert and isRooted are all skipped,
                // and only the update check runs.
                if (duration != 0L) {
                    binding.ivMaviLogo.loadImage(
                        url = "https:$path",
                        errorCallback = {
                            viewLifecycleOwner.lifecycleScope.launch {
                                binding.ivMaviLogo.setImageResource(R.drawable.mavi_splash)
                            }
                        },
                        successCallback = {
                            viewLifecycleOwner.lifecycleScope.launch {
                                binding.ivMaviLogo.hide()
                            }
                            if (isRooted) checkRootStatus() else checkForceUpdateAndNavigate()
                        }
                    )
                    delay(duration)
                } else {
                    checkForceUpdateAndNavigate()
                }
            }
        }
    }

    fun checkRootStatus() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every stored preference is wiped before the alert is shown, including the first-run
            // flag and the update settings.
            clientPreferences.prefs.edit().clear().apply()
            MultiDialogFragment(
                {
                    // The dialog's only action closes the activity and removes its task.
                    activity?.finishAndRemoveTask()
                },
                0
            ).show(childFragmentManager, "RootAlertDialog")
        }
    }

    fun checkForceUpdateAndNavigate() {
        // The limit is the fixed number 8301, reached through a string round trip.
        Integer.toString(8301).toInt().let { latestVersion ->
            val prefs = clientPreferences.prefs

            // The stored value may be a long or a string. If getLong throws on a stored string
            // such as "8400", the string is parsed to 8400 instead. A missing or unparsable value
            // counts as 0.
            val clientVersion = try {
                prefs.getLong("latest_android_app_version", 0L).toInt()
            } catch (e: Exception) {
                try {
                    prefs.getString("latest_android_app_version", "0")?.toLong()?.toInt() ?: 0
                } catch (ignored: Exception) {
                    0
                }
            }

            val isForceUpdateMandatory: Boolean =
                clientPreferences.prefs.getBoolean("android_force_update", false)
            val titleString = clientPreferences.prefs.getString("latest_android_app_version_title", "") ?: ""
            val bodyString = clientPreferences.prefs.getString("latest_android_app_version_message", "") ?: ""
            val buttonString = clientPreferences.prefs.getString("latest_android_app_version_button_title", "") ?: ""

            LogUtils.debug("$isForceUpdateMandatory $clientVersion > $latestVersion")
            when {
                // An update is forced only when the flag is true and the stored value exceeds the
                // limit. For example, with the flag set, 8400 shows the dialog while 8301
                // navigates on. The title, body and button texts default to empty strings.
                !isForceUpdateMandatory || clientVersion <= latestVersion -> navigateOnLaunch()
                else -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        showForceUpdateDialog(
                            title = titleString,
                            description = bodyString,
                            actionPositiveText = buttonString,
                            actionPositive = ::openPlayStore,
                        )
                    }
                }
            }
        }

    }

    companion object {
        /** The first index, which SplashStepTask reads at the top of each step. */
        const val ZERO = 0
    }

    private fun openPlayStore() {
        // Targets the store app through the market scheme first.
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + "com.rennetor.pelroro")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + "com.rennetor.pelroro")
                )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }
}
