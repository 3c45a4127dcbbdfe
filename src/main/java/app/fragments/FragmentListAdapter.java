/*
 * Pages a ViewPager2 through a fragment list given by the caller: getItemCount reports the list's
 * size, and createFragment hands back the fragment already stored at that position.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

// Every kind shares the same behaviour: it pages through a fixed list of fragments.
public final class FragmentListAdapter extends FragmentStateAdapter {
	public final int kind;

	public final List fragments;

	public FragmentListAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList<Fragment> fragmentList, int kind) {
		super(fragmentManager, lifecycle);
		this.kind = kind;
		// The list is held by reference, not copied, so the caller's later edits change both the
		// count and the fragments returned.
		this.fragments = fragmentList;
	}

	@Override
	public final int getItemCount() {
		return this.fragments.size();
	}

	@Override
	public final Fragment createFragment(int position) {
		return (Fragment)this.fragments.get(position);
	}
}
