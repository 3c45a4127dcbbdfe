/*
 * Builds one product tile for a slider: the constructor inflates the layout, records the height
 * the tile must fill, then setBanner fills image, name and prices from the product. The image is
 * sized from that height with a fixed 334 to 480 width-to-height proportion, and the banner
 * container is resized to the image width. The price rows switch between a single price and a pair
 * of first and last prices.
 */
package com.rennetor.pelroro.Views.Banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennetor.pelroro.Model.HomePageModels.AppProductSliderModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.squareup.picasso.Picasso;

public class SimpleBannerProductSliderItemView extends LinearLayout {
    private ImageView ivProduct;
    private ApTextView aptTitle, aptProductFirstPrice, aptProductLastPrice, aptProductCertainPrice;

    private LinearLayout llStaticBanner;

    private Context context;

    /**
     * Height in pixels the whole tile must occupy; the image size is derived from it.
     */
    private int totalHeight = 0;

    /**
     * inflateLayout must run before setBanner so the views exist, and totalHeight must be assigned
     * before setBanner because the image size is computed from it.
     */
    public SimpleBannerProductSliderItemView(Context context, AppProductSliderModel product, int height) {
        super(context);
        this.context = context;

        inflateLayout();

        totalHeight = height;

        setBanner(product);
    }

    private void inflateLayout() {
        //init layout
        View view = inflate(this.context, R.layout.item_product_slider_item, this);

        initViews(view);
    }

    private void initViews(View view) {
        ivProduct = view.findViewById(R.id.ivProduct);
        aptProductFirstPrice = view.findViewById(R.id.aptProductFirstPrice);
        aptProductCertainPrice = view.findViewById(R.id.aptProductCertainPrice);
        aptProductLastPrice = view.findViewById(R.id.aptProductLastPrice);
        aptTitle = view.findViewById(R.id.aptProductTitle);

        llStaticBanner = view.findViewById(R.id.llStaticBanner);
    }

    private void setBanner(AppProductSliderModel product) {

        //set product media
        if (product.getMainImage() != null) {
            String imageUrl = "http:" + product.getMainImage().getUrl();

            // The image gets the tile height minus 55 dp converted to pixels, so that strip of the
            // tile is left uncovered by the image.
            int height = totalHeight - Utils.dpToPx(context, 55);

            // Multiplying before dividing keeps integer precision: a 490 px image height gives 490
            // * 334 / 480 = 340 px width.
            int width = (height * 334) / 480;

            Picasso.get().load(imageUrl).resize(width, height).into(ivProduct);

            //update layout sizes
            updateSizes(width, totalHeight);
        }

        //set product name
        if (Utils.isNotNullAndNotEmpty(product.getName()))
            aptTitle.setText(product.getName());

        //set product prices
        if (product.getPrice() != null) {
            // Two prices are shown only when a last price exists and its value differs from the
            // price; otherwise only the single price row is visible. With no price at all, none of
            // the three rows is touched.
            if (product.getLastPrice() != null && product.getPrice().getValue() != product.getLastPrice().getValue()) {
                aptProductFirstPrice.setText(product.getPrice().getFormattedValue());
                aptProductLastPrice.setText(product.getLastPrice().getFormattedValue());

                aptProductCertainPrice.setVisibility(GONE);
                aptProductLastPrice.setVisibility(VISIBLE);
                aptProductFirstPrice.setVisibility(VISIBLE);
            }
            else {
                aptProductCertainPrice.setText(product.getPrice().getFormattedValue());
                aptProductCertainPrice.setVisibility(VISIBLE);
                aptProductLastPrice.setVisibility(GONE);
                aptProductFirstPrice.setVisibility(GONE);
            }
        }
    }

    /**
     * The container gets the image width but the full tile height, so it is taller than the image
     * by the 55 dp reserved in setBanner.
     */
    private void updateSizes(int width, int height) {
        //set width and height for the banner container
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llStaticBanner.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        llStaticBanner.setLayoutParams(layoutParams);

    }


}
