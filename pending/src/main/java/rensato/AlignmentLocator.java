/*
 * Confirms and collects pattern centers in a BitMatrix. A candidate found along a row arrives as
 * three run lengths (unset, set, unset) together with the column where those runs end.
 * crossCheckVertical rescans that column up and down from the candidate row and accepts the
 * candidate only if the vertical runs agree in total length and module size. An accepted point is
 * merged with any close center already stored, or else added to possibleCenters and passed to the
 * optional callback.
 */
package rensato;

import java.util.ArrayList;
import java.util.Iterator;

import barcode.PointCallback;
import barcodecommon.BitMatrix;

public final class AlignmentLocator {
    /**
     * Holds the centers found so far; a merge returns an averaged point but leaves the stored
     * entry unchanged.
     */
    public final ArrayList possibleCenters;
    public final BitMatrix image;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    /**
     * Holds scratch counts for the vertical check: [0] unset pixels above, [1] set pixels through
     * the center, [2] unset pixels below.
     */
    public final int[] stateCount;
    public final PointCallback callback;

    public AlignmentLocator(BitMatrix image, int startX, int startY, int width, int height, float moduleSize, PointCallback callback) {
        this.image = image;
        this.possibleCenters = new ArrayList(5);
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        this.stateCount = new int[3];
        this.callback = callback;
    }

    /**
     * Returns true when each of the three counts lies strictly within half a module of moduleSize;
     * for example, moduleSize 4 allows only counts 3, 4 and 5.
     */
    public final boolean isSizeConsistent(int[] moduleSizes) {
        float f = this.moduleSize;
        float f2 = f / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(f - moduleSizes[i]) >= f2) {
                return false;
            }
        }
        return true;
    }

    // Checks the candidate vertically; returns a merged point when it matches a known center,
    // otherwise stores it as a new center and returns null.
    public final SizedPoint crossCheckVertical(int startY, int centerX, int[] originalStateCountTotal) {
        // Example row input {2, 2, 2} ending at column 20: the total is 6, the center column is 20
        // - 2 - 2/2 = 17.0, and each vertical run may reach at most 2 × 2 = 4 pixels.
        int originalStateCountMiddle = originalStateCountTotal[1];
        int originalStateCountLast = originalStateCountTotal[2];
        int originalStateCountTotalValue = originalStateCountTotal[0] + originalStateCountMiddle + originalStateCountLast;
        float centerX2 = centerX - originalStateCountLast - (originalStateCountMiddle / 2.0f);
        int i = (int) centerX2;
        int stateCountTotal2 = originalStateCountMiddle * 2;
        BitMatrix bitMatrix = this.image;
        int y = bitMatrix.height;
        float f = Float.NaN;
        int[] stateCount = this.stateCount;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;
        int k = startY;
        // Walks up through set pixels; reaching the top edge here, or going over the run limit,
        // rejects the candidate.
        while (k >= 0 && bitMatrix.get(i, k)) {
            int stateCountMiddle = stateCount[1];
            if (stateCountMiddle > stateCountTotal2) {
                break;
            } else {
                stateCount[1] = stateCountMiddle + 1;
                k--;
            }
        }
        if (k >= 0 && stateCount[1] <= stateCountTotal2) {
            // Then counts unset pixels above; running off the top edge is allowed here, and only a
            // run over the limit fails.
            for (; k >= 0 && !bitMatrix.get(i, k); k--) {
                int stateCountMiddle = stateCount[0];
                if (stateCountMiddle > stateCountTotal2) {
                    break;
                } else {
                    stateCount[0] = stateCountMiddle + 1;
                }
            }
            if (stateCount[0] <= stateCountTotal2) {
                int startY2 = startY + 1;
                // Walks down from the row below the candidate; hitting the bottom edge inside the
                // set run rejects the candidate.
                while (startY2 < y && bitMatrix.get(i, startY2)) {
                    int stateCountMiddle = stateCount[1];
                    if (stateCountMiddle > stateCountTotal2) {
                        break;
                    } else {
                        stateCount[1] = stateCountMiddle + 1;
                        startY2++;
                    }
                }
                if (startY2 != y && stateCount[1] <= stateCountTotal2) {
                    while (startY2 < y && !bitMatrix.get(i, startY2)) {
                        int stateCountMiddle = stateCount[2];
                        if (stateCountMiddle > stateCountTotal2) {
                            break;
                        } else {
                            stateCount[2] = stateCountMiddle + 1;
                            startY2++;
                        }
                    }
                    // The vertical total must differ from the row total by less than 40 percent
                    // (|d| × 5 < total × 2; with a total of 6 this means |d| ≤ 2), and the counts
                    // must also pass isSizeConsistent.
                    if (stateCount[2] <= stateCountTotal2
                            && Math.abs((stateCount[0] + stateCount[1] + stateCount[2]) - originalStateCountTotalValue) * 5 < originalStateCountTotalValue * 2
                            && isSizeConsistent(stateCount)) {
                        // The center row is counted back from the end of the lower run: the end,
                        // minus the lower run, minus half the set run.
                        f = startY2 - stateCount[2] - (stateCount[1] / 2.0f);
                    }
                }
            }
        }

        if (!Float.isNaN(f)) {
            // The row total divided by three (2.0 in the example) is the new point's module size
            // and also the distance tolerance used when matching stored centers.
            float average = (originalStateCountTotal[0] + originalStateCountTotal[1] + originalStateCountTotal[2]) / 3.0f;
            Iterator<SizedPoint> iterator = this.possibleCenters.iterator();
            while (iterator.hasNext()) {
                SizedPoint center = iterator.next();
                float averageSizedCenter = center.estimatedModuleSize;
                float averageCenterX = center.x;
                float averageCenterY = center.y;
                if (Math.abs(f - averageCenterY) <= average && Math.abs(centerX2 - averageCenterX) <= average) {
                    float average2 = Math.abs(average - averageSizedCenter);
                    // The two sizes match when they differ by at most 1, or by no more than the
                    // stored size.
                    if (average2 <= 1.0f || average2 <= averageSizedCenter) {
                        float average3 = (averageCenterX + centerX2) / 2.0f;
                        float average4 = (averageCenterY + f) / 2.0f;
                        float average5 = (center.estimatedModuleSize + average) / 2.0f;
                        return new SizedPoint(average3, average4, average5);
                    }
                }
            }
            SizedPoint center = new SizedPoint(centerX2, f, average);
            this.possibleCenters.add(center);
            PointCallback callback = this.callback;
            if (callback != null) {
                // The callback fires only for newly stored centers, not for merges.
                callback.onPointFound(center);
            }
        }
        return null;
    }
}
