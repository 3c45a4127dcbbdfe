package utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** Card and device helpers the checkout agreement's wallet payment reads. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The card number as the order confirmation shows it: the first six and last two digits. */
    public static String maskCard(String cardNumber) {
        if (cardNumber == null) {
            return "";
        }
        String digits = cardNumber.replace(" ", "");
        if (digits.length() < 15) {
            return "";
        }
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                masked.append(' ');
            }
            masked.append(i < 6 || i >= digits.length() - 2 ? digits.charAt(i) : '*');
        }
        return masked.toString();
    }

    /** The device's first non-loopback IPv4 address, "" without one (the wallet's client_ip). */
    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
