/*
 * Click listener for a SolraTroFragment whose action code picks one of three behaviours: 0 hands
 * the nav controller and the activity to LoginNavigator, 1 opens the web URL stored under the
 * image_3_genckartus1 preference, and any other value opens the one stored under
 * image_3B_genckartus1.
 */
package app.pelroro;

import android.view.View;

import com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroFragment;
import utils.LoyaltyViewExtensionsKt;

import app.dispatch2.LoginNavigator;

import app.pelroro.core.FragmentNavigation;

public final class SolraTroClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View unused) {
		switch (action) {
			case 0: {
				SolraTroFragment handler = fragment;
				LoginNavigator.navigate(FragmentNavigation.findNavController(handler), handler.requireActivity());

				break;
			}
			case 1: {
				SolraTroFragment handler2 = fragment;
				// A missing key yields the default empty string, so openWebUrl receives an empty
				// URL rather than null.
				LoyaltyViewExtensionsKt.openWebUrl(handler2.requireContext(), String.valueOf(handler2.getPreferences().prefs.getString("image_3_genckartus1", "")));

				break;
			}
			default: {
				SolraTroFragment handler = fragment;
				LoyaltyViewExtensionsKt.openWebUrl(handler.requireContext(), String.valueOf(handler.getPreferences().prefs.getString("image_3B_genckartus1", "")));

				break;
			}
		}
	}

	public final int action;
	public final SolraTroFragment fragment;

	public SolraTroClickListener(SolraTroFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}
}
