/*
 * One click listener class reused by several fragments' checkbox rows, with kind deciding how the
 * three untyped slots are cast. On each click it reads the current flag, negates it, stores the
 * negation through a setter and hands the new value to the owning fragment to update its icon and
 * label. Every kind except 0 also sets a check or uncheck drawable on the icon; kind 0 instead
 * asks the password fragment to refresh its submit state, and kind 3 only toggles when the form's
 * email is valid.
 */
package app.password;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify.PelroroGencVerifyFragment;
import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.SolraTroUserInformationFragment;
import com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityFragment;
import com.rennetor.pelroro.features.register.presentation.RegisterFragment;

import com.rennetor.pelroro.databinding.FragmentSolraTroUserInformationBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.dispatch2.SwitchCallable;
import functions.NullaryFunction;
import functions.UnaryFunction;
import app.res.DrawableResIds;
import app.ui.text.TextFormatKt;

/**
 * Click handler for checkbox-like rows: toggles the backing state and updates the
 * owning fragment's icon and label for it.
 */
public final class ToggleClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; values above 3 all take the default branch.
     */
    public final int kind;
    /**
     * In every kind but 3 this is the getter for the current flag, toggle is its setter and owner
     * is the fragment; kind 3 shifts them so target is the fragment, toggle the getter and owner
     * the setter.
     */
    public final Object target;
    public final Object toggle;
    public final Object owner;
    public final ImageView icon;
    /**
     * Cast to AppCompat widgets in kinds 0, 1, 3 and the default; kind 2 uses icon and label as
     * plain ImageView and TextView.
     */
    public final TextView label;

    /**
     * Arguments are stored untyped, so a combination that does not fit the kind surfaces only as a
     * ClassCastException on click.
     */
    public ToggleClickListener(Object target, Object stateSource, Object owner,
            ImageView icon, TextView label, int kind) {
        this.kind = kind;
        this.target = target;
        this.toggle = stateSource;
        this.owner = owner;
        this.icon = icon;
        this.label = label;
    }

    /** The check box of PelroroGencVerifyFragment, which builds it without a kind. */
    public ToggleClickListener(Object target, Object stateSource, Object owner, ImageView icon, TextView label) {
        this(target, stateSource, owner, icon, label, 1);
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                final SwitchCallable applyPermission = (SwitchCallable) target;
                final UnaryFunction dispatchHandler = (UnaryFunction) toggle;
                final PasswordAndSecurityFragment passwordAndSecurityFragment =
                        (PasswordAndSecurityFragment) owner;
                final AppCompatImageView newPasswordVisibilityToggle = (AppCompatImageView) icon;
                final AppCompatTextView confirmPasswordVisibilityToggle = (AppCompatTextView) label;
                int i = PasswordAndSecurityFragment.DEFAULT_POSITION;
                // The getter must return a non-null Boolean; unboxing null would throw
                // NullPointerException.
                boolean isAccepted = !((Boolean) applyPermission.invoke());
                // The negated value is written back before the fragment is told, and the same
                // value is passed to it rather than re-read.
                dispatchHandler.invoke(Boolean.valueOf(isAccepted));
                passwordAndSecurityFragment.announcePermissionState(isAccepted, newPasswordVisibilityToggle,
                        confirmPasswordVisibilityToggle);
                // Instead of setting the icon here, kind 0 has the fragment recompute its submit
                // state after the change.
                passwordAndSecurityFragment.updateSubmitState();
                break;
            }

            case 1: {
                final Function0 stateSource = (Function0) target;
                final Function1 toggleAcceptedSetter = (Function1) toggle;
                final PelroroGencVerifyFragment fragment = (PelroroGencVerifyFragment) owner;
                final AppCompatImageView icon = (AppCompatImageView) this.icon;
                final AppCompatTextView label = (AppCompatTextView) this.label;
                int i2 = PelroroGencVerifyFragment.requestCode;
                boolean isAccepted2 = !((Boolean) stateSource.invoke());
                toggleAcceptedSetter.invoke(Boolean.valueOf(isAccepted2));
                fragment.announcePermissionState(isAccepted2, icon, label);
                // Example: a flag that was false becomes true, so ic_check_black is shown; a
                // second click restores ic_uncheck_black.
                icon.setImageResource(isAccepted2 ? DrawableResIds.ic_check_black : DrawableResIds.ic_uncheck_black);
                break;
            }

            case 2: {
                final NullaryFunction stateSource2 = (NullaryFunction) target;
                final UnaryFunction toggleAcceptedSetter2 = (UnaryFunction) toggle;
                final RegisterFragment registerFragment = (RegisterFragment) owner;
                boolean flag = RegisterFragment.firstPageShown;
                boolean isAccepted3 = !((Boolean) stateSource2.invoke());
                toggleAcceptedSetter2.invoke(Boolean.valueOf(isAccepted3));
                // Unlike the other fragments, RegisterFragment takes the icon and label first and
                // the flag last.
                registerFragment.announcePermissionState(icon, label, isAccepted3);
                icon.setImageResource(isAccepted3
                        ? DrawableResIds.ic_check_black
                        : DrawableResIds.ic_uncheck_black);
                break;
            }

            case 3: {
                final SolraTroUserInformationFragment registrationFragment =
                        (SolraTroUserInformationFragment) target;
                final NullaryFunction registrationActionSupplier =
                        (NullaryFunction) toggle;
                final UnaryFunction registrationPermissionSetter =
                        (UnaryFunction) owner;
                final AppCompatImageView newPasswordVisibilityToggle2 = (AppCompatImageView) icon;
                final AppCompatTextView confirmPasswordVisibilityToggle2 = (AppCompatTextView) label;
                int i6 = SolraTroUserInformationFragment.DEFAULT_POSITION;
                // With an email that fails isValidEmail the click changes nothing: no setter call,
                // description update or icon change.
                if (TextFormatKt.isValidEmail(String.valueOf(
                        registrationFragment.getBinding().etEmail.getText()))) {
                    boolean newIsAccepted = !((Boolean) registrationActionSupplier.invoke());
                    registrationPermissionSetter.invoke(Boolean.valueOf(newIsAccepted));
                    registrationFragment.updatePermissionDescription(newIsAccepted, newPasswordVisibilityToggle2,
                            confirmPasswordVisibilityToggle2);
                    newPasswordVisibilityToggle2.setImageResource(newIsAccepted
                            ? DrawableResIds.ic_check_black
                            : DrawableResIds.ic_uncheck_black);
                    break;
                }
                break;
            }

            // Same steps as kind 1 applied to the user-information fragment, without the email
            // check that kind 3 applies.
            default: {
                final NullaryFunction permissionAccessor = (NullaryFunction) target;
                final UnaryFunction permissionSetter = (UnaryFunction) toggle;
                final SolraTroUserInformationFragment registrationFragment2 =
                        (SolraTroUserInformationFragment) owner;
                final AppCompatImageView newPasswordVisibilityToggle3 = (AppCompatImageView) icon;
                final AppCompatTextView confirmPasswordVisibilityToggle3 = (AppCompatTextView) label;
                int i7 = SolraTroUserInformationFragment.DEFAULT_POSITION;
                boolean isAccepted4 = !((Boolean) permissionAccessor.invoke());
                permissionSetter.invoke(Boolean.valueOf(isAccepted4));
                registrationFragment2.updatePermissionDescription(isAccepted4, newPasswordVisibilityToggle3,
                        confirmPasswordVisibilityToggle3);
                newPasswordVisibilityToggle3.setImageResource(isAccepted4
                        ? DrawableResIds.ic_check_black
                        : DrawableResIds.ic_uncheck_black);
                break;
            }
        }
    }
}
