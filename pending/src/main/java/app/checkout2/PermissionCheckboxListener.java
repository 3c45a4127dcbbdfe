/*
 * Each click flips the agreementChecked flag held on the fragment, builds a spoken text from a
 * permission string and the card form's expiry label, announces it through the fragment's
 * TalkbackManager and then swaps the card icon image. The flag lives on the fragment, not on this
 * listener, so every listener built for the same fragment toggles one shared value. In every
 * branch the announcement runs before the image change. Action id 1 differs only in where it takes
 * the announced view from when checking.
 */
package app.checkout2;

import android.view.View;
import android.widget.ImageView;

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment;

import app.text.StringConcatHelper;

import app.binding.CardFormBinding;
import app.binding.PaymentFormBinding;

import app.res.DrawableResIds;
import app.res.StringResources;

import accessibility.TalkbackManager;

/**
 * Toggles the agreement flag stored on the fragment. The checkbox icon and the TalkBack
 * announcement then follow the new state. All action ids share this behaviour.
 */
public final class PermissionCheckboxListener implements View.OnClickListener {
    /**
     * Captured at construction; the icon images changed below always belong to this binding's
     * masterPassForm.
     */
    public final PaymentFormBinding binding;
    public final int actionId;
    /**
     * Owns agreementChecked, the only state this listener changes.
     */
    public final CheckoutPaymentFragment fragment;

    /**
     * Any int is accepted; ids other than 0 and 1 take the default branch.
     */
    public PermissionCheckboxListener(CheckoutPaymentFragment checkoutPaymentFragment, PaymentFormBinding paymentFormBinding, int actionId) {
        this.actionId = actionId;
        this.fragment = checkoutPaymentFragment;
        this.binding = paymentFormBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.actionId;
        PaymentFormBinding paymentFormBinding = this.binding;
        CheckoutPaymentFragment checkoutPaymentFragment = this.fragment;
        // Case 0 and the default branch run the same steps, so both give the same result.
        switch (id) {
            case 0:
                CardFormBinding cardFormBinding = paymentFormBinding.masterPassForm;
                // The flag is flipped first, so the icon and the announcement below describe the
                // new state. A second click reverts it.
                boolean checked = !checkoutPaymentFragment.agreementChecked;
                checkoutPaymentFragment.agreementChecked = checked;
                if (checked) {
                    TalkbackManager permissionHelper = checkoutPaymentFragment.getPermissionHelper();
                    // Fragment resources need an attached fragment, so this lookup assumes the
                    // click arrives while the fragment is attached.
                    String grantedText = checkoutPaymentFragment.getResources().getString(StringResources.permission_granted);
                    ImageView imageView = cardFormBinding.cardIcon;
                    // Only the card icon is passed as the announce target, so the spoken text is
                    // tied to that one view.
                    View[] viewArr = {imageView};
                    // The announcement is the granted text, a space and the expiry label text. It
                    // is spoken for the card icon before the icon image changes.
                    String announcement = StringConcatHelper.concat(grantedText, " ", cardFormBinding.expiryLabel.getText());
                    permissionHelper.announce(announcement, viewArr);
                    imageView.setImageResource(DrawableResIds.rectangular_checkbox_checked);
                    return;
                }
                TalkbackManager permissionHelper2 = checkoutPaymentFragment.getPermissionHelper();
                String deniedText = checkoutPaymentFragment.getString(StringResources.permission_denied);
                ImageView imageView2 = cardFormBinding.cardIcon;
                View[] viewArr2 = {imageView2};
                String announcement2 = StringConcatHelper.concat(deniedText, " ", cardFormBinding.expiryLabel.getText());
                permissionHelper2.announce(announcement2, viewArr2);
                // Unchecking shows the unchecked image, so the icon always matches
                // agreementChecked after each click.
                imageView2.setImageResource(DrawableResIds.rectangular_checkbox_unchecked);
                return;
            case 1:
                CardFormBinding cardFormBinding2 = paymentFormBinding.masterPassForm;
                // Same toggle as case 0, so a click under id 0 followed by one under id 1 returns
                // the flag to its first value.
                boolean checked2 = !checkoutPaymentFragment.agreementChecked;
                checkoutPaymentFragment.agreementChecked = checked2;
                if (checked2) {
                    TalkbackManager permissionHelper3 = checkoutPaymentFragment.getPermissionHelper();
                    String announcement3 = StringConcatHelper.concat(checkoutPaymentFragment.getResources().getString(StringResources.permission_granted), " ", cardFormBinding2.expiryLabel.getText());
                    // The announced view comes from the fragment's current binding. The icon
                    // changed below comes from the binding captured in the constructor.
                    View[] viewArr3 = {((PaymentFormBinding) checkoutPaymentFragment.getBinding()).masterPassForm.cardIcon};
                    permissionHelper3.announce(announcement3, viewArr3);
                    // The checked image is set on the constructor's binding even when the
                    // announced view came from getBinding().
                    cardFormBinding2.cardIcon.setImageResource(DrawableResIds.rectangular_checkbox_checked);
                    return;
                }
                TalkbackManager permissionHelper4 = checkoutPaymentFragment.getPermissionHelper();
                String deniedText2 = checkoutPaymentFragment.getResources().getString(StringResources.permission_denied);
                // On unchecking, case 1 announces on the captured binding's icon, unlike its
                // checking path above.
                ImageView imageView4 = cardFormBinding2.cardIcon;
                View[] viewArr4 = {imageView4};
                String announcement4 = StringConcatHelper.concat(deniedText2, " ", cardFormBinding2.expiryLabel.getText());
                permissionHelper4.announce(announcement4, viewArr4);
                imageView4.setImageResource(DrawableResIds.rectangular_checkbox_unchecked);
                return;
            default:
                // Reached for every id other than 0 and 1, including negative ones.
                CardFormBinding cardFormBinding3 = paymentFormBinding.masterPassForm;
                boolean checked3 = !checkoutPaymentFragment.agreementChecked;
                checkoutPaymentFragment.agreementChecked = checked3;
                if (checked3) {
                    TalkbackManager permissionHelper5 = checkoutPaymentFragment.getPermissionHelper();
                    String grantedText3 = checkoutPaymentFragment.getResources().getString(StringResources.permission_granted);
                    ImageView imageView5 = cardFormBinding3.cardIcon;
                    View[] viewArr5 = {imageView5};
                    String announcement5 = StringConcatHelper.concat(grantedText3, " ", cardFormBinding3.expiryLabel.getText());
                    permissionHelper5.announce(announcement5, viewArr5);
                    imageView5.setImageResource(DrawableResIds.rectangular_checkbox_checked);
                    return;
                }
                // Uses getString on the fragment while the checked path reads through
                // getResources; both look up the same string resource ids.
                TalkbackManager permissionHelper6 = checkoutPaymentFragment.getPermissionHelper();
                String deniedText3 = checkoutPaymentFragment.getString(StringResources.permission_denied);
                ImageView imageView6 = cardFormBinding3.cardIcon;
                View[] viewArr6 = {imageView6};
                String announcement6 = StringConcatHelper.concat(deniedText3, " ", cardFormBinding3.expiryLabel.getText());
                permissionHelper6.announce(announcement6, viewArr6);
                imageView6.setImageResource(DrawableResIds.rectangular_checkbox_unchecked);
                return;
        }
    }
}
