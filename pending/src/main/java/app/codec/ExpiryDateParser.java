/*
 * Looks up the track-2 value with TlvParser.findValue, hex-encodes it and matches it against
 * datePattern: 1 to 19 digits, a D, a four-digit yyMM expiry, an optional three-digit group and
 * any remainder. A match fills card.number and card.expiryDate and returns true. A missing tag, no
 * match or an unparseable date returns false.
 */
package app.codec;

import cards.DateUtilsWrapper;
import cards.ExpiryCard;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.time.DateUtils;

import app.util2.HexEncoding;

import tags.CardTags;

public abstract class ExpiryDateParser {
    public static final Pattern datePattern = Pattern.compile("([0-9]{1,19})D([0-9]{4})([0-9]{3})?(.*)");

    public static boolean parseExpiryInto(ExpiryCard card, byte[] track2Bytes) {
        byte[] decoded = TlvParser.findValue(track2Bytes, CardTags.TRACK2_TAG, CardTags.TRACK2_ALT_TAG);
        if (decoded != null) {
            String track2Str = HexEncoding.toHexString(decoded, false);
            Matcher matcher = datePattern.matcher(track2Str);
            if (matcher.find()) {
                // The number is stored before the date is parsed, so it stays set even when false
                // is returned below.
                card.number = matcher.group(1);
                DateFormat expiryDateFormat = new SimpleDateFormat("yyMM", Locale.getDefault());
                try {
                    // Truncate to the month (Calendar.MONTH == 2).
                    card.expiryDate = DateUtils.truncate(expiryDateFormat.parse(matcher.group(2)), 2);
                } catch (ParseException ex) {
                    ex.getMessage();
                    return false;
                }
                new DateUtilsWrapper(matcher.group(3));
                return true;
            }
        }
        return false;
    }
}
