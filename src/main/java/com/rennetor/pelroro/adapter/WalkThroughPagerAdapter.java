/*
 * Runs the intro as three pages. getItem stores only the page index in the arguments. PageFragment
 * uses that index to pick an entry of the walkthrough_pages string array, which becomes the text
 * of the inflated page_walkthrough view.
 */
package com.rennetor.pelroro.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rennetor.pelroro.R;

/** The intro pages, one per entry of walkthrough_pages. */
public class WalkThroughPagerAdapter extends FragmentPagerAdapter {

    public WalkThroughPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        PageFragment page = new PageFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    /**
     * Fixed at 3, so walkthrough_pages is read at indexes 0, 1 and 2.
     */
    private static final int PAGE_COUNT = 3;

    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView page = (TextView) inflater.inflate(R.layout.page_walkthrough, container, false);
            // The text is looked up when the view is built, so a recreated page reads the array
            // again from its saved index.
            page.setText(getResources().getStringArray(R.array.walkthrough_pages)[requireArguments().getInt("position")]);
            return page;
        }
    }
}
