/*
 * Handles the product list screen's toolbar and menu clicks, choosing the action by the kind fixed
 * at construction. Kinds 0 and 1 both open the fast delivery dialog, whose two buttons run the two
 * ProductListDialogCallback actions. Kind 2 navigates up, and kind 3 navigates up or, when there
 * is no previous screen, opens home. Kind 4 opens favorites, kinds 5 and 6 open the cart, and kind
 * 7 opens home. Every other kind shows a popup menu anchored on the clicked view.
 */
package productlist;

import android.view.View;
import android.widget.PopupMenu;

import app.pelroro.core.FragmentNavigation;
import app.res.MenuIds;
import app.res.ResourceIds;
import app.util2.NavigationHelper;

import com.rennetor.pelroro.features.productlist.presentation.ProductListFragment;

import dialogs.ActionDialogFragment;

public final class ProductListMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final ProductListFragment fragment;

    public ProductListMenuClickListener(ProductListFragment productListFragment, int i) {
        this.kind = i;
        this.fragment = productListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        switch (this.kind) {
            case 0:
                ProductListFragment productListFragment = this.fragment;
                i = ProductListFragment.DEFAULT_POSITION;
                // The dialog is shown on the child fragment manager under the tag
                // "FastDeliveryDialog"; callback kind 0 is the first action and kind 1 the second.
                new ActionDialogFragment(new ProductListDialogCallback(productListFragment, 0), new ProductListDialogCallback(productListFragment, 1), 2).show(productListFragment.getChildFragmentManager(), "FastDeliveryDialog");
                return;
            case 1:
                ProductListFragment productListFragment2 = this.fragment;
                i = ProductListFragment.DEFAULT_POSITION;
                new ActionDialogFragment(new ProductListDialogCallback(productListFragment2, 0), new ProductListDialogCallback(productListFragment2, 1), 2).show(productListFragment2.getChildFragmentManager(), "FastDeliveryDialog");
                return;
            case 2:
                int i2 = ProductListFragment.DEFAULT_POSITION;
                FragmentNavigation.navController(this.fragment).navigateUp();
                return;
            case 3:
                int i3 = ProductListFragment.DEFAULT_POSITION;
                // With no previous back stack entry, navigating up has nowhere to return to, so
                // the home page is opened instead.
                if (FragmentNavigation.navController(this.fragment).getPreviousBackStackEntry() == null) {
                    NavigationHelper.navigate(FragmentNavigation.navController(this.fragment), ResourceIds.homePageFragment, null, 6);
                    return;
                } else {
                    FragmentNavigation.navController(this.fragment).navigateUp();
                    return;
                }
            case 4:
                i = ProductListFragment.DEFAULT_POSITION;
                NavigationHelper.navigate(FragmentNavigation.navController(this.fragment), ResourceIds.favoriteProductsFragment, null, 6);
                // The page event is reset after the navigation call, and only in the favorites and
                // cart branches.
                this.fragment.getViewModel().resetPageEvent();
                return;
            case 5:
                i = ProductListFragment.DEFAULT_POSITION;
                NavigationHelper.navigate(FragmentNavigation.navController(this.fragment), ResourceIds.cartFragment, null, 6);
                this.fragment.getViewModel().resetPageEvent();
                return;
            case 6:
                i = ProductListFragment.DEFAULT_POSITION;
                NavigationHelper.navigate(FragmentNavigation.navController(this.fragment), ResourceIds.cartFragment, null, 6);
                this.fragment.getViewModel().resetPageEvent();
                return;
            case 7:
                int i4 = ProductListFragment.DEFAULT_POSITION;
                NavigationHelper.navigate(FragmentNavigation.navController(this.fragment), ResourceIds.homePageFragment, null, 6);
                return;
            // Any kind not listed above lands here, including values above 7.
            default:
                int i5 = ProductListFragment.DEFAULT_POSITION;
                ProductListFragment productListFragment3 = this.fragment;
                PopupMenu popupMenu = new PopupMenu(productListFragment3.requireContext(), view);
                popupMenu.getMenuInflater().inflate(MenuIds.counter_list_menu_items, popupMenu.getMenu());
                // Menu item clicks are handled by FragmentMenuItemClickListener with kind 0.
                popupMenu.setOnMenuItemClickListener(new FragmentMenuItemClickListener(productListFragment3, 0));
                popupMenu.show();
                return;
        }
    }
}
