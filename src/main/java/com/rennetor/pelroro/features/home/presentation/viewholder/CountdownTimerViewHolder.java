/*
 * Drives a banner countdown. A CountDownTimer ticking once per second splits the remaining
 * milliseconds into day, hour, minute and second values and shows each in its own text view. It
 * also shows the two largest non-zero units with their short labels. Every view update is posted
 * as a coroutine launched in the lifecycle scope of the holder's lifecycle owner, so the tick
 * callbacks only compute values and hand them over. The four unit builders come from the caller,
 * and updateTimeUnit refills them on every tick before onTick reads them to choose which pair to
 * show.
 */
package com.rennetor.pelroro.features.home.presentation.viewholder;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.rennetor.pelroro.databinding.LayoutSimpleBannerBinding;

import app.res.StringResources;

import app.ui.talkback.CountdownViewHolder;

public final class CountdownTimerViewHolder extends CountDownTimer {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Source of the view binding and of the lifecycle owner whose scope runs every UI coroutine
     * here.
     */
    public final CountdownViewHolder holder;
    /**
     * These four builders hold the digits of the latest unit values; an empty builder means that
     * unit was zero on the latest tick.
     */
    public final StringBuilder dayBuilder;
    public final StringBuilder hourBuilder;
    public final StringBuilder minuteBuilder;
    public final StringBuilder secondBuilder;
    /**
     * Gets the localized remaining-time text appended at the start of each tick and is emptied
     * again at its end, so its contents do not build up across ticks.
     */
    public final StringBuilder timeBuilder;

    /**
     * Cleared at the start of each tick and again in every updateTimeUnit call.
     */
    public final StringBuilder scratchBuilder = new StringBuilder();

    public CountdownTimerViewHolder(long millisInFuture, CountdownViewHolder countdownViewHolder, StringBuilder timeBuilder, StringBuilder dayBuilder, StringBuilder hourBuilder, StringBuilder minuteBuilder, StringBuilder secondBuilder) {
        // The interval is 1000 ms, so onTick runs about once per second until millisInFuture has
        // elapsed.
        super(millisInFuture, 1000L);
        this.holder = countdownViewHolder;
        this.timeBuilder = timeBuilder;
        this.dayBuilder = dayBuilder;
        this.hourBuilder = hourBuilder;
        this.minuteBuilder = minuteBuilder;
        this.secondBuilder = secondBuilder;
    }

    @Override
    public final void onFinish() {
        CountdownViewHolder countdownViewHolder = this.holder;
        // The finishing work runs as a coroutine in the owner's lifecycle scope, which the
        // lifecycle library cancels once the owner is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(countdownViewHolder.lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, HolderCoroutinesKt.onFinishBlock(this, countdownViewHolder));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        LayoutSimpleBannerBinding binding = this.holder.binding;
        String remainingTime = binding.getRoot().getContext().getString(StringResources.remaining_time);
        // StringBuilder.append returns the same builder, so remainingText and timeBuilder are one
        // object, and setLength(0) at the end of this method clears both.
        StringBuilder remainingText = this.timeBuilder.append(remainingTime);
        this.scratchBuilder.setLength(0);
        AppCompatTextView dayView = binding.dayView;
        StringBuilder dayBuilder = this.dayBuilder;
        // Each call fills its builder with (millis / unit) % 60 (% 24 for hours), or leaves it
        // empty when that is zero. For 3,723,000 ms: 0 days (empty), 1 hour, 62 % 60 = 2 minutes,
        // 3,723 % 60 = 3 seconds.
        updateTimeUnit(millisUntilFinished, 86400000L, dayView, dayBuilder);
        AppCompatTextView hourView = binding.hourView;
        StringBuilder hourBuilder = this.hourBuilder;
        updateTimeUnit(millisUntilFinished, 3600000L, hourView, hourBuilder);
        AppCompatTextView minuteView = binding.minuteView;
        StringBuilder minuteBuilder = this.minuteBuilder;
        updateTimeUnit(millisUntilFinished, 60000L, minuteView, minuteBuilder);
        AppCompatTextView secondView = binding.secondView;
        StringBuilder secondBuilder = this.secondBuilder;
        updateTimeUnit(millisUntilFinished, 1000L, secondView, secondBuilder);
        // Show the two largest units that are still non-zero.
        String days = dayBuilder.toString();
        if (days.length() > 0) {
            String hours = hourBuilder.toString();
            // For 90,061,000 ms (1 d 1 h 1 min 1 s) days and hours are both "1", so this branch
            // pairs them and minutes and seconds are not shown.
            if (hours.length() > 0) {
                String dayUnit = binding.getRoot().getContext().getString(StringResources.day_capital_letter);
                String hourUnit = binding.getRoot().getContext().getString(StringResources.hour_short);
                setTextViewText(dayBuilder, dayUnit, hourBuilder, hourUnit);
            } else {
                // Days without hours fall back to minutes, skipping the hour slot rather than
                // showing a zero.
                String minutes = minuteBuilder.toString();
                if (minutes.length() > 0) {
                    String dayUnit = binding.getRoot().getContext().getString(StringResources.day_capital_letter);
                    String minuteUnit = binding.getRoot().getContext().getString(StringResources.minute_short);
                    setTextViewText(dayBuilder, dayUnit, minuteBuilder, minuteUnit);
                } else {
                    // Days with zero hours and minutes pair with seconds even when the seconds
                    // builder is empty too, so the trailing slot can carry no digits.
                    String dayUnit = binding.getRoot().getContext().getString(StringResources.day_capital_letter);
                    String secondUnit = binding.getRoot().getContext().getString(StringResources.second_short);
                    setTextViewText(dayBuilder, dayUnit, secondBuilder, secondUnit);
                }
            }
        } else {
            String hours = hourBuilder.toString();
            if (hours.length() > 0) {
                String minutes = minuteBuilder.toString();
                if (minutes.length() > 0) {
                    String hourUnit = binding.getRoot().getContext().getString(StringResources.hour_short);
                    String minuteUnit = binding.getRoot().getContext().getString(StringResources.minute_short);
                    setTextViewText(hourBuilder, hourUnit, minuteBuilder, minuteUnit);
                } else {
                    // An exact number of hours, e.g. 7,200,000 ms, gives 2 hours with minutes and
                    // seconds both 0, so hours pair with an empty seconds value.
                    String hourUnit = binding.getRoot().getContext().getString(StringResources.hour_short);
                    String secondUnit = binding.getRoot().getContext().getString(StringResources.second_short);
                    setTextViewText(hourBuilder, hourUnit, secondBuilder, secondUnit);
                }
            } else {
                // With days and hours both zero, minutes and seconds are used whichever of them is
                // empty; under 1000 ms both are empty.
                String minuteUnit = binding.getRoot().getContext().getString(StringResources.minute_short);
                String secondUnit = binding.getRoot().getContext().getString(StringResources.second_short);
                setTextViewText(minuteBuilder, minuteUnit, secondBuilder, secondUnit);
            }
        }
        remainingText.setLength(0);
    }

    /**
     * Posts a single text update carrying a value and unit for the leading slot and another for
     * the trailing slot; the builders are handed over as CharSequence, not turned into strings
     * here.
     */
    public final void setTextViewText(CharSequence leadingValue, String leadingUnit, CharSequence trailingValue, String trailingUnit) {
        CountdownViewHolder countdownViewHolder = this.holder;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(countdownViewHolder.lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, HolderCoroutinesKt.setTextViewTextBlock(countdownViewHolder, leadingValue, leadingUnit, trailingValue, trailingUnit));
    }

    /**
     * Computes one unit's value, posts it to textView through a lifecycle-scoped coroutine, then
     * stores its digits in builder for onTick's pair choice. The coroutine is given unitValue and
     * this timer, not builder.
     */
    public final void updateTimeUnit(long millisUntilFinished, long unitMillis, TextView textView, StringBuilder builder) {
        this.scratchBuilder.setLength(0);
        // The modulus is chosen by comparing unitMillis with one hour, so only the hour call wraps
        // at 24.
        long unitValue = (millisUntilFinished / unitMillis) % (unitMillis == 3600000L ? 24 : 60);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.holder.lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, HolderCoroutinesKt.updateTimeUnitBlock(textView, this, unitValue));
        // A zero value leaves the builder empty, which onTick reads as an absent unit.
        if (unitValue > 0) {
            builder.delete(0, builder.length());
            builder.append(unitValue);
        } else {
            builder.setLength(0);
        }
    }
}
