package com.rennetor.pelroro.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.ui3.AlertableClickListener;
import kotlin.jvm.functions.Function0;

/**
 * Message bar with an optional action and a close button (alertable_view_dialog), placed by
 * AlertableViewsKt below or over a layout. show fades it in with the config; the action runs
 * callback and then dismisses, the close button only dismisses.
 */
public class AlertableView extends FrameLayout {

    public enum MessageType {
        INFO
    }

    /** The action of the message shown, run by the action button before it dismisses. */
    public Function0 callback;

    private final TextView messageView;
    private final TextView actionView;
    private final ImageView closeView;
    private long animationDuration;

    public AlertableView(Context context) {
        this(context, null);
    }

    public AlertableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlertableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(LayoutIds.alertable_view_dialog, this, true);
        messageView = findViewById(ResourceIds.tvMessage);
        actionView = findViewById(ResourceIds.btnAction);
        closeView = findViewById(ResourceIds.ivClose);
        actionView.setOnClickListener(new AlertableClickListener(this, 0));
        closeView.setOnClickListener(new AlertableClickListener(this, 1));
        setVisibility(GONE);
    }

    public void show(MessageConfig config) {
        callback = config.onActionClick;
        animationDuration = config.animationDuration;
        messageView.setText(config.message);
        actionView.setText(config.actionText);
        actionView.setVisibility(config.actionText != null ? VISIBLE : GONE);
        closeView.setVisibility(config.showCloseButton ? VISIBLE : GONE);
        animate().cancel();
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(animationDuration).start();
    }

    public void dismiss() {
        animate().cancel();
        animate().alpha(0f).setDuration(animationDuration).withEndAction(() -> setVisibility(GONE)).start();
    }
}
