/*
 * Shows products suggested to combine with the current one. Binding a row sets the title and loads
 * or clears the image. It then hides all three price views and shows either one plain price, or a
 * struck-through original next to a sale price. The click listener goes on the binding's closeIcon
 * view with the item and this adapter. onCreateViewHolder looks up seven child views and builds
 * the binding that the view holder carries.
 */
package app.productdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.productdetail.domain.ProductCombineItemUiModel;

import java.util.Objects;

import adapters2.DiffItemCallback;

import app.ui.ClickDispatcher;

import app.binding.LastOrderBinding;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ImageLoader;
import app.util2.TextSpanHelper;
import app.util2.ViewFinder;


public final class ProductCombineAdapter extends ListAdapter {
	/**
	 * Held for product clicks; the row listener is given the adapter, not this function.
	 */
	public final kotlin.jvm.functions.Function1 onProductClick;

	public ProductCombineAdapter(kotlin.jvm.functions.Function1 onProductClick) {
		super(new DiffItemCallback(15));
		this.onProductClick = onProductClick;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ProductCombineViewHolder productCombineViewHolder = (ProductCombineViewHolder)holder;
		ProductCombineItemUiModel productCombineItemUiModel = (ProductCombineItemUiModel)getItem(position);
		LastOrderBinding lastOrderBinding = productCombineViewHolder.binding;
		ProductCombineAdapter adapter = productCombineViewHolder.adapter;
		TextView textView = (TextView)lastOrderBinding.orderNumberText;
		String salePrice = null;
		// A null item sets null text, which the TextView shows as empty.
		textView.setText(productCombineItemUiModel != null ? productCombineItemUiModel.getProductTitle() : null);
		if (productCombineItemUiModel != null) {
			String productImage = productCombineItemUiModel.getProductImage();
			// A null item or image clears the drawable, so a recycled row does not keep the
			// previous product's picture.
			if (productImage != null) {
				ImageLoader.loadImage((ImageView)lastOrderBinding.titleLayout, "https:".concat(productImage));
			} else {
				((ImageView)lastOrderBinding.titleLayout).setImageDrawable(null);
			}
		} else {
			((ImageView)lastOrderBinding.titleLayout).setImageDrawable(null);
		}
		// Both prices are read only when the item exists; otherwise both stay null and no price
		// view is shown.
		String price;
		if (productCombineItemUiModel != null) {
			price = productCombineItemUiModel.getPrice();
		} else {
			price = null;
		}
		if (productCombineItemUiModel != null) {
			salePrice = productCombineItemUiModel.getSalePrice();
		}
		TextView textView1 = lastOrderBinding.orderStatusText;
		// All three price views are hidden first, because a recycled row may still show the layout
		// of an earlier item.
		ViewExtensionsKt.hide(textView1);
		TextView textView2 = (TextView)lastOrderBinding.contentLayout;
		ViewExtensionsKt.hide(textView2);
		TextView textView3 = (TextView)lastOrderBinding.followCargoText;
		ViewExtensionsKt.hide(textView3);
		// A differing sale price shows the struck-through original next to it; otherwise only the price.
		if (!Objects.equals(price, salePrice) && price != null && price.length() != 0 && salePrice != null && salePrice.length() != 0) {
			// For example, price "100" with sale "80" takes this path; equal values, or an empty
			// or null sale price, fall to the single-price view.
			ViewExtensionsKt.show(textView2);
			TextSpanHelper.setPriceTextWithSuperscript(textView2, price);
			// 16 is Paint.STRIKE_THRU_TEXT_FLAG, added to the view's other paint flags.
			textView2.setPaintFlags(textView2.getPaintFlags() | 16);
			ViewExtensionsKt.show(textView3);
			TextSpanHelper.setPriceTextWithSuperscript(textView3, salePrice);
		} else if (price != null) {
			// An empty but non-null price also lands here and shows empty text; a null price
			// leaves every price view hidden.
			ViewExtensionsKt.show(textView1);
			TextSpanHelper.setPriceTextWithSuperscript(textView1, price);
		}
		((RelativeLayout)lastOrderBinding.closeIcon).setOnClickListener(new ClickDispatcher(19, productCombineItemUiModel, adapter));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_product_combine, parent, false);
		// id holds the last ID looked up, so the exception names the first of the seven views that
		// is missing.
		int id = ResourceIds.flImageContainer;
		FrameLayout frameLayout = (FrameLayout)ViewFinder.findChildViewById(id, view);
		if (frameLayout != null) {
			id = ResourceIds.ivSuggestionProductImage;
			ImageView imageView = (ImageView)ViewFinder.findChildViewById(id, view);
			if (imageView != null) {
				id = ResourceIds.llSuggestionProductInfoContainer;
				LinearLayout linearLayout = (LinearLayout)ViewFinder.findChildViewById(id, view);
				if (linearLayout != null) {
					// The root must be a RelativeLayout, and it is passed to the binding twice.
					RelativeLayout relativeLayout = (RelativeLayout)view;
					id = ResourceIds.tvCertainPrice;
					TextView textView1 = (TextView)ViewFinder.findChildViewById(id, view);
					if (textView1 != null) {
						id = ResourceIds.tvFirstPrice;
						TextView textView2 = (TextView)ViewFinder.findChildViewById(id, view);
						if (textView2 != null) {
							id = ResourceIds.tvLastPrice;
							TextView textView3 = (TextView)ViewFinder.findChildViewById(id, view);
							if (textView3 != null) {
								id = ResourceIds.tvProductName;
								TextView textView4 = (TextView)ViewFinder.findChildViewById(id, view);
								if (textView4 != null) {
									LastOrderBinding lastOrderBinding = new LastOrderBinding(relativeLayout, imageView, relativeLayout, textView1, textView2, textView3, textView4);
									return new ProductCombineViewHolder(this, lastOrderBinding);
								}
							}
						}
					}
				}
			}
		}
		StringBuilder message = new StringBuilder("Missing required view with ID: ");
		message.append(view.getResources().getResourceName(id));
		throw new NullPointerException(message.toString());
	}
}
