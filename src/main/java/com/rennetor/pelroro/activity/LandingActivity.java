package com.rennetor.pelroro.activity;

import android.os.Bundle;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.base.BaseActivity;

/** The oldest version's main screen after the intro; only its start is known (from WalkThroughActivity). */
public class LandingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
    }
}
