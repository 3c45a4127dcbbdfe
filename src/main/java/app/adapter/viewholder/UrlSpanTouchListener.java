/*
 * Turns taps on a WebViewLinkViewHolder's label into URL callbacks. On finger-up it maps the touch
 * point to a character offset through labelText's Layout. It then scans this listener's builder
 * for a URLSpan covering that offset and passes the span's URL to the owner's onOpenWebViewClick.
 */
package app.adapter.viewholder;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.binding.LabelBinding;


public final class UrlSpanTouchListener implements View.OnTouchListener {
    public final SpannableStringBuilder spannableString;
    public final WebViewLinkViewHolder owner;


    public UrlSpanTouchListener(WebViewLinkViewHolder owner, SpannableStringBuilder spannableString) {
        this.owner = owner;
        this.spannableString = spannableString;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_UP is examined, so down and move events return false and pass through.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            int x = (int) event.getX();

            int y = (int) event.getY();
            LabelBinding binding = owner.binding;
            TextView widget = binding != null ? binding.labelText : null;
            Layout layout = widget != null ? widget.getLayout() : null;

            // Any missing binding, widget or layout leaves offset null, so no span can match and
            // the method returns false.
            Number line = layout != null ? layout.getLineForVertical(y) : null;
            Integer offset = line != null ? Integer.valueOf(layout.getOffsetForHorizontal(line.intValue(), x)) : null;
            SpannableStringBuilder spannableStringBuilder = this.spannableString;
            URLSpan[] spans = spannableStringBuilder != null ? spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class) : null;
            if (spans != null) {
                for (URLSpan span : spans) {
                    // IntRange is inclusive at both ends, so a span from 5 to 12 matches offsets 5
                    // through 12, and offset 13 misses.
                    kotlin.ranges.IntRange intRange = new kotlin.ranges.IntRange(spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span));
                    if (offset != null && intRange.getFirst() <= offset.intValue() && offset.intValue() <= intRange.getLast()) {
                        String url = span.getURL();
                        // The first matching span wins, and returning true consumes the event.
                        owner.onOpenWebViewClick.invoke(url);
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
