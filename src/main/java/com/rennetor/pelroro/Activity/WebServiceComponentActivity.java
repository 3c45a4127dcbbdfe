/*
 * Loads a landing page's components from a URL passed in the launching intent and shows them in a
 * RecyclerView through BaseComponentAdapter. The response's sliders, group banners and simple
 * banners are wrapped as BaseComponentModel entries and sorted before display. Simple banners are
 * typed by their link as story, video or plain banner. A story banner starts a second request, and
 * its result is attached to the story model and refreshes that row. Clicks go through
 * navigateMenu, which opens a web view, a carousel screen, another landing page in this activity,
 * or a product list. Back is routed to NavigationHelper's startMainActivityByKillingActivities.
 */
package com.rennetor.pelroro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennetor.pelroro.Adapter.BaseComponentAdapter.BaseComponentAdapter;
import com.rennetor.pelroro.Adapter.BaseComponentAdapter.BaseComponentModel;
import com.rennetor.pelroro.Adapter.BaseComponentAdapter.Enums.ComponentType;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.HomePageModels.CmsSliderModel;
import com.rennetor.pelroro.Model.HomePageModels.GroupSimpleBannerModel;
import com.rennetor.pelroro.Model.HomePageModels.HomePageResponseModel;
import com.rennetor.pelroro.Model.HomePageModels.SimpleBannerModel;
import com.rennetor.pelroro.Model.ResponseModel.ExploreModels.ExploreContainerModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.CmsCarouselComponentTypes;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.databinding.ActivityWebServiceComponentBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebServiceComponentActivity extends BaseActivity {

    ActivityWebServiceComponentBinding binding;

    /**
     * Replaced with the response body once a successful landing page response arrives.
     */
    HomePageResponseModel webServiceResponseModel;

    /**
     * Set when a banner link contains "appstory"; a later story banner replaces it. getStories
     * fills in its optional data afterwards.
     */
    private BaseComponentModel storyModel;
    private BaseComponentAdapter baseComponentAdapter;

    /**
     * Created inside the landing page response handler, at the same time as the adapter.
     */
    BaseComponentAdapter.OnClickListener onClickComponent;

    /**
     * Landing page address taken from the "url" intent extra.
     */
    String url;

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {

        // The layout is inflated here through data binding, not in initViews.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_service_component);

        Intent intent = getIntent();
        getIntentValues(intent);

        //Burada activity abildiğinde RelativeLayout'a bastığında back butonuna basmış gibi yapılıyor
        binding.rlBackButtonFromWebComponentActivitySecondActivity.setOnClickListener(v -> {
            onBackPressed();
        });

        // The logo is loaded only when a non-empty logo URL is configured.
        if (Utils.isNotNullAndNotEmpty(getClientPreferences().getAppLogo())) {
            appLogo(getClientPreferences().getAppLogo());
        }

    }

    private void getIntentValues(Intent intent) {

        // Without a "url" extra, no request is made and the list stays empty.
        if (intent.getStringExtra("url") != null) {
            url = intent.getStringExtra("url");
            getLandingPageCategory(url);
        }
    }

    /**
     * Get Landing Page Components.
     */
    private void getLandingPageCategory(String url) {

        showLoadingIndicator();

        webServiceResponseModel = new HomePageResponseModel();

        // The landing page URL is requested with the "FULL" argument.
        Call<HomePageResponseModel> call =
                RestControllerFactory.getInstance().getLandingPageFactory().getLandingPageComponents(url, "FULL");

        call.enqueue(new Callback<HomePageResponseModel>() {
            @Override
            public void onResponse(Call<HomePageResponseModel> call, Response<HomePageResponseModel> response) {

                // A failed status or an empty body shows the connection toast and builds no list.
                if (response.isSuccessful() && response.body() != null) {

                    webServiceResponseModel = response.body();

                    List<BaseComponentModel> mData = new ArrayList<>();

                    if (webServiceResponseModel.getCmsSliders() != null) {

                        for (CmsSliderModel cmsSliderModel : webServiceResponseModel.getCmsSliders()) {

                            // Each component's order number goes into its model, so
                            // Collections.sort can interleave the three source lists by
                            // BaseComponentModel's ordering.
                            mData.add(new BaseComponentModel(cmsSliderModel.getOrderNumberInt(), cmsSliderModel, ComponentType.CMS_SLIDER));
                        }
                    }

                    if (webServiceResponseModel.getGroupSimpleBanners() != null) {

                        for (GroupSimpleBannerModel groupSimpleBannerModel : webServiceResponseModel.getGroupSimpleBanners()) {

                            mData.add(new BaseComponentModel(groupSimpleBannerModel.getOrderNumberInt(), groupSimpleBannerModel, ComponentType.GROUP_SIMPLE_BANNER));
                        }
                    }

                    for (SimpleBannerModel simpleBannerModel : webServiceResponseModel.getSimpleBanners()) {

                        // Story, video or plain banner
                        if (Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppLocalizedUrlLink())) {

                            if(simpleBannerModel.getAppLocalizedUrlLink().contains("appstory")) {
                                storyModel = new BaseComponentModel(simpleBannerModel.getOrderNumberInt(), simpleBannerModel, ComponentType.STORIES);
                                mData.add(storyModel);
                                // The stories request is started while the list is still being
                                // built; its response later updates this storyModel.
                                getStories();
                            } else if(simpleBannerModel.getAppLocalizedUrlLink().contains("videos")) {
                                mData.add(new BaseComponentModel(simpleBannerModel.getOrderNumberInt(), simpleBannerModel, ComponentType.SIMPLE_BANNER_VIDEO));
                            } else {
                                mData.add(new BaseComponentModel(simpleBannerModel.getOrderNumberInt(), simpleBannerModel, ComponentType.SIMPLE_BANNER));
                            }
                        } else {

                            mData.add(new BaseComponentModel(simpleBannerModel.getOrderNumberInt(), simpleBannerModel, ComponentType.SIMPLE_BANNER));
                        }
                    }
                    // Sorting uses BaseComponentModel's natural ordering.
                    Collections.sort(mData);

                    onClickComponent = new BaseComponentAdapter.OnClickListener() {
                        @Override
                        public void onClicked(String link, String categoryName) {
                            // Only the link is used for navigation; categoryName is ignored.
                            navigateMenu(link);
                        }

                        @Override
                        public void onProductClicked(String productCode, int listPosition) {

                            NavigationHelper.getInstance().startProductDetailActivity(WebServiceComponentActivity.this, productCode, listPosition);

                        }

                        @Override
                        public void onFastDeliveryClicked(String type) {

                        }
                    };

                    baseComponentAdapter = new BaseComponentAdapter(WebServiceComponentActivity.this, mData, onClickComponent);
                    binding.rvWebComponentPageComponent.setLayoutManager(new LinearLayoutManager(WebServiceComponentActivity.this));
                    binding.rvWebComponentPageComponent.setAdapter(baseComponentAdapter);

                    // Video banner views are not kept for recycling
                    binding.rvWebComponentPageComponent.getRecycledViewPool().setMaxRecycledViews(ComponentType.SIMPLE_BANNER_VIDEO.getValue(), 0);
                } else {

                    showToast(getResources().getString(R.string.please_check_connection));
                }

                // Runs on both the success and the error branch.
                hideLoadingIndicator();
            }

            @Override
            public void onFailure(Call<HomePageResponseModel> call, Throwable t) {

                showToast(getResources().getString(R.string.please_check_connection));
                hideLoadingIndicator();
            }
        });

    }

    private void getStories() {

        // Fetches the explore content that fills the story row.
        Call<ExploreContainerModel> call = RestControllerFactory.getInstance().getExploreFactory().getExplore("FULL");
        call.enqueue(new Callback<ExploreContainerModel>() {
            @Override
            public void onResponse(Call<ExploreContainerModel> call, Response<ExploreContainerModel> response) {

                if (response.isSuccessful() && response.body() != null) {

                    hideLoadingIndicator();

                    // Attaches the explore body to the story model, then refreshes only the row
                    // the adapter reports as the story index.
                    storyModel.setOptionalData(response.body());
                    baseComponentAdapter.notifyItemChanged(baseComponentAdapter.getStoryIndex());
                }

            }

            @Override
            public void onFailure(Call<ExploreContainerModel> call, Throwable t) {

                hideLoadingIndicator();
                // Any exception from showing the toast is logged instead of propagated.
                try {
                    showToast(getString(R.string.please_check_connection));
                } catch (Exception exception) {
                    Log.i("Mavi", exception.toString());
                }

            }
        });

    }

    private void navigateMenu(String url) {

        // Web addresses go to the web view before any category mapping is tried.
        if (isWebView(url)) {

            NavigationHelper.getInstance().startWebViewActivity(WebServiceComponentActivity.this, url);

        } else {

            int categoryControl = -1;

            // Only the exact strings "categoryNav=1" to "categoryNav=4" map to 0..3; everything
            // else stays at -1. For example, "categoryNav=3" gives 2, which opens CHILD_CAROUSEL.
            switch (url) {
                case "categoryNav=1":
                    categoryControl = 0;
                    break;
                case "categoryNav=2":
                    categoryControl = 1;
                    break;
                case "categoryNav=3":
                    categoryControl = 2;
                    break;
                case "categoryNav=4":
                    categoryControl = 3;
                    break;
                default:
                    break;
            }

            switch (categoryControl) {
                case 0:
                    NavigationHelper.getInstance().startCarouselComponentActivity(WebServiceComponentActivity.this, CmsCarouselComponentTypes.WOMEN_CAROUSEL);
                    break;
                case 1:
                    NavigationHelper.getInstance().startCarouselComponentActivity(WebServiceComponentActivity.this, CmsCarouselComponentTypes.MEN_CAROUSEL);
                    break;
                case 2:
                    NavigationHelper.getInstance().startCarouselComponentActivity(WebServiceComponentActivity.this, CmsCarouselComponentTypes.CHILD_CAROUSEL);
                    break;
                case 3:
                    NavigationHelper.getInstance().startCarouselComponentActivity(WebServiceComponentActivity.this, CmsCarouselComponentTypes.OUTLET_CAROUSEL);
                    break;
                default:

                    // Links on the landing page web service path open another instance of this
                    // screen with that link; any other link opens a product list using the query
                    // and category code that Utils extracts from it.
                    if (url.contains("/maviwebservices/v2/mavi/cms/landingpage/")) {

                        NavigationHelper.getInstance().startWebServiceComponentActivity(WebServiceComponentActivity.this, url);

                    } else {
                        showProductListFragment("", Utils.subStringForQuery(url), Utils.subStringForCategoryCode(url));
                    }
                    break;

            }
        }


    }

    private void showProductListFragment(String categoryName, String query, String categoryCode) {


        // The query is checked again because the extracted query can itself be a web address.
        if (isWebView(query)) {
            NavigationHelper.getInstance().startWebViewActivity(this, query);
        } else {

            Bundle bundle = new Bundle();
            bundle.putString("categoryName", categoryName);
            bundle.putString("query", query);
            bundle.putString("categoryCode", categoryCode);
            // An empty searchType separates these launches from voice searches.
            bundle.putString("searchType", "");
            NavigationHelper.getInstance().startMainActivityWithFragmentCode(this, FragmentType.FRAGMENT_PRODUCT_LIST, null, bundle);
        }
    }

    @Override
    public boolean isWebView(String query) {
        return query.startsWith("http") && !query.contains("videos");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with NavigationHelper's
        // startMainActivityByKillingActivities.
        NavigationHelper.getInstance().startMainActivityByKillingActivities(WebServiceComponentActivity.this);
    }

    private void appLogo(String url) {
        // The logo is loaded at 345 by 120 dp, converted to pixels for this device.
        Utils.dowlandedImageURLIntoImageView(this, url, binding.ivMidMaviIcon, Utils.dpToPx(this, 345), Utils.dpToPx(this, 120));
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        // This screen has no toolbar binding.
        return null;
    }

}
