/*
 * Shows a how-to screen with two click handlers. Each logs an analytics event under the how-to
 * category with a null label, then either opens ClosestActivity or opens the URL from the url_mavi
 * string.
 */
package com.rennetor.pelroro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rennetor.pelroro.PelroroApp;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.base.BaseActivity;

public class HowToActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to);
        setHomeEnabled(true);
    }

    @Override
    protected void onResume() {
        // Screen tracking runs on every resume, not only when the activity is created.
        super.onResume();
        ((PelroroApp) getApplication()).trackScreen(R.string.screen_name_how_to);
    }

    public void closestMaviClick(View view) {
        ((PelroroApp) getApplication()).trackEventWithLabel(R.string.category_how_to, R.string.action_closest, null);

        startActivity(new Intent(this, ClosestActivity.class));
    }

    public void maviWebClick(View view) {
        ((PelroroApp) getApplication()).trackEventWithLabel(R.string.category_how_to, R.string.action_mavi_com, null);

        openUrl(getString(R.string.url_mavi));
    }
}
