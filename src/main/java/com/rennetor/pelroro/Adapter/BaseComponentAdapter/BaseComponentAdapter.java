/*
 * Renders a mixed home page feed in which each list entry is a BaseComponentModel carrying a
 * component type and its data. getItemViewType turns the entry's type into its integer value, and
 * onCreateViewHolder maps that value to a layout and a matching holder class. onBindViewHolder
 * switches on the same type, casts the entry's data to the model that holder expects and hands it
 * over. Clicks from banners, sliders and holders that are given the listener all reach one
 * OnClickListener supplied by the caller; banner clicks carry the entry's order number as text.
 * The adapter also records where a stories row was last bound.
 */
package com.rennetor.pelroro.Adapter.BaseComponentAdapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Adapter.BaseComponentAdapter.Enums.ComponentType;
import com.rennetor.pelroro.Adapter.BaseComponentAdapter.ViewHolders.CmsCarouselViewHolder;
import com.rennetor.pelroro.Adapter.BaseComponentAdapter.ViewHolders.CmsSliderViewHolder;
import com.rennetor.pelroro.Adapter.BaseComponentAdapter.ViewHolders.GroupSimpleBannerViewHolder;
import com.rennetor.pelroro.Adapter.BaseComponentAdapter.ViewHolders.LastOrderViewHolder;
import com.rennetor.pelroro.Adapter.BaseComponentAdapter.ViewHolders.SimpleBannerViewHolder;
import com.rennetor.pelroro.Adapter.BaseComponentAdapter.ViewHolders.SimpleVideoBannerViewHolder;
import com.rennetor.pelroro.Adapter.BaseComponentAdapter.ViewHolders.StoriesViewHolder;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Model.HomePageModels.AppProductSliderModel;
import com.rennetor.pelroro.Model.HomePageModels.BannerCollectionModel;
import com.rennetor.pelroro.Model.HomePageModels.CmsSliderModel;
import com.rennetor.pelroro.Model.HomePageModels.DiscoverBannerComponentsModel;
import com.rennetor.pelroro.Model.HomePageModels.FastDeliveryModel;
import com.rennetor.pelroro.Model.HomePageModels.GroupSimpleBannerModel;
import com.rennetor.pelroro.Model.HomePageModels.ProductCarouselComponents;
import com.rennetor.pelroro.Model.HomePageModels.SimpleBannerModel;
import com.rennetor.pelroro.Model.HomePageModels.SimpleBannerProductSliders;
import com.rennetor.pelroro.Model.HomePageModels.WebStoryComponentsModel;
import com.rennetor.pelroro.Model.ResponseModel.ExploreModels.ExploreContainerModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.components.FastDeliveryViewHolder;
import com.rennetor.pelroro.custom_view.components.SimpleBannerProductSliderView;
import com.rennetor.pelroro.ui.home_screen.DiscoverComponentViewHolder;
import com.rennetor.pelroro.ui.home_screen.StoryComponentViewHolder;

import java.util.List;

public class BaseComponentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as an Activity; the same object is passed to every holder constructor and to the
     * analytics helper.
     */
    private Activity context;
    /**
     * Entries are read by position in every method, so their order here is the on-screen order; if
     * the caller sorts the list, BaseComponentModel.compareTo puts lower order numbers first.
     */
    private List<BaseComponentModel> baseComponentList;
    /**
     * Position of the stories entry most recently bound. It stays 0 until a STORIES row is bound,
     * and with several STORIES entries only the last one bound is kept.
     */
    private int storyIndex = 0;

    private OnClickListener listener;

    public BaseComponentAdapter(Activity context, List<BaseComponentModel> baseComponentList, OnClickListener listener) {
        this.context = context;
        this.baseComponentList = baseComponentList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This if chain must cover every ComponentType value that getItemViewType can return. A
        // value with no branch falls through to return null, so a new component type needs both a
        // branch here and a case in onBindViewHolder.
        if (viewType == ComponentType.GROUP_SIMPLE_BANNER.getValue()){
            View view = LayoutInflater.from(context).inflate(R.layout.item_group_simple_banner, parent, false);
            return new GroupSimpleBannerViewHolder(context, view);
        }
        else if (viewType == ComponentType.SIMPLE_BANNER.getValue()){
            View view = LayoutInflater.from(context).inflate(R.layout.item_simple_banner, parent, false);
            return new SimpleBannerViewHolder(context, view);
        }
        else if (viewType == ComponentType.SIMPLE_BANNER_VIDEO.getValue()){
            View view = LayoutInflater.from(context).inflate(R.layout.item_simple_video_banner, parent, false);
            return new SimpleVideoBannerViewHolder(context, view);        }
        else if (viewType == ComponentType.CMS_SLIDER.getValue()){
            View view = LayoutInflater.from(context).inflate(R.layout.item_cms_slider, parent, false);
            return new CmsSliderViewHolder(context, view);
        }
        else if (viewType == ComponentType.CMS_CAROUSEL.getValue()){
            View view = LayoutInflater.from(context).inflate(R.layout.carousel_item, parent, false);
            return new CmsCarouselViewHolder(context, view);
        }
        else if (viewType == ComponentType.STORIES.getValue()){
            View view = LayoutInflater.from(context).inflate(R.layout.item_stories_banner, parent, false);
            return new StoriesViewHolder(context, view);
        }
        else if (viewType == ComponentType.SIMPLE_BANNER_PRODUCT_SLIDER.getValue()){
            View view = LayoutInflater.from(context).inflate(R.layout.item_simple_banner_product_slider,parent,false);
            return new SimpleBannerProductSliderView(context,view);
        }
        else if (viewType == ComponentType.STORY_COMPONENTS.getValue()){
            View view = LayoutInflater.from(context).inflate(R.layout.item_story_components,parent,false);
            return new StoryComponentViewHolder(context,view);
        }
        else if (viewType == ComponentType.DISCOVER_COMPONENTS.getValue()){
            View view = LayoutInflater.from(context).inflate(R.layout.item_discover_component,parent,false);
            return new DiscoverComponentViewHolder(context,view);
        }
        else if(viewType == ComponentType.FAST_DELIVERY.getValue()){
            View view = LayoutInflater.from(context).inflate(R.layout.item_fast_delivery,parent,false);
            return new FastDeliveryViewHolder(context,view);
        }
        else if(viewType == ComponentType.LAST_ORDER.getValue()){
            View view = LayoutInflater.from(context).inflate(R.layout.item_last_order,parent,false);
            return new LastOrderViewHolder(context,view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)  {
        // The switch uses the same type that getItemViewType reported, so each holder cast below
        // matches the holder created for that type. The data casts hold only if componentData was
        // stored as the model named in the cast; a mismatch throws ClassCastException, which only
        // the STORIES case catches.
        switch (baseComponentList.get(position).getComponentType()){
            case GROUP_SIMPLE_BANNER:
                GroupSimpleBannerViewHolder groupSimpleBannerViewHolder = (GroupSimpleBannerViewHolder)holder;
                // The click is forwarded only when the holder reports a non-null url. The second
                // argument is the entry's order number as text, so order 4 gives "4".
                groupSimpleBannerViewHolder.setListener((url, link) -> {
                    if(url != null){
                        listener.onClicked(url,String.valueOf(baseComponentList.get(position).getOrderNumber()));
                    }
                });
                groupSimpleBannerViewHolder.setGroupSimpleBannerModel((GroupSimpleBannerModel)baseComponentList.get(position).getComponentData());
                break;
            case SIMPLE_BANNER:
                SimpleBannerModel simpleBannerData = (SimpleBannerModel)baseComponentList.get(position).getComponentData();
                SimpleBannerViewHolder simpleBannerViewHolder = (SimpleBannerViewHolder)holder;
                simpleBannerViewHolder.setSimpleBannerModel(simpleBannerData);
                holder.itemView.setOnClickListener(view -> {
                    // The localized link wins. Only when it is null or empty and the express flag
                    // is true is the literal "fastDelivery" sent, and a banner with neither does
                    // nothing on tap. The null check comes before the Boolean is unboxed.
                    if (Utils.isNotNullAndNotEmpty(simpleBannerData.getAppLocalizedUrlLink()))  {
                        listener.onClicked(simpleBannerData.getAppLocalizedUrlLink(), String.valueOf(baseComponentList.get(position).getOrderNumber()));
                    }
                    else if (simpleBannerData.getAppExpressBanner() != null && simpleBannerData.getAppExpressBanner()) {
                        listener.onClicked("fastDelivery", String.valueOf(baseComponentList.get(position).getOrderNumber()));

                    }
                });

                break;
            case SIMPLE_BANNER_VIDEO:
                SimpleVideoBannerViewHolder simpleVideoBannerViewHolder = (SimpleVideoBannerViewHolder)holder;
                // Video banners share SimpleBannerModel with plain banners but get no click
                // handling in this adapter.
                simpleVideoBannerViewHolder.setSimpleVideoBannerModel(
                        (SimpleBannerModel) baseComponentList.get(position).getComponentData());

                break;
            // CMS sliders and carousels receive no listener from this adapter, only their model.
            case CMS_SLIDER:
                CmsSliderViewHolder cmsSliderViewHolder = (CmsSliderViewHolder)holder;
                cmsSliderViewHolder.setCmsSliderModel((CmsSliderModel) baseComponentList.get(position).getComponentData());
                break;
            case CMS_CAROUSEL:
                CmsCarouselViewHolder cmsCarouselViewHolder = (CmsCarouselViewHolder)holder;

                cmsCarouselViewHolder.setCmsCarouselComponentModel(
                        (ProductCarouselComponents)baseComponentList.get(position).getComponentData());
                break;

            case STORY_COMPONENTS:
                StoryComponentViewHolder storyComponentViewHolder = (StoryComponentViewHolder)holder;
                // Story, discover and fast delivery holders get the whole listener, giving them
                // all three methods, including onFastDeliveryClicked, which this adapter never
                // calls itself.
                storyComponentViewHolder.setListener(listener);
                storyComponentViewHolder.setWebStoryComponents(
                        (WebStoryComponentsModel)baseComponentList.get(position).getComponentData());
                break;
            case SIMPLE_BANNER_PRODUCT_SLIDER:
                SimpleBannerProductSliderView simpleBannerProductSliderView = (SimpleBannerProductSliderView)holder;
                simpleBannerProductSliderView.setBanner((SimpleBannerProductSliders) baseComponentList.get(position).getComponentData());
                simpleBannerProductSliderView.setListener(new SimpleBannerProductSliderView.OnClickListener() {
                    @Override
                    public void bannerClicked(BannerCollectionModel bannerCollection) {
                        // Banner taps inside the slider forward the banner's localized link
                        // directly, with the row's order number.
                        listener.onClicked(bannerCollection.getAppLocalizedUrlLink(), String.valueOf(baseComponentList.get(position).getOrderNumber()));
                    }

                    @Override
                    public void productClicked(AppProductSliderModel product) {
                        // A product tap is logged to analytics before it is forwarded. The
                        // position passed is the slider row's adapter position, not the product's
                        // index inside the slider.
                        AnalyticsHelper.getInstance().productSliderItemClickEvent(context, product.getCode());
                        listener.onProductClicked(product.getCode(), position);
                    }
                });
                break;
            case DISCOVER_COMPONENTS:
                DiscoverComponentViewHolder discoverComponentViewHolder = (DiscoverComponentViewHolder)holder;
                discoverComponentViewHolder.setListener(listener);
                discoverComponentViewHolder.setDiscoverComponents(
                        (DiscoverBannerComponentsModel) baseComponentList.get(position).getComponentData());
                break;
            case STORIES:
                // Updated on every bind of a stories row, before the data is read, so
                // getStoryIndex reports the row even if its data is missing or of the wrong type.
                storyIndex = position;

                try {
                    // Stories read optionalData, not componentData, so this entry needs
                    // setOptionalData with an ExploreContainerModel. A null value skips
                    // setStories, and any other type is caught and only logged, leaving the holder
                    // unfilled.
                    ExploreContainerModel model = (ExploreContainerModel) baseComponentList.get(storyIndex).getOptionalData();
                    if(model != null){
                        ((StoriesViewHolder)holder).setStories(model);
                    }
                }
                catch (ClassCastException e){
                    Log.i("log","cast exception");
                }

                break;
            case FAST_DELIVERY:
                FastDeliveryViewHolder fastDeliveryViewHolder = (FastDeliveryViewHolder)holder;
                fastDeliveryViewHolder.setListener(listener);
                fastDeliveryViewHolder.setFastDeliveryComponents(
                        (FastDeliveryModel) baseComponentList.get(position).getComponentData());
                break;
            case LAST_ORDER:
                LastOrderViewHolder lastOrderViewHolder = (LastOrderViewHolder)holder;
                // The last order row uses no data from its entry; the holder only receives this
                // call.
                lastOrderViewHolder.setOrderParams();
                break;
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Returns the enum's int value, the same numbers onCreateViewHolder compares against.
        return baseComponentList.get(position).getComponentType().getValue();
    }

    @Override
    public int getItemCount() {
        return baseComponentList.size();
    }

    /**
     * Returns 0 when no stories row has been bound yet, which is indistinguishable from a stories
     * row at position 0.
     */
    public int getStoryIndex(){
        return this.storyIndex;
    }

    public interface OnClickListener {
        /**
         * In every call from this adapter, bannerName receives the entry's order number as a
         * string, not a display name.
         */
        void onClicked(String link, String bannerName);

        void onFastDeliveryClicked(String maviExpressUrl);

        /**
         * position is the adapter position of the row that contained the product.
         */
        void onProductClicked(String code, int position);

    }
}
