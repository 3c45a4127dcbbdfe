package app.deeplink;

import com.rennetor.pelroro.features.deeplink.data.utils.DeeplinkType;

/**
 * Finds the DeeplinkType of a page name (DeeplinkType.MATCHER).
 */
public class DeeplinkTypeMatcher {

    /**
     * Linear scan that returns the first entry whose value equals the argument. Returns null when
     * nothing matches, including for a null argument.
     */
    public static DeeplinkType findByValue(String value) {
        for (DeeplinkType type : DeeplinkType.values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Always false, whatever the input.
     */
    public boolean canRender(CharSequence charSequence) {
        return false;
    }

}
