package commonbinding

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.obdavex.mva.core.views.MVButton

/**
 * The feed's empty-state block: its layout and the write-post button inside it.
 */
class NoContentBinding(
  private val rootView: LinearLayout,
  val noContentLayout: LinearLayout,
  val writePostButton: MVButton,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView
}
