/*
 * Acts on the profile settings page in one of two modes: rendering each PageState it is given, or
 * starting the account deletion with the code typed into the code dialog. In render mode the
 * state's pageEvent decides what happens: the first event starts the settings load, the next three
 * render the settings, deletion and code results, and the fifth does nothing. Rendering a code
 * success opens a code dialog whose callbacks are a mode 1 instance of this class and a mode 1
 * ProfileSettingsAdapterProvider. That dialog is kept on the fragment so a later deletion result
 * can close it.
 */
package com.rennetor.pelroro.features.profile.presentation.other;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import com.rennetor.pelroro.features.profile.data.dto.request.DeleteUserRequestDto;
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteAccountApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteAccountUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.ProfileSettingsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.ProfileSettingsUIModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpUiModel;

import app.di.BaseFragment;
import app.di.OtpVerificationAlertDialogData;

import app.payment.CodeInputField;

import com.rennetor.pelroro.databinding.FragmentProfileSettingsBinding;

import app.ui.ClickDispatcher;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;

import app.util2.MessageUtils;
import app.util2.ViewFinder;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import profile.settings.ProfileSettingsAdapter;

import functions.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileSettingsStateObserver
implements UnaryFunction {
    /** 0 renders the page state, any other value deletes the account with the entered code. */
    public final int mode;
    public final ProfileSettingsFragment fragment;

    public ProfileSettingsStateObserver(ProfileSettingsFragment profileSettingsFragment, int mode) {
        this.mode = mode;
        this.fragment = profileSettingsFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // Starts as null and is reused as the response message holder in the deletion branch; in
        // the code branch it is still null, so a null model compares as null against the success
        // text.
        String text = null;
        switch (mode) {
            case 0:
                {
                    // The argument is cast to PageState without a type check, so any other object
                    // fails with a ClassCastException.
                    PageState state = (PageState)p0;
                    int n = ProfileSettingsFragment.defaultIndex;
                    Intrinsics.checkNotNullParameter(state, "state");
                    int ordinal = state.pageEvent.ordinal();
                    ProfileSettingsFragment fragment = this.fragment;
                    // Ordinals above 4 throw NoWhenBranchMatchedException; ordinal 4 falls through
                    // to return Unit with nothing shown.
                    if (ordinal != 0) {
                        int i = 1;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                } else {
                                    SendOtpApiState sendOtpState = state.sendOtpState;
                                    // The Initial state is left alone, so a page that has not
                                    // asked for a code shows nothing.
                                    if (!Intrinsics.areEqual(sendOtpState, SendOtpApiState.Initial.INSTANCE)) {
                                        if (sendOtpState instanceof SendOtpApiState.Success) {
                                            SendOtpUiModel uiModel = ((SendOtpApiState.Success) sendOtpState).getUiModel();
                                            if (uiModel != null) {
                                                Integer responseCode = uiModel.getResponseCode();
                                                // response code 1500 only shows the returned message
                                                if (responseCode != null && responseCode.intValue() == 1500) {
                                                    String responseMessage = uiModel.getResponseMessage();
                                                    if (responseMessage != null) {
                                                        BaseFragment.showAlertDialog(fragment, null, responseMessage, null, null, null, null, null,
                                                                509);
                                                    }
                                                    // A 1500 response returns here even when its message
                                                    // is null, so it never reaches the success-text
                                                    // check.
                                                    return unit;
                                                }
                                            }
                                            // Only an exact match of the response message with the
                                            // fixed success text opens the code dialog; any other
                                            // text, or a null model, is silently ignored.
                                            if (Intrinsics.areEqual(uiModel != null ? uiModel.getResponseMessage() : text,
                                                    "\u0130\u015flem ba\u015far\u0131l\u0131.")) {
                                                Context context = fragment.requireContext();
                                                LifecycleOwner dialogHost = fragment.getViewLifecycleOwner();
                                                String title = fragment.getString(StringResources.delete_account_dialog_title);
                                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                                String description = fragment.getString(StringResources.please_enter_code_sent_from_delete_account);
                                                Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                                                // Entering a code runs the deletion through mode 1
                                                // of this class, and the resend action reuses
                                                // ProfileSettingsAdapterProvider in mode 1.
                                                ProfileSettingsStateObserver onCodeEntered = new ProfileSettingsStateObserver(fragment, 1);
                                                ProfileSettingsAdapterProvider onResend = new ProfileSettingsAdapterProvider(fragment, 1);
                                                OtpVerificationAlertDialogData dialogData = new OtpVerificationAlertDialogData(title, description,
                                                        onCodeEntered, onResend, null, false, 100);
                                                (fragment.otpDialog = new CodeInputField(context, dialogHost, dialogData, 2)).show();
                                            }
                                        } else {
                                            if (!(sendOtpState instanceof SendOtpApiState.Error)) {
                                                // Any other subtype of the code state throws
                                                // NoWhenBranchMatchedException, as in the other two
                                                // branches.
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            // Errors go to the fragment's shared error display, as
                                            // in the settings and deletion branches.
                                            BaseFragment.showError(fragment, ((SendOtpApiState.Error) sendOtpState).getError(), null, 14);
                                        }
                                    }
                                }
                            } else {
                                DeleteAccountApiState deleteAccountState = state.deleteAccountState;
                                // An Initial deletion state renders nothing.
                                if (!(deleteAccountState instanceof DeleteAccountApiState.Initial)) {
                                    if (deleteAccountState instanceof DeleteAccountApiState.Success) {
                                        DeleteAccountUiModel uiModel = ((DeleteAccountApiState.Success) deleteAccountState).getUiModel();
                                        // The code dialog is closed on any Success result, whether
                                        // the deletion worked or not, so the outcome is not hidden
                                        // behind it.
                                        Dialog otpDialog = fragment.otpDialog;
                                        if (otpDialog != null) {
                                            otpDialog.dismiss();
                                        }
                                        // Only an explicit Boolean.TRUE counts as success; a null
                                        // model or a null or false flag takes the message path
                                        // below.
                                        if (uiModel != null ? Intrinsics.areEqual(uiModel.getSuccess(), Boolean.TRUE) : false) {
                                            View view = LayoutInflater.from(fragment.getContext())
                                                    .inflate(LayoutIds.dialog_delete_account_successfully, null, false);
                                            int id = ResourceIds.tvOk;
                                            // The three child views are checked in order, and id
                                            // always holds the last one looked up, so a missing
                                            // view is reported by its own resource name.
                                            View okButton = (TextView) ViewFinder.findChildViewById(id, view);
                                            if (okButton != null) {
                                                id = ResourceIds.tvTitle;
                                                if ((TextView) ViewFinder.findChildViewById(id, view) != null) {
                                                    id = ResourceIds.viewFirst;
                                                    if (ViewFinder.findChildViewById(id, view) != null) {
                                                        // The root view is cast to ConstraintLayout, so the
                                                        // layout's root must be of that type.
                                                        ConstraintLayout layout = (ConstraintLayout) view;
                                                        Context context = fragment.requireContext();
                                                        // Not cancelable, so back presses and outside taps
                                                        // do not close the dialog.
                                                        Dialog dialog = new AlertDialog.Builder(context).setView(layout)
                                                                .setCancelable(false).create();
                                                        dialog.show();
                                                        // The listener gets both the dialog and the
                                                        // fragment, so its click can act on either.
                                                        okButton.setOnClickListener(new ClickDispatcher(12, dialog, fragment));
                                                        // The session of the deleted account is cleared once the
                                                        // success dialog is shown and its OK button is wired.
                                                        fragment.onDeleteConfirmed();
                                                        return unit;
                                                    }
                                                }
                                            }
                                            // Reached only when one of the three views is absent;
                                            // the exception names that view's resource.
                                            String missing = "Missing required view with ID: "
                                                    .concat(view.getResources().getResourceName(id));
                                            throw new NullPointerException(missing);
                                        }
                                        // prefer the message, then the response message, then a generic error
                                        String message;
                                        if (uiModel != null) {
                                            message = uiModel.getMessage();
                                        } else {
                                            message = null;
                                        }
                                        String shownMessage;
                                        // The 0/1 value is 0 when the text is present and not
                                        // blank. For a model with message "  " and response
                                        // message "Code expired", the blank message is skipped and
                                        // "Code expired" is shown.
                                        if ((message != null && !StringsKt.isBlank(message) ? 0 : 1) == 0) {
                                            shownMessage = uiModel.getMessage();
                                        } else {
                                            if (uiModel != null) {
                                                text = uiModel.getResponseMessage();
                                            }
                                            // i is 1 here, so this is the same test as above
                                            // applied to the response message; with both texts
                                            // blank or the model null, the generic error string is
                                            // shown.
                                            if ((text != null && !StringsKt.isBlank(text) ? 0 : i) == 0) {
                                                shownMessage = uiModel.getResponseMessage();
                                            } else {
                                                shownMessage = fragment.getString(StringResources.an_error_occured);
                                                Intrinsics.checkNotNull(shownMessage);
                                            }
                                        }
                                        // The chosen message is shown through the fragment's
                                        // message helper rather than a dialog.
                                        MessageUtils.showMessage(fragment, shownMessage);
                                    } else {
                                        if (!(deleteAccountState instanceof DeleteAccountApiState.Error)) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        BaseFragment.showError(fragment, ((DeleteAccountApiState.Error) deleteAccountState).getError(), null, 14);
                                    }
                                }
                            }
                        } else {
                            // Initial is skipped here too, so a settings result that has not
                            // loaded leaves the list as it was.
                            ProfileSettingsApiState profileSettingsState = state.profileSettingsState;
                            if (!(profileSettingsState instanceof ProfileSettingsApiState.Initial)) {
                                if (profileSettingsState instanceof ProfileSettingsApiState.Success) {
                                    ProfileSettingsUIModel uiModel = ((ProfileSettingsApiState.Success) profileSettingsState).getUiModel();
                                    // 0 and 8 are View.VISIBLE and View.GONE, so the list is
                                    // hidden whenever the result carries no model.
                                    fragment.getBinding().rvProfileSettingNodes.setVisibility(uiModel != null ? 0 : 8);
                                    if (uiModel != null) {
                                        ProfileSettingsAdapter adapter = fragment.adapter.getValue();
                                        // The model is assigned first, so the three notifyItemChanged calls that
                                        // follow see the new data. Nothing is refreshed for a null
                                        // model.
                                        adapter.profileSettings = uiModel;
                                        adapter.notifyItemChanged(0);
                                        adapter.notifyItemChanged(1);
                                        adapter.notifyItemChanged(2);
                                    }
                                } else {
                                    if (!(profileSettingsState instanceof ProfileSettingsApiState.Error)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    BaseFragment.showError(fragment, ((ProfileSettingsApiState.Error) profileSettingsState).getError(), null, 14);
                                }
                            }
                        }
                    } else {
                        // The first event renders nothing; it launches the settings load in the
                        // view model's scope, which is cancelled when the view model is cleared.
                        ProfileSettingsViewModel profileSettingsViewModel = fragment.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(profileSettingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileSettingsViewModel$getProfileSettings$1(profileSettingsViewModel, null));
                    }
                    return unit;
                }
            default:
                {
                    // In deletion mode the argument must be the entered code as a String; another
                    // type fails the cast and null fails the check below.
                    String otp = (String)p0;
                    int n = ProfileSettingsFragment.defaultIndex;
                    Intrinsics.checkNotNullParameter(otp, "otp");
                    ProfileSettingsViewModel profileSettingsViewModel = this.fragment.getViewModel();
                    // The code is wrapped in the request body, and the deletion is launched in the
                    // view model's scope like the settings load.
                    DeleteUserRequestDto deleteUserRequestDto = new DeleteUserRequestDto(otp);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(profileSettingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileSettingsViewModel$deleteAccount$1(profileSettingsViewModel, deleteUserRequestDto, null));
                    return unit;
                }
        }
    }
}
