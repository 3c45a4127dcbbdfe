// Stand-in for the MasterPass wallet SDK cardtek.masterpass (distributed privately, not served):
// MasterPassEditText, the SDK's input field for card number, CVV and OTP. A plain EditText that tells its
// card-type callback the first digit and the 6- and 8-digit prefixes as they change (and cancelInstallment
// when fewer than 6 digits are left), and its text-change listener every change.
package cardtek.masterpass.attributes;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class MasterPassEditText extends EditText {
    /** Hears every change of the text. */
    public interface TextChangeListener {
        void onTextChanged();
    }

    private CardNumberTextListener cardTypeCallback;
    private TextChangeListener textChangeListener;
    private String lastDigits = "";

    public MasterPassEditText(Context context) {
        super(context);
        init();
    }

    public MasterPassEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MasterPassEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String digits = s.toString().replaceAll("[^0-9]", "");
                if (cardTypeCallback != null) {
                    tellCardType(lastDigits, digits);
                }
                lastDigits = digits;
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged();
                }
            }
        });
    }

    private void tellCardType(String before, String now) {
        if (!now.isEmpty() && (before.isEmpty() || before.charAt(0) != now.charAt(0))) {
            cardTypeCallback.getFirstChar(now.charAt(0));
        }
        if (now.length() >= 8) {
            if (before.length() < 8 || !before.startsWith(now.substring(0, 8))) {
                cardTypeCallback.getFirst8Chars(now.substring(0, 8));
            }
        } else if (now.length() >= 6) {
            if (before.length() < 6 || before.length() >= 8 || !before.startsWith(now.substring(0, 6))) {
                cardTypeCallback.getFirst6Chars(now.substring(0, 6));
            }
        } else if (before.length() >= 6) {
            cardTypeCallback.cancelInstallment();
        }
    }

    public void setCardTypeCallback(CardNumberTextListener callback) {
        this.cardTypeCallback = callback;
    }

    public void setTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void clear() {
        setText("");
    }

    public boolean isEmpty() {
        return getText().length() == 0;
    }
}
