/*
 * Drives a countdown display: a CountDownTimer that, on each tick, splits the remaining
 * milliseconds into day, hour, minute and second text and passes two of those values, each with a
 * short label from string resources, to CountDownView.setClockText. The four builders come from
 * the caller and are rewritten in place. formatUnit fills one builder per call, and onTick then
 * reads the builders' lengths to choose which pair to show. When the timer ends, onFinish hands
 * control back to the view through its lifecycle owner.
 */
package com.rennetor.pelroro.common.customview;

import android.os.CountDownTimer;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.t_2;

import app.res.StringResources;

import lr.u_2;

import ro.f_2;

/**
 * Ticks once per 1000 ms. Each tick shows two units, and an empty builder marks a unit whose value
 * is zero.
 */
public final class CountDownTicker extends CountDownTimer {
    public final CountDownView countDownView;

    /**
     * Held by reference, so the caller sees the text each tick writes here; the same holds for the
     * hours, minutes and seconds builders.
     */
    public final StringBuilder daysBuilder;

    public final StringBuilder hoursBuilder;

    public final StringBuilder minutesBuilder;

    public final StringBuilder secondsBuilder;

    public final StringBuilder scratchBuilder = new StringBuilder();

    public CountDownTicker(long millisInFuture, CountDownView countDownView, StringBuilder daysBuilder, StringBuilder hoursBuilder, StringBuilder minutesBuilder, StringBuilder secondsBuilder) {
        super(millisInFuture, 1000L);
        this.countDownView = countDownView;
        this.daysBuilder = daysBuilder;
        this.hoursBuilder = hoursBuilder;
        this.minutesBuilder = minutesBuilder;
        this.secondsBuilder = secondsBuilder;
    }

    /**
     * A unit of zero leaves the builder empty rather than "0", and callers rely on that to pick
     * labels. With 125000 ms, minutes gives 2 and seconds gives 125 % 60 = 5.
     */
    public final void formatUnit(long millis, long divider, StringBuilder builder) {
        StringBuilder scratch = this.scratchBuilder;
        scratch.setLength(0);
        // Hours wrap at 24 so that whole days move into the day count: with 90000000 ms, 90000000
        // / 3600000 = 25 and 25 % 24 = 1. Every other divider uses 60.
        long value = (millis / divider) % (divider == 3600000L ? 24 : 60);
        if (value > 0) {
            builder.delete(0, builder.length());
            builder.append(value);
        } else {
            builder.setLength(0);
        }
    }

    @Override
    public final void onFinish() {
        CountDownView countDownView = this.countDownView;
        LifecycleOwner lifecycleOwner = countDownView.viewLifecycleOwner;
        if (lifecycleOwner != null) {
            // Runs only when the view has a lifecycle owner; otherwise finishing leaves the
            // display as the last tick set it.
            u_2.i(t_2.d(lifecycleOwner), null, new CountDownView$countDownTimer$1$onFinish$1(countDownView, null), 3);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        StringBuilder scratch = this.scratchBuilder;
        scratch.setLength(0);
        // All four units are filled before any choice is made, because the branches below test the
        // length of each builder.
        formatUnit(millisUntilFinished, 86400000L, this.daysBuilder);
        scratch.delete(0, scratch.length());
        formatUnit(millisUntilFinished, 3600000L, this.hoursBuilder);
        scratch.delete(0, scratch.length());
        formatUnit(millisUntilFinished, 60000L, this.minutesBuilder);
        scratch.delete(0, scratch.length());
        formatUnit(millisUntilFinished, 1000L, this.secondsBuilder);
        StringBuilder days = this.daysBuilder;
        int length = days.length();
        StringBuilder hours = this.hoursBuilder;
        StringBuilder minutes = this.minutesBuilder;
        StringBuilder seconds = this.secondsBuilder;
        CountDownView countDownView = this.countDownView;
        // Without days the pair is hours+minutes, then hours+seconds if minutes are zero, else
        // minutes+seconds. With 45000 ms the minutes side stays empty and seconds shows 45.
        if (length == 0) {
            // With 3605000 ms, hours is 1, minutes is 60 % 60 = 0 and seconds is 5, so hours and
            // seconds are shown.
            if (hours.length() > 0) {
                if (minutes.length() > 0) {
                    // Labels are fetched again on every tick, from either the view's context or
                    // its binding root's context, depending on the branch.
                    String firstLabel = countDownView.getContext().getString(StringResources.hour_short);
                    f_2.f(firstLabel, "getString(...)");
                    String secondLabel = ((FrameLayout) countDownView.binding.root).getContext().getString(StringResources.minute_short);
                    f_2.f(secondLabel, "getString(...)");
                    countDownView.setClockText(hours, firstLabel, minutes, secondLabel);
                    return;
                }
                String firstLabel = countDownView.getContext().getString(StringResources.hour_short);
                f_2.f(firstLabel, "getString(...)");
                String secondLabel = ((FrameLayout) countDownView.binding.root).getContext().getString(StringResources.second_short);
                f_2.f(secondLabel, "getString(...)");
                countDownView.setClockText(hours, firstLabel, seconds, secondLabel);
                return;
            }
            // Both days and hours are zero here, so the pair is always minutes and seconds, even
            // when minutes is empty.
            String firstLabel = ((FrameLayout) countDownView.binding.root).getContext().getString(StringResources.minute_short);
            f_2.f(firstLabel, "getString(...)");
            String secondLabel = ((FrameLayout) countDownView.binding.root).getContext().getString(StringResources.second_short);
            f_2.f(secondLabel, "getString(...)");
            countDownView.setClockText(minutes, firstLabel, seconds, secondLabel);
            return;
        }
        // With days, the second unit is the first nonzero one among hours, minutes and seconds. If
        // all three are zero, the seconds builder is shown empty.
        if (hours.length() > 0) {
            String firstLabel = countDownView.getContext().getString(StringResources.day_capital_letter);
            f_2.f(firstLabel, "getString(...)");
            String secondLabel = countDownView.getContext().getString(StringResources.hour_short);
            f_2.f(secondLabel, "getString(...)");
            countDownView.setClockText(days, firstLabel, hours, secondLabel);
            return;
        }
        // With 86520000 ms, days is 1, hours is 24 % 24 = 0 and minutes is 1442 % 60 = 2, so days
        // and minutes are shown.
        if (minutes.length() > 0) {
            String firstLabel = countDownView.getContext().getString(StringResources.day_capital_letter);
            f_2.f(firstLabel, "getString(...)");
            String secondLabel = ((FrameLayout) countDownView.binding.root).getContext().getString(StringResources.minute_short);
            f_2.f(secondLabel, "getString(...)");
            countDownView.setClockText(days, firstLabel, minutes, secondLabel);
            return;
        }
        String firstLabel = countDownView.getContext().getString(StringResources.day_capital_letter);
        f_2.f(firstLabel, "getString(...)");
        String secondLabel = ((FrameLayout) countDownView.binding.root).getContext().getString(StringResources.second_short);
        f_2.f(secondLabel, "getString(...)");
        countDownView.setClockText(days, firstLabel, seconds, secondLabel);
    }
}
