/*
 * Turns numeric, alphanumeric, byte and 13-bit two-byte segments of a bit stream into text. Each
 * static method reads from a shared BitSource and appends to a shared StringBuilder, so callers
 * run them in segment order on one source. Each checks the remaining bits and throws
 * FormatException when they fall short or a value is out of range. Numeric and alphanumeric check
 * per group, so earlier groups may already be appended when one fails. The byte method also
 * chooses a charset from an ECI, a hint, byte order marks or byte statistics, and keeps the raw
 * bytes in byteSegments.
 */
package decoder;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.CharacterSetECI;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

import td.g_2;

/**
 * Bit akışındaki veri segmentlerini metne çözer.
 */
public abstract class BitStreamDecoder {

    /**
     * Alfanümerik moddaki değerlerin karşılık geldiği karakterler.
     */
    public static final char[] ALPHANUMERIC_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    /**
     * Bayt segmentini okur. Karakter kümesi verilmemişse önce ipucuna, sonra baytların içeriğine bakarak bir karakter kümesi seçer.
     */
    public static void decodeByteSegment(com.google.zxing.common.BitSource bits, StringBuilder result, int byteSegmentLength, CharacterSetECI currentCharacterSetECI, ArrayList byteSegments, Map hints) throws FormatException {
        // A byte segment needs 8 bits per byte; checking up front means no bits are consumed when
        // the segment is truncated.
        if (8 * byteSegmentLength > bits.available()) {
            throw FormatException.getFormatInstance();
        } else {
            byte[] readBytes = new byte[byteSegmentLength];

            for (int i = 0; i < byteSegmentLength; ++i) {
                // Each 8-bit read fills one byte; the cast stores values 128-255 as negative
                // bytes, which is why every later test masks with & 255.
                readBytes[i] = (byte)bits.readBits(8);
            }

            Charset encoding;
            // The labeled block lets each decisive test leave with break chooseCharset, skipping
            // the rest of the detection; a path that breaks without assigning keeps the g_2.b
            // value set first.
            chooseCharset: {
                // An ECI from the stream takes precedence; only without one are the hint and the
                // byte contents consulted.
                if (currentCharacterSetECI == null) {
                    // Starting value; every detection path that assigns nothing ends with this
                    // charset.
                    encoding = g_2.b;

                    // A CHARACTER_SET hint replaces detection entirely; its toString() must be a
                    // name Charset.forName accepts, or that call throws.
                    if (hints != null && hints.containsKey(DecodeHintType.CHARACTER_SET)) {
                        Object characterSetObject = hints.get(DecodeHintType.CHARACTER_SET);
                        encoding = Charset.forName(characterSetObject.toString());
                    } else {
                        int firstByte;
                        int secondByte;
                        // A UTF-16 byte order mark (FE FF or FF FE) is only honoured when the
                        // segment has at least three bytes.
                        if (byteSegmentLength > 2) {
                            firstByte = readBytes[0] & 255;
                            secondByte = readBytes[1] & 255;
                            if (firstByte == 254 && secondByte == 255 || firstByte == 255 && secondByte == 254) {
                                encoding = StandardCharsets.UTF_16;
                                break chooseCharset;
                            }
                        }

                        // The UTF-8 mark EF BB BF needs at least four bytes here, and it only
                        // counts if the bytes still pass the UTF-8 scan below.
                        boolean utf8bom = false;
                        if (byteSegmentLength > 3) {
                            firstByte = readBytes[0] & 255;
                            secondByte = readBytes[1] & 255;
                            if (firstByte == 239 && secondByte == 187 && (readBytes[2] & 255) == 191) {
                                utf8bom = true;
                            }
                        }

                        // Each candidate charset starts possible and is ruled out by the first
                        // byte it cannot accept; the counters feed the tie-breaking rules after
                        // the scan.
                        boolean canBeLatin1 = true;
                        boolean canBeUTF8 = true;
                        boolean canBeShiftJIS = true;
                        int utf8BytesLeft = 0;
                        int twoByteSequences = 0;
                        int threeByteSequences = 0;
                        int fourByteSequences = 0;
                        int latinHighCharCount = 0;
                        int sjisBytesLeft = 0;
                        int sjisKatakanaCharCount = 0;
                        int sjisKatakanaWordCount = 0;
                        int sjisMaxKatakanaWordCount = 0;
                        int sjisDoubleByteWordCount = 0;
                        int sjisMaxDoubleByteWordCount = 0;

                        // The scan stops early once all three candidates are ruled out.
                        for (int index = 0; index < byteSegmentLength && (canBeLatin1 || canBeShiftJIS || canBeUTF8); ++index) {
                            byte value = readBytes[index];
                            int intValue = value & 255;
                            if (canBeUTF8) {
                                // Inside a multi-byte UTF-8 sequence each continuation byte must
                                // have the high bit set; a plain ASCII byte there rules UTF-8 out.
                                if (utf8BytesLeft > 0) {
                                    if ((value & 128) == 0) {
                                        canBeUTF8 = false;
                                    } else {
                                        --utf8BytesLeft;
                                    }
                                } else if ((value & 128) != 0) {
                                    // The leading 1 bits of a lead byte set how many continuation
                                    // bytes follow: 110xxxxx one, 1110xxxx two, 11110xxx three; a
                                    // lead of 10xxxxxx or 11111xxx rules UTF-8 out. Example: 195
                                    // then 169 counts one two-byte sequence and leaves
                                    // utf8BytesLeft at 0.
                                    if ((value & 64) == 0) {
                                        canBeUTF8 = false;
                                    } else {
                                        ++utf8BytesLeft;
                                        if ((value & 32) == 0) {
                                            ++twoByteSequences;
                                        } else {
                                            ++utf8BytesLeft;
                                            if ((value & 16) == 0) {
                                                ++threeByteSequences;
                                            } else {
                                                ++utf8BytesLeft;
                                                if ((value & 8) == 0) {
                                                    ++fourByteSequences;
                                                } else {
                                                    canBeUTF8 = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            if (canBeLatin1) {
                                // Bytes 128-159 rule Latin-1 out; 160-191, 215 and 247 count as
                                // uncommon high characters used by the ten-percent rule below.
                                if (intValue > 127 && intValue < 160) {
                                    canBeLatin1 = false;
                                } else if (intValue > 159 && (intValue < 192 || intValue == 215 || intValue == 247)) {
                                    ++latinHighCharCount;
                                }
                            }

                            if (canBeShiftJIS) {
                                // A Shift_JIS trail byte must be 64-252 and not 127.
                                if (sjisBytesLeft > 0) {
                                    if (intValue >= 64 && intValue != 127 && intValue <= 252) {
                                        --sjisBytesLeft;
                                    } else {
                                        canBeShiftJIS = false;
                                    }
                                } else if (intValue != 128 && intValue != 160 && intValue <= 239) {
                                    if (intValue > 160 && intValue < 224) {
                                        ++sjisKatakanaCharCount;
                                        // The word counters hold the current run of consecutive
                                        // katakana or two-byte characters, and the max variables
                                        // keep the longest run seen.
                                        ++sjisKatakanaWordCount;
                                        if (sjisKatakanaWordCount > sjisMaxKatakanaWordCount) {
                                            sjisMaxKatakanaWordCount = sjisKatakanaWordCount;
                                        }

                                        sjisDoubleByteWordCount = 0;
                                    } else if (intValue > 127) {
                                        ++sjisBytesLeft;
                                        ++sjisDoubleByteWordCount;
                                        if (sjisDoubleByteWordCount > sjisMaxDoubleByteWordCount) {
                                            sjisMaxDoubleByteWordCount = sjisDoubleByteWordCount;
                                        }

                                        sjisKatakanaWordCount = 0;
                                    } else {
                                        sjisDoubleByteWordCount = 0;
                                        sjisKatakanaWordCount = 0;
                                    }
                                } else {
                                    canBeShiftJIS = false;
                                }
                            }
                        }

                        // A sequence still open at the end means the data is cut off for that
                        // encoding.
                        if (canBeUTF8 && utf8BytesLeft > 0) {
                            canBeUTF8 = false;
                        }

                        if (canBeShiftJIS && sjisBytesLeft > 0) {
                            canBeShiftJIS = false;
                        }

                        // UTF-8 wins only when it stayed valid and there is evidence beyond ASCII,
                        // a BOM or at least one multi-byte sequence; pure ASCII falls through to
                        // the other tests.
                        if (canBeUTF8 && (utf8bom || twoByteSequences + threeByteSequences + fourByteSequences > 0)) {
                            encoding = StandardCharsets.UTF_8;
                            break chooseCharset;
                        } else if (!canBeShiftJIS || !g_2.d && (sjisMaxKatakanaWordCount < 3 && sjisMaxDoubleByteWordCount < 3)) {
                            // If Shift_JIS alone survives, none of the branches below assigns and
                            // g_2.b stays.
                            if (canBeLatin1 && canBeShiftJIS) {
                                // When both Latin-1 and Shift_JIS fit, exactly two katakana bytes
                                // in one run, or high Latin-1 characters making up at least a
                                // tenth of the bytes, keep g_2.b; e.g. 10 bytes with one byte 170
                                // gives 1*10 >= 10.
                                if (sjisMaxKatakanaWordCount == 2 && sjisKatakanaCharCount == 2 || latinHighCharCount * 10 >= byteSegmentLength) {
                                    break chooseCharset;
                                }

                                encoding = StandardCharsets.ISO_8859_1;
                            } else if (canBeLatin1) {
                                // Example: bytes 65, 233 end with an open UTF-8 sequence and a
                                // Shift_JIS lead byte lacking its trail, so only Latin-1 survives
                                // and lands here.
                                encoding = StandardCharsets.ISO_8859_1;
                            } else if (!canBeShiftJIS) {
                                if (canBeUTF8) {
                                    encoding = StandardCharsets.UTF_8;
                                } else {
                                    encoding = g_2.a;
                                }
                            }
                        } else {
                            encoding = g_2.b;
                        }
                    }
                } else {
                    // The ECI's name() must also be a name Charset.forName recognises.
                    encoding = Charset.forName(currentCharacterSetECI.name());
                }
            }

            // The chosen charset only affects the appended text; byteSegments receives the raw
            // bytes as read.
            result.append(new String(readBytes, encoding));
            byteSegments.add(readBytes);
        }
    }

    /**
     * 13 bitlik her kodu iki bayta dönüştürür ve baytları g_2.c karakter kümesiyle çözer.
     *
     * @param bits segmenti içeren bit akışı
     * @param result çözülen metnin eklendiği dize
     * @param judgeCount segmentteki karakter sayısı
     * @throws FormatException karakter kümesi yoksa ya da yeterli bit kalmamışsa
     */
    public static void decodeKanjiSegment(com.google.zxing.common.BitSource bits, StringBuilder result, int judgeCount) throws FormatException {
        // Without g_2.c the segment cannot be decoded, and the check comes before any bits are
        // consumed.
        if (g_2.c == null) {
            throw FormatException.getFormatInstance();
        } else if (judgeCount * 13 > bits.available()) {
            throw FormatException.getFormatInstance();
        } else {
            // Each 13-bit code becomes exactly two bytes, so the buffer is twice the character
            // count.
            byte[] readBytes = new byte[judgeCount * 2];

            int offset;
            int assembledTwoBytes;
            int twoBytes;
            for(offset = 0; judgeCount > 0; --judgeCount) {
                twoBytes = bits.readBits(13);
                // The code splits by 96 into high and low byte, then gets one of two offsets
                // chosen by whether the result is below 2560. Example: 200 gives 2 and 8, so 520;
                // below 2560 it becomes 41897, written as bytes 163 and 169.
                assembledTwoBytes = twoBytes / 96 << 8 | twoBytes % 96;
                if (assembledTwoBytes < 2560) {
                    assembledTwoBytes += 41377;
                } else {
                    assembledTwoBytes += 42657;
                }

                // High byte first, so each pair keeps its order in readBytes.
                readBytes[offset] = (byte)(assembledTwoBytes >> 8 & 255);
                readBytes[offset + 1] = (byte)(assembledTwoBytes & 255);
                offset += 2;
            }

            result.append(new String(readBytes, g_2.c));
        }
    }

    /**
     * 11 bitlik kodları iki, 6 bitlik kodu tek alfanümerik karaktere dönüştürür.
     *
     * @param bits segmenti içeren bit akışı
     * @param result çözülen metnin eklendiği dize
     * @param count segmentteki karakter sayısı
     * @param fc1InEffect doğruysa "%%" tek "%" olur, tek "%" ise 0x1D karakterine çevrilir
     * @throws FormatException yeterli bit kalmamışsa ya da değer geçersizse
     */
    public static void decodeAlphanumericSegment(com.google.zxing.common.BitSource bits, StringBuilder result, int count, boolean fc1InEffect) throws FormatException {
        // start marks where this segment's text begins so the FNC1 rewrite below touches only
        // characters appended by this call.
        int start = result.length();

        int nextTwoCharsBits;
        while(count > 1) {
            if (bits.available() < 11) {
                throw FormatException.getFormatInstance();
            }

            // Eleven bits carry two characters as first*45+second. Example: 779 gives 779/45 = 17
            // ('H') and 779%45 = 14 ('E').
            nextTwoCharsBits = bits.readBits(11);
            result.append(toAlphanumericChar(nextTwoCharsBits / 45));
            result.append(toAlphanumericChar(nextTwoCharsBits % 45));
            count -= 2;
        }

        // An odd count leaves one character in 6 bits; values 45-63 fail in toAlphanumericChar.
        if (count == 1) {
            if (bits.available() < 6) {
                throw FormatException.getFormatInstance();
            }

            result.append(toAlphanumericChar(bits.readBits(6)));
        }

        if (fc1InEffect) {
            // The loop variable is reused as an index; after the second '%' of a pair is deleted
            // the index moves past the kept '%', so '%%%' becomes '%' followed by 0x1D.
            for(nextTwoCharsBits = start; nextTwoCharsBits < result.length(); ++nextTwoCharsBits) {
                if (result.charAt(nextTwoCharsBits) == '%') {
                    if (nextTwoCharsBits < result.length() - 1 && result.charAt(nextTwoCharsBits + 1) == '%') {
                        result.deleteCharAt(nextTwoCharsBits + 1);
                    } else {
                        result.setCharAt(nextTwoCharsBits, '\u001d');
                    }
                }
            }
        }

    }

    /**
     * Maps a value to its character in ALPHANUMERIC_CHARS and throws FormatException for 45 or
     * more. The first ten entries are '0'-'9', which lets numeric decoding use it for digits.
     */
    public static char toAlphanumericChar(int value) throws FormatException {
        if (value >= ALPHANUMERIC_CHARS.length) {
            throw FormatException.getFormatInstance();
        } else {
            return ALPHANUMERIC_CHARS[value];
        }
    }

    /**
     * 10 bitlik kodları üç, 7 bitlik kodu iki, 4 bitlik kodu tek rakama dönüştürür ('0' - '9').
     *
     * @param bits sayısal segmenti içeren bit akışı
     * @param result çözülen metnin eklendiği dize
     * @param set segmentteki rakam sayısı
     * @throws FormatException yeterli bit kalmamışsa ya da değer aralık dışındaysa
     */
    public static void decodeNumericSegment(com.google.zxing.common.BitSource bits, StringBuilder result, int set) throws FormatException {
        // Digits go in groups of three, then a remainder of two or one uses a shorter code; a
        // count of 0 appends nothing.
        while(set >= 3) {
            if (bits.available() < 10) {
                throw FormatException.getFormatInstance();
            }

            // Ten bits hold three digits; 1000-1023 fit in the bits but throw. Example: 345
            // appends '3', '4', '5'.
            int threeDigitsBits = bits.readBits(10);
            if (threeDigitsBits >= 1000) {
                throw FormatException.getFormatInstance();
            }

            result.append(toAlphanumericChar(threeDigitsBits / 100));
            result.append(toAlphanumericChar(threeDigitsBits / 10 % 10));
            result.append(toAlphanumericChar(threeDigitsBits % 10));
            set -= 3;
        }

        int digitBits;
        if (set == 2) {
            if (bits.available() < 7) {
                throw FormatException.getFormatInstance();
            }

            // Seven bits hold two digits; 100-127 are rejected.
            digitBits = bits.readBits(7);
            if (digitBits >= 100) {
                throw FormatException.getFormatInstance();
            }

            result.append(toAlphanumericChar(digitBits / 10));
            result.append(toAlphanumericChar(digitBits % 10));
        } else if (set == 1) {
            if (bits.available() < 4) {
                throw FormatException.getFormatInstance();
            }

            // Four bits hold the last digit; 10-15 are rejected.
            digitBits = bits.readBits(4);
            if (digitBits >= 10) {
                throw FormatException.getFormatInstance();
            }

            result.append(toAlphanumericChar(digitBits));
        }

    }

}
