/*
 * Creates the row view for autocomplete commands by inflating one layout, checking four required
 * child views by id, and wrapping them in a binding for CommandViewHolder together with the style
 * and selection listener. A missing child stops creation with an exception naming that child's id.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

class CommandSuggestionAdapter(
    val style: ComposerStyle,
    val commandSelectionListener: AttachmentRemovalListener
) : ItemListAdapter() {

    /**
     * The view type argument is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflaterUtils.getLayoutInflater(parent)
            .inflate(R.layout.stream_ui_item_autocomplete_command_layout, parent, false)
        // Tracks the id of the child view checked last, reported when it is missing
        var missingId = 2131427890
        // Children are checked in order, and the first lookup that returns null stops the chain
        // with missingId still naming it.
        if (ViewBindings.findChildViewById<ImageView>(view, 2131427890) != null) {
            missingId = 2131427891
            val titleView = ViewBindings.findChildViewById<TextView>(view, 2131427891)
            if (titleView != null) {
                missingId = 2131427892
                val subtitleView = ViewBindings.findChildViewById<TextView>(view, 2131427892)
                if (subtitleView != null) {
                    missingId = 2131428619
                    val iconView = ViewBindings.findChildViewById<ImageView>(view, 2131428619)
                    if (iconView != null) {
                        // The root view must itself be a ConstraintLayout, and this cast is
                        // separate from the missing-view check.
                        val layout = view as ConstraintLayout
                        val binding = AttachmentBinding(layout, titleView, subtitleView, iconView, 10)
                        return CommandViewHolder(binding, style, commandSelectionListener)
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into the name
        // shown in the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
