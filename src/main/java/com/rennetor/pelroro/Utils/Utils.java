package com.rennetor.pelroro.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rennetor.pelroro.Enums.DistributeType;
import com.rennetor.pelroro.Model.RequestModel.PelroroRegisterUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

/**
 * Static helpers of the older screens: text checks, device and network facts sent with the
 * loyalty requests, image loading and small formatting.
 */
public class Utils {

    private static final Locale TURKISH = new Locale("tr", "TR");
    private static final String VOWELS = "aeıioöuüAEIİOÖUÜ";
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * True when the value is non-null and its text is not empty.
     */
    public static boolean isNotNullAndNotEmpty(Object value) {
        return value != null && !value.toString().isEmpty();
    }

    /**
     * The value itself, or "" when it is null or empty.
     */
    public static String isNotNullAndNotEmptyReturn(String value) {
        return isNotNullAndNotEmpty(value) ? value : "";
    }

    /**
     * Loads the image into the view, resized to width x height pixels when both are above 0.
     */
    public static void dowlandedImageURLIntoImageView(Context context, String url, ImageView imageView, int width, int height) {
        RequestCreator request = Picasso.get().load(url);
        if (width > 0 && height > 0) {
            request = request.resize(width, height);
        }
        request.into(imageView);
    }

    /** The same, with the size as the service sends it (text; empty or not a number means no resize). */
    public static void dowlandedImageURLIntoImageView(Context context, String url, ImageView imageView, String width, String height) {
        dowlandedImageURLIntoImageView(context, url, imageView, toPixels(width), toPixels(height));
    }

    private static int toPixels(String size) {
        try {
            return size == null ? 0 : (int) Double.parseDouble(size);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Request id of the loyalty service calls: "Android" and the current time.
     */
    public static String getRequestId() {
        return "Android" + new SimpleDateFormat("dd-MM-yyyy-HH:mm:ss.SSSZ", Locale.getDefault()).format(new Date());
    }

    public static String getStoreCode() {
        return "0950";
    }

    public static int getChannel() {
        return 2;
    }

    /**
     * The Wi-Fi IPv4 address, or null when it can't be read.
     */
    public static String getIpAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            int ip = wifiManager.getConnectionInfo().getIpAddress();
            // The address int is little-endian: lowest byte first.
            byte[] bytes = new byte[4];
            for (int i = 0; i < 4; i++) {
                bytes[i] = (byte) ((ip >> (i * 8)) & 0xff);
            }
            return InetAddress.getByAddress(bytes).getHostAddress();
        } catch (Exception e) {
            return null;
        }
    }

    public static String deviceUDID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The error list of a failed response, or null when the body can't be read.
     */
    public static ErrorContainerModel decodeError(ResponseBody errorBody) {
        try {
            return new Gson().fromJson(errorBody.charStream(), ErrorContainerModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getDeviceWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The wlan0 hardware address as "0A:FF:...", null without one, "" on an error.
     */
    public static String getWifiMacAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] address = networkInterface.getHardwareAddress();
                if (address == null) return null;
                StringBuilder builder = new StringBuilder();
                for (byte b : address) {
                    if (builder.length() > 0) builder.append(':');
                    builder.append(String.format("%02X", b));
                }
                return builder.toString();
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getOperationgSystem() {
        return "Android-" + Build.VERSION.RELEASE;
    }

    /**
     * The installed version name, or null when the package can't be read.
     */
    public static String appVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The part before the first "&" (with an optional "/" before it); "" for null.
     */
    public static String subStringForQuery(String query) {
        String newQuery = "";
        try {
            newQuery = query.split("/?&")[0];
        } catch (Exception e) {
        }
        return newQuery;
    }

    /**
     * The part of the query after its last "/" (the whole query when it has none); ""
     * for null.
     */
    public static String subStringForCategoryCode(String query) {
        String categoryCode = "";
        try {
            categoryCode = query.substring(query.lastIndexOf("/") + 1);
        } catch (Exception e) {
        }
        return categoryCode;
    }

    public static String[] arrayListToStringArray(List<String> list) {
        return list.toArray(new String[0]);
    }

    public static boolean isThreeSiblingLettersAreSame(String text) {
        if (text == null) return false;
        String lower = text.toLowerCase(TURKISH);
        for (int i = 2; i < lower.length(); i++) {
            char c = lower.charAt(i);
            if (Character.isLetter(c) && c == lower.charAt(i - 1) && c == lower.charAt(i - 2)) return true;
        }
        return false;
    }

    public static boolean isThreeSiblingLettersAreVowel(String text) {
        return hasRun(text, 3, true);
    }

    public static boolean isFourSiblingLettersAreConsonant(String text) {
        return hasRun(text, 4, false);
    }

    /**
     * True when count letters in a row are all vowels (or all consonants).
     */
    private static boolean hasRun(String text, int count, boolean vowels) {
        if (text == null) return false;
        int run = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean matches = Character.isLetter(c) && (VOWELS.indexOf(c) >= 0) == vowels;
            run = matches ? run + 1 : 0;
            if (run >= count) return true;
        }
        return false;
    }

    /**
     * Letters (Turkish ones included) and spaces only.
     */
    public static boolean isStringOnlyAlphabet(String text) {
        if (text == null || text.trim().isEmpty()) return false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isLetter(c) && c != ' ') return false;
        }
        return true;
    }

    /**
     * At least two characters once trimmed.
     */
    public static boolean isValidLength(String text) {
        return text != null && text.trim().length() >= 2;
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidEmail(String email) {
        return isEmailValid(email);
    }

    /**
     * At least one upper-case letter, one lower-case letter and one digit.
     */
    public static boolean isValidPassword(String password) {
        if (password == null) return false;
        boolean upper = false, lower = false, digit = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isUpperCase(c)) upper = true;
            else if (Character.isLowerCase(c)) lower = true;
            else if (Character.isDigit(c)) digit = true;
        }
        return upper && lower && digit;
    }

    /**
     * Gives a scheme-less ("//host/...") or http URL the https scheme.
     */
    public static String controlHttps(String url) {
        if (url == null) return null;
        if (url.startsWith("//")) return "https:" + url;
        if (url.startsWith("http:")) return "https:" + url.substring(5);
        return url;
    }

    /**
     * Opens directions from the given point to the store in a maps app; without a start point
     * it shows the store alone.
     */
    public static void goToMaps(Context context, Float fromLatitude, Float fromLongitude, Float toLatitude, Float toLongitude, String label) {
        String uri;
        if (fromLatitude != null && fromLongitude != null) {
            uri = "http://maps.google.com/maps?saddr=" + fromLatitude + "," + fromLongitude
                    + "&daddr=" + toLatitude + "," + toLongitude;
        } else {
            uri = "geo:" + toLatitude + "," + toLongitude + "?q=" + toLatitude + "," + toLongitude
                    + "(" + Uri.encode(label != null ? label : "Mavi") + ")";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Lower-case hex MD5 of the text; "" for null.
     */
    public static String convertToMd5(String text) {
        if (text == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }

    public static PelroroUserRequestModel convertUserModelFromRegisterUserModel(PelroroRegisterUserRequestModel registerModel) {
        PelroroUserRequestModel userModel = new PelroroUserRequestModel();
        userModel.setName(registerModel.getName());
        userModel.setSurname(registerModel.getSurname());
        userModel.setPhoneNumber(registerModel.getPhoneNumber());
        userModel.setCardNumber(registerModel.getCardNumber());
        userModel.setChannel(String.valueOf(registerModel.getChannel()));
        userModel.setAddress(registerModel.getAddress());
        userModel.setPermissions(registerModel.getPermissions());
        userModel.setAdditional(registerModel.getAdditional());
        return userModel;
    }

    /**
     * The map and location services to use. Google services are the only distribution.
     */
    public static DistributeType serviceCheckAvaiable(Context context) {
        return DistributeType.GOOGLE_SERVICES;
    }

    /**
     * A server date ("2021-05-01T00:00:00+0300") as "01.05.2021".
     */
    public static String zoneFormatterForGiftCard(String date) throws ParseException {
        Date parsed = new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).parse(date);
        return new SimpleDateFormat("dd.MM.yyyy", TURKISH).format(parsed);
    }

    /**
     * Whole days from now until the server date.
     */
    public static long zoneFormatterGiveRemainDaterForGiftCard(String date) throws ParseException {
        Date parsed = new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).parse(date);
        return TimeUnit.DAYS.convert(parsed.getTime() - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Epoch milliseconds as "dd-MM-yyyy".
     */
    public static String doubleToDate(Double millis) {
        return new SimpleDateFormat("dd-MM-yyyy", TURKISH).format(new Date(millis.longValue()));
    }

    /**
     * First letter of each word upper-case, the rest lower-case.
     */
    public static String capitalizeString(String text) {
        if (text == null) return null;
        StringBuilder builder = new StringBuilder();
        boolean startOfWord = true;
        for (char c : text.toLowerCase(TURKISH).toCharArray()) {
            builder.append(startOfWord ? String.valueOf(c).toUpperCase(TURKISH) : String.valueOf(c));
            startOfWord = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
