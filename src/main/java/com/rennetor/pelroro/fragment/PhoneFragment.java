/*
 * Keeps one shared instance of the phone-number page. getInstance returns the same fragment until
 * releaseInstance clears it. onCreateViewFinished inflates the layout and stores its input field
 * in the public phoneInput, where the caller reads the typed number.
 */
package com.rennetor.pelroro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rennetor.pelroro.Fragment.BaseFragment;
import com.rennetor.pelroro.R;

/** First step of connecting the card: the phone number (its button calls the activity's sendPinCodeClick). */
public class PhoneFragment extends BaseFragment {

    private static PhoneFragment instance;

    /**
     * Null until the view is created, and replaced with the new field each time the view is
     * inflated again.
     */
    public EditText phoneInput;

    public static synchronized PhoneFragment getInstance() {
        if (instance == null) {
            instance = new PhoneFragment();
        }
        return instance;
    }

    public static synchronized void releaseInstance() {
        instance = null;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_phone;
    }

    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getViewId(), container, false);
        phoneInput = view.findViewById(R.id.phoneInput);
        return view;
    }

    @Override
    protected void initListeners() {
    }
}
