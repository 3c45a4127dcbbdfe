/*
 * The message travels in the fragment's argument Bundle, set by newInstance and read back in
 * onCreateDialog, so it survives the fragment being recreated; a fragment created any other way
 * has no arguments and requireArguments throws.
 */
package com.rennetor.pelroro.Services;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * A message with an OK button; its host activity is told when it is dismissed.
 */
public class MessageDialogFragment extends AppCompatDialogFragment {

    /** Implemented by the host activity. */
    public interface Listener {
        void onMessageDialogDismissed();
    }

    private static final String ARG_MESSAGE = "message";

    public static MessageDialogFragment newInstance(String message) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // A dismissal caused by a configuration change such as rotation is skipped, so the host
        // hears only real closes; a detached fragment has a null activity and the instanceof test
        // fails.
        if (getActivity() instanceof Listener && !getActivity().isChangingConfigurations()) {
            ((Listener) getActivity()).onMessageDialogDismissed();
        }
    }
}
