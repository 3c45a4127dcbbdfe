/*
 * Text recognizer that hands detection work to the executor and task runner of TextRecognizerBase.
 * It rejects work once the detector is closed, or when the image is smaller than 32 pixels on
 * either side. The constructor records in a model-config object whether the model is thick or
 * thin, based on the high-accuracy flag, and marks the language as Latin. It then submits a
 * LogEventTask for an ON_DEVICE_TEXT_CREATE event. The same flag decides which optional features
 * are reported.
 */
package app.media;

import androidx.appcompat.widget.d0_2;
import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.mlkit_vision_text_common.o_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzot;
import com.google.android.gms.internal.mlkit_vision_text_common.zzov;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsb;
import com.google.mlkit.common.MlKitException;
import components.ComponentContainer;
import dispatch.LogEventTask;
import image.InputImage;
import java.util.concurrent.Executor;
import jobs.DetectTask;
import language.PaymentModeUpdateListener;
import mlcommon.OptionalFeatures;
import recognition.TextRecognizerBase;
import settings.DetectorSettings;
import tasks.Task;
import tasks.TaskCallback;
import textrecognition.DetectorOptions;
import textrecognition.TextRecognizer;
import textmodel.AppModule;
import textmodel.LanguageOptions;
import textmodel.ModelOptions;
import textmodel.Tasks;

public final class TextRecognizerImpl extends TextRecognizerBase implements TextRecognizer {
    public final DetectorOptions detector;

    public TextRecognizerImpl(CheckoutAgreementPageState holder, Executor executor, o_2 logger, DetectorOptions opt) {
        super(holder, executor);
        this.detector = opt;

        ComponentContainer modelConfig = new ComponentContainer();
        // opt must be a DetectorSettings, or this cast throws ClassCastException;
        // getOptionalFeatures casts the same way.
        modelConfig.type = ((DetectorSettings) opt).isHighAccuracy() ? zzot.TYPE_THICK : zzot.TYPE_THIN;

        AppModule detectorWrapper = new AppModule();
        PaymentModeUpdateListener paymentModeUpdateListener = new PaymentModeUpdateListener();
        paymentModeUpdateListener.language = zzsb.LATIN;

        detectorWrapper.recognizerOptions = new LanguageOptions(paymentModeUpdateListener);
        modelConfig.options = new ModelOptions(detectorWrapper);

        d0_2 remoteModelManagerRegisterInvoker = new d0_2(modelConfig, 1);
        zzov eventType = zzov.ON_DEVICE_TEXT_CREATE;
        String modelName = logger.c();
        // The event carries the thick or thin choice and the Latin setting through modelConfig; 15
        // and false are passed unchanged to LogEventTask.
        com.google.mlkit.common.sdkinternal.a_2.c().execute(new LogEventTask(logger, remoteModelManagerRegisterInvoker, eventType, modelName, 15, false));
    }

    @Override
    public Feature[] getOptionalFeatures() {
        // High accuracy reports the THICK_FEATURES array; otherwise a fresh one-element array
        // holding THIN_FEATURE is returned.
        return ((DetectorSettings) this.detector).isHighAccuracy() ? OptionalFeatures.THICK_FEATURES : new Feature[]{OptionalFeatures.THIN_FEATURE};
    }

    public final Task process(InputImage inputImage) {
        // Holding the lock on this keeps the closed check and the task submission together,
        // relative to other code that synchronizes on this object.
        synchronized (this) {
            if (closed.get()) {
                // A closed detector fails at once with code 14 and queues no work.
                return Tasks.forException(new MlKitException("This detector is already closed!", 14));
            } else if (inputImage.width >= 32 && inputImage.height >= 32) {
                // DetectTask carries this recognizer and the image; threadPool.task is passed as
                // the TaskCallback for the run.
                return taskRunner.run(executor, new DetectTask(this, inputImage), (TaskCallback) this.threadPool.task);
            } else {
                return Tasks.forException(new MlKitException("InputImage width and height should be at least 32!", 3));
            }
        }
    }
}
