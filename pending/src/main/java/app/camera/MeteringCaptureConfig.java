/*
 * Builds a fixed config for MeteringRepeating and reports the METERING_REPEATING capture type. The
 * config holds a SessionOptionApplier, the PRIVATE image format, the target class and a target
 * name. The name joins the class name with a random UUID, so each instance gets its own id; o()
 * returns the config unchanged.
 */
package app.camera;

import android.graphics.ImageFormat;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

import g0.u1_2;

import java.util.UUID;

public final class MeteringCaptureConfig implements u1_2 {
    public final g0.v0 config;

    public MeteringCaptureConfig() {
        g0.v0 config = g0.v0.e();
        config.m(u1_2.M2, new SessionOptionApplier());
        config.m(g0.n0_2.y2, ImageFormat.PRIVATE);
        config.m(k0.k.Y2, MeteringRepeating.class);
        String configId = MeteringRepeating.class.getCanonicalName() + "-" + UUID.randomUUID();
        config.m(k0.k.X2, configId);
        this.config = config;
    }

    @Override
    public final g0.e0_2 o() {
        return config;
    }
    @Override
    public final UseCaseConfigFactory$CaptureType E() {
        return UseCaseConfigFactory$CaptureType.METERING_REPEATING;
    }

}
