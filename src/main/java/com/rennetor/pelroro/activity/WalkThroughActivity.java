/*
 * Runs the intro walkthrough. A pager of pages has a circle indicator, and this activity is the
 * indicator's page-change listener, so each selected page is reported through trackPage. Two
 * buttons let the user continue. One connects an account through ConnectPelroroActivity, and this
 * activity closes when that returns result 4. The other clears the session and goes straight to
 * LandingActivity.
 */
package com.rennetor.pelroro.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.rennetor.pelroro.PelroroApp;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.adapter.WalkThroughPagerAdapter;
import com.rennetor.pelroro.base.BaseActivity;
import com.rennetor.pelroro.helper.WalkThroughPageListener;
import com.rennetor.pelroro.util.ImageStorage;
import com.viewpagerindicator.CirclePageIndicator;

public class WalkThroughActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private CirclePageIndicator pageIndicator;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_walkthrough);

        viewPager = (ViewPager) findViewById(R.id.walkThroughPager);
        viewPager.setAdapter(new WalkThroughPagerAdapter(getSupportFragmentManager()));
        viewPager.setPageTransformer(true, new WalkThroughPageListener());

        pageIndicator = (CirclePageIndicator) findViewById(R.id.pageIndicator);
        pageIndicator.setViewPager(viewPager);
        // The listener is set on the indicator rather than the pager, so the indicator forwards
        // pager changes to onPageSelected.
        pageIndicator.setOnPageChangeListener(this);

        // The first page is tracked here because showing the initial page does not count as a
        // selection.
        trackPage(0);
    }

    @Override
    protected void onResume() {
        super.onResume();

        ((PelroroApp) getApplication()).trackScreen(R.string.screen_name_intro);
    }

    @Override
    protected boolean handleEnterTransition() {
        // When launched with "fromSplash", a fade is used and true tells the base class the
        // transition is handled. Otherwise the base behavior applies.
        if (getIntent().getBooleanExtra("fromSplash", false)) {
            overridePendingTransition(R.anim.activity_transition_fade_in, R.anim.activity_transition_fade_out);

            return true;
        }

        return super.handleEnterTransition();
    }

    public void connectWithPelroro(View view) {
        ((PelroroApp) getApplication()).trackEventWithLabel(R.string.category_entrance, R.string.action_with_pelroro, null);

        Intent connectIntent = new Intent(this, ConnectPelroroActivity.class);
        startActivityForResult(connectIntent, 110);
    }

    public void goWithoutPelroro(View view) {
        ((PelroroApp) getApplication()).trackEventWithLabel(R.string.category_entrance, R.string.action_without_pelroro, null);

        // The session is cleared before the landing screen opens, and finish keeps Back from
        // returning to the intro.
        ImageStorage.clearSession();

        startActivity(new Intent(this, LandingActivity.class));
        finish();
    }

    /**
     * Page numbers are reported from 1, so position 2 is tracked as the action_page text followed
     * by " 3".
     */
    private void trackPage(int position) {
        ((PelroroApp) getApplication()).trackEventStrings(R.string.category_intro, getString(R.string.action_page) + " " +
                (position + 1), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 110 with result 4 closes the walkthrough. Other results leave it open.
        if (requestCode == 110 && resultCode == 4) {
            finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        trackPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
