/*
 * Shows the sort options passed in by the caller as a single-column list, and hands the adapter
 * the current query map, facets and search flag so that a choice can be applied with them. All
 * data comes from intent extras, and nothing is loaded here.
 */
package com.rennetor.pelroro.Activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.rennetor.pelroro.Adapter.SortRecyclerAdapter;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.FacetsModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.SortModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.databinding.ActivitySortBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class SortSelectionActivity extends BaseActivity {

    ActivitySortBinding binding;
    SortRecyclerAdapter sortRecyclerAdapter;
    ArrayList<SortModel> sortModels;
    /**
     * Starts empty and is replaced only when the "queryMap" extra is present, so the adapter is
     * not given a null map.
     */
    HashMap<String, String> queryMap;
    ArrayList<FacetsModel> facetsModels;
    boolean isSearch;


    @Override
    protected void initListeners() {
        binding.ivCloseSortSelectionButton.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.ivCloseSortSelectionButton2.setOnClickListener(v -> {
            onBackPressed();
        });

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sort);

        sortModels = new ArrayList<>();
        queryMap = new HashMap<>();

        // Defaults to false when the extra is absent.
        isSearch = getIntent().getBooleanExtra("isSearch", false);


        facetsModels = getIntent().getParcelableArrayListExtra("facetsModels");
        if ((HashMap<String, String>) getIntent().getSerializableExtra("queryMap") != null) {
            queryMap = (HashMap<String, String>) getIntent().getSerializableExtra("queryMap");
        }
        // The "sortModels" extra must be present, because addAll would fail on null.
        ArrayList<SortModel> sortModelsData = getIntent().getParcelableArrayListExtra("sortModels");

        sortModels.addAll(sortModelsData);

        // The adapter gets the intent's list itself, while sortModels holds a separate copy of it.
        sortRecyclerAdapter = new SortRecyclerAdapter(SortSelectionActivity.this, sortModelsData, queryMap, facetsModels, this, isSearch);
        // A span count of 1 gives one option per row.
        GridLayoutManager recyclerViewLayoutManager = new GridLayoutManager(SortSelectionActivity.this, 1);

        binding.rvSort.setLayoutManager(recyclerViewLayoutManager);
        binding.rvSort.setAdapter(sortRecyclerAdapter);

    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }
}
