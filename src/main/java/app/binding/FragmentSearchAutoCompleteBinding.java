/*
 * Inflates fragment_search_auto_complete, and the constructor looks up each child once by ID. The
 * toolbar and the search bar are wrapped in their own binding objects, and the remaining views are
 * stored as they are. There is only a three-argument inflate and no bind(View), so the only way to
 * get an instance is a fresh inflation through inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.databinding.ToolbarWebViewBinding;

/** Binding of fragment_search_auto_complete.xml, the search screen with autocomplete. */
public final class FragmentSearchAutoCompleteBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarWebViewBinding toolbar;
    public final TaggedLayoutBinding searchView;
    public final LinearLayout llSearchBarcodeBtn;
    public final LinearLayout llSearchMicrophoneBtn;
    public final TextView tvNoResult;
    public final RecyclerView rvSearchAutoComplete;

    /**
     * Lookups happen in field order. The inflated root must be a LinearLayout, or the cast throws
     * ClassCastException.
     */
    private FragmentSearchAutoCompleteBinding(View root) {
        this.root = (LinearLayout) root;
        this.toolbar = ToolbarWebViewBinding.bind(root.findViewById(R.id.toolbar));
        // The search bar is wrapped through TaggedLayoutBinding.bindSearchBar, given the view with
        // ID searchView.
        this.searchView = TaggedLayoutBinding.bindSearchBar(root.findViewById(R.id.searchView));
        this.llSearchBarcodeBtn = root.findViewById(R.id.llSearchBarcodeBtn);
        this.llSearchMicrophoneBtn = root.findViewById(R.id.llSearchMicrophoneBtn);
        this.tvNoResult = root.findViewById(R.id.tvNoResult);
        this.rvSearchAutoComplete = root.findViewById(R.id.rvSearchAutoComplete);
    }

    /**
     * Returns the same object as the public root field, but typed as View; use the field when the
     * LinearLayout type is needed.
     */
    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentSearchAutoCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_auto_complete, parent, false);
        // The parent is used by the inflater only for layout params, and the view is attached here
        // only when attachToParent is true.
        if (attachToParent) parent.addView(root);
        return new FragmentSearchAutoCompleteBinding(root);
    }
}
