// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation). The served 2.2.0 AAR is built on
// the support library (android.support.v4/v7/design), which is not on the class path under AndroidX, so
// its classes fail at run time; the AAR stays in pom.xml for its resources and R class, and these
// stand-ins, compiled from stubs/, take the place of its classes of the same names.
// A bar of equal tabs, each an icon over a title with an optional badge; the current tab is drawn in
// the accent colour, the others in the inactive colour. A tap (or setCurrentItem) asks the
// OnTabSelectedListener and selects the tab when the listener returns true.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's view, this stub draws plain tabs with no selection animation, ripple or
 * hide-on-scroll behaviour. Most setters, addItem and setNotification among them, throw away every
 * tab view and rebuild all of them from the items and notifications lists. The two lists stay the
 * same length because addItem appends an empty badge slot for each item.
 */
public class AHBottomNavigation extends FrameLayout {
    public enum TitleState {
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<AHNotification> notifications = new ArrayList<>();
    private final LinearLayout container;
    private OnTabSelectedListener tabSelectedListener;
    private Typeface titleTypeface;
    private int accentColor = Color.parseColor("#F63D2B");
    private int inactiveColor = Color.parseColor("#747474");
    private int notificationBackgroundColor = Color.parseColor("#F63D2B");
    private int currentItem = 0;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56)));
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        notifications.add(null);
        rebuild();
    }

    public void setTitleTypeface(Typeface typeface) {
        this.titleTypeface = typeface;
        rebuild();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setAccentColor(int color) {
        this.accentColor = color;
        rebuild();
    }

    public void setInactiveColor(int color) {
        this.inactiveColor = color;
        rebuild();
    }

    /** Titles are always shown, the only state the code uses. */
    public void setTitleState(TitleState titleState) {
    }

    public void setNotificationBackgroundColor(int color) {
        this.notificationBackgroundColor = color;
        rebuild();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public void setCurrentItem(int position) {
        select(position);
    }

    public void setNotification(AHNotification notification, int position) {
        // An index outside the items is silently ignored here, whereas the library's
        // setNotification throws IndexOutOfBoundsException.
        if (position >= 0 && position < items.size()) {
            notifications.set(position, notification);
            rebuild();
        }
    }

    private void select(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        if (tabSelectedListener != null && !tabSelectedListener.onTabSelected(position, wasSelected)) {
            return;
        }
        currentItem = position;
        rebuild();
    }

    private void rebuild() {
        container.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            container.addView(tab(i), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    private View tab(int index) {
        AHBottomNavigationItem item = items.get(index);
        int color = index == currentItem ? accentColor : inactiveColor;
        Context context = getContext();

        FrameLayout tab = new FrameLayout(context);
        tab.setOnClickListener(v -> select(index));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        Drawable drawable = AppCompatResources.getDrawable(context, item.drawableRes);
        if (drawable != null) {
            drawable = drawable.mutate();
            drawable.setTint(color);
            icon.setImageDrawable(drawable);
        }
        column.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(context);
        title.setText(item.titleRes);
        title.setTextColor(color);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        if (titleTypeface != null) {
            title.setTypeface(titleTypeface);
        }
        column.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tab.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        AHNotification notification = notifications.get(index);
        if (notification != null && notification.text != null && !notification.text.isEmpty()) {
            TextView badge = new TextView(context);
            badge.setText(notification.text);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            badge.setTextColor(notification.textColor != 0 ? notification.textColor : Color.WHITE);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(8));
            background.setColor(notification.backgroundColor != 0 ? notification.backgroundColor : notificationBackgroundColor);
            badge.setBackground(background);
            LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.topMargin = dp(4);
            badgeParams.leftMargin = dp(20);
            tab.addView(badge, badgeParams);
        }
        return tab;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
