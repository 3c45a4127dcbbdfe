/*
 * Gives typed access to the 19 views of the item_return_exchange_and_selection_form layout: nine
 * TextViews, four Buttons, an ImageView, three LinearLayouts, a MaviSpinner and a RelativeLayout,
 * under a LinearLayout root. Both inflate overloads create the root and then defer to bind. bind
 * finds each view by id in the same order as the fields and either builds an instance holding all
 * 19 or throws a NullPointerException naming the first one absent. The fields are final and
 * non-null, so code using an instance can call into any view without null checks.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.MaviSpinner;

public final class ItemReturnExchangeAndSelectionFormBinding implements ViewBinding {
  /**
   * Returned by getRoot. The root is cast to LinearLayout in bind, so the layout's top view must
   * be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aptCertainPrice;

  @NonNull
  public final TextView aptFirstPrice;

  @NonNull
  public final TextView aptLastPrice;

  @NonNull
  public final TextView aptProductBody;

  @NonNull
  public final TextView aptProductName;

  @NonNull
  public final TextView aptProductSize;

  @NonNull
  public final TextView aptProductSubTitle;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnChangeTo;

  @NonNull
  public final Button changeAndReturnButton;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProductSizeAndBody;

  /**
   * The view with this id must be a MaviSpinner or a subclass of it. Otherwise the assignment in
   * bind throws a ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final MaviSpinner replanmentSpinner;

  @NonNull
  public final Button returnButton;

  @NonNull
  public final RelativeLayout rlChangeAndReturnButton;

  /**
   * Named sadad as in the layout; it is a LinearLayout that bind requires like every other field.
   */
  @NonNull
  public final LinearLayout sadad;

  @NonNull
  public final TextView tvNoReturnMessage;

  @NonNull
  public final TextView txtPleaseChoose;

  /**
   * The constructor is private and called only from bind, after every lookup has succeeded. The
   * argument order must match the order of the fields it fills.
   */
  private ItemReturnExchangeAndSelectionFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aptCertainPrice, @NonNull TextView aptFirstPrice,
      @NonNull TextView aptLastPrice, @NonNull TextView aptProductBody,
      @NonNull TextView aptProductName, @NonNull TextView aptProductSize,
      @NonNull TextView aptProductSubTitle, @NonNull Button btnChange, @NonNull Button btnChangeTo,
      @NonNull Button changeAndReturnButton, @NonNull ImageView ivProductImage,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llProductSizeAndBody,
      @NonNull MaviSpinner replanmentSpinner, @NonNull Button returnButton,
      @NonNull RelativeLayout rlChangeAndReturnButton, @NonNull LinearLayout sadad,
      @NonNull TextView tvNoReturnMessage, @NonNull TextView txtPleaseChoose) {
    this.rootView = rootView;
    this.aptCertainPrice = aptCertainPrice;
    this.aptFirstPrice = aptFirstPrice;
    this.aptLastPrice = aptLastPrice;
    this.aptProductBody = aptProductBody;
    this.aptProductName = aptProductName;
    this.aptProductSize = aptProductSize;
    this.aptProductSubTitle = aptProductSubTitle;
    this.btnChange = btnChange;
    this.btnChangeTo = btnChangeTo;
    this.changeAndReturnButton = changeAndReturnButton;
    this.ivProductImage = ivProductImage;
    this.llPrice = llPrice;
    this.llProductSizeAndBody = llProductSizeAndBody;
    this.replanmentSpinner = replanmentSpinner;
    this.returnButton = returnButton;
    this.rlChangeAndReturnButton = rlChangeAndReturnButton;
    this.sadad = sadad;
    this.tvNoReturnMessage = tvNoReturnMessage;
    this.txtPleaseChoose = txtPleaseChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and has no parent layout parameters.
   */
  @NonNull
  public static ItemReturnExchangeAndSelectionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnExchangeAndSelectionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout parameters from it.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_return_exchange_and_selection_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh root goes through the same checks as an externally supplied view.
    return bind(root);
  }

  @NonNull
  public static ItemReturnExchangeAndSelectionFormBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported by name.
    String missingId;
    // Any null lookup breaks out of the labeled block, skipping the return and reaching the throw
    // with missingId naming that view. With all 19 views present, the block ends at the return.
    // For example, if returnButton alone is absent, the first fourteen lookups succeed and the
    // message ends in "returnButton".
    missingId: {
      missingId = "aptCertainPrice";
      // findViewById searches rootView and all its descendants and returns null when no view has
      // this id.
      TextView aptCertainPrice = rootView.findViewById(R.id.aptCertainPrice);
      if (aptCertainPrice == null) {
        break missingId;
      }

      missingId = "aptFirstPrice";
      TextView aptFirstPrice = rootView.findViewById(R.id.aptFirstPrice);
      if (aptFirstPrice == null) {
        break missingId;
      }

      missingId = "aptLastPrice";
      TextView aptLastPrice = rootView.findViewById(R.id.aptLastPrice);
      if (aptLastPrice == null) {
        break missingId;
      }

      missingId = "aptProductBody";
      TextView aptProductBody = rootView.findViewById(R.id.aptProductBody);
      if (aptProductBody == null) {
        break missingId;
      }

      missingId = "aptProductName";
      TextView aptProductName = rootView.findViewById(R.id.aptProductName);
      if (aptProductName == null) {
        break missingId;
      }

      missingId = "aptProductSize";
      TextView aptProductSize = rootView.findViewById(R.id.aptProductSize);
      if (aptProductSize == null) {
        break missingId;
      }

      missingId = "aptProductSubTitle";
      TextView aptProductSubTitle = rootView.findViewById(R.id.aptProductSubTitle);
      if (aptProductSubTitle == null) {
        break missingId;
      }

      missingId = "btnChange";
      // The first of the four Button lookups. Each result is cast to Button on assignment, so a
      // view of another class under the id throws a ClassCastException.
      Button btnChange = rootView.findViewById(R.id.btnChange);
      if (btnChange == null) {
        break missingId;
      }

      missingId = "btnChangeTo";
      Button btnChangeTo = rootView.findViewById(R.id.btnChangeTo);
      if (btnChangeTo == null) {
        break missingId;
      }

      missingId = "changeAndReturnButton";
      Button changeAndReturnButton = rootView.findViewById(R.id.changeAndReturnButton);
      if (changeAndReturnButton == null) {
        break missingId;
      }

      missingId = "ivProductImage";
      ImageView ivProductImage = rootView.findViewById(R.id.ivProductImage);
      if (ivProductImage == null) {
        break missingId;
      }

      missingId = "llPrice";
      LinearLayout llPrice = rootView.findViewById(R.id.llPrice);
      if (llPrice == null) {
        break missingId;
      }

      missingId = "llProductSizeAndBody";
      LinearLayout llProductSizeAndBody = rootView.findViewById(R.id.llProductSizeAndBody);
      if (llProductSizeAndBody == null) {
        break missingId;
      }

      missingId = "replanmentSpinner";
      MaviSpinner replanmentSpinner = rootView.findViewById(R.id.replanmentSpinner);
      if (replanmentSpinner == null) {
        break missingId;
      }

      missingId = "returnButton";
      Button returnButton = rootView.findViewById(R.id.returnButton);
      if (returnButton == null) {
        break missingId;
      }

      missingId = "rlChangeAndReturnButton";
      RelativeLayout rlChangeAndReturnButton = rootView.findViewById(R.id.rlChangeAndReturnButton);
      if (rlChangeAndReturnButton == null) {
        break missingId;
      }

      missingId = "sadad";
      LinearLayout sadad = rootView.findViewById(R.id.sadad);
      if (sadad == null) {
        break missingId;
      }

      missingId = "tvNoReturnMessage";
      TextView tvNoReturnMessage = rootView.findViewById(R.id.tvNoReturnMessage);
      if (tvNoReturnMessage == null) {
        break missingId;
      }

      missingId = "txtPleaseChoose";
      TextView txtPleaseChoose = rootView.findViewById(R.id.txtPleaseChoose);
      if (txtPleaseChoose == null) {
        break missingId;
      }

      // Reached only when all 19 views were found. The cast of rootView to LinearLayout happens
      // here, after the lookups.
      return new ItemReturnExchangeAndSelectionFormBinding((LinearLayout) rootView,
          aptCertainPrice, aptFirstPrice, aptLastPrice, aptProductBody, aptProductName,
          aptProductSize, aptProductSubTitle, btnChange, btnChangeTo, changeAndReturnButton,
          ivProductImage, llPrice, llProductSizeAndBody, replanmentSpinner, returnButton,
          rlChangeAndReturnButton, sadad, tvNoReturnMessage, txtPleaseChoose);
    }
    // Runs only after a break, because a complete pass returns first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
