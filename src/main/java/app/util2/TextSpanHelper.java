/*
 * Styles TextView text with Android spans. applyLinks makes the given substrings clickable and
 * bold, optionally bolds one section and every occurrence of given keywords, then installs
 * LinkMovementMethod. The two shorter applyLinks overloads funnel into the seven-argument one,
 * whose defaultsMask decides which optional arguments are dropped. The price helpers shrink the
 * text from the first comma onward, and small setters handle enabled state and colour resources.
 */
package app.util2;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import app.ui.text.ClickableColorSpan;
import functions.NullaryFunction;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public abstract class TextSpanHelper {

    public static final int SPAN_FLAG = 0;

    /** The links in the given colour, with no bold section. */
    public static void applyLinks(TextView textView, String fullText, Pair<SpannableString, NullaryFunction>[] links, Integer linkColorResId) {
        // Mask 0 keeps every optional argument, so the colour is applied, while the bold section
        // and indicators are null because they are passed as null.
        applyLinks(textView, fullText, links, linkColorResId, null, null, 0);
    }

    /** applyLinks with its defaults, for Kotlin callers whose link actions are lambdas. */
    @SuppressWarnings("unchecked")
    public static void applyLinks(TextView textView, String fullText, Pair<SpannableString, ? extends Function0<?>>[] links) {
        // Generic arrays cannot be created directly, so a raw Pair array is used, and each
        // Function0 is adapted to NullaryFunction through a reference to its invoke.
        Pair<SpannableString, NullaryFunction>[] actions = new Pair[links.length];
        for (int i = 0; i < links.length; i++) {
            Function0<?> action = links[i].getSecond();
            actions[i] = new Pair<>(links[i].getFirst(), action::invoke);
        }
        // 28 is 4 + 8 + 16, so all three option bits are set and colour, bold section and
        // indicators all become null.
        applyLinks(textView, fullText, actions, null, null, null, 28);
    }

    public static void applyLinks(
            TextView textView,
            String fullText,
            Pair<SpannableString, NullaryFunction>[] links,
            Integer linkColorResId,
            String boldSection,
            List<String> boldIndicators,
            int defaultsMask) {
        // Set bits in defaultsMask replace the optional arguments with null
        Integer color;
        String text;
        // Bit 4 drops the colour, bit 8 the bold section and bit 16 the indicators; for example,
        // mask 12 drops the first two and keeps the indicators.
        if ((defaultsMask & 4) != 0) {
            color = null;
        } else {
            color = linkColorResId;
        }

        if ((defaultsMask & 8) != 0) {
            text = null;
        } else {
            text = boldSection;
        }

        List<String> bold2;
        if ((defaultsMask & 16) != 0) {
            bold2 = null;
        } else {
            bold2 = boldIndicators;
        }

        // These checks run after the mask handling and throw when textView or links is null.
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(links, "links");

        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);

        for (Pair<SpannableString, NullaryFunction> link : links) {
            SpannableString linkText = link.getFirst();
            NullaryFunction action = link.getSecond();
            String linkString = linkText.toString();
            Intrinsics.checkNotNullExpressionValue(linkString, "toString(...)");
            // Each link is found by its plain text in fullText, and only that one match is styled.
            // When the search finds nothing, the result is negative and the link is skipped
            // without error.
            int start = StringUtils.indexOf(fullText, linkString, 0, false, 6);
            if (start >= 0) {
                int total = linkText.length() + start;
                spannable.setSpan(new ClickableColorSpan(action, color, textView), start, total, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, total, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        if (text != null) {
            int boldStart = StringUtils.indexOf(fullText, text, 0, false, 6);
            if (boldStart >= 0) {
                int boldEnd = boldStart + text.length();
                spannable.setSpan(new StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        if (bold2 != null) {
            for (String key : bold2) {
                // Empty keys are skipped because the next search would start at idx + 0 and find
                // the same spot forever.
                if (key.length() > 0) {
                    // Searching resumes right after each match, so matches never overlap: "aa" in
                    // "aaaa" bolds 0–2 and 2–4.
                    for (int idx = StringUtils.indexOf(fullText, key, 0, false, 6); idx >= 0; idx = StringUtils.indexOf(fullText, key, key.length() + idx, false, 4)) {
                        spannable.setSpan(new StyleSpan(Typeface.BOLD), idx, key.length() + idx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }

        textView.setText(spannable);
        // Clickable spans respond to touches only with a movement method such as
        // LinkMovementMethod set on the view.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public static final void setEnabledWithTextColor(AppCompatTextView textView, boolean enabled) {
        // The view is enabled when the flag is false. The colour is the ARGB int -1 when the flag
        // is true and -16777216 otherwise.
        textView.setEnabled(!enabled);
        int textColor = enabled ? -1 : -16777216;
        textView.setTextColor(textColor);
    }

    public static final void setPriceText(TextView textView, Double price) {
        String text = PriceFormatter.format(price);
        int comma = StringUtils.indexOf(text, ",", 0, false, 6);


        if (comma != -1) {
            SpannableString spannable = new SpannableString(text);
            // Everything from the comma to the end is drawn at half size; for "12,99" that is
            // ",99".
            spannable.setSpan(new RelativeSizeSpan(0.5f), comma, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        } else {
            textView.setText(text);
        }
    }

    /** A price that comes as text (the favourites' rows): drawn as setPriceTextWithSuperscript draws it. */
    public static final void setPriceText(TextView textView, String price) {
        setPriceTextWithSuperscript(textView, price);
    }

    public static final void setPriceTextWithSuperscript(TextView view, String price) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(price, "price");
        SpannableString spannable;
        if (StringUtils.contains(price, ",", false)) {
            String[] parts = StringUtils.split(price, new String[]{","}).toArray(new String[0]);
            // The span starts at the integer part's length; for "12,99", parts[0] is "12", so
            // ",99" (indexes 2 to 5) is drawn at 0.7 size.
            int integerLength = parts[0].length();
            spannable = new SpannableString(price);
            spannable.setSpan(new RelativeSizeSpan(0.7f), integerLength, price.length(), 0);
        } else {
            spannable = new SpannableString(price);
        }
        view.setText(spannable);
    }

    public static final void setTextColorResource(TextView textView, int colorResId) {
        // Context.getColor turns the resource id into a colour int using the view's own context.
        textView.setTextColor(textView.getContext().getColor(colorResId));
    }

}
