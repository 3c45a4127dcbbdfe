/*
 * Click handler that stores the clicked variant on AlriNiaFragment through
 * updateSelectedVariantCode and then goes on. Mode 0 requests the device location; any other mode
 * opens the list with no location.
 */
package app.alrinia;

import android.view.View;

import com.rennetor.pelroro.features.productdetail.presentation.dialogs.AlriNiaFragment;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel;

public final class StoreClickListener implements View.OnClickListener {
    /**
     * Only two behaviors exist: 0, and every other value, so for example mode 1 and mode 5 act
     * alike.
     */
    public final int mode;

    public final AlriNiaFragment fragment;

    public final VariantOptionsUiModel model;

    public StoreClickListener(final AlriNiaFragment fragment, final VariantOptionsUiModel model, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final VariantOptionsUiModel model = this.model;
        final AlriNiaFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                final int defaultFlag = AlriNiaFragment.DEFAULT_FLAG;
                // In both branches the variant is updated before the follow-up call.
                fragment.updateSelectedVariantCode(model);
                fragment.requestLocation();
                return;
            }
            default: {
                final int default_FLAG = AlriNiaFragment.DEFAULT_FLAG;
                fragment.updateSelectedVariantCode(model);
                // Passes null instead of a LatLng, unlike LocationSelectedHandler, which always
                // hands over the picked location.
                fragment.navigateToJaldaToList(null);
            }
        }
    }
}
