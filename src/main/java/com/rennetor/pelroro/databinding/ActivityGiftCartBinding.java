/*
 * Holds typed references to the gift cart layout's views, so callers reach them without repeated
 * findViewById calls. inflate builds the view tree and hands it to bind. bind looks up 29 views in
 * a fixed order and passes them with the root to the private constructor. The fields are final, so
 * the references never change after construction. If a view is missing, binding stops at the first
 * gap with a NullPointerException naming it, so a layout edit that drops or renames an ID fails at
 * bind time.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * concrete layout.
 */
public final class ActivityGiftCartBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts whatever view it receives to ConstraintLayout, so the layout
   * root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the app's own ApTextView type; bind's lookup fails with a ClassCastException if the view
   * with this ID is not one.
   */
  @NonNull
  public final ApTextView aptCampaignText;

  @NonNull
  public final Button btnGiftAddBasketButton;

  @NonNull
  public final ConstraintLayout clContainer2;

  @NonNull
  public final ConstraintLayout clCustemerInfo;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtEmailAgain;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final EditText edtNameAndSurname;

  /**
   * Declared as ImageView, so this field exposes no checked state of its own.
   */
  @NonNull
  public final ImageView giftCheckBoxx;

  @NonNull
  public final ImageView ivGiftLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainer2;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlBackButtonFromProductDetail;

  @NonNull
  public final RelativeLayout rlSuggestionButton;

  @NonNull
  public final TextView tv150Price;

  @NonNull
  public final TextView tv350Price;

  @NonNull
  public final TextView tv500Price;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvDigitalGiftCard;

  @NonNull
  public final TextView tvGiftCard;

  @NonNull
  public final TextView tvGiftCardTitle;

  @NonNull
  public final TextView tvMailText;

  /**
   * Unlike the TextView fields around it, this is an EditText, so its text can be edited by the
   * user.
   */
  @NonNull
  public final EditText tvOtherPrice;

  @NonNull
  public final ApTextView txtAmount;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMessageLabel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private ActivityGiftCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApTextView aptCampaignText, @NonNull Button btnGiftAddBasketButton,
      @NonNull ConstraintLayout clContainer2, @NonNull ConstraintLayout clCustemerInfo,
      @NonNull EditText edtEmail, @NonNull EditText edtEmailAgain, @NonNull EditText edtMessage,
      @NonNull EditText edtNameAndSurname, @NonNull ImageView giftCheckBoxx,
      @NonNull ImageView ivGiftLogo, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContainer2, @NonNull NestedScrollView nsvScroll,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlBackButtonFromProductDetail,
      @NonNull RelativeLayout rlSuggestionButton, @NonNull TextView tv150Price,
      @NonNull TextView tv350Price, @NonNull TextView tv500Price,
      @NonNull TextView tvDescriptionTitle, @NonNull TextView tvDigitalGiftCard,
      @NonNull TextView tvGiftCard, @NonNull TextView tvGiftCardTitle, @NonNull TextView tvMailText,
      @NonNull EditText tvOtherPrice, @NonNull ApTextView txtAmount,
      @NonNull TextView txtDescription, @NonNull TextView txtMessageLabel,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.aptCampaignText = aptCampaignText;
    this.btnGiftAddBasketButton = btnGiftAddBasketButton;
    this.clContainer2 = clContainer2;
    this.clCustemerInfo = clCustemerInfo;
    this.edtEmail = edtEmail;
    this.edtEmailAgain = edtEmailAgain;
    this.edtMessage = edtMessage;
    this.edtNameAndSurname = edtNameAndSurname;
    this.giftCheckBoxx = giftCheckBoxx;
    this.ivGiftLogo = ivGiftLogo;
    this.llContainer = llContainer;
    this.llContainer2 = llContainer2;
    this.nsvScroll = nsvScroll;
    this.relativeLayout = relativeLayout;
    this.rlBackButtonFromProductDetail = rlBackButtonFromProductDetail;
    this.rlSuggestionButton = rlSuggestionButton;
    this.tv150Price = tv150Price;
    this.tv350Price = tv350Price;
    this.tv500Price = tv500Price;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvDigitalGiftCard = tvDigitalGiftCard;
    this.tvGiftCard = tvGiftCard;
    this.tvGiftCardTitle = tvGiftCardTitle;
    this.tvMailText = tvMailText;
    this.tvOtherPrice = tvOtherPrice;
    this.txtAmount = txtAmount;
    this.txtDescription = txtDescription;
    this.txtMessageLabel = txtMessageLabel;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same view that was passed to bind, which is also the view that inflate created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityGiftCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the parent-derived
    // layout params. It also returns the layout's own root rather than the parent, which is what
    // inflate returns when attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_gift_cart, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCartBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String name;
    // The labeled block lets any failed lookup jump straight to the throw after it. The block
    // never simply runs off its end, because its last statement returns.
    missingId: {
      // name is set before each lookup, so a null result reports this ID. For example, without
      // tvMailText every lookup through tvGiftCardTitle succeeds, name becomes tvMailText, and the
      // message ends with tvMailText.
      name = "aptCampaignText";
      // findViewById's generic result is cast to the declared type here. A view of the wrong type
      // under this ID therefore raises ClassCastException, not the missing-view exception.
      ApTextView aptCampaignText = rootView.findViewById(R.id.aptCampaignText);
      if (aptCampaignText == null) {
        break missingId;
      }

      name = "btnGiftAddBasketButton";
      Button btnGiftAddBasketButton = rootView.findViewById(R.id.btnGiftAddBasketButton);
      if (btnGiftAddBasketButton == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several views are missing only the
      // first in this order is reported.
      name = "clContainer2";
      ConstraintLayout clContainer2 = rootView.findViewById(R.id.clContainer2);
      if (clContainer2 == null) {
        break missingId;
      }

      name = "clCustemerInfo";
      ConstraintLayout clCustemerInfo = rootView.findViewById(R.id.clCustemerInfo);
      if (clCustemerInfo == null) {
        break missingId;
      }

      name = "edtEmail";
      EditText edtEmail = rootView.findViewById(R.id.edtEmail);
      if (edtEmail == null) {
        break missingId;
      }

      name = "edtEmailAgain";
      EditText edtEmailAgain = rootView.findViewById(R.id.edtEmailAgain);
      if (edtEmailAgain == null) {
        break missingId;
      }

      name = "edtMessage";
      EditText edtMessage = rootView.findViewById(R.id.edtMessage);
      if (edtMessage == null) {
        break missingId;
      }

      name = "edtNameAndSurname";
      EditText edtNameAndSurname = rootView.findViewById(R.id.edtNameAndSurname);
      if (edtNameAndSurname == null) {
        break missingId;
      }

      name = "giftCheckBoxx";
      ImageView giftCheckBoxx = rootView.findViewById(R.id.giftCheckBoxx);
      if (giftCheckBoxx == null) {
        break missingId;
      }

      name = "ivGiftLogo";
      ImageView ivGiftLogo = rootView.findViewById(R.id.ivGiftLogo);
      if (ivGiftLogo == null) {
        break missingId;
      }

      name = "llContainer";
      LinearLayout llContainer = rootView.findViewById(R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      name = "llContainer2";
      LinearLayout llContainer2 = rootView.findViewById(R.id.llContainer2);
      if (llContainer2 == null) {
        break missingId;
      }

      name = "nsvScroll";
      NestedScrollView nsvScroll = rootView.findViewById(R.id.nsvScroll);
      if (nsvScroll == null) {
        break missingId;
      }

      name = "relativeLayout";
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      name = "rlBackButtonFromProductDetail";
      RelativeLayout rlBackButtonFromProductDetail = rootView.findViewById(R.id.rlBackButtonFromProductDetail);
      if (rlBackButtonFromProductDetail == null) {
        break missingId;
      }

      name = "rlSuggestionButton";
      RelativeLayout rlSuggestionButton = rootView.findViewById(R.id.rlSuggestionButton);
      if (rlSuggestionButton == null) {
        break missingId;
      }

      name = "tv150Price";
      TextView tv150Price = rootView.findViewById(R.id.tv150Price);
      if (tv150Price == null) {
        break missingId;
      }

      name = "tv350Price";
      TextView tv350Price = rootView.findViewById(R.id.tv350Price);
      if (tv350Price == null) {
        break missingId;
      }

      name = "tv500Price";
      TextView tv500Price = rootView.findViewById(R.id.tv500Price);
      if (tv500Price == null) {
        break missingId;
      }

      name = "tvDescriptionTitle";
      TextView tvDescriptionTitle = rootView.findViewById(R.id.tvDescriptionTitle);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      name = "tvDigitalGiftCard";
      TextView tvDigitalGiftCard = rootView.findViewById(R.id.tvDigitalGiftCard);
      if (tvDigitalGiftCard == null) {
        break missingId;
      }

      name = "tvGiftCard";
      TextView tvGiftCard = rootView.findViewById(R.id.tvGiftCard);
      if (tvGiftCard == null) {
        break missingId;
      }

      name = "tvGiftCardTitle";
      TextView tvGiftCardTitle = rootView.findViewById(R.id.tvGiftCardTitle);
      if (tvGiftCardTitle == null) {
        break missingId;
      }

      name = "tvMailText";
      TextView tvMailText = rootView.findViewById(R.id.tvMailText);
      if (tvMailText == null) {
        break missingId;
      }

      name = "tvOtherPrice";
      EditText tvOtherPrice = rootView.findViewById(R.id.tvOtherPrice);
      if (tvOtherPrice == null) {
        break missingId;
      }

      name = "txtAmount";
      ApTextView txtAmount = rootView.findViewById(R.id.txtAmount);
      if (txtAmount == null) {
        break missingId;
      }

      name = "txtDescription";
      TextView txtDescription = rootView.findViewById(R.id.txtDescription);
      if (txtDescription == null) {
        break missingId;
      }

      name = "txtMessageLabel";
      TextView txtMessageLabel = rootView.findViewById(R.id.txtMessageLabel);
      if (txtMessageLabel == null) {
        break missingId;
      }

      // Last required view; once past this check every local is non-null, which the constructor's
      // @NonNull parameters depend on.
      name = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type raises
      // ClassCastException here, even after every child lookup succeeded.
      return new ActivityGiftCartBinding((ConstraintLayout) rootView, aptCampaignText,
          btnGiftAddBasketButton, clContainer2, clCustemerInfo, edtEmail, edtEmailAgain, edtMessage,
          edtNameAndSurname, giftCheckBoxx, ivGiftLogo, llContainer, llContainer2, nsvScroll,
          relativeLayout, rlBackButtonFromProductDetail, rlSuggestionButton, tv150Price, tv350Price,
          tv500Price, tvDescriptionTitle, tvDigitalGiftCard, tvGiftCard, tvGiftCardTitle,
          tvMailText, tvOtherPrice, txtAmount, txtDescription, txtMessageLabel, txtTitle);
    }
    // Reached only through a break, with name holding the first missing view; for example, an
    // absent edtEmail gives "Missing required view with ID: edtEmail".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
