package bindings

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.obdavex.mva.R
import com.obdavex.mva.core.views.MVTextViewB2C

/** The views of the quest details header while the quest is ongoing (quest_details_header_progress). */
class QuestDetailsHeaderProgress(
    val root: LinearLayout,
    val trailerContainer: FrameLayout,
    val lessonCover: ImageView,
    val questMeditationImage: ImageView,
    val videoContainer: FrameLayout,
    val trailerPreviewVideo: FrameLayout,
    val daysText: MVTextViewB2C,
    val hoursText: MVTextViewB2C,
    val minutesText: MVTextViewB2C,
    val secondsText: MVTextViewB2C,
) {
    companion object {
        fun bind(view: View): QuestDetailsHeaderProgress = QuestDetailsHeaderProgress(
            view as LinearLayout,
            requireView(view, R.id.trailer_container),
            requireView(view, R.id.lesson_cover),
            requireView(view, R.id.quest_meditation_image),
            requireView(view, R.id.video_container),
            requireView(view, R.id.trailer_preview_video),
            requireView(view, R.id.days_text),
            requireView(view, R.id.hours_text),
            requireView(view, R.id.minutes_text),
            requireView(view, R.id.seconds_text),
        )
    }
}
