package com.rennetor.pelroro.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.core.util.DialogHelper;
import com.rennetor.pelroro.R;

/**
 * Base of the oldest version's screens: the action bar's up button and title, the enter
 * transition and opening web pages.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen that plays its own enter transition returns true and skips the default one.
        if (!handleEnterTransition()) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.activity_transition_fade_out);
        }
    }

    /** Returns true when the screen has set its own enter transition. */
    protected boolean handleEnterTransition() {
        return false;
    }

    protected void setHomeUp(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    protected void setHomeEnabled(boolean enabled) {
        setHomeUp(enabled);
    }

    protected void setHomeAsUpEnabled(boolean enabled) {
        setHomeUp(enabled);
    }

    protected void setUpNavigation(boolean enabled) {
        setHomeUp(enabled);
    }

    protected void setToolbarTitle(int title) {
        setTitle(title);
    }

    protected void setScreenTitle(int title) {
        setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Opens the address in a browser, through a chooser. */
    protected void openUrl(String url) {
        DialogHelper.startChooser(this, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    protected void openLink(String link) {
        openUrl(link);
    }
}
