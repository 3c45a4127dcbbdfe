/*
 * Shows a list of LinkUiModel entries as rows built from the item_profile_settings_node layout.
 * Each row gets its link name, a button content description for TalkBack, and a click listener
 * that passes the adapter and the tapped link to ClickDispatcher. The owning
 * ProfileSettingsAdapter replaces the list as a whole and then notifies this adapter.
 */
package profile.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.features.profile.domain.uimodel.LinkUiModel;

import app.binding.LabelBinding;

import java.util.ArrayList;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;

import app.util2.ViewFinder;

import accessibility.TalkbackManager;
import app.ui.ClickDispatcher;

import functions.UnaryFunction;


public final class LinkListAdapter extends RecyclerView.Adapter {
    public final TalkbackManager talkbackManager;
    public final UnaryFunction onClick;
    /**
     * This field is public and is replaced as a whole by ProfileSettingsAdapter, which calls
     * notifyDataSetChanged afterwards; getItemCount reads its size directly.
     */
    public ArrayList links;

    public LinkListAdapter(TalkbackManager talkbackManager, UnaryFunction onClick) {
        super();
        Intrinsics.checkNotNullParameter(talkbackManager, "talkbackManager");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.talkbackManager = talkbackManager;
        this.onClick = onClick;
        this.links = new ArrayList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LinkViewHolder linkViewHolder = (LinkViewHolder) viewHolder;
        // RecyclerView supplies the position, so it stays within 0 to links.size() - 1 as long as
        // the list is never swapped without a notify.
        Object obj = this.links.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        LinkUiModel linkUiModel = (LinkUiModel) obj;
        LabelBinding labelBinding = linkViewHolder.binding;
        LinkListAdapter linkListAdapter = linkViewHolder.parentAdapter;
        labelBinding.labelText.setText(linkUiModel.getLinkName());
        View view = labelBinding.root;
        // A new listener is set on every bind, so a recycled row always reports its current link,
        // not the one it showed before.
        view.setOnClickListener(new ClickDispatcher(15, linkListAdapter, linkUiModel));
        TalkbackManager talkbackManager2 = linkListAdapter.talkbackManager;
        String string = view.getContext().getString(StringResources.content_desc_button);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        talkbackManager2.getClass();
        // The description is applied to the label text view, not to the row root that receives the
        // clicks.
        TalkbackManager.applyContentDescription(string, new View[]{labelBinding.labelText});
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_profile_settings_node, viewGroup, false);
        // viewId holds the id being checked (ivNext first, then tvCategory), so when a lookup
        // fails the exception below names that view.
        int viewId = ResourceIds.ivNext;
        // ivNext is only checked for presence; the binding keeps just the root and the text view.
        if (((ImageView) ViewFinder.findChildViewById(viewId, inflate)) != null) {
            viewId = ResourceIds.tvCategory;
            TextView textView = (TextView) ViewFinder.findChildViewById(viewId, inflate);
            if (textView != null) {
                LabelBinding labelBinding = new LabelBinding((ConstraintLayout) inflate, textView, 1);
                return new LinkViewHolder(this, labelBinding);
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        return this.links.size();
    }
}
