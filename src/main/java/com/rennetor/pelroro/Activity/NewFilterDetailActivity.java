/*
 * Lets the user change the selected values of one facet and sends them back to the caller. The
 * value list, promotion, layout type, title and layout number come in through the intent, and the
 * list feeds a vertical recycler. The apply button returns that same list with the layout number
 * and promotion, under the keys NewFilterActivity.onActivityResult reads. Clearing deselects every
 * entry in place.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennetor.pelroro.Adapter.FiltreSelectionRecyclerAdapter;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ValueModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FilterLayoutType;
import com.rennetor.pelroro.databinding.ActivityFilterDetailBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;

public class NewFilterDetailActivity extends BaseActivity {
    ActivityFilterDetailBinding binding;
    ArrayList<ValueModel> selectedFilters;
    ArrayList<ValueModel> valueModels;
    FiltreSelectionRecyclerAdapter selectSizeRecyclerAdapter;
    FilterLayoutType filterLayoutType;
    /**
     * Echoed back unchanged so the caller can tell which facet was edited. Defaults to 0.
     */
    int selectedLayoutNumber;
    /**
     * Only set from the intent, so apply passes back the promotion this screen was started with,
     * when non-empty.
     */
    String promotion = "";

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        binding.rlBackButtonFromFilterDetailActivity.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.rlApplyFilterBtn.setOnClickListener(view -> {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("selectedLayoutNumber", selectedLayoutNumber);
            // Returns the same list the adapter shows, carrying whatever selection state its
            // entries hold now.
            returnIntent.putExtra("valueModels", valueModels);
            if(promotion != null && !promotion.isEmpty())
                returnIntent.putExtra("promotion", promotion);
            setResult(RESULT_OK, returnIntent);
            finish();
        });
        binding.aptFilterDetailClear.setOnClickListener(view -> {
            clearFilterDetail();
        });
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_detail);

        valueModels = new ArrayList<>();
        selectedFilters = new ArrayList<>();
        // Without a value list no adapter is created, and selectSizeRecyclerAdapter stays null.
        if (getIntent().getParcelableArrayListExtra("valueModels") != null) {
            valueModels = getIntent().getParcelableArrayListExtra("valueModels");
            promotion = getIntent().getStringExtra("promotion");
            // If no layout type is sent, null is passed to the adapter.
            if (getIntent().getSerializableExtra("filterLayoutType") != null) {
                filterLayoutType = (FilterLayoutType) getIntent().getSerializableExtra("filterLayoutType");
                filterLayoutType.ordinal();
            }
            selectSizeRecyclerAdapter = new FiltreSelectionRecyclerAdapter(this, valueModels, filterLayoutType);
            LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.rvFilter.setLayoutManager(mLayoutManager1);
            binding.rvFilter.setAdapter(selectSizeRecyclerAdapter);
        }
        if (getIntent().getStringExtra("filterDetailTitle") != null)
            binding.aptFilterDetailTitle.setText(getIntent().getStringExtra("filterDetailTitle"));
        selectedLayoutNumber = getIntent().getIntExtra("layoutNumber", 0);
    }

    /**
     * Deselects every value in place and refreshes the list. It relies on the adapter built in
     * onCreateFinished, which exists only when a value list arrived. Nothing is sent back until
     * apply.
     */
    private void clearFilterDetail(){
        for (int i = 0; i < valueModels.size(); i++){
            valueModels.get(i).setSelected(false);
        }
        selectSizeRecyclerAdapter.notifyDataSetChanged();
    }
}
