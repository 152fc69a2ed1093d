package unnamed

import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.mva.core.views.MVTextViewB2C

/** The views of the profession search layout. */
class ProfessionBinding(
  val professionEditText: EditText,
  val professionToolbar: Toolbar,
  private val rootView: ConstraintLayout,
  val professionContentList: RecyclerView,
  val professionProgress: LottieAnimationView,
  val professionNoContentView: MVNoContentViewB2C,
  val resultTextView: MVTextViewB2C,
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView
}
