/*
 * When a bottom-sheet dialog is shown, clears the background of its design_bottom_sheet container
 * and switches the sheet's behavior to expanded, so it opens at full height instead of its
 * collapsed peek height.
 */
package app.di;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public BottomSheetShowListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The container is looked up on show, once the dialog's content exists.
        View findViewById = this.dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        View frameLayout = (FrameLayout) findViewById;
        frameLayout.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior.from(frameLayout).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
