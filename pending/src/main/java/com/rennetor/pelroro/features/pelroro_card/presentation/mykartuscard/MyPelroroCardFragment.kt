/*
 * Builds the card summary screen from the cached customer held in ClientPreferences and from
 * stored preference strings. It fills the points title and value, showing the employee limit or
 * the spendable points. It also sets an expiry message with a Turkish-formatted date and a
 * promotional image and detail link chosen by a chain of eligibility checks. Buttons lead to the
 * use-card, profile, point-details and agreement screens. Each time the view is created it also
 * logs an analytics event carrying the pelroro flag.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.mykartuscard

import analytics.AnalyticsHelper

import android.graphics.Paint
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import app.di.BaseFragment

import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.gone
import com.rennetor.pelroro.common.extensions.visible
import com.rennetor.pelroro.databinding.FragmentMyPelroroCardBinding

import dagger.hilt.android.AndroidEntryPoint

import extensions.cardPriceFormat
import extensions.hasValue
import extensions.isNotNullValue
import extensions.loadImage
import extensions.priceFormat

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import app.di.ClientPreferences as AppPreferences
import logging.AnalyticsLogger as EventTracker

@AndroidEntryPoint
class MyPelroroCardFragment : BaseFragment<FragmentMyPelroroCardBinding>(
    FragmentMyPelroroCardBinding::inflate
) {
    /**
     * Scoped to this fragment and created lazily on first access; provideViewModel hands the same
     * instance to the base class.
     */
    private val viewModel by viewModels<MyPelroroCardViewModel>()

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper


    @Inject
    lateinit var preferences: AppPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // the button ignores further clicks until the posted runnable enables it again
            val usePelroroCardButton = btnUsePelroroCard
            val enableUsePelroroCardButton = Runnable { usePelroroCardButton.isEnabled = true }
            usePelroroCardButton.setOnClickListener {
                usePelroroCardButton.isEnabled = false
                usePelroroCardButton.post(enableUsePelroroCardButton)
                findNavController().navigate(
                    R.id.usaPelroroCardFragment
                )
            }

            tvShowPelroroProfile.setOnClickListener {
                findNavController().navigate(
                    R.id.pelroroProfileFragment
                )
            }

            // Employees see the worker title with their remaining employee limit; everyone else,
            // including when no customer is cached, sees spendable points. cardPriceFormat
            // receives null when the value is missing.
            if (preferences.getCustomer()?.customer?.isEmployee == true) {
                tvPelroroCardPoint.text =
                    getString(R.string.pelroro_card_point_title_for_worker)
                tvPelroroCardPointValue.cardPriceFormat(
                    preferences.getCustomer()?.customer?.remainingEmployeeLimit
                )
            } else {
                tvPelroroCardPointValue.cardPriceFormat(
                    preferences.getCustomer()?.customer?.spendablePoint?.pointAmount
                )
                tvPelroroCardPoint.text = getString(R.string.pelroro_card_point_title)
            }
            preferences.getCustomer()?.customer?.let { customer ->
                customer.nextCustomerPointExpireDate?.takeIf { it.hasValue() }?.let { date ->
                    val nextCustomerPointExpireAmount =
                        "${priceFormat(customer.nextCustomerPointExpireAmount.isNotNullValue())}"

                    // the expire date comes as an ISO timestamp and is shown with Turkish month names
                    val turkishLocale = Locale("tr", "TR")
                    val inputFormat: DateFormat =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val outputFormat: DateFormat = SimpleDateFormat("dd MMMM yyyy", turkishLocale)
                    // A date that does not match the input pattern makes parse throw; the stack
                    // trace is printed and null is handed to the message format instead of a date.
                    val formattedExpireDate = try {
                        inputFormat.parse(date)?.let { outputFormat.format(it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    val formattedDate = getString(
                        R.string.next_customer_point_expire_message,
                        nextCustomerPointExpireAmount,
                        formattedExpireDate
                    )
                    // The text is set here regardless of visibility; the block below decides
                    // whether it is actually shown.
                    tvPelroroAmountExpirationDate.text = formattedDate
                }
            }

            // Without a spendable point amount the details link is hidden; its click listener is
            // still attached further down.
            if (preferences.getCustomer()?.customer?.spendablePoint?.pointAmount == null) {
                seeMyPointDetails.gone()
            }

            // A stored value above zero counts as an earlier active section, and the default 0
            // makes a missing key count as inactive. Only then does the expiry line show, and only
            // if the spendable point details are non-empty.
            var isPreviousSectionActive = preferences.sharedPreferences.getLong(
                "last_active_pelroro_point_date",
                0L
            ) > 0L
            if (isPreviousSectionActive) {

                if (!preferences.getCustomer()?.customer?.spendablePointDetails.isNullOrEmpty()) {
                    tvPelroroAmountExpirationDate.visible()
                } else {
                    tvPelroroAmountExpirationDate.gone()
                }
            } else {
                tvPelroroAmountExpirationDate.gone()
            }

            // The checks run in order and the first match wins: isAgePossible, then
            // isBoostrapPossible, then not isElectronicsPossible. Each of the first three loads a
            // remote image and wires imgDetail to the agreement screen with a stored URL. The
            // final branch only sets the normal card drawable and leaves imgDetail without a
            // listener.
            if (preferences.isAgePossible()) {
                imgPelroroRemoteConfig.loadImage(
                    preferences.sharedPreferences.getString("image_5_genckartus1", "").toString(),
                )
                ivMaviPelroroCard.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_pelroro_card_genc)
                )

                // The URL is read once when the view is built, so the click handler does not see
                // later changes to the stored value.
                val detailImageUrl =
                    preferences.sharedPreferences.getString("image_3B_genckartus1", "").toString()
                imgDetail.setOnClickListener {
                    val bundle = Bundle().apply {
                        putString("agreementUrl", detailImageUrl)
                    }
                    findNavController().navigate(R.id.agreementFragment, bundle)
                }
            } else if (preferences.isBoostrapPossible()) {
                imgPelroroRemoteConfig.loadImage(
                    preferences.sharedPreferences.getString("image_6_genckartus1", "").toString(),
                )
                ivMaviPelroroCard.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_pelroro_card_normal)
                )
                // Only this branch makes the remote image clickable, and it navigates without an
                // agreementUrl argument.
                imgPelroroRemoteConfig.setOnClickListener {
                    findNavController().navigate(R.id.agreementFragment)
                }

                val detailImageUrl =
                    preferences.sharedPreferences.getString("image_3B_genckartus1", "").toString()
                imgDetail.setOnClickListener {
                    val bundle = Bundle().apply {
                        putString("agreementUrl", detailImageUrl)
                    }
                    findNavController().navigate(R.id.agreementFragment, bundle)
                }
            } else if (!preferences.isElectronicsPossible()) {
                imgPelroroRemoteConfig.loadImage(
                    preferences.sharedPreferences.getString("image_7_genckartus1", "").toString(),
                )
                ivMaviPelroroCard.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_pelroro_card_normal)
                )

                // This branch reads the detail URL from the image_3 key, whereas the two branches
                // above share the image_3B key.
                val detailImageUrl =
                    preferences.sharedPreferences.getString("image_3_genckartus1", "").toString()
                imgDetail.setOnClickListener {
                    val bundle = Bundle().apply {
                        putString("agreementUrl", detailImageUrl)
                    }
                    findNavController().navigate(R.id.agreementFragment, bundle)
                }
            } else {
                ivMaviPelroroCard.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_pelroro_card_normal)
                )
            }

            val pointDetailsView: View = seeMyPointDetails
            val openPointDetails = {
                findNavController().navigate(R.id.pelroroPointDetailFragment)
            }
            // The listener is attached only after the view's queued runnable runs, so taps before
            // that point do nothing.
            pointDetailsView.post {
                pointDetailsView.setOnClickListener { openPointDetails() }
            }

            val bundle = Bundle()
            // The event records whether pelroro is active, read from the analytics helper's own
            // preferences.
            bundle.putBoolean("pelroro", analyticsHelper.preferences.isPelroroActive)
            // Logged on every onViewCreated, so coming back to this screen logs the event again.
            EventTracker.getInstance().logEvent(bundle, "pelroro")

            tvShowPelroroProfile.apply {
                // OR-ing the flag adds underlining while keeping the paint flags already set.
                this.paintFlags = tvShowPelroroProfile.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }

        observeFlow(viewModel.pelroroCardUi) { }
    }

    override fun provideViewModel(): ViewModel = viewModel
}
