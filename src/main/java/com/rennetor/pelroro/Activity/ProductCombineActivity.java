/*
 * Shows a horizontal product picker in one of two modes chosen by the openForColor extra. In
 * combine mode it lists the reference targets passed in the intent, and a click logs an analytics
 * event and opens that product's detail screen. In colour mode it searches fromProductCode, keeps
 * the colour variants that have a listing image, and a click returns the chosen variant code to
 * the caller as the activity result.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Adapter.ProductCombineAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.BarcodeProductDetailModels.BarcodeSearchTextResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.BarcodeProductDetailModels.ColourVariantModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductReferencesTargetModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityProductCombineBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductCombineActivity extends BaseActivity {
    ActivityProductCombineBinding binding;
    List<ProductReferencesTargetModel> productReferencesTargetModels = new ArrayList<>();
    OnClickInterface onClickListenerForProductCombine;
    ProductCombineAdapter productCombineAdapter;
    /**
     * Product the picker was opened from; used in the analytics event and, in colour mode, as the
     * search query.
     */
    String fromProductCode;
    private boolean isForColor=false;
    /**
     * Filled from the search response; used only in colour mode, where click positions index it.
     */
    private List<ColourVariantModel> colors;

    @Override
    protected void initViews() {

    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void initListeners() {
        binding.ivCloseProductCombineSelectionButton.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_combine);
        if (getIntent().getStringExtra("fromProductCode") != null)
            fromProductCode = getIntent().getStringExtra("fromProductCode");

        isForColor=getIntent().getBooleanExtra("openForColor",false);

        // The position refers to colors in colour mode and to productReferencesTargetModels
        // otherwise, matching the list the current adapter was built on. Targets whose code is
        // null or empty are ignored.
        onClickListenerForProductCombine = ((view, position) -> {
            if (isForColor){
                callActivityResultForColor(colors.get(position).getCode());
            }else {
                if (Utils.isNotNullAndNotEmpty(productReferencesTargetModels.get(position).getTarget().getCode())) {

                    AnalyticsHelper.getInstance().productCombineClickEvent(ProductCombineActivity.this, fromProductCode, productReferencesTargetModels.get(position).getTarget().getCode());
                    NavigationHelper.getInstance().startProductDetailActivity(ProductCombineActivity.this, productReferencesTargetModels.get(position).getTarget().getCode(), position);


                }
            }

        });


        // Without this extra the field keeps its empty list, so combine mode shows no items.
        if (getIntent().<ProductReferencesTargetModel>getParcelableArrayListExtra("productReferencesTargetModels") != null)
            productReferencesTargetModels = getIntent().getParcelableArrayListExtra("productReferencesTargetModels");

        // In colour mode the adapter is created only once the search response arrives; in combine
        // mode it is built at once from the intent data.
        if (isForColor){
            binding.tvTitle.setText(R.string.select_color);
            getSkuSearch(fromProductCode);
        }else {
            productCombineAdapter = new ProductCombineAdapter(this, productReferencesTargetModels, onClickListenerForProductCombine);
            binding.rvSimilarProducts.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            binding.rvSimilarProducts.setAdapter(productCombineAdapter);
        }
    }
    /**
     * Hands the chosen variant code back under "productCode" with RESULT_OK and closes the picker.
     */
    private void callActivityResultForColor(String value){
        Intent intent = new Intent();
        intent.putExtra("productCode", value);
        setResult(RESULT_OK, intent);
        finish();
    }
    private void getSkuSearch(String productCode) {

        showLoadingIndicator();

        RestControllerFactory.getInstance().getSearchSuggestionFactory().getBarcodeSearchText(productCode).
                enqueue(new Callback<BarcodeSearchTextResponseModel>() {
                    @Override
                    public void onResponse(Call<BarcodeSearchTextResponseModel> call, Response<BarcodeSearchTextResponseModel> response) {
                        hideLoadingIndicator();
                        if (response.isSuccessful() && response.body() != null) {
                            colors = response.body().getColorVariants();

                            // drop colour variants that have no listing image
                            for (int i = 0; i < colors.size(); ) {
                                // The index advances only when an item is kept, because remove
                                // shifts later items down; for [A without image, B without image,
                                // C] both removals happen at index 0 and C stays at index 0.
                                if (colors.get(i).getListingImage() == null) {
                                    colors.remove(i);
                                } else {
                                    i++;
                                }
                            }



                            // The trailing true selects the constructor that takes colour variants
                            // instead of combine targets.
                            productCombineAdapter = new ProductCombineAdapter(ProductCombineActivity.this,colors, onClickListenerForProductCombine,true);
                            binding.rvSimilarProducts.setLayoutManager(new LinearLayoutManager(ProductCombineActivity.this, RecyclerView.HORIZONTAL, false));
                            binding.rvSimilarProducts.setAdapter(productCombineAdapter);


                        } else {
                            showToast(getResources().getString(R.string.please_check_connection));
                        }

                    }

                    // A failed call only logs its message: no toast and no adapter, so the list
                    // stays empty.
                    @Override
                    public void onFailure(Call<BarcodeSearchTextResponseModel> call, Throwable t) {
                        hideLoadingIndicator();
                        Log.i("", String.valueOf(t.getMessage()));

                    }
                });


    }

}
