// Stand-in for MaskedTextChangedListener of input-mask-android (com.redmadrobot, not served): a text
// watcher and focus listener that formats the field by its mask and reports the extracted value.
// Mask syntax, as in the library: [0] a digit, [9] an optional digit, [A] a letter, [a] an optional
// letter, [_] a letter or digit, [-] an optional letter or digit; {x} is a fixed character that goes
// into the extracted value; any other character outside brackets is a fixed character that does not.
// A fixed character is taken from the input when the input has it, else it is inserted. With
// autocomplete on, the fixed characters after the last entered one are added while typing forwards
// and when the field gains focus.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    /** One place of the mask: a fixed character (extracted or not) or a slot for an entered one. */
    private static final class Element {
        final char fixed;
        final boolean extracted;
        final char slot;

        Element(char fixed, boolean extracted, char slot) {
            this.fixed = fixed;
            this.extracted = extracted;
            this.slot = slot;
        }

        boolean isSlot() {
            return slot != 0;
        }

        boolean optional() {
            return slot == '9' || slot == 'a' || slot == '-';
        }

        boolean accepts(char c) {
            switch (slot) {
                case '0':
                case '9':
                    return Character.isDigit(c);
                case 'A':
                case 'a':
                    return Character.isLetter(c);
                default:
                    return Character.isLetterOrDigit(c);
            }
        }
    }

    private static final class Result {
        final String formatted;
        final String extracted;
        final boolean complete;

        Result(String formatted, String extracted, boolean complete) {
            this.formatted = formatted;
            this.extracted = extracted;
            this.complete = complete;
        }
    }

    private final List<Element> mask;
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;
    private boolean deleting;
    private boolean editing;

    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field, TextWatcher listener, ValueListener valueListener) {
        this.mask = parse(format);
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    private static List<Element> parse(String format) {
        List<Element> elements = new ArrayList<>();
        boolean inSlot = false;
        boolean inExtracted = false;
        for (char c : format.toCharArray()) {
            if (c == '[' && !inExtracted) {
                inSlot = true;
            } else if (c == ']' && inSlot) {
                inSlot = false;
            } else if (c == '{' && !inSlot) {
                inExtracted = true;
            } else if (c == '}' && inExtracted) {
                inExtracted = false;
            } else if (inSlot) {
                elements.add(new Element((char) 0, true, c));
            } else {
                elements.add(new Element(c, inExtracted, (char) 0));
            }
        }
        return elements;
    }

    private Result apply(String input, boolean complete) {
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int i = 0;
        int e = 0;
        for (; e < mask.size(); e++) {
            Element element = mask.get(e);
            if (!element.isSlot()) {
                if (i >= input.length() && !complete) {
                    break;
                }
                if (i < input.length() && input.charAt(i) == element.fixed) {
                    i++;
                }
                formatted.append(element.fixed);
                if (element.extracted) {
                    extracted.append(element.fixed);
                }
                continue;
            }
            if (element.optional()) {
                if (i >= input.length()) {
                    break;
                }
                if (element.accepts(input.charAt(i))) {
                    formatted.append(input.charAt(i));
                    extracted.append(input.charAt(i));
                    i++;
                }
                continue;
            }
            while (i < input.length() && !element.accepts(input.charAt(i))) {
                i++;
            }
            if (i >= input.length()) {
                break;
            }
            formatted.append(input.charAt(i));
            extracted.append(input.charAt(i));
            i++;
        }
        // Filled when every mandatory slot left in the mask has been reached.
        boolean filled = true;
        for (int rest = e; rest < mask.size(); rest++) {
            if (mask.get(rest).isSlot() && !mask.get(rest).optional()) {
                filled = false;
                break;
            }
        }
        return new Result(formatted.toString(), extracted.toString(), filled);
    }

    private void format(boolean complete) {
        Result result = apply(field.getText().toString(), complete);
        if (!result.formatted.equals(field.getText().toString())) {
            editing = true;
            field.setText(result.formatted);
            field.setSelection(result.formatted.length());
            editing = false;
        }
        if (valueListener != null) {
            valueListener.onTextChanged(result.complete, result.extracted);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) {
            listener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!editing) {
            deleting = before > 0 && count == 0;
        }
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!editing) {
            format(autocomplete && !deleting);
        }
        if (listener != null) {
            listener.afterTextChanged(s);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (autocomplete && hasFocus) {
            format(true);
        }
    }
}
