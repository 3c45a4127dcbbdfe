/*
 * Builds a CheckoutAgreementPageState from DetectorSettings passed to B1. It picks the
 * TextDetector by comparing a value read for the provider's application context against 204700000,
 * and by the settings' high-accuracy flag. The logger comes from Preconditions.loggerFor keyed by
 * the settings' model name, and it is shared by the chosen detector and the returned state.
 */
package app.media;

import android.content.Context;

import androidx.fragment.app.l_2;

import com.google.android.gms.internal.mlkit_vision_text_common.o_2;
import com.google.firebase.messaging.p_2;

import mlcommon.ClientProvider;
import settings.DetectorSettings;
import app.pelroro.core.Preconditions;
import textmodule.ModuleTextDetector;

public final class DetectorFactory extends l_2 {
    public final ClientProvider provider;

    public DetectorFactory(ClientProvider clientProvider) {
        super(4);
        this.provider = clientProvider;
    }

    @Override
    public final Object B1(Object obj) {
        // The argument must be a DetectorSettings, or this cast throws ClassCastException.
        DetectorSettings settings = (DetectorSettings) obj;
        o_2 logger = Preconditions.loggerFor(settings.modelName());
        TextDetector textDetector;
        boolean enabled = CheckoutAgreementPageState.enabled;
        Context applicationContext = this.provider.getContext();
        com.google.android.gms.common.c_2.b.getClass();
        // Below the threshold, only low-accuracy settings get p_2. High-accuracy settings, and any
        // value at or above 204700000, get ModuleTextDetector.
        if (com.google.android.gms.common.c_2.a(applicationContext) < 204700000 && !settings.isHighAccuracy()) {
            textDetector = new p_2(applicationContext);
        } else {
            textDetector = new ModuleTextDetector(applicationContext, settings, logger);
        }
        return new CheckoutAgreementPageState(logger, textDetector, settings);
    }
}
