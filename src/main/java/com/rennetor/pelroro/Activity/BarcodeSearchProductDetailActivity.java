/*
 * Shows the details of a product found by barcode, using a product response model and a theme list
 * that arrive as extras on the launching Intent. onCreateFinished binds the layout and loads those
 * extras. initViews then fills each section from the model. initListeners wires the back,
 * favorite, share, store-finder and basket buttons. The model and the three-state isFavorite flag
 * are shared by every section and listener. Nearly every setter dereferences the model, so the
 * extras must be loaded before initViews runs.
 */
package com.rennetor.pelroro.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennetor.pelroro.Adapter.BarcodeProductDetail.BarcodeProductColorAdapter;
import com.rennetor.pelroro.Adapter.BarcodeProductDetail.BarcodeProductCombineAdapter;
import com.rennetor.pelroro.Adapter.BarcodeProductDetail.BarcodeProductDetailDescriptionViewPager;
import com.rennetor.pelroro.Adapter.BarcodeProductDetail.BarcodeProductLikeAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Enums.PageType;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Helper.PersonalizationHelper;
import com.rennetor.pelroro.Interface.RecommendationListener;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.PersonalizationModels.PersonalizationRecoProduct;
import com.rennetor.pelroro.Model.ResponseModel.BarcodeProductDetailModels.BarcodeSearchTextResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteBaseResponse;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GalleryImagesModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.Model.ResponseModel.ThemeModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.databinding.ActivityBarcodeSearchProductDetailBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses inherited helpers for toasts, the loading indicator and client preferences, and fills its
 * screen through the lifecycle hooks it overrides.
 */
public class BarcodeSearchProductDetailActivity extends BaseActivity {

    /**
     * Created in onCreateFinished; every view lookup and listener in this class goes through it.
     */
    ActivityBarcodeSearchProductDetailBinding binding;
    /**
     * Loaded once from the Intent and never null-checked afterwards; the view setters, the
     * favorite calls and the share text all read from it.
     */
    private BarcodeSearchTextResponseModel barcodeSearchTextResponseModel;
    /**
     * Has three states: null means not yet seeded. The first setFavoriteStatus call copies the
     * server's in-list flag here without touching the icon or the server; later calls push the
     * current value to both.
     */
    private Boolean isFavorite;
    /**
     * Kept separately because setDescriptionPager filters this list; it is also attached to the
     * model in getIntentValues.
     */
    private List<ThemeModel> themeModels;


    /**
     * Inflates the data-bound layout first, so the binding exists before any view is touched.
     */
    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_search_product_detail);

        if (getIntent() != null) {
            getIntentValues(getIntent());
        }
    }

    /**
     * The order here only sets views and starts requests. setFavoriteStatus only seeds isFavorite
     * on this first call, and setLikeRecyclerView starts an asynchronous recommendation request
     * whose result arrives later.
     */
    @Override
    protected void initViews() {
        setProductImage();
        setProductName();
        setProductSkuCode();
        setProductFit();
        setProductPrice();
        setFavoriteStatus();
        setDescriptionPager();
        setColorRecyclerView();
        setCombineRecyclerView();
        setLikeRecyclerView();
    }

    @Override
    protected void initListeners() {

        binding.rlBackButtonFromBarcodeProductDetail.setOnClickListener(view -> {
            onBackPressed();
        });

        // Boolean.TRUE.equals treats null as false, so a tap before seeding sets true. Example:
        // in-list false is seeded to false; one tap gives true, a red icon and addToFavorite. If
        // the model's in-list value is null, only this field flips and setFavoriteStatus does
        // nothing.
        binding.ivFavorite.setOnClickListener(view -> {
            isFavorite = !Boolean.TRUE.equals(isFavorite);
            setFavoriteStatus();
        });

        // Each share button passes a key that matches a case in shareButtons, which picks the
        // target app package.
        binding.ivShareInFacebook.setOnClickListener(view -> {
            shareButtons("facebook");
        });

        binding.ivShareInTwitter.setOnClickListener(view -> {
            shareButtons("twitter");
        });

        binding.ivShareInInstagram.setOnClickListener(view -> {
            shareButtons("instagram");
        });

        binding.ivShareInWhatsapp.setOnClickListener(view -> {
            shareButtons("whatsapp");
        });

        // Builds a new ProductModel for the next screen, copying only a non-empty name and code,
        // and a non-null fit and image list.
        binding.llAlriNia.setOnClickListener(view -> {
            ProductModel productModel = new ProductModel();
            List<VariantOptionModel> variantOption = new ArrayList<>();
            if( Utils.isNotNullAndNotEmpty( barcodeSearchTextResponseModel.getName() )){
                productModel.setName(barcodeSearchTextResponseModel.getName());
            }
            if( Utils.isNotNullAndNotEmpty( barcodeSearchTextResponseModel.getCode() )){
                productModel.setCode(barcodeSearchTextResponseModel.getCode());
            }
            if( barcodeSearchTextResponseModel.getFit() != null ){
                productModel.setFit(barcodeSearchTextResponseModel.getFit());
            }
            if( barcodeSearchTextResponseModel.getGalleryImages() != null ){
                productModel.setGalleryImages(barcodeSearchTextResponseModel.getGalleryImages());
            }
            // The size check is in the loop condition, so a model with fewer than two base options
            // yields an empty variant list. Only the option group at index 1 is copied, one new
            // VariantOptionModel per option. Example: two base options whose second holds three
            // options give three variants.
            for(int color = 0; barcodeSearchTextResponseModel.getBaseOptions().size() > 1 && color < barcodeSearchTextResponseModel.getBaseOptions().get(1).getOptions().size(); color++){
                VariantOptionModel options = new VariantOptionModel();
                options.setCode(barcodeSearchTextResponseModel.getBaseOptions().get(1).getOptions().get(color).getCode());
                options.setPriceData(barcodeSearchTextResponseModel.getBaseOptions().get(1).getOptions().get(color).getPriceData());
                options.setStock(barcodeSearchTextResponseModel.getBaseOptions().get(1).getOptions().get(color).getStock());
                options.setUrl(barcodeSearchTextResponseModel.getBaseOptions().get(1).getOptions().get(color).getUrl());
                options.setVariantOptionQualifiers(barcodeSearchTextResponseModel.getBaseOptions().get(1).getOptions().get(color).getVariantOptionQualifiers());
                variantOption.add(options);
            }
            productModel.setVariantOptions(variantOption);
            // The analytics event is logged before navigating, using this activity as context.
            AnalyticsHelper.getInstance().findStoreEvent(this);
            NavigationHelper.getInstance().startAlriNiaActivity(this, productModel);
        });

        // Shows only a confirmation toast; no request is sent from this listener.
        binding.llAddBasketButton.setOnClickListener(view -> {
            showToast("Ürün sepete eklendi.");
        });

    }

    /**
     * Reads the extras under the keys "BarcodeSearchTextResponseModel" and "ThemeModel". The theme
     * list is an unchecked cast from Serializable. Attaching it with setThemes makes getThemes in
     * setDescriptionPager mirror this extra, so a missing extra hides the description pager.
     */
    private void getIntentValues(Intent intent) {
        barcodeSearchTextResponseModel = (BarcodeSearchTextResponseModel) intent.getParcelableExtra("BarcodeSearchTextResponseModel");
        themeModels = (List<ThemeModel>) intent.getSerializableExtra("ThemeModel");
        barcodeSearchTextResponseModel.setThemes(themeModels);
    }

    /**
     * Checks every gallery image. Each one whose main URL contains the listing-image marker is
     * loaded with "http:" prepended, and the tap listener is reset, so with several matches the
     * last one stays shown. The zoom screen always opens at index 0, and the cast requires the
     * list to be an ArrayList at runtime.
     */
    private void setProductImage() {
        if (barcodeSearchTextResponseModel.getGalleryImages() != null) {
            for (int i = 0; i < barcodeSearchTextResponseModel.getGalleryImages().size(); i++) {
                if (barcodeSearchTextResponseModel.getGalleryImages().get(i).getMain().contains("image_1.jpg_Default-ProductListingImage")) {
                    Utils.dowlandedImageURLIntoImageView(this, "http:" + barcodeSearchTextResponseModel.getGalleryImages().get(i).getMain(), binding.ivProductImage, 0, 0);
                    binding.ivProductImage.setOnClickListener(view -> {
                        NavigationHelper.getInstance().startZoomImageProductActivity(this, (ArrayList<GalleryImagesModel>) barcodeSearchTextResponseModel.getGalleryImages(), 0);
                    });
                }
            }
        }
    }

    private void setProductName() {
        if (Utils.isNotNullAndNotEmpty(barcodeSearchTextResponseModel.getName())) {
            binding.aptProductName.setText(barcodeSearchTextResponseModel.getName());
        }
    }

    private void setProductSkuCode() {
        if (Utils.isNotNullAndNotEmpty(barcodeSearchTextResponseModel.getCode())) {
            binding.aptProductSkuCode.setText(barcodeSearchTextResponseModel.getCode());
        }
    }

    /**
     * Shows only the fit's name, and only when both the fit and its name are present; otherwise
     * the layout's default text stays.
     */
    private void setProductFit() {
        if (barcodeSearchTextResponseModel.getFit() != null && Utils.isNotNullAndNotEmpty(barcodeSearchTextResponseModel.getFit().getName())) {
            binding.aptProductFit.setText(barcodeSearchTextResponseModel.getFit().getName());
        }
    }

    /**
     * Displays the server's formatted price string; the raw numeric value is used separately in
     * setLikeRecyclerView for recommendations.
     */
    private void setProductPrice() {
        if (barcodeSearchTextResponseModel.getPrice() != null && Utils.isNotNullAndNotEmpty(barcodeSearchTextResponseModel.getPrice().getFormattedValue())) {
            binding.aptProductSinglePrice.setText(barcodeSearchTextResponseModel.getPrice().getFormattedValue());
        }
    }

    /**
     * Does nothing when the model's in-list value is null. On the first call it only seeds
     * isFavorite; on later calls true sets the red icon and sends an add request, and false sets
     * the plain icon and sends a remove request. The icon changes before the server answers.
     */
    private void setFavoriteStatus() {
        if (barcodeSearchTextResponseModel.getInList() != null) {
            if (isFavorite == null) {
                isFavorite = barcodeSearchTextResponseModel.getInList();
            } else if (isFavorite) {
                binding.ivFavorite.setImageResource(R.drawable.icon_favorites_red);
                addToFavorite();
            } else {
                binding.ivFavorite.setImageResource(R.drawable.icon_favorites_new);
                removeToFavorite();
            }
        }
    }

    /**
     * Keeps only the themes whose app-view flag is true. Visibility is decided by the unfiltered
     * list being non-null, so a list with no app-view themes still shows an empty pager.
     */
    private void setDescriptionPager() {
        List<ThemeModel> barcodeProductDescriptionList = new ArrayList<>();
        for (int i = 0; themeModels != null && i < themeModels.size(); i++) {
            if (themeModels.get(i).getAppView()) {
                barcodeProductDescriptionList.add(themeModels.get(i));
            }
        }
        if (barcodeSearchTextResponseModel.getThemes() != null) {
            // The adapter's "more" callback opens the description dialog for the theme that was
            // tapped.
            BarcodeProductDetailDescriptionViewPager barcodeProductDetailDescriptionViewPager = new BarcodeProductDetailDescriptionViewPager(this, barcodeProductDescriptionList, new BarcodeProductDetailDescriptionViewPager.OnClickListener() {
                @Override
                public void onMoreClicked(ThemeModel themeModel) {
                    showDescriptionAlertDialog(themeModel);
                }
            });
            // ViewPager page margin is given in pixels, so this is 5 px between pages on any
            // screen density.
            binding.vpDescriptionPager.setPageMargin(5);
            binding.vpDescriptionPager.setAdapter(barcodeProductDetailDescriptionViewPager);

        } else {
            binding.vpDescriptionPager.setVisibility(View.GONE);
        }

    }

    /**
     * A non-null list shows the section even when it is empty. A tapped item logs a
     * recommendation-click event, then opens the full product detail for that code and color
     * number.
     */
    private void setColorRecyclerView() {
        if (barcodeSearchTextResponseModel.getColorVariants() != null) {
            binding.llOtherColorsContainer.setVisibility(View.VISIBLE);
            BarcodeProductColorAdapter colorAdapter = new BarcodeProductColorAdapter(this, barcodeSearchTextResponseModel.getColorVariants(), new BarcodeProductColorAdapter.OnClickListener() {
                @Override
                public void onProductClicked(String productCode, int colorNumber) {
                    AnalyticsHelper.getInstance().recommendationEngineClickEvent();
                    NavigationHelper.getInstance().startProductDetailActivity(BarcodeSearchProductDetailActivity.this, productCode, colorNumber);
                }
            });
            binding.rvOtherColors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rvOtherColors.setAdapter(colorAdapter);
        } else {
            binding.llOtherColorsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Same layout as the color row, but tapping an item navigates without logging an analytics
     * event.
     */
    private void setCombineRecyclerView() {
        if (barcodeSearchTextResponseModel.getProductReferences() != null) {
            binding.llCombineContainer.setVisibility(View.VISIBLE);
            BarcodeProductCombineAdapter combineAdapter = new BarcodeProductCombineAdapter(this, barcodeSearchTextResponseModel.getProductReferences(), new BarcodeProductCombineAdapter.OnClickListener() {
                @Override
                public void onProductClicked(String productCode, int colorNumber) {
                    NavigationHelper.getInstance().startProductDetailActivity(BarcodeSearchProductDetailActivity.this, productCode, colorNumber);
                }
            });
            binding.rvCombine.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rvCombine.setAdapter(combineAdapter);
        } else {
            binding.llCombineContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Needs both the code and the price to request recommendations. When it starts the request,
     * the section's visibility is left to the callbacks in getRecoList.
     */
    private void setLikeRecyclerView() {
        if (barcodeSearchTextResponseModel.getCode() != null && barcodeSearchTextResponseModel.getPrice() != null) {
            getRecoList(barcodeSearchTextResponseModel.getCode(), barcodeSearchTextResponseModel.getPrice().getValue());
        } else {
            binding.llSuggestionContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The loading indicator is shown first and hidden on every path: no stored mail, a response,
     * or a failure. A stored mail counts as logged in, and the token is sent with it. The local
     * favorite count rises only on a successful body; an unsuccessful response just hides the
     * indicator, and the icon already set by setFavoriteStatus is not reverted.
     */
    private void addToFavorite() {
        showLoadingIndicator();
        if (MaviApplication.getClientPreferences().getUserMail() != null) {
            RestControllerFactory.getInstance().getFavoriteFactory().addToFavorite(MaviApplication.getClientPreferences().getUserMail(), barcodeSearchTextResponseModel.getCode(), MaviApplication.getClientPreferences().getUserToken()).enqueue(new Callback<FavoriteBaseResponse>() {
                @Override
                public void onResponse(Call<FavoriteBaseResponse> call, Response<FavoriteBaseResponse> response) {
                    hideLoadingIndicator();
                    if (response != null && response.body() != null && response.body().getSuccess()) {
                        int favoriteCount = getClientPreferences().getFavoriteCount();
                        getClientPreferences().setFavoriteCount(favoriteCount + 1);
                        showToast(barcodeSearchTextResponseModel.getName() + " ürünü favorilere eklenmiştir.");
                    }
                }

                @Override
                public void onFailure(Call<FavoriteBaseResponse> call, Throwable t) {
                    hideLoadingIndicator();
                    showToast(getString(R.string.please_check_connection));
                }
            });
        } else {
            hideLoadingIndicator();
            showToast("Lütfen giriş yapınız.");
        }
    }

    /**
     * Mirrors addToFavorite with the remove endpoint: the local favorite count drops by one only
     * when the server reports success, and a failed call shows the connection message.
     */
    private void removeToFavorite() {
        showLoadingIndicator();
        if (MaviApplication.getClientPreferences().getUserMail() != null) {
            RestControllerFactory.getInstance().getFavoriteFactory().removeToFavorite(MaviApplication.getClientPreferences().getUserMail(), barcodeSearchTextResponseModel.getCode(), MaviApplication.getClientPreferences().getUserToken()).enqueue(new Callback<FavoriteBaseResponse>() {
                @Override
                public void onResponse(Call<FavoriteBaseResponse> call, Response<FavoriteBaseResponse> response) {
                    hideLoadingIndicator();
                    if (response != null && response.body() != null && response.body().getSuccess()) {
                        int favoriteCount = getClientPreferences().getFavoriteCount();
                        getClientPreferences().setFavoriteCount(favoriteCount - 1);
                        showToast(barcodeSearchTextResponseModel.getName() + " ürünü favorilerden çıkartılmıştır.");
                    }
                }

                @Override
                public void onFailure(Call<FavoriteBaseResponse> call, Throwable t) {
                    hideLoadingIndicator();
                    showToast(getString(R.string.please_check_connection));
                }
            });
        } else {
            hideLoadingIndicator();
            showToast("Lütfen giriş yapınız.");
        }
    }

    /**
     * Recommendations for the product page are keyed by code and price. Only a result of type
     * "personal" fills and shows the row; any other type leaves the container's visibility as it
     * was. A failure hides the row.
     */
    private void getRecoList(String productCode, Double productPrice) {
        PersonalizationHelper.getInstance().getRecos(PageType.PAGE_PRODUCT, productCode, productPrice, new RecommendationListener() {
            @Override
            public void onRecommendationSuccess(List<PersonalizationRecoProduct> products, String type) {
                if ("personal".equals(type)) {
                    binding.llSuggestionContainer.setVisibility(View.VISIBLE);
                    BarcodeProductLikeAdapter likeAdapter = new BarcodeProductLikeAdapter(BarcodeSearchProductDetailActivity.this, products, new BarcodeProductLikeAdapter.OnClickListener() {
                        @Override
                        public void onProductClicked(String productCode, int colorNumber) {
                            AnalyticsHelper.getInstance().recommendationEngineClickEvent();
                            NavigationHelper.getInstance().startProductDetailActivity(BarcodeSearchProductDetailActivity.this, productCode, colorNumber);
                        }
                    });
                    binding.rvLike.setLayoutManager(new LinearLayoutManager(BarcodeSearchProductDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    binding.rvLike.setAdapter(likeAdapter);
                }
            }

            @Override
            public void onRecommendationFailed() {
                binding.llSuggestionContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The transparent window background lets the dialog layout's own shape show. A null theme
     * leaves the layout's default title and text. The collection button only shows a toast, and
     * the less button closes the dialog.
     */
    public void showDescriptionAlertDialog(ThemeModel themeModel) {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_barcode_product_detail_description);

        RelativeLayout findCollection = dialog.findViewById(R.id.dialog_find_collection);
        ApTextView title = dialog.findViewById(R.id.dialog_title);
        ApTextView description = dialog.findViewById(R.id.dialog_text);
        ApTextView lessButton = dialog.findViewById(R.id.dialog_less);

        if (themeModel != null) {
            title.setText(themeModel.getTitleApp());
            description.setText(themeModel.getDescriptionApp());
        }

        findCollection.setOnClickListener(view -> {
            showToast("Koleksiyonu Keşfet");
        });

        lessButton.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Sends a plain-text ACTION_SEND whose subject holds the product name and code and whose text
     * is the product URL. setPackage limits delivery to one app; if that app is not installed,
     * startActivity throws and the catch shows a toast. An unknown key sets no package, so the
     * system chooses the handler.
     */
    public void shareButtons(String social) {
        try {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_SUBJECT, "Ürün : " + barcodeSearchTextResponseModel.getName() + " Barkodu : " + barcodeSearchTextResponseModel.getCode());
            share.putExtra(Intent.EXTRA_TEXT, barcodeSearchTextResponseModel.getUrl());
            share.setType("text/plain");

            switch (social) {
                case "facebook":
                    share.setPackage("com.facebook.katana");
                    break;
                case "twitter":
                    share.setPackage("com.twitter.android");
                    break;
                case "instagram":
                    share.setPackage("com.instagram.android");
                    break;
                case "whatsapp":
                    share.setPackage("com.whatsapp");
                    break;
                default:
                    break;
            }
            startActivity(share);
        } catch (Exception exp) {
            Log.i("shareButtonError", exp.getMessage());
            showToast("Uygulama bulunamadı.");
        }
    }

    /**
     * Returns no toolbar binding; this screen uses its own back button, wired in initListeners.
     */
    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }
}
