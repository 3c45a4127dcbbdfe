/*
 * Shows one row per search facet with its selected values, lets the user open a detail screen to
 * change one facet's values, and returns the combined filter query. facetsModels comes from the
 * intent's facetsModelList extra and holds the selection state from which both the rows and the
 * query are built. onActivityResult writes the values returned from the detail screen into
 * facetsModels at the returned index, redraws the rows and runs the search again with the new
 * query. The search response replaces facetsModels with the server's facets and rebuilds the rows
 * through createFilterLayouts2. Apply returns mainQuery plus the selections, together with
 * facetsModels, as RESULT_OK.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.FacetsModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.SearchModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ValueModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FilterLayoutType;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.databinding.ActivityFilterBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterActivity extends BaseActivity {

    /**
     * The current facets with their selected flags; rows and queries are built from this list, and
     * each search response replaces it.
     */
    ArrayList<FacetsModel> facetsModels;
    ArrayList<ValueModel> valueModels;
    List<ProductModel> productModels;
    ArrayList<FacetsModel> facetsModelList;
    String query = "";
    /**
     * The base query from the intent; it never changes and prefixes every filter query built here.
     */
    String mainQuery = "";
    int selectedLayoutNumber;
    ActivityFilterBinding binding;
    SearchModel searchModel;
    LinearLayout mLinearLayout;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        binding.rlBackButtonFromFilterDetailActivity.setOnClickListener(view -> onBackPressed());
        // Clearing searches page 0 with the base query alone, and the response's facets replace
        // the local ones.
        binding.aptFilterClear.setOnClickListener(view -> getSearchResult(0, mainQuery));
        binding.rlApplyFilterBtn.setOnClickListener(view -> {
            // Example: mainQuery "shirts" with gender Men and size M selected gives
            // "shirts:gender:Men:size:M"; with nothing selected the result is "shirts:".
            query = mainQuery + ":" + createSelectedQuery(facetsModels);
            Intent intent = new Intent();
            intent.putExtra("newQuery", query);
            // The facets, with their selected flags, go back together with the query string.
            intent.putParcelableArrayListExtra("facetsModels", facetsModels);
            setResult(RESULT_OK, intent);
            finish();
        });

    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = (ActivityFilterBinding) DataBindingUtil.setContentView(this, R.layout.activity_filter);
        facetsModels = new ArrayList<>();
        valueModels = new ArrayList<>();
        mLinearLayout = binding.llFiltersContainer;
        productModels = new ArrayList<>();
        facetsModelList = new ArrayList<>();
        searchModel = new SearchModel();

        // mainQuery is replaced only by a non-empty extra; otherwise it stays "".
        if (Utils.isNotNullAndNotEmpty(getIntent().getStringExtra("query")))
            mainQuery = getIntent().getStringExtra("query");

        // The caller must pass facetsModelList, because addAll throws on a null list.
        facetsModels.addAll(getIntent().getParcelableArrayListExtra("facetsModelList"));
        createFilterLayouts(facetsModels);

    }

    /**
     * Builds the same rows as createFilterLayouts but also rebuilds the query field from
     * mainQuery, appending each selected value in facet order; it runs after a search response.
     */
    private void createFilterLayouts2(List<FacetsModel> facetsModels) {
        mLinearLayout.removeAllViews();
        query = mainQuery;

        for (int i = 0; i < facetsModels.size(); i++) {
            addLayout2(facetsModels.get(i).getName(), facetsModels.get(i).getValues(), i);
        }

    }

    private void addLayout2(String name, List<ValueModel> valueModels, int itemPosition) {
        FilterLayoutType filterLayoutType = FilterLayoutType.FILTER_DOUBLE;

        LayoutInflater mInflater = LayoutInflater.from(FilterActivity.this);
        View view = mInflater.inflate(R.layout.item_filter, binding.llFiltersContainer, false);
        ApTextView mTextView = view.findViewById(R.id.aptFilterTitle);
        ApTextView aptSelectedFilters = view.findViewById(R.id.aptSelectedFilters);

        // zipButton and categoryName facets get no row, though createSelectedQuery still includes
        // their selected values.
        if (!name.equals("zipButton") && !name.equals("categoryName")) {
            // the query keeps the facet key, the title shows its translated name
            String facetKey = name;
            // Known keys get a translated title and a layout type: price uses single, size, length
            // and swatchColor use five, and the rest use double; unknown keys keep their raw name
            // and double.
            switch (name) {
                case "priceOrSalePrice":
                    name = getResources().getString(R.string.priceOrSalePrice);
                    filterLayoutType = FilterLayoutType.FILTER_SINGLE;
                    break;
                case "categoryValue":
                    name = getResources().getString(R.string.categoryValue);
                    break;
                case "subCategoryValue":
                    name = getResources().getString(R.string.subCategoryValue);
                    break;
                case "categoryTheme":
                    name = getResources().getString(R.string.categoryTheme);
                    break;

                case "gender":
                    name = getResources().getString(R.string.gender);
                    break;

                case "fit":
                    name = getResources().getString(R.string.fit);
                    break;

                case "waist":
                    name = getResources().getString(R.string.waist);
                    break;

                case "cuff":
                    name = getResources().getString(R.string.cuff);
                    break;

                case "size":
                    name = getResources().getString(R.string.size);
                    filterLayoutType = FilterLayoutType.FILTER_FIVE;
                    break;

                case "length":
                    name = getResources().getString(R.string.length);
                    filterLayoutType = FilterLayoutType.FILTER_FIVE;
                    break;

                case "swatchColor":
                    name = getResources().getString(R.string.swatchColor);
                    filterLayoutType = FilterLayoutType.FILTER_FIVE;
                    break;

                case "sleeve":
                    name = getResources().getString(R.string.sleeve);
                    break;
            }

            String values = "";

            for (int j = 0; j < valueModels.size(); j++) {

                if (valueModels.get(j).isSelected()) {
                    mTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf"));
                    aptSelectedFilters.setVisibility(View.VISIBLE);
                }

                if (valueModels.get(j).isSelected()) {
                    values = values + valueModels.get(j).getName() + ", ";
                    // Example: with mainQuery "" the first selection gives "gender:Men"; with
                    // mainQuery "shirts" it gives "shirts:gender:Men".
                    if (query.equals("")) {
                        query = facetKey + ":" + valueModels.get(j).getName();
                    } else {
                        query = query + ":" + facetKey + ":" + valueModels.get(j).getName();
                    }
                }
            }

            // Strips the trailing separator, turning "Men, Women, " into "Men, Women".
            if (values.length() > 0) {
                values = values.substring(0, values.length() - 2);
            }

            mTextView.setText(name);
            aptSelectedFilters.setText(values);

            // Effectively final copies, because the lambda below cannot capture the reassigned
            // locals.
            String finalName = name;
            FilterLayoutType finalFilterLayoutType = filterLayoutType;
            // The cast needs the facet's value list to be an ArrayList, and onActivityResult
            // indexes facetsModels with the returned selectedLayoutNumber, so it has to match
            // itemPosition.
            view.setOnClickListener(view1 -> {
                NavigationHelper.getInstance().startFilterDetailActivity(
                        FilterActivity.this, finalName, (ArrayList<ValueModel>) valueModels, itemPosition, finalFilterLayoutType);
            });

            binding.llFiltersContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 801 with RESULT_OK are handled; anything else is ignored.
        if (requestCode == 801) {
            if (resultCode == RESULT_OK) {

                // The returned list replaces the facet's values wholesale rather than merging into
                // them.
                valueModels = data.getParcelableArrayListExtra("valueModels");

                // A missing index defaults to 0, the first facet.
                selectedLayoutNumber = data.getIntExtra("selectedLayoutNumber", 0);
                facetsModels.get(selectedLayoutNumber).setValues(valueModels);
                // Redrawing from local state first shows the change at once; the search response
                // then replaces the rows.
                createFilterLayouts(facetsModels);

                getSearchResult(0, mainQuery + ":" + createSelectedQuery(facetsModels));
            }
        }
    }

    /**
     * Walks the facets in order and joins each selected value as name:value with colons; no
     * selection yields "". Example: gender [Men selected, Women] and size [M selected] give
     * "gender:Men:size:M". The local query hides the field of the same name.
     */
    private String createSelectedQuery(List<FacetsModel> facetsModels) {

        boolean isFirstValue = true;
        String query = "";

        for (int i = 0; i < facetsModels.size(); i++) {

            for (int j = 0; j < facetsModels.get(i).getValues().size(); j++) {
                if (facetsModels.get(i).getValues().get(j).isSelected()) {
                    if (isFirstValue) {
                        query = facetsModels.get(i).getName() + ":" + facetsModels.get(i).getValues().get(j).getName();
                        isFirstValue = false;
                    } else {
                        query = query + ":" + facetsModels.get(i).getName() + ":" + facetsModels.get(i).getValues().get(j).getName();
                    }
                }
            }
        }
        return query;
    }

    /**
     * Resets the query field to mainQuery but, unlike createFilterLayouts2, appends no selections
     * to it.
     */
    private void createFilterLayouts(List<FacetsModel> facetsModels) {
        mLinearLayout.removeAllViews();
        query = mainQuery;

        for (int i = 0; i < facetsModels.size(); i++) {
            addLayout(facetsModels.get(i).getName(), facetsModels.get(i).getValues(), i);
        }
    }

    private void addLayout(String name, List<ValueModel> valueModels, int itemPosition) {
        FilterLayoutType filterLayoutType = FilterLayoutType.FILTER_DOUBLE;

        LayoutInflater mInflater = LayoutInflater.from(FilterActivity.this);
        View view = mInflater.inflate(R.layout.item_filter, binding.llFiltersContainer, false);
        ApTextView mTextView = view.findViewById(R.id.aptFilterTitle);
        ApTextView aptSelectedFilters = view.findViewById(R.id.aptSelectedFilters);

        if (!name.equals("zipButton") && !name.equals("categoryName")) {
            switch (name) {
                case "priceOrSalePrice":
                    name = getResources().getString(R.string.priceOrSalePrice);
                    filterLayoutType = FilterLayoutType.FILTER_SINGLE;
                    break;
                case "categoryValue":
                    name = getResources().getString(R.string.categoryValue);
                    break;
                case "subCategoryValue":
                    name = getResources().getString(R.string.subCategoryValue);
                    break;
                case "categoryTheme":
                    name = getResources().getString(R.string.categoryTheme);
                    break;

                case "gender":
                    name = getResources().getString(R.string.gender);
                    break;

                case "fit":
                    name = getResources().getString(R.string.fit);
                    break;

                case "waist":
                    name = getResources().getString(R.string.waist);
                    break;

                case "cuff":
                    name = getResources().getString(R.string.cuff);
                    break;

                case "size":
                    name = getResources().getString(R.string.size);
                    filterLayoutType = FilterLayoutType.FILTER_FIVE;
                    break;

                case "length":
                    name = getResources().getString(R.string.length);
                    filterLayoutType = FilterLayoutType.FILTER_FIVE;
                    break;

                case "swatchColor":
                    name = getResources().getString(R.string.swatchColor);
                    filterLayoutType = FilterLayoutType.FILTER_FIVE;
                    break;

                case "sleeve":
                    name = getResources().getString(R.string.sleeve);
                    break;
            }

            String finalName = name;
            FilterLayoutType finalFilterLayoutType = filterLayoutType;

            String values = "";

            // The title font and the selected-values label change only when at least one value is
            // selected.
            for (int j = 0; j < valueModels.size(); j++) {

                if (valueModels.get(j).isSelected()) {
                    mTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/poppins_semi_bold.ttf"));
                    aptSelectedFilters.setVisibility(View.VISIBLE);
                }

                if (valueModels.get(j).isSelected()) {
                    values = values + valueModels.get(j).getName() + ", ";
                }
            }

            if (values.length() > 0) {
                values = values.substring(0, values.length() - 2);
            }

            mTextView.setText(name);
            aptSelectedFilters.setText(values);

            // Opens the detail screen with this facet's own value list and its index in
            // facetsModels.
            view.setOnClickListener(view1 -> {
                NavigationHelper.getInstance().startFilterDetailActivity(FilterActivity.this, finalName, (ArrayList<ValueModel>) valueModels, itemPosition, finalFilterLayoutType);
            });

            binding.llFiltersContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }

    /**
     * Requests the given page with 50 results and the fixed "FULL" and "0" arguments, and rebuilds
     * the rows from the response.
     */
    public void getSearchResult(int pageNumber, String query) {
        showLoadingIndicator();
        searchModel = new SearchModel();
        String token;
        // The stored token is sent only when it is non-empty; otherwise null is passed.
        if (!getClientPreferences().getUserToken().isEmpty()) {
            token = getClientPreferences().getUserToken();
        } else {
            token = null;
        }
        RestControllerFactory.getInstance().getSearchFactory().getSearchResult(query, pageNumber, 50, "FULL", "0", token)
                .enqueue(new Callback<SearchModel>() {
                    @Override
                    public void onResponse(Call<SearchModel> call, Response<SearchModel> response) {
                        if (response.isSuccessful() && response.body() != null) {

                            searchModel = response.body();
                            // Both fields point at the same response list, so later edits in
                            // onActivityResult change it; the casts need getFacets to return an
                            // ArrayList.
                            facetsModelList = (ArrayList<FacetsModel>) searchModel.getFacets();
                            facetsModels = (ArrayList<FacetsModel>) searchModel.getFacets();

                            // Products are appended to productModels and never cleared between
                            // searches.
                            productModels.addAll(searchModel.getProducts());
                            createFilterLayouts2(facetsModelList);

                            hideLoadingIndicator();
                        } else {
                            // The loading indicator is hidden on every outcome, including
                            // failures.
                            showToast("Lütfen internet bağlantınızı kontrol ediniz.");
                            hideLoadingIndicator();
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchModel> call, Throwable t) {
                        showToast("Lütfen internet bağlantınızı kontrol ediniz.");
                        hideLoadingIndicator();
                    }
                });
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }
}
