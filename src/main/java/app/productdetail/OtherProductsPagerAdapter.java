/*
 * Builds one OtherProductsFragment per tab for a ViewPager2. Each page gets the three click
 * callbacks set directly on the fragment. Its arguments carry the product list of the tab
 * component at the same position. The page count is fixed at construction, and tabComponents is
 * only read by index.
 */
package app.productdetail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rennetor.pelroro.features.otherproducts.presentation.OtherProductsFragment;
import com.rennetor.pelroro.features.productdetail.data.dto.response.ReferenceDetailTabComponentUiModel;
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel;

import java.util.ArrayList;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class OtherProductsPagerAdapter extends FragmentStateAdapter {
	public final kotlin.jvm.functions.Function1 onFavoriteClick;

	public final ArrayList tabComponents;

	public final kotlin.jvm.functions.Function1 onLoginPopup;

	public final kotlin.jvm.functions.Function1 onItemClick;

	public final int count;

	public OtherProductsPagerAdapter(FragmentActivity activity, int count, ArrayList tabComponents, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onFavoriteClick, kotlin.jvm.functions.Function1 onLoginPopup) {
		// Using the activity's fragment manager and lifecycle ties the pages to the activity
		// rather than to an enclosing fragment.
		super(activity.getSupportFragmentManager(), activity.getLifecycle());
		this.count = count;
		this.tabComponents = tabComponents;
		this.onItemClick = onItemClick;
		this.onFavoriteClick = onFavoriteClick;
		this.onLoginPopup = onLoginPopup;
	}

	@Override
	public final int getItemCount() {
		// The count comes from the constructor, not from tabComponents. If it exceeds that list's
		// size, createFragment() throws for the extra positions.
		return this.count;
	}

	@Override
	public final Fragment createFragment(int position) {
		ArrayList<ProductUiModel> productDataList;
		int i = OtherProductsFragment.defaultIndex;
		kotlin.jvm.functions.Function1 itemClick = this.onItemClick;
		kotlin.jvm.functions.Function1 favClick = this.onFavoriteClick;
		kotlin.jvm.functions.Function1 loginPopup = this.onLoginPopup;
		OtherProductsFragment otherProductsFragment = new OtherProductsFragment();
		// The callbacks are set on each new fragment before it is returned, so every page shares
		// the same three functions.
		otherProductsFragment.setItemClickListener(itemClick);
		otherProductsFragment.setFavoriteClickListener(favClick);
		otherProductsFragment.setLoginRequiredListener(loginPopup);
		Bundle bundle = new Bundle();
		ArrayList components = this.tabComponents;
		String str = "OTHER_FRAGMENT_ARGUMENT_KEY";
		if (components != null) {
			// List positions match page positions: page 2 takes the products of the third entry in
			// tabComponents.
			ReferenceDetailTabComponentUiModel referenceDetailTabComponentUiModel = (ReferenceDetailTabComponentUiModel)components.get(position);
			if (referenceDetailTabComponentUiModel != null) {
				productDataList = referenceDetailTabComponentUiModel.getProductDataList();
			} else {
				productDataList = null;
			}
		} else {
			productDataList = null;
		}
		// When tabComponents or its entry at this position is null, null is stored under the key,
		// so the page gets an argument with no list.
		bundle.putParcelableArrayList(str, productDataList);
		otherProductsFragment.setArguments(bundle);
		return otherProductsFragment;
	}
}
