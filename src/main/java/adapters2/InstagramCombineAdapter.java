/*
 * Shows Instagram product rows in a RecyclerView. onCreateViewHolder inflates the row layout,
 * checks that each required child view exists, and wraps them in a ProductViewBinding held by a
 * BindingViewHolder. onBindViewHolder then fills that binding from the InstagramProductUiModel at
 * the position: it loads the picture, sets the name, and picks between a single price and an
 * original-plus-discount pair. The function given to the constructor is stored on the adapter, and
 * each bind attaches an ItemClickListener that receives the model, this adapter and the holder.
 */
package adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductViewBinding;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;
import app.ui.text.TextFormatKt;
import app.util2.ImageLoader;
import app.util2.ViewFinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import text.IntParser;

import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramProductUiModel;

/**
 * Adapter for InstagramProductUiModel rows. Lists are diffed through DiffItemCallback, so a
 * submitted list rebinds only the rows that changed.
 */
public final class InstagramCombineAdapter extends ListAdapter {
    /**
     * Kept for click handling; it takes a String and an Integer. onBindViewHolder passes this
     * adapter to every ItemClickListener it creates.
     */
    public final Function2<? super String, ? super Integer, Unit> onItemClick;

    public InstagramCombineAdapter(Function2<? super String, ? super Integer, Unit> binaryFunction) {
        super(new DiffItemCallback(0));
        this.onItemClick = binaryFunction;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only returns BindingViewHolder instances.
        final BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        final InstagramProductUiModel instagramProductUiModel = (InstagramProductUiModel) item;
        ProductViewBinding binding = bindingViewHolder.binding;
        String strPic = instagramProductUiModel.getPic();
        // With no picture URL the image is cleared, so a recycled row does not keep the previous
        // product's picture.
        if (strPic != null) {
            ImageLoader.loadImage((AppCompatImageView) binding.innerView, strPic, 0, 0, null, null, null, 62);
        } else {
            ((AppCompatImageView) binding.innerView).setImageDrawable(null);
        }
        TextView textView = (AppCompatTextView) binding.startView;
        TextView textView2 = (AppCompatTextView) binding.labelView;
        LinearLayout llPrice = (LinearLayout) binding.outerView;
        textView2.setText(instagramProductUiModel.getName());
        String discountPrice = instagramProductUiModel.getDiscountPrice();
        // Single-price path, taken when the discount price is null or empty, or when
        // IntParser.matches reports a match between price and discount price. contentView gets the
        // price, and startView and endView are emptied so a recycled row shows no stale pair.
        if (discountPrice == null || discountPrice.length() == 0 || IntParser.matches(instagramProductUiModel.getPrice(), instagramProductUiModel.getDiscountPrice(), false)) {
            TextView textView3 = (AppCompatTextView) binding.contentView;
            Context context = llPrice.getContext();
            int priceFormat = StringResources.price_format_with_tl;
            String price = instagramProductUiModel.getPrice();
            // A null price is passed to the format as null; setText still runs.
            textView3.setText(context.getString(priceFormat, price != null ? TextFormatKt.formatSmallDecimal(price) : null));
            textView.setText(null);
            ((AppCompatTextView) binding.endView).setText(null);
        } else {
            ((AppCompatTextView) binding.contentView).setText(null);
            // Discount path: contentView is emptied, startView shows the original price and
            // endView the discount price. Both go through the same price format and
            // formatSmallDecimal.
            textView.setText(llPrice.getContext().getString(StringResources.price_format_with_tl, instagramProductUiModel.getPrice() != null ? TextFormatKt.formatSmallDecimal(instagramProductUiModel.getPrice()) : null));
            // strike-through for the original price
            textView.setPaintFlags(textView.getPaintFlags() | 16);
            TextView textView4 = (AppCompatTextView) binding.endView;
            Context context2 = llPrice.getContext();
            int discountPriceFormat = StringResources.price_format_with_tl;
            String discountPrice2 = instagramProductUiModel.getDiscountPrice();
            textView4.setText(context2.getString(discountPriceFormat, discountPrice2 != null ? TextFormatKt.formatSmallDecimal(discountPrice2) : null));
        }

        // The holder's adapter is the one passed when the holder was created, which
        // onCreateViewHolder sets to this.
        final InstagramCombineAdapter instagramCombineAdapter = bindingViewHolder.adapter;
        llPrice.setOnClickListener(new ItemClickListener(instagramProductUiModel, instagramCombineAdapter, bindingViewHolder, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches row views itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_instagram_combine, viewGroup, false);
        // Required views are checked in order: image, llPrice, then the four text views. id is
        // updated before each lookup, so when one returns null the exception below names that
        // first missing view. llPrice must exist even though it is not one of the views passed to
        // the binding.
        int id = ResourceIds.ivProductImage;
        AppCompatImageView appCompatImageViewAcivProductImage = (AppCompatImageView) ViewFinder.findChildViewById(id, viewInflate);
        if (appCompatImageViewAcivProductImage != null) {
            id = ResourceIds.llPrice;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(id, viewInflate);
            if (linearLayout != null) {
                id = ResourceIds.tvCertainPrice;
                AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(id, viewInflate);
                if (textView != null) {
                    id = ResourceIds.tvFirstPrice;
                    AppCompatTextView textView2 = (AppCompatTextView) ViewFinder.findChildViewById(id, viewInflate);
                    if (textView2 != null) {
                        id = ResourceIds.tvLastPrice;
                        AppCompatTextView textView3 = (AppCompatTextView) ViewFinder.findChildViewById(id, viewInflate);
                        if (textView3 != null) {
                            id = ResourceIds.tvProductTitle;
                            AppCompatTextView textView4 = (AppCompatTextView) ViewFinder.findChildViewById(id, viewInflate);
                            if (textView4 != null) {
                                return new BindingViewHolder(this, new ProductViewBinding((LinearLayout) viewInflate, appCompatImageViewAcivProductImage, textView, textView2, textView3, textView4, 6));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }
}
