package unnamed

import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.obdavex.mva.core.views.MVNoContentViewB2C
import com.obdavex.mva.core.views.MVTextViewB2C

/**
 * The views of activity_city that CityActivity binds by hand.
 */
class CityBinding(
  val cityEditText: EditText,
  val cityToolbar: Toolbar,
  private val rootView: ConstraintLayout,
  val recyclerView: RecyclerView,
  val loadingView: LottieAnimationView,
  val noContentView: MVNoContentViewB2C,
  val resultText: MVTextViewB2C,
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootView
}
