/*
 * Renders an array of strings in a spinner in one of two layouts picked by type: month-and-year
 * rows, or gender rows that carry a separator line. getView and getDropDownView both delegate to
 * createItemView, which builds a fresh row on every call, checks the required child views and sets
 * the string at that position. Any missing child view ends in a NullPointerException that names
 * it.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ViewFinder;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownAdapter extends ArrayAdapter {
    // 0: month and year spinner layout, otherwise: gender spinner layout
    public final int type;
    /**
     * Read by position in createItemView and also handed to ArrayAdapter, so the item count comes
     * from this array's length.
     */
    public final String[] values;

    public DropdownAdapter(Context context, int resource, String[] values, int type) {
        super(context, resource, values);
        this.type = type;
        this.values = values;
    }

    /**
     * The recycled view is never passed in, so each call inflates a new row under the parent
     * without attaching it.
     */
    public final RelativeLayout createItemView(ViewGroup viewGroup, int position) {
        RelativeLayout relativeLayout;
        switch (this.type) {
            case 0:
                final View inflate = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_spinner_mounth_and_year, viewGroup, false);
                int textId = ResourceIds.aptSpinnerText;
                TextView textView = (TextView) ViewFinder.a(textId, inflate);
                if (textView != null) {
                    RelativeLayout relativeLayout2 = (RelativeLayout) inflate;
                    textView.setText(this.values[position]);
                    relativeLayout = relativeLayout2;
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(textId)));
                }
                break;
            default:
                final View inflate2 = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_spinner_gender, viewGroup, false);
                // viewId is reassigned before the separator lookup, so the exception below names
                // whichever of the two views was missing.
                int viewId = ResourceIds.aptSpinnerText;
                TextView textView2 = (TextView) ViewFinder.a(viewId, inflate2);
                if (textView2 != null) {
                    viewId = ResourceIds.horizontalLine;
                    final View separator = ViewFinder.a(viewId, inflate2);
                    if (separator != null) {
                        RelativeLayout relativeLayout3 = (RelativeLayout) inflate2;
                        String[] items = this.values;
                        textView2.setText(items[position]);
                        // the last item shows no separator line
                        if (position + 1 == items.length) {
                            // With five values, only position 4 gives 4 + 1 == 5; since every row
                            // is newly inflated, other rows never inherit a hidden line.
                            ViewExtensionsKt.hide(separator);
                        }
                        relativeLayout = relativeLayout3;
                        break;
                    }
                }
                // Reached only when a lookup in the default case returned null; the successful
                // path leaves the switch at the break above.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(viewId)));
        }
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
        return relativeLayout;
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        // Both cases run the same code, so type has no effect on this dispatch; it matters only
        // inside createItemView.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return createItemView(viewGroup, position);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return createItemView(viewGroup, position);
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return createItemView(viewGroup, position);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return createItemView(viewGroup, position);
        }
    }
}
