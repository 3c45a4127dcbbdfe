/*
 * Forwards tab selection from a TabLayout to one of two targets, chosen by type: a card fragment
 * that recolors its tabs and records the chosen position, or a ViewPager that is moved to the
 * selected page; reselect and unselect events do nothing.
 */
package app.ui.hilt;

import android.os.BaseBundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.rennetor.pelroro.features.kartuscard.presentation.PelroroCardFragment;

import tabs.TabCallback;

public final class TabSelectionListener implements TabCallback {
    // 0: target is a PelroroCardFragment, otherwise a ViewPager
    public final int type;
    public final Object target;

    public TabSelectionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (type) {
            case 0:
                {
                    PelroroCardFragment fragment = (PelroroCardFragment) this.target;
                    // The flag is false only when the selected tab is at position 1; a null tab or
                    // any other position passes true.
                    fragment.updateTabColor(!(tab != null && tab.getPosition() == 1));

                    BaseBundle arguments = fragment.arguments;
                    // The position is stored only when the fragment has arguments, and a null tab
                    // stores 0.
                    if (arguments != null) {
                        arguments.putInt(
                                "pelroroPosition",
                                tab != null
                                        ? tab.getPosition()
                                        : 0
                        );
                    }
                    return;
                }
            // Any type other than 0 moves the ViewPager to the tab's position, e.g. selecting tab
            // 2 shows page 2.
            default:
                ((ViewPager) this.target).setCurrentItem(tab.getPosition());
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }
}
