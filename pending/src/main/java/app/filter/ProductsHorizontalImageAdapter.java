/*
 * Shows product images with optional titles as rows of a RecyclerView list. onCreateViewHolder
 * inflates the item layout and looks up the image, relative layout and title views by ID, then
 * wraps them in a ConstraintImageTextBinding held by an ItemViewHolder that also keeps this
 * adapter. onBindViewHolder reads the UI model at the position, loads its image URL with an
 * "https:" prefix, shows or hides the title, and attaches a click listener to the image. Rows are
 * compared through a ProductDiffCallback built with the argument 2.
 */
package app.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintImageTextBinding;
import app.basket.adapters.ClickListener;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ImageLoader;
import app.util2.ViewFinder;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.productlist.domain.ProductsHorizontalImageUiModel;

import functions.UnaryFunction;

public final class ProductsHorizontalImageAdapter extends ListAdapter {

    public final UnaryFunction onImageClick;

    public ProductsHorizontalImageAdapter(UnaryFunction onImageClick) {
        super(new ProductDiffCallback(2));
        this.onImageClick = onImageClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int layoutId = LayoutIds.item_toolbar_filter_image;
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        Object inflate = from.inflate(layoutId, parent, false);
        View view = (View) inflate;
        // id is reassigned before each lookup, so if a lookup fails it still holds the ID of the
        // first missing view for the error below.
        int id = ResourceIds.ivCustomComponent;
        ImageView image = (ImageView) ViewFinder.findChildViewById(id, view);
        if (image != null) {
            id = ResourceIds.rlFilterHorizontal;
            // This view only has to exist; it is not passed to the binding.
            RelativeLayout rlHorizontalFilter = (RelativeLayout) ViewFinder.findChildViewById(id, view);
            if (rlHorizontalFilter != null) {
                id = ResourceIds.tvFilterHorizontalTitle;
                TextView text = (TextView) ViewFinder.findChildViewById(id, view);
                if (text != null) {
                    // The inflated layout's root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    ConstraintImageTextBinding constraintImageTextBinding = new ConstraintImageTextBinding(root, image, text, 2);
                    return new ItemViewHolder(this, constraintImageTextBinding);
                }
            }
        }
        // Reached when any lookup returns null; for example, a missing title view gives the
        // resource name of tvFilterHorizontalTitle.
        String resourceName = view.getResources().getResourceName(id);
        String str = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(str);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        ProductsHorizontalImageUiModel productsHorizontalImageUiModel = (ProductsHorizontalImageUiModel) getItem(i);
        ConstraintImageTextBinding binding = itemViewHolder.binding;
        ProductsHorizontalImageAdapter adapter = itemViewHolder.adapter;
        ImageView imageView = binding.image;
        TextView title = binding.text;
        String imageUrl = productsHorizontalImageUiModel != null ? productsHorizontalImageUiModel.getImageUrl() : null;
        ImageLoader.load(imageView, "https:" + imageUrl);
        String titleText = productsHorizontalImageUiModel != null ? productsHorizontalImageUiModel.getTitle() : null;
        // Both branches set the visibility, because a recycled holder may still have the title
        // hidden from an earlier item.
        if (titleText != null) {
            title.setText(titleText);
            title.setVisibility(View.VISIBLE);
        } else {
            ViewExtensionsKt.hide(title);
        }
        // A new listener is attached on each bind, replacing the one from the item the recycled
        // view showed before.
        itemViewHolder.binding.image.setOnClickListener(new ClickListener(productsHorizontalImageUiModel, binding, adapter));
    }
}
