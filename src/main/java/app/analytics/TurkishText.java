/*
 * Static text helpers: a list of card header phrases, a lookup of the key with the largest count
 * in a map, and a character-by-character fold of accented and Turkish letters to plain ASCII
 * letters. toAsciiLetters is the helper the card parsers call before matching. None of the helpers
 * keeps state between calls.
 */
package app.analytics;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class TurkishText {
    /**
     * Several spellings of the same headers appear, some with Turkish letters and some without, so
     * a comparison can match either form.
     */
    public static final List<String> ignoredHeaders = CollectionsKt.listOf(new String[]{"TR SURUCU BELGESI", "SÜRÜCÜ BELGESI", "DRIVING LICENCE", "SURUCÜ", "SURUCÜ BELGESI", "T C", "TÜRKIYE", "TURKIYE", "TCTUR", "REPUBLIC OF TURKEY IDENTITY CARD"});

    /**
     * Walks the entries in insertion order and replaces the best entry only on a strictly larger
     * value, so ties go to the earliest key: {A=2, B=5, C=5} gives B. An empty map gives null, and
     * every value must be a Number or the cast throws.
     */
    public static final Object keyOfMaxValue(LinkedHashMap linkedHashMap) {
        Iterator it = linkedHashMap.entrySet().iterator();
        Object next;
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                int maxValue = ((Number) ((Map.Entry) next).getValue()).intValue();
                do {
                    Object candidate = it.next();
                    int value = ((Number) ((Map.Entry) candidate).getValue()).intValue();
                    if (maxValue < value) {
                        next = candidate;
                        maxValue = value;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) next;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    public static final String toAsciiLetters(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        // The map is built anew on every call. Characters missing from it pass through unchanged,
        // and each character maps to exactly one character, so the output always has the input's
        // length: "ÇİĞ" becomes "CIG".
        Map replacements = MapsKt.mapOf(new Pair[]{new Pair('ç', 'c'), new Pair('Ç', 'C'), new Pair('ğ', 'g'), new Pair('Ğ', 'G'), new Pair('ı', 'i'), new Pair('İ', 'I'), new Pair('ö', 'o'), new Pair('Ö', 'O'), new Pair('ş', 's'), new Pair('Ş', 'S'), new Pair('ü', 'u'), new Pair('Ü', 'U'), new Pair('à', 'a'), new Pair('á', 'a'), new Pair('â', 'a'), new Pair('ä', 'a'), new Pair('ã', 'a'), new Pair('å', 'a'), new Pair('ā', 'a'), new Pair('è', 'e'), new Pair('é', 'e'), new Pair('ê', 'e'), new Pair('ë', 'e'), new Pair('ē', 'e'), new Pair('ì', 'i'), new Pair('í', 'i'), new Pair('î', 'i'), new Pair('ï', 'i'), new Pair('ī', 'i'), new Pair('ò', 'o'), new Pair('ó', 'o'), new Pair('ô', 'o'), new Pair('õ', 'o'), new Pair('ö', 'o'), new Pair('ø', 'o'), new Pair('ō', 'o'), new Pair('ù', 'u'), new Pair('ú', 'u'), new Pair('û', 'u'), new Pair('ü', 'u'), new Pair('ū', 'u'), new Pair('ñ', 'n'), new Pair('Ñ', 'N'), new Pair('ß', 'B'), new Pair('À', 'A'), new Pair('Á', 'A'), new Pair('Â', 'A'), new Pair('Ä', 'A'), new Pair('Ã', 'A'), new Pair('Å', 'A'), new Pair('Ā', 'A'), new Pair('È', 'E'), new Pair('É', 'E'), new Pair('Ê', 'E'), new Pair('Ë', 'E'), new Pair('Ē', 'E'), new Pair('Ì', 'I'), new Pair('Í', 'I'), new Pair('Î', 'I'), new Pair('Ï', 'I'), new Pair('Ī', 'I'), new Pair('Ò', 'O'), new Pair('Ó', 'O'), new Pair('Ô', 'O'), new Pair('Õ', 'O'), new Pair('Ö', 'O'), new Pair('Ø', 'O'), new Pair('Ō', 'O'), new Pair('Ù', 'U'), new Pair('Ú', 'U'), new Pair('Û', 'U'), new Pair('Ü', 'U'), new Pair('Ū', 'U')});
        ArrayList arrayList = new ArrayList(str.length());
        for (int i = 0; i < str.length(); i++) {
            char current = str.charAt(i);
            Character ch = (Character) replacements.get(Character.valueOf(current));
            if (ch != null) {
                current = ch.charValue();
            }
            arrayList.add(Character.valueOf(current));
        }
        return CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
    }
}
