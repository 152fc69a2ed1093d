package unnamed

import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.obdavex.mva.ui.home.HomeActivity

/** Lets Braze show an in-app message only when HomeActivity.canDisplayInAppMessage() allows it. */
class HomeInAppMessageManagerListener(private val activity: HomeActivity) :
  IInAppMessageManagerListener {

  override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation =
    if (activity.canDisplayInAppMessage()) InAppMessageOperation.DISPLAY_NOW
    else InAppMessageOperation.DISPLAY_LATER
}
