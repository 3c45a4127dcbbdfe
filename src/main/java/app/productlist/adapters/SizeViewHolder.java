/*
 * Binds one size option in a product list, setting its text colour, active flag and TalkBack
 * description from the item's available lengths, its stock level and the value selected in the
 * owning adapter. bindSize tests its cases in order and returns after the first that applies: out
 * of stock, a selection this size cannot serve, the item being selected, and the plain default.
 * Unlike the length holder, an empty length list alone does not grey the size; the stock level
 * must also be 0.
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

import com.rennetor.pelroro.features.productlist.domain.SizeItemUiModel;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SizeViewHolder extends RecyclerView.ViewHolder {
    public final SizeItemAdapter adapter;
    public final MultiLayoutBinding binding;

    public SizeViewHolder(SizeItemAdapter sizeItemAdapter, MultiLayoutBinding multiLayoutBinding) {
        super((RelativeLayout) multiLayoutBinding.rootGroup);
        this.adapter = sizeItemAdapter;
        this.binding = multiLayoutBinding;
    }

    public final void bindSize(SizeItemUiModel sizeItem) {
        Collection availableLength;
        String str = null;
        if (sizeItem != null) {
            availableLength = sizeItem.getAvailableLength();
        } else {
            availableLength = null;
        }
        MultiLayoutBinding multiLayoutBinding = this.binding;
        // Both an empty or null length list and a stock level of exactly 0 are needed here; with
        // lengths empty but stock null or above 0, the size moves on to the selection checks.
        if ((availableLength == null || availableLength.isEmpty()) && sizeItem != null) {
            Integer stockLevel = sizeItem.getStockLevel();
            if (stockLevel != null && stockLevel.intValue() == 0) {
                TextView firstView = (TextView) multiLayoutBinding.firstView;
                firstView.setTextColor(((RelativeLayout) multiLayoutBinding.rootGroup).getContext().getColor(ColorResIds.gray_color_8));
                sizeItem.setActive(false);
                Context context = firstView.getContext();
                String description = StringConcatHelper.concat(context.getString(StringResources.there_is_not_stock), ". Beden: ", firstView.getText());
                TalkbackManager.setDescription(description, new View[]{firstView});
                return;
            }
        }
        // With a non-blank selectedValue and a null sizeItem the search never runs, str stays null
        // and the size is greyed.
        if (!StringsKt.isBlank(this.adapter.selectedValue)) {
            // Look for the currently selected value among this size's available lengths.
            if (sizeItem != null) {
                Iterable availableLength2 = sizeItem.getAvailableLength();
                if (availableLength2 != null) {
                    for (Object next : availableLength2) {
                        if (Intrinsics.areEqual((String) next, this.adapter.selectedValue)) {
                            str = (String) next;
                            break;
                        }
                    }
                }
            }
            // Example: selectedValue "L" against lengths ["S", "M"] finds no equal string, so the
            // size is greyed and set inactive; an empty length list with stock above 0 also lands
            // here when a value is selected.
            if (str == null) {
                TextView firstView2 = (TextView) multiLayoutBinding.firstView;
                firstView2.setTextColor(((RelativeLayout) multiLayoutBinding.rootGroup).getContext().getColor(ColorResIds.gray_color_8));
                if (sizeItem != null) {
                    sizeItem.setActive(false);
                }
                Context context2 = firstView2.getContext();
                // The description is the stock string, then ". Beden: ", then whatever text
                // firstView holds at this moment.
                String description2 = StringConcatHelper.concat(context2.getString(StringResources.there_is_not_stock), ". Beden: ", firstView2.getText());
                TalkbackManager.setDescription(description2, new View[]{firstView2});
                return;
            }
        }
        // Reached only when no value is selected or the selected value is among this size's
        // lengths; a selected item then shows white text and stays active.
        if (sizeItem != null && sizeItem.isSelected()) {
            TextView firstView3 = (TextView) multiLayoutBinding.firstView;
            firstView3.setTextColor(((RelativeLayout) multiLayoutBinding.rootGroup).getContext().getColor(ColorResIds.white));
            sizeItem.setActive(true);
            Context context3 = firstView3.getContext();
            String description3 = StringConcatHelper.concat(context3.getString(StringResources.choosed), ". Beden: ", firstView3.getText());
            TalkbackManager.setDescription(description3, new View[]{firstView3});
            return;
        }
        // Default case, also taken by a null sizeItem when selectedValue is blank; the active flag
        // is set only when the item exists.
        TextView firstView4 = (TextView) multiLayoutBinding.firstView;
        firstView4.setTextColor(((RelativeLayout) multiLayoutBinding.rootGroup).getContext().getColor(ColorResIds.original_black));
        if (sizeItem != null) {
            sizeItem.setActive(true);
        }
        Context context4 = firstView4.getContext();
        String description4 = StringConcatHelper.concat(context4.getString(StringResources.unchoosed), ". Beden: ", firstView4.getText());
        TalkbackManager.setDescription(description4, new View[]{firstView4});
    }
}
