/*
 * Serves as a one-argument function that writes a value into the registration fragment, with the
 * target chosen by the selector. Every selector except 5 unboxes the argument as a Boolean into
 * one permission flag. Selector 5 stores a date string in birthDateFormatted. It always returns
 * Unit.
 */
package app.register;

import kotlin.Unit;

import com.rennetor.pelroro.features.register.presentation.RegisterFragment;

import functions.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterPermissionSetter implements UnaryFunction {

    public final int selector;
    public final RegisterFragment fragment;

    public RegisterPermissionSetter(RegisterFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Selector numbers differ from RegisterPermissionGetter's: email is 0 here but 6 there,
        // and clarification text is 1 here but 0 there, so the two must be paired by permission,
        // not by number.
        switch (selector){
            case 0:
                // Unboxing throws NullPointerException for null and ClassCastException for a
                // non-Boolean argument; the same holds in every Boolean branch.
                boolean isChecked = (Boolean) value;
                fragment.permissions.setEmailPermission(isChecked);
                break;
            case 1:
                boolean value2 = (Boolean) value;
                fragment.permissions.setClarificationTextPermission(value2);
                break;
            case 2:
                boolean value3 = (Boolean) value;
                fragment.permissions.setSmsPermission(value3);
                break;
            case 3:
                boolean value4 = (Boolean) value;
                fragment.permissions.setUserAgreementPermission(value4);
                break;
            case 4:
                boolean value5 = (Boolean) value;
                fragment.permissions.setMembershipAgreementPermission(value5);
                break;
            case 5:
                String selectedDate = (String) value;
                boolean value6 = RegisterFragment.companionFlag;
                // Throws for a null date before the field is written, so this branch never sets
                // birthDateFormatted to null.
                Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
                fragment.birthDateFormatted = selectedDate;
                break;
            case 6:
                boolean value7 = (Boolean) value;
                fragment.permissions.setUserSegmentationPurposesPermission(value7);
                break;
            case 7:
                boolean value8 = (Boolean) value;
                fragment.permissions.setUserTransferredAbroadPermission(value8);
                break;
            default:
                boolean value9 = (Boolean) value;
                fragment.permissions.setMembershipAgreementGroup2Permission(value9);

                break;
        }

        return Unit.INSTANCE;
    }

}
