/*
 * Lets the user pick one Masterpass card from a serialized GetCardsResult passed in the intent and
 * returns that card to the caller as the activity result. The list adapter's click callback
 * records the chosen card, and Continue returns it only once one is chosen.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cardtek.masterpass.data.MasterPassCard;
import cardtek.masterpass.results.GetCardsResult;

import com.rennetor.pelroro.Adapter.CreditCardRecyclerAdapter;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.databinding.ActivityMasterpassSelectCardBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

public class MasterpassSelectCardActivity extends BaseActivity {

    ActivityMasterpassSelectCardBinding binding;

    /**
     * Null until a card is tapped; tapping another card replaces it.
     */
    private MasterPassCard selectedMasterPassCard;

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        binding.ivCloseButton.setOnClickListener(view -> onBackPressed());
        binding.rlContinue.setOnClickListener(view -> {
            if (selectedMasterPassCard != null){
                Intent intent = new Intent();
                // The caller reads the chosen card back under the key "selectedMasterPassCard"
                // with RESULT_OK.
                intent.putExtra("selectedMasterPassCard",selectedMasterPassCard);
                setResult(RESULT_OK, intent);
                finish();
            }else{
                showToast("Lütfen kart seçimi yapınız.");
            }
        });
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_masterpass_select_card);

        // Without the cardsResult extra there is nothing to list, so a message is shown and the
        // screen closes.
        if (getIntent().getSerializableExtra("cardsResult") != null){
            GetCardsResult getCardsResult = (GetCardsResult) getIntent().getSerializableExtra("cardsResult");
            // The callback indexes the same card list the adapter shows, so pos maps directly to
            // the tapped card.
            CreditCardRecyclerAdapter cardRecyclerAdapter = new CreditCardRecyclerAdapter(this, getCardsResult.getCards(), (view, pos) -> {
                selectedMasterPassCard = getCardsResult.getCards().get(pos);
            });

            LinearLayoutManager paymentCardRecyclerViewLayoutManager = new LinearLayoutManager(getParent(), LinearLayoutManager.VERTICAL, false);
            binding.rvMasterPassCards.setLayoutManager(paymentCardRecyclerViewLayoutManager);
            binding.rvMasterPassCards.setAdapter(cardRecyclerAdapter);

            hideLoadingIndicator();
        }else {
            showToast("Kart bilgileriniz görüntülenememektedir. Lütfen daha sonra tekrar deneyiniz.");
            onBackPressed();
        }
    }


}
