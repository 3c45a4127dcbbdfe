/*
 * Shows product badges in a RecyclerView, with ListAdapter diffing the items. Each row's binding
 * holds an image and a text view. A badge whose code is "more-badge" turns the text into a
 * clickable link and leaves the image as it is. Any other badge loads its small image and hides
 * the text. Rows are created in onCreateViewHolder and carried by BadgeViewHolder, which also
 * holds this adapter.
 */
package app.productdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.productdetail.domain.DetailBadgeListUiModel;

import java.util.Objects;

import app.dialog.ActionClickListener;

import adapters2.DiffItemCallback;

import app.binding.ConstraintImageTextBinding;
import app.checkout.ui.CheckoutClickListener;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ImageLoader;


public final class BadgeListAdapter extends ListAdapter {
	/**
	 * Kept for the see-more link; the click listener built in onBindViewHolder receives this
	 * adapter, not the callback.
	 */
	public final kotlin.jvm.functions.Function0 onSeeMoreClicked;

	public BadgeListAdapter(kotlin.jvm.functions.Function0 onSeeMoreClicked) {
		super(new DiffItemCallback(11));
		this.onSeeMoreClicked = onSeeMoreClicked;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		BadgeViewHolder badgeViewHolder = (BadgeViewHolder)holder;
		DetailBadgeListUiModel detailBadgeListUiModel = (DetailBadgeListUiModel)getItem(position);
		ConstraintImageTextBinding constraintImageTextBinding = badgeViewHolder.binding;
		// The "more-badge" item shows a "see more" link instead of a badge image.
		if (Objects.equals(detailBadgeListUiModel != null ? detailBadgeListUiModel.getCode() : null, "more-badge")) {
			ViewExtensionsKt.show(constraintImageTextBinding.text);
			View seeMoreView = constraintImageTextBinding.text;
			BadgeListAdapter adapter = badgeViewHolder.adapter;
			seeMoreView.setOnClickListener(new ActionClickListener(18, adapter));
			return;
		}
		// A null item also takes this path, because a null code compares unequal to "more-badge".
		String imageUrl = "https:" + (detailBadgeListUiModel != null ? detailBadgeListUiModel.getImgSmallURL() : null);
		ImageLoader.loadImage(constraintImageTextBinding.image, imageUrl);
		// Hiding the text and replacing its listener undoes any see-more state left on a recycled
		// holder.
		constraintImageTextBinding.text.setVisibility(View.GONE);
		constraintImageTextBinding.text.setOnClickListener(new CheckoutClickListener(1));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_badge_product_information, parent, false);
		// id always holds the last ID looked up, so the exception names the first view not found;
		// if ivBadgeList exists but tvSeeMore does not, the message names tvSeeMore.
		int id = ResourceIds.ivBadgeList;
		ImageView imageView = (ImageView)app.util2.ViewFinder.findChildViewById(id, view);
		if (imageView != null) {
			id = ResourceIds.tvSeeMore;
			TextView textView = (TextView)app.util2.ViewFinder.findChildViewById(id, view);
			if (textView != null) {
				// The inflated root itself must be a ConstraintLayout.
				ConstraintLayout constraintLayout = (ConstraintLayout)view;
				ConstraintImageTextBinding constraintImageTextBinding = new ConstraintImageTextBinding(constraintLayout, imageView, textView, 0);
				return new BadgeViewHolder(this, constraintImageTextBinding);
			}
		}
		StringBuilder message = new StringBuilder("Missing required view with ID: ");
		message.append(view.getResources().getResourceName(id));
		throw new NullPointerException(message.toString());
	}
}
