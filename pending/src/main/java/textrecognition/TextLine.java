/*
 * A recognized text line that hands its text, bounding box, corner points, language and Matrix
 * straight to the superclass.
 */
package textrecognition;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.appcompat.app.c0;

import java.util.List;

public final class TextLine extends c0 {
    public TextLine(String text, Rect boundingBox, List cornerPoints, String language, Matrix matrix) {
        super(text, boundingBox, cornerPoints, language, matrix);
    }
}
