/*
 * Lets the user pick a payment method and hands the choice back to the calling screen as an
 * activity result. The starting choice comes from the "paymentType" intent extra. A user-card
 * request then decides whether the EFT row is shown and tappable. Only after that request answers
 * are tap listeners attached to the rows held in paymentTypesLayouts, and the starting choice is
 * highlighted. Tapping a row updates paymentType and the row highlights, and the continue button
 * returns whatever paymentType holds at that moment.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.PaymentTypes;
import com.rennetor.pelroro.databinding.ActivityPaymentMethodSelectedBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * paymentType is the shared state here: it is seeded from the intent, overwritten by row taps, and
 * may be forced to MASTER_PASS once the card response arrives.
 */
public class PaymentMethodSelectedActivity extends BaseActivity {
    //views
    ActivityPaymentMethodSelectedBinding binding;

    //models and lists
    List<LinearLayout> paymentTypesLayouts;
    /**
     * Holds the last successful card response body; it is only read inside the request callback.
     */
    UserCardContainerModel userCards;

    //strings
    String cargoCode;

    //enums
    PaymentTypes paymentType;

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_method_selected);

        // When the extra is absent, paymentType stays null, so no row is highlighted and continue
        // returns a null extra.
        if (getIntent().getSerializableExtra("paymentType") != null) {
            paymentType = ((PaymentTypes) getIntent().getSerializableExtra("paymentType"));
        }

        // The list starts with only the MasterPass row; the EFT row is appended later, depending
        // on the card response and the cargo code.
        paymentTypesLayouts = new ArrayList<>();
        paymentTypesLayouts.add(binding.llMasterPassContainer);

        // The request is asynchronous, so when onCreateFinished returns, EFT visibility, listeners
        // and the highlight are not yet set.
        setEFTVisibility();

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void initListeners() {

        binding.ivClosenButton.setOnClickListener(v -> {
            onBackPressed();
        });

        // Returns RESULT_OK with the current paymentType under the same "paymentType" key that the
        // caller used to seed this screen.
        binding.rlContinue.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("paymentType", paymentType);
            setResult(RESULT_OK, intent);
            finish();
        });

    }

    /**
     * Gives every row in the list the same lambda, which tells rows apart by view identity; a row
     * that appears twice simply gets its listener set twice. Each branch sets paymentType and
     * marks one row with the selected radio and black background, while the others get the empty
     * radio and grey background.
     */
    private void setOnClicksForLayouts(List<LinearLayout> layouts) {
        for (int i = 0; layouts.size() > i; i++) {

            layouts.get(i).setOnClickListener(v -> {

                if (v == binding.llMasterPassContainer) {
                    paymentType = PaymentTypes.MASTER_PASS;
                    binding.ivRadioMasterPass.setImageDrawable(getDrawable(R.drawable.radio_select));
                    binding.ivRadioBkmExpress.setImageDrawable(getDrawable(R.drawable.radio_null));
                    binding.ivRadioEft.setImageDrawable(getDrawable(R.drawable.radio_null));
                    binding.llMasterPassContainer.setBackground(getDrawable(R.drawable.rectangule_black));
                    binding.llBkmExpressContainer.setBackground(getDrawable(R.drawable.rectangule_grey));
                    binding.llEftContainer.setBackground(getDrawable(R.drawable.rectangule_grey));
                } else if (v == binding.llBkmExpressContainer) {
                    paymentType = PaymentTypes.BKM_EXPRESS;
                    binding.ivRadioMasterPass.setImageDrawable(getDrawable(R.drawable.radio_null));
                    binding.ivRadioBkmExpress.setImageDrawable(getDrawable(R.drawable.radio_select));
                    binding.ivRadioEft.setImageDrawable(getDrawable(R.drawable.radio_null));
                    binding.llMasterPassContainer.setBackground(getDrawable(R.drawable.rectangule_grey));
                    binding.llBkmExpressContainer.setBackground(getDrawable(R.drawable.rectangule_black));
                    binding.llEftContainer.setBackground(getDrawable(R.drawable.rectangule_grey));
                } else if (v == binding.llEftContainer) {
                    paymentType = PaymentTypes.EFT_BANK_TRANSFER;
                    binding.ivRadioMasterPass.setImageDrawable(getDrawable(R.drawable.radio_null));
                    binding.ivRadioBkmExpress.setImageDrawable(getDrawable(R.drawable.radio_null));
                    binding.ivRadioEft.setImageDrawable(getDrawable(R.drawable.radio_select));
                    binding.llMasterPassContainer.setBackground(getDrawable(R.drawable.rectangule_grey));
                    binding.llBkmExpressContainer.setBackground(getDrawable(R.drawable.rectangule_grey));
                    binding.llEftContainer.setBackground(getDrawable(R.drawable.rectangule_black));
                }
            });
        }
    }

    // Shows EFT only when nothing is paid by Pelroro, or when the cargo is not plain hepsiekspress
    private void setEFTVisibility() {
        Log.i("Mavi Cart Hatası","10");
        showLoadingIndicator();
        RestControllerFactory.getInstance().getGetUserFactory()
                .getUserCard(getClientPreferences().getUserMail(), getClientPreferences().getUserToken(), "FULL", false).enqueue(new Callback<UserCardContainerModel>() {
            @Override
            public void onResponse(Call<UserCardContainerModel> call, Response<UserCardContainerModel> response) {

                if (response.isSuccessful() && response.body() != null) {
                    changeServiceState(false);
                    userCards = response.body();

                    if (userCards != null) {

                        // A missing Pelroro amount is treated the same as zero, and both make EFT
                        // selectable.
                        if (userCards.getAmountPaidByPelroro() == null) {

                            paymentTypesLayouts.add(binding.llEftContainer);
                            binding.llEftContainer.setVisibility(View.VISIBLE);

                        } else if (userCards.getAmountPaidByPelroro().getValue() == 0) {

                            paymentTypesLayouts.add(binding.llEftContainer);
                            binding.llEftContainer.setVisibility(View.VISIBLE);

                        } else {

                            // Any non-zero Pelroro amount, negative included, hides EFT and keeps
                            // it out of the list, so it gets no listener unless the cargo check
                            // below adds it.
                            binding.llEftContainer.setVisibility(View.GONE);

                        } checkCartModificationErrorMessage(userCards);
                    }

                    // Without a cargoCode extra, the Pelroro decision above stands unchanged.
                    if (getIntent().getStringExtra("cargoCode") != null) {
                        cargoCode = getIntent().getStringExtra("cargoCode");

                        // "hepsiekspress-st" also contains "hepsiekspress", so it is let through
                        // explicitly. "hepsiekspress" hides EFT, while "hepsiekspress-st" or any
                        // other code shows it. This runs after the Pelroro check and overrides its
                        // result either way.
                        if (!cargoCode.contains("hepsiekspress") || cargoCode.contains("hepsiekspress-st")) {
                            // EFT may already be in the list from the Pelroro check. Adding it
                            // twice only reassigns the same listener, because setOnClickListener
                            // replaces the previous one.
                            paymentTypesLayouts.add(binding.llEftContainer);
                            binding.llEftContainer.setVisibility(View.VISIBLE);
                        } else {
                            binding.llEftContainer.setVisibility(View.GONE);
                        }
                    }

                    hideLoadingIndicator();
                } else {
                    // A 400 status hands the error body to decodeCardError. Any other outcome in
                    // this branch takes the clear-preferences path, including a 2xx response with
                    // a null body, since its code is not 400.
                    if(response.code() == 400) {
                        Log.d("Clear Client", "Logout 4");
                        decodeCardError(response.errorBody());
                    } else {
                        Log.i("Clear Client", "2");
                        clearClientPreferencesAndReturnMainPage();
                    }
                }

                // Listeners are attached here, once the card request has answered, including
                // on the error branches, and in onFailure. Until then, tapping an option does
                // nothing.
                setOnClicksForLayouts(paymentTypesLayouts);
                // Both checks are needed because the row can be in the list yet hidden. For
                // example, a Pelroro amount of 0 adds EFT, then cargoCode "hepsiekspress" hides
                // it, so an incoming EFT_BANK_TRANSFER becomes MASTER_PASS. On the error branches
                // EFT was never added, so the same fallback applies.
                if (paymentType == PaymentTypes.EFT_BANK_TRANSFER && (!paymentTypesLayouts.contains(binding.llEftContainer) || binding.llEftContainer.getVisibility() != View.VISIBLE)) {
                    paymentType = PaymentTypes.MASTER_PASS;
                }
                initSavedPaymentType(paymentType);
                // Runs on every response path; on success it repeats the call already made inside
                // the success branch.
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<UserCardContainerModel> call, Throwable t) {
                // The list still holds only the MasterPass row here. initSavedPaymentType is not
                // called, so no highlight is drawn and paymentType keeps the intent value, even
                // EFT_BANK_TRANSFER.
                showToast(getResources().getString(R.string.please_check_connection));
                setOnClicksForLayouts(paymentTypesLayouts);
                hideLoadingIndicator();
            }
        });

    }

    /**
     * Repaints the rows the same way the tap handler does but leaves paymentType untouched. Only
     * MASTER_PASS and EFT_BANK_TRANSFER change anything. BKM_EXPRESS and any other value fall to
     * default, and null returns early, so the drawables stay as they were.
     */
    private void initSavedPaymentType(PaymentTypes savedPaymentType) {
        if (savedPaymentType == null) {
            return;
        }
        switch (savedPaymentType) {
            case MASTER_PASS:
                binding.ivRadioMasterPass.setImageDrawable(getDrawable(R.drawable.radio_select));
                binding.ivRadioBkmExpress.setImageDrawable(getDrawable(R.drawable.radio_null));
                binding.ivRadioEft.setImageDrawable(getDrawable(R.drawable.radio_null));
                binding.llMasterPassContainer.setBackground(getDrawable(R.drawable.rectangule_black));
                binding.llBkmExpressContainer.setBackground(getDrawable(R.drawable.rectangule_grey));
                binding.llEftContainer.setBackground(getDrawable(R.drawable.rectangule_grey));
                break;

            case EFT_BANK_TRANSFER:
                binding.ivRadioMasterPass.setImageDrawable(getDrawable(R.drawable.radio_null));
                binding.ivRadioBkmExpress.setImageDrawable(getDrawable(R.drawable.radio_null));
                binding.ivRadioEft.setImageDrawable(getDrawable(R.drawable.radio_select));
                binding.llMasterPassContainer.setBackground(getDrawable(R.drawable.rectangule_grey));
                binding.llBkmExpressContainer.setBackground(getDrawable(R.drawable.rectangule_grey));
                binding.llEftContainer.setBackground(getDrawable(R.drawable.rectangule_black));
                break;
            default:
                break;
        }

    }
}
