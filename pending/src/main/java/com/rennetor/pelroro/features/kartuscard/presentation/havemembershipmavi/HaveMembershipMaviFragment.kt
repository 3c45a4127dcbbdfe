package com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi

import analytics.AnalyticsTracker
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.w_2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dialog.click.ButtonAnimator
import callbacks.DialogHandler
import com.google.android.gms.common.api.m
import com.google.android.gms.common.internal.d0_2
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.databinding.FragmentHaveMembershipMaviBinding
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import app.di.ClientPreferences
import app.dispatch2.TaggedDispatcher
import navigation.navigateTo
import m8.k
import app.membership.ui.HaveMembershipBaseFragment
import app.membership.ui.MembershipClickListener
import app.membership.ui.MembershipLoginHandler
import app.ui.navigation.PelroroNavigator
import javax.inject.Inject

class HaveMembershipMaviFragment :
    HaveMembershipBaseFragment<FragmentHaveMembershipMaviBinding, HaveMembershipMaviViewModel>(
        FragmentHaveMembershipMaviBinding::inflate
    ) {

    private val viewModel: HaveMembershipMaviViewModel by viewModels()

    @Inject
    lateinit var preferences: ClientPreferences
    private var tokenValue: String? = null
    private var sessionId: String? = null
    private var customer: GetCustomerUiModel? = null

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    private var pendingText: String? = null

    var dialogHandler: DialogHandler? = null

    override fun provideViewModel(): HaveMembershipMaviViewModel = viewModel

    companion object{
        const val NO_FLAGS = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments, customer is null and the email field is set to null text. On
        // older versions, a value of another type under "getCustomer" also gives null.
        customer = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                w_2.A(it) as GetCustomerUiModel?
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("getCustomer") as? GetCustomerUiModel
            }
        }

        with(binding) {
            // OR-ing the flag keeps the paint flags already set and only adds the underline.
            tvForgotPassword.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }

            // Both text views share one listener type; the second argument (0 or 1) is the only
            // thing that tells the handlers apart.
            tvForgotPassword.setOnClickListener(MembershipClickListener(this@HaveMembershipMaviFragment, 0))

            tvBtnSkipThisStep.setOnClickListener(MembershipClickListener(this@HaveMembershipMaviFragment, 1))

            // The button, action and tracker are read into locals once, so the listener holds
            // these exact instances.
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

        // Commands from the view model are collected only after all click listeners are attached.
        collectFlow(viewModel.commands, HaveMembershipStateHandler(this, 0))
    }

    // Builds the Play services client on the activity's main looper and listens for the task result.
    fun requestHint() {
        val activityContext = requireActivity()

        val exceptionMapper = com.google.android.gms.common.api.internal.ApiExceptionMapper()
        val mainLooper = activityContext.mainLooper
        d0_2.j(mainLooper, "Looper must not be null.")
        val settings = m(exceptionMapper, mainLooper)

        val hintClient = h8.c_2(activityContext, activityContext, h8.a_2.a, null, settings)

        val pendingIntentTask = hintClient.c()

        pendingIntentTask.f(k.a, TaggedDispatcher(27, MembershipLoginHandler(this, 0)))
        pendingIntentTask.d(TaggedDispatcher(28, this))
    }

    fun navigateMembership() {
        // When the youth application is available, the verify screen is opened; otherwise the
        // navigator is given no arguments.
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
