package app.util2;

import com.google.zxing.NotFoundException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import barcode.BitMatrix;
import barcode.GridTransform;

public abstract class SampleGridHelper {

    /**
     * Maps each cell centre of a dimensionX by dimensionY grid through the transform and copies
     * the sampled bit. Throws NotFoundException for non-positive dimensions or points outside the
     * image.
     */
    public static BitMatrix sampleGrid(BitMatrix bitMatrix,
                                       int dimensionX,
                                       int dimensionY,
                                       GridTransform transform) throws NotFoundException {

        if (dimensionX <= 0 || dimensionY <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitMatrix bits = new BitMatrix(dimensionX, dimensionY);
        // Holds x,y pairs for one output row and is refilled on every row.
        float[] points = new float[2 * dimensionX];
        for (int y = 0; y < dimensionY; y++) {
            int max = points.length;
            float iValue = y + 0.5f;
            for (int x = 0; x < max; x += 2) {
                // Cell centres: column 3 samples at 3.5.
                points[x] = (float) (x / 2) + 0.5f;
                points[x + 1] = iValue;
            }
            // Apply the perspective transform to every (x, y) pair
            float a11 = transform.a11;
            float a12 = transform.a12;
            float a13 = transform.a13;
            float a21 = transform.a21;
            float a22 = transform.a22;
            float a23 = transform.a23;
            float a31 = transform.a31;
            float a32 = transform.a32;
            float a33 = transform.a33;
            for (int p = 0; p < max - 1; p += 2) {
                float px = points[p];
                float py = points[p + 1];
                // A zero denominator gives infinite coordinates, which the bounds checks below
                // reject.
                float denominator = a23 * py + a13 * px + a33;
                points[p] = (a21 * py + a11 * px + a31) / denominator;
                points[p + 1] = (py * a22 + px * a12 + a32) / denominator;
            }
            // Quick check to see if points transformed to something inside the image;
            // sufficient to check the endpoints
            int width = bitMatrix.width;
            int height = bitMatrix.height;
            boolean nothingToSuppress = true;
            // Walks inward from the first point and stops at the first one needing no clamp.
            // Interior points are not checked here.
            for (int p = 0; p < points.length && nothingToSuppress; p += 2) {
                // The cast truncates toward zero, so -0.5 becomes 0, not -1.
                int inputX = (int) points[p];
                int inputY = (int) points[p + 1];
                // Points up to one pixel outside are clamped to the edge; anything farther throws.
                if (inputX < -1 || inputX > width || inputY < -1 || inputY > height) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (inputX == -1) {
                    points[p] = 0.0f;
                    nothingToSuppress = true;
                } else if (inputX == width) {
                    points[p] = width - 1;
                    nothingToSuppress = true;
                } else {
                    nothingToSuppress = false;
                }
                if (inputY == -1) {
                    points[p + 1] = 0.0f;
                    nothingToSuppress = true;
                } else if (inputY == height) {
                    points[p + 1] = height - 1;
                    nothingToSuppress = true;
                }
            }
            nothingToSuppress = true;
            // Does the same walk inward from the last point.
            for (int p = points.length - 2; p >= 0 && nothingToSuppress; p -= 2) {
                int inputX = (int) points[p];
                int inputY = (int) points[p + 1];
                if (inputX < -1 || inputX > width || inputY < -1 || inputY > height) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (inputX == -1) {
                    points[p] = 0.0f;
                    nothingToSuppress = true;
                } else if (inputX == width) {
                    points[p] = width - 1;
                    nothingToSuppress = true;
                } else {
                    nothingToSuppress = false;
                }
                if (inputY == -1) {
                    points[p + 1] = 0.0f;
                    nothingToSuppress = true;
                } else if (inputY == height) {
                    points[p + 1] = height - 1;
                    nothingToSuppress = true;
                }
            }
            // x counts output columns while x2 steps through the pairs.
            for (int x2 = 0, x = 0; x2 < points.length; x2 += 2, x++) {
                try {
                    int px = (int) points[x2];
                    int py = (int) points[x2 + 1];
                    if (bitMatrix.get(px, py)) {
                        bits.set(x, y);
                    }
                } catch (ArrayIndexOutOfBoundsException exception) {
                    // Out-of-range interior points surface here and are reported as
                    // NotFoundException.
                    throw NotFoundException.getNotFoundInstance();
                }
            }
        }
        return bits;
    }

    public abstract Method findMethod(Class<?> clazz, Field field);

    public abstract Constructor findConstructor(Class<?> clazz);

    public abstract String[] getNames(Class<?> recordClass);

    public abstract boolean isRecordClass(Class<?> clazz);
}
