/*
 * Abstract base for the app's fragments. onCreateView clears the container's disappearing
 * children, asks the subclass to build its view, and then asks it to attach listeners. It keeps a
 * paused flag driven by view-pager visibility and shares one progress dialog, guarded by a show
 * counter and a count of delayed hides. It also turns server error bodies into toasts or a
 * maintenance dialog. Several helpers cast the host activity to BaseActivity and forward to it, so
 * they need an attached BaseActivity host.
 */
package com.rennetor.pelroro.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.rennetor.pelroro.Activity.BaseActivity;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.ClientPreferences;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import okhttp3.ResponseBody;

public abstract class BaseFragment extends Fragment {

    /**
     * Starts true and changes only through onResumeFromViewPager and onPauseFromViewPager.
     */
    private boolean isPaused = true;

    /**
     * Created lazily by showLoadingIndicator and set back to null after a dismiss, so at most one
     * dialog is referenced at a time.
     */
    private ProgressDialog progressDialog;
    private int numOfLodingIndicators = 0;
    /**
     * Number of delayed hide tasks posted by hideLoadingIndicator that have not run yet.
     */
    private int numOfPendingHides = 0;

    protected abstract int getViewId();

    /**
     * Subclasses inflate and return their root view here; it runs before initListeners, so the
     * bound views exist when listeners are attached.
     */
    protected abstract View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initListeners();

    protected boolean getIsPaused() {
        return isPaused;
    }

    /**
     * A true hint calls onResumeFromViewPager and a false hint calls onPauseFromViewPager, and
     * these in turn set isPaused.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            onResumeFromViewPager();
        }
        else if (!isVisibleToUser) {
            onPauseFromViewPager();
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * The toast is shown only while the fragment is added, because getContext returns null once it
     * is detached.
     */
    public void showToast(String message) {
        if(isAdded()) {
            Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public void onResumeFromViewPager() {
        isPaused = false;
    }

    public void onPauseFromViewPager() {
        this.isPaused = true;
    }

    public BaseActivity getParent() {
        return getParent(this, BaseActivity.class);
    }

    /**
     * The parent fragment is checked before the host activity, so a parent fragment of type T is
     * returned even when the activity is also a T. The result is null when neither matches or when
     * the fragment is detached.
     */
    public static <T> T getParent(final Fragment self, final Class<T> click) {
        final Fragment parent = self.getParentFragment();
        if (parent != null && click.isInstance(parent)) {
            return click.cast(parent);
        } else {
            final FragmentActivity activity = self.getActivity();
            if (activity != null && click.isInstance(activity)) {
                return click.cast(activity);
            } else {
                return null;
            }
        }
    }

    /**
     * Utils.decodeError turns the body into an error container, and a null result shows nothing.
     * Each entry of type MobileAppMaintenanceError marks the service passive and opens the update
     * dialog; any other entry shows its message as a toast, so three ordinary entries give three
     * toasts.
     */
    public void decodeErrorBody(ResponseBody response)  {

        ErrorContainerModel errorModel = Utils.decodeError(response);

        if(errorModel != null) {

            // An exception on one entry is logged and the loop moves on to the next entry.
            try{
                new TypeToken<ErrorContainerModel>(){}.getType();
                for(int i=0; i<errorModel.getErrors().size(); i++) {
                    try{
                    // equals is called on the entry's type, so a null type throws here and the
                    // inner catch logs it.
                    if(errorModel.getErrors().get(i).getType().equals("MobileAppMaintenanceError")){
                        changeServiceState(true);
                        showUpdateAlertDialog();
                    }else{
                        showToast(errorModel.getErrors().get(i).getMessage());
                    }
                    }catch (Exception ex){
                        Log.e("BaseFragment", "Error entry could not be handled", ex);
                    }
                }
            }catch (Exception ex){
                Log.e("BaseFragment", "Error list could not be handled", ex);
            }
        }
    }

    /**
     * Clearing disappearing children first removes views still running exit transitions in the
     * container before the new view is built.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(container != null){
            container.clearDisappearingChildren();
        }

        View view = onCreateViewFinished(inflater, container, savedInstanceState);

        initListeners();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public ClientPreferences getClientPreferences() {
        return MaviApplication.getClientPreferences();
    }

    protected boolean isPaused() {
        return isPaused;
    }

    protected void hideKeyboard(View view) {
        // Needs an attached activity; the view supplies the window token whose soft keyboard is
        // hidden.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
    }



    //#region LoadingIndicatorOperations
    public void showLoadingIndicator() {
        // Builds a non-cancelable, indeterminate dialog only when none exists, and later calls
        // reuse it. Exceptions, such as reading resources while detached, are swallowed.
        try
        {
            Logger.debugLog("Showing Loading Indicator");
        if(progressDialog == null) {
            progressDialog = new ProgressDialog(getContext(), R.style.MyTheme);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progressbar_drawable));

            progressDialog.show();
        }
        // A call while hides still wait out their delay spends those hides on the counter, so the
        // dialog stays up for this request.
        numOfLodingIndicators = numOfPendingHides;
        } catch (Exception e){}
    }


    /**
     * While the counter is above 0, a call only decrements it. Trace: after one show the counter
     * is 0; a hide posts a task and pendingHides becomes 1. After 100 ms pendingHides is 0 and the
     * counter is still 0, so the dialog is dismissed. If show runs inside those 100 ms, the
     * counter becomes 1, and the task decrements it instead, leaving the dialog up.
     */
    public void hideLoadingIndicator() {

        Logger.debugLog("Hide Loading Indicator");

        // When the counter is 0, dismissal is posted to the main thread and the counter is
        // re-checked after the delay.
        if(numOfLodingIndicators == 0)  {

            numOfPendingHides++;
            // Dismiss after a short delay so a follow-up request can keep the dialog
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                numOfPendingHides--;
                if(numOfLodingIndicators == 0) {
                    // Dismissal needs a showing dialog and an attached fragment. Setting the field
                    // to null lets the next showLoadingIndicator create a fresh dialog.
                    if (progressDialog != null && progressDialog.isShowing() && getContext() != null) {
                        try {
                            progressDialog.dismiss();
                            progressDialog = null;
                        } catch (Exception e) {
                            Log.i("Crash", "There are some crash");
                        }
                    }
                }else{
                    numOfLodingIndicators--;
                }
            }, 100);

        } else {

            numOfLodingIndicators = numOfLodingIndicators - 1;
        }
    }

    public void clearAllLoadingIndicator() {
        Logger.debugLog("Hide All Loading Indicator");

        // Does nothing when no indicator is counted.
        if(numOfLodingIndicators != 0) {
            for(int i = 0; i <= numOfLodingIndicators; i++) {
                numOfLodingIndicators--;
            }

            hideLoadingIndicator();
        }
    }
    //#endregion

    //#region AuthOperations
    public void clearClientPreferences() {
        // This and the forwarding helpers below cast getActivity() to BaseActivity. A host of
        // another type throws ClassCastException, and a detached fragment throws
        // NullPointerException.
        BaseActivity activity = (BaseActivity) getActivity();
        activity.clearClientPreferences();
    }

    //#endregion


    /**
     * This method sets the toolbar item's visiblities to gone
     */
    public void setToolbarItemsVibilityGone(ToolbarbaseBinding baseBinding){
        // Only these eight child views are hidden; the toolbar container itself keeps its
        // visibility.
        baseBinding.ivLeftMenuButton.setVisibility(View.GONE);
        baseBinding.ivLeftBackIcon.setVisibility(View.GONE);
        baseBinding.aptLeftSearchTitle.setVisibility(View.GONE);
        baseBinding.ivMidMaviIcon.setVisibility(View.GONE);
        baseBinding.aptMidTitle.setVisibility(View.GONE);
        baseBinding.ivStoreIcon.setVisibility(View.GONE);
        baseBinding.ivBasketIcon.setVisibility(View.GONE);
        baseBinding.ivNotificationIcon.setVisibility(View.GONE);
    }

    public void showCheckOutErrorAndRedirectBasket(String message){
        BaseActivity activity =(BaseActivity)getActivity();
        activity.showCheckOutErrorAndRedirectBasket(message);

    }

    public void decodeCardError(ResponseBody response) {
        BaseActivity activity = (BaseActivity)getActivity();
        activity.decodeCardError(response);
    }

    public void clearClientPreferencesAndReturnMainPage(){
        BaseActivity activity = (BaseActivity) getActivity();
        activity.clearClientPreferencesAndReturnMainPage();
    }

    public void clearPrefAndShowPelroroLoginError(){
        BaseActivity activity = (BaseActivity)getActivity();
        activity.clearPrefAndShowPelroroLoginError();
    }

    /**
     * This method shows the update warning dialog
     */
    public void showUpdateAlertDialog() {
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_error);
        LinearLayout cancelButton = dialog.findViewById(R.id.llCloseBtn);
        ApTextView messageText = dialog.findViewById(R.id.textError);
        LinearLayout llTitle = dialog.findViewById(R.id.llTitle);
        ApTextView title = dialog.findViewById(R.id.titleText);

        messageText.setText(getString(R.string.UPDATE_WARNING));
        // The title row is made visible only for this dialog; the title text is a fixed literal,
        // while the message comes from a string resource.
        llTitle.setVisibility(View.VISIBLE);
        title.setText("UYARI");

        cancelButton.setOnClickListener(view -> {
            dialog.cancel();
            // Closing the dialog also navigates to the logged-in Pelroro screen.
            NavigationHelper.getInstance().startMainActivityWithFragmentCode(getContext(),FragmentType.FRAGMENT_LOGGED_IN_PELRORO,null);
        });
        dialog.show();
    }
    /**
     * Stores the flag in client preferences; decodeErrorBody calls this with true for a
     * maintenance error.
     */
    public void changeServiceState(Boolean isPassive){
        if(isPassive){
            getClientPreferences().setServicePassive(isPassive);
        }else{
            getClientPreferences().setServicePassive(isPassive);
        }
    }
}
