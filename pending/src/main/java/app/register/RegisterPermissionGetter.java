/*
 * Serves as a no-argument function over the registration fragment, and its result depends on the
 * selector. Most selectors read one boolean from the fragment's permissions holder and return it
 * boxed. Selectors 2 and 5 act on the email input instead and return Unit. Callers therefore get
 * either a Boolean or Unit and must know which selector they built.
 */
package app.register;

import android.os.Bundle;

import kotlin.Unit;

import com.google.android.material.textfield.TextInputEditText;
import com.rennetor.pelroro.features.register.presentation.RegisterFragment;

import app.binding.FragmentRegisterBinding;

import app.util2.NavigationHelper;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import functions.NullaryFunction;

public final class RegisterPermissionGetter implements NullaryFunction {

    public final int selector;
    public final RegisterFragment fragment;

    public RegisterPermissionGetter(RegisterFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        boolean emailPermission;

        Unit unit = Unit.INSTANCE;
        RegisterFragment fragment = this.fragment;

        // Selector map: 0 clarification text, 1 SMS, 3 user agreement, 4 membership agreement, 6
        // email, 7 segmentation purposes, 8 transfer abroad, and anything else membership
        // agreement group 2.
        switch (selector){
            case 0:
                emailPermission = fragment.permissions.getClarificationTextPermission();
                break;
            case 1:
                emailPermission = fragment.permissions.getSmsPermission();
                break;
            case 2:
                // Clears the email input and then gives it focus; the early return skips the
                // Boolean conversion at the end.
                boolean value7 = RegisterFragment.companionFlag;
                ((TextInputEditText) ((FragmentRegisterBinding) fragment.getBinding()).emailSection.emailInput).setText("");
                ((TextInputEditText) ((FragmentRegisterBinding) fragment.getBinding()).emailSection.emailInput).requestFocus();
                return unit;
            case 3:
                emailPermission = fragment.permissions.getUserAgreementPermission();
                break;
            case 4:
                emailPermission = fragment.permissions.getMembershipAgreementPermission();
                break;
            case 5:
                boolean isChecked = RegisterFragment.companionFlag;
                CharSequence text = ((TextInputEditText) ((FragmentRegisterBinding) fragment.getBinding()).emailSection.emailInput).getText();
                String email;
                // A null or empty field sends an empty string rather than null, so the
                // authentication screen always receives a string under this key.
                if (text != null && text.length() != 0) {
                    email = String.valueOf(((TextInputEditText) ((FragmentRegisterBinding) fragment.getBinding()).emailSection.emailInput).getText());
                } else {
                    email = "";
                }
                Bundle bundle = new Bundle();
                bundle.putString("COME_FROM_REGISTER_FRAGMENT_WITH_E_MAIL_AUTHENTICATION_FRAGMENT_KEY", email);
                // Navigates from this fragment's nav controller to the authentication destination
                // with the bundle, then returns Unit like selector 2.
                NavigationHelper.navigate(FragmentNavigation.findNavController(fragment), ResourceIds.authenticationFragment, bundle, 4);
                return unit;
            case 6:
                emailPermission = fragment.permissions.getEmailPermission();
                break;
            case 7:
                emailPermission = fragment.permissions.getUserSegmentationPurposesPermission();
                break;
            case 8:
                emailPermission = fragment.permissions.getUserTransferredAbroadPermission();
                break;
            default:
                emailPermission = fragment.permissions.getMembershipAgreementGroup2Permission();
                break;
        }

        // Boxes the permission read by whichever branch broke out of the switch.
        return Boolean.valueOf(emailPermission);
    }

}
