/*
 * Click listener that takes the user from a DeliveryInformationFragment to the home page
 * destination through the fragment's navigation controller. The action code given at construction
 * picks the switch branch, and both the 0 branch and the default branch make the same navigate
 * call.
 */
package app.delivery;

import android.view.View;

import com.rennetor.pelroro.features.order.presentation.deliveryinformation.DeliveryInformationFragment;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import app.util2.NavigationHelper;

public final class DeliveryInfoClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View unused) {
		switch (action) {
			case 0: {
				DeliveryInformationFragment handler = fragment;
				NavigationHelper.navigate(FragmentNavigation.findNavController(handler), ResourceIds.homePageFragment, null, 6);

				break;
			}
			default: {
				DeliveryInformationFragment handler2 = fragment;
				NavigationHelper.navigate(FragmentNavigation.findNavController(handler2), ResourceIds.homePageFragment, null, 6);

				break;
			}
		}
	}

	public final int action;
	public final DeliveryInformationFragment fragment;

	/**
	 * Holds the fragment whose navigation controller is looked up on each click, not at
	 * construction.
	 */
	public DeliveryInfoClickListener(DeliveryInformationFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}
}
