/*
 * Decodes a MaxiCode from a binary image. The bounding box of every set pixel is taken as the
 * symbol, sampled into a 30x33 module grid, and the module bits are gathered through a position
 * table into 144 six-bit codewords. Error correction runs on the primary message first, because
 * its mode nibble chooses the secondary layout and the text decoding. Modes 2 and 3 add postcode,
 * country and service class fields before the text. The only state is the correction helper, so
 * reset has nothing to clear.
 */
package barcode;

import app.dispatch.TaggedDispatcher;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.text.DecimalFormat;
import java.util.Map;

import maxicode.MaxiCodeTables;
import scanning.BarcodeReader;
import scanning.BinaryImage;
import scanning.Point;
import scanning.ScanResult;

import bits.BitMatrix;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 */
public final class MaxiCodeReader implements BarcodeReader {
  /**
   * Shared empty array, because the result reports no location points.
   */
  public static final Point[] NO_POINTS = new Point[0];
  /**
   * The sampled grid is 30 modules wide and 33 rows high.
   */
  private static final int MATRIX_WIDTH = 30;
  private static final int MATRIX_HEIGHT = 33;

  public final TaggedDispatcher rsDecoder;

  public MaxiCodeReader() {
    rsDecoder = new TaggedDispatcher(1);
  }

  /**
   * Locates and decodes a MaxiCode in an image.
   *
   * @return the decoded content of the MaxiCode
   * @throws NotFoundException if a MaxiCode cannot be found
   * @throws FormatException   if a MaxiCode cannot be decoded
   * @throws ChecksumException if error correction fails
   */
  @Override
  public ScanResult decode(BinaryImage binaryBitmap,
                                 Map hints) throws NotFoundException, FormatException, ChecksumException {

    BitMatrix image = binaryBitmap.getMatrix();

    // Bounding box of all set pixels
    int left = image.width;
    int top = image.height;
    int right = -1;
    int bottom = -1;
    // left starts at the image width and right at -1, so any set bit moves them, and a blank image
    // leaves the box inverted.
    for (int y = 0; y < image.height; y++) {
      for (int x32 = 0; x32 < image.rowSize; x32++) {
        int theBits = image.bits[image.rowSize * y + x32];
        if (theBits != 0) {
          if (y < top) {
            top = y;
          }
          if (y > bottom) {
            bottom = y;
          }
          int x = x32 * 32;
          // A word whose start is not left of the current left edge cannot improve it, so its bits
          // are not scanned.
          if (x < left) {
            int bit;
            // Counts the low zero bits, since bit 0 is the leftmost pixel of the word. For
            // example, theBits 0b1000 gives bit 3 and pixel x+3. The loop ends because theBits is
            // non-zero.
            for (bit = 0; theBits << 31 - bit == 0; bit++) {}
            if (bit + x < left) {
              left = bit + x;
            }
          }
          if (x + 31 > right) {
            int bit;
            // Scans down from bit 31 to the highest set bit, which is the rightmost pixel in this
            // word.
            for (bit = 31; theBits >>> bit == 0; bit--) {}
            if (x + bit > right) {
              right = x + bit;
            }
          }
        }
      }
    }
    int[] enclosingRectangle;
    // An inverted box means no pixel was set, and that becomes NotFoundException.
    if (right >= left && bottom >= top) {
      enclosingRectangle = new int[]{left, top, right - left + 1, bottom - top + 1};
    } else {
      enclosingRectangle = null;
    }
    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    int rectLeft = enclosingRectangle[0];
    int rectTop = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    // Sample the symbol into a fixed-size grid; odd rows are shifted by half a module
    int rowSize = (MATRIX_WIDTH + 31) / 32;
    // With 30 columns, rowSize is 1, so each sampled row fits in one int.
    int[] sampled = new int[rowSize * MATRIX_HEIGHT];
    for (int y = 0; y < MATRIX_HEIGHT; y++) {
      // Samples the middle of each row band. For a height of 330, row y reads (165 + 330y) / 33 =
      // 5 + 10y, clamped to height - 1.
      int iy = Math.min((height / 2 + y * height) / MATRIX_HEIGHT, height - 1) + rectTop;
      for (int x = 0; x < MATRIX_WIDTH; x++) {
        int base = width / 2 + x * width;
        // Odd rows add width/2 to shift half a module. For a width of 300 and x = 0, an even row
        // reads column 5 and an odd row reads column 10.
        if (image.get(Math.min(((y & 1) * width / 2 + base) / MATRIX_WIDTH, width - 1) + rectLeft, iy)) {
          sampled[x / 32 + y * rowSize] |= 1 << (x & 0x1f);
        }
      }
    }

    // 144 six-bit codewords. The table maps each module to a global bit index.
    byte[] codewords = new byte[144];
    for (int y = 0; y < MATRIX_HEIGHT; y++) {
      int[] bitNumberRow = MaxiCodeTables.bitNumbers[y];
      for (int x = 0; x < MATRIX_WIDTH; x++) {
        int bit = bitNumberRow[x];
        // Negative table entries mark modules that carry no codeword bit. Bit index b sets bit 5 -
        // b%6 of codeword b/6, so index 0 becomes 0x20 in codeword 0.
        if (bit >= 0 && (sampled[x / 32 + y * rowSize] >>> (x & 0x1f) & 1) != 0) {
          codewords[bit / 6] |= (byte) (1 << 5 - bit % 6);
        }
      }
    }

    // Codewords 0-19 hold 10 data and 10 check codewords. They are corrected first because the
    // mode sits in the low 4 bits of codeword 0.
    rsDecoder.correctErrors(codewords, 0, 10, 10, 0);
    int mode = codewords[0] & 0x0F;
    byte[] datawords;
    switch (mode) {
      case 2:
      case 3:
      case 4:
        // Secondary message from codeword 20. It has 84 data and 40 check codewords, corrected in
        // two calls that differ only in their last argument.
        rsDecoder.correctErrors(codewords, 20, 84, 40, 1);
        rsDecoder.correctErrors(codewords, 20, 84, 40, 2);
        // 10 primary plus 84 secondary data codewords. Mode 5 gives 10 + 68 = 78.
        datawords = new byte[94];
        break;
      case 5:
        rsDecoder.correctErrors(codewords, 20, 68, 56, 1);
        rsDecoder.correctErrors(codewords, 20, 68, 56, 2);
        datawords = new byte[78];
        break;
      // Only modes 2 to 5 are decoded; any other mode is a format error.
      default:
        throw FormatException.getFormatInstance();
    }

    // Skips the primary check codewords 10-19, so secondary data follows the primary data
    // directly.
    System.arraycopy(codewords, 0, datawords, 0, 10);
    System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

    StringBuilder sb = new StringBuilder(144);

    switch (mode) {
      case 2:
      case 3:
        String postcode;
        if (mode == 2) {
          // Numeric postcode padded to its stored length. For example, length 5 and value 1234
          // give "01234". A length over 10 is rejected because the pattern has only ten zeros.
          int pc = MaxiCodeTables.readField(datawords, MaxiCodeTables.postcodeNumericField);
          int pcLen = MaxiCodeTables.readField(datawords, MaxiCodeTables.postcodeLengthField);
          if (pcLen > 10) {
            throw FormatException.getFormatInstance();
          }
          postcode = new DecimalFormat("0000000000".substring(0, pcLen)).format(pc);
        } else {
          byte[][] alphaFields = MaxiCodeTables.postcodeAlphaFields;
          StringBuilder pcs = new StringBuilder(6);
          for (int i = 0; i < 6; i++) {
            // Mode 3 carries a six-character postcode, with each character looked up in character
            // set 0.
            pcs.append(MaxiCodeTables.characterSets[0].charAt(MaxiCodeTables.readField(datawords, alphaFields[i])));
          }
          postcode = pcs.toString();
        }

        DecimalFormat threeDigits = new DecimalFormat("000");
        String country = threeDigits.format(MaxiCodeTables.readField(datawords, MaxiCodeTables.countryCodeField));
        String serviceClass = threeDigits.format(MaxiCodeTables.readField(datawords, MaxiCodeTables.serviceClassField));
        sb.append(MaxiCodeTables.decodeText(10, 84, datawords));
        String messagePfx = sb.toString();
        // If the text begins with the 7-character header, the fields are inserted at offset 9, two
        // characters past the header. Otherwise they are prepended. Each field is followed by a
        // group separator.
        if (messagePfx.startsWith("[)>\u001e01\u001d")) {
          sb.insert(9, postcode + '\u001d' + country + '\u001d' + serviceClass + '\u001d');
        } else {
          sb.insert(0, postcode + '\u001d' + country + '\u001d' + serviceClass + '\u001d');
        }
        break;
      case 4:
        // Modes 4 and 5 have no structured fields, so text starts at index 1 and runs to the end:
        // 93 = 94 - 1 and 77 = 78 - 1.
        sb.append(MaxiCodeTables.decodeText(1, 93, datawords));
        break;
      case 5:
        sb.append(MaxiCodeTables.decodeText(1, 77, datawords));
        break;
    }

    // The combined data codewords are attached as raw bytes, and the mode is reported as the error
    // correction level.
    ScanResult rawResult = new ScanResult(sb.toString(), datawords, NO_POINTS, BarcodeFormat.MAXICODE);
    String ecLevel = String.valueOf(mode);
    if (ecLevel != null) {
        rawResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return rawResult;
  }


  @Override
  public void reset() {
    // do nothing
  }

}
