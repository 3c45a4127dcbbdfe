package com.rennetor.pelroro.activity;

import android.os.Bundle;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.base.BaseActivity;

/** The card holder's profile, opened once the card is connected; only its start is known (from ConnectPelroroActivity). */
public class ProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
    }
}
