package bindings

import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVTextViewB2C

/** The views of the learning-mode intro screen, as IntroduceLearningModeActivity looks them up. */
class LearningModeIntroBinding(
    val root: ConstraintLayout,
    val btnLearningModeGotIt: MVButton,
    val firstCard: CardView,
    val secondCard: CardView,
    val learningModeCrossButton: ImageView,
    val firstText: MVTextViewB2C,
    val secondText: MVTextViewB2C,
    val secondButton: MVButton,
)
