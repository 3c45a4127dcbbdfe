package app.deeplink;

import android.content.Context;
import android.graphics.Bitmap;

import com.rennetor.pelroro.features.deeplink.data.utils.DeeplinkType;

import app.image.loader.MeasureResult;

import java.util.Iterator;
import java.util.List;

import rendering.Renderer;
import rendering.SizeMeasurer;

import s5.o_2;

public class DeeplinkTypeMatcher implements Renderer, o_2 {

    /**
     * Linear scan that returns the first entry whose value equals the argument. Returns null when
     * nothing matches, including for a null argument.
     */
    public static DeeplinkType findByValue(String value) {
        List<DeeplinkType> entries = DeeplinkType.getEntries();
        Iterator<DeeplinkType> iterator = entries.iterator();
        while (iterator.hasNext()) {
            DeeplinkType type = (DeeplinkType) iterator.next();
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }

    /*
     * Picks -1 when the primary size is at least the secondary one, 1 otherwise,
     * and 0 when both sizes are zero.
     */
    @Override
    public MeasureResult measure(Context context, String text, SizeMeasurer sizeMeasurer) {
        MeasureResult measureResult = new MeasureResult();

        int primarySize;
        measureResult.first = sizeMeasurer.primarySize(context, text);
        primarySize = measureResult.first;
        // The secondary size is requested with true only when the primary size is zero.
        if (primarySize !=0 ) {
            measureResult.second =
                    sizeMeasurer.secondarySize(context, text, false);
        } else {
            measureResult.second =
                    sizeMeasurer.secondarySize(context, text, true);
        }

        primarySize = measureResult.first;
        int secondarySize = measureResult.second;
        int primarySign = 1;
        int baseSize = 0;
        // Examples: primary 0 and secondary 5 give 1; primary 8 and secondary 8 give -1.
        if (primarySize == 0) {
            if (secondarySize == 0) {
                measureResult.result = 0;
                return measureResult;
            }
        } else {
            baseSize = primarySize;
        }
        if (baseSize >= secondarySize) {
            primarySign = -1;
        }

        measureResult.result = primarySign;
        return measureResult;
    }

    /**
     * Always false, whatever the input.
     */
    public boolean canRender(CharSequence charSequence) {
        return false;
    }

    @Override
    public void b() {
    }

    @Override
    public void e(Bitmap bitmap, m5.a_2 pool) {

    }

}
