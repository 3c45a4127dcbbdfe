/*
 * Lists a product's color variants as image swatches. Binding a row gives the swatch a spoken
 * description and the Button class name, then loads its image. It shows the check mark when the
 * item's product code equals selectedProductCode and wires the swatch's click. The view holder
 * carries this adapter, so binding can read its TalkbackManager and the current selection.
 */
package app.productdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennetor.pelroro.features.productdetail.domain.ProductDetailColorItem;

import java.util.Objects;
import app.ui.ClickDispatcher;

import accessibility.TalkbackManager;



import adapters2.DiffItemCallback;

import app.binding.MultiLayoutBinding;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ImageLoader;


public final class ColorVariantAdapter extends ListAdapter {
	public final TalkbackManager accessibilityHelper;

	public final kotlin.jvm.functions.Function1 onColorClick;

	/**
	 * Compared with each item's product code only at bind time; assigning it does not rebind rows,
	 * so the caller must notify the adapter before the check marks move.
	 */
	public String selectedProductCode;

	public ColorVariantAdapter(TalkbackManager accessibilityHelper, kotlin.jvm.functions.Function1 onColorClick) {
		super(new DiffItemCallback(14));
		this.accessibilityHelper = accessibilityHelper;
		this.onColorClick = onColorClick;
		this.selectedProductCode = "";
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ColorViewHolder colorViewHolder = (ColorViewHolder)holder;
		ProductDetailColorItem productDetailColorItem = (ProductDetailColorItem)getItem(position);
		MultiLayoutBinding multiLayoutBinding = colorViewHolder.binding;
		ColorVariantAdapter colorVariantAdapter = colorViewHolder.adapter;
		TalkbackManager talkbackManager = colorVariantAdapter.accessibilityHelper;
		// The spoken description is the fixed prefix followed by the variant's name.
		String description = "Renk Varyasyonu : " + (productDetailColorItem != null ? productDetailColorItem.getName() : null);
		ShapeableImageView shapeableImageView = (ShapeableImageView)multiLayoutBinding.firstView;
		View[] arrayOfView = {shapeableImageView};
		talkbackManager.getClass();
		TalkbackManager.setContentDescription(description, arrayOfView);
		View[] buttonViews = {shapeableImageView};
		talkbackManager.getClass();
		// Reporting the Button class lets TalkBack announce the swatch as a button.
		TalkbackManager.setAccessibilityClassName("android.widget.Button", buttonViews);
		ImageLoader.loadImage(shapeableImageView, "https:" + (productDetailColorItem != null ? productDetailColorItem.getImageUrl() : null));
		// The check mark is visible only for the currently selected product.
		((ShapeableImageView)multiLayoutBinding.secondView).setVisibility(!Objects.equals(colorVariantAdapter.selectedProductCode, productDetailColorItem != null ? productDetailColorItem.getProductCode() : null) ? 8 : 0);
		// The listener is rebuilt on every bind with the adapter and the current item, so a
		// recycled swatch never reports an earlier item.
		shapeableImageView.setOnClickListener(new ClickDispatcher(18, colorVariantAdapter, productDetailColorItem));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_color, parent, false);
		// id tracks the last lookup, so the exception names whichever of ivColor or ivISSelected
		// is missing.
		int id = ResourceIds.ivColor;
		ShapeableImageView shapeableImageView = (ShapeableImageView)app.util2.ViewFinder.findChildViewById(id, view);
		if (shapeableImageView != null) {
			id = ResourceIds.ivISSelected;
			ShapeableImageView shapeableImageView1 = (ShapeableImageView)app.util2.ViewFinder.findChildViewById(id, view);
			if (shapeableImageView1 != null) {
				// The inflated root must be a ConstraintLayout.
				ConstraintLayout constraintLayout = (ConstraintLayout)view;
				MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding(constraintLayout, shapeableImageView, shapeableImageView1, 9);
				return new ColorViewHolder(this, multiLayoutBinding);
			}
		}
		StringBuilder message = new StringBuilder("Missing required view with ID: ");
		message.append(view.getResources().getResourceName(id));
		throw new NullPointerException(message.toString());
	}
}
