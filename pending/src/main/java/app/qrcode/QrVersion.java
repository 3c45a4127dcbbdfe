/*
 * Holds a fixed table of 48 size entries, each pairing a version number with overall width and
 * height, inner data width and height, and an errorCorrection object. The constructor stores these
 * values, then derives totalCodewords by summing over the block groups held in errorCorrection.c.
 * Callers look up an entry by indexing VERSIONS with the version number minus one. Every field is
 * final and the total is computed up front, so entries can be read directly after class
 * initialisation. toString gives back only the version number.
 */
package app.qrcode;

import androidx.appcompat.app.g_2;
import androidx.recyclerview.widget.y0_2;

/**
 * One entry of the size table. The codeword total is computed once in the constructor, so every
 * field is fixed after construction.
 */
public final class QrVersion {

    /**
     * Rows run from version 1 to 48 in order, so VERSIONS[v - 1].version == v; keep that order
     * when editing rows. Rows 1 to 24 are square (width equals height), and rows 25 to 48 are
     * rectangular.
     */
    public static final QrVersion[] VERSIONS = {
            new QrVersion(1, 10, 10, 8, 8,
                    new g_2(5, new y0_2(1, 3, 5))),
            new QrVersion(2, 12, 12, 10, 10,
                    new g_2(7, new y0_2(1, 5, 5))),
            new QrVersion(3, 14, 14, 12, 12,
                    new g_2(10, new y0_2(1, 8, 5))),
            new QrVersion(4, 16, 16, 14, 14,
                    new g_2(12, new y0_2(1, 12, 5))),
            new QrVersion(5, 18, 18, 16, 16,
                    new g_2(14, new y0_2(1, 18, 5))),
            new QrVersion(6, 20, 20, 18, 18,
                    new g_2(18, new y0_2(1, 22, 5))),
            new QrVersion(7, 22, 22, 20, 20,
                    new g_2(20, new y0_2(1, 30, 5))),
            new QrVersion(8, 24, 24, 22, 22,
                    new g_2(24, new y0_2(1, 36, 5))),
            new QrVersion(9, 26, 26, 24, 24,
                    new g_2(28, new y0_2(1, 44, 5))),
            new QrVersion(10, 32, 32, 14, 14,
                    new g_2(36, new y0_2(1, 62, 5))),
            new QrVersion(11, 36, 36, 16, 16,
                    new g_2(42, new y0_2(1, 86, 5))),
            new QrVersion(12, 40, 40, 18, 18,
                    new g_2(48, new y0_2(1, 114, 5))),
            new QrVersion(13, 44, 44, 20, 20,
                    new g_2(56, new y0_2(1, 144, 5))),
            new QrVersion(14, 48, 48, 22, 22,
                    new g_2(68, new y0_2(1, 174, 5))),
            new QrVersion(15, 52, 52, 24, 24,
                    new g_2(42, new y0_2(2, 102, 5))),
            new QrVersion(16, 64, 64, 14, 14,
                    new g_2(56, new y0_2(2, 140, 5))),
            new QrVersion(17, 72, 72, 16, 16,
                    new g_2(36, new y0_2(4, 92, 5))),
            new QrVersion(18, 80, 80, 18, 18,
                    new g_2(48, new y0_2(4, 114, 5))),
            new QrVersion(19, 88, 88, 20, 20,
                    new g_2(56, new y0_2(4, 144, 5))),
            new QrVersion(20, 96, 96, 22, 22,
                    new g_2(68, new y0_2(4, 174, 5))),
            new QrVersion(21, 104, 104, 24, 24,
                    new g_2(56, new y0_2(6, 136, 5))),
            new QrVersion(22, 120, 120, 18, 18,
                    new g_2(68, new y0_2(6, 175, 5))),
            new QrVersion(23, 132, 132, 20, 20,
                    new g_2(62, new y0_2(8, 163, 5))),
            new QrVersion(24, 144, 144, 22, 22,
                    new g_2(62, new y0_2(8, 156, 5), new y0_2(2, 155, 5))),

            new QrVersion(25, 8, 18, 6, 16,
                    new g_2(7, new y0_2(1, 5, 5))),
            new QrVersion(26, 8, 32, 6, 14,
                    new g_2(11, new y0_2(1, 10, 5))),
            new QrVersion(27, 12, 26, 10, 24,
                    new g_2(14, new y0_2(1, 16, 5))),
            new QrVersion(28, 12, 36, 10, 16,
                    new g_2(18, new y0_2(1, 22, 5))),
            new QrVersion(29, 16, 36, 14, 16,
                    new g_2(24, new y0_2(1, 32, 5))),
            new QrVersion(30, 16, 48, 14, 22,
                    new g_2(28, new y0_2(1, 49, 5))),
            new QrVersion(31, 8, 48, 6, 22,
                    new g_2(15, new y0_2(1, 18, 5))),
            new QrVersion(32, 8, 64, 6, 14,
                    new g_2(18, new y0_2(1, 24, 5))),
            new QrVersion(33, 8, 80, 6, 18,
                    new g_2(22, new y0_2(1, 32, 5))),
            new QrVersion(34, 8, 96, 6, 22,
                    new g_2(28, new y0_2(1, 38, 5))),
            new QrVersion(35, 8, 120, 6, 18,
                    new g_2(32, new y0_2(1, 49, 5))),
            new QrVersion(36, 8, 144, 6, 22,
                    new g_2(36, new y0_2(1, 63, 5))),
            new QrVersion(37, 12, 64, 10, 14,
                    new g_2(27, new y0_2(1, 43, 5))),
            new QrVersion(38, 12, 88, 10, 20,
                    new g_2(36, new y0_2(1, 64, 5))),
            new QrVersion(39, 16, 64, 14, 14,
                    new g_2(36, new y0_2(1, 62, 5))),
            new QrVersion(40, 20, 36, 18, 16,
                    new g_2(28, new y0_2(1, 44, 5))),
            new QrVersion(41, 20, 44, 18, 20,
                    new g_2(34, new y0_2(1, 56, 5))),
            new QrVersion(42, 20, 64, 18, 14,
                    new g_2(42, new y0_2(1, 84, 5))),
            new QrVersion(43, 22, 48, 20, 22,
                    new g_2(38, new y0_2(1, 72, 5))),
            new QrVersion(44, 24, 48, 22, 22,
                    new g_2(41, new y0_2(1, 80, 5))),
            new QrVersion(45, 24, 64, 22, 14,
                    new g_2(46, new y0_2(1, 108, 5))),
            new QrVersion(46, 26, 40, 24, 18,
                    new g_2(38, new y0_2(1, 70, 5))),
            new QrVersion(47, 26, 48, 24, 22,
                    new g_2(42, new y0_2(1, 90, 5))),
            new QrVersion(48, 26, 64, 24, 14,
                    new g_2(50, new y0_2(1, 118, 5)))
    };

    /**
     * Equals the entry's index in VERSIONS plus one. This is the only value that toString reports.
     */
    public final int version;
    /**
     * Overall width of the entry; in rows 1 to 24 it matches height.
     */
    public final int width;
    /**
     * Overall height; in rows 25 to 48 it is larger than width in every row.
     */
    public final int height;
    /**
     * In every row above, dataWidth and dataHeight are smaller than width and height.
     */
    public final int dataWidth;
    /**
     * Stored exactly as passed. The constructor does not check it against height or against
     * dataWidth.
     */
    public final int dataHeight;
    /**
     * Only two members of this object are read here: b, used as the per-group addend, and c, which
     * is cast to an array of groups.
     */
    public final g_2 errorCorrection;
    /**
     * A primitive computed once from errorCorrection at construction.
     */
    public final int totalCodewords;

    /**
     * No argument is range-checked. A bad size value is stored unchanged, and the only way
     * construction can fail is the cast and iteration over errorCorrection.c.
     */
    public QrVersion(int version, int width, int height, int dataWidth, int dataHeight,
            g_2 errorCorrection) {
        // The plain fields are assigned before the codeword sum because the loop reads
        // errorCorrection only, not these fields.
        this.version = version;
        this.width = width;
        this.height = height;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.errorCorrection = errorCorrection;

        // Each block group adds its count b times (ec + c). For example, groups {b=1, c=3} and
        // {b=2, c=4} with ec = 5 give 1 * 8 + 2 * 9 = 26.
        int total = 0;
        // Read once outside the loop, since the same value is added to every group's c.
        int ec = errorCorrection.b;
        // errorCorrection.c must hold a y0_2[]. Any other type throws ClassCastException and null
        // throws NullPointerException, in both cases while VERSIONS is being initialised.
        for (y0_2 block : (y0_2[]) errorCorrection.c) {
            // Each group contributes its b multiplied by (ec + c). An empty group array never
            // enters the loop and leaves total at 0. With one group where b = 1 and c = 5, and ec
            // = 5, the total is 1 * (5 + 5) = 10.
            total += block.b * (ec + block.c);
        }
        // Assigned only after the loop completes. If the cast or the iteration throws, no entry is
        // built and VERSIONS fails to initialise.
        this.totalCodewords = total;
    }

    @Override
    public final String toString() {
        // Converts the int directly, so version 25 gives "25". Width, height and codeword counts
        // are left out, which means two entries with the same version would print identically.
        return String.valueOf(this.version);
    }
}
