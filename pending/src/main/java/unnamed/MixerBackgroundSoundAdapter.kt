/*
 * Shows SessionKey2 items in a RecyclerView, each hosted in its own ComposeView. Every holder is
 * built with the change callback. Binding sizes the view as a square in pixels from the system
 * display density, then sets a MixerSoundCard for that item as the view's content.
 */
package unnamed

import android.content.res.Resources
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.R

class MixerBackgroundSoundAdapter(private val onMixerBackgroundSoundChanged: (SessionKey2, ComposeView) -> Unit) :
    ListAdapter<SessionKey2, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onCurrentListChanged(
        previousList: MutableList<SessionKey2>,
        currentList: MutableList<SessionKey2>
    ) {
        super.onCurrentListChanged(previousList, currentList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val composeView = ComposeView(parent.context)
        return ComposeViewHolder(composeView, onMixerBackgroundSoundChanged)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns ComposeViewHolder.
        val composeHolder = holder as ComposeViewHolder
        val mixerBackgroundSound = getItem(position)
        composeHolder.composeView.apply {
            // The size uses the density of the system resources, not of this context. At density
            // 2.0 a tablet gets round(180 × 2.0) = 360 px and a phone gets round(120 × 2.0) = 240
            // px.
            val width = if (context.resources.getBoolean(R.bool.isTablet)) {
                Math.round(180 * Resources.getSystem().displayMetrics.density)
            } else {
                Math.round(120 * Resources.getSystem().displayMetrics.density)
            }

            // Height uses the same values as width, so the card is always square.
            val height = if (context.resources.getBoolean(R.bool.isTablet)) {
                Math.round(180 * Resources.getSystem().displayMetrics.density)
            } else {
                Math.round(120 * Resources.getSystem().displayMetrics.density)
            }

            val layoutParams = ViewGroup.LayoutParams(width, height)
            this.layoutParams = layoutParams
            // Each bind replaces the composed content, so a recycled view shows only its newly
            // bound item.
            setContent {
                MixerSoundCard(bgSound = mixerBackgroundSound, composeHolder)
            }
        }
    }
}
