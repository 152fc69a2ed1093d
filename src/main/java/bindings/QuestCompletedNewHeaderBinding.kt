package bindings

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import com.obdavex.mva.R
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVTextViewB2C

/** The views of the quest details header of a completed quest (quest_completed_new_header). */
class QuestCompletedNewHeaderBinding(
    val root: LinearLayout,
    val questCoverImageView: ImageView,
    val questNameTextView: MVTextViewB2C,
    val completedLabelTextView: MVTextViewB2C,
    val progressSeekBar: SeekBar,
    val daysTextView: MVTextViewB2C,
    val discoverButton: MVButton,
) {
    companion object {
        fun bind(view: View): QuestCompletedNewHeaderBinding = QuestCompletedNewHeaderBinding(
            view as LinearLayout,
            requireView(view, R.id.quest_cover_image_view),
            requireView(view, R.id.quest_name_text_view),
            requireView(view, R.id.completed_label_text_view),
            requireView(view, R.id.progress_seek_bar),
            requireView(view, R.id.days_text_view),
            requireView(view, R.id.discover_button),
        )
    }
}
