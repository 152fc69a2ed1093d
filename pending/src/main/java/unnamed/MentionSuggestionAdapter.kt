/*
 * Creates the view holders for mention suggestion rows. It inflates the row layout and looks up
 * four child views, which are wrapped in an AttachmentItemBinding. Each MentionViewHolder gets
 * that binding together with the composer style and the selection listener, which are passed
 * through unchanged.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView

internal class MentionSuggestionAdapter(
    private val style: ComposerStyle,
    private val mentionSelectionListener: MentionSelectionListener,
) : ItemListAdapter<Item.MentionItem, MentionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MentionViewHolder {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView, which adds
        // item views itself.
        val view = parent.inflater.inflate(2131624496, parent, false)
        // The ID of the first view that is not found goes into the error message.
        var missingId = 2131428885
        // The lookups are nested so that each one runs only when every earlier view was found.
        val titleView = ViewBindings.findChildViewById<TextView>(view, 2131428885)
        if (titleView != null) {
            missingId = 2131428888
            val iconView = ViewBindings.findChildViewById<ImageView>(view, 2131428888)
            if (iconView != null) {
                missingId = 2131429891
                val avatarView = ViewBindings.findChildViewById<UserAvatarView>(view, 2131429891)
                if (avatarView != null) {
                    missingId = 2131429902
                    val subtitleView = ViewBindings.findChildViewById<TextView>(view, 2131429902)
                    if (subtitleView != null) {
                        // The cast needs the inflated root to be a ConstraintLayout, or it throws
                        // ClassCastException.
                        val binding = AttachmentItemBinding(
                            view as ConstraintLayout,
                            titleView,
                            iconView,
                            avatarView,
                            subtitleView,
                        )
                        return MentionViewHolder(
                            binding = binding,
                            style = style,
                            mentionSelectionListener = mentionSelectionListener,
                        )
                    }
                }
            }
        }
        // This is reached when any lookup returns null. For example, if the title is found but the
        // icon is not, the message names the second ID.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
