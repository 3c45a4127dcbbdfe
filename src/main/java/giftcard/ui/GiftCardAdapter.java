/*
 * Lists gift card images in a RecyclerView and marks one row as selected. onCreateViewHolder
 * inflates item_gift_card, looks up its three required views and wraps them in a
 * MultiLayoutBinding inside a GiftCardViewHolder. onBindViewHolder loads the image for
 * items.get(position), shows the marker only when position equals selectedPosition, and sets an
 * ActionClickListener given the adapter, the item string, the position and the holder. items and
 * selectedPosition are public and set from outside.
 */
package giftcard.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding;

import java.util.ArrayList;

import app.res.LayoutIds;
import app.res.ResourceIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.util2.ViewFinder;
import app.util2.ImageLoader;
import returnexchange.ActionClickListener;

/**
 * Hediye kartı resimlerini listeleyen RecyclerView adaptörü.
 * Seçili konumdaki kartın üzerinde işaret gösterilir.
 */
public final class GiftCardAdapter extends RecyclerView.Adapter {


    /**
     * Adaptörü oluşturan tarafın verdiği geri çağrı.
     */
    public final Function1 clickListener;

    /**
     * İşaretin gösterildiği konum.
     */
    public int selectedPosition;

    /**
     * Hediye kartı resimlerinin adresleri ("https:" öneki olmadan).
     */
    public ArrayList items= new ArrayList();



    public GiftCardAdapter(Function1 clickListener) {


        this.clickListener = clickListener;

    }

    @Override
    public final int getItemCount() {
        // The row count follows items directly, so filling or replacing the list changes what this
        // reports.
        return this.items.size();
    }

    /**
     * Verilen konumdaki resmi yükler, işareti gösterir ya da gizler ve tıklama dinleyicisini bağlar.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a GiftCardViewHolder.
        GiftCardViewHolder viewHolder = (GiftCardViewHolder) holder;
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        String str = (String) item;
        MultiLayoutBinding multiLayoutBinding = viewHolder.binding;
        // Items are stored without a scheme, so an item beginning with // becomes an https address
        // once prefixed.
        ImageLoader.load((AppCompatImageView) multiLayoutBinding.secondView, "https:" + str);
        ((AppCompatImageView) multiLayoutBinding.firstView).setVisibility(viewHolder.adapter.selectedPosition == position ? 0 : 8);
        ((AppCompatImageView) multiLayoutBinding.secondView).setOnClickListener(new ActionClickListener(viewHolder.adapter, str, position, viewHolder));
    }

    /**
     * Hediye kartı satırını oluşturur; gerekli görünümlerden biri yoksa NullPointerException fırlatır.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_gift_card, parent, false);
        int id = ResourceIds.cardView;
        // id is updated before each lookup so that, when a view is missing, the exception below
        // names the one that failed; the CardView is checked but not kept.
        if (((CardView) ViewFinder.find(id, inflate)) != null) {
            id = ResourceIds.ivCircle;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(id, inflate);
            if (appCompatImageView != null) {
                id = ResourceIds.ivGiftImage;

                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.find(id, inflate);
                if (appCompatImageView2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding(constraintLayout, appCompatImageView, appCompatImageView2, 11);
                    return new GiftCardViewHolder(this, multiLayoutBinding);
                }
            }
        }

        // Reached only when a lookup returned null; id still holds that view's resource id.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
