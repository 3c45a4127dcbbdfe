/*
 * Builds a lookup table once, when the class initialises, from each DeeplinkType ordinal to the
 * case label that DeeplinkNavigator.handleDeeplink switches on. Ordinals 0 through 31 are each
 * given a distinct label from 1 to 32. Any slot not assigned stays 0, and handleDeeplink has no
 * case for 0.
 */
package app.di;

import com.rennetor.pelroro.features.deeplink.data.utils.DeeplinkType;

// Maps DeeplinkType ordinals to the case labels used by DeeplinkNavigator.
public abstract class DeeplinkTypeSwitchMap {
    /**
     * Indexed by DeeplinkType.ordinal() and sized to the number of enum constants; labels are not
     * in ordinal order, so changing either side means updating both files together.
     */
    public static final int[] typeIndex;

    static {
        int[] iArr = new int[DeeplinkType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Ordinal 7 takes label 6 and ordinal 13 takes label 9, and handleDeeplink sends both
            // to the card direction.
            iArr[7] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[6] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[13] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[8] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[9] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[10] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[11] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[12] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[14] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[15] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[16] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[17] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[18] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[19] = 20;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Ordinals 20 to 29 are assigned out of order. For example, ordinal 22 gets label 30,
            // which passes the deeplink parameter to openTelveLin, while ordinals 23 to 26 reach
            // the fixed carousels through labels 26 to 29.
            iArr[27] = 21;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[29] = 22;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[28] = 23;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Ordinal 20 maps to label 24, the branch that returns without navigating.
            iArr[20] = 24;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[21] = 25;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[23] = 26;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[24] = 27;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[25] = 28;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[26] = 29;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[22] = 30;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[30] = 31;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[31] = 32;
        } catch (NoSuchFieldError ignored) {
        }
        // The field is assigned only after every slot is filled, so readers see the complete
        // table.
        typeIndex = iArr;
    }
}
