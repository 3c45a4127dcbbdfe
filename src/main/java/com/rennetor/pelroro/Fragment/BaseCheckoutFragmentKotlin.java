package com.rennetor.pelroro.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rennetor.pelroro.Activity.CheckoutActivity;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Utils.ClientPreferences;

import okhttp3.ResponseBody;

/**
 * Base of the older checkout steps: the host CheckoutActivity, preferences, its loading indicator
 * and toasts.
 */
public abstract class BaseCheckoutFragmentKotlin extends Fragment {

    public abstract void initListeners();

    /** Each step's listeners are set once its view is there. */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
    }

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

    /** Takes the host's loading indicator down at once. */
    public void clearAllLoadingIndicator() {
        if (getCheckoutActivity() != null) getCheckoutActivity().hideLoadingIndicatorImmediately();
    }

    /** The host's loading indicator, or null when none is up. */
    public ProgressDialog getProgressDialog() {
        return getCheckoutActivity() != null ? getCheckoutActivity().getProgressDialog() : null;
    }

    public void decodeCardError(ResponseBody body) {
        if (getCheckoutActivity() != null) getCheckoutActivity().decodeCardError(body);
    }

    public void decodeErrorBody(ResponseBody body) {
        if (getCheckoutActivity() != null) getCheckoutActivity().decodeErrorBody(body);
    }

    public void clearClientPreferencesAndReturnMainPage() {
        if (getCheckoutActivity() != null) getCheckoutActivity().clearClientPreferencesAndReturnMainPage();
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

    /** Clears the stored session through the host. */
    public void clearClientPreferences() {
        if (getCheckoutActivity() != null) getCheckoutActivity().clearClientPreferences();
    }
}
