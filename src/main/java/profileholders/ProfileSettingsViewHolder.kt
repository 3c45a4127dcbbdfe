package profileholders

import accessibility.TalkbackManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MultiLayoutBinding
import functions.UnaryFunction
import profile.settings.LinkListAdapter

/**
 * One section row of the settings page (layout_profile_settings_categories): the section title
 * and its own list of links, whose clicks go to [onClick].
 */
sealed class ProfileSettingsViewHolder(
    @JvmField val binding: MultiLayoutBinding,
    onClick: UnaryFunction,
    talkbackManager: TalkbackManager,
) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    val linkAdapter: Lazy<LinkListAdapter> = lazy { LinkListAdapter(talkbackManager, onClick) }

    init {
        val links = binding.secondView as RecyclerView
        if (links.layoutManager == null) {
            links.layoutManager = LinearLayoutManager(links.context)
        }
        links.adapter = linkAdapter.value
    }
}

/** The agreements section. */
class AgreementViewHolder(binding: MultiLayoutBinding, onClick: UnaryFunction, talkbackManager: TalkbackManager) :
    ProfileSettingsViewHolder(binding, onClick, talkbackManager)

/** The related-pages (help) section. */
class RelatedViewHolder(binding: MultiLayoutBinding, onClick: UnaryFunction, talkbackManager: TalkbackManager) :
    ProfileSettingsViewHolder(binding, onClick, talkbackManager)

/** The services section. */
class ServicesViewHolder(binding: MultiLayoutBinding, onClick: UnaryFunction, talkbackManager: TalkbackManager) :
    ProfileSettingsViewHolder(binding, onClick, talkbackManager)
