/*
 * Base activity that watches network connectivity and reflects it in the UI. A view-model's
 * LiveData feeds status changes into handleNetworkStatus, which compares each one with the last
 * seen status. On a change it calls the connected or disconnected hook and shows either the
 * subclass's own indicator view or a Compose banner added to the content frame. onResume re-syncs
 * the indicator with NetworkStateManager's current status and updates the last status, so a later
 * equal emission does nothing.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.MVNetworkBanner
import com.obdavex.mva.core.networkmonitor.NetworkStateManager
import com.obdavex.mva.core.networkmonitor.NetworkStatus
import com.obdavex.mva.core.networkmonitor.viewmodel.NetworkMonitoringViewModel
import com.obdavex.mva.core.networkmonitor.viewmodel.NetworkMonitoringViewModelFactory
import com.obdavex.mva.core.utils.DialogUtil

/**
 * Use this class to listen to network connection on any activity.
 * In order to use this feature, your activity should extend from this class.
 *
 * You toggle the network indicator view with optional methods [getIndicatorView] or [disableNetworkIndicator]
 * Network status change callback is triggered on overridden methods [onNetworkConnected] and [onNetworkDisconnected]
 */
abstract class NetworkStatusActivity : BaseActivity() {

  private val networkViewModelFactory: NetworkMonitoringViewModelFactory = NetworkMonitoringViewModelFactory()

  /**
   * Created lazily on first access through the activity's view-model store, using the factory
   * above.
   */
  val networkViewModel: NetworkMonitoringViewModel by viewModels {
    networkViewModelFactory
  }

  /**
   * Set in onCreate before the observer is registered, so handleNetworkStatus compares against a
   * value that is already initialized.
   */
  private lateinit var lastNetworkStatus: NetworkStatus

  open fun getIndicatorView(): View? = null

  open fun disableNetworkIndicator(): Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lastNetworkStatus = NetworkStateManager.currentNetworkStatus
    networkViewModel.networkStateLiveData.observe(this) { networkStatus ->
      handleNetworkStatus(networkStatus)
    }
  }

  private fun handleNetworkStatus(networkStatus: NetworkStatus?) {
    // Repeated emissions of the same status are ignored; only a change triggers the hooks and
    // indicator updates.
    if (lastNetworkStatus != networkStatus) {
      if (networkStatus == NetworkStatus.Offline) {
        onNetworkDisconnected()
        if (!disableNetworkIndicator()) {
          // With no custom view, an offline Compose banner is added. With a custom view, any
          // Compose banner is removed and the custom view is shown.
          if (getIndicatorView() == null) {
            showNetworkIndicator(false)
          } else {
            removeNetworkIndicator()
            getIndicatorView()?.isVisible = true
          }
        }
      } else {
        onNetworkConnected()
        // The "connected" indicator is shown only the first time the connection comes back
        val wasIndicatorShown = NetworkStateManager.isNetworkRestoredNotifiedOnUi
        NetworkStateManager.setNotifiedNetworkRestoredOnUi()
        if (!wasIndicatorShown) {
          if (!disableNetworkIndicator()) {
            if (getIndicatorView() == null) {
              showNetworkIndicator(true)
            } else {
              getIndicatorView()?.isVisible = true
            }
          }
        } else {
          getIndicatorView()?.isVisible = false
          removeNetworkIndicator()
        }
      }
      lastNetworkStatus = networkStatus!!
    }
  }

  /**
   * Hook for subclasses, called on a change to any status other than Offline; the default does
   * nothing.
   */
  open fun onNetworkConnected() {
    // network status connected
  }

  /**
   * Hook for subclasses, called when the status changes to Offline; the default does nothing.
   */
  open fun onNetworkDisconnected() {
    // network status disconnected
  }

  override fun onResume() {
    super.onResume()
    // Unlike handleNetworkStatus, this always applies the current status with no change check and
    // no hook calls, and it never shows a connected banner.
    val networkStatus = NetworkStateManager.currentNetworkStatus
    if (networkStatus == NetworkStatus.Offline) {
      if (!disableNetworkIndicator()) {
        if (getIndicatorView() == null) {
          showNetworkIndicator(false)
        } else {
          removeNetworkIndicator()
          getIndicatorView()?.isVisible = true
        }
      }
    } else {
      getIndicatorView()?.isVisible = false
      removeNetworkIndicator()
    }
    lastNetworkStatus = networkStatus
  }

  // Removes the compose network indicator from the content view, if present
  private fun removeNetworkIndicator() {
    // Only the content frame is searched, which is where showNetworkIndicator adds the banner.
    val layout = window.decorView.findViewById<FrameLayout>(android.R.id.content)
    if (layout != null) {
      val view = layout.findViewById<View>(R.id.networkIndicator)
      if (view != null) {
        layout.removeView(view)
      }
    }
  }

  /**
   * Removes any existing banner first, so repeated calls do not stack banners at the bottom of the
   * content frame. Nothing is added if the content frame is not found.
   */
  fun showNetworkIndicator(isConnected: Boolean) {
    val layout = window.decorView.findViewById<FrameLayout>(android.R.id.content)
    if (layout != null) {
      val existingView = layout.findViewById<View>(R.id.networkIndicator)
      if (existingView != null) {
        layout.removeView(existingView)
      }
      val composeView = ComposeView(this)
      composeView.id = R.id.networkIndicator
      composeView.layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      ).apply {
        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
      }
      // Ties the banner's composition to this activity. The view-tree owners let Compose find the
      // lifecycle and saved state, and the composition is disposed when that lifecycle is
      // destroyed.
      composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      composeView.setViewTreeLifecycleOwner(this)
      composeView.setViewTreeSavedStateRegistryOwner(this)
      composeView.setContent {
        MVNetworkBanner(isOnline = isConnected)
      }
      layout.addView(composeView)
      // Only the connected banner removes itself, 3000 ms after it is added. The offline banner
      // stays until removeNetworkIndicator or another showNetworkIndicator call removes it.
      if (isConnected) {
        // The "connected" indicator goes away on its own after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
          layout.removeView(composeView)
        }, 3000L)
      }
    }
  }

  /**
   * Shows an info dialog with a single OK label and an empty click handler.
   */
  fun showErrorMessageDialog(title: String, message: String) {
    DialogUtil.showInfoDialog(
      this,
      title,
      message,
      getString(R.string.text_ok),
      true
    ) {}
  }

  /**
   * The trailing lambda given to showInfoDialog simply forwards to onCtaClicked.
   */
  fun showWifiUnavailableDialog(onCtaClicked: () -> Unit) {
    DialogUtil.showInfoDialog(
      this,
      getString(R.string.wifi_connection_unavailable),
      getString(R.string.wifi_connection_unavailable_message),
      getString(R.string.download_anyway),
      true
    ) {
      onCtaClicked.invoke()
    }
  }
}
