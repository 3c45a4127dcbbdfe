/*
 * Turns the fragment_near_mavi_list layout into an object that holds its root LinearLayout and
 * eleven named child views, so callers reach them through fields instead of repeated lookups. Both
 * inflate overloads lead into bind. bind looks up every required view by ID and calls the private
 * constructor only once all of them are found, and every field is final and set once. A missing
 * view ends construction with a NullPointerException naming the resource, so a caller gets either
 * a fully populated binding or none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentNearMaviListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; the cast in bind makes sure it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBackButtonFromNearMaviStoreListingSecondActivity;

  @NonNull
  public final RelativeLayout rlSizeAndLength;

  @NonNull
  public final TextView tvSelectedSize;

  @NonNull
  public final TextView tvSlashMark;

  @NonNull
  public final TextView tvSelectedLength;

  @NonNull
  public final TextView tvChangeSizeLengthValue;

  @NonNull
  public final TextView tvMakeList;

  @NonNull
  public final TextView tvShowMap;

  @NonNull
  public final LinearLayout llExistsStore;

  @NonNull
  public final TextView tvThereIsNoStoreSale;

  @NonNull
  public final RecyclerView rvAvailableStores;

  /**
   * Private, so the only instances come from bind, after each argument has been checked to be
   * non-null.
   */
  private FragmentNearMaviListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlBackButtonFromNearMaviStoreListingSecondActivity, @NonNull RelativeLayout rlSizeAndLength, @NonNull TextView tvSelectedSize, @NonNull TextView tvSlashMark, @NonNull TextView tvSelectedLength, @NonNull TextView tvChangeSizeLengthValue, @NonNull TextView tvMakeList, @NonNull TextView tvShowMap, @NonNull LinearLayout llExistsStore, @NonNull TextView tvThereIsNoStoreSale, @NonNull RecyclerView rvAvailableStores) {
    this.rootView = rootView;
    this.rlBackButtonFromNearMaviStoreListingSecondActivity = rlBackButtonFromNearMaviStoreListingSecondActivity;
    this.rlSizeAndLength = rlSizeAndLength;
    this.tvSelectedSize = tvSelectedSize;
    this.tvSlashMark = tvSlashMark;
    this.tvSelectedLength = tvSelectedLength;
    this.tvChangeSizeLengthValue = tvChangeSizeLengthValue;
    this.tvMakeList = tvMakeList;
    this.tvShowMap = tvShowMap;
    this.llExistsStore = llExistsStore;
    this.tvThereIsNoStoreSale = tvThereIsNoStoreSale;
    this.rvAvailableStores = rvAvailableStores;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and is not attached; the
   * caller adds it to a container itself.
   */
  @NonNull
  public static FragmentNearMaviListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearMaviListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it, while actual attachment is left to the attachToParent flag below.
    View root = inflater.inflate(R.layout.fragment_near_mavi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearMaviListBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up. After a break it still names the view that was
    // null, and the error message below uses it.
    int id;
    // Labeled block: a failed lookup breaks out to the error path, and success returns from
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if tvSlashMark were
      // absent, id would equal R.id.tvSlashMark at the break, and tvSelectedLength and the later
      // views would never be searched.
      id = R.id.rlBackButtonFromNearMaviStoreListingSecondActivity;
      RelativeLayout rlBackButtonFromNearMaviStoreListingSecondActivity = rootView.findViewById(id);
      if (rlBackButtonFromNearMaviStoreListingSecondActivity == null) {
        break missingId;
      }

      id = R.id.rlSizeAndLength;
      RelativeLayout rlSizeAndLength = rootView.findViewById(id);
      if (rlSizeAndLength == null) {
        break missingId;
      }

      id = R.id.tvSelectedSize;
      TextView tvSelectedSize = rootView.findViewById(id);
      if (tvSelectedSize == null) {
        break missingId;
      }

      id = R.id.tvSlashMark;
      TextView tvSlashMark = rootView.findViewById(id);
      if (tvSlashMark == null) {
        break missingId;
      }

      id = R.id.tvSelectedLength;
      TextView tvSelectedLength = rootView.findViewById(id);
      if (tvSelectedLength == null) {
        break missingId;
      }

      id = R.id.tvChangeSizeLengthValue;
      TextView tvChangeSizeLengthValue = rootView.findViewById(id);
      if (tvChangeSizeLengthValue == null) {
        break missingId;
      }

      id = R.id.tvMakeList;
      TextView tvMakeList = rootView.findViewById(id);
      if (tvMakeList == null) {
        break missingId;
      }

      id = R.id.tvShowMap;
      TextView tvShowMap = rootView.findViewById(id);
      if (tvShowMap == null) {
        break missingId;
      }

      id = R.id.llExistsStore;
      LinearLayout llExistsStore = rootView.findViewById(id);
      if (llExistsStore == null) {
        break missingId;
      }

      id = R.id.tvThereIsNoStoreSale;
      TextView tvThereIsNoStoreSale = rootView.findViewById(id);
      if (tvThereIsNoStoreSale == null) {
        break missingId;
      }

      id = R.id.rvAvailableStores;
      RecyclerView rvAvailableStores = rootView.findViewById(id);
      if (rvAvailableStores == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentNearMaviListBinding((LinearLayout) rootView, rlBackButtonFromNearMaviStoreListingSecondActivity, rlSizeAndLength, tvSelectedSize, tvSlashMark, tvSelectedLength, tvChangeSizeLengthValue, tvMakeList, tvShowMap, llExistsStore, tvThereIsNoStoreSale, rvAvailableStores);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
