/*
 * Bundles a ConstraintLayout root with a MaterialButton, an AppCompatEditText, two
 * AppCompatImageViews and two AppCompatTextViews behind the ViewBinding interface. The class has
 * no inflate or bind. Its public constructor stores whatever views the caller passes, without
 * looking anything up or checking for null.
 */
package com.rennetor.pelroro.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the loyalty sign-up phone step (fragment_pelroro_registration), looked up by
 * SolraTroFragment and handed to this constructor.
 */
public final class FragmentSolraTroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPelroroResume;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatImageView imagePelroro;

  @NonNull
  public final AppCompatImageView imagePelroroGenc;

  @NonNull
  public final AppCompatTextView tvPelroroInfo;

  @NonNull
  public final AppCompatTextView tvSkipThisStep;

  public FragmentSolraTroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPelroroResume, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull AppCompatImageView imagePelroro, @NonNull AppCompatImageView imagePelroroGenc,
      @NonNull AppCompatTextView tvPelroroInfo, @NonNull AppCompatTextView tvSkipThisStep) {
    this.rootView = rootView;
    this.btnPelroroResume = btnPelroroResume;
    this.etPhoneNumber = etPhoneNumber;
    this.imagePelroro = imagePelroro;
    this.imagePelroroGenc = imagePelroroGenc;
    this.tvPelroroInfo = tvPelroroInfo;
    this.tvSkipThisStep = tvSkipThisStep;
  }

  /**
   * Returns the ConstraintLayout given to the constructor, which is how ViewBinding users reach
   * the whole tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
