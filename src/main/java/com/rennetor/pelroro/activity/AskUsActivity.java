/*
 * Shows a help screen of four question items; a click records an analytics event and opens a mail
 * chooser addressed to the support address from resources, with a subject chosen per item. The
 * first item is hidden when logged in and its mail carries a fixed text; the other three go
 * through sendSupportMail, which adds the user's card and phone numbers when logged in.
 */
package com.rennetor.pelroro.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.ShareCompat;
import android.view.View;

import com.core.util.DialogHelper;
import com.rennetor.pelroro.PelroroApp;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.base.BaseActivity;
import com.rennetor.pelroro.listener.SettingsItemListener;
import com.rennetor.pelroro.util.ImageStorage;
import com.rennetor.pelroro.view.SettingsFormItem;

public class AskUsActivity extends BaseActivity implements SettingsItemListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_us);

        setHomeUp(true);

        // The first item gets the click listener only when logged out; when logged in it is
        // removed from the layout, so the askField1 case below can fire only for logged-out users.
        SettingsFormItem askField1 = (SettingsFormItem) findViewById(R.id.askField1);
        if (!ImageStorage.isLoggedIn()) {
            askField1.setListener(this);
        } else {
            askField1.setVisibility(View.GONE);
        }

        ((SettingsFormItem) findViewById(R.id.askField2)).setListener(this);
        ((SettingsFormItem) findViewById(R.id.askField3)).setListener(this);
        ((SettingsFormItem) findViewById(R.id.askField4)).setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((PelroroApp) getApplication()).trackScreen(R.string.screen_name_ask_us);
    }

    @Override
    public final void onItemClick(int id) {
        // Each case sends the Ask Us category with an item-specific action and a null label, so
        // trackEventStrings omits &el; ids other than the four fields are ignored.
        switch (id) {
            case R.id.askField1:
                ((PelroroApp) getApplication()).trackEventWithLabel(R.string.category_ask_us, R.string.action_cannot_save_pelroro, null);
                sendMail(getString(R.string.mail_subject_ask_matter_1), getString(R.string.mail_text_ask_matter_1));
                break;
            case R.id.askField2:
                ((PelroroApp) getApplication()).trackEventWithLabel(R.string.category_ask_us, R.string.action_pelroro_point, null);
                sendSupportMail(R.string.mail_subject_ask_matter_2);
                break;
            case R.id.askField3:
                ((PelroroApp) getApplication()).trackEventWithLabel(R.string.category_ask_us, R.string.action_pelroro_campaigns, null);
                sendSupportMail(R.string.mail_subject_ask_matter_3);
                break;
            case R.id.askField4:
                ((PelroroApp) getApplication()).trackEventWithLabel(R.string.category_ask_us, R.string.action_others, null);
                sendSupportMail(R.string.mail_subject_ask_matter_4);
                break;
        }
    }

    @Override
    public final void onSwitchChanged(int id, boolean value) {

    }

    /**
     * The body holds the card number and then the phone, matching the argument order of
     * mail_text_user. It is empty when logged out. Relies on getUserData() returning a stored user
     * whenever isLoggedIn() is true.
     */
    private void sendSupportMail(int matter) {
        String content = "";
        if (ImageStorage.isLoggedIn()) {
            // getUserData() is called twice here, and both calls return the same cached object.
            content = String.format(getString(R.string.mail_text_user), ((PelroroApp) getApplication()).getUserData().getPelroroNumber(), ((PelroroApp) getApplication()).getUserData().getPhoneNumber());
        }
        sendMail(getString(matter), content);
    }

    /**
     * Builds a share intent with subject, body and recipient, then hands it to
     * DialogHelper.startChooser rather than starting it directly.
     */
    private void sendMail(String subject, String content) {
        ShareCompat.IntentBuilder intentBuilder = ShareCompat.IntentBuilder.from(this);
        intentBuilder.setType("plain/text");
        intentBuilder.setSubject(subject);
        intentBuilder.setText((CharSequence) content);
        intentBuilder.addEmailTo(getString(R.string.mail_to_mavi));

        Intent sendIntent = intentBuilder.getIntent();
        DialogHelper.startChooser(this, sendIntent);
    }

}
