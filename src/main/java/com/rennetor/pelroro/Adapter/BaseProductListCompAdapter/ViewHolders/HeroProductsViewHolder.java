/*
 * Binds one highlighted product card: image, name, fit line, one or two prices, a favourite heart
 * and up to two badges. bind reads the HeroProductModel, fills the views, and sends card taps and
 * heart taps to the OnClickCustomComponentInterface callback. Three private price helpers switch
 * between a single price and a pair of a current price and a struck-through price, and each
 * formats its text through setSpannableString. The constructor saves each badge text view's
 * starting colours, so a badge without its own colour can return to them.
 */
package com.rennetor.pelroro.Adapter.BaseProductListCompAdapter.ViewHolders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.HeroProductModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.ui.product_listing.OnClickCustomComponentInterface;
import com.squareup.picasso.Picasso;

public class HeroProductsViewHolder extends RecyclerView.ViewHolder {

    Context context;

    //General Views
    ConstraintLayout rlProductContainerHero;
    FrameLayout flImageContainerHero;
    ImageView ivProductImageHero;
    ImageView ivFavoritesIconHero;
    LinearLayout llInformationContentHero;
    LinearLayout llBadgeLayoutHero;
    TextView aptProductNameHero;
    TextView aptProductDetailHero;
    TextView aptCertainPriceHero, aptLastPriceHero, aptFirstPriceHero;

    TextView tvBadge1;
    ImageView ivBadge1;
    TextView tvBadge2;
    ImageView ivBadge2;
    /**
     * Read from the freshly inflated layout before any bind changes them, so they hold the
     * layout's own colours.
     */
    ColorStateList defaultBadge1TextColors, defaultBadge2TextColors;


    public HeroProductsViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;

        rlProductContainerHero = itemView.findViewById(R.id.rlProductContainerHero);
        flImageContainerHero = itemView.findViewById(R.id.flImageContainerHero);
        ivProductImageHero = itemView.findViewById(R.id.ivProductImageHero);
        ivFavoritesIconHero = itemView.findViewById(R.id.ivFavoritesIconHero);
        llInformationContentHero = itemView.findViewById(R.id.llInformationContentHero);
        llBadgeLayoutHero = itemView.findViewById(R.id.llBadgeLayoutHero);
        aptProductNameHero = itemView.findViewById(R.id.aptProductNameHero);
        aptProductDetailHero = itemView.findViewById(R.id.aptProductDetailHero);
        aptCertainPriceHero = itemView.findViewById(R.id.aptCertainPriceHero);
        aptLastPriceHero = itemView.findViewById(R.id.aptLastPriceHero);
        aptFirstPriceHero = itemView.findViewById(R.id.aptFirstPriceHero);

        tvBadge1 = itemView.findViewById(R.id.tvBadge1);
        ivBadge1 = itemView.findViewById(R.id.ivBadge1);
        tvBadge2 = itemView.findViewById(R.id.tvBadge2);
        ivBadge2 = itemView.findViewById(R.id.ivBadge2);
        defaultBadge1TextColors = tvBadge1.getTextColors();
        defaultBadge2TextColors = tvBadge2.getTextColors();
    }

    public static HeroProductsViewHolder createHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hero_product_item, parent, false);

        return new HeroProductsViewHolder(parent.getContext(), itemView);
    }
    /**
     * rvPos goes to the card-tap callback unchanged, while the heart callback uses
     * getAdapterPosition read at tap time.
     */
    public void bind(HeroProductModel model, OnClickCustomComponentInterface occci,int rvPos) {

        if (model.getHeroProductMobileImage() != null) {
            String url = "http:" + model.getHeroProductMobileImage().getUrl();
            Utils.dowlandedImageURLIntoImageView(context, url, ivProductImageHero, 0, 0);
        }

        if (Utils.isNotNullAndNotEmpty(model.getName())) {
            aptProductNameHero.setText(model.getName());
        }

        // The fit line is hidden both when there is no fit and when its name is empty, so it is
        // shown only when it has text.
        if(model.getFit() != null){
            if (Utils.isNotNullAndNotEmpty(model.getFit().getName())) {
                aptProductDetailHero.setText(model.getFit().getName());
                aptProductDetailHero.setVisibility(View.VISIBLE);
            } else {
                aptProductDetailHero.setVisibility(View.GONE);
            }
        }else {
            aptProductDetailHero.setVisibility(View.GONE);
        }


        // When getValue differs between last price and price, the last price goes to its own view
        // and the price is struck through in the first-price view. Equal values, or a price alone,
        // give the single-price layout. With no price at all, no price view is touched.
        if (model.getLastPrice() != null && model.getPrice() != null) {
            if (model.getLastPrice().getValue() != model.getPrice().getValue()) {
                setDiscountPrice(model.getLastPrice());
                setDiscountLessPrice(model.getPrice());
            } else {
                setCertainPrice(model.getPrice());
            }
        } else if (model.getPrice() != null) {
            setCertainPrice(model.getPrice());
        }

        rlProductContainerHero.setOnClickListener(v -> {
            occci.onHeroProductModelClicked(model.getCode(),rvPos);
        });

        if(model.getInList()){
            ivFavoritesIconHero.setImageResource(R.drawable.icon_heart_red);
            model.setInList(true);
        }else {
            model.setInList(false);
            ivFavoritesIconHero.setImageResource(R.drawable.icon_heart);
        }

        // The lambda reads getInList when tapped, so the callback gets the model's current flag
        // rather than the flag at bind time.
        ivFavoritesIconHero.setOnClickListener(v -> occci.onAddFavoriteIconClicked(v,getAdapterPosition(),model.getInList(),model.getCode()));

        // An image URL takes priority over a name, so with both present only the image shows. With
        // a null badge, or with neither field set, the badge views are left untouched.
        if(model.getBadge1() != null){

            if(model.getBadge1().getImgSmallURL() != null){
                ivBadge1.setVisibility(View.VISIBLE);
                tvBadge1.setVisibility(View.GONE);
                String url = "http:"+model.getBadge1().getImgSmallURL();
                Picasso.get().load(url).into(ivBadge1);
            }else if(model.getBadge1().getName() != null){
                tvBadge1.setVisibility(View.VISIBLE);
                ivBadge1.setVisibility(View.GONE);
                tvBadge1.setText(model.getBadge1().getName());
                if(model.getBadge1().getTextColor() != null){
                    // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
                    // IllegalArgumentException on text it cannot parse. A null colour restores the
                    // saved layout colours instead of keeping one set by an earlier bind.
                    tvBadge1.setTextColor(Color.parseColor(model.getBadge1().getTextColor()));
                } else {
                    tvBadge1.setTextColor(defaultBadge1TextColors);
                }
            }
        }


        // Same rules as the first badge, using its own saved default colours.
        if(model.getBadge2() != null){
            if(model.getBadge2().getImgSmallURL() != null){
                ivBadge2.setVisibility(View.VISIBLE);
                tvBadge2.setVisibility(View.GONE);
                String url = "http:"+model.getBadge2().getImgSmallURL();
                Picasso.get().load(url).into(ivBadge2);
            }else if(model.getBadge2().getName() != null){
                tvBadge2.setVisibility(View.VISIBLE);
                ivBadge2.setVisibility(View.GONE);
                tvBadge2.setText(model.getBadge2().getName());
                if(model.getBadge2().getTextColor() != null){
                    tvBadge2.setTextColor(Color.parseColor(model.getBadge2().getTextColor()));
                } else {
                    tvBadge2.setTextColor(defaultBadge2TextColors);
                }

            }
        }

    }

    /**
     * Draws everything from the first comma to the end at 0.7 size. Example: "1.299,99 TL" splits
     * to "1.299", length 5, so the span covers index 5 to the end (",99 TL"). Text without a comma
     * is returned unstyled.
     */
    private SpannableString setSpannableString(String text) {
        SpannableString spannableString;
        if (text.contains(",")) {
            int index = text.split(",")[0].length();
            spannableString = new SpannableString(text);
            spannableString.setSpan(new RelativeSizeSpan(.7f), index, text.length(), 0);
        } else {
            spannableString = new SpannableString(text);
        }

        return spannableString;
    }

    /**
     * Shows the last price and hides the single price. The first-price view is left to
     * setDiscountLessPrice, which bind calls right after this.
     */
    private void setDiscountPrice(final PriceModel priceModel) {
        if (Utils.isNotNullAndNotEmpty((priceModel.getFormattedValue()))) {
            String price = priceModel.getFormattedValue();
            aptLastPriceHero.setText(setSpannableString(price + ""));
            aptLastPriceHero.setVisibility(View.VISIBLE);
            aptCertainPriceHero.setVisibility(View.GONE);
        }
    }

    /**
     * The price, shown struck through in the first-price view.
     */
    private void setDiscountLessPrice(final PriceModel priceModel) {
        if (Utils.isNotNullAndNotEmpty((priceModel.getFormattedValue()))) {
            String price = priceModel.getFormattedValue();
            aptFirstPriceHero.setText(setSpannableString(price + ""));
            aptFirstPriceHero.setPaintFlags(aptFirstPriceHero.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            aptFirstPriceHero.setVisibility(View.VISIBLE);
            aptCertainPriceHero.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both discount views and adds a trailing space, which the discount prices do not get.
     * The strike-through flag on the first-price view is not cleared, but that view is hidden.
     * Like the other helpers, it does nothing for null or empty text.
     */
    private void setCertainPrice(PriceModel priceModel) {
        if (Utils.isNotNullAndNotEmpty((priceModel.getFormattedValue()))) {
            String price = priceModel.getFormattedValue();
            aptCertainPriceHero.setText(setSpannableString(price + " "));
            aptCertainPriceHero.setVisibility(View.VISIBLE);
            aptFirstPriceHero.setVisibility(View.GONE);
            aptLastPriceHero.setVisibility(View.GONE);
        }
    }
}
