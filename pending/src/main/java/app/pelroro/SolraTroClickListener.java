package app.pelroro;

import android.view.View;

import com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroFragment;
import com.rennetor.pelroro.features.login.data.utils.LoginNavigationDirectionType;

import app.dispatch2.LoginNavigator;

import app.pelroro.core.FragmentNavigation;

/**
 * action selects the target: 0 goes to login navigation, while 1 and every other value open a URL
 * read from shared preferences.
 */
public final class SolraTroClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View unused) {
		switch (action) {
			case 0: {
				int index = SolraTroFragment.INITIAL_INDEX;
				SolraTroFragment handler = fragment;
				LoginNavigationDirectionType direction = LoginNavigator.direction;

				LoginNavigator.navigate(FragmentNavigation.findNavController(handler), handler.requireActivity());

				break;
			}
			case 1: {
				int index = SolraTroFragment.INITIAL_INDEX;
				SolraTroFragment handler2 = fragment;
				// The two URL branches read different keys; any action above 1 uses the second
				// key.
				handler2.openUrl(String.valueOf(handler2.getSharedPrefs().preferences.getString("image_3_genckartus1", "")));

				break;
			}
			default: {
				int index = SolraTroFragment.INITIAL_INDEX;
				SolraTroFragment handler = fragment;
				handler.openUrl(String.valueOf(handler.getSharedPrefs().preferences.getString("image_3B_genckartus1", "")));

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
