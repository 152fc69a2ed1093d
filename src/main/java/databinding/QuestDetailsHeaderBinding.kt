package databinding

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.obdavex.mva.core.views.AspectRatioImageView
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.ui.views.customviews.curvevideo.MVCurveView

/** The views of the quest details header, as QuestDetailsNewActivity looks them up. */
class QuestDetailsHeaderBinding(
    val root: ConstraintLayout,
    val authorName: MVTextViewB2C,
    val enrollmentCount: MVTextViewB2C,
    val postEnrollHeaderContainer: LinearLayout,
    val preEnrollHeaderContainer: LinearLayout,
    val lessonCount: MVTextViewB2C,
    val questDetailsCoverImageView: AspectRatioImageView,
    val questDetailsHeaderContainer: View,
    val questName: MVTextViewB2C,
    val textQuestDescription: MVTextViewB2C,
    val trailerLoopMediaFragmentContainer: MVCurveView,
)
