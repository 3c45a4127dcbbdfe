/*
 * Shows four tutorial images in a ViewPager and moves forward one page for each CallTutorialEvent
 * it receives, starting the main activity when the event reports position 3.
 */
package com.rennetor.pelroro.Activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Adapter.TutorialViewPagerAdapter;
import com.rennetor.pelroro.Events.CallTutorialEvent;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.databinding.ActivityNewTutorialBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import org.greenrobot.eventbus.Subscribe;

public class NewTutorialActivity extends BaseActivity {
    ActivityNewTutorialBinding binding;

    /**
     * Position 3 in onEvent matches the index of the fourth and last entry here.
     */
    private int[] imageUrls = {
            R.drawable.tutorial,
            R.drawable.tutorial_second,
            R.drawable.tutorial_third,
            R.drawable.tutorial_four,
    };

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        // Uses binding, so onCreateFinished must already have set it.
        TutorialViewPagerAdapter tutorialViewPagerAdapter = new TutorialViewPagerAdapter(this,imageUrls);
        binding.vpTutorial.setAdapter(tutorialViewPagerAdapter);

    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_tutorial);
    }

    @Subscribe
    public void onEvent(CallTutorialEvent item) {
        if (item != null) {
            // At position 3 the main activity is started, and the pager is still asked to advance
            // below.
            if (item.getPosition() == 3){
                NavigationHelper.getInstance().startMainActivityByKillingActivities(this);
            }
            binding.vpTutorial.setCurrentItem(getItem(+1), true);
        }
    }

    /**
     * Returns the current page plus i, so +1 from page 2 gives 3.
     */
    private int getItem(int i) {
        return binding.vpTutorial.getCurrentItem() + i;
    }
}
