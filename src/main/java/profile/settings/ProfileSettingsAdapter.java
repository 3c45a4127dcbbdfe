/*
 * Shows the profile settings screen as three fixed rows, related, services and agreement in that
 * order, each with a heading and a nested LinkListAdapter. getItemViewType maps a position to a
 * view type, and onCreateViewHolder maps that type to a holder class. onBindViewHolder then picks
 * the matching section of profileSettings by the holder's class and copies its text and links into
 * the nested adapter.
 */
package profile.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.features.profile.domain.uimodel.AgreementUIModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.ProfileSettingsUIModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.RelatedUIModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.ServicesUIModel;

import kotlin.collections.CollectionsKt;

import app.binding.MultiLayoutBinding;

import profileholders.AgreementViewHolder;
import profileholders.ProfileSettingsViewHolder;
import profileholders.RelatedViewHolder;
import profileholders.ServicesViewHolder;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import accessibility.TalkbackManager;

import functions.UnaryFunction;

public final class ProfileSettingsAdapter extends RecyclerView.Adapter {
    /**
     * Assigned from outside with no setter; after changing it, the caller must notify the adapter,
     * because nothing here does.
     */
    public ProfileSettingsUIModel profileSettings;
    public final TalkbackManager talkbackManager;
    public final UnaryFunction onClick;

    public ProfileSettingsAdapter(TalkbackManager talkbackManager, UnaryFunction onClick) {
        super();
        this.talkbackManager = talkbackManager;
        this.onClick = onClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProfileSettingsViewHolder holder = (ProfileSettingsViewHolder) viewHolder;
        if (holder instanceof AgreementViewHolder) {
            AgreementViewHolder agreementHolder = (AgreementViewHolder) holder;
            ProfileSettingsUIModel profileSettingsUIModel2 = this.profileSettings;
            AgreementUIModel agreement = profileSettingsUIModel2 != null ? profileSettingsUIModel2.getAgreement() : null;
            MultiLayoutBinding multiLayoutBinding = agreementHolder.binding;
            if (agreement != null) {
                ((TextView) multiLayoutBinding.firstView).setText(agreement.getAppText());
                // The nested adapter receives its own ArrayList, not the model's collection, and
                // notifyDataSetChanged then redraws all of its rows.
                ArrayList links = CollectionsKt.toCollection(agreement.getLinks(), new ArrayList());
                LinkListAdapter linkListAdapter = agreementHolder.linkAdapter.getValue();
                linkListAdapter.links = new ArrayList<>(links);
                linkListAdapter.notifyDataSetChanged();
            }
        } else if (holder instanceof RelatedViewHolder) {
            RelatedViewHolder relatedHolder = (RelatedViewHolder) holder;
            ProfileSettingsUIModel profileSettingsUIModel3 = this.profileSettings;
            RelatedUIModel related = profileSettingsUIModel3 != null ? profileSettingsUIModel3.getRelated() : null;
            MultiLayoutBinding multiLayoutBinding2 = relatedHolder.binding;
            if (related != null) {
                ((TextView) multiLayoutBinding2.firstView).setText(related.getAppText());
                ArrayList links2 = CollectionsKt.toCollection(related.getLinks(), new ArrayList());
                LinkListAdapter linkListAdapter2 = relatedHolder.linkAdapter.getValue();
                linkListAdapter2.links = new ArrayList<>(links2);
                linkListAdapter2.notifyDataSetChanged();
            }
        } else if (holder instanceof ServicesViewHolder) {
            ServicesViewHolder servicesHolder = (ServicesViewHolder) holder;
            ProfileSettingsUIModel profileSettingsUIModel4 = this.profileSettings;
            ServicesUIModel services = profileSettingsUIModel4 != null ? profileSettingsUIModel4.getServices() : null;
            MultiLayoutBinding multiLayoutBinding3 = servicesHolder.binding;
            if (services != null) {
                ((TextView) multiLayoutBinding3.firstView).setText(services.getAppText());
                ArrayList links3 = CollectionsKt.toCollection(services.getLinks(), new ArrayList());
                LinkListAdapter linkListAdapter3 = servicesHolder.linkAdapter.getValue();
                linkListAdapter3.links = new ArrayList<>(links3);
                linkListAdapter3.notifyDataSetChanged();
            }
        } else {
            // Reached only if a holder of some other ProfileSettingsViewHolder subclass is bound.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        UnaryFunction unaryFunction = this.onClick;
        TalkbackManager talkbackManager2 = this.talkbackManager;
        // View types map as 0 to agreement, 1 to related and 2 to services; each holder gets the
        // same click callback and TalkBack manager, and inflates the same settings layout.
        if (i == 0) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            return new AgreementViewHolder(MultiLayoutBinding.inflateSettings(from, viewGroup), unaryFunction, talkbackManager2);
        } else if (i == 1) {
            LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
            return new RelatedViewHolder(MultiLayoutBinding.inflateSettings(from2, viewGroup), unaryFunction, talkbackManager2);
        } else if (i == 2) {
            LayoutInflater from3 = LayoutInflater.from(viewGroup.getContext());
            return new ServicesViewHolder(MultiLayoutBinding.inflateSettings(from3, viewGroup), unaryFunction, talkbackManager2);
        } else {
            // Only types 0 to 2 exist, and getItemViewType never returns any other value.
            throw new IllegalArgumentException("Invalid view type");
        }
    }

    @Override
    public final int getItemCount() {
        // The count is always three, even before profileSettings is set; those rows then stay
        // unbound until the adapter is notified.
        return 3;
    }

    @Override
    public final int getItemViewType(int i) {
        // Position 0 gives type 1 (related), position 1 gives type 2 (services), and position 2 or
        // any other gives type 0 (agreement), so agreement is shown last.
        if (i != 0) {
            return i != 1 ? 0 : 2;
        }
        return 1;
    }
}
