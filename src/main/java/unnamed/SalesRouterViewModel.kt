package unnamed

import androidx.lifecycle.ViewModel
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.sales.presentation.view.activity.SalesRouterUiEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class SalesRouterViewModel : ViewModel() {
  // Buffered, so an event sent before the activity collects is still delivered once.
  private val _events = Channel<SalesRouterUiEvent>(Channel.BUFFERED)
  val events: Flow<SalesRouterUiEvent> = _events.receiveAsFlow()

  /**
   * Without a signed-in user there is nothing to route and the router finishes; otherwise the
   * activity picks the sales screen from the user's level and bundles.
   */
  suspend fun initiateSales() {
    val event =
      if (LoginModule.getUser() == null) SalesRouterUiEvent.FinishActivity
      else SalesRouterUiEvent.ContinueSales
    _events.send(event)
  }
}
