/*
 * Reads the identity number, names and birth date out of the machine-readable zone of card text
 * and returns them as CardData. parse first cuts the text from the first "I<" onward, normalises
 * it with a chain of removals and replacements, and then runs four regexes over the result. It
 * returns null unless all four fields are found and non-empty, so a partial read gives no card at
 * all.
 */
package app.analytics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import text.IntParser;
import strings.SizeAdapter;
import text.StringUtils;
import kotlin.text.MatchResult;

import java.util.Arrays;
import java.util.List;

public final class MrzParser extends CardTextParser {
    public final Regex documentNoRegex = new Regex("\\b[PF]EN\\s?\\d{6}\\b");
    public final Regex identityNoRegex = new Regex("([0-9]{11})");
    public final Regex mrzNameRegex = new Regex("^([A-Z]{2,})<<([A-Z]{2,})", RegexOption.MULTILINE);
    public final Regex mrzBirthRegex = new Regex("\\n(\\d{7})[MF]");

    public MrzParser() {
        super();
    }

    public final CardData parse(String text) {
        String mrz = "";
        try {
            // If "I<" is missing, the start index is -1 and substring throws, which the catch
            // below turns into an empty MRZ and so into a null result.
            String mrzBlock = text.substring(StringUtils.indexOf(text, "I<", 0, false, 6), StringUtils.lastIndex(text));
            mrz = IntParser.replace(IntParser.replace(IntParser.replace(IntParser.replace(IntParser.replace(SizeAdapter.clean(this.documentNoRegex.replace(mrzBlock, "")), " ", ""), "«", "<"), "(", ""), ")", ""), "\n\n", "\n");
        } catch (Exception ignored) {
            // The MRZ text stays empty when the block cannot be cut out
        }

        // The first run of eleven digits anywhere in the block is taken as the identity number.
        MatchResult idMatch1 = this.identityNoRegex.find(mrz, 0);
        String idNo = idMatch1 != null ? idMatch1.getValue() : null;

        MatchResult nameMatch = this.mrzNameRegex.find(mrz, 0);
        // Runs of "<" or "«" become single spaces before the split. The MRZ names the surname
        // first: "VELI<<ALI" gives surname "VELI" and name "ALI".
        List<String> names = nameMatch != null ? CollectionsKt.toList(StringUtils.split(new Regex("[<«]+").replace(nameMatch.getValue(), " "), new String[]{" "})) : null;
        String surname = names != null ? CollectionsKt.getOrNull(names, 0) : null;
        String name = null;
        List rest;
        if (names != null && (rest = CollectionsKt.drop(names, 1)) != null) {
            name = CollectionsKt.joinToString(rest, " ", "", "", -1, "...", null);
        }

        // The regex wants seven digits at the start of a line followed by M or F, and only the
        // first six of them, read as year, month and day, are used.
        MatchResult dateMatch = this.mrzBirthRegex.find(mrz, 0);
        String dateOfBirth = null;
        String birthDay;
        if (dateMatch != null && (birthDay = CollectionsKt.getOrNull(dateMatch.getGroupValues(), 1)) != null && birthDay.length() >= 6) {

                String year = birthDay.substring(0, 2);
                Intrinsics.checkNotNullExpressionValue(year, "substring(...)");
                int yearInt = Integer.parseInt(year);

                String month = birthDay.substring(2, 4);
                Intrinsics.checkNotNullExpressionValue(month, "substring(...)");
                int monthInt = Integer.parseInt(month);

                String day = birthDay.substring(4, 6);
                Intrinsics.checkNotNullExpressionValue(day, "substring(...)");
                int dayInt = Integer.parseInt(day);

                // Two-digit years from 50 on belong to the 1900s, the rest to the 2000s
                int fullYear = (yearInt >= 50) ? 1900 + yearInt : 2000 + yearInt;
                // Day, month and four-digit year are zero-padded into dd.MM.yyyy, so "900115"
                // gives 15.01.1990 and "050315" gives 15.03.2005.
                dateOfBirth = String.format("%02d.%02d.%04d", Arrays.copyOf(new Object[]{dayInt, monthInt, fullYear}, 3));
        }

        return (idNo == null || idNo.length() == 0 || name == null || name.length() == 0 || surname == null || surname.length() == 0 || dateOfBirth == null || dateOfBirth.length() == 0) ? null : new CardData(idNo, name, surname, dateOfBirth);
    }
}
