/*
 * Lets the user pick a size and/or length variant of one product from the variant options passed
 * in the launching intent. onCreateFinished turns each variant into a SizeAndLengthModel and
 * builds de-duplicated size and length lists, shown in two six-column grids. Clicking a cell in
 * one grid rebuilds the other grid's adapter. Continue resolves the selected pair to a variant
 * code: it either returns that code to the caller, or, when adding to the cart, runs a cart unit
 * check, then a cart-status check through the presenter, then the add call. Size recommendations
 * from the FITA web widget, or from the activity result with request code 900, go through
 * doSelection, which simulates grid clicks; currentProductSkuCode and sizeAndLength are set before
 * the network calls and read again in their callbacks.
 */
package com.rennetor.pelroro.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.fitanalytics.webwidget.FITAWebWidget;
import com.fitanalytics.webwidget.FITAWebWidgetHandler;
import com.fitanalytics.webwidget.WidgetOptions;
import com.rennetor.pelroro.Adapter.NewLengthRecyclerAdapter;
import com.rennetor.pelroro.Adapter.NewSizeRecyclerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Enums.AddToCardEventType;
import com.rennetor.pelroro.Events.CallSelection;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.LengthModel;
import com.rennetor.pelroro.Model.ManufacturesModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.CardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.EntryModelContainer;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel;
import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteBaseResponse;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.Model.SizeAndLengthModel;
import com.rennetor.pelroro.Model.SizeModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.Logger;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.databinding.ActivitySelectSizeBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;
import com.rennetor.pelroro.presenter.CheckCartStatusContract;
import com.rennetor.pelroro.presenter.CheckCartStatusPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewSelectSizeActivity extends BaseActivity implements CheckCartStatusContract.View, FITAWebWidgetHandler {
    /**
     * Assigned by DataBindingUtil in onCreateFinished; every view in the activity is reached
     * through it.
     */
    ActivitySelectSizeBinding binding;
    /**
     * From the "isComeFromAddBasket" extra. True makes Continue add the matched variant to the
     * cart; false returns the variant to the caller through callActivityResult.
     */
    boolean isComeFromAddBasket;
    /**
     * Code of the most recently matched variant. Set by the get*Product methods and read later,
     * asynchronously, by getCheckCartStatus and the gift-card dialog when calling callAddBasket.
     */
    String currentProductSkuCode;
    private FITAWebWidget mWidget;
    /**
     * Distinct size values in first-seen order; each model's selected and enabled flags hold the
     * size grid's state.
     */
    List<SizeModel> sizeModels;
    /**
     * Distinct length values in first-seen order, with the same selected and enabled flags as the
     * size list.
     */
    List<LengthModel> lengthModels;
    /**
     * One entry per variant, in intent order, pairing its size, length, variant code and stock
     * level. The lookups and the fit-analytics availability list all search this list.
     */
    List<SizeAndLengthModel> sizeAndLengthModelList;
    List<VariantOptionModel> variantOptionModels;
    NewSizeRecyclerAdapter selectSizeRecyclerAdapter;
    NewLengthRecyclerAdapter selectLengthRecyclerAdapter;
    ProductModel currentProduct;
    /**
     * From the "showResultPopup" extra, default true. After a successful add, true shows the
     * added-to-basket dialog; false finishes at once with ITEM_ADDED_CARD.
     */
    private boolean showResultPopup;
    /**
     * From the "notProductTf" extra, default true. True hides the "no product" button and picks
     * alert_select_size for incomplete selections; false picks alert_select_change.
     */
    private boolean flags;
    OnClickInterface onClickListenerSize;
    OnClickInterface onClickListenerLength;
    /**
     * getValue() of the matched variant, stored before the cart flow starts and passed to the
     * add-to-cart analytics event.
     */
    private String sizeAndLength;
    private CheckCartStatusPresenter checkCartStatus;
    /**
     * From the "addedFrom" extra, default 0. Together with fromBasket, a value of 0 makes the cart
     * flow also call removeToFavorite.
     */
    private int addedFrom;
    boolean fromBasket;
    /**
     * Positions of the style, size and length qualifiers inside each variant's qualifier list. A
     * qualifier that is not found leaves its index at 0.
     */
    int lengthIndex, sizeIndex, styleIndex;
    private Boolean recommendedSizeClick = false;
    /**
     * Size string already applied: the preselection from the intent, or the last recommendation
     * applied. It stops the same recommendation from being re-selected.
     */
    private String selectedSize = null;

    /**
     * EventBus subscriber for CallSelection; the body does nothing.
     */
    @Subscribe
    public void onEvent(CallSelection callSelection) {
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {

        // Lets the caller tell "no size wanted" apart from a cancel: this path returns RESULT_OK
        // with NoSize=true, while back returns RESULT_CANCELED.
        binding.notProduct.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("NoSize", true);
            setResult(RESULT_OK, intent);
            finish();
        });

        // The SKU is logged after getNewProductCode, which sets currentProductSkuCode for the
        // current selection.
        binding.rlContinue.setOnClickListener(v -> {
            getNewProductCode(isComeFromAddBasket);
            AnalyticsHelper.getInstance().addBasketInBasket(this, currentProductSkuCode, addedFrom);

        });

        binding.ivCloseSizeSelectionButton.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.tvFindYourSize.setOnClickListener(v -> {
            findYourSizeButtonClick();
        });

    }

    /**
     * Opens the fit-analytics screen for the product id "mavi-" + code, passing every variant's
     * label and in-stock flag as built by sizeAndLength().
     */
    private void findYourSizeButtonClick() {
        NavigationHelper.getInstance().startFitAnalyticsActivity(this, "mavi-" + currentProduct.getCode(), sizeAndLength());
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {

        // Must run first: every later step in this method and in the listeners reads views through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_size);
        flags = getIntent().getBooleanExtra("notProductTf", true);

        checkCartStatus = new CheckCartStatusPresenter(this);

        if (flags) {
            binding.notProduct.setVisibility(View.GONE);
        }

        sizeAndLengthModelList = new ArrayList<>();
        sizeModels = new ArrayList<>();
        lengthModels = new ArrayList<>();

        ArrayList<String> lengthArray = new ArrayList<>();
        ArrayList<String> sizeArray = new ArrayList<>();

        HashSet<String> lengthSetForControl = new HashSet<String>();
        HashSet<String> sizeSetForControl = new HashSet<String>();

        // The widget runs inside the layout's web view with this activity as its handler. After
        // load(), the onWebWidget* callbacks below arrive here.
        mWidget = new FITAWebWidget(binding.wvFitAnalyticts, this);
        mWidget.load();

        variantOptionModels = new ArrayList<>();
        // A missing extra leaves variantOptionModels empty. The get(0) below then throws, so the
        // catch shows a toast and finishes with RESULT_CANCELED.
        ArrayList<VariantOptionModel> variantOptionModels_=getIntent().getParcelableArrayListExtra("variantOptionModels");
        if (variantOptionModels_!=null) {
            variantOptionModels=getIntent().getParcelableArrayListExtra("variantOptionModels");
        }

        // Falls back to an empty ProductModel so that later getCode()/getName() calls have an
        // object to call.
        currentProduct=new ProductModel();
        if (getIntent().getParcelableExtra("product")!=null) {
            currentProduct=getIntent().getParcelableExtra("product");
        }

        showResultPopup = getIntent().getBooleanExtra("showResultPopup", true);

        // The "find your size" link appears only when the stored fit-analytics preference is on.
        if (getClientPreferences().getFitAnalyticsOpen()) {
            binding.llFindYourSizeContainer.setVisibility(View.VISIBLE);
        } else {
            binding.llFindYourSizeContainer.setVisibility(View.GONE);
        }

        // The product header mode shows name, price and image, and hides the fit link. doSelection
        // reads the same extra and skips automatic selection in this mode.
        boolean openFromLocation = getIntent().getBooleanExtra("showProductDetail", false);

        if (openFromLocation) {
            configureProductDetail();
            binding.llProductDetail.setVisibility(View.VISIBLE);
            binding.llFindYourSizeContainer.setVisibility(View.GONE);
        } else {
            binding.llProductDetail.setVisibility(View.GONE);
        }

        isComeFromAddBasket = getIntent().getBooleanExtra("isComeFromAddBasket", false);
        fromBasket = getIntent().getBooleanExtra("fromBasket", false);
        addedFrom = getIntent().getIntExtra("addedFrom", 0);

        // Find which qualifier position holds style, size and length
        try {
            // Only the first variant's qualifiers are examined, and at most three positions.
            // Example: qualifiers [style, size, length] give styleIndex 0, sizeIndex 1,
            // lengthIndex 2.
            if (variantOptionModels.get(0)!=null) {
                VariantOptionModel variantOptionModel=variantOptionModels.get(0);
                for (int i = 0; i < Math.min(3, variantOptionModel.getVariantOptionQualifiers().size()); i++) {
                    switch (variantOptionModel.getVariantOptionQualifiers().get(i).getQualifier()) {
                        case "style":
                            styleIndex = i;
                            break;
                        case "size":
                            sizeIndex = i;
                            break;
                        case "length":
                            lengthIndex = i;
                            break;
                    }
                }
            }
        } catch (Exception ex) {
            showToast("Beden seçim işlemleri yapılamamaktadır.");
            onBackPressed();
        }


        // Every variant gets a model, even when its size or length value is empty.
        // getStandartSizeProduct depends on this to find the variant with neither value.
        for (int i = 0; i < variantOptionModels.size(); i++) {

            VariantOptionModel variantOptionModel = variantOptionModels.get(i);

            SizeAndLengthModel sizeAndLengthModel = new SizeAndLengthModel();
            sizeAndLengthModel.setLength(variantOptionModel.getVariantOptionQualifiers().get(lengthIndex).getValue());
            sizeAndLengthModel.setSize(variantOptionModel.getVariantOptionQualifiers().get(sizeIndex).getValue());
            sizeAndLengthModel.setProductCode(variantOptionModel.getCode());

            // A variant without stock data counts as stock level 0, which marks it unavailable in
            // sizeAndLength().
            if (variantOptionModel.getStock() != null)
                sizeAndLengthModel.setStockLevel(variantOptionModel.getStock().getStockLevel());
            else {
                sizeAndLengthModel.setStockLevel(0);
            }
            // Only non-empty values enter the raw arrays, which can still hold duplicates; they
            // are de-duplicated below.
            if (Utils.isNotNullAndNotEmpty(variantOptionModel.getVariantOptionQualifiers().get(lengthIndex).getValue())) {
                lengthArray.add(variantOptionModel.getVariantOptionQualifiers().get(lengthIndex).getValue());
            }

            if (Utils.isNotNullAndNotEmpty(variantOptionModel.getVariantOptionQualifiers().get(sizeIndex).getValue())) {
                sizeArray.add(variantOptionModel.getVariantOptionQualifiers().get(sizeIndex).getValue());
            }

            if (lengthArray.size() == 0) {
                binding.llLengthSelectionContainer.setVisibility(View.GONE);
            }
            if (sizeArray.size() == 0) {
                binding.llSizeSelectionContainer.setVisibility(View.GONE);
            }
            // When no variant has a size or a length, a standard-size panel is shown in place of
            // both grids.
            if (sizeArray.size() == 0 && lengthArray.size() == 0) {
                binding.llStandardSizeContainer.setVisibility(View.VISIBLE);
            } else {
                binding.llStandardSizeContainer.setVisibility(View.GONE);
            }
            sizeAndLengthModelList.add(sizeAndLengthModel);
        }

        // The set removes repeated values and keeps first-seen order. Example: lengths
        // ["32","34","32"] give models 32 and 34.
        for (String str : lengthArray) {
            if (!lengthSetForControl.contains(str)) {
                lengthSetForControl.add(str);
                LengthModel lengthModel = new LengthModel();
                lengthModel.setLengthNo(str);
                lengthModels.add(lengthModel);
            }
        }

        for (String str : sizeArray) {
            if (!sizeSetForControl.contains(str)) {
                sizeSetForControl.add(str);
                SizeModel sizeModel = new SizeModel();
                sizeModel.setSizeNo(str);
                sizeModels.add(sizeModel);
            }
        }

        // Initial grids are built with no value from the other grid.
        createSizeRecyclerView(null);
        createLengthRecyclerView(null);

        // A preselected value from the caller is applied with spaces removed. Example: "30 / 32"
        // becomes "30/32". It runs 500 ms later through a Handler on this thread, after the grids
        // have their adapters.
        selectedSize = getIntent().getStringExtra("productSizeLength");
        if (Utils.isNotNullAndNotEmpty(selectedSize)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doSelection(selectedSize.replace(" ",""));
                }
            }, 500);
        }

    }

    /**
     * Installs the length grid's click listener and adapter. The argument goes to the adapter as
     * its last parameter; the size grid's listener passes the clicked size number here.
     */
    private void createLengthRecyclerView(String selectedLength) {
        onClickListenerLength = (object, position) -> {
            // Clicks on disabled cells do nothing. Clicking the selected cell clears it. Any other
            // click clears all cells and selects the clicked one, so at most one length is
            // selected.
            if (lengthModels.get(position).isEnabled()) {

                if (lengthModels.get(position).isSelected()) {
                    lengthModels.get(position).setSelected(false);
                } else {
                    for (int i = 0; i < lengthModels.size(); i++) {
                        lengthModels.get(i).setSelected(false);
                    }
                    lengthModels.get(position).setSelected(true);
                }
                // Rebuilds the size grid and hands it the clicked length. This also replaces
                // onClickListenerSize, so later size clicks use the new listener.
                createSizeRecyclerView(lengthModels.get(position).getLengthNo());
                selectLengthRecyclerAdapter.notifyDataSetChanged();
                // The new adapter receives selectedLength captured from the enclosing call, not
                // the clicked value. The old adapter is notified first, then swapped out.
                selectLengthRecyclerAdapter = new NewLengthRecyclerAdapter(this, lengthModels, sizeAndLengthModelList,  sizeModels, onClickListenerLength,selectedLength);
                GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
                binding.rvSelectLength.setLayoutManager(layoutManager);
                binding.rvSelectLength.setAdapter(selectLengthRecyclerAdapter);
            }
        };
        selectLengthRecyclerAdapter = new NewLengthRecyclerAdapter(this, lengthModels, sizeAndLengthModelList,sizeModels, onClickListenerLength, selectedLength);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        binding.rvSelectLength.setLayoutManager(layoutManager);
        binding.rvSelectLength.setAdapter(selectLengthRecyclerAdapter);
    }

    /**
     * Mirror of createLengthRecyclerView for sizes: it installs the size listener and adapter, and
     * its argument reaches the size adapter as its last parameter.
     */
    private void createSizeRecyclerView(String selectedSizeNo) {
        onClickListenerSize = (object, position) -> {

            // Same toggle rule as the length grid: a disabled cell is ignored, the selected cell
            // is cleared, and otherwise the clicked cell becomes the single selection.
            if (sizeModels.get(position).isEnabled()) {

                if (sizeModels.get(position).isSelected()) {
                    sizeModels.get(position).setSelected(false);
                } else {
                    for (int i = 0; i < sizeModels.size(); i++) {
                        sizeModels.get(i).setSelected(false);
                    }
                    sizeModels.get(position).setSelected(true);
                }
                // Rebuilds the length grid with the clicked size number, replacing
                // onClickListenerLength as a side effect.
                createLengthRecyclerView(sizeModels.get(position).getSizeNo());
                selectSizeRecyclerAdapter.notifyDataSetChanged();
                selectSizeRecyclerAdapter = new NewSizeRecyclerAdapter(this, sizeModels, sizeAndLengthModelList, lengthModels, onClickListenerSize, selectedSizeNo);
                GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
                binding.rvSelectSize.setLayoutManager(layoutManager);
                binding.rvSelectSize.setAdapter(selectSizeRecyclerAdapter);
            }
        };
        selectSizeRecyclerAdapter = new NewSizeRecyclerAdapter(this, sizeModels, sizeAndLengthModelList, lengthModels, onClickListenerSize, selectedSizeNo);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        binding.rvSelectSize.setLayoutManager(layoutManager);
        binding.rvSelectSize.setAdapter(selectSizeRecyclerAdapter);
    }

    /**
     * Builds the variant list handed to the fit-analytics screen. The label is "size/length" when
     * both are present, otherwise whichever is present; variants with neither are left out.
     * Example: size "30", length "32", stock 0 gives ("30/32", false).
     */
    private List<ManufacturesModel> sizeAndLength() {
        List<ManufacturesModel> manufacturesModelList = new ArrayList<>();
        if (sizeAndLengthModelList != null) {
            if (sizeAndLengthModelList.size() > 0) {
                for (int i = 0; i < sizeAndLengthModelList.size(); i++) {
                    if (Utils.isNotNullAndNotEmpty(sizeAndLengthModelList.get(i).getSize()) && Utils.isNotNullAndNotEmpty(sizeAndLengthModelList.get(i).getLength())) {

                        if (sizeAndLengthModelList.get(i).getStockLevel() > 0) {
                            manufacturesModelList.add(new ManufacturesModel(sizeAndLengthModelList.get(i).getSize() + "/" + sizeAndLengthModelList.get(i).getLength(), true));
                        } else {
                            manufacturesModelList.add(new ManufacturesModel(sizeAndLengthModelList.get(i).getSize() + "/" + sizeAndLengthModelList.get(i).getLength(), false));
                        }
                    } else if (Utils.isNotNullAndNotEmpty(sizeAndLengthModelList.get(i).getSize())) {

                        if (sizeAndLengthModelList.get(i).getStockLevel() > 0) {
                            manufacturesModelList.add(new ManufacturesModel(sizeAndLengthModelList.get(i).getSize(), true));
                        } else {
                            manufacturesModelList.add(new ManufacturesModel(sizeAndLengthModelList.get(i).getSize(), false));
                        }
                    } else if (Utils.isNotNullAndNotEmpty(sizeAndLengthModelList.get(i).getLength())) {

                        if (sizeAndLengthModelList.get(i).getStockLevel() > 0) {
                            manufacturesModelList.add(new ManufacturesModel(sizeAndLengthModelList.get(i).getLength(), true));
                        } else {
                            manufacturesModelList.add(new ManufacturesModel(sizeAndLengthModelList.get(i).getLength(), false));
                        }
                    }
                }
            }
        }
        return manufacturesModelList;
    }

    /**
     * Reads the selected size and length from the model flags and picks a lookup. Both selected:
     * exact match. Only one selected: accepted only when the product has no values in the other
     * dimension, otherwise a toast asks for a full selection. Neither selected: the standard-size
     * variant.
     */
    private void getNewProductCode(boolean isComeFromAddBasket) {

        String sizeString = "";
        String lengthString = "";

        for (int i = 0; i < sizeModels.size(); i++) {
            if (sizeModels.get(i).isSelected()) {
                sizeString = sizeModels.get(i).getSizeNo();
            }
        }

        for (int i = 0; i < lengthModels.size(); i++) {
            if (lengthModels.get(i).isSelected()) {
                lengthString = lengthModels.get(i).getLengthNo();
            }
        }

        if (Utils.isNotNullAndNotEmpty(sizeString) && Utils.isNotNullAndNotEmpty(lengthString)) {
            getSizeAndLengthProduct(sizeString, lengthString);
            // Stores the selection as "size/length" with no spaces, while the value returned to
            // the caller uses " / ".
            getClientPreferences().setCurrentProductSize(sizeString + "/" + lengthString);
            // Runs after getSizeAndLengthProduct has set currentProductSkuCode, so the attribute
            // reads like "CODE-30/32". Analytics failures are only logged and do not stop the
            // flow.
            try {
                AnalyticsHelper.getInstance().setLastAddedToCart(currentProductSkuCode + "-" + sizeString + "/" + lengthString);
            } catch (Exception e) {
                Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.");
            }
        } else if (Utils.isNotNullAndNotEmpty(sizeString)) {
            if (lengthModels.size() == 0) {
                getSizeProduct(sizeString);
            } else {
                if (flags)
                    showToast(getString(R.string.alert_select_size));
                else
                    showToast(getString(R.string.alert_select_change));
            }

        } else if (Utils.isNotNullAndNotEmpty(lengthString)) {
            if (sizeModels.size() == 0) {
                getLengthProduct(lengthString);
            } else {
                if (flags)
                    showToast(getString(R.string.alert_select_size));
                else
                    showToast(getString(R.string.alert_select_change));
            }
        } else {

            getStandartSizeProduct();
        }
    }

    /**
     * Result for callers that only pick a variant: the variant code, its display label, and
     * ITEM_NOT_ADDED_CARD so the caller knows nothing was added.
     */
    private void callActivityResult(String code, String sizeLength) {
        Intent intent = new Intent();
        intent.putExtra("productCode", code);
        intent.putExtra("productSizeLength", sizeLength);
        intent.putExtra("addToCard", AddToCardEventType.ITEM_NOT_ADDED_CARD);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shows the added-to-basket dialog, with an optional message in place of the layout's text.
     * Continue finishes with ITEM_ADDED_CARD. Go-to-basket navigates to the basket fragment and
     * closes the dialog, leaving this activity open. The basket-limit path reuses this dialog.
     */
    public void showAddedBasketAlertDialog(String message) {
        Dialog fbDialogue = new Dialog(this);
        fbDialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fbDialogue.setContentView(R.layout.dialog_product_added_basket);
        LinearLayout button1 = fbDialogue.findViewById(R.id.llContinueShoppingButton);
        LinearLayout button2 = fbDialogue.findViewById(R.id.llGoBasketButton);
        ApTextView itemText = fbDialogue.findViewById(R.id.aptItemAddedBasketText);
        if (Utils.isNotNullAndNotEmpty(message)) {
            itemText.setText(message);
        }
        button1.setOnClickListener(v -> {
            fbDialogue.dismiss();
            Intent intent = new Intent();
            intent.putExtra("addToCard", AddToCardEventType.ITEM_ADDED_CARD);
            setResult(RESULT_OK, intent);
            finish();
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationHelper.getInstance().startMainActivityWithFragmentCode(NewSelectSizeActivity.this, FragmentType.FRAGMENT_BASKET, null);
                fbDialogue.dismiss();
            }
        });
        fbDialogue.show();
    }

    /**
     * The label for the caller uses " / ", e.g. "30 / 32". The loop does not stop at a match, so
     * each variant matching both values runs the action.
     */
    private void getSizeAndLengthProduct(String size, String length) {
        String word = size + " / " + length;
        for (int i = 0; i < sizeAndLengthModelList.size(); i++) {
            if (sizeAndLengthModelList.get(i).getLength().equals(length) && sizeAndLengthModelList.get(i).getSize().equals(size)) {
                currentProductSkuCode = sizeAndLengthModelList.get(i).getProductCode();
                // Both branches record getValue() as sizeAndLength. Only the cart branch goes on
                // to the network check; the other returns to the caller right away.
                if (isComeFromAddBasket) {
                    sizeAndLength = sizeAndLengthModelList.get(i).getValue();
                    checkBasketLimitAndcallAddBasket(currentProductSkuCode, sizeAndLengthModelList.get(i).getValue());
                } else {
                    sizeAndLength = sizeAndLengthModelList.get(i).getValue();
                    callActivityResult(currentProductSkuCode, word);
                }
            }
        }
    }

    /**
     * Used when the product has sizes but no lengths; the label returned to the caller is the bare
     * size.
     */
    private void getSizeProduct(String size) {
        for (int i = 0; i < sizeAndLengthModelList.size(); i++) {
            if (sizeAndLengthModelList.get(i).getSize().equals(size)) {
                currentProductSkuCode = sizeAndLengthModelList.get(i).getProductCode();
                if (isComeFromAddBasket) {
                    sizeAndLength = sizeAndLengthModelList.get(i).getValue();
                    checkBasketLimitAndcallAddBasket(currentProductSkuCode, sizeAndLengthModelList.get(i).getValue());
                } else {
                    callActivityResult(currentProductSkuCode, size);
                }
            }
        }
    }

    /**
     * Used when the product has lengths but no sizes; the label returned is the bare length.
     */
    private void getLengthProduct(String length) {
        for (int i = 0; i < sizeAndLengthModelList.size(); i++) {
            if (sizeAndLengthModelList.get(i).getLength().equals(length)) {
                currentProductSkuCode = sizeAndLengthModelList.get(i).getProductCode();
                if (isComeFromAddBasket) {
                    sizeAndLength = sizeAndLengthModelList.get(i).getValue();
                    checkBasketLimitAndcallAddBasket(currentProductSkuCode, sizeAndLengthModelList.get(i).getValue());
                } else {
                    callActivityResult(currentProductSkuCode, length);
                }
            }
        }
    }

    /**
     * Looks for the variant whose size and length are both "", walking in order. The first variant
     * that does not match stops the search. If the product has size or length values, that stop
     * also shows the "select a size" toast.
     */
    private void getStandartSizeProduct() {
        for (int i = 0; i < sizeAndLengthModelList.size(); i++) {
            if (sizeAndLengthModelList.get(i).getLength().equals("") && sizeAndLengthModelList.get(i).getSize().equals("")) {
                currentProductSkuCode = sizeAndLengthModelList.get(i).getProductCode();
                if (isComeFromAddBasket) {
                    sizeAndLength = sizeAndLengthModelList.get(i).getValue();
                    checkBasketLimitAndcallAddBasket(currentProductSkuCode, sizeAndLengthModelList.get(i).getValue());
                } else {
                    callActivityResult(currentProductSkuCode, "Standart Beden");
                }
            } else {
                if (sizeModels.size() > 0 || lengthModels.size() > 0) {
                    if (flags)
                        showToast(getString(R.string.alert_select_size));
                    else
                        showToast(getString(R.string.alert_select_change));
                }
                break;
            }
        }
    }

    /**
     * Discount case: the sale price goes into the last-price view and the single-price view is
     * hidden.
     */
    private void setDiscountPrice(String price) {
        if (Utils.isNotNullAndNotEmpty(price)) {
            binding.aptProductLastPrice.setText(setSpannableString(price + ""));
            binding.aptProductLastPrice.setVisibility(View.VISIBLE);
            binding.aptProductCertainPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Discount case: the undiscounted price goes into the first-price view.
     */
    private void setDiscountLessPrice(String price) {
        if (Utils.isNotNullAndNotEmpty(price)) {
            binding.aptProductFirstPrice.setText(setSpannableString(price + ""));
            binding.aptProductFirstPrice.setVisibility(View.VISIBLE);
            binding.aptProductCertainPrice.setVisibility(View.GONE);
        }
    }

    /**
     * No-discount case: one price is shown, with a trailing space, and both discount views are
     * hidden.
     */
    private void setCertainPrice(String price) {
        if (Utils.isNotNullAndNotEmpty(price)) {
            binding.aptProductCertainPrice.setText(setSpannableString(price + " "));
            binding.aptProductCertainPrice.setVisibility(View.VISIBLE);
            binding.aptProductFirstPrice.setVisibility(View.GONE);
            binding.aptProductLastPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Shrinks everything from the first comma to the end to 70% size. Example: "1.299,99 TL" gives
     * txt "1.299" of length 5, so characters 5 to 11 (",99 TL") are shrunk. Text without a comma
     * is returned unstyled.
     */
    private SpannableString setSpannableString(String price) {
        if (price.contains(",")) {
            String txt = price.split(",")[0];
            int length = txt.length();
            SpannableString realPrice = new SpannableString(price);
            realPrice.setSpan(new RelativeSizeSpan(0.7f), length, price.length(), 0);
            return realPrice;
        } else {
            SpannableString realPrice = new SpannableString(price);
            return realPrice;
        }
    }

    /**
     * Fills the product header. It expects getSalePrice(), getPrice() when discounted, and at
     * least one gallery image to be non-null. The thumbnail gets a leading "http:" before Glide
     * loads it.
     */
    private void configureProductDetail() {

        binding.aptProductName.setText(currentProduct.getName());

        if (currentProduct.getFit() != null && currentProduct.getFit().getName() != null) {
            binding.aptProductFit.setText(currentProduct.getFit().getName());
        }

        if (currentProduct.getDiscountRate() > 0) {
            setDiscountPrice(currentProduct.getSalePrice().getFormattedValue());
            setDiscountLessPrice(currentProduct.getPrice().getFormattedValue());
        } else {
            setCertainPrice(currentProduct.getSalePrice().getFormattedValue());
        }

        if (Utils.isNotNullAndNotEmpty(currentProduct.getGalleryImages().get(0).getThumbnail())) {
            Glide.with(this)
                    .load("http:" + currentProduct.getGalleryImages().get(0).getThumbnail())
                    .into(binding.ivProductImage);
        }

    }

    /**
     * Fetches the full cart and allows the add only while its total unit count is below 20.
     * Example: 19 proceeds to the presenter's cart-status check, whose answer arrives in
     * getCheckCartStatus; 20 shows the limit message. A 400 goes to decodeCardError; other failed
     * responses still go on to the status check when a token exists.
     */
    private void checkBasketLimitAndcallAddBasket(String currentProductSkuCode, String sizeAndLength) {
        Log.i("Mavi Cart Hatası", "9");
        showLoadingIndicator();
        RestControllerFactory.getInstance().getGetUserFactory().getUserCard(getClientPreferences().getUserMail(), getClientPreferences().getUserToken(), "FULL", false).enqueue(new Callback<UserCardContainerModel>() {
            @Override
            public void onResponse(Call<UserCardContainerModel> call, Response<UserCardContainerModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    changeServiceState(false);
                    hideLoadingIndicator();
                    // A null unit count skips both the check and the dialog; only
                    // checkCartModificationErrorMessage runs.
                    if (response.body().getTotalUnitCount() != null) {
                        int temp = response.body().getTotalUnitCount();
                        if (temp < 20) {
                            // Without a stored token the user is sent to the login dialog instead
                            // of the status check.
                            if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
                                checkCartStatus.getCheckCartStatus(getClientPreferences().getUserMail(), getClientPreferences().getUserCard(),
                                        getClientPreferences().getUserToken(), 0);
                            } else {
                                loginErrorDialog("");
                            }
                        } else {
                            showAddedBasketAlertDialog(getString(R.string.basket_limit_error));
                        }
                    }
                    checkCartModificationErrorMessage(response.body());
                } else if (response.code() == 400) {
                    Log.d("Clear Client", "Logout 3");
                    decodeCardError(response.errorBody());
                }
                else {
                    if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {
                        checkCartStatus.getCheckCartStatus(getClientPreferences().getUserMail(), getClientPreferences().getUserCard(),
                                getClientPreferences().getUserToken(), 0);
                    } else {
                        loginErrorDialog("");
                    }
                }
                // Hides the indicator after every response branch, including the ones that already
                // hid it.
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<UserCardContainerModel> call, Throwable t) {
                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });

    }

    /**
     * Adds one unit of the variant to the stored cart. hediye and confirm are false on the normal
     * path and true when the user accepts the gift-card warning. Without a token, the product and
     * variant are saved to preferences before the login dialog opens.
     */
    private void callAddBasket(String productSKU, String sizeAndLength, Boolean hediye, Boolean confirm) {
        showLoadingIndicator();
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getUserToken())) {

            showLoadingIndicator();
            RestControllerFactory.getInstance().getGetUserFactory().addProductToCard(getClientPreferences().getUserMail(), getClientPreferences().getUserCard(),
                    getClientPreferences().getUserToken(), productSKU, 1, confirm, hediye).enqueue(new Callback<EntryModelContainer>() {
                @Override
                public void onResponse(Call<EntryModelContainer> call, Response<EntryModelContainer> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        hideLoadingIndicator();
                        // On success either the dialog or an immediate ITEM_ADDED_CARD result ends
                        // the screen, then the two analytics events are sent.
                        if (showResultPopup) {
                            showAddedBasketAlertDialog("");
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("addToCard", AddToCardEventType.ITEM_ADDED_CARD);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        AnalyticsHelper.getInstance().addToCart(NewSelectSizeActivity.this, "NewSelectSizeActivity", currentProduct, sizeAndLength, isComeFromAddBasket);
                        AnalyticsHelper.getInstance().addProductEventForInbound(NewSelectSizeActivity.this, "Ürün Detay Sayfası", currentProduct, 1, 0, "", "", "", "", "", "");

                    } else if (response.code() == 400) {
                        hideLoadingIndicator();
                        ErrorContainerModel errorContainerModel = Utils.decodeError(response.errorBody());
                        if (errorContainerModel != null) {
                            // Each error in the 400 body is handled in turn. A CartError creates a
                            // new cart, stores its code and repeats the status check, which leads
                            // back into callAddBasket through getCheckCartStatus. A stock error
                            // shows a toast. A maintenance error goes to decodeErrorBody.
                            for (int i = 0; i < errorContainerModel.getErrors().size(); i++) {
                                if (errorContainerModel.getErrors().get(i).getType().equals("CartError")) {
                                    changeServiceState(false);
                                    RestControllerFactory.getInstance().getGetUserFactory().createCard(getClientPreferences().getUserMail(), getClientPreferences().getUserToken()).enqueue(new Callback<CardContainerModel>() {
                                        @Override
                                        public void onResponse(Call<CardContainerModel> call, Response<CardContainerModel> response) {
                                            if (response.isSuccessful() && response.body() != null) {
                                                getClientPreferences().setUserCard(response.body().getCode());
                                                checkCartStatus.getCheckCartStatus(getClientPreferences().getUserMail(), getClientPreferences().getUserCard(),
                                                        getClientPreferences().getUserToken(), 0);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<CardContainerModel> call, Throwable t) {

                                        }
                                    });
                                } else if (errorContainerModel.getErrors().get(i).getType().equals("InsufficientStockError")) {
                                    showToast("Seçtiğiniz üründe stok bulunmamaktadır.");
                                } else if (errorContainerModel.getErrors().get(i).getType().equals("MobileAppMaintenanceError")) {
                                    decodeErrorBody(response.errorBody());
                                }
                            }
                        }
                    } else {
                        hideLoadingIndicator();
                        loginErrorDialog("");
                    }
                }

                @Override
                public void onFailure(Call<EntryModelContainer> call, Throwable t) {
                    hideLoadingIndicator();
                    showToast(getResources().getString(R.string.please_check_connection));
                }
            });

        } else {
            hideLoadingIndicator();
            getClientPreferences().setCurrentProduct(currentProduct);
            getClientPreferences().setCurrentProductSku(productSKU);
            loginErrorDialog("");
        }
    }

    /**
     * Presenter callback that creates a cart and stores its code; a failed call is ignored.
     */
    @Override
    public void createUserBasket() {
        RestControllerFactory.getInstance().getGetUserFactory().createCard(getClientPreferences().getUserMail(), getClientPreferences().getUserToken()).enqueue(new Callback<CardContainerModel>() {
            @Override
            public void onResponse(Call<CardContainerModel> call, Response<CardContainerModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getClientPreferences().setUserCard(response.body().getCode());
                }
            }

            @Override
            public void onFailure(Call<CardContainerModel> call, Throwable t) {

            }
        });

    }

    /**
     * Removes the product from favorites and lowers the locally stored favorite count by one on
     * success. It runs alongside the add-to-cart call, not before it.
     */
    private void removeToFavorite() {
        showLoadingIndicator();
        if (MaviApplication.getClientPreferences().getUserMail() != null) {
            RestControllerFactory.getInstance().getFavoriteFactory().removeToFavorite(MaviApplication.getClientPreferences().getUserMail(),
                    currentProduct.getCode(),
                    MaviApplication.getClientPreferences().getUserToken()).enqueue(new Callback<FavoriteBaseResponse>() {
                        @Override
                        public void onResponse(Call<FavoriteBaseResponse> call, Response<FavoriteBaseResponse> response) {
                            hideLoadingIndicator();
                            if (response != null && response.body() != null && response.body().getSuccess()) {
                                int favoriteCount = getClientPreferences().getFavoriteCount();
                                getClientPreferences().setFavoriteCount((favoriteCount - 1));
                                showToast(currentProduct.getName() + " ürünü favorilerden çıkartılmıştır.");
                            }
                        }

                        @Override
                        public void onFailure(Call<FavoriteBaseResponse> call, Throwable t) {
                            hideLoadingIndicator();
                            showToast(getString(R.string.please_check_connection));
                        }
                    });
        } else {
            showToast("Lütfen giriş yapınız.");
        }
    }

    /**
     * Finishes with RESULT_CANCELED without calling super, so every close path through here
     * reports a cancel to the caller.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Presenter result for the cart-status check; cartCount is not read. "CART_HAS_GIFT_PRODUCTS"
     * asks for confirmation first. Any other code goes straight to the add with both flags false.
     */
    @Override
    public void getCheckCartStatus(String resultCode, int cartCount) {
        switch (resultCode) {
            case "CART_HAS_GIFT_PRODUCTS":
                showAddedBasketAlertDialogLogin("Hediye kartı ile ürün aynı sepete eklenememektedir. Hediye kartları sepetinizden kaldırılacaktır. Devam etmek ister misiniz?");
                break;
            default:
                if (fromBasket && addedFrom == 0)
                    removeToFavorite();
                callAddBasket(currentProductSkuCode, sizeAndLength, false, false);
                break;
        }
    }

    @Override
    public void onError() {
        showToast(getResources().getString(R.string.please_check_connection));
    }

    @Override
    public void showLoading() {
        showLoadingIndicator();
    }

    @Override
    public void hideLoading() {
        hideLoadingIndicator();
    }

    /**
     * Non-cancelable gift-card warning. The first button only closes the dialog and leaves the
     * selection screen open. The second repeats the favorite removal rule and adds with hediye and
     * confirm set to true.
     */
    public void showAddedBasketAlertDialogLogin(String message) {
        Dialog fbDialogue = new Dialog(this);
        fbDialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fbDialogue.setContentView(R.layout.dialog_basket_not_empty);
        fbDialogue.setCancelable(false);
        LinearLayout button1 = fbDialogue.findViewById(R.id.llContinueShoppingButton);
        LinearLayout button2 = fbDialogue.findViewById(R.id.llGoBasketButton);
        ApTextView itemText = fbDialogue.findViewById(R.id.aptItemAddedBasketText);
        if (Utils.isNotNullAndNotEmpty(message)) {
            itemText.setText(message);
        }
        button1.setOnClickListener(v -> {
            fbDialogue.dismiss();
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromBasket && addedFrom == 0)
                    removeToFavorite();
                callAddBasket(currentProductSkuCode, sizeAndLength, true, true);
                fbDialogue.dismiss();
            }
        });
        fbDialogue.show();
    }

    /**
     * Handles the size chosen on the fit-analytics screen under request code 900. A value of at
     * most 5 characters that differs from selectedSize is applied after 500 ms, and selectedSize
     * is updated right away. Longer values only reset the link text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 900 && resultCode == RESULT_OK) {
            if (data != null) {
                String lengthAndSize = data.getStringExtra("size");
                if (Utils.isNotNullAndNotEmpty(lengthAndSize)) {
                    if (lengthAndSize.length() <= 5) {
                        if (!lengthAndSize.equals(selectedSize)) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    doSelection(lengthAndSize);

                                }
                            }, 500);
                            selectedSize = lengthAndSize;
                        }
                        binding.tvFindYourSize.setText("Önerilen beden : " + lengthAndSize);
                    } else {
                        binding.tvFindYourSize.setText("Bedeninizi bulun");
                    }
                }
                // Whenever data is returned, the spinner is hidden and the link is underlined,
                // whether or not a size came back.
                binding.pbFindYourSize.setVisibility(View.GONE);
                binding.tvFindYourSize.setPaintFlags(binding.tvFindYourSize.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        }

    }

    /**
     * Configures the widget for Turkish, Turkey and metric units, with cart and open disabled so
     * that only recommendations come back.
     */
    @Override
    public void onWebWidgetReady(FITAWebWidget instance) {
        WidgetOptions widgetOptions = new WidgetOptions().setLanguage("tr").setShopCountry("TR").setMetric(WidgetOptions.UNITS_METRIC);
        instance.create(null, widgetOptions.setCartEnabled(false).setOpenEnabled(false).setRecommendEnabled(true));
    }

    /**
     * Once initialised, the widget opens and requests a recommendation for the same "mavi-" + code
     * id used by findYourSizeButtonClick.
     */
    @Override
    public void onWebWidgetInit(FITAWebWidget instance) {
        mWidget.open("mavi-" + currentProduct.getCode());
        mWidget.recommend("mavi-" + currentProduct.getCode());
    }

    @Override
    public void onWebWidgetOpen(FITAWebWidget instance, String productcode) {

    }

    @Override
    public void onWebWidgetProductLoad(FITAWebWidget instance, String productcode, JSONObject sizes) {

    }

    /**
     * Hides the fit link when the widget cannot load the product.
     */
    @Override
    public void onWebWidgetProductLoadError(FITAWebWidget instance, String productcode, JSONObject sizes) {
        binding.llFindYourSizeContainer.setVisibility(View.GONE);
    }

    @Override
    public void onWebWidgetClose(FITAWebWidget instance, String productcode, String sizerecommendation, JSONObject sizes) {

    }

    /**
     * Spaces are stripped before use, e.g. "30 / 32" becomes "30/32". It is applied only when
     * nothing was preselected, so a caller's preselection is never overridden; the label still
     * shows the recommendation. The spinner is hidden on every call.
     */
    @Override
    public void onWebWidgetRecommend(FITAWebWidget instance, String productcode, String sizerecommendation, JSONObject sizes) {

        if (Utils.isNotNullAndNotEmpty(sizerecommendation)) {
            sizerecommendation = sizerecommendation.replace(" ","");
            if (sizerecommendation.length() <= 5) {
                if (!Utils.isNotNullAndNotEmpty(selectedSize) && !sizerecommendation.equals(selectedSize)) {
                    doSelection(sizerecommendation);
                    selectedSize=sizerecommendation;
                }

                binding.tvFindYourSize.setText("Önerilen beden : " + sizerecommendation);
            } else {
                binding.tvFindYourSize.setText("Bedeninizi bulun");
            }

        }

        binding.pbFindYourSize.setVisibility(View.GONE);
        binding.tvFindYourSize.setPaintFlags(binding.tvFindYourSize.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void onWebWidgetAddToCart(FITAWebWidget instance, String productcode, String productvariant, JSONObject sizes) {

    }

    @Override
    public void onWebWidgetLoadError(FITAWebWidget instance, String reason) {

    }

    /**
     * Returns no toolbar binding for this screen.
     */
    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    // A 5-character recommendation is read as "size/length", e.g. "30/32"
    private void doSelection(String sizerecommendation) {
        boolean openFromLocation = getIntent().getBooleanExtra("showProductDetail", false);
        if (!openFromLocation) {
            if (sizerecommendation.length() == 5) {
                findYourSizeClick(sizerecommendation.substring(0, 2));
                findYourLengthClick(sizerecommendation.substring(3, 5));
            } else {
                findYourSizeClick(sizerecommendation);
            }
        }
    }

    /**
     * Runs 300 ms later, after the size click has rebuilt the length grid and its listener. Each
     * cell is cleared before the match is clicked, so the listener's toggle selects the match,
     * provided that cell is enabled.
     */
    private void findYourLengthClick(String sizerecommendation) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < lengthModels.size(); i++) {
                    lengthModels.get(i).setSelected(false);
                    if (lengthModels.get(i).getLengthNo().equals(sizerecommendation)) {
                        onClickListenerLength.onItemClicked(null, i);
                    }
                }
                // selectLengthRecyclerAdapter now refers to the adapter the listener just
                // installed, so this refresh reaches the visible grid.
                selectLengthRecyclerAdapter.notifyDataSetChanged();
            }
        }, 300);
    }

    /**
     * Runs at once. As with lengths, a cell is cleared before its listener call, so a matching
     * enabled size ends up selected, and the listener rebuilds the length grid for it.
     */
    private void findYourSizeClick(String sizerecommendation) {
        for (int i = 0; i < sizeModels.size(); i++) {
            sizeModels.get(i).setSelected(false);
            if (sizeModels.get(i).getSizeNo().equals(sizerecommendation)) {
                onClickListenerSize.onItemClicked(null, i);
            }
        }
        selectSizeRecyclerAdapter.notifyDataSetChanged();
    }
}
