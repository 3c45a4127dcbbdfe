/*
 * Binds a layout whose ConstraintLayout root must hold two LinearLayouts, two TextViews and a
 * WebView. Inflation goes through inflate, which never attaches during inflation and adds the root
 * to a parent only on request, and ends in bind. bind resolves the five views in turn and either
 * returns the holder or throws a NullPointerException naming the first one not found.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentWashingCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPriceEffectiveDate;

  @NonNull
  public final LinearLayout llProductionSite;

  @NonNull
  public final TextView tvPriceEffectiveDate;

  @NonNull
  public final TextView tvProductionSite;

  @NonNull
  public final WebView wbWashingDefinition;

  private FragmentWashingCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPriceEffectiveDate, @NonNull LinearLayout llProductionSite,
      @NonNull TextView tvPriceEffectiveDate, @NonNull TextView tvProductionSite,
      @NonNull WebView wbWashingDefinition) {
    this.rootView = rootView;
    this.llPriceEffectiveDate = llPriceEffectiveDate;
    this.llProductionSite = llProductionSite;
    this.tvPriceEffectiveDate = tvPriceEffectiveDate;
    this.tvProductionSite = tvProductionSite;
    this.wbWashingDefinition = wbWashingDefinition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWashingCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWashingCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view for bind, while parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_washing_care, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWashingCareBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the failure message can report it.
    String missingId;
    missingId: {
      missingId = "llPriceEffectiveDate";
      // Each lookup searches rootView and its descendants, so these views may sit at any depth
      // under the root.
      LinearLayout llPriceEffectiveDate = rootView.findViewById(R.id.llPriceEffectiveDate);
      if (llPriceEffectiveDate == null) {
        break missingId;
      }

      missingId = "llProductionSite";
      LinearLayout llProductionSite = rootView.findViewById(R.id.llProductionSite);
      if (llProductionSite == null) {
        break missingId;
      }

      missingId = "tvPriceEffectiveDate";
      TextView tvPriceEffectiveDate = rootView.findViewById(R.id.tvPriceEffectiveDate);
      if (tvPriceEffectiveDate == null) {
        break missingId;
      }

      missingId = "tvProductionSite";
      TextView tvProductionSite = rootView.findViewById(R.id.tvProductionSite);
      if (tvProductionSite == null) {
        break missingId;
      }

      missingId = "wbWashingDefinition";
      // The WebView comes from the same kind of lookup as any other child; if a view of another
      // type carries this ID, the implicit cast throws ClassCastException.
      WebView wbWashingDefinition = rootView.findViewById(R.id.wbWashingDefinition);
      if (wbWashingDefinition == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root to be that class.
      return new FragmentWashingCareBinding((ConstraintLayout) rootView, llPriceEffectiveDate,
          llProductionSite, tvPriceEffectiveDate, tvProductionSite, wbWashingDefinition);
    }
    // A root missing only tvProductionSite ends here with "Missing required view with ID:
    // tvProductionSite".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
