/*
 * Handles taps inside the point-history filter dialog. Each instance carries an index that
 * PointHistoryFilterDialog fixes when it wires its rows and buttons. onClick switches on that
 * index and works on the dialog's shared selectedDays and binding. A period tap selects that
 * period, storing its day count and showing only its tick mark; tapping the period that is already
 * selected stores -1 and hides its mark. Apply and close pass a value to the dialog's
 * filterCallback and then dismiss the dialog.
 */
package pointhistory.filter;

import android.view.View;
import android.widget.ImageView;

import com.rennetor.pelroro.databinding.DialogFragmentPointHistoryFilterBinding;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Index set by the dialog: 0, 1 and 2 for the period rows, 3 for apply and 4 for close; the
     * meaning lives only in the switch below.
     */
    public final int m;
    /**
     * The dialog is shared, not copied: a selectedDays value written here is what a later tap, and
     * apply, read back.
     */
    public final PointHistoryFilterDialog owner;

    public FilterClickListener(PointHistoryFilterDialog owner, int m) {
        this.m = m;
        this.owner = owner;
    }

    // 0, 1 and 2 toggle the 365, 180 and 30 day options; 3 applies the selection, any other value clears it.
    @Override
    public final void onClick(View it) {
        int i = this.m;
        DialogFragmentPointHistoryFilterBinding binding;
        PointHistoryFilterDialog owner;
        Integer selectedDays;
        ImageView imageView;

        switch (i) {
            case 0:
                owner = this.owner;
                selectedDays = owner.selectedDays;
                // Toggle rule: null or any other value selects 365, and 365 itself deselects.
                // Example: from null, one tap gives 365 with only iv1Year shown; a second tap
                // gives -1 and hides iv1Year.
                if (selectedDays == null || selectedDays.intValue() != 365) {
                    owner.selectedDays = 365;

                    // selectedDays is already updated when binding is checked, so if binding were
                    // null the field would keep the new value while the marks stay as they were.
                    binding = owner.binding;
                    if (binding != null) {
                        imageView = binding.iv1Year;
                        // checkNotNullExpressionValue throws if the binding holds a null view for
                        // this field.
                        Intrinsics.checkNotNullExpressionValue(imageView, "iv1Year");
                        ViewExtensionsKt.show((View) imageView);
                    } else {
                        // throwUninitializedPropertyAccessException throws, so the throw null
                        // after it is never reached; it only ends the branch for Java's flow
                        // checks.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding = owner.binding;
                    if (binding != null) {
                        imageView = binding.iv6Month;
                        Intrinsics.checkNotNullExpressionValue(imageView, "iv6Month");
                        ViewExtensionsKt.makeInvisible((View) imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding = owner.binding;
                    if (binding != null) {
                        imageView = binding.iv30day;
                        Intrinsics.checkNotNullExpressionValue(imageView, "iv30day");
                        ViewExtensionsKt.makeInvisible((View) imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Deselect hides only this period's mark; it relies on the other two having
                    // been hidden when 365 was selected.
                    owner.selectedDays = -1;

                    binding = owner.binding;
                    if (binding != null) {
                        imageView = binding.iv1Year;
                        Intrinsics.checkNotNullExpressionValue(imageView, "iv1Year");
                        ViewExtensionsKt.makeInvisible((View) imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            case 1:
                owner = this.owner;
                selectedDays = owner.selectedDays;
                // Same rule for 180: selecting shows iv6Month and hides iv1Year and iv30day; a
                // second tap stores -1 and hides iv6Month.
                if (selectedDays == null || selectedDays.intValue() != 180) {
                    owner.selectedDays = 180;

                    binding = owner.binding;
                    if (binding != null) {
                        imageView = binding.iv1Year;
                        Intrinsics.checkNotNullExpressionValue(imageView, "iv1Year");
                        ViewExtensionsKt.makeInvisible((View) imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding = owner.binding;
                    if (binding != null) {
                        imageView = binding.iv6Month;
                        Intrinsics.checkNotNullExpressionValue(imageView, "iv6Month");
                        ViewExtensionsKt.show((View) imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding = owner.binding;
                    if (binding != null) {
                        imageView = binding.iv30day;
                        Intrinsics.checkNotNullExpressionValue(imageView, "iv30day");
                        ViewExtensionsKt.makeInvisible((View) imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {

                    owner.selectedDays = -1;

                    binding = owner.binding;
                    if (binding != null) {
                        imageView = binding.iv6Month;
                        Intrinsics.checkNotNullExpressionValue(imageView, "iv6Month");
                        ViewExtensionsKt.makeInvisible((View) imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            case 2:
                owner = this.owner;
                selectedDays = owner.selectedDays;
                // Same rule for 30, with iv30day as the only mark shown on select.
                if (selectedDays == null || selectedDays.intValue() != 30) {
                    owner.selectedDays = 30;

                    binding = owner.binding;
                    if (binding != null) {
                        imageView = binding.iv1Year;
                        Intrinsics.checkNotNullExpressionValue(imageView, "iv1Year");
                        ViewExtensionsKt.makeInvisible((View) imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding = owner.binding;
                    if (binding != null) {
                        imageView = binding.iv6Month;
                        Intrinsics.checkNotNullExpressionValue(imageView, "iv6Month");
                        ViewExtensionsKt.makeInvisible((View) imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding = owner.binding;
                    if (binding != null) {
                        imageView = binding.iv30day;
                        Intrinsics.checkNotNullExpressionValue(imageView, "iv30day");
                        ViewExtensionsKt.show((View) imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    owner.selectedDays = -1;

                    binding = owner.binding;
                    if (binding != null) {
                        imageView = binding.iv30day;
                        Intrinsics.checkNotNullExpressionValue(imageView, "iv30day");
                        ViewExtensionsKt.makeInvisible((View) imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            case 3:
                // Apply hands over selectedDays as it stands: null if nothing was ever given or
                // chosen, -1 after a deselect, otherwise 365, 180 or 30. The callback runs before
                // dismiss.
                this.owner.filterCallback.invoke(this.owner.selectedDays);
                this.owner.dismiss();
                break;
            default:
                // Reached by index 4, the close icon. The callback gets null whatever is selected,
                // which matches what apply sends when nothing was ever chosen.
                this.owner.filterCallback.invoke((Integer) null);
                this.owner.dismiss();
                break;
        }

    }
}
