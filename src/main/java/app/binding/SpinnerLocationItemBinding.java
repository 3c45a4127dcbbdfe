/*
 * Binds a location spinner item. inflate builds the row from its layout, checks that its required
 * children exist and returns a binding that holds the RelativeLayout root and its text view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ViewFinder;

public final class SpinnerLocationItemBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final AppCompatTextView locationText;

    public SpinnerLocationItemBinding(RelativeLayout rootLayout, AppCompatTextView locationText) {
        this.rootLayout = rootLayout;
        this.locationText = locationText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Looks up horizontalLine, then tvSpinnerText. i holds the ID last tried, so when a lookup
     * returns null the exception names the first missing view.
     */
    public static SpinnerLocationItemBinding inflate(LayoutInflater inflater, ViewGroup parent
            ) {
        View rootView = inflater.inflate(LayoutIds.item_spinner_location, parent, false);
        int i = ResourceIds.horizontalLine;
        // The line must exist for inflation to succeed, though the binding keeps no reference to
        // it.
        View horizontalLine = ViewFinder.findChildView(i, rootView);
        if (horizontalLine != null) {
            i = ResourceIds.tvSpinnerText;
            AppCompatTextView spinnerText = (AppCompatTextView) ViewFinder.findChildView(i, rootView);
            if (spinnerText != null) {
                return new SpinnerLocationItemBinding((RelativeLayout) rootView, spinnerText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
