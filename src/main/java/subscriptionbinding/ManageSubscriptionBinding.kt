package subscriptionbinding

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.core.views.MVToolbar

/** The views of the manage-subscription layout. */
class ManageSubscriptionBinding(
  private val rootView: LinearLayout,
  val manageSubscriptionToolbar: MVToolbar,
  val notSubscribedText: MVTextViewB2C,
  val tvBillingHistory: MVTextViewB2C,
  val tvSubCancelSubText: MVTextViewB2C,
  val subscriptionLayout: LinearLayout,
  val tvSubCancelText: MVTextViewB2C,
) : ViewBinding {
  override fun getRoot(): LinearLayout = rootView
}
