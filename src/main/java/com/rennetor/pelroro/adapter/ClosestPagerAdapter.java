package com.rennetor.pelroro.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rennetor.pelroro.activity.ClosestActivity;
import com.rennetor.pelroro.fragment.ShopListFragment;

/**
 * The closest-shops tabs, once the shops are loaded: page 0 nearest first, page 1 the searchable
 * list. No page exists before the load.
 */
public class ClosestPagerAdapter extends FragmentPagerAdapter {

    public String[] titles;

    public ClosestPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return ShopListFragment.newInstance(position == 0);
    }

    @Override
    public int getCount() {
        return ClosestActivity.shops == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
