/*
 * Shows a horizontal list of recommended products, one card per PersonalizationRecoProduct, with
 * name, price or discount pair, first tag as campaign text, discount label and thumbnail.
 * onBindViewHolder fills each card through the price helpers and setSpannableString. A tap on the
 * product container starts two things at once: an asynchronous product lookup in isValidProduct,
 * which opens the detail screen only if the product still exists, and an analytics event whose
 * widget type is picked by matching the widgetType string. A tap on the item view itself is
 * forwarded to the caller's OnClickInterface with the adapter position.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Enums.PageType;
import com.rennetor.pelroro.Enums.WidgetType;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.PersonalizationModels.PersonalizationRecoProduct;
import com.rennetor.pelroro.Model.PersonalizationModels.PersonalizationTagModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestionRecyclerAdapter extends RecyclerView.Adapter<SuggestionRecyclerAdapter.ViewHolder> {

    /**
     * Kept by reference: onBindViewHolder reads items by position and getItemCount returns its
     * size, so whatever the caller puts in this list is what the adapter shows.
     */
    private List<PersonalizationRecoProduct> products;
    /**
     * Handed to every ViewHolder, which reports item-view taps through it.
     */
    private OnClickInterface onClickInterface;
    /**
     * Compared on every card tap with the getWidget() string of four WidgetType values to choose
     * the analytics type. It must not be null, because equals is called on it.
     */
    private String widgetType;
    /**
     * Passed unchanged into every analytics click event.
     */
    private PageType pageType;
    Context context;
    public SuggestionRecyclerAdapter(Context context, List<PersonalizationRecoProduct> products, OnClickInterface onClickInterface, String widgetType, PageType pageType) {
        this.context=context;
        this.products = products;
        this.onClickInterface = onClickInterface;
        this.widgetType = widgetType;
        this.pageType = pageType;
    }

    @NonNull
    @Override
    public SuggestionRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.item_suggestion_product,viewGroup,false);
        return new SuggestionRecyclerAdapter.ViewHolder(itemView, onClickInterface);
    }

    @Override
    public void onBindViewHolder(@NonNull final SuggestionRecyclerAdapter.ViewHolder viewHolder, final int i) {
        final PersonalizationRecoProduct product = products.get(i);

        // The name is only written when present. A null or empty name leaves the text view as it
        // was.
        if (isNonNullOrUnEmpty(product.getName())){
            viewHolder.aptProductName.setText(product.getName());
        }
        // A positive discount shows the sales price as the current price and the regular price
        // struck through. Otherwise only the sales price is shown, in the single-price view.
        if (product.getDiscountPercentage()>0) {
            setDiscountPrice(product.getSalesPrice(), viewHolder);
            setDiscountLessPrice(product.getRegularPrice(), viewHolder);
        } else {
            setCertainPrice(product.getSalesPrice(), viewHolder);
        }
        // A non-null tag list always shows the promotion container. An empty list, a null first
        // tag or a first tag with an empty name leaves it visible with blank text. Only the first
        // tag is ever used.
        if(product.getTags() != null) {
            viewHolder.llSuggestionProductPromotionContainer.setVisibility(View.VISIBLE);
            if (product.getTags().size() > 0 && product.getTags().get(0) != null && Utils.isNotNullAndNotEmpty(product.getTags().get(0).getName())) {
                viewHolder.aptSuggestionProductCampaignText.setText(product.getTags().get(0).getName());
            } else {
                viewHolder.aptSuggestionProductCampaignText.setText("");
            }
        } else {
            viewHolder.llSuggestionProductPromotionContainer.setVisibility(View.GONE);
        }
        if(product.getDiscountPercentage()>0){
            // Everything after the decimal point is dropped rather than rounded. For example, 25.0
            // gives "25.0", which splits to "25" and shows " - %25", and 12.75 shows " - %12". The
            // dot is escaped because split takes a regular expression.
            if(String.valueOf(product.getDiscountPercentage()).contains(".")) {
                String[] discountRate = String.valueOf(product.getDiscountPercentage()).split("\\.");
                viewHolder.tvSuggestionProductDiscountValue.setText(" - %" + discountRate[0]);
                viewHolder.tvSuggestionProductDiscountValue.setVisibility(View.VISIBLE);
            }else{
                viewHolder.tvSuggestionProductDiscountValue.setText(" - %" + product.getDiscountPercentage());
                viewHolder.tvSuggestionProductDiscountValue.setVisibility(View.VISIBLE);
            }
        }else{
            viewHolder.tvSuggestionProductDiscountValue.setVisibility(View.GONE);

        }
        if (Utils.isNotNullAndNotEmpty((product.getThumbUrl()))) {
            // The thumb URL is loaded with "http:" put in front of it.
            Glide.with(context).load("http:" +product.getThumbUrl()).into(viewHolder.ivSuggestionProductImage);

        } else {
            // Clearing the pending Glide load and the drawable keeps a recycled card from showing
            // the previous product's picture.
            Glide.with(context).clear(viewHolder.ivSuggestionProductImage);
            viewHolder.ivSuggestionProductImage.setImageDrawable(null);
        }
        // The listener captures the product and the position from this bind.
        viewHolder.rlProductContainer.setOnClickListener(v -> {
            // This only queues the network call and returns at once. The analytics event below is
            // therefore logged right away, whatever the lookup later finds.
            isValidProduct(product.getId(),i);

            // Only these four widget types log an event. Any other widgetType string logs nothing.
            if(widgetType.equals(WidgetType.WIDGET_PERSONAL.getWidget())){
                AnalyticsHelper.getInstance().suggestedProductClickEvent(product.getId(),pageType,WidgetType.WIDGET_PERSONAL);
            }else if(widgetType.equals(WidgetType.WIDGET_POPULAR.getWidget())){
                AnalyticsHelper.getInstance().suggestedProductClickEvent(product.getId(),pageType,WidgetType.WIDGET_POPULAR);
            }else if(widgetType.equals(WidgetType.WIDGET_FREQUENTLY_BOUGHT_TOGETHER.getWidget())){
                AnalyticsHelper.getInstance().suggestedProductClickEvent(product.getId(),pageType,WidgetType.WIDGET_FREQUENTLY_BOUGHT_TOGETHER);
            }else if(widgetType.equals(WidgetType.WIDGET_RECENT.getWidget())){
                AnalyticsHelper.getInstance().suggestedProductClickEvent(product.getId(),pageType,WidgetType.WIDGET_RECENT);
            }


        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Holds the card's subviews, looked up once per inflated view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ApTextView aptSuggestionProductDiscountValue;
        public TextView aptProductName;
        public TextView aptSuggestionProductCertainPrice;
        public ImageView ivSuggestionProductImage;
        public TextView aptSuggestionProductFirstPrice;
        public TextView aptSuggestionProductLastPrice;
        TextView aptSuggestionProductCampaignText;
        public TextView tvSuggestionProductDiscountValue;
        LinearLayout llSuggestionProductPromotionContainer,llSuggestionProductDiscountTriangle;
        RelativeLayout rlProductContainer;


        ViewHolder(@NonNull View itemView, final OnClickInterface onClickInterface) {
            super(itemView);
            aptProductName = itemView.findViewById(R.id.aptSuggestionProductName);
            aptSuggestionProductCertainPrice = itemView.findViewById(R.id.aptSuggestionProductCertainPrice);
            ivSuggestionProductImage = itemView.findViewById(R.id.ivSuggestionProductImage);
            aptSuggestionProductFirstPrice = itemView.findViewById(R.id.aptSuggestionProductFirstPrice);
            aptSuggestionProductLastPrice = itemView.findViewById(R.id.aptSuggestionProductLastPrice);
            aptSuggestionProductCampaignText = itemView.findViewById(R.id.aptSuggestionProductCampaignText);
            tvSuggestionProductDiscountValue = itemView.findViewById(R.id.tvSuggestionProductDiscountValue);
            llSuggestionProductPromotionContainer = itemView.findViewById(R.id.llSuggestionProductPromotionContainer);
            llSuggestionProductDiscountTriangle = itemView.findViewById(R.id.llSuggestionProductDiscountTriangle);
            aptSuggestionProductDiscountValue = itemView.findViewById(R.id.aptSuggestionProductDiscountValue);
            rlProductContainer = itemView.findViewById(R.id.rlProductContainer);
            // getAdapterPosition is read when the tap happens, not when the holder is built, so it
            // reflects the item currently bound.
            itemView.setOnClickListener(view -> onClickInterface.onItemClicked(itemView,getAdapterPosition()));
        }
    }


    /**
     * Shrinks everything from the first comma to the end of the string to 70% size. For example,
     * "1.299,90" splits to "1.299" (length 5), so characters 5 to 8, the ",90" part, are drawn
     * smaller.
     */
    private SpannableString setSpannableString(String price) {
        if (price.contains(",")) {

            String[] split = price.split(",");
            int firstLength = split[0].length();
            int lastLength = price.length();

            SpannableString spannableString = new SpannableString(price);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
            // Flags of 0 are passed to setSpan.
            spannableString.setSpan(relativeSizeSpan, firstLength, lastLength, 0);
            return spannableString;
        }
        // A price without a comma is returned at normal size throughout.
        return new SpannableString(price);
    }

    private boolean isNonNullOrUnEmpty(String str) {
        return str != null && !str.isEmpty();
    }

    /**
     * Puts the current price in the "last price" view and hides the single-price view. A null or
     * empty price changes nothing.
     */
    private void setDiscountPrice(String price, ViewHolder viewHolder) {
        if (Utils.isNotNullAndNotEmpty(price)) {
            viewHolder.aptSuggestionProductLastPrice.setText(setSpannableString(price + ""));
            viewHolder.aptSuggestionProductLastPrice.setVisibility(View.VISIBLE);
            viewHolder.aptSuggestionProductCertainPrice.setVisibility(View.GONE);
        }
    }

    /**
     * The strike-through flag is added to the view's other paint flags.
     */
    private void setDiscountLessPrice(String price, ViewHolder viewHolder) {
        if (Utils.isNotNullAndNotEmpty(price)) {
            viewHolder.aptSuggestionProductFirstPrice.setText(setSpannableString(price + ""));
            viewHolder.aptSuggestionProductFirstPrice.setPaintFlags(viewHolder.aptSuggestionProductFirstPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.aptSuggestionProductFirstPrice.setVisibility(View.VISIBLE);
            viewHolder.aptSuggestionProductCertainPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Used when there is no discount. It hides both discount price views. The trailing space is
     * appended before the span is applied, so with a comma the smaller span also covers that
     * space.
     */
    private void setCertainPrice(String price, ViewHolder viewHolder) {
        if (Utils.isNotNullAndNotEmpty(price)) {
            viewHolder.aptSuggestionProductCertainPrice.setText(setSpannableString(price + " "));
            viewHolder.aptSuggestionProductCertainPrice.setVisibility(View.VISIBLE);
            viewHolder.aptSuggestionProductFirstPrice.setVisibility(View.GONE);
            viewHolder.aptSuggestionProductLastPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Checks that the product can still be fetched before navigating. The product id and list
     * position are passed on to the detail screen.
     */
    private void isValidProduct(String productId,int pos){

        String customerToken = null;
        // The user token is sent only when it is non-empty. Otherwise the request carries a null
        // token.
        if (MaviApplication.getClientPreferences().getUserToken()!=null && !MaviApplication.getClientPreferences().getUserToken().isEmpty()){
            customerToken = MaviApplication.getClientPreferences().getUserToken();
        }


        // The product is requested at "FULL" detail. Retrofit delivers these callbacks on the
        // Android main thread, which lets them show toasts and start activities directly.
        RestControllerFactory.getInstance().getProductFactory().getProduct(productId, "FULL",customerToken).enqueue(new Callback<ProductModel>() {
            @Override
            public void onResponse(Call<ProductModel> call, Response<ProductModel> response) {
                // Navigation needs both a 2xx status and a non-null body. Any other response, such
                // as an error status, shows the fixed not-found toast.
                if (response.isSuccessful() && response.body() != null) {
                    //success
                    NavigationHelper.getInstance().startProductDetailActivity(context, productId,pos);
                } else {
                    Toast.makeText(context,"Ürün bulunmamaktadır.",Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<ProductModel> call, Throwable t) {
                // Reached when no response arrives at all, for example a network failure. In that
                // case the connection-check string resource is shown.
                Toast.makeText(context,context.getResources().getString(R.string.please_check_connection),Toast.LENGTH_SHORT).show();

            }

        });
    }
}
