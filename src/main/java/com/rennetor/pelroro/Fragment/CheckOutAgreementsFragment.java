/*
 * Builds the checkout agreements panel: it downloads agreement texts, shows them in four
 * scrollable text views, and lets the user tick one checkbox that confirms all of them at once.
 * getCheckOutAgreements fills the views by list position and records two version IDs, from entries
 * 0 and 3. Each tap on the checkbox row flips the shared isConfirmedAllAgreements flag, swaps
 * which texts are visible, and then either writes the version IDs into the activity's
 * PlaceOrderRequestModel or clears them to null. The host activity must be a NewCheckOutActivity,
 * because every callback casts getActivity() to it.
 */
package com.rennetor.pelroro.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Activity.NewCheckOutActivity;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Model.RequestModel.PlaceOrderRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.AgreementResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.CheckOutAgreementsResponseModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.FragmentCheckOutAgreementsBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckOutAgreementsFragment extends BaseFragment {
    FragmentCheckOutAgreementsBinding binding;
    /**
     * Set from the "cardCode" argument only when it is non-empty; otherwise it stays null and is
     * sent as null in the agreements request.
     */
    String cardCode;
    Context context;
    /**
     * Single state for all agreements; setAgreementVisibilities flips it and
     * clearAgreementSelection resets it to false.
     */
    boolean  isConfirmedAllAgreements = false;
    /**
     * Both stay null until a response supplies a non-empty version, and they reach the order
     * request only while the box is checked.
     */
    String preOrderInformationVersionID, rightOfWithdrawalContractVersionID;

    @Override
    protected int getViewId() {
        return 0;
    }

    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_out_agreements, container, false);
        context = getContext();


        if (Utils.isNotNullAndNotEmpty(getArguments().getString("cardCode"))) {
            cardCode = getArguments().getString("cardCode");
        }

        // ADJUST_RESIZE shrinks the window's layout when the soft keyboard opens instead of
        // letting the keyboard cover it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Lets each contract text scroll its own content inside the outer scroll view;
        // initCheckOutAgreements sets this again after replacing the text.
        binding.aptPreInformationContract.setMovementMethod(new ScrollingMovementMethod());
        binding.aptPreOrderInformationContract.setMovementMethod(new ScrollingMovementMethod());
        binding.aptDistancedSalesContract.setMovementMethod(new ScrollingMovementMethod());
        binding.aptRightOfWithdrawal.setMovementMethod(new ScrollingMovementMethod());
        return binding.getRoot();
    }

    @Override
    protected void initListeners() {


        // The whole row acts as the checkbox, so each tap toggles the confirmation.
        binding.rlBtCheckOutAgreement.setOnClickListener((view) -> {

            setAgreementVisibilities();

        });


        // A touch that lands on the outer scroll view lets parents intercept again, so the page
        // itself scrolls; returning false keeps default touch handling.
        binding.scroll.setOnTouchListener((view, motionEvent) -> {
            binding.aptPreOrderInformationContract.getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        });

        // A touch that starts on a contract text stops its parent from intercepting, so a drag
        // scrolls the text rather than the page.
        binding.aptPreInformationContract.setOnTouchListener((view, motionEvent) -> {
            binding.aptPreInformationContract.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        binding.aptPreOrderInformationContract.setOnTouchListener((view, motionEvent) -> {
            binding.aptPreOrderInformationContract.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        binding.aptDistancedSalesContract.setOnTouchListener((view, motionEvent) -> {
            binding.aptDistancedSalesContract.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        binding.aptRightOfWithdrawal.setOnTouchListener((view, motionEvent) -> {
            binding.aptRightOfWithdrawal.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

    }

    /**
     * Passes the new confirmation to the activity through getUserCart, then updates the activity's
     * shared order request: when confirmed it copies the stored version IDs, which may still be
     * null if no response has arrived yet, and when unconfirmed it clears both to null.
     */
    private void sendAgreementVersionToActivity(boolean confirmedAllAgreements) {

        ((NewCheckOutActivity) getActivity()).getUserCart(false, -1, confirmedAllAgreements, false);

        if (confirmedAllAgreements) {


            if(Utils.isNotNullAndNotEmpty(preOrderInformationVersionID)) {
                Utils.isNotNullAndNotEmpty(rightOfWithdrawalContractVersionID);
            }

            // The request model is fetched from the activity each time, so these setters change
            // the activity's own instance.
            PlaceOrderRequestModel requestModel = ((NewCheckOutActivity) getActivity()).getPlaceOrderRequestModel();
            requestModel.setPreOrderInformationVersionID(preOrderInformationVersionID);
            requestModel.setRightOfWithdrawalContractVersionID(rightOfWithdrawalContractVersionID);

        } else {
            PlaceOrderRequestModel requestModel = ((NewCheckOutActivity) getActivity()).getPlaceOrderRequestModel();
            requestModel.setPreOrderInformationVersionID(null);
            requestModel.setRightOfWithdrawalContractVersionID(null);
        }

    }

    /**
     * Sends the user's mail, cardCode and token; nothing in this fragment calls it, so the host
     * must trigger the load.
     */
    public void getCheckOutAgreements() {
        showLoadingIndicator();
        Call<CheckOutAgreementsResponseModel> call = RestControllerFactory.getInstance().getGetCheckOutAgreements().getCheckOutAgreements(getClientPreferences().getUserMail(),cardCode,getClientPreferences().getUserToken());

        call.enqueue(new Callback<CheckOutAgreementsResponseModel>() {
            @Override
            public void onResponse(Call<CheckOutAgreementsResponseModel> call, Response<CheckOutAgreementsResponseModel> response) {
                // Only a successful response with a body fills the views; any other response just
                // hides the indicator and leaves earlier texts and versions untouched.
                if (response.body() != null && response.isSuccessful()) {
                    hideLoadingIndicator();

                    CheckOutAgreementsResponseModel model = response.body();


                    initCheckOutAgreements(model.getCheckoutAgreements());

                }
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<CheckOutAgreementsResponseModel> call, Throwable t) {
                // Uses the context captured at view creation to fetch the message text.
                showToast(context.getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    /**
     * Maps list positions to views: 0 is pre-order information and also supplies
     * preOrderInformationVersionID, 1 is pre-information, 2 is distance sales, 3 is right of
     * withdrawal and also supplies rightOfWithdrawalContractVersionID. Entries past index 3 are
     * ignored and an empty list changes nothing; for example a two-item list fills the first two
     * views and leaves the withdrawal version unset.
     */
    private void initCheckOutAgreements(List<AgreementResponseModel> model) {
        if (model.size() > 0) {


            if (model.size() > 0) {
                if (Utils.isNotNullAndNotEmpty(model.get(0).getText())) {
                    // Html.fromHtml renders the server's HTML markup as styled text.
                    binding.aptPreOrderInformationContract.setText(Html.fromHtml(model.get(0).getText()));
                    binding.aptPreOrderInformationContract.setMovementMethod(new ScrollingMovementMethod());
                }
                // A version is only overwritten when the new one is non-empty, so an earlier value
                // survives an empty one.
                if (Utils.isNotNullAndNotEmpty(model.get(0).getVersion())) {
                        preOrderInformationVersionID=  model.get(0).getVersion();
                }
            }
            if (1 < model.size()) {
                if (Utils.isNotNullAndNotEmpty(model.get(1).getText())) {
                    binding.aptPreInformationContract.setText(Html.fromHtml(model.get(1).getText()));
                    binding.aptPreInformationContract.setMovementMethod(new ScrollingMovementMethod());
                }

            }
            if (2 < model.size()) {
                if (Utils.isNotNullAndNotEmpty(model.get(2).getText())) {

                    binding.aptDistancedSalesContract.setText(Html.fromHtml(model.get(2).getText()));
                    binding.aptDistancedSalesContract.setMovementMethod(new ScrollingMovementMethod());
                }

            }
            if (3 < model.size()) {
                if (Utils.isNotNullAndNotEmpty(model.get(3).getText())) {
                    binding.aptRightOfWithdrawal.setText(Html.fromHtml(model.get(3).getText()));
                    binding.aptRightOfWithdrawal.setMovementMethod(new ScrollingMovementMethod());
                }
                if (Utils.isNotNullAndNotEmpty(model.get(3).getVersion())) {
                    rightOfWithdrawalContractVersionID=  model.get(3).getVersion();
                }

            }
        }
    }

    /**
     * Returns to the unchecked state with the same visibilities as the unchecked branch below and
     * tells the activity; nothing in this fragment calls it.
     */
    public void clearAgreementSelection(){
        isConfirmedAllAgreements=false;
        binding.imgCheckBoxInformationFormAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);
        binding.aptPreInformationContract.setVisibility(View.VISIBLE);
        binding.aptPreOrderInformationContract.setVisibility(View.VISIBLE);
        binding.aptDistancedSalesContract.setVisibility(View.VISIBLE);
        binding.aptRightOfWithdrawal.setVisibility(View.GONE);

        ((NewCheckOutActivity) getActivity()).setAgreementVisibility(isConfirmedAllAgreements);

    }


    /**
     * Checked hides the first three contracts, shows the right of withdrawal text and scrolls the
     * activity down; unchecked does the reverse.
     */
    public void setAgreementVisibilities() {
        isConfirmedAllAgreements = !isConfirmedAllAgreements;
        if (isConfirmedAllAgreements) {
            binding.imgCheckBoxInformationFormAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_checked);
            binding.aptPreInformationContract.setVisibility(View.GONE);
            binding.aptPreOrderInformationContract.setVisibility(View.GONE);
            binding.aptDistancedSalesContract.setVisibility(View.GONE);
            binding.aptRightOfWithdrawal.setVisibility(View.VISIBLE);

            ((NewCheckOutActivity) getActivity()).scrollToDown();

        } else {

            binding.imgCheckBoxInformationFormAgreementPermission.setImageResource(R.drawable.rectangular_checkbox_unchecked);

            binding.aptPreInformationContract.setVisibility(View.VISIBLE);
            binding.aptPreOrderInformationContract.setVisibility(View.VISIBLE);
            binding.aptDistancedSalesContract.setVisibility(View.VISIBLE);
            binding.aptRightOfWithdrawal.setVisibility(View.GONE);

        }
        // Runs after the flip so the order request receives the new state, not the old one.
        sendAgreementVersionToActivity(isConfirmedAllAgreements);
        ((NewCheckOutActivity) getActivity()).setAgreementVisibility(isConfirmedAllAgreements);

    }


}
