/*
 * Handles clicks for many unrelated screens with one View.OnClickListener. The constructor stores
 * an int type and a target object, and onClick switches on type, casts target to the class that
 * case expects, and runs that case's action. Most actions dismiss a dialog, pop or navigate the
 * fragment's NavController, or invoke a callback the target holds. Types 2 to 4 do nothing, and
 * any type without its own case falls to the default branch, which treats target as a
 * ProductImageAdapter. Because the cast happens at click time, a type paired with a target of
 * another class fails only when the view is tapped, with a ClassCastException.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rennetor.pelroro.core.BaseOTPVerificationAlertDialog;
import com.rennetor.pelroro.features.categories.presentation.search.SearchFragment;
import com.rennetor.pelroro.features.categories.presentation.telvelin.TelveLinFragment;
import com.rennetor.pelroro.features.checkout.CheckoutFragment;
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog.DeliveryStoresListFragment;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.kartuspoint.ValidatePelroroPointOtpFragment;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery.ValidatePaymentOnDeliveryOtpFragment;
import com.rennetor.pelroro.features.checkout.presentation.CheckoutViewModel;
import com.rennetor.pelroro.features.forgotpassword.presentation.ForgotPasswordFragment;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.CampaignUiModel;
import com.rennetor.pelroro.features.kartuscard.presentation.PelroroCardImageBottomSheetDialog;
import com.rennetor.pelroro.features.kartuscard.presentation.campaigns.CampaignsFragment;
import com.rennetor.pelroro.features.kartuscard.presentation.campaigns.dialog.CampaignsBottomSheetDialog;
import com.rennetor.pelroro.features.pelroro_card.presentation.kartuscardbarcode.PelroroCardBarcodeFragment;
import com.rennetor.pelroro.features.kartuscard.presentation.brasarex.BrasaRexBottomSheetDialogFragment;
import com.rennetor.pelroro.features.kartuscard.presentation.membershipconditions.MembershipConditionsFragment;
import com.rennetor.pelroro.features.zalleza.presentation.detail.ZalleZaStoreDetailFragment;
import com.rennetor.pelroro.features.order.presentation.cargotracking.CargoTrackingFragment;
import com.rennetor.pelroro.features.order.presentation.invoiceInformation.InvoiceInformationFragment;
import com.rennetor.pelroro.features.productdetail.presentation.dialogs.AlriNiaFragment;
import com.rennetor.pelroro.features.profile.presentation.other.ProfileSettingsFragment;
import com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityFragment;
import com.rennetor.pelroro.features.register.presentation.RegisterFragment;

import app.productdetail.BadgeListAdapter;
import com.rennetor.pelroro.databinding.FragmentZalleZaStoreDetailBinding;
import kotlin.jvm.functions.Function1;
import app.di.OtpVerificationAlertDialogData;
import app.pelroro.core.FragmentNavigation;
import app.points.PointsBottomSheet;
import app.alrinia.ProductBadgeDialog;
import app.alrinia.SimilarProductsDialog;
import app.filter.ProductImageAdapter;
import app.res.ResourceIds;
import app.splash.ui.SplashActionTask;
import app.util2.NavigationHelper;

import androidx.navigation.NavOptions;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is created per clickable view, with the pair of type and target deciding what the
 * click does.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; it must match the class of target.
     */
    public final  int type;
    /**
     * Held as Object and cast in onClick; the listener keeps a reference to it for as long as the
     * view holds the listener.
     */
    public final  Object target;

    public ActionClickListener(int onClick, Object view) {
        this.type=onClick;
        this.target=view;
    }

    @Override
    public final void onClick(View v) {
        // Starts at 0, which is View.VISIBLE; only case 12 changes it, to 8, which is View.GONE.
        int visibility=0;
        switch (this.type){
            case 0: {
                // The dialog's callback must be a SplashActionTask; it is invoked with no
                // arguments and the dialog is not dismissed here.
                MultiDialogFragment dialog = (MultiDialogFragment) this.target;
                ((SplashActionTask) dialog.getCallback()).invoke();
                break;
            }
            case 1: {
                SearchFragment fragment = (SearchFragment) this.target;
                int defaultPosition = SearchFragment.SEARCH_TAG;
                // Opens barcodeSearchFragment with a null argument bundle.
                NavigationHelper.navigate(FragmentNavigation.findNavController(fragment), ResourceIds.barcodeSearchFragment, null, 6);
                break;
            }
            case 2:
            case 3:
            case 4:
                // Material's end-icon delegates (clear text, dropdown, password toggle) are
                // package-private in the library, which handles their clicks itself.
                break;
            case 5: {
                BaseOTPVerificationAlertDialog dialog = (BaseOTPVerificationAlertDialog) this.target;
                OtpVerificationAlertDialogData otpVerificationAlertDialogData = dialog.config;
                // verifyOtp's result goes to the configured onVerifyButtonClick. The dialog is
                // dismissed only when the config has paycellDialog set; otherwise it stays open.
                otpVerificationAlertDialogData.onVerifyButtonClick.invoke(dialog.verifyOtp());
                if (otpVerificationAlertDialogData.paycellDialog) {
                    dialog.dismiss();
                    break;
                }
                break;
            }
            case 6: {
                ValidatePelroroPointOtpFragment fragment = (ValidatePelroroPointOtpFragment) this.target;
                // Reports false through the OTP flow callback when one is set, before closing.
                Function1 checkoutPaymentStateCallback = fragment.getOtpValidFlow();
                if (checkoutPaymentStateCallback != null) {
                    checkoutPaymentStateCallback.invoke(Boolean.FALSE);
                }
                // The countdown is cancelled before dismiss so it stops ticking once the fragment
                // is gone; a null timer is skipped.
                CountDownTimer countDownTimer = fragment.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                fragment.dismiss();
                break;
            }
            case 7: {
                PelroroCardImageBottomSheetDialog dialog = (PelroroCardImageBottomSheetDialog) this.target;
                dialog.dismiss();
                break;
            }
            case 8: {
                TelveLinFragment fragment = (TelveLinFragment) this.target;
                fragment.updateToolbar();
                break;
            }
            case 9: {
                ValidatePaymentOnDeliveryOtpFragment fragment = (ValidatePaymentOnDeliveryOtpFragment) this.target;
                // Same close sequence as case 6, but without notifying any callback.
                CountDownTimer countDownTimer2 = fragment.countDownTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                fragment.dismiss();
                break;
            }
            case 10: {
                Fragment fragment = (CampaignsFragment) this.target;
                int defaultPosition = CampaignsFragment.defaultPosition;
                // Throws if target was null, before any Intent is built.
                Intrinsics.checkNotNullParameter(fragment, "<this>");
                Intent intent = new Intent();
                // From API 26 the settings screen reads the package from
                // android.provider.extra.APP_PACKAGE. Older releases read app_package and app_uid,
                // so the older branch sends those two extras under the same action.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", fragment.requireContext().getPackageName());
                } else {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", fragment.requireContext().getPackageName());
                    intent.putExtra("app_uid", fragment.requireContext().getApplicationInfo().uid);
                }
                // Started from the fragment's context; requireContext throws if the fragment is
                // not attached.
                fragment.requireContext().startActivity(intent);
                break;
            }
            case 11: {
                AlertDialog dialog = (AlertDialog) this.target;
                int defaultIndex = ProfileSettingsFragment.defaultIndex;
                // Closes only the given AlertDialog.
                dialog.dismiss();
                break;
            }
            case 12: {
                ZalleZaStoreDetailFragment fragment = (ZalleZaStoreDetailFragment) this.target;
                // Each click flips isInjected. True shows llWorkingHour and false hides it with
                // GONE; for example, a first click from false makes it true and shows the row.
                fragment.isInjected = !fragment.isInjected;

                FragmentZalleZaStoreDetailBinding binding = fragment.binding;
                // A null binding means it was never set; the Kotlin helper always throws, so throw
                // null is not reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout = binding.llWorkingHour;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "llWorkingHour");
                if (!fragment.isInjected) visibility = 8;
                linearLayout.setVisibility(visibility);
                break;
            }
            case 13: {
                CheckoutFragment fragment = (CheckoutFragment) this.target;
                NavController navController = fragment.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // With a previous entry the user is sent back to that destination instead of a
                // plain pop.
                NavBackStackEntry entry = navController.getPreviousBackStackEntry();
                if (entry != null) {
                    // Going back to the delivery step first tells the view model through
                    // onNavigateBackToDelivery.
                    if (entry.getDestination().getId() == ResourceIds.checkoutDeliveryFragment) {
                        ((CheckoutViewModel) fragment.getViewModel()).onNavigateBackToDelivery();
                    }
                    int destinationId = entry.getDestination().getId();
                    // popUpTo the same id, inclusive, removes the existing entry for that
                    // destination before navigating to it. The back stack then ends with one new
                    // copy of it rather than two.
                    NavOptions navOptions = new NavOptions.Builder().setPopUpTo(destinationId, true).build();
                    NavController navController2 = fragment.navController;
                    if (navController2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController2.navigate(entry.getDestination().getId(), null, navOptions);
                } else {
                    // With no previous entry, this falls back to popping the current destination.
                    FragmentNavigation.findNavController(fragment).popBackStack();
                }
                break;
            }
            case 14: {
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) this.target;
                int defaultIndex = ForgotPasswordFragment.defaultIndex;
                // Cases 14, 17, 20, 23, 25, 26 and 27 all just pop the current fragment off the
                // back stack.
                FragmentNavigation.findNavController(fragment).popBackStack();
                break;
            }
            case 15: {
                CampaignsBottomSheetDialog dialog = (CampaignsBottomSheetDialog) this.target;
                // The shopping callback runs only when goShopping is set and a helper exists. A
                // null campaign passes a null URL. dismiss() runs on both paths.
                if (dialog.goShopping) {
                    // The helper receives the campaign's product URL, or null when no campaign is
                    // set.
                    Function1 dialogHelper = dialog.getDialogHelper();
                    if (dialogHelper != null) {
                        CampaignUiModel campaignUiModel = dialog.campaign;
                        dialogHelper.invoke(campaignUiModel != null ? campaignUiModel.getProductUrl() : null);
                    }
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
                break;
            }
            case 16: {
                PasswordAndSecurityFragment fragment = (PasswordAndSecurityFragment) this.target;
                int defaultPosition = PasswordAndSecurityFragment.DEFAULT_POSITION;
                // This case uses navigateUp, where the other back cases use popBackStack.
                FragmentNavigation.findNavController(fragment).navigateUp();
                break;
            }
            case 17: {
                PelroroCardBarcodeFragment fragment = (PelroroCardBarcodeFragment) this.target;
                FragmentNavigation.findNavController(fragment).popBackStack();
                break;
            }
            case 18: {
                BadgeListAdapter adapter = (BadgeListAdapter) this.target;
                // Runs the adapter's onSeeMoreClicked callback with no arguments.
                adapter.onSeeMoreClicked.invoke();
                break;
            }
            case 19: {
                ProductBadgeDialog dialog = (ProductBadgeDialog) this.target;
                dialog.dismiss();
                break;
            }
            case 20: {
                AlriNiaFragment fragment = (AlriNiaFragment) this.target;
                int defaultFlag = AlriNiaFragment.DEFAULT_FLAG;
                FragmentNavigation.findNavController(fragment).popBackStack();
                break;
            }
            case 21: {
                SimilarProductsDialog dialog = (SimilarProductsDialog) this.target;
                dialog.dismiss();
                break;
            }
            case 22: {
                BrasaRexBottomSheetDialogFragment dialog = (BrasaRexBottomSheetDialogFragment) this.target;
                dialog.dismiss();
                break;
            }
            case 23: {
                CargoTrackingFragment fragment = (CargoTrackingFragment) this.target;
                FragmentNavigation.findNavController(fragment).popBackStack();
                break;
            }
            case 24: {
                RegisterFragment fragment = (RegisterFragment) this.target;
                boolean firstPageShown = RegisterFragment.firstPageShown;
                // savedEmail is put under agreementUrl and savedPassword under the HTML body key,
                // each only when non-null. profileRegisterAgreementsWebViewFragment is then opened
                // with that bundle.
                Bundle bundle = new Bundle();
                String str = fragment.savedEmail;
                if (str != null) {
                    bundle.putString("agreementUrl", str);
                }
                String str2 = fragment.savedPassword;
                if (str2 != null) {
                    bundle.putString("PROFILE_REGISTER_AGREEMENTS_WEB_VIEW_HTML_BODY", str2);
                }
                NavigationHelper.navigate(FragmentNavigation.findNavController(fragment), ResourceIds.profileRegisterAgreementsWebViewFragment, bundle, 4);
                // After navigation both saved fields are nulled and the view model's page event is
                // cleared, so a later click builds its bundle only from newly saved values.
                fragment.savedEmail = null;
                fragment.savedPassword = null;
                fragment.getViewModel().clearPageEvent();
                break;
            }
            case 25: {
                DeliveryStoresListFragment fragment = (DeliveryStoresListFragment) this.target;
                int defaultPosition = DeliveryStoresListFragment.DEFAULT_VALUE;
                FragmentNavigation.findNavController(fragment).popBackStack();
                break;
            }
            case 26: {
                MembershipConditionsFragment fragment = (MembershipConditionsFragment) this.target;
                FragmentNavigation.findNavController(fragment).popBackStack();
                break;
            }
            case 27: {//InvoiceInformation
                InvoiceInformationFragment fragment = (InvoiceInformationFragment) this.target;
                int defaultValue = InvoiceInformationFragment.DEFAULT_VALUE;
                FragmentNavigation.findNavController(fragment).popBackStack();
                break;
            }
            case 28: {
                PointsBottomSheet bottomSheet = (PointsBottomSheet) this.target;
                // Closes the points bottom sheet.
                bottomSheet.dismiss();
                break;
            }
            default: {
                // Any type outside 0 to 28 ends here, so target must then be a
                // ProductImageAdapter; its config is invoked with no arguments.
                ProductImageAdapter adapter = (ProductImageAdapter) this.target;
                adapter.config.invoke();
                break;
            }

        }
    }
}
