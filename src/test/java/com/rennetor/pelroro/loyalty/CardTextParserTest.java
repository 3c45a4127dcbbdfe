package com.rennetor.pelroro.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.analytics.CardData;
import app.analytics.DrivingLicenceParser;
import app.analytics.MrzParser;

/**
 * The readers of the text recognised on an ID card (front and MRZ back) and a driving licence:
 * identity number, name, surname and birth date.
 */
public class CardTextParserTest {

    /** An ID card front as the recogniser gives it: labels in mixed case, values in capitals. */
    static final String ID_CARD_FRONT = "TÜRKİYE CUMHURİYETİ KİMLİK KARTI\n"
            + "REPUBLIC OF TÜRKİYE IDENTITY CARD\n\n"
            + "T.C. Kimlik No / TR Identity No\n"
            + "10000000146\n\n"
            + "Soyadı / Surname\n"
            + "ARSLAN\n\n"
            + "Adı / Given Name(s)\n"
            + "ZEYNEP\n\n"
            + "Doğum Tarihi / Date of Birth\n"
            + "25.10.2006\n\n"
            + "Cinsiyeti / Gender\n"
            + "K/F\n\n";

    /** The back of the same card: its machine readable zone. */
    static final String ID_CARD_BACK = "Anne Adı / Mother's Name AYSEL\n\n"
            + "I<TURA01B234567<10000000146<<<\n"
            + "0610258F3206014TUR<<<<<<<<<<<6\n"
            + "ARSLAN<<ZEYNEP<<<<<<<<<<<<<<<<\n\n";

    /** A driving licence: numbered fields, 1. surname, 2. name, 3. birth date, 4d. identity number. */
    static final String DRIVING_LICENCE = "TÜRKİYE CUMHURİYETİ SÜRÜCÜ BELGESİ\n"
            + "DRIVING LICENCE\n\n"
            + "1. ARSLAN\n"
            + "2. Zeynep\n"
            + "3. 25.10.2006 İSTANBUL\n"
            + "4a. 14.03.2025 4c. İSTANBUL\n"
            + "4b. 14.03.2035 4d. 10000000146\n"
            + "5. 340123\n\n";

    @Test
    public void theIdCardFrontGivesItsFourFields() {
        CardData card = new DrivingLicenceParser(1).parse(ID_CARD_FRONT);
        assertEquals(new CardData("10000000146", "ZEYNEP", "ARSLAN", "25.10.2006"), card);
    }

    @Test
    public void theMachineReadableZoneNamesTheSurnameFirst() {
        CardData card = new MrzParser().parse(ID_CARD_BACK);
        assertEquals(new CardData("10000000146", "ZEYNEP", "ARSLAN", "25.10.2006"), card);
    }

    @Test
    public void theMachineReadableZoneGivesNothingWhenAFieldIsUnreadable() {
        assertNull(new MrzParser().parse("I<TURA01B234567<10000000146<<<\n0610258F3206014TUR<<<<<<<<<<<6\n\n"));
    }

    @Test
    public void aDrivingLicenceGivesItsNumberedFields() {
        CardData card = new DrivingLicenceParser(0).parse(DRIVING_LICENCE);
        assertEquals(new CardData("10000000146", "ZEYNEP", "ARSLAN", "25.10.2006"), card);
    }
}
