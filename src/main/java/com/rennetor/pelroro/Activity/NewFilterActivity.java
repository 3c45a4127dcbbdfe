/*
 * Shows the facets of a product search as one row per facet, lets the user open a row in
 * NewFilterDetailActivity, and re-runs the search whenever selections change. Startup reads a
 * query map from the intent and calls getSearchResult. Each successful response replaces
 * facetsModels, rebuilds the strip of selected values through initSelectedFilters, rewrites
 * queryMap through seperateCurrentQuery and redraws the rows. A detail screen's result arrives in
 * onActivityResult, which swaps that facet's values and builds a new query string from every
 * selected value. queryMap and promotion are the shared state that the apply button finally hands
 * back to the caller.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennetor.pelroro.Adapter.SelectedFilterRecyclerAdapterForFilterActivity;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.FacetsModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.SearchModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ValueModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FilterLayoutType;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityFilterBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewFilterActivity extends BaseActivity {
    ActivityFilterBinding binding;
    LinearLayout mLinearLayout;
    /**
     * Facets of the latest response. Row indices in the container match positions in this list,
     * counting facets whose row is skipped.
     */
    ArrayList<FacetsModel> facetsModels;
    /**
     * Promotion value carried between screens. When non-empty it is added to the query as an
     * allPromotions pair and returned on apply.
     */
    String promotion = "";
    List<ProductModel> productModels;
    /**
     * Set to the same list object as facetsModels on each response.
     */
    ArrayList<FacetsModel> facetsModelList;
    /**
     * Replaced by a fresh instance at the start of each search and by the response body on
     * success.
     */
    SearchModel searchModel;
    ArrayList<ValueModel> valueModels;
    /**
     * Keys used here are query, newQueryText, newQuerySort, newQueryFilter and
     * newQueryCategoryCode. The whole map is replaced by seperateCurrentQuery after each response.
     */
    HashMap<String, String> queryMap;
    String newQueryCategoryCode;
    Map<String, ValueModel> fitValueModel;
    SelectedFilterRecyclerAdapterForFilterActivity selectedFilterRecyclerAdapter;
    /**
     * Index into facetsModels of the facet edited in the detail screen, as echoed back in its
     * result.
     */
    int selectedLayoutNumber;
    /**
     * When true, getSearchResult sends no category code.
     */
    Boolean isSearch = false;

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
        // Clearing drops every facet selection and the promotion by searching with only the stored
        // text and sort, e.g. "shirt:relevance". The rows are then redrawn from whatever that
        // response returns.
        binding.aptFilterClear.setOnClickListener(view -> {
            promotion = "";
            newQueryCategoryCode = queryMap.get("newQueryCategoryCode");
            getSearchResult(0, queryMap.get("newQueryText") + ":" + queryMap.get("newQuerySort"), queryMap.get("newQueryCategoryCode"));

        });
        // Returns the current queryMap, plus promotion when non-empty, to the caller. The facet
        // value lists themselves are not put in the result.
        binding.rlApplyFilterBtn.setOnClickListener(view -> {
            Intent returnIntent = new Intent();
            AnalyticsHelper.getInstance().filterEvent(facetsModels);
            if (promotion != null && !promotion.isEmpty())
                returnIntent.putExtra("promotion", promotion);
            returnIntent.putExtra("queryMap", queryMap);
            // The taxonomy logged is the full query string, filters included.
            String taxonomy = queryMap.get("query");
            AnalyticsHelper.getInstance().filterTaxonomy(taxonomy);
            setResult(RESULT_OK, returnIntent);
            finish();
        });
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);

        facetsModels = new ArrayList<>();
        valueModels = new ArrayList<>();
        mLinearLayout = binding.llFiltersContainer;
        productModels = new ArrayList<>();
        facetsModelList = new ArrayList<>();
        searchModel = new SearchModel();
        queryMap = new HashMap<>();

        // Without a queryMap extra no search runs and no filter rows are built. The first search
        // uses the stored full query, which can already carry filters.
        if (getIntent().getSerializableExtra("queryMap") != null) {
            queryMap = (HashMap<String, String>) getIntent().getSerializableExtra("queryMap");
            // promotion can be null here if the extra is absent. The apply button and
            // onActivityResult test for null before using it.
            promotion = getIntent().getStringExtra("promotion");
            isSearch = getIntent().getBooleanExtra("isSearch", false);
            if (queryMap.get("newQueryCategoryCode") != null) {
                newQueryCategoryCode = queryMap.get("newQueryCategoryCode");
            }
            getSearchResult(0, queryMap.get("query"), queryMap.get("newQueryCategoryCode"));
        }
    }

    /**
     * Rebuilds the rows from scratch, while a null list leaves the existing rows untouched. The
     * loop index becomes the layout number, tying each row to its facet position.
     */
    private void createFilterLayouts(List<FacetsModel> facetsModels) {
        if (facetsModels != null) {
            mLinearLayout.removeAllViews();
            for (int i = 0; i < facetsModels.size(); i++)
                addLayout(facetsModels.get(i).getDisplayName(), facetsModels.get(i).getValues(), i);
        }
    }

    /**
     * Adds one clickable row for a facet unless its name is categoryName. Known facet names map to
     * a localized title and a layout type: size and length get FILTER_FIVE, priceOrSalePrice gets
     * FILTER_SINGLE and the others get FILTER_DOUBLE. Unknown names show the raw name and keep the
     * default FILTER_DOUBLE.
     */
    private void addLayout(String itemTitle, final List<ValueModel> valueModels, int layoutNumber) {
        FilterLayoutType filterLayoutType = FilterLayoutType.FILTER_DOUBLE;
        View view_custom = LayoutInflater.from(NewFilterActivity.this).inflate(R.layout.item_filter, binding.llFiltersContainer, false);
        TextView tvAptFilterTitles = view_custom.findViewById(R.id.aptFilterTitle);
        TextView tvAptFilterSelectedTitles = view_custom.findViewById(R.id.aptSelectedFilters);

        if (!itemTitle.equals("categoryName")) {
            String selectedFiltreName = "";
            if (itemTitle.equals("gender")) {
                selectedFiltreName = getResources().getString(R.string.gender);
                filterLayoutType = FilterLayoutType.FILTER_DOUBLE;
            } else if (itemTitle.equals("categoryValue")) {
                selectedFiltreName = getResources().getString(R.string.categoryValue);
                filterLayoutType = FilterLayoutType.FILTER_DOUBLE;
            } else if (itemTitle.equals("subCategoryValue")) {
                selectedFiltreName = getResources().getString(R.string.subCategoryValue);
                filterLayoutType = FilterLayoutType.FILTER_DOUBLE;
            } else if (itemTitle.equals("fit")) {
                selectedFiltreName = getResources().getString(R.string.fit);
                filterLayoutType = FilterLayoutType.FILTER_DOUBLE;
            } else if (itemTitle.equals("waist")) {
                selectedFiltreName = getResources().getString(R.string.waist);
                filterLayoutType = FilterLayoutType.FILTER_DOUBLE;
            } else if (itemTitle.equals("cuff")) {
                selectedFiltreName = getResources().getString(R.string.cuff);
                filterLayoutType = FilterLayoutType.FILTER_DOUBLE;
            } else if (itemTitle.equals("size")) {
                selectedFiltreName = getResources().getString(R.string.size);
                filterLayoutType = FilterLayoutType.FILTER_FIVE;
            } else if (itemTitle.equals("length")) {
                selectedFiltreName = getResources().getString(R.string.length);
                filterLayoutType = FilterLayoutType.FILTER_FIVE;
            } else if (itemTitle.equals("swatchColor")) {
                selectedFiltreName = getResources().getString(R.string.swatchColor);
                filterLayoutType = FilterLayoutType.FILTER_DOUBLE;
            } else if (itemTitle.equals("priceOrSalePrice")) {
                selectedFiltreName = getResources().getString(R.string.priceOrSalePrice);
                filterLayoutType = FilterLayoutType.FILTER_SINGLE;
            } else if (itemTitle.equals("sleeve")) {
                selectedFiltreName = getResources().getString(R.string.sleeve);
                filterLayoutType = FilterLayoutType.FILTER_DOUBLE;
            } else if (itemTitle.equals("categoryTheme")) {
                selectedFiltreName = getResources().getString(R.string.categoryTheme);
                filterLayoutType = FilterLayoutType.FILTER_DOUBLE;
            } else if (itemTitle.equals("zipButton")) {
                selectedFiltreName = getResources().getString(R.string.zipbutton);
                filterLayoutType = FilterLayoutType.FILTER_DOUBLE;
            } else if (itemTitle.equals("neck")) {
                selectedFiltreName = getResources().getString(R.string.neck);
                filterLayoutType = FilterLayoutType.FILTER_DOUBLE;
            } else if (itemTitle.equals("allPromotions")) {
                selectedFiltreName = getResources().getString(R.string.allPromotion);
                filterLayoutType = FilterLayoutType.FILTER_DOUBLE;
            } else if (itemTitle.equals("other")) {
                selectedFiltreName = getResources().getString(R.string.other);
                filterLayoutType = FilterLayoutType.FILTER_DOUBLE;
            } else {
                selectedFiltreName = itemTitle;
            }
            final FilterLayoutType finalFilterLayoutType = filterLayoutType;
            final String finalSelectedFiltreName = selectedFiltreName;

            String selectedFiltersStr = "";

            // Joins the names of selected values with ", " and trims the trailing separator.
            // Selected S and M give "S, M, " and then "S, M", and with none selected the subtitle
            // is empty.
            for (int i = 0; i < valueModels.size(); i++)
                if (valueModels.get(i).isSelected())
                    selectedFiltersStr = selectedFiltersStr + valueModels.get(i).getName() + ", ";

            if (selectedFiltersStr.length() > 0)
                selectedFiltersStr = selectedFiltersStr.substring(0, selectedFiltersStr.length() - 2);
            tvAptFilterTitles.setText(selectedFiltreName);
            tvAptFilterSelectedTitles.setText(selectedFiltersStr);

            // Passes the facet's own value list and its index, so the detail screen's result can
            // be written back to the same facet in onActivityResult. The cast requires getValues
            // to hold an ArrayList.
            view_custom.setOnClickListener(view -> {
                NavigationHelper.getInstance().startNewFilterDetailActivity(NewFilterActivity.this, finalSelectedFiltreName, (ArrayList<ValueModel>) valueModels, layoutNumber, finalFilterLayoutType, promotion);
            });
            final ViewGroup.LayoutParams lparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.llFiltersContainer.addView(view_custom, lparams);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 801 is handled.
        if (requestCode == 801 && resultCode == RESULT_OK) {
            // The returned list replaces the facet's values at the echoed index, so the rows show
            // the new choices before the search completes. The index defaults to 0 if the extra is
            // missing.
            valueModels = data.getParcelableArrayListExtra("valueModels");
            selectedLayoutNumber = data.getIntExtra("selectedLayoutNumber", 0);

            if (facetsModels != null && facetsModels.size() > 0)
                facetsModels.get(selectedLayoutNumber).setValues(valueModels);
            createFilterLayouts(facetsModels);

            // promotion is overwritten by the result, so a detail screen that returns none clears
            // it.
            promotion = data.getStringExtra("promotion");
            // With promotion P the query is text:sort:allPromotions:P:facet:value..., e.g.
            // "shirt:relevance:allPromotions:P:size:M". Without a promotion that pair is left out.
            if (promotion != null && !promotion.isEmpty())
                getSearchResult(0, queryMap.get("newQueryText") + ":" + queryMap.get("newQuerySort") + ":allPromotions:" + promotion + ":" + createSelectedQuery(facetsModels), queryMap.get("newQueryCategoryCode"));
            else
                getSearchResult(0, queryMap.get("newQueryText") + ":" + queryMap.get("newQuerySort") + ":" + createSelectedQuery(facetsModels), queryMap.get("newQueryCategoryCode"));

        }
    }

    /**
     * Flattens every selected value into facetName:valueName pairs joined by colons, in facet
     * order and then value order. For example, size with M and L selected plus swatchColor Red
     * gives "size:M:size:L:swatchColor:Red". Returns an empty string when nothing is selected.
     */
    private String createSelectedQuery(List<FacetsModel> facetsModels) {
        boolean isFirst = true;
        String tempQuery = "";
        for (int i = 0; i < facetsModels.size(); i++) {
            for (int j = 0; j < facetsModels.get(i).getValues().size(); j++) {
                if (facetsModels.get(i).getValues().get(j).isSelected()) {
                    if (isFirst) {
                        tempQuery = facetsModels.get(i).getName() + ":" + facetsModels.get(i).getValues().get(j).getName();
                        isFirst = false;
                    } else {
                        tempQuery = tempQuery + ":" + facetsModels.get(i).getName() + ":" + facetsModels.get(i).getValues().get(j).getName();
                    }
                }
            }
        }
        return tempQuery;
    }

    /**
     * Starts an asynchronous search for page size 50 in FULL form and applies the response in the
     * callback. The user token is sent only when one is stored and non-empty, and null is passed
     * otherwise.
     */
    public void getSearchResult(int page, String query, String newQueryCategoryCode) {
        showLoadingIndicator();
        searchModel = new SearchModel();
        String userToken = null;
        if (getClientPreferences().getUserToken() != null && !getClientPreferences().getUserToken().isEmpty())
            userToken = getClientPreferences().getUserToken();

        // Reassigns the parameter only. The field of the same name keeps its value.
        if (isSearch)
            newQueryCategoryCode = null;
        Call<SearchModel> call = RestControllerFactory.getInstance().getSearchFactory().getSearchResult(query, page, 50, "FULL", newQueryCategoryCode, userToken);

        call.enqueue(new Callback<SearchModel>() {
            @Override
            public void onResponse(Call<SearchModel> call, Response<SearchModel> response) {
                // A non-success status or an empty body is handled like a network failure: a toast
                // is shown and the loader is hidden, with the screen left as it was.
                if (response.isSuccessful() && response.body() != null) {
                    searchModel = response.body();
                    facetsModelList = (ArrayList<FacetsModel>) searchModel.getFacets();
                    facetsModels = (ArrayList<FacetsModel>) searchModel.getFacets();
                    // Products are appended, so productModels grows with each response.
                    productModels.addAll(searchModel.getProducts());

                    fitValueModel = new HashMap<>();
                    // Runs before seperateCurrentQuery, so the strip's adapter is given the
                    // queryMap object from before this response. The removal listener reads the
                    // queryMap field when tapped and so uses the replaced map.
                    initSelectedFilters(searchModel.getFacets());

                    // Updates the field, which seperateCurrentQuery then stores in the new
                    // queryMap.
                    if (Utils.isNotNullAndNotEmpty(searchModel.getCategoryCode()))
                        NewFilterActivity.this.newQueryCategoryCode = searchModel.getCategoryCode();
                    if (Utils.isNotNullAndNotEmpty(searchModel.getCurrentQuery().getQuery().getValue()))
                        seperateCurrentQuery(searchModel.getCurrentQuery().getQuery().getValue());
                    createFilterLayouts(facetsModelList);
                    hideLoadingIndicator();
                } else {
                    showToast(getString(R.string.please_check_connection));
                    hideLoadingIndicator();
                }
            }

            @Override
            public void onFailure(Call<SearchModel> call, Throwable t) {
                showToast(getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });
    }

    // Splits "text:sort:facet:value:..." into text, sort and the remaining filter part
    private void seperateCurrentQuery(String query) {
        String newQueryText = "";
        String newQuerySort = "";
        String newQueryFilter = "";

        // The pattern "/?:" splits on a colon with an optional preceding slash, so a slash right
        // before a colon is dropped. At least two pieces must result, because text and sort are
        // read by position and list.get(1) throws otherwise. Trailing empty pieces are discarded
        // by split.
        List<String> items = Arrays.asList(query.split("/?:"));

        ArrayList<String> list = new ArrayList<String>();
        list.addAll(items);

        newQueryText = list.get(0);
        newQuerySort = list.get(1);

        // Removing index 0 twice drops text and sort, leaving only the facet and value pieces.
        list.remove(0);
        list.remove(0);

        if (list.size() > 0) {
            // String.join needs API 26, so older devices join with the same colon separator by
            // hand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                newQueryFilter = String.join(":", list);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (i != list.size() - 1)
                        newQueryFilter = newQueryFilter + list.get(i) + ":";
                    else
                        newQueryFilter = newQueryFilter + list.get(i);
                }
            }
        }

        // For example, "shirt:relevance:size:M" gives text shirt, sort relevance, filter size:M
        // and the same query back. With no filter the query ends in a colon, as in
        // "shirt:relevance:".
        query = newQueryText + ":" + newQuerySort + ":" + newQueryFilter;

        // A new map replaces the field rather than editing it, so holders of the old map keep the
        // old values.
        HashMap<String, String> queryMap = new HashMap<>();

        queryMap.put("query", query);
        queryMap.put("newQueryText", newQueryText);
        queryMap.put("newQuerySort", newQuerySort);
        queryMap.put("newQueryFilter", newQueryFilter);
        // Reads the field newQueryCategoryCode, which was already updated from the response when
        // the response carried a category code.
        queryMap.put("newQueryCategoryCode", newQueryCategoryCode);

        this.queryMap = queryMap;
    }

    /**
     * Shows every currently selected value across all facets as a horizontal strip. The strip and
     * its separator are hidden when nothing is selected.
     */
    private void initSelectedFilters(List<FacetsModel> facetsModels) {
        final List<ValueModel> valueModels = new ArrayList<>();
        if (facetsModels != null)
            for (int i = 0; i < facetsModels.size(); i++) {
                FacetsModel facetsModel = facetsModels.get(i);
                for (int j = 0; j < facetsModel.getValues().size(); j++) {
                    ValueModel valueModel = facetsModel.getValues().get(j);
                    if (valueModel.isSelected()) {
                        valueModels.add(valueModel);
                    }
                }
            }

        // Tapping the chip at pos deselects that value. The chip list holds the same objects as
        // the facets' value lists, so createSelectedQuery then leaves that value out. The new
        // query is text:sort plus the remaining pairs, and it is stored in queryMap and searched
        // again.
        OnClickInterface mExpandableListener = (view, pos) -> {
            final ValueModel removedValue = valueModels.get(pos);

            removedValue.setSelected(false);

            String query = createSelectedQuery(facetsModels);

            if (query != "")
                query = queryMap.get("newQueryText") + ":" + queryMap.get("newQuerySort") + ":" + query;
            else
                query = queryMap.get("newQueryText") + ":" + queryMap.get("newQuerySort");

            queryMap.put("query", query);
            // The filter part alone is stored, recomputed from the same selections.
            queryMap.put("newQueryFilter", createSelectedQuery(facetsModels));


            getSearchResult(0, queryMap.get("query"), queryMap.get("newQueryCategoryCode"));
        };

        if (valueModels.size() > 0) {
            binding.rvSelectedFilters.setVisibility(View.VISIBLE);
            binding.viewVerticalSeparator.setVisibility(View.VISIBLE);
        } else {
            binding.rvSelectedFilters.setVisibility(View.GONE);
            binding.viewVerticalSeparator.setVisibility(View.GONE);
        }
        selectedFilterRecyclerAdapter = new SelectedFilterRecyclerAdapterForFilterActivity(this, valueModels, FilterLayoutType.FILTER_TRIPLE, queryMap, facetsModels, mExpandableListener);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvSelectedFilters.setLayoutManager(mLayoutManager2);
        binding.rvSelectedFilters.setAdapter(selectedFilterRecyclerAdapter);
    }
}
