/*
 * Displays a list of spendable point entries, one row each with an amount, a description and an
 * expiry date. Rows are created by inflating a fixed layout and binding its three text views, and
 * creation fails with an exception that names the first view it cannot find. Binding reads the
 * entry at the given position, formats its amount and copies its main text. It then rewrites the
 * expiry timestamp as day, month and year, or leaves it blank when the timestamp cannot be parsed.
 * Item comparison for list updates comes from the DiffUtil callback passed to the constructor.
 */
package brinero;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FavoriteAddedBinding;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.ui.text.TextFormatKt;
import app.util2.ViewFinder;

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.SpendablePointDetailUiModel;

import text.IntParser;

import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class PointAdapter extends ListAdapter {
    @Override // androidx.recyclerview.widget.ListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_pelroro_point_bottom_sheet, viewGroup, false);
        // i2 always holds the id currently being looked up, so the exception below names the first
        // view that is missing rather than a fixed one.
        int i2 = ResourceIds.tvPoint;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(i2, inflate);
        if (appCompatTextView != null) {
            i2 = ResourceIds.tvPointDescription;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(i2, inflate);
            if (appCompatTextView2 != null) {
                i2 = ResourceIds.tvPointExpiredDate;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.find(i2, inflate);
                if (appCompatTextView3 != null) {
                    FavoriteAddedBinding favoriteAddedBinding = new FavoriteAddedBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatTextView3, 8);
                    return new PointViewHolder(favoriteAddedBinding);
                }
            }
        }
        // Reached only when one of the three lookups returns null; the message carries that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override // androidx.recyclerview.widget.ListAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Object q = getItem(i);
        Intrinsics.checkNotNullExpressionValue(q, "getItem(...)");
        SpendablePointDetailUiModel spendablePointDetailUiModel = (SpendablePointDetailUiModel) q;
        // The cast holds because onCreateViewHolder only ever returns a PointViewHolder; the
        // amount's text form goes through IntParser.replace with "." and "," before formatPrice.
        FavoriteAddedBinding favoriteAddedBinding = ((PointViewHolder) holder).binding;
        ((AppCompatTextView) favoriteAddedBinding.addedLayout).setText(TextFormatKt.formatPrice(IntParser.replace(String.valueOf(spendablePointDetailUiModel.getAvailableAmount()), ".", ",")));
        ((AppCompatTextView) favoriteAddedBinding.descriptionView).setText(spendablePointDetailUiModel.getMainPointText());
        // The expiry date is written into the binding's cardView view.
        AppCompatTextView appCompatTextView = (AppCompatTextView) favoriteAddedBinding.cardView;
        // Both formatters use Locale.ENGLISH, so the output keeps the same digits and separators
        // whatever the device locale is; for example, day 5 of month 3 comes out as 05.03.
        // followed by the four-digit year.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        Format simpleDateFormat2 = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);
        Object parse;
        try {
            // Parsing reads from the start of the text and ignores anything after the seconds,
            // such as a fraction or zone suffix. A null expiry date becomes the text "null", fails
            // to parse, and the expiry date is left blank.
            parse = simpleDateFormat.parse(String.valueOf(spendablePointDetailUiModel.getExpireDate()));
        } catch (ParseException e) {
            // Returning here skips the formatting below, and the blank text replaces any date left
            // over from a recycled row.
            appCompatTextView.setText("");
            return;
        }
        if (parse == null) {
            parse = "";
        }
        String format = simpleDateFormat2.format(parse);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        appCompatTextView.setText(format);
    }

    /**
     * The callback decides which items count as the same and which have changed when a new list is
     * submitted.
     */
    public PointAdapter(DiffUtil.ItemCallback config) {
        super(config);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
