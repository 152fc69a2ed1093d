package databinding

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputLayout
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVRatingBar
import com.obdavex.mva.core.views.MVTextViewB2C

/** The views of the lesson rating screen, as QuestLessonRatingActivity looks them up. */
class QuestLessonRatingBinding(
    val root: ConstraintLayout,
    val backImageView: ImageView,
    val backToAllTextView: MVTextViewB2C,
    val confettiLottieAnimationView: LottieAnimationView,
    val tvSubTitle: MVTextViewB2C,
    val tvNextLesson: MVButton,
    val feedbackLayout: TextInputLayout,
    val progressLayout: FrameLayout,
    val questLessonFeedback: EditText,
    val ratingBar: MVRatingBar,
    val questRatingScrollView: NestedScrollView,
    val questThumbnailImageView: ShapeableImageView,
    val tvRatingDescription: MVTextViewB2C,
)
