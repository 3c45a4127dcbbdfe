/*
 * A sign-in screen for an existing member. It reads a customer model from its arguments, shows
 * that customer's email, and wires the forgot-password, skip and login views to listener objects
 * that receive this fragment. Each command from the view model is passed to a
 * HaveMembershipStateHandler. requestHint starts a SafetyNet reCAPTCHA check and hands a
 * successful result to MembershipLoginHandler. navigateMembership picks the next screen from a
 * client preference.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi

import analytics.AnalyticsTracker
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dialog.click.ButtonAnimator
import app.payment.CodeInputField
import app.util2.MessageUtils
import com.google.android.gms.safetynet.SafetyNet
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import databinding.FragmentHaveMembershipMaviBinding
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import app.di.ClientPreferences
import app.util2.NavigationHelper.navigate as navigateTo
import app.membership.ui.HaveMembershipBaseFragment
import app.membership.ui.MembershipClickListener
import app.membership.ui.MembershipLoginHandler
import app.ui.navigation.PelroroNavigator
import javax.inject.Inject

class HaveMembershipMaviFragment :
    HaveMembershipBaseFragment<FragmentHaveMembershipMaviBinding, HaveMembershipMaviViewModel>(
        FragmentHaveMembershipMaviBinding::inflate
    ) {

    /**
     * Scoped to this fragment; provideViewModel hands the base class this same instance.
     */
    override val viewModel: HaveMembershipMaviViewModel by viewModels()

    /**
     * Must be injected before navigateMembership runs, since reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var preferences: ClientPreferences
    @JvmField var tokenValue: String? = null
    @JvmField var sessionId: String? = null
    @JvmField var customer: GetCustomerUiModel? = null

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    @JvmField var pendingText: String? = null

    @JvmField var credentialsClient: CodeInputField? = null

    override fun provideViewModel(): HaveMembershipMaviViewModel = viewModel

    companion object{
        const val NO_FLAGS = 0

        /** Read (and unused) by the Java state handler. */
        const val `$r8$clinit`: Int = 0
        /**
         * Passed unchanged to verifyWithRecaptcha in requestHint.
         */
        private const val RECAPTCHA_SITE_KEY = "<recaptcha-site-key>"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // customer stays null when there are no arguments or no matching model. In that case
        // tvUserMail shows empty text.
        customer = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("getCustomer", Parcelable::class.java) as GetCustomerUiModel?
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("getCustomer") as? GetCustomerUiModel
            }
        }

        with(binding) {
            // OR-ing keeps the view's existing paint flags while adding the underline.
            tvForgotPassword.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }

            tvForgotPassword.setOnClickListener(MembershipClickListener(this@HaveMembershipMaviFragment, 0))

            tvBtnSkipThisStep.setOnClickListener(MembershipClickListener(this@HaveMembershipMaviFragment, 1))

            // The login listener gets the button, an animator built for that button, the tracker
            // and this fragment. analyticsHelper is read here, so it must already be injected when
            // the view is created.
            val loginButton = btnLogInWithMaviCom
            val action = TalkBackAction.LOGIN_BUTTON
            val analytics = analyticsHelper
            val animator = ButtonAnimator(20, loginButton)
            loginButton.setOnClickListener(
                LoginClickListener(
                    loginButton,
                    animator,
                    analytics,
                    this@HaveMembershipMaviFragment
                )
            )

            tvUserMail.text = customer?.email
        }

        // Runs last, after every listener and the email text have been set up.
        collectFlow(viewModel.commands, HaveMembershipStateHandler(this, 0))
    }

    // Builds the Play services client on the activity's main looper and listens for the task result.
    fun requestHint() {
        val activityContext = requireActivity()

        // The check completes asynchronously. The success listener is tied to the activity, so
        // Play services drops it when that activity stops, while the failure listener has no such
        // scope.
        val pendingIntentTask = SafetyNet.getClient(activityContext).verifyWithRecaptcha(RECAPTCHA_SITE_KEY)
        pendingIntentTask.addOnSuccessListener(activityContext) { MembershipLoginHandler(this, 0).invoke(it) }
        pendingIntentTask.addOnFailureListener {
            // On any failure, a fixed message is shown through this fragment.
            MessageUtils.showMessage(this, "Şuan login captcha işlemleri yapılamıyor.Lütfen daha sonra tekrar deneyiniz.")
        }
    }

    /** After the sign-in (or skipping it): the young card check or the card. */
    fun navigateNext() = navigateMembership()

    fun navigateMembership() {
        // If the preference returns true, the app goes to pelroroGencVerifyFragment with null
        // arguments and the value 6. Otherwise PelroroNavigator decides the destination from the
        // same controller.
        if(preferences.isYouthApplicationAvailable()){
            navigateTo(
                findNavController(),
                R.id.pelroroGencVerifyFragment,
                null,
                6
            )
        }else{
            PelroroNavigator.navigate(
                findNavController(),
                null
            )
        }
    }
}
