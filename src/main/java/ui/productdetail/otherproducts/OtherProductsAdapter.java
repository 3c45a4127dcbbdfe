/*
 * Binds a list of product models to rows showing an image, a name, a subtitle, a price and an
 * optional favorite heart. onCreateViewHolder inflates the row layout, checks that each required
 * child view exists, and wraps them in a binding and holder. onBindViewHolder then fills that
 * holder from the item at the given position. The price logic picks either a regular price or a
 * sale price, and both regular cases go through showRegularPrice. Row and heart taps are handed to
 * listener objects that receive the adapter, and with it its navigator and favoriteStore
 * callbacks.
 */
package ui.productdetail.otherproducts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.ActionClickListener;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.productdetail.domain.ProductTitleAndFit;
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel;

import app.text.StringConcatHelper;

import adapters2.DiffItemCallback;

import com.rennetor.pelroro.databinding.ItemImageBinding;
import app.ui.ClickDispatcher;

import app.res.DrawableResIds;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;

import app.ui.text.TextFormatKt;

import app.util2.ImageLoader;
import app.util2.ViewFinder;

import functions.BinaryFunction;
import functions.UnaryFunction;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

public final class OtherProductsAdapter extends ListAdapter {

    /**
     * Two-argument callback kept for click handling; the adapter itself never calls it.
     */
    public final BinaryFunction navigator;

    public final UnaryFunction favoriteStore;
    /**
     * When false, binding leaves the heart icon and its content description untouched.
     */
    public final boolean showFavoriteState;

    /**
     * Created once per adapter and shared by every row; its setContentDescription is called
     * statically.
     */
    public final TalkbackManager accessibilityAnnouncer;

    public OtherProductsAdapter(BinaryFunction binaryFunction, UnaryFunction unaryFunction, boolean z) {
        // ListAdapter computes list differences with this item callback, so submitted lists update
        // only the rows that changed.
        super(new DiffItemCallback(8));
        this.navigator = binaryFunction;
        this.favoriteStore = unaryFunction;
        this.showFavoriteState = z;
        this.accessibilityAnnouncer = new TalkbackManager();
    }

    /**
     * Fills both price views with the formatted price, then hides the price view and shows the
     * last-price view. A null or empty price changes nothing. The adapter argument is not read.
     */
    public static final void showRegularPrice(OtherProductsAdapter adapter, String str, ItemImageBinding listRowBinding) {
        if (TextFormatKt.isNotNullOrEmpty(str)) {
            TextView tvProductPriceReference = listRowBinding.tvProductPriceReference;
            TextView tvProductLastPriceReference = listRowBinding.tvProductLastPriceReference;
            CharSequence str2 = null;
            tvProductPriceReference.setText(str != null ? TextFormatKt.formatSmallCents(str) : null);
            if (str != null) {
                str2 = TextFormatKt.formatSmallCents(str);
            }
            tvProductLastPriceReference.setText(str2);
            ViewExtensionsKt.hide(listRowBinding.tvProductPriceReference);
            ViewExtensionsKt.show(tvProductLastPriceReference);
        }
    }

    @Override // androidx.recyclerview.widget.ListAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        OtherProductViewHolder otherProductViewHolder = (OtherProductViewHolder) holder;
        ProductUiModel productUiModel = (ProductUiModel) getItem(i);
        OtherProductsAdapter otherProductsAdapter = otherProductViewHolder.adapter;
        ItemImageBinding binding = otherProductViewHolder.binding;
        // A null item is tolerated throughout: text fields get null, and the price and favorite
        // branches are skipped.
        String otherProductMainImage = productUiModel != null ? productUiModel.getOtherProductMainImage() : null;
        // The https: scheme is prepended to the model's image path before loading. With a null
        // path, the result depends on StringConcatHelper.
        String string = StringConcatHelper.concat("https:", otherProductMainImage);
        ImageView ivProductReference = binding.ivProductReference;
        LinearLayout llProductsReference = binding.getRoot();
        ImageView ivEmptyHeart = binding.ivEmptyHeart;
        ImageLoader.load(ivProductReference, string, 0, 0, null, null, null, 62);
        ProductTitleAndFit productTitleAndFit = productUiModel != null ? productUiModel.getProductTitleAndFit() : null;
        binding.tvProductNameReference.setText(productTitleAndFit != null ? productTitleAndFit.getProductName() : null);
        if (productUiModel != null) {
            binding.tvProductTitleReference.setText(productUiModel.getProductTitleAndFit() != null ? productUiModel.getProductTitleAndFit().getProductSubTitleFit() : null);
        }
        // Falls to the regular-price path when either price is missing. The regular price is shown
        // only if it is present, so a sale price with no regular price shows nothing.
        if ((productUiModel != null ? productUiModel.getSalePrice() : null) == null || productUiModel.getPrice() == null) {
            if (productUiModel != null && productUiModel.getPrice() != null) {
                showRegularPrice(otherProductsAdapter, productUiModel.getPrice(), binding);
            }
        } else if (productUiModel.getSalePrice().equals(productUiModel.getPrice())) {
            showRegularPrice(otherProductsAdapter, productUiModel.getPrice(), binding);
        } else {
            // A real discount: the sale price goes into the price view, which is shown, and the
            // last-price view is hidden. An empty sale string leaves both views as they were.
            String salePrice = productUiModel.getSalePrice();
            if (TextFormatKt.isNotNullOrEmpty(salePrice)) {
                TextView tvProductPriceReference = binding.tvProductPriceReference;
                TextView tvProductLastPriceReference = binding.tvProductLastPriceReference;
                tvProductPriceReference.setText(salePrice != null ? TextFormatKt.formatSmallCents(salePrice) : null);
                tvProductPriceReference.setText(salePrice != null ? TextFormatKt.formatSmallCents(salePrice) : null);
                ViewExtensionsKt.show(tvProductPriceReference);
                ViewExtensionsKt.hide(tvProductLastPriceReference);
            }
        }
        // Only a Boolean.TRUE isFavorite shows the filled heart. Null and false both get the empty
        // heart.
        if (otherProductsAdapter.showFavoriteState) {
            if (productUiModel != null ? Intrinsics.areEqual(productUiModel.isFavorite(), Boolean.TRUE) : false) {
                ivEmptyHeart.setImageResource(DrawableResIds.ic_favorite_filled_24);
                // The description joins the removed_to_favorite string, a space and the product
                // name. It is set on the heart so TalkBack reads it.
                String k = StringConcatHelper.concat(llProductsReference.getContext().getString(StringResources.removed_to_favorite), " ", productUiModel.getProductTitleAndFit() != null ? productUiModel.getProductTitleAndFit().getProductName() : null);
                otherProductsAdapter.accessibilityAnnouncer.getClass();
                TalkbackManager.setContentDescription(k, new View[]{ivEmptyHeart});
            } else {
                ivEmptyHeart.setImageResource(DrawableResIds.ic_favorite_empty_24);
                // The non-favorite branch also handles a null item, so it guards the item before
                // reading the name.
                String k2 = StringConcatHelper.concat(llProductsReference.getContext().getString(StringResources.added_to_favorite), " ", (productUiModel == null || productUiModel.getProductTitleAndFit() == null) ? null : productUiModel.getProductTitleAndFit().getProductName());
                otherProductsAdapter.accessibilityAnnouncer.getClass();
                TalkbackManager.setContentDescription(k2, new View[]{ivEmptyHeart});
            }
        }
        // The whole row gets a listener built with the adapter and this item.
        binding.llItemLayout.setOnClickListener(new ClickDispatcher(11, otherProductsAdapter, productUiModel));
        // The heart listener also gets the holder, so the row it belongs to can be reached when
        // tapped.
        ivEmptyHeart.setOnClickListener(new ActionClickListener(otherProductsAdapter, productUiModel, otherProductViewHolder, 6));
    }

    @Override // androidx.recyclerview.widget.ListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent or attachment. The root must be a LinearLayout, because it is
        // cast to one below.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_other_product, (ViewGroup) null, false);
        int i2 = ResourceIds.ivEmptyHeart;
        // Each lookup first stores its id in i2, so when a lookup fails, i2 still holds the id of
        // the missing view.
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(i2, inflate);
        if (imageView != null) {
            i2 = ResourceIds.ivProductReference;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(i2, inflate);
            if (imageView2 != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                i2 = ResourceIds.tvProductLastPriceReference;
                TextView textView = (TextView) ViewFinder.findChildViewById(i2, inflate);
                if (textView != null) {
                    i2 = ResourceIds.tvProductNameReference;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(i2, inflate);
                    if (textView2 != null) {
                        i2 = ResourceIds.tvProductPriceReference;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(i2, inflate);
                        if (textView3 != null) {
                            i2 = ResourceIds.tvProductTitleReference;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(i2, inflate);
                            if (textView4 != null) {
                                return new OtherProductViewHolder(this, new ItemImageBinding(linearLayout, imageView, imageView2, linearLayout, textView, textView2, textView3, textView4));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six child lookups returns null. The message names that
        // view's resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
