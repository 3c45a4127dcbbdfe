/*
 * Finds a run-length guard pattern along a single matrix row, then follows it down the image to
 * get the four corners of the region it spans. findCornerPoints drives the search: it samples
 * rows, calls findGuardPattern on each one, and reuses a single counters array that every call
 * clears and refills. findGuardPattern scores each candidate window with patternVariance and
 * accepts the first window that scores below 0.42.
 */
package scan.pattern;

import java.util.Arrays;

import geometry.Point;

import common.BitMatrix;

/**
 * Locates guard patterns and the corner points they span in a bit matrix.
 */
public abstract class PatternScanner {
    public static final int[] PARITY_ODD  = { 0, 4, 1, 5 };
    public static final int[] PARITY_EVEN = { 6, 2, 7, 3 };

    /**
     * Run widths in modules, alternating set and unset pixels from the first entry; pattern A sums
     * to 17 modules and pattern B to 18.
     */
    public static final int[] GUARD_PATTERN_A = { 8, 1, 1, 1, 1, 1, 1, 3 };
    public static final int[] GUARD_PATTERN_B = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };

    public static final int[] ROTATION_DEGREES = { 0, 180, 270, 90 };

    /**
     * Returns the start and end columns of the first matching window, or null if there is none.
     * counters is scratch space and must have exactly pattern.length slots, because
     * patternVariance walks counters.length entries of pattern.
     */
    public static int[] findGuardPattern(BitMatrix image, int column, int row, int width, int[] pattern, int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);

        int patternOffset, x, currentCounter = 0;

        // Step back over at most a few set pixels to the left of the start column
        for (x = column; image.get(x, row) && x > 0; x--) {
            // The post-increment allows three steps, so the scan starts at most three columns to
            // the left of column.
            if (currentCounter++ >= 3) {
                break;
            }
        }

        patternOffset = x;

        int patternLength = pattern.length, counterPosition = 0;
        boolean isWhite = false;

        // Counter 0 counts set pixels because isWhite starts false, and each colour change moves
        // counting on to the next counter.
        for (; x < width; x++) {
            boolean pixel = image.get(x, row);

            if (pixel != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (patternVariance(counters, pattern) < 0.42f) {
                        return new int[] { patternOffset, x };
                    }

                    // No match, so the window slides forward by one set run and one unset run:
                    // counters starting {3,2,...} move patternOffset 5 columns right, and the
                    // remaining runs shift down two slots.
                    patternOffset += counters[0] + counters[1];

                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);

                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }

                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }

        // A window that ends exactly at the row's right edge is checked here, with its end clamped
        // to the last column.
        if (counterPosition == patternLength - 1 && patternVariance(counters, pattern) < 0.42f) {
            return new int[] { patternOffset, x - 1 };
        }

        return null;
    }

    /**
     * Returns four points: top start, top end, bottom start and bottom end. All four are null if
     * no guard is found or if the guard spans fewer than 10 rows.
     */
    public static Point[] findCornerPoints(BitMatrix image, int height, int width, int y, int column, int[] pattern) {
        Point[] points = new Point[4];
        boolean found = false;

        int guardEnd = y;
        int dy = 5;
        int[] counters = new int[pattern.length];

        // Coarse search that tests only every fifth row from y, so a pattern fewer than five rows
        // tall can fall between samples.
        while (y < height) {
            int[] guard = findGuardPattern(image, column, y, width, pattern, counters);

            if (guard != null) {
                int[] guard2;
                // Walks upward one row at a time so the top edge is exact, even though the coarse
                // search may have landed partway into the pattern.
                while (y > 0 && ((guard2 = findGuardPattern(image, column, y - 1, width, pattern, counters)) != null)) {
                    guard = guard2;
                    y--;
                }

                // Topmost row in which the guard pattern was found
                guardEnd = y;

                points[0] = new Point(guard[0], y);
                points[1] = new Point(guard[1], y);

                found = true;

                break;
            }

            y += dy;
        }

        if (found) {
            int[] guard = { (int) points[0].x, (int) points[1].x };
            int invalidRows = 0;

            // Follows the pattern downward, starting each row at the last accepted start column. A
            // row counts only if both of its ends moved fewer than 5 pixels.
            for (y = guardEnd + 1; y < height; y++) {
                int[] guard2 = findGuardPattern(image, guard[0], y, width, pattern, counters);

                if (guard2 != null && Math.abs(guard[0] - guard2[0]) < 5 && Math.abs(guard[1] - guard2[1]) < 5) {
                    guard = guard2;
                    invalidRows = 0;
                } else {
                    // Tolerates 26 consecutive misses and stops on the 27th.
                    if (invalidRows > 25) {
                        break;
                    }

                    invalidRows++;
                }
            }

            // Moves y back to the last accepted row. After breaking at the 27th miss, invalidRows
            // is 26, so y drops 27 rows; reaching the image bottom with no misses leaves y at
            // height - 1.
            y -= (invalidRows + 1);
            points[2] = new Point(guard[0], y);
            points[3] = new Point(guard[1], y);
        }

        // Too few rows between the top and bottom guard patterns
        if (y - guardEnd < 10) {
            Arrays.fill(points, null);
        }

        return points;
    }

    /**
     * Returns the mean absolute deviation per pixel between the measured runs and the pattern
     * scaled to their total. It returns infinity if the runs are too narrow or if any single run
     * is off by more than 0.8 modules.
     */
    public static float patternVariance(int[] counters, int[] pattern) {
        int length = counters.length, total = 0, patternLength = 0;

        for (int i = 0; i < length; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }

        if (total < patternLength) {
            // If we don't even have one pixel per unit of bar width, assume this is too small
            // to reliably match, so fail:
            return Float.POSITIVE_INFINITY;
        }

        // For counters {9,1,1,1,1,1,1,3} against GUARD_PATTERN_A, the total is 18 and a module is
        // 18/17, about 1.06 pixels. The deviations then sum to about 1.06, giving a result of
        // about 0.06.
        float unitBarWidth = (float) total / patternLength;
        float maxIndividualVariance = 0.8f * unitBarWidth;

        float totalVariance = 0.0f;

        for (int x = 0; x < length; x++) {
            int counter = counters[x];
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;

            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }

            totalVariance += variance;
        }

        return totalVariance / total;
    }
}
