/*
 * One listener class serves many screens. Each instance keeps an integer case and a target, and
 * onClick casts the target to the type that case expects before calling into it. The cases cover
 * adding and removing media, navigating through PelroroNavigator, dismissing dialogs and sheets,
 * closing the last-order card, hiding the keyboard, and running a plain lambda. Any id that is not
 * listed navigates up from the agreements web view. The id and the target type must match when the
 * listener is built, because a mismatch only shows up as a ClassCastException on the first tap.
 */
package app.review.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import androidx.activity.OnBackPressedCallback
import app.fenrivex.CarouselImageAdapter
import app.ui.navigation.PelroroNavigator
import app.ui.talkback.ConstraintInfoViewHolder
import app.ui.talkback.OrderStatusViewHolder
import com.rennetor.pelroro.common.customview.CustomSelectedAddressView
import com.rennetor.pelroro.common.customview.CustomSelectedStore
import com.rennetor.pelroro.common.customview.PelroroAlertDialog
import com.rennetor.pelroro.common.customview.OTPCodeView
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.features.home.presentation.HomePageFragment
import com.rennetor.pelroro.features.kartuscard.presentation.pointhistory.PointHistoryFragment
import com.rennetor.pelroro.features.kartuscard.utils.PelroroNavigationDirectionType
import com.rennetor.pelroro.features.productlist.presentation.dialogs.ProductListSortBottomSheet
import com.rennetor.pelroro.features.profile.presentation.ProfileFragment
import com.rennetor.pelroro.features.profile.presentation.accountinfo.agreements.ProfileRegisterAgreementsWebViewFragment
import com.rennetor.pelroro.features.reviews.presentation.dialog.TopAlertDialog
import com.rennetor.pelroro.features.sendresetemaillink.presentation.SendResetEmailLinkFragment
import com.rennetor.pelroro.features.home.presentation.CloseLastOrder
import com.rennetor.pelroro.features.home.presentation.CmsCarousel
import pointhistory.filter.PointHistoryFilterDialog
import pointhistory.ui.PointHistoryCallback

// Shared click listener; the id selects which action runs on the target.
class ClickDispatcher(
    private val id :Int,
    private val target: Any
) : View.OnClickListener{
    /**
     * The clicked view is ignored; only id and target decide what happens.
     */
    override fun onClick(view: View?) {
        when(id) {
            0 -> { val holder = target as ImageItemViewHolder;holder.onClick() }
            // Removal runs only if the holder has a uri. MediaAdapter sets that uri when it binds
            // the row.
            1 -> { val holder = target as FilterImageViewHolder;   holder.imageUri?.let { holder.onRemove(it) } }
            2 -> { val fragment = target as HomePageFragment
                // The shared currentDirection is set before navigate is called with a null
                // argument. Case 10 uses the same order.
                PelroroNavigator.currentDirection = PelroroNavigationDirectionType.PELRORO_CAMPAIGN
                PelroroNavigator.navigate(fragment.findNavController(), null)
            }
            3 -> {val fragment = target as PointHistoryFragment
                // The filter dialog opens on the view model's current selectedOption and reports
                // back through a callback bound to this fragment.
                val bottomSheet = PointHistoryFilterDialog(
                    fragment.viewModel.selectedOption,
                    PointHistoryCallback(fragment, 1)
                )
                // The dialog is shown on the parent fragment manager under a fixed tag.
                bottomSheet.show(
                    fragment.parentFragmentManager,
                    "PointHistoryFilterDialogFragment"
                )
            }
            4 -> { val adapter = target as CarouselImageAdapter; adapter.navigator(CmsCarousel) }
            5 -> { val sheet = target as ProductListSortBottomSheet; sheet.dismiss() }
            6 -> { val dialog = target as TopAlertDialog;dialog.dismiss() }
            7 -> { val holder = target as ConstraintInfoViewHolder;holder.eventSender(CloseLastOrder) }
            // Case 8 hides the order container before sending CloseLastOrder; case 7 only sends
            // the event.
            8 -> { val holder = target as OrderStatusViewHolder;val container = holder.binding.llContainer
                container.hide()
                holder.eventSender(CloseLastOrder)
            }
            // handleOnBackPressed is called directly, so it runs whether or not the callback is
            // enabled.
            9 -> { val callback = target as OnBackPressedCallback; callback.handleOnBackPressed() }
            10 -> { val fragment = target as ProfileFragment
                PelroroNavigator.currentDirection = PelroroNavigationDirectionType.PELRORO_CARD
                PelroroNavigator.navigate(fragment.findNavController(), null)
                // The view model is told the card was opened only after navigation has been
                // requested.
                fragment.viewModel.onCardOpened()
            }
            11 -> { val fragment = target as SendResetEmailLinkFragment
                fragment.navigateToNextScreen()
            }
            12 -> {val addressView = target as CustomSelectedAddressView; addressView.clickListener?.invoke() }
            13 -> { val storeView = target as CustomSelectedStore; storeView.changeListener?.invoke() }
            // The button callback, if any, runs first, and the dialog is dismissed either way.
            14 -> { val dialog = target as PelroroAlertDialog;dialog.onButtonClick?.invoke();dialog.dismiss() }
            15 -> { val otpView = target as OTPCodeView
                val service = otpView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden through the OTP view's root window token, with no flags.
                service.hideSoftInputFromWindow(otpView.root.windowToken, 0)
            }
            // The cast to a function type is unchecked, so a wrong target fails only when it is
            // invoked.
            16 -> { val action = target as () -> Unit; action() }
            else -> { val fragment = target as ProfileRegisterAgreementsWebViewFragment;fragment.findNavController().navigateUp() }
        }
    }
}
