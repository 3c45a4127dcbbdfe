/*
 * Handles a tap on an image-source option in a bottom sheet by passing camera or gallery to the
 * MapManager's select, then closing that sheet.
 */
package app.imagepicker.dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennetor.pelroro.features.imagepicker.constant.ImageProvider;

import app.core.MapManager;

public final class ImageSourceClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance reports the same source on every click.
     */
    public final int mode;
    public final BottomSheetDialog dialog;
    public final MapManager listener;

    public ImageSourceClickListener(MapManager mapManager, BottomSheetDialog bottomSheetDialog, int mode) {
        this.mode = mode;
        this.listener = mapManager;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 picks the camera, any other mode the gallery
        switch (this.mode) {
            case 0:
                this.listener.select(ImageProvider.CAMERA);
                // Both branches dismiss the sheet only after select has returned.
                this.dialog.dismiss();
                return;
            default:
                this.listener.select(ImageProvider.GALLERY);
                this.dialog.dismiss();
                return;
        }
    }
}
