/*
 * RecyclerView holder whose item view is a ComposeView, carrying a two-argument callback over
 * nullable values.
 */
package unnamed

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

internal class ComposeViewHolder(
    val composeView: ComposeView,
    val onMixerBackgroundSoundChanged: (Any?, Any?) -> Unit
) : RecyclerView.ViewHolder(composeView)
