/*
 * Turns marked-up text into styled, clickable text. makeText finds each bracketed segment.
 * addSpans then places spans over it, chosen by the marker characters right after '['. Finally
 * removeSpanIdentifierCharacters deletes the brackets and markers so only the inner words show.
 * Link clicks reach the listener given to setOnClickListener, which is read at click time, with
 * the segment's text stripped of brackets, '_' and '~'.
 */
package com.rennetor.pelroro.Utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class APSpannableTextBuilder {

    public interface OnClickListener {
        void onClick(String linkId);
    }

    private OnClickListener onClickListener;

    public SpannableStringBuilder makeText(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ArrayList<String> spans = getSpansFromString(text);
        // Text with no bracketed segment comes back as a builder with no spans.
        if (!spans.isEmpty()) {
            addSpans(spans, builder, text);
            // This runs after the spans are set, so the deletions shift and shrink them along with
            // the text.
            removeSpanIdentifierCharacters(builder);
        }
        return builder;
    }

    private void addSpans(ArrayList<String> spans, SpannableStringBuilder builder, String text) {
        int endIndex = 0;
        for (String span : spans) {
            // Matches come in text order, so searching from the previous end finds each one again.
            // For example, in "[a] [b]" the second pass starts at 3 and yields 4 to 7.
            int startIndex = text.indexOf(span.charAt(0), endIndex);
            endIndex = text.indexOf(span.charAt(span.length() - 1), startIndex) + 1;
            String spanString = text.substring(startIndex, endIndex);
            // A match holds at least one character between brackets, so indexes 1 and 2 always
            // exist. '_' makes an underlined link, '~' makes bold, and anything else makes a link
            // without underline.
            if (spanString.charAt(1) == '_') {
                addClickableSpan(builder, startIndex, endIndex, spanString);
            } else if (spanString.charAt(1) == '~') {
                addBoldSpan(builder, startIndex, endIndex);
            } else {
                addClickableNoUnderlinedSpan(builder, startIndex,endIndex,spanString);
            }
            // A second marker at index 2 adds another span, so "[~_terms]" shows "terms" bold and
            // as an underlined link.
            if (spanString.charAt(2) == '_'){
                addClickableSpan(builder,startIndex, endIndex, spanString);
            }else if (spanString.charAt(2) == '~'){
                addBoldSpan(builder,startIndex,endIndex);
            }
        }
    }

    private void addClickableSpan(SpannableStringBuilder builder, int start, int end, String spanString) {
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(replaceSpanUnwantedChars(spanString));
            }
        }, start, end, 0);
    }

    private void addClickableNoUnderlinedSpan(SpannableStringBuilder builder, int start, int end, String spanString){
        builder.setSpan(new ClickableNoUnderlineSpan() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(replaceSpanUnwantedChars(spanString));
            }
        },start,end,0);
    }

    private void addBoldSpan(SpannableStringBuilder builder,int start, int end){
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
    }

    private void removeSpanIdentifierCharacters(SpannableStringBuilder builder) {
        int i = 0;
        boolean inSpan = false;
        // Brackets are removed, and '_' and '~' only inside brackets, so normal text keeps them. The
        // index is not advanced after a delete because the next character shifts into position i.
        while (i < builder.length()) {
            if (builder.charAt(i) == '[') {
                inSpan = true;
            } else if (builder.charAt(i) == ']') {
                inSpan = false;
            }
            if (builder.charAt(i) == '['
                    || builder.charAt(i) == ']'
                    || (inSpan && builder.charAt(i) == '_')
                    || (inSpan && builder.charAt(i) == '~')
                    ) {
                builder.delete(i, i + 1);
            } else {
                i += 1;
            }
        }
    }

    private ArrayList<String> getSpansFromString(String string) {
        ArrayList<String> spans = new ArrayList<>();
        // Non-greedy matching splits "[a][b]" into two segments, and DOTALL lets a segment run
        // across line breaks.
        Pattern pattern = Pattern.compile("\\[.+?\\]",Pattern.DOTALL);
        Matcher matcher = pattern.matcher(string);
        while (matcher.find()) {
            spans.add(matcher.group(0));
        }
        return spans;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private String replaceSpanUnwantedChars(String text){
        // Every '_' is removed, including ones inside the id, so "[_my_id]" reports "myid".
        return text.replaceAll("(\\[|\\]|_|~)", "");
    }
}
