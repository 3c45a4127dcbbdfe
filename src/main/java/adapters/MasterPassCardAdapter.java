/*
 * Shows saved MasterPass cards as radio rows and remembers which one is chosen. onCreateViewHolder
 * inflates item_master_pass_card, checks its child views and wraps them in a ProductViewBinding
 * inside MasterPassCardViewHolder. onBindViewHolder writes the card name or hides a view, then the
 * masked number and the radio state, and attaches an ItemClickListener of type 0. On a tap that
 * listener stores the position in checkedPosition, calls notifyDataSetChanged and passes the
 * position to selectionListener, so selection state lives in this adapter's two position fields.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductViewBinding;
import app.payment.DispatchLambda;
import app.res.DrawableResIds;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ViewFinder;

import cardtek.masterpass.data.MasterPassCard;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MasterPassCardAdapter extends RecyclerView.Adapter {
    public final List cards;
    /**
     * A preselected position from the caller; it is cleared the first time any row is bound as
     * highlighted, so it can mark a row at most once.
     */
    public Integer selectedPosition = null;
    public final boolean hideCardName;
    public final DispatchLambda selectionListener;
    /**
     * -1 means no tap yet, and it never equals a real position.
     */
    public int checkedPosition = -1;

    public MasterPassCardAdapter(List creditCardList, Integer selectedPosition, boolean hideCardName, DispatchLambda selectionListener) {
        this.cards = creditCardList;
        this.selectedPosition = selectedPosition;
        this.hideCardName = hideCardName;
        this.selectionListener = selectionListener;
    }

    @Override
    public final int getItemCount() {
        return this.cards.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MasterPassCardViewHolder masterPassCardViewHolder = (MasterPassCardViewHolder) holder;
        MasterPassCard masterPassCard = (MasterPassCard) this.cards.get(position);
        ProductViewBinding productViewBinding = masterPassCardViewHolder.binding;
        // Throws if the list holds a null card.
        Intrinsics.checkNotNullParameter(masterPassCard, "currentCreditCard");
        // The holder's adapter is this same instance, because onCreateViewHolder passes this.
        MasterPassCardAdapter adapter = masterPassCardViewHolder.adapter;
        Object nameView = productViewBinding.labelView;
        // With hideCardName set, the name is never written and endView is hidden instead.
        if (!adapter.hideCardName) {
            ((TextView) nameView).setText(masterPassCard.getName());
        } else {
            ViewExtensionsKt.hide((TextView) productViewBinding.endView);
        }
        TextView textView = (TextView) productViewBinding.contentView;
        LinearLayout linearLayout = (LinearLayout) productViewBinding.outerView;
        ImageView imageView = (ImageView) productViewBinding.startView;
        textView.setText(masterPassCard.getMaskedPan());
        Integer initialPosition = adapter.selectedPosition;
        // A row is drawn unselected only when it matches neither position. Example: with
        // selectedPosition 2 and no tap yet, binding position 2 highlights it and sets
        // selectedPosition to null; a later tap on 0 sets checkedPosition to 0, and the full
        // refresh then highlights only row 0.
        if ((initialPosition == null || initialPosition.intValue() != position) && adapter.checkedPosition != position) {
            imageView.setImageResource(DrawableResIds.radio_null);
            linearLayout.setBackgroundResource(DrawableResIds.rectangule_grey);
        } else {
            adapter.selectedPosition = null;
            imageView.setImageResource(DrawableResIds.radio_select);
            linearLayout.setBackgroundResource(DrawableResIds.rectangule_black);
        }
        // A new listener is made on each bind to carry the current position; type 0 makes its
        // onClick update this adapter's checkedPosition.
        masterPassCardViewHolder.itemView.setOnClickListener(new ItemClickListener(adapter, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_master_pass_card, viewGroup, false);
        // id tracks the lookup in progress, so the exception at the end names the first child view
        // not found.
        int id = ResourceIds.aptMasterPassCardName;
        TextView textView = (TextView) ViewFinder.findChildView(id, inflate);
        if (textView != null) {
            id = ResourceIds.aptMasterPassCardNumber;
            TextView textView2 = (TextView) ViewFinder.findChildView(id, inflate);
            if (textView2 != null) {
                id = ResourceIds.ivMasterPassImage;
                ImageView imageView = (ImageView) ViewFinder.findChildView(id, inflate);
                if (imageView != null) {
                    id = ResourceIds.ivRadioMasterPass;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildView(id, inflate);
                    if (imageView2 != null) {
                        id = ResourceIds.llMasterPassCardContainer;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(id, inflate);
                        if (linearLayout != null) {
                            id = ResourceIds.llMasterPassCardImages;
                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildView(id, inflate);
                            if (linearLayout2 != null) {
                                id = ResourceIds.viewSeparator;
                                TextView textView3 = (TextView) ViewFinder.findChildView(id, inflate);
                                if (textView3 != null) {
                                    // ivMasterPassImage and llMasterPassCardImages only have to
                                    // exist; the binding keeps the root and the other five views.
                                    return new MasterPassCardViewHolder(this, new ProductViewBinding((ConstraintLayout) inflate, textView, textView2, imageView2, linearLayout, textView3));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
