/*
 * Shows the filter values passed in by the caller as a grid of toggles and hands the list, with
 * each item's selected flag, back to the caller as the activity result. The caller supplies the
 * values, an optional layout type that sets the number of columns, a title and a layout number.
 * The adapter gets the same list object that the apply button returns and that clear resets in
 * place. Clear relies on onCreateFinished having built the adapter.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.rennetor.pelroro.Adapter.FiltreSelectionRecyclerAdapter;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ValueModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FilterLayoutType;
import com.rennetor.pelroro.databinding.ActivityFilterDetailBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;

public class FilterDetailActivity extends BaseActivity {
    ActivityFilterDetailBinding binding;
    ArrayList<ValueModel> valueModels;
    ArrayList<ValueModel> selectedFilters;
    FiltreSelectionRecyclerAdapter selectSizeRecyclerAdapter;
    int selectedLayoutNumber;
    FilterLayoutType filterLayoutType;

    @Override
    protected void initListeners() {
        binding.rlBackButtonFromFilterDetailActivity.setOnClickListener(v -> onBackPressed());

        // The result carries the whole valueModels list rather than only the chosen items,
        // together with the layout number received at start, returned unchanged.
        binding.rlApplyFilterBtn.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("selectedLayoutNumber", selectedLayoutNumber);
            intent.putExtra("valueModels", valueModels);
            setResult(RESULT_OK, intent);
            finish();
        });

        binding.aptFilterDetailClear.setOnClickListener(v -> {
            clearFilterDetail();
        });
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_detail);
        valueModels = new ArrayList<>();
        selectedFilters = new ArrayList<>();

        // Without a valueModels extra, no adapter or layout manager is attached and valueModels
        // stays an empty list.
        if (getIntent().getParcelableArrayListExtra("valueModels") != null) {
            valueModels = getIntent().getParcelableArrayListExtra("valueModels");

            // Column count by case: FILTER_SINGLE gives 1, FILTER_TRIPLE gives 3, FILTER_FIVE
            // gives 5, and any other enum value gives 2. A missing layout type also gives 2, and
            // filterLayoutType then stays null and is passed to the adapter as null.
            int spanCount = 1;

            if (getIntent().getSerializableExtra("filterLayoutType") != null) {
                filterLayoutType = (FilterLayoutType) getIntent().getSerializableExtra("filterLayoutType");

                switch (filterLayoutType) {
                    case FILTER_SINGLE:
                        spanCount = 1;
                        break;
                    case FILTER_TRIPLE:
                        spanCount = 3;
                        break;
                    case FILTER_FIVE:
                        spanCount = 5;
                        break;
                    default:
                        spanCount = 2;
                        break;
                }
            } else spanCount = 2;

            selectSizeRecyclerAdapter = new FiltreSelectionRecyclerAdapter(this, valueModels, filterLayoutType);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
            binding.rvFilter.setLayoutManager(gridLayoutManager);
            binding.rvFilter.setAdapter(selectSizeRecyclerAdapter);
        }

        if (getIntent().getStringExtra("filterDetailTitle") != null)
            binding.aptFilterDetailTitle.setText(getIntent().getStringExtra("filterDetailTitle"));

        // This falls back to 0 when the caller sends no layoutNumber, and the apply result then
        // reports 0.
        selectedLayoutNumber = getIntent().getIntExtra("layoutNumber", 0);
    }

    private void clearFilterDetail() {

        // Flags are reset on the shared list objects, so the adapter sees the change without a new
        // list. notifyDataSetChanged redraws every cell because any item may have been selected.
        for (int i = 0; i < valueModels.size(); i++) {
            valueModels.get(i).setSelected(false);
        }
        selectSizeRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }
}
