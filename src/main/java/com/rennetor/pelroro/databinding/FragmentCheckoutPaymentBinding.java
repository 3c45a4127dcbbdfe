/*
 * Holds direct references to the id-bearing views of the checkout payment layout, so callers need
 * no repeated lookups. inflate builds the view tree and delegates to bind. bind resolves each id
 * under the given root in a fixed order and wraps the two included sub-layouts in their own
 * binding types. Only when every lookup succeeds does it call the private constructor, which
 * copies the references into final fields. The first id that cannot be found stops the search and
 * is reported by resource name in a NullPointerException, so a returned instance never holds a
 * null view.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.rennetor.pelroro.R;

public final class FragmentCheckoutPaymentBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the layout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is non-null once bind has returned, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final NestedScrollView paymentScroll;

  @NonNull
  public final LinearLayout subTotalRow;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final LinearLayout deliveryCostRow;

  @NonNull
  public final TextView tvDeliveryCost;

  @NonNull
  public final LinearLayout voucherRow;

  @NonNull
  public final TextView tvVoucherAmount;

  @NonNull
  public final TextView tvRemoveVoucher;

  @NonNull
  public final LinearLayout usedGiftCardRow;

  @NonNull
  public final TextView tvUsedGiftCardAmount;

  @NonNull
  public final TextView tvRemoveUsedGiftCard;

  @NonNull
  public final LinearLayout usedPointsRow;

  @NonNull
  public final TextView tvUsedPointsAmount;

  @NonNull
  public final TextView tvRemoveUsedPoints;

  @NonNull
  public final TextView tvChargeAmount;

  /**
   * Not a View but the binding of an included sub-layout. bind creates it from the view carrying
   * this id, and its inner views are reached through this object.
   */
  @NonNull
  public final LayoutCheckoutPayPaymentSystemsBinding paymentSystemsLayout;

  @NonNull
  public final LinearLayout defaultPaymentLayout;

  @NonNull
  public final TextView defaultPaymentTitle;

  /**
   * Also a nested binding, built in the same way from the view with id masterPassForm.
   */
  @NonNull
  public final LayoutCheckoutPayMasterPassFormBinding masterPassForm;

  @NonNull
  public final TextView tvCardBank;

  @NonNull
  public final CheckBox cbCardPoints;

  /**
   * A RadioGroup, so at most one of its child RadioButtons is checked at a time; the same holds
   * for the other RadioGroup fields.
   */
  @NonNull
  public final RadioGroup rgInstallments;

  @NonNull
  public final LinearLayout otherPaymentLayout;

  @NonNull
  public final TextView otherPaymentTitle;

  @NonNull
  public final RadioGroup rgPaymentOptions;

  @NonNull
  public final LinearLayout payOnDeliveryLayout;

  @NonNull
  public final TextView tvPayOnDeliveryInfo;

  @NonNull
  public final RadioGroup rgDoorPaymentType;

  @NonNull
  public final RadioButton rbDoorCash;

  @NonNull
  public final RadioButton rbDoorCard;

  @NonNull
  public final Button btnVerifyPayOnDelivery;

  @NonNull
  public final TextView tvPayOnDeliveryVerified;

  @NonNull
  public final LinearLayout eftLayout;

  @NonNull
  public final RadioGroup rgBanks;

  @NonNull
  public final TextView tvEftDescription;

  @NonNull
  public final LinearLayout voucherLayout;

  @NonNull
  public final EditText etVoucherCode;

  @NonNull
  public final Button btnApplyVoucher;

  @NonNull
  public final LinearLayout giftCardLayout;

  @NonNull
  public final TextView giftCardTitle;

  @NonNull
  public final LinearLayout giftCardContainer;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final TextView tvAvailablePoints;

  @NonNull
  public final EditText etPoints;

  @NonNull
  public final Button btnUsePoints;

  /**
   * Typed as a RelativeLayout, so the view with this id in the layout must be a RelativeLayout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnContinue;

  /**
   * Only bind calls this, after all lookups have succeeded; it performs no checks of its own.
   */
  private FragmentCheckoutPaymentBinding(@NonNull RelativeLayout rootView, @NonNull NestedScrollView paymentScroll, @NonNull LinearLayout subTotalRow, @NonNull TextView tvSubTotal, @NonNull LinearLayout deliveryCostRow, @NonNull TextView tvDeliveryCost, @NonNull LinearLayout voucherRow, @NonNull TextView tvVoucherAmount, @NonNull TextView tvRemoveVoucher, @NonNull LinearLayout usedGiftCardRow, @NonNull TextView tvUsedGiftCardAmount, @NonNull TextView tvRemoveUsedGiftCard, @NonNull LinearLayout usedPointsRow, @NonNull TextView tvUsedPointsAmount, @NonNull TextView tvRemoveUsedPoints, @NonNull TextView tvChargeAmount, @NonNull LayoutCheckoutPayPaymentSystemsBinding paymentSystemsLayout, @NonNull LinearLayout defaultPaymentLayout, @NonNull TextView defaultPaymentTitle, @NonNull LayoutCheckoutPayMasterPassFormBinding masterPassForm, @NonNull TextView tvCardBank, @NonNull CheckBox cbCardPoints, @NonNull RadioGroup rgInstallments, @NonNull LinearLayout otherPaymentLayout, @NonNull TextView otherPaymentTitle, @NonNull RadioGroup rgPaymentOptions, @NonNull LinearLayout payOnDeliveryLayout, @NonNull TextView tvPayOnDeliveryInfo, @NonNull RadioGroup rgDoorPaymentType, @NonNull RadioButton rbDoorCash, @NonNull RadioButton rbDoorCard, @NonNull Button btnVerifyPayOnDelivery, @NonNull TextView tvPayOnDeliveryVerified, @NonNull LinearLayout eftLayout, @NonNull RadioGroup rgBanks, @NonNull TextView tvEftDescription, @NonNull LinearLayout voucherLayout, @NonNull EditText etVoucherCode, @NonNull Button btnApplyVoucher, @NonNull LinearLayout giftCardLayout, @NonNull TextView giftCardTitle, @NonNull LinearLayout giftCardContainer, @NonNull LinearLayout pointsLayout, @NonNull TextView tvAvailablePoints, @NonNull EditText etPoints, @NonNull Button btnUsePoints, @NonNull RelativeLayout btnContinue) {
    this.rootView = rootView;
    this.paymentScroll = paymentScroll;
    this.subTotalRow = subTotalRow;
    this.tvSubTotal = tvSubTotal;
    this.deliveryCostRow = deliveryCostRow;
    this.tvDeliveryCost = tvDeliveryCost;
    this.voucherRow = voucherRow;
    this.tvVoucherAmount = tvVoucherAmount;
    this.tvRemoveVoucher = tvRemoveVoucher;
    this.usedGiftCardRow = usedGiftCardRow;
    this.tvUsedGiftCardAmount = tvUsedGiftCardAmount;
    this.tvRemoveUsedGiftCard = tvRemoveUsedGiftCard;
    this.usedPointsRow = usedPointsRow;
    this.tvUsedPointsAmount = tvUsedPointsAmount;
    this.tvRemoveUsedPoints = tvRemoveUsedPoints;
    this.tvChargeAmount = tvChargeAmount;
    this.paymentSystemsLayout = paymentSystemsLayout;
    this.defaultPaymentLayout = defaultPaymentLayout;
    this.defaultPaymentTitle = defaultPaymentTitle;
    this.masterPassForm = masterPassForm;
    this.tvCardBank = tvCardBank;
    this.cbCardPoints = cbCardPoints;
    this.rgInstallments = rgInstallments;
    this.otherPaymentLayout = otherPaymentLayout;
    this.otherPaymentTitle = otherPaymentTitle;
    this.rgPaymentOptions = rgPaymentOptions;
    this.payOnDeliveryLayout = payOnDeliveryLayout;
    this.tvPayOnDeliveryInfo = tvPayOnDeliveryInfo;
    this.rgDoorPaymentType = rgDoorPaymentType;
    this.rbDoorCash = rbDoorCash;
    this.rbDoorCard = rbDoorCard;
    this.btnVerifyPayOnDelivery = btnVerifyPayOnDelivery;
    this.tvPayOnDeliveryVerified = tvPayOnDeliveryVerified;
    this.eftLayout = eftLayout;
    this.rgBanks = rgBanks;
    this.tvEftDescription = tvEftDescription;
    this.voucherLayout = voucherLayout;
    this.etVoucherCode = etVoucherCode;
    this.btnApplyVoucher = btnApplyVoucher;
    this.giftCardLayout = giftCardLayout;
    this.giftCardTitle = giftCardTitle;
    this.giftCardContainer = giftCardContainer;
    this.pointsLayout = pointsLayout;
    this.tvAvailablePoints = tvAvailablePoints;
    this.etPoints = etPoints;
    this.btnUsePoints = btnUsePoints;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same root that bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_checkout_payment, parent, false);
    // Attaching by hand keeps root as the value handed to bind. parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after an early break, it holds the id that was not
    // found.
    int id;
    // A labelled block used as a forward jump: every break lands after the block at the error
    // path, and the only normal exit is the return at its end.
    missingId: {
      id = R.id.paymentScroll;
      // findViewById checks the root and all its descendants. The assignment casts the result to
      // the declared type, so a view of another class under this id throws ClassCastException
      // instead of taking the break.
      NestedScrollView paymentScroll = rootView.findViewById(id);
      if (paymentScroll == null) {
        break missingId;
      }

      id = R.id.subTotalRow;
      LinearLayout subTotalRow = rootView.findViewById(id);
      if (subTotalRow == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = rootView.findViewById(id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.deliveryCostRow;
      LinearLayout deliveryCostRow = rootView.findViewById(id);
      if (deliveryCostRow == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCost;
      TextView tvDeliveryCost = rootView.findViewById(id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.id.voucherRow;
      LinearLayout voucherRow = rootView.findViewById(id);
      if (voucherRow == null) {
        break missingId;
      }

      id = R.id.tvVoucherAmount;
      TextView tvVoucherAmount = rootView.findViewById(id);
      if (tvVoucherAmount == null) {
        break missingId;
      }

      id = R.id.tvRemoveVoucher;
      TextView tvRemoveVoucher = rootView.findViewById(id);
      if (tvRemoveVoucher == null) {
        break missingId;
      }

      id = R.id.usedGiftCardRow;
      LinearLayout usedGiftCardRow = rootView.findViewById(id);
      if (usedGiftCardRow == null) {
        break missingId;
      }

      id = R.id.tvUsedGiftCardAmount;
      TextView tvUsedGiftCardAmount = rootView.findViewById(id);
      if (tvUsedGiftCardAmount == null) {
        break missingId;
      }

      id = R.id.tvRemoveUsedGiftCard;
      TextView tvRemoveUsedGiftCard = rootView.findViewById(id);
      if (tvRemoveUsedGiftCard == null) {
        break missingId;
      }

      id = R.id.usedPointsRow;
      LinearLayout usedPointsRow = rootView.findViewById(id);
      if (usedPointsRow == null) {
        break missingId;
      }

      id = R.id.tvUsedPointsAmount;
      TextView tvUsedPointsAmount = rootView.findViewById(id);
      if (tvUsedPointsAmount == null) {
        break missingId;
      }

      id = R.id.tvRemoveUsedPoints;
      TextView tvRemoveUsedPoints = rootView.findViewById(id);
      if (tvRemoveUsedPoints == null) {
        break missingId;
      }

      id = R.id.tvChargeAmount;
      TextView tvChargeAmount = rootView.findViewById(id);
      if (tvChargeAmount == null) {
        break missingId;
      }

      id = R.id.paymentSystemsLayout;
      View paymentSystemsLayout = rootView.findViewById(id);
      if (paymentSystemsLayout == null) {
        break missingId;
      }
      // Only the include's root is checked here; its inner views are resolved by the nested
      // binding's bind, which runs before any of the later ids are looked up.
      LayoutCheckoutPayPaymentSystemsBinding binding_paymentSystemsLayout = LayoutCheckoutPayPaymentSystemsBinding.bind(paymentSystemsLayout);

      id = R.id.defaultPaymentLayout;
      LinearLayout defaultPaymentLayout = rootView.findViewById(id);
      if (defaultPaymentLayout == null) {
        break missingId;
      }

      id = R.id.defaultPaymentTitle;
      TextView defaultPaymentTitle = rootView.findViewById(id);
      if (defaultPaymentTitle == null) {
        break missingId;
      }

      id = R.id.masterPassForm;
      View masterPassForm = rootView.findViewById(id);
      if (masterPassForm == null) {
        break missingId;
      }
      // Same pattern as the payment systems include: the view found under this id is passed to the
      // nested binding's bind.
      LayoutCheckoutPayMasterPassFormBinding binding_masterPassForm = LayoutCheckoutPayMasterPassFormBinding.bind(masterPassForm);

      id = R.id.tvCardBank;
      TextView tvCardBank = rootView.findViewById(id);
      if (tvCardBank == null) {
        break missingId;
      }

      id = R.id.cbCardPoints;
      CheckBox cbCardPoints = rootView.findViewById(id);
      if (cbCardPoints == null) {
        break missingId;
      }

      id = R.id.rgInstallments;
      RadioGroup rgInstallments = rootView.findViewById(id);
      if (rgInstallments == null) {
        break missingId;
      }

      id = R.id.otherPaymentLayout;
      LinearLayout otherPaymentLayout = rootView.findViewById(id);
      if (otherPaymentLayout == null) {
        break missingId;
      }

      id = R.id.otherPaymentTitle;
      TextView otherPaymentTitle = rootView.findViewById(id);
      if (otherPaymentTitle == null) {
        break missingId;
      }

      id = R.id.rgPaymentOptions;
      RadioGroup rgPaymentOptions = rootView.findViewById(id);
      if (rgPaymentOptions == null) {
        break missingId;
      }

      id = R.id.payOnDeliveryLayout;
      LinearLayout payOnDeliveryLayout = rootView.findViewById(id);
      if (payOnDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.tvPayOnDeliveryInfo;
      TextView tvPayOnDeliveryInfo = rootView.findViewById(id);
      if (tvPayOnDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.rgDoorPaymentType;
      RadioGroup rgDoorPaymentType = rootView.findViewById(id);
      if (rgDoorPaymentType == null) {
        break missingId;
      }

      id = R.id.rbDoorCash;
      RadioButton rbDoorCash = rootView.findViewById(id);
      if (rbDoorCash == null) {
        break missingId;
      }

      id = R.id.rbDoorCard;
      RadioButton rbDoorCard = rootView.findViewById(id);
      if (rbDoorCard == null) {
        break missingId;
      }

      id = R.id.btnVerifyPayOnDelivery;
      Button btnVerifyPayOnDelivery = rootView.findViewById(id);
      if (btnVerifyPayOnDelivery == null) {
        break missingId;
      }

      id = R.id.tvPayOnDeliveryVerified;
      TextView tvPayOnDeliveryVerified = rootView.findViewById(id);
      if (tvPayOnDeliveryVerified == null) {
        break missingId;
      }

      id = R.id.eftLayout;
      LinearLayout eftLayout = rootView.findViewById(id);
      if (eftLayout == null) {
        break missingId;
      }

      id = R.id.rgBanks;
      RadioGroup rgBanks = rootView.findViewById(id);
      if (rgBanks == null) {
        break missingId;
      }

      id = R.id.tvEftDescription;
      TextView tvEftDescription = rootView.findViewById(id);
      if (tvEftDescription == null) {
        break missingId;
      }

      id = R.id.voucherLayout;
      LinearLayout voucherLayout = rootView.findViewById(id);
      if (voucherLayout == null) {
        break missingId;
      }

      id = R.id.etVoucherCode;
      EditText etVoucherCode = rootView.findViewById(id);
      if (etVoucherCode == null) {
        break missingId;
      }

      id = R.id.btnApplyVoucher;
      Button btnApplyVoucher = rootView.findViewById(id);
      if (btnApplyVoucher == null) {
        break missingId;
      }

      id = R.id.giftCardLayout;
      LinearLayout giftCardLayout = rootView.findViewById(id);
      if (giftCardLayout == null) {
        break missingId;
      }

      id = R.id.giftCardTitle;
      TextView giftCardTitle = rootView.findViewById(id);
      if (giftCardTitle == null) {
        break missingId;
      }

      id = R.id.giftCardContainer;
      LinearLayout giftCardContainer = rootView.findViewById(id);
      if (giftCardContainer == null) {
        break missingId;
      }

      id = R.id.pointsLayout;
      LinearLayout pointsLayout = rootView.findViewById(id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.tvAvailablePoints;
      TextView tvAvailablePoints = rootView.findViewById(id);
      if (tvAvailablePoints == null) {
        break missingId;
      }

      id = R.id.etPoints;
      EditText etPoints = rootView.findViewById(id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.btnUsePoints;
      Button btnUsePoints = rootView.findViewById(id);
      if (btnUsePoints == null) {
        break missingId;
      }

      // This is the last of the 46 lookups, so reaching the return below means every field
      // resolved.
      id = R.id.btnContinue;
      RelativeLayout btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; another root type throws
      // ClassCastException here even though all children were found. Argument order must match the
      // constructor's parameters, where many neighbours share a type, so a swap would compile and
      // go unnoticed.
      return new FragmentCheckoutPaymentBinding((RelativeLayout) rootView, paymentScroll, subTotalRow, tvSubTotal, deliveryCostRow, tvDeliveryCost, voucherRow, tvVoucherAmount, tvRemoveVoucher, usedGiftCardRow, tvUsedGiftCardAmount, tvRemoveUsedGiftCard, usedPointsRow, tvUsedPointsAmount, tvRemoveUsedPoints, tvChargeAmount, binding_paymentSystemsLayout, defaultPaymentLayout, defaultPaymentTitle, binding_masterPassForm, tvCardBank, cbCardPoints, rgInstallments, otherPaymentLayout, otherPaymentTitle, rgPaymentOptions, payOnDeliveryLayout, tvPayOnDeliveryInfo, rgDoorPaymentType, rbDoorCash, rbDoorCard, btnVerifyPayOnDelivery, tvPayOnDeliveryVerified, eftLayout, rgBanks, tvEftDescription, voucherLayout, etVoucherCode, btnApplyVoucher, giftCardLayout, giftCardTitle, giftCardContainer, pointsLayout, tvAvailablePoints, etPoints, btnUsePoints, btnContinue);
    }
    // Reached only through a break. Because lookups run in a fixed order, the earliest missing id
    // in the list is reported. getResourceName gives the full package:id/name form, so a missing
    // etPoints yields a message ending in :id/etPoints.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException naming the view at bind time, rather than a null field
    // that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

