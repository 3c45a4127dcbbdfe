package app.analytics;

import kotlin.text.Regex;

/**
 * What the ID document readers share: the 11-digit Turkish identity number and a day.month.year
 * date, as they stand in the text read from a card.
 */
public abstract class CardTextParser {
    public final Regex idNumberRegex = new Regex("\\b[1-9][0-9]{10}\\b");
    public final Regex birthDateRegex = new Regex("\\b[0-9]{2}\\.[0-9]{2}\\.[0-9]{4}\\b");
}
