/*
 * Shows profile options as RecyclerView rows. onCreateViewHolder inflates item_profile_options,
 * checks its required views, and wraps them in a FavoriteAddedBinding inside a
 * ProfileOptionViewHolder. onBindViewHolder fills that row from the ProfileOptionType at the
 * position in items, attaching a ClickDispatcher built with this adapter and the option. It also
 * sets role and content descriptions through TalkbackManager. items starts empty and is a public
 * field, so getItemCount follows whatever list is assigned to it.
 */
package profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import accessibility.TalkbackManager;
import app.binding.FavoriteAddedBinding;
import app.ui.ClickDispatcher;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;
import app.util2.ViewFinder;
import com.rennetor.pelroro.features.profile.presentation.model.ProfileOptionType;
import functions.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProfileOptionsAdapter extends RecyclerView.Adapter {
    public final TalkbackManager accessibilityHelper;
    public final UnaryFunction clickListener;
    /**
     * Read by getItemCount and onBindViewHolder; the initial empty list gives zero rows.
     */
    public ArrayList<ProfileOptionType> items;

    public ProfileOptionsAdapter(
            TalkbackManager accessibilityHelper,
            UnaryFunction clickListener
    ) {
        this.accessibilityHelper = accessibilityHelper;
        this.clickListener = clickListener;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProfileOptionViewHolder profileOptionViewHolder = (ProfileOptionViewHolder) viewHolder;
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ProfileOptionType profileOptionType = (ProfileOptionType) obj;
        FavoriteAddedBinding binding = profileOptionViewHolder.binding;
        // The adapter is read back from the holder, which onCreateViewHolder built with this.
        final ProfileOptionsAdapter profileOptionsAdapter = profileOptionViewHolder.adapter;
        final TalkbackManager accessibilityHelper = profileOptionsAdapter.accessibilityHelper;
        ConstraintLayout clMain = (ConstraintLayout) binding.root;
        // The whole row is the click target; ClickDispatcher gets the adapter and this row's
        // option.
        clMain.setOnClickListener(new ClickDispatcher(2, profileOptionsAdapter, profileOptionType));
        // 0 and 8 are View.VISIBLE and View.GONE. When isBorder is false the red circle is gone
        // and takes no space.
        // The row's views as the binding holds them: icon, title, red dot.
        binding.descriptionView.setVisibility(profileOptionType.isBorder ? 0 : 8);
        ((AppCompatImageView) binding.cardView).setImageResource(profileOptionType.icon);
        // The resolved title is used both as the visible text and as the row's content
        // description.
        String string = clMain.getContext().getString(profileOptionType.title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ((AppCompatTextView) binding.addedLayout).setText(string);
        // TalkbackManager receives this string as the row root's role description, and the title
        // as its content description.
        String string2 = clMain.getContext().getString(StringResources.content_desc_button);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        View[] views = {clMain};
        // Calling getClass on the helper only forces a null check, since both setters are called
        // statically.
        accessibilityHelper.getClass();
        TalkbackManager.setRoleDescription(string2, views);
        View[] views2 = {clMain};
        accessibilityHelper.getClass();
        TalkbackManager.setContentDescription(string, views2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_profile_options, parent, false);
        int i = ResourceIds.ivOptions;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(i, inflate);
        if (appCompatImageView != null) {
            i = ResourceIds.tvOption;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
            if (appCompatTextView != null) {
                i = ResourceIds.viewRedCircle;
                View viewA = ViewFinder.findChildViewById(i, inflate);
                if (viewA != null) {
                    i = ResourceIds.viewSecond;
                    // viewSecond must exist in the layout but is not kept in the binding.
                    if (ViewFinder.findChildViewById(i, inflate) != null) {
                        return new ProfileOptionViewHolder(this, new FavoriteAddedBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView, viewA, 10));
                    }
                }
            }
        }
        // i holds the first view id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
