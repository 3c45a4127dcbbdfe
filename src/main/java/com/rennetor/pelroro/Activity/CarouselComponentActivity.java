/*
 * Loads the full category tree over Retrofit and shows the menu entry and banner carousel that
 * match the carousel type passed in the launching intent. onCreateFinished reads that type and
 * calls getCategories, whose callback fills a first-level list of sub-menu rows and shows either a
 * single banner image or a pager of banners. Tapping a row with children switches to a
 * second-level container, and tapping a leaf row or the single banner starts a product list
 * through showProductListFragment. The header title, back button and the two row containers are
 * shared by both levels and switched by showNavigationItemAsNavigationStep.
 */
package com.rennetor.pelroro.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Adapter.CarouselComponentPagerAdapter;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.HomePageModels.BannerCollectionModel;
import com.rennetor.pelroro.Model.HomePageModels.CmsCarouselComponents;
import com.rennetor.pelroro.Model.ResponseModel.CategoryResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.SubMenuModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.CmsCarouselComponentTypes;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityCarouselComponentBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarouselComponentActivity extends BaseActivity {
    ActivityCarouselComponentBinding binding;
    /**
     * Holds the title view and one row per top-level sub-menu entry; rows are appended and never
     * cleared here.
     */
    LinearLayout mDetailFirstLinearLayout;
    /**
     * Holds rows for the sub-menu currently opened; it is emptied each time the first step is
     * shown again.
     */
    LinearLayout mDetailSecondLinearLayout;
    /**
     * Set only when the intent carries the extra; later read in initCarouselComponents to pick the
     * pager's category label.
     */
    CmsCarouselComponentTypes carouselComponentType;
    /**
     * Kept so that returning from the second step can restore the first-level header title.
     */
    String firstStepTitle;
    CategoryResponseModel categoryResponseModel;

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // The binding must exist before its containers are cached below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_carousel_component);

        mDetailFirstLinearLayout = binding.llNavigationItemFirstDetailContainer;
        mDetailSecondLinearLayout = binding.llNavigationItemSecondDetailContainer;
        // Without this extra no request is made and the screen keeps its layout defaults.
        if (getIntent().getSerializableExtra("carouselComponentType") != null) {
            carouselComponentType = (CmsCarouselComponentTypes) getIntent().getSerializableExtra("carouselComponentType");
            getCategories(carouselComponentType);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    /**
     * Shows the loading indicator, requests the "FULL" category tree, and hides the indicator on
     * the success path and the failure path alike; the parameter shadows the field of the same
     * name.
     */
    private void getCategories(CmsCarouselComponentTypes carouselComponentType) {
        showLoadingIndicator();
        categoryResponseModel = new CategoryResponseModel();
        RestControllerFactory.getInstance().getCategoryFactory().getCategory("FULL")
                .enqueue(new Callback<CategoryResponseModel>() {
                    @Override
                    public void onResponse(Call<CategoryResponseModel> call, Response<CategoryResponseModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            categoryResponseModel = response.body();
                            if (carouselComponentType != null) {
                                // Each type reads a fixed position in getCmsComponent: women 0,
                                // men 1, child 2, outlet 3. The size checks skip the header when
                                // the list is too short, e.g. with two entries CHILD_CAROUSEL sets
                                // no title but still builds its carousel.
                                switch (carouselComponentType) {
                                    case WOMEN_CAROUSEL:
                                        if (categoryResponseModel.getCmsComponent().size() > 0) {
                                            setNavigationItemFirstDetails(categoryResponseModel.getCmsComponent().get(0).getText(), categoryResponseModel.getCmsComponent().get(0).getSubMenu());
                                        }
                                        initCarouselComponents(categoryResponseModel.getWomenCmsCarouselComponent());
                                        break;
                                    case MEN_CAROUSEL:
                                        if (categoryResponseModel.getCmsComponent().size() > 1) {
                                            setNavigationItemFirstDetails(categoryResponseModel.getCmsComponent().get(1).getText(), categoryResponseModel.getCmsComponent().get(1).getSubMenu());
                                        }
                                        initCarouselComponents(categoryResponseModel.getMenCmsCarouselComponent());
                                        break;
                                    case CHILD_CAROUSEL:
                                        if (categoryResponseModel.getCmsComponent().size() > 2) {
                                            setNavigationItemFirstDetails(categoryResponseModel.getCmsComponent().get(2).getText(), categoryResponseModel.getCmsComponent().get(2).getSubMenu());
                                        }
                                        // Only the child case hides both banner views when its
                                        // carousel is absent; the other cases pass a possibly null
                                        // carousel to initCarouselComponents, which leaves the
                                        // views unchanged.
                                        if (categoryResponseModel != null) {
                                            if (categoryResponseModel.getChildCmsCarouselComponent() != null) {
                                                initCarouselComponents(categoryResponseModel.getChildCmsCarouselComponent());
                                            } else {
                                                binding.ivCarouselSingleItem.setVisibility(View.GONE);
                                                binding.detailPager.setVisibility(View.GONE);
                                            }
                                        } else {
                                            binding.ivCarouselSingleItem.setVisibility(View.GONE);
                                            binding.detailPager.setVisibility(View.GONE);
                                        }
                                        break;
                                    case OUTLET_CAROUSEL:
                                        if (categoryResponseModel.getCmsComponent().size() > 3) {
                                            setNavigationItemFirstDetails(categoryResponseModel.getCmsComponent().get(3).getText(), categoryResponseModel.getCmsComponent().get(3).getSubMenu());
                                        }
                                        initCarouselComponents(categoryResponseModel.getOutletCmsCarouselComponent());
                                        break;
                                }
                            }
                        } else {
                            // An unsuccessful status or an empty body is reported the same way as
                            // a network failure.
                            showToast(getResources().getString(R.string.please_check_connection));
                        }
                        // Reached after either branch, so the indicator is dismissed whatever the
                        // response was.
                        hideLoadingIndicator();
                    }

                    @Override
                    public void onFailure(Call<CategoryResponseModel> call, Throwable t) {
                        showToast(getResources().getString(R.string.please_check_connection));
                        hideLoadingIndicator();
                    }
                });
    }

    /**
     * Chooses the display by banner count: exactly one shows the single image, more than one fills
     * the pager, and zero hides both. A null carousel or null collection changes nothing.
     */
    private void initCarouselComponents(CmsCarouselComponents cmsCarouselComponent) {
        if (cmsCarouselComponent != null && cmsCarouselComponent.getAppSimpleBannerCollection() != null) {
            if (cmsCarouselComponent.getAppSimpleBannerCollection().size() == 1) {
                binding.ivCarouselSingleItem.setVisibility(View.VISIBLE);
                binding.detailPager.setVisibility(View.GONE);
                initSingleCarouselComponent(cmsCarouselComponent.getAppSimpleBannerCollection().get(0));
            } else if (cmsCarouselComponent.getAppSimpleBannerCollection().size() > 1) {
                binding.ivCarouselSingleItem.setVisibility(View.GONE);
                binding.detailPager.setVisibility(View.VISIBLE);
                // The banners are copied into a new list before they go to the adapter.
                List<BannerCollectionModel> bannerCollectionModelList = new ArrayList<>();
                for (int i = 0; i < cmsCarouselComponent.getAppSimpleBannerCollection().size(); i++) {
                    bannerCollectionModelList.add(cmsCarouselComponent.getAppSimpleBannerCollection().get(i));
                }
                CarouselComponentPagerAdapter adapter = new CarouselComponentPagerAdapter();
                adapter.setData(bannerCollectionModelList);
                // The enum name becomes a label, e.g. MEN_CAROUSEL gives "ERKEK".
                adapter.setCategoryName(carouselComponentCategoryName(carouselComponentType.name()));
                binding.detailPager.setPageMargin(16);
                binding.detailPager.setAdapter(adapter);
            } else {
                binding.ivCarouselSingleItem.setVisibility(View.GONE);
                binding.detailPager.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The image is loaded only when the media URL is non-empty; "http:" is put in front of the
     * stored value, so one starting with "//" becomes a full http URL.
     */
    private void initSingleCarouselComponent(BannerCollectionModel banner) {
        if (banner.getAppMedia() != null && Utils.isNotNullAndNotEmpty(banner.getAppMedia().getUrl())) {
            Utils.dowlandedImageURLIntoImageView(this, "http:" + banner.getAppMedia().getUrl(), binding.ivCarouselSingleItem, 0, 0);
        }
        // The click listener is attached even when no image was loaded; a tap opens a product list
        // only when the banner has a link, which Utils splits into a query and a category code,
        // with an empty category name.
        binding.ivCarouselSingleItem.setOnClickListener(view -> {
            if (Utils.isNotNullAndNotEmpty(banner.getAppLocalizedUrlLink())) {
                showProductListFragment("", Utils.subStringForQuery(banner.getAppLocalizedUrlLink()), Utils.subStringForCategoryCode(banner.getAppLocalizedUrlLink()));
            }
        });
    }

    /**
     * Switches which container is visible; the header title and the back action belong to the step
     * being shown.
     */
    private void showNavigationItemAsNavigationStep(NavigationStep navigationStep) {
        switch (navigationStep) {
            case FIRST_STEP:
                // Clearing the second container here keeps rows from an earlier sub-menu from
                // piling up when another one is opened.
                binding.llNavigationItemSecondDetailContainer.removeAllViews();
                binding.llNavigationItemFirstDetailContainer.setVisibility(View.VISIBLE);
                binding.llNavigationItemSecondDetailContainer.setVisibility(View.GONE);
                // Restores the first-level title saved in setNavigationItemFirstDetails, since the
                // second step overwrote it.
                binding.aptCategoryDetailTitle.setText(firstStepTitle);
                // At the first step, back leaves the screen through onBackPressed.
                binding.rlBackButtonFromFilterDetailActivity.setOnClickListener(v -> onBackPressed());
                break;
            case SECOND_STEP:
                // Only visibility changes here; setNavigationItemSecondDetails sets the title and
                // back action for this step.
                binding.llNavigationItemFirstDetailContainer.setVisibility(View.GONE);
                binding.llNavigationItemSecondDetailContainer.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Builds the first level: shows the first step, sets and remembers the title, adds a title
     * view with its top bar hidden, then one clickable row per sub-menu entry. Each call appends
     * more views, so calling it twice repeats the rows.
     */
    private void setNavigationItemFirstDetails(String title, List<SubMenuModel> subMenuModel) {
        showNavigationItemAsNavigationStep(NavigationStep.FIRST_STEP);
        binding.aptCategoryDetailTitle.setText(title);
        firstStepTitle = title;

        View toolbarContainer = LayoutInflater.from(this).inflate(R.layout.item_navigation_detail_title, mDetailFirstLinearLayout, false);
        toolbarContainer.findViewById(R.id.topbar).setVisibility(View.GONE);

        mDetailFirstLinearLayout.addView(toolbarContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        binding.rlBackButtonFromFilterDetailActivity.setOnClickListener(v -> onBackPressed());

        // A null sub-menu leaves only the title view in the container.
        if (subMenuModel != null) {
            for (int j = 0; j < subMenuModel.size(); j++) {
                View convertedView = LayoutInflater.from(this).inflate(R.layout.item_navigation_menu, mDetailFirstLinearLayout, false);
                ((TextView) convertedView.findViewById(R.id.aptNavigationItemTitle)).setText(subMenuModel.get(j).getText());
                // Each listener keeps its own entry, so a tap acts on the row that was tapped.
                SubMenuModel model = subMenuModel.get(j);
                // A row whose sub-menu is non-empty opens the second level; a row without one
                // opens the product list when its text is non-null.
                convertedView.setOnClickListener(v-> {
                    if(model.getSubMenu()!=null && !model.getSubMenu().isEmpty()) {
                        if (model.getSubMenu().size() > 0) {
                            setNavigationItemSecondDetails(model.getText(), model.getSubMenu());
                        } else if (model.getText() != null) {
                            showProductListFragment(model.getText(), Utils.subStringForQuery(model.getQuery()), Utils.subStringForCategoryCode(model.getQuery()));
                        }
                    }
                    else {
                        if (model.getText() != null) {
                            showProductListFragment(model.getText(), Utils.subStringForQuery(model.getQuery()), Utils.subStringForCategoryCode(model.getQuery()));
                        }
                    }
                });
                mDetailFirstLinearLayout.addView(convertedView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /**
     * Builds the second level for one entry's children and makes back return to the first step,
     * which also clears these rows. The caller passes a non-empty list.
     */
    private void setNavigationItemSecondDetails(String title, List<SubMenuModel> subMenuModelList) {
        showNavigationItemAsNavigationStep(NavigationStep.SECOND_STEP);
        binding.aptCategoryDetailTitle.setText(title);
        // Overrides the first-step back action while this level is visible.
        binding.rlBackButtonFromFilterDetailActivity.setOnClickListener(v ->
                showNavigationItemAsNavigationStep(NavigationStep.FIRST_STEP)
        );
        View containerView = LayoutInflater.from(this).inflate(R.layout.item_navigation_detail_title, mDetailSecondLinearLayout, false);
        containerView.findViewById(R.id.topbar).setVisibility(View.GONE);

        mDetailSecondLinearLayout.addView(containerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        for (int j = 0; j < subMenuModelList.size(); j++) {
            View convertedView = LayoutInflater.from(this).inflate(R.layout.item_navigation_menu, mDetailFirstLinearLayout, false);
            ((TextView) convertedView.findViewById(R.id.aptNavigationItemTitle)).setText(subMenuModelList.get(j).getText());
            SubMenuModel model = subMenuModelList.get(j);
            // Second-level rows have no further levels; each one only opens the product list when
            // its text is non-null.
            convertedView.setOnClickListener(v -> {
                if (model.getText() != null) {
                    showProductListFragment(model.getText(), Utils.subStringForQuery(model.getQuery()), Utils.subStringForCategoryCode(model.getQuery()));
                }
            });
            mDetailSecondLinearLayout.addView(convertedView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    // Maps the carousel type name to the category label shown by the pager adapter.
    private String carouselComponentCategoryName(String carouselComponentName) {
        // Maps the enum name to an index and then the index to a fixed label, e.g.
        // "CHILD_CAROUSEL" gives 2 and then "ÇOCUK". A name not listed leaves the index at -1 and
        // returns the empty string.
        int status = -1;
        String categoryName = "";
        switch (carouselComponentName) {
            case "WOMEN_CAROUSEL":
                status = 0;
                break;
            case "MEN_CAROUSEL":
                status = 1;
                break;
            case "CHILD_CAROUSEL":
                status = 2;
                break;
            case "OUTLET_CAROUSEL":
                status = 3;
                break;
        }
        switch (status) {
            case 0:
                categoryName = "KADIN";
                break;
            case 1:
                categoryName = "ERKEK";
                break;
            case 2:
                categoryName = "ÇOCUK";
                break;
            case 3:
                categoryName = "OUTLET";
                break;
        }
        return categoryName;
    }

    /**
     * Does nothing when the query is null or empty. Otherwise it passes the category name, query
     * and category code in a bundle to NavigationHelper's startNewProductListActivity; the key
     * strings must match what the receiving screen reads.
     */
    public void showProductListFragment(String categoryName, String query, String categoryCode) {
        if (Utils.isNotNullAndNotEmpty(query)) {
            Bundle bundle = new Bundle();
            bundle.putString("categoryName", categoryName);
            bundle.putString("query", query);
            bundle.putString("categoryCode", categoryCode);
            NavigationHelper.getInstance().startNewProductListActivity(this, bundle);
        }
    }

    /**
     * The two menu levels this screen switches between: top-level entries and the children of one
     * chosen entry.
     */
    enum NavigationStep {
        FIRST_STEP,
        SECOND_STEP
    }

}
