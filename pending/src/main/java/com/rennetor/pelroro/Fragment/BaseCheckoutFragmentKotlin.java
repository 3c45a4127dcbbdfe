package com.rennetor.pelroro.Fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.rennetor.pelroro.Activity.CheckoutActivity;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Utils.ClientPreferences;

/**
 * Base of the older checkout steps: the host CheckoutActivity, preferences, its loading indicator
 * and toasts.
 */
public abstract class BaseCheckoutFragmentKotlin extends Fragment {

    public abstract void initListeners();

    /** The host activity, or null when the fragment is detached or hosted elsewhere. */
    public CheckoutActivity getCheckoutActivity() {
        return getActivity() instanceof CheckoutActivity ? (CheckoutActivity) getActivity() : null;
    }

    public ClientPreferences getClientPreferences() {
        return MaviApplication.getClientPreferences();
    }

    public void showLoadingIndicator() {
        if (getCheckoutActivity() != null) getCheckoutActivity().showLoadingIndicator();
    }

    public void hideLoadingIndicator() {
        if (getCheckoutActivity() != null) getCheckoutActivity().hideLoadingIndicator();
    }

    /** Skipped when the fragment is no longer attached. */
    public void showToast(String message) {
        if (isAdded()) Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** The view must be attached to a window for its token to be valid. */
    public void hideKeyboard(View view) {
        InputMethodManager input = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The host's error dialog whose close button returns to the main screen. */
    public void showCheckOutErrorAndRedirectBasket(String errorMessage) {
        if (getCheckoutActivity() != null) getCheckoutActivity().showCheckOutErrorAndRedirectBasket(errorMessage);
    }

    /** A warning with its title, shown in the host's alert dialog. */
    public void showWarningBottomSheetDialog(String title, String message) {
        if (getCheckoutActivity() != null) getCheckoutActivity().showAlertDialog(title, message);
    }
}
