/*
 * Keeps references to the views of the fragment_buy_gift_card layout, with a LinearLayout at its
 * top. The toolbar is held as a nested binding object rather than as a raw view. Callers either
 * inflate the layout through an inflate method, which passes the new tree on to bind, or call bind
 * on a tree they already have. bind checks twenty-two IDs in a fixed order and throws at the first
 * absent one. Only after all of them are found does it call the private constructor, so no public
 * field is ever null.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.rennetor.pelroro.R;

public final class FragmentBuyGiftCardBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned unchanged by getRoot. bind requires the layout's top view to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object, not a view. bind builds it from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarAgreementBinding toolbar;

  @NonNull
  public final AppCompatImageView ivGiftLogo;

  @NonNull
  public final AppCompatTextView tvGiftCard;

  @NonNull
  public final AppCompatTextView tvDigitalGiftCard;

  @NonNull
  public final AppCompatTextView tvGiftCardTitle;

  @NonNull
  public final RecyclerView rvGiftCards;

  /**
   * The three fixed-amount labels are separate read-only text views. tvOtherPrice below is an
   * EditText, so unlike these it accepts typed input.
   */
  @NonNull
  public final AppCompatTextView tv150Price;

  @NonNull
  public final AppCompatTextView tv350Price;

  @NonNull
  public final AppCompatTextView tv500Price;

  /**
   * Declared as EditText although its name starts with tv like the read-only labels. Code that
   * reads it should treat it as an input field.
   */
  @NonNull
  public final EditText tvOtherPrice;

  @NonNull
  public final AppCompatTextView tvMessageText;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final LinearLayout clContainer2;

  @NonNull
  public final AppCompatTextView tvMailText;

  @NonNull
  public final LinearLayout llSendToSomeone;

  /**
   * Declared as AppCompatImageView, so it has no checked state of its own. Any toggling must be
   * handled by whoever uses this field.
   */
  @NonNull
  public final AppCompatImageView giftCheckBoxx;

  @NonNull
  public final LinearLayout clCustemerInfo;

  /**
   * The three recipient inputs are distinct views under separate IDs. etRecipientMailAgain is a
   * second field, not an alias of etRecipientMail.
   */
  @NonNull
  public final EditText etRecipientName;

  @NonNull
  public final EditText etRecipientMail;

  @NonNull
  public final EditText etRecipientMailAgain;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatButton btnGiftAddBasketButton;

  /**
   * The twenty-three arguments follow the order in which bind finds them. Many share the type
   * AppCompatTextView or EditText, so swapping two of them still compiles but silently assigns
   * views to the wrong fields.
   */
  private FragmentBuyGiftCardBinding(@NonNull LinearLayout rootView, @NonNull ToolbarAgreementBinding toolbar, @NonNull AppCompatImageView ivGiftLogo, @NonNull AppCompatTextView tvGiftCard, @NonNull AppCompatTextView tvDigitalGiftCard, @NonNull AppCompatTextView tvGiftCardTitle, @NonNull RecyclerView rvGiftCards, @NonNull AppCompatTextView tv150Price, @NonNull AppCompatTextView tv350Price, @NonNull AppCompatTextView tv500Price, @NonNull EditText tvOtherPrice, @NonNull AppCompatTextView tvMessageText, @NonNull EditText edtMessage, @NonNull LinearLayout clContainer2, @NonNull AppCompatTextView tvMailText, @NonNull LinearLayout llSendToSomeone, @NonNull AppCompatImageView giftCheckBoxx, @NonNull LinearLayout clCustemerInfo, @NonNull EditText etRecipientName, @NonNull EditText etRecipientMail, @NonNull EditText etRecipientMailAgain, @NonNull AppCompatTextView tvTerms, @NonNull AppCompatButton btnGiftAddBasketButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivGiftLogo = ivGiftLogo;
    this.tvGiftCard = tvGiftCard;
    this.tvDigitalGiftCard = tvDigitalGiftCard;
    this.tvGiftCardTitle = tvGiftCardTitle;
    this.rvGiftCards = rvGiftCards;
    this.tv150Price = tv150Price;
    this.tv350Price = tv350Price;
    this.tv500Price = tv500Price;
    this.tvOtherPrice = tvOtherPrice;
    this.tvMessageText = tvMessageText;
    this.edtMessage = edtMessage;
    this.clContainer2 = clContainer2;
    this.tvMailText = tvMailText;
    this.llSendToSomeone = llSendToSomeone;
    this.giftCheckBoxx = giftCheckBoxx;
    this.clCustemerInfo = clCustemerInfo;
    this.etRecipientName = etRecipientName;
    this.etRecipientMail = etRecipientMail;
    this.etRecipientMailAgain = etRecipientMailAgain;
    this.tvTerms = tvTerms;
    this.btnGiftAddBasketButton = btnGiftAddBasketButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout params are not resolved
    // against a container. The caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attachment is left to the
    // next step so that root stays the layout's own LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_buy_gift_card, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyGiftCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still names the ID that was being
    // searched.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Found as a plain View because it is only handed on to the nested binding's bind method.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs immediately after the toolbar view is found and before any later ID is checked.
      ToolbarAgreementBinding binding_toolbar = ToolbarAgreementBinding.bind(toolbar);

      id = R.id.ivGiftLogo;
      AppCompatImageView ivGiftLogo = rootView.findViewById(id);
      if (ivGiftLogo == null) {
        break missingId;
      }

      id = R.id.tvGiftCard;
      AppCompatTextView tvGiftCard = rootView.findViewById(id);
      if (tvGiftCard == null) {
        break missingId;
      }

      id = R.id.tvDigitalGiftCard;
      AppCompatTextView tvDigitalGiftCard = rootView.findViewById(id);
      if (tvDigitalGiftCard == null) {
        break missingId;
      }

      id = R.id.tvGiftCardTitle;
      AppCompatTextView tvGiftCardTitle = rootView.findViewById(id);
      if (tvGiftCardTitle == null) {
        break missingId;
      }

      id = R.id.rvGiftCards;
      RecyclerView rvGiftCards = rootView.findViewById(id);
      if (rvGiftCards == null) {
        break missingId;
      }

      id = R.id.tv150Price;
      AppCompatTextView tv150Price = rootView.findViewById(id);
      if (tv150Price == null) {
        break missingId;
      }

      id = R.id.tv350Price;
      AppCompatTextView tv350Price = rootView.findViewById(id);
      if (tv350Price == null) {
        break missingId;
      }

      id = R.id.tv500Price;
      AppCompatTextView tv500Price = rootView.findViewById(id);
      if (tv500Price == null) {
        break missingId;
      }

      id = R.id.tvOtherPrice;
      EditText tvOtherPrice = rootView.findViewById(id);
      if (tvOtherPrice == null) {
        break missingId;
      }

      id = R.id.tvMessageText;
      AppCompatTextView tvMessageText = rootView.findViewById(id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      EditText edtMessage = rootView.findViewById(id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.clContainer2;
      LinearLayout clContainer2 = rootView.findViewById(id);
      if (clContainer2 == null) {
        break missingId;
      }

      id = R.id.tvMailText;
      AppCompatTextView tvMailText = rootView.findViewById(id);
      if (tvMailText == null) {
        break missingId;
      }

      id = R.id.llSendToSomeone;
      LinearLayout llSendToSomeone = rootView.findViewById(id);
      if (llSendToSomeone == null) {
        break missingId;
      }

      id = R.id.giftCheckBoxx;
      AppCompatImageView giftCheckBoxx = rootView.findViewById(id);
      if (giftCheckBoxx == null) {
        break missingId;
      }

      id = R.id.clCustemerInfo;
      LinearLayout clCustemerInfo = rootView.findViewById(id);
      if (clCustemerInfo == null) {
        break missingId;
      }

      id = R.id.etRecipientName;
      EditText etRecipientName = rootView.findViewById(id);
      if (etRecipientName == null) {
        break missingId;
      }

      id = R.id.etRecipientMail;
      EditText etRecipientMail = rootView.findViewById(id);
      if (etRecipientMail == null) {
        break missingId;
      }

      id = R.id.etRecipientMailAgain;
      EditText etRecipientMailAgain = rootView.findViewById(id);
      if (etRecipientMailAgain == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      AppCompatTextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.btnGiftAddBasketButton;
      AppCompatButton btnGiftAddBasketButton = rootView.findViewById(id);
      if (btnGiftAddBasketButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the tree is not a LinearLayout.
      return new FragmentBuyGiftCardBinding((LinearLayout) rootView, binding_toolbar, ivGiftLogo, tvGiftCard, tvDigitalGiftCard, tvGiftCardTitle, rvGiftCards, tv150Price, tv350Price, tv500Price, tvOtherPrice, tvMessageText, edtMessage, clContainer2, tvMailText, llSendToSomeone, giftCheckBoxx, clCustemerInfo, etRecipientName, etRecipientMail, etRecipientMailAgain, tvTerms, btnGiftAddBasketButton);
    }
    // Reached only when a lookup breaks out of the block. The resource name of the last ID tried
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
