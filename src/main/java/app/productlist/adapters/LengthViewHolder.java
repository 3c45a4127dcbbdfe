/*
 * Binds one length option in a product list, setting its text colour, its active flag and its
 * TalkBack description from the item's available sizes and the value selected in the owning
 * adapter. bindLength tests four cases in order and returns after the first that applies: no
 * available sizes, a selection this length cannot serve, the item being selected, and the plain
 * default. Every holder built with the same adapter reads that adapter's selectedValue, and it is
 * only read while binding, so a new selection shows only after the rows are bound again.
 */
package app.productlist.adapters;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import accessibility.TalkbackManager;
import app.binding.MultiLayoutBinding;
import app.res.ColorResIds;
import app.res.StringResources;
import app.text.StringConcatHelper;

import com.rennetor.pelroro.features.productlist.domain.LengthItemUiModel;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LengthViewHolder extends RecyclerView.ViewHolder {
    public final LengthItemAdapter adapter;
    public final MultiLayoutBinding binding;

    public LengthViewHolder(LengthItemAdapter lengthAdapter, MultiLayoutBinding multiLayoutBinding) {
        super((RelativeLayout) multiLayoutBinding.rootGroup);
        this.adapter = lengthAdapter;
        this.binding = multiLayoutBinding;
    }

    public final void bindLength(LengthItemUiModel lengthItem) {
        Collection availableSize;
        String str = null;
        if (lengthItem != null) {
            availableSize = lengthItem.getAvailableSize();
        } else {
            availableSize = null;
        }
        MultiLayoutBinding multiLayoutBinding = this.binding;
        if (availableSize != null && !availableSize.isEmpty()) {
            // A blank selectedValue means nothing is chosen yet, so matching is skipped and the
            // item goes to the selected or default colours.
            if (!StringsKt.isBlank(this.adapter.selectedValue)) {
                // Look for the currently selected value among this length's available sizes.
                if (lengthItem != null) {
                    Iterable availableSize2 = lengthItem.getAvailableSize();
                    if (availableSize2 != null) {
                        for (Object next : availableSize2) {
                            if (Intrinsics.areEqual((String) next, this.adapter.selectedValue)) {
                                str = (String) next;
                                break;
                            }
                        }
                    }
                }
                // No match: for selectedValue "32" and available sizes ["30", "34"] the loop ends
                // with str still null, so this length is greyed out and marked inactive even
                // though it has sizes.
                if (str == null) {
                    TextView firstView = (TextView) multiLayoutBinding.firstView;
                    firstView.setTextColor(((RelativeLayout) multiLayoutBinding.rootGroup).getContext().getColor(ColorResIds.gray_color_8));
                    if (lengthItem != null) {
                        lengthItem.setActive(false);
                    }
                    Context context = firstView.getContext();
                    // The description is the stock string, then ". Boy: ", then whatever text
                    // firstView holds at this moment.
                    String description = StringConcatHelper.concat(context.getString(StringResources.there_is_not_stock), ". Boy: ", firstView.getText());
                    TalkbackManager.setDescription(description, new View[]{firstView});
                    return;
                }
            }
            // Because the no-sizes and no-match cases return earlier, a length in either case is
            // greyed even if isSelected returns true; only the remaining ones can show white.
            if (lengthItem != null && lengthItem.isSelected()) {
                TextView firstView2 = (TextView) multiLayoutBinding.firstView;
                firstView2.setTextColor(((RelativeLayout) multiLayoutBinding.rootGroup).getContext().getColor(ColorResIds.white));
                lengthItem.setActive(true);
                Context context2 = firstView2.getContext();
                String description2 = StringConcatHelper.concat(context2.getString(StringResources.choosed), ". Boy: ", firstView2.getText());
                TalkbackManager.setDescription(description2, new View[]{firstView2});
                return;
            }
            TextView firstView3 = (TextView) multiLayoutBinding.firstView;
            firstView3.setTextColor(((RelativeLayout) multiLayoutBinding.rootGroup).getContext().getColor(ColorResIds.original_black));
            if (lengthItem != null) {
                lengthItem.setActive(true);
            }
            Context context3 = firstView3.getContext();
            String description3 = StringConcatHelper.concat(context3.getString(StringResources.unchoosed), ". Boy: ", firstView3.getText());
            TalkbackManager.setDescription(description3, new View[]{firstView3});
            return;
        }
        // Reached when the item is null or has no available sizes; the null check around setActive
        // keeps a null item from throwing, while firstView is still recoloured.
        TextView firstView4 = (TextView) multiLayoutBinding.firstView;
        firstView4.setTextColor(((RelativeLayout) multiLayoutBinding.rootGroup).getContext().getColor(ColorResIds.gray_color_8));
        if (lengthItem != null) {
            lengthItem.setActive(false);
        }
        Context context4 = firstView4.getContext();
        String description4 = StringConcatHelper.concat(context4.getString(StringResources.there_is_not_stock), ". Boy: ", firstView4.getText());
        TalkbackManager.setDescription(description4, new View[]{firstView4});
    }
}
