/*
 * Pages through the collections, one full-screen image per page. getItem puts only the image
 * address into the page's arguments. PageFragment then loads that address into the inflated
 * page_collection ImageView through the shared ImageLoader.
 */
package com.rennetor.pelroro.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.model.Collection;

import java.util.ArrayList;

/** One full-screen image page per collection (a tap calls the activity's pagerItemClick). */
public class CollectionPagerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Collection> collections;

    public CollectionPagerAdapter(FragmentManager fragmentManager, ArrayList<Collection> collections) {
        super(fragmentManager);
        // Keeps the caller's list itself, so getCount and getItem follow whatever the caller later
        // puts in it.
        this.collections = collections;
    }

    @Override
    public Fragment getItem(int position) {
        PageFragment page = new PageFragment();
        Bundle args = new Bundle();
        // The address goes in the arguments rather than a field, so the page can be rebuilt from
        // its saved arguments after this state adapter drops it.
        args.putString("image", collections.get(position).getImage());
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return collections.size();
    }

    /**
     * Public and static so the fragment manager can recreate it through the no-argument
     * constructor.
     */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView image = (ImageView) inflater.inflate(R.layout.page_collection, container, false);
            ImageLoader.getInstance().displayImage(requireArguments().getString("image"), image);
            return image;
        }
    }
}
