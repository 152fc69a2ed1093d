package commonbinding

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.obdavex.mva.core.views.MVButton

/**
 * The bar under a network or topic feed that holds its join button.
 */
class ButtonBarBinding(
  private val rootView: LinearLayout,
  val btnJoinNow: MVButton,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView
}
