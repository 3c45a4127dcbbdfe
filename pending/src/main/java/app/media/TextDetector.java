/*
 * Declares a text detector: load, which may throw MlKitException; process, which turns one
 * InputImage into a TextResult; and release.
 */
package app.media;

import com.google.mlkit.common.MlKitException;

import image.InputImage;
import textrecognition.TextResult;

public interface TextDetector {

    void load() throws MlKitException;

    TextResult process(InputImage inputImage);

    void release();
}
