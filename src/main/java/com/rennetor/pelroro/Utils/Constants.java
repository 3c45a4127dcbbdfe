package com.rennetor.pelroro.Utils;

/**
 * Process-wide flags and keys of the older screens.
 */
public class Constants {
    /** Remote Config key of the 3-D Secure payment provider. */
    public static final String PAYMENT_PROVIDER = "paymentprovider";

    /** True while the card is shown in landscape. */
    public static boolean ACTIVITY_LANDSPACE = false;
    /** Keeps the card tab selected for one back press after landscape. */
    public static boolean isBackLandspace = false;

    /** First error message and code of the last card-status answer. */
    public static String MESSAGE;
    public static String CODE;

    /** Gift-card OTP sends made in this process. */
    public static int giftCardLimitCount = 0;
    /** Whether the cart holds only gift cards (no cargo needs a gift note then). */
    public static boolean isCartIsGiftCardsFulled = false;
}
