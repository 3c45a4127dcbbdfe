/*
 * Switches the product list screen between its collapsed and expanded app bar layouts each time
 * the app bar's scroll offset changes. The listener is built with the screen's binding, the
 * fragment, an optional toolbar state and a fixed choice between the grid list and the linear
 * list. On every offset change it checks whether the bar is fully collapsed. If so, it shows the
 * filter row, back arrow and category title, hides the chosen product list and paints the toolbar
 * gray. Otherwise it reverses each of those changes. In both cases it sets the toolbar state's
 * visible flag when a state is present.
 */
package productlist;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FavoriteProductBinding;
import app.binding.ProductListBinding;
import app.res.ColorResIds;

import com.google.android.material.appbar.AppBarLayout;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.productlist.domain.ProductListToolbarState;
import com.rennetor.pelroro.features.productlist.presentation.ProductListFragment;

/**
 * The binding's views are fetched again on every offset callback instead of being cached, so all
 * changes always go to the binding given at construction.
 */
public final class ProductListOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final FavoriteProductBinding binding;
    /**
     * May be null, in which case the visible flag is never updated.
     */
    public final ProductListToolbarState toolbarState;
    /**
     * Fixed for the listener's lifetime, so only one of the two product lists is ever toggled and
     * the other keeps whatever visibility it already had.
     */
    public final boolean useGrid;
    public final ProductListFragment fragment;

    public ProductListOffsetListener(FavoriteProductBinding favoriteProductBinding, boolean z, ProductListFragment productListFragment, ProductListToolbarState productListToolbarState) {
        this.binding = favoriteProductBinding;
        this.useGrid = z;
        this.fragment = productListFragment;
        this.toolbarState = productListToolbarState;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        FavoriteProductBinding favoriteProductBinding = this.binding;
        TextView textView = (TextView) favoriteProductBinding.toolbarCategoryName;
        ImageView imageView = (ImageView) favoriteProductBinding.imgBack;
        RecyclerView recyclerView = (RecyclerView) favoriteProductBinding.rvProductsList;
        RecyclerView recyclerView2 = (RecyclerView) favoriteProductBinding.rvProductsListGrid;
        RecyclerView recyclerView3 = (RecyclerView) favoriteProductBinding.rvFiltersList;
        // AppBarLayout reports an offset of zero when fully expanded and a negative offset as it
        // collapses, so the sum reaches zero only at full collapse; with a scroll range of 300, an
        // offset of -300 takes this branch and -299 does not.
        if (appBarLayout.getTotalScrollRange() + i == 0) {
            ViewExtensionsKt.makeVisible(recyclerView3);
            if (this.useGrid) {
                // Invisible rather than gone, so the hidden list keeps its space in the layout
                // while collapsed.
                ViewExtensionsKt.makeInvisible(recyclerView2);
            } else {
                ViewExtensionsKt.makeInvisible(recyclerView);
            }
            ViewExtensionsKt.makeVisible(imageView);
            ViewExtensionsKt.makeVisible(textView);
            ProductListFragment productListFragment = this.fragment;
            int i2 = ProductListFragment.DEFAULT_POSITION;
            ((RelativeLayout) ((ProductListBinding) productListFragment.getBinding()).toolbarBinding.toolbarContainer).setBackgroundColor(productListFragment.requireContext().getColor(ColorResIds.gray_color_3));
            // The toolbar state reports not visible while the collapsed layout's own title and
            // back arrow are shown.
            ProductListToolbarState productListToolbarState = this.toolbarState;
            if (productListToolbarState != null) {
                productListToolbarState.setVisible(Boolean.FALSE);
                return;
            }
            return;
        }
        // Gone rather than invisible, so the filter row frees its space whenever the bar is not
        // fully collapsed, even part-way.
        ViewExtensionsKt.makeGone(recyclerView3);
        if (this.useGrid) {
            ViewExtensionsKt.makeVisible(recyclerView2);
        } else {
            ViewExtensionsKt.makeVisible(recyclerView);
        }
        // Back arrow and title stay invisible but keep their space, so the toolbar row keeps its
        // height while they are hidden.
        ViewExtensionsKt.makeInvisible(imageView);
        ViewExtensionsKt.makeInvisible(textView);
        ProductListFragment productListFragment2 = this.fragment;
        int i3 = ProductListFragment.DEFAULT_POSITION;
        ((RelativeLayout) ((ProductListBinding) productListFragment2.getBinding()).toolbarBinding.toolbarContainer).setBackgroundColor(0);
        // Every offset short of full collapse, including partial scrolls, sets the flag back to
        // visible and clears the toolbar background to transparent color 0.
        ProductListToolbarState productListToolbarState2 = this.toolbarState;
        if (productListToolbarState2 != null) {
            productListToolbarState2.setVisible(Boolean.TRUE);
        }
    }
}
