/*
 * Keeps one shared instance of the PIN page and shows the number the code went to. Each
 * getInstance call writes the given number onto the instance, even when the instance already
 * exists. The view then shows whichever number was set last when it is built.
 */
package com.rennetor.pelroro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.rennetor.pelroro.Fragment.BaseFragment;
import com.rennetor.pelroro.R;

/** Second step: the PIN sent to the phone number it shows (its button calls verifyClick). */
public class PinFragment extends BaseFragment {

    private static PinFragment instance;

    public EditText pinInput;
    private String phoneNumber;

    public static synchronized PinFragment getInstance(String phoneNumber) {
        if (instance == null) {
            instance = new PinFragment();
        }
        // Set on every call, not only on creation, so asking again with a corrected number
        // replaces the old one. A view that is already built keeps the old text until
        // onCreateViewFinished runs again.
        instance.phoneNumber = phoneNumber;
        return instance;
    }

    public static synchronized void releaseInstance() {
        instance = null;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_pin;
    }

    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getViewId(), container, false);
        // The number is the one from the last getInstance call; a null number shows an empty text.
        pinInput = view.findViewById(R.id.pinInput);
        ((TextView) view.findViewById(R.id.pinPhoneText)).setText(phoneNumber);
        return view;
    }

    @Override
    protected void initListeners() {
    }
}
