/*
 * Binds the fragment_my_gift_cards layout: a LinearLayout root, an included toolbar wrapped in its
 * own ToolbarAgreementBinding, the gift card list, a container and text for the no-card state, and
 * three buttons. inflate creates the view tree and delegates to bind. bind walks the ids in
 * declared order, builds the nested toolbar binding along the way and throws at the first absent
 * view.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.rennetor.pelroro.R;

public final class FragmentMyGiftCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a nested binding rather than a View because the toolbar id marks an included
   * layout, and its views are reached through ToolbarAgreementBinding.
   */
  @NonNull
  public final ToolbarAgreementBinding toolbar;

  @NonNull
  public final RecyclerView rvMyGiftCard;

  @NonNull
  public final LinearLayout llNoGiftCard;

  @NonNull
  public final AppCompatTextView tvNoGiftCard;

  @NonNull
  public final AppCompatButton btnGoShoppingMyGift;

  @NonNull
  public final AppCompatButton btnBuyGiftCard;

  @NonNull
  public final AppCompatButton btnSearchGiftCard;

  private FragmentMyGiftCardsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarAgreementBinding toolbar, @NonNull RecyclerView rvMyGiftCard, @NonNull LinearLayout llNoGiftCard, @NonNull AppCompatTextView tvNoGiftCard, @NonNull AppCompatButton btnGoShoppingMyGift, @NonNull AppCompatButton btnBuyGiftCard, @NonNull AppCompatButton btnSearchGiftCard) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvMyGiftCard = rvMyGiftCard;
    this.llNoGiftCard = llNoGiftCard;
    this.tvNoGiftCard = tvNoGiftCard;
    this.btnGoShoppingMyGift = btnGoShoppingMyGift;
    this.btnBuyGiftCard = btnBuyGiftCard;
    this.btnSearchGiftCard = btnSearchGiftCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a non-null parent is required because the root is then added to
    // it with addView.
    View root = inflater.inflate(R.layout.fragment_my_gift_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGiftCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Looked up as a plain View because only its id is known here; the typed views inside it are
      // resolved by the nested bind call that follows.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarAgreementBinding.bind propagates out of this method before
      // the later ids are checked.
      ToolbarAgreementBinding binding_toolbar = ToolbarAgreementBinding.bind(toolbar);

      id = R.id.rvMyGiftCard;
      RecyclerView rvMyGiftCard = rootView.findViewById(id);
      if (rvMyGiftCard == null) {
        break missingId;
      }

      id = R.id.llNoGiftCard;
      LinearLayout llNoGiftCard = rootView.findViewById(id);
      if (llNoGiftCard == null) {
        break missingId;
      }

      id = R.id.tvNoGiftCard;
      AppCompatTextView tvNoGiftCard = rootView.findViewById(id);
      if (tvNoGiftCard == null) {
        break missingId;
      }

      id = R.id.btnGoShoppingMyGift;
      AppCompatButton btnGoShoppingMyGift = rootView.findViewById(id);
      if (btnGoShoppingMyGift == null) {
        break missingId;
      }

      id = R.id.btnBuyGiftCard;
      AppCompatButton btnBuyGiftCard = rootView.findViewById(id);
      if (btnBuyGiftCard == null) {
        break missingId;
      }

      id = R.id.btnSearchGiftCard;
      AppCompatButton btnSearchGiftCard = rootView.findViewById(id);
      if (btnSearchGiftCard == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each lookup above breaks out on null.
      return new FragmentMyGiftCardsBinding((LinearLayout) rootView, binding_toolbar, rvMyGiftCard, llNoGiftCard, tvNoGiftCard, btnGoShoppingMyGift, btnBuyGiftCard, btnSearchGiftCard);
    }
    // This is reached only through break, so id still holds the value from the failed step, for
    // example R.id.btnBuyGiftCard when that button is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
