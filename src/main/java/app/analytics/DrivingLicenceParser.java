/*
 * Pulls the identity number, name, surname and birth date out of card text, with the constructor's
 * variant picking both the name regex and the branch of parse. Variant 1 builds a regex for lines
 * of at least two capital letters or spaces, and every other variant builds one for a line
 * numbered "1." followed by a line numbered "2.". Variant 0 reads surname and name from the two
 * capture groups of one match, and every other variant reads whole matches 1 and 2 of all matches.
 * The identity number and birth date come from idNumberRegex and birthDateRegex of the
 * CardTextParser base class. Fields that are not found stay null, and parse itself never returns
 * null.
 */
package app.analytics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import strings.SizeAdapter;
import text.StringUtils;
import kotlin.text.MatchResult;
import kotlin.sequences.SequencesKt;

import java.util.List;
import java.util.Locale;

public final class DrivingLicenceParser extends CardTextParser {
    public final int variant;
    public final Regex pattern;

    public DrivingLicenceParser(int variant) {
        super();
        this.variant = variant;
        switch (variant) {
            case 1:
                this.pattern = new Regex("^[A-ZĞÜŞİÖÇ\\s]{2,}$", RegexOption.MULTILINE);
                break;
            default:
                this.pattern = new Regex("(?m)^\\s*1\\.\\s*(.+)\\r?\\n^\\s*2\\.\\s*(.+)");
                break;
        }
    }

    public final CardData parse(String text) {
        switch (this.variant) {
            case 0: {
                // The text is cleaned and then folded, so Turkish letters such as Ş reach the
                // regexes as their ASCII forms.
                String value = TurkishText.toAsciiLetters(SizeAdapter.clean(text));

                MatchResult idMatch = idNumberRegex.find(value, 0);
                String idNo = idMatch != null ? StringUtils.trim(idMatch.getValue()).toString() : null;

                MatchResult dateMatch = birthDateRegex.find(value, 0);
                String dateOfBirth = dateMatch != null ? StringUtils.trim(dateMatch.getValue()).toString() : null;

                // Group 1 holds the surname line, group 2 the name line
                MatchResult fullNameMatch = pattern.find(value, 0);
                // getOrNull yields null instead of throwing when the group index is out of range.
                // Upper-casing uses Locale.ROOT, so the result does not follow the device locale,
                // where Turkish rules would map i to İ.
                String name = fullNameMatch != null ? CollectionsKt.getOrNull(fullNameMatch.getGroupValues(), 2) : null;
                if (name != null) {
                    name = name.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(name, "toUpperCase(...)");
                }

                String surname = fullNameMatch != null ? CollectionsKt.getOrNull(fullNameMatch.getGroupValues(), 1) : null;

                return new CardData(idNo, name, surname, dateOfBirth);
            }
            default: {
                String value = TurkishText.toAsciiLetters(SizeAdapter.clean(text));

                MatchResult idMatch = idNumberRegex.find(value, 0);
                String idNo = idMatch != null ? StringUtils.trim(idMatch.getValue()).toString() : null;

                // Match 0 is skipped, match 1 becomes the surname and match 2 the name, so matches
                // [first, VELI, ALI] give surname VELI and name ALI. With fewer than three matches
                // the missing fields stay null.
                List<MatchResult> nameMatches = SequencesKt.toList(pattern.findAll(value, 0));

                MatchResult nameMatch2 = CollectionsKt.getOrNull(nameMatches, 2);
                String name = nameMatch2 != null ? StringUtils.trim(nameMatch2.getValue()).toString() : null;
                if (name != null) {
                    name = name.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(name, "toUpperCase(...)");
                }

                MatchResult nameMatch1 = CollectionsKt.getOrNull(nameMatches, 1);
                String surname = nameMatch1 != null ? StringUtils.trim(nameMatch1.getValue()).toString() : null;
                if (surname != null) {
                    surname = surname.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(surname, "toUpperCase(...)");
                }

                MatchResult dateMatch = birthDateRegex.find(value, 0);
                String dateOfBirth = dateMatch != null ? StringUtils.trim(dateMatch.getValue()).toString() : null;

                return new CardData(idNo, name, surname, dateOfBirth);
            }
        }
    }
}
