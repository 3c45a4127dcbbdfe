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



import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ImageLoader;
import app.util2.TextSpanHelper;


public final class ProductCombineAdapter extends ListAdapter {
	public final kotlin.jvm.functions.Function1 onProductClick;

	public ProductCombineAdapter(kotlin.jvm.functions.Function1 onProductClick) {
		super(new KeyDiff(o -> ((ProductCombineItemUiModel) o).getProductCode()));
		this.onProductClick = onProductClick;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ProductCombineViewHolder productCombineViewHolder = (ProductCombineViewHolder)holder;
		ProductCombineItemUiModel productCombineItemUiModel = (ProductCombineItemUiModel)getItem(position);
		ProductCombineAdapter adapter = productCombineViewHolder.adapter;
		TextView textView = productCombineViewHolder.name;
		String salePrice = null;
		textView.setText(productCombineItemUiModel != null ? productCombineItemUiModel.getProductTitle() : null);
		if (productCombineItemUiModel != null) {
			String productImage = productCombineItemUiModel.getProductImage();
			// No image request is made when the item or its image is null.
			if (productImage != null) {
				ImageLoader.loadImage(productCombineViewHolder.image, "https:".concat(productImage));
			}
		}
		String price;
		if (productCombineItemUiModel != null) {
			price = productCombineItemUiModel.getPrice();
		} else {
			price = null;
		}
		if (productCombineItemUiModel != null) {
			salePrice = productCombineItemUiModel.getSalePrice();
		}
		TextView textView1 = productCombineViewHolder.certainPrice;
		// All three price views are hidden first, so a recycled holder never keeps an earlier
		// layout. The branches below re-show only what applies.
		ViewExtensionsKt.hide(textView1);
		TextView textView2 = productCombineViewHolder.firstPrice;
		ViewExtensionsKt.hide(textView2);
		TextView textView3 = productCombineViewHolder.lastPrice;
		ViewExtensionsKt.hide(textView3);
		// A differing sale price shows the struck-through original next to it; otherwise only the price.
		if (!Objects.equals(price, salePrice) && price != null && price.length() != 0 && salePrice != null && salePrice.length() != 0) {
			ViewExtensionsKt.show(textView2);
			TextSpanHelper.setPriceTextWithSuperscript(textView2, price);
			// 16 is Paint.STRIKE_THRU_TEXT_FLAG. Assigning it replaces any other paint flags on
			// the view.
			textView2.setPaintFlags(16);
			ViewExtensionsKt.show(textView3);
			TextSpanHelper.setPriceTextWithSuperscript(textView3, salePrice);
		} else if (price != null) {
			// For example, price 100 with sale price 80 shows both, but 100 with 100 shows only
			// tvCertainPrice. A null price leaves all three hidden.
			ViewExtensionsKt.show(textView1);
			TextSpanHelper.setPriceTextWithSuperscript(textView1, price);
		}
		// Nothing happens when the item or its productCode is null.
		productCombineViewHolder.root.setOnClickListener(v -> {
			if (productCombineItemUiModel != null && productCombineItemUiModel.getProductCode() != null) {
				adapter.onProductClick.invoke(productCombineItemUiModel.getProductCode());
			}
		});
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_product_combine, parent, false);
		return new ProductCombineViewHolder(this, view);
	}
}
