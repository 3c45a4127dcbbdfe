/*
 * Fills the card screen from the customer held in ClientPreferences and from strings and a
 * timestamp stored in its prefs. It shows the points balance or the employee limit, and a point
 * expiry message. It picks the promo image and card artwork based on the segment,
 * youth-application and employee flags. Buttons are wired to navigation destinations, web URLs and
 * a points bottom sheet. A login event is reported to analytics. Collection of the view model's
 * state through MyPelroroCardStateCollector is started last. The binding comes from the base
 * class, which is built with the generated inflate function.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.mykartuscard

import analytics.AnalyticsTracker
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dialog.click.ButtonAnimator
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentMyPelroroCardBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import app.di.ClientPreferences
import app.ui.text.formatSmallCents
import app.ui.text.isNotNullOrEmpty
import app.points.PointsBottomSheet
import app.util2.PriceFormatter
import app.util2.loadImage
import utils.openWebUrl
import utils.setPriceText

@AndroidEntryPoint
class MyPelroroCardFragment : Hilt_MyPelroroCardFragment<FragmentMyPelroroCardBinding>(FragmentMyPelroroCardBinding::inflate) {

    override val viewModel: MyPelroroCardViewModel by viewModels()

    @Inject
    lateinit var preferences: ClientPreferences

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val usePelroroButton = binding.btnUsePelroroCard
        val action = TalkBackAction.LOGIN_BUTTON
        val tracker = analyticsHelper
        val shrinkAnim = ButtonAnimator(20, usePelroroButton)
        usePelroroButton.setOnClickListener(
            MyPelroroCardClickListener(usePelroroButton, shrinkAnim, tracker, this)
        )

        // Employees see their remaining employee limit under the worker title, and everyone else
        // sees the spendable point amount. A null customer fails the `== true` check and so takes
        // the non-employee branch.
        if (preferences.customer?.customer?.isEmployee == true) {
            binding.tvPelroroCardPoint.text = getString(R.string.pelroro_card_point_title_for_worker)
            binding.tvPelroroCardPointValue.setPriceText(preferences.customer?.customer?.remainingEmployeeLimit)
        } else {
            binding.tvPelroroCardPointValue.setPriceText(preferences.customer?.customer?.spendablePoint?.pointAmount)
            binding.tvPelroroCardPoint.text = getString(R.string.pelroro_card_point_title)
        }

        val customer = preferences.customer?.customer
        // The expiry message is built only when a customer exists and has a non-empty expiry date.
        // Otherwise the text view keeps whatever text it already had.
        if (customer != null && customer.nextCustomerPointExpireDate?.isNotNullOrEmpty() == true) {
            val expirePoint =
                PriceFormatter.format(customer.nextCustomerPointExpireAmount).formatSmallCents()
            // The input pattern has no zone or fraction part. The output uses Turkish month names
            // whatever the device locale is.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale("tr", "TR"))
            // If parsing throws, expireDate becomes null, and that null is passed to the format
            // string unchanged.
            val expireDate = try {
                inputFormat.parse(customer.nextCustomerPointExpireDate.orEmpty())?.let { outputFormat.format(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            binding.tvPelroroAmountExpirationDate.text = getString(R.string.next_customer_point_expire_message, expirePoint, expireDate)
        }

        // The details link is hidden whenever there is no spendable point amount, including for
        // employees, who are shown the limit instead.
        if (preferences.customer?.customer?.spendablePoint?.pointAmount == null) {
            binding.seeMyPointDetails.hide()
        }

        // Visibility of the expiration text is decided here, separately from whether its text was
        // set above. It is shown only when a positive timestamp is stored under this key and the
        // point details list is non-empty. A missing key reads as 0 and hides the text.
        val lastActivePelroroPointDate =
            preferences.prefs.getLong("last_active_pelroro_point_date", 0)
        if (lastActivePelroroPointDate > 0) {

            val pointDetails = preferences.customer?.customer?.spendablePointDetails

            if (pointDetails.isNullOrEmpty()) {
                binding.tvPelroroAmountExpirationDate.hide()
            } else {
                binding.tvPelroroAmountExpirationDate.show()
            }
        } else {
            binding.tvPelroroAmountExpirationDate.hide()
        }

        // In this branch, segment-one customers get the youth card artwork. Youth-eligible
        // customers get an image that opens the verification screen. Other non-employees get a
        // plain promo image. Employees outside both groups get only the normal card drawable, with
        // no promo image and no detail click handler.
        if (preferences.isSegmentOneCustomer) {
            binding.imgPelroroRemoteConfig.loadImage(
                preferences.prefs.getString(
                    "image_5_genckartus1",
                    ""
                ).toString()
            )
            binding.ivMaviPelroroCard.setImageDrawable(requireContext().getDrawable(R.drawable.ic_pelroro_card_genc))

            val detailUrl = preferences.prefs.getString(
                "image_3B_genckartus1",
                ""
            ).toString()
            binding.imgDetail.setOnClickListener {
                requireContext().openWebUrl(detailUrl)
            }
        } else {
            if (preferences.isYouthApplicationAvailable) {
                binding.imgPelroroRemoteConfig.loadImage(
                    preferences.prefs.getString(
                        "image_6_genckartus1",
                        ""
                    ).toString()
                )
                binding.ivMaviPelroroCard.setImageDrawable(requireContext().getDrawable(R.drawable.ic_pelroro_card_normal))

                // Only the youth-eligible branch makes the promo image navigate somewhere.
                binding.imgPelroroRemoteConfig.setOnClickListener {
                    findNavController().navigate(R.id.pelroroGencVerifyFragment)
                }

                // The segment-one and youth branches read the same detail URL key, while the
                // regular non-employee branch reads a different one.
                val detailUrl = preferences.prefs.getString(
                    "image_3B_genckartus1",
                    ""
                ).toString()
                binding.imgDetail.setOnClickListener {
                    requireContext().openWebUrl(detailUrl)
                }
            } else {
                if (!preferences.isEmployee) {
                    binding.imgPelroroRemoteConfig.loadImage(
                        preferences.prefs.getString(
                            "image_7_genckartus1",
                            ""
                        ).toString()
                    )
                    binding.ivMaviPelroroCard.setImageDrawable(requireContext().getDrawable(R.drawable.ic_pelroro_card_normal))

                    val detailUrl = preferences.prefs.getString(
                        "image_3_genckartus1",
                        ""
                    ).toString()
                    binding.imgDetail.setOnClickListener {
                        requireContext().openWebUrl(detailUrl)
                    }
                } else {
                    binding.ivMaviPelroroCard.setImageDrawable(requireContext().getDrawable(R.drawable.ic_pelroro_card_normal))
                }
            }
        }

        // The points by expiry date open in a sheet.
        binding.seeMyPointDetails.setOnClickListener {
            // The point details are read from preferences when the button is clicked, not when the
            // view is created, so the sheet shows the customer data current at that moment.
            PointsBottomSheet(preferences.customer?.customer?.spendablePointDetails)
                .show(childFragmentManager, "BrineRoBottomSheetDialog")
        }

        // This runs every time the fragment's view is created, so the event is sent again each
        // time the view is rebuilt.
        analyticsHelper.trackPelroroLogin()

        // OR-ing in the flag adds the underline and keeps any paint flags that were already set.
        binding.tvShowPelroroProfile.paintFlags =
            binding.tvShowPelroroProfile.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.tvShowPelroroProfile.setOnClickListener {
            findNavController().navigate(R.id.solraTroUserInformationFragment)
        }

        // State collection is registered after all the static setup above, so the collector acts
        // on views that are already initialised.
        collectFlow(viewModel.state, MyPelroroCardStateCollector(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
