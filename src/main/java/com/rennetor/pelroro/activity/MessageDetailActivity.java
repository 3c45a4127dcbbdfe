package com.rennetor.pelroro.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.base.BaseActivity;

/**
 * One push inbox message (extras notifCode, notifDate, notifMessage, notifStatus, notifUrl).
 * Opening an unread message answers 12, so the inbox marks its row read.
 */
public class MessageDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        setHomeUp(true);

        ((TextView) findViewById(R.id.messageDate)).setText(getIntent().getStringExtra("notifDate"));
        ((TextView) findViewById(R.id.messageText)).setText(getIntent().getStringExtra("notifMessage"));
        if (!getIntent().getBooleanExtra("notifStatus", false)) {
            setResult(12);
        }
    }
}
